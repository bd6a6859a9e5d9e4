/*
 * Keeps a root view and binds one listener to several child ids under it; every id must exist
 * below the root.
 */
package com.android.eazymvp.base.baseimpl.view;

import android.view.View;

/** 弹窗等根 View 的持有者：在根 View 下找 View、绑定点击 */
public class BaseViewHolder {
    private final View root;

    public BaseViewHolder(View view) {
        root = view;
    }

    public void initView() {
    }

    public void bindOnClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) root.findViewById(id).setOnClickListener(listener);
    }
}
