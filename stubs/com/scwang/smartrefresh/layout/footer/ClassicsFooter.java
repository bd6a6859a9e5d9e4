// Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a load-more footer showing a spinner, the load state and the no-more-data text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        // There is no arrow and no failed-load text, so a failed load also ends on 加载完成, where the
        // library shows 加载失败.
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mProgressView.setVisibility(GONE);
        mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData) {
            super.onStateChanged(layout, oldState, newState);
        }
    }
}
