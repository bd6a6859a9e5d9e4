/*
 * Fragment base that delays loading until three conditions hold: the view exists, the fragment is
 * resumed, and the user-visible hint is true. initData then runs once per view lifetime.
 * isPrepared and isLoaded hold this state, and onDestroyView resets both so a recreated view loads
 * again.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图建好后 initPrepare；第一次可见（且已 resume）时 initData；隐藏时 onInvisible
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context mContext;
    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPrepare(view);
        // Set only after initPrepare, so lazyLoad can never reach initData before the views are
        // prepared.
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles the case where the hint became true before resume: that earlier lazyLoad call
        // was refused by isResumed.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else if (isPrepared) {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isLoaded = false;
    }

    private void lazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint() && isResumed()) {
            isLoaded = true;
            initData();
        }
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initPrepare(View view);

    protected abstract void initData();

    protected abstract void onInvisible();
}
