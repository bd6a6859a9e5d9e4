/*
 * Mirrors BaseActivity for fragments: the subclass layout is inflated without attaching. Once the
 * view exists, the four init hooks run in order, so they can look up views. Helpers find views
 * under the fragment's root view, bind clicks, show centered toasts and start activities from the
 * host's context.
 */
package com.android.eazymvp.base.baseimpl.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * onCreateView 加载 initLayout()，onViewCreated 依次调用 initMvp、initView、initData、initListener。
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return inflater.inflate(initLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for each new view, so the hooks repeat whenever the view is recreated, for example
        // on return from the back stack.
        initMvp();
        initView();
        initData();
        initListener();
    }

    public abstract int initLayout();

    protected void initMvp() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    public Activity getThis() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    public <V extends View> V findViewById(int id) {
        // Valid only between onCreateView and onDestroyView; outside that window getView() is null
        // and this throws.
        return getView().findViewById(id);
    }

    public void bindOnClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) findViewById(id).setOnClickListener(listener);
    }

    public boolean isDestroy() {
        // True when there is no host activity or once the fragment is detached.
        return getActivity() == null || isDetached();
    }

    public void showHintCenter(CharSequence msg) {
        Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void toActivity(Class<?> cls) {
        toActivity(cls, null);
    }

    public void toActivity(Class<?> cls, Intent intent) {
        startActivity((intent == null ? new Intent() : intent).setClass(getContext(), cls));
    }

    public void toActivityForResult(Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult((intent == null ? new Intent() : intent).setClass(getContext(), cls), requestCode);
    }

    public void toClassPathActivity(String className) {
        try {
            // Only ClassNotFoundException is caught here; an activity the system cannot start
            // still throws, unlike BaseActivity's version.
            toActivity(Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
