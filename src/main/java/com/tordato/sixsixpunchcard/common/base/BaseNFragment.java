/*
 * Fragment base that inflates getLayoutId without attaching it, binds ButterKnife to that view,
 * runs initView then initData once the view is created, and unbinds when the view is destroyed.
 * The start helpers can also finish the host activity right after launching.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：onCreateView 载入 getLayoutId() 并绑定 ButterKnife，onViewCreated 里调 initView/initData
 */
public abstract class BaseNFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens here so the bound fields are ready by the time onViewCreated calls
        // initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        // Clearing the reference lets a later onCreateView bind fresh views and prevents a second
        // unbind on the same binding.
        unbinder = null;
    }

    protected abstract int getLayoutId();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    public void startActivity(Intent intent, boolean finish) {
        startActivity(intent);
        // requireActivity throws if the fragment is detached, so use this only while the fragment
        // is attached.
        if (finish) requireActivity().finish();
    }

    public void startActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void startActivityForResult(Context context, Class<?> cls, int requestCode, boolean finish) {
        // Delegates to the Intent version below, so the finish flag behaves the same way.
        startActivityForResult(new Intent(context, cls), requestCode, finish);
    }

    public void startActivityForResult(Intent intent, int requestCode, boolean finish) {
        startActivityForResult(intent, requestCode);
        if (finish) requireActivity().finish();
    }
}
