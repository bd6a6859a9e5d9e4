/*
 * Fills the in-progress list from TargetPresenter, which is given only the consumer id and answers
 * through showData. The reply carries the rows and two time values, which are passed on to the
 * adapter. Besides the first load in initData, pulls, EventBus events and TargetProxy callbacks
 * reload, and each of those resets pageIndex to 1 so the result replaces the list. EventBus
 * registration in onCreateView and unregistration in onDestroyView must stay paired.
 */
package com.tordato.sixsixpunchcard.target.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.event.entity.TargetEvent;
import com.tordato.sixsixpunchcard.common.proxy.TargetProxy;
import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;
import com.tordato.sixsixpunchcard.target.adapter.TargetUnderwayAdapter;
import com.tordato.sixsixpunchcard.target.contract.TargetContract;
import com.tordato.sixsixpunchcard.target.presenter.TargetPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists in-progress targets; reloads on a pull, on event codes 8 and 120 and on target changes from
 * TargetProxy.
 */
public class TargetUnderwayFragment extends BaseLazyFragment implements  TargetContract.View , OnRefreshLoadMoreListener, TargetProxy.OnTargetChangeListener {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TargetUnderwayAdapter adapter;

    private TargetPresenter targetPresenter;

    /**
     * Only selects replace (1) or append (above 1) in showData; the presenter never receives a
     * page number.
     */
    private int pageIndex = 1;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定
        unbinder = ButterKnife.bind(this, view);
        // Registered once per created view, matching the unregister in onDestroyView; greenrobot
        // EventBus throws if the same subscriber registers twice.
        AppEventBus.getInstance().register(this); //绑定
        return view;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_taget_underway, container, false);
    }

    @Override
    protected void initData() {
        // Routes TargetProxy change callbacks to onTargetChange.
        TargetProxy.getInstance().setOnTargetChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TargetUnderwayAdapter();
        recyclerView.setAdapter(adapter);

        targetPresenter = new TargetPresenter(this);
        StringConstantUtils.isRefresh = true;
        // The cast needs the fragment attached to an Activity; the static flag was set true just
        // before for this first load.
        targetPresenter.loadData((Activity) getContext(), ChatApp.consumer_id);
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void refGatherData(EventCenter message) {
        // Every other event code is ignored.
        switch (message.getEventCode()) {
            case 8://目标已创建
            case 120:
                // Events 8 and 120 reload only while logged in, so a logged-out user triggers no
                // request.
                if (SpManager.getInstance().getIsLogin()) {
                    pageIndex = 1;
                    targetPresenter.loadData((Activity) getContext(), ChatApp.consumer_id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(List<PlanNowInEntity.NeedAttendanceTargetBean> list,int starttime,int endttime) {
        RefreshHelper.finishRefresh(smartRefresh);
        if (adapter != null) {
            if (pageIndex == 1) {
                adapter.setNewData(list,starttime,endttime);
            } else {
                adapter.addData(list,starttime,endttime);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No request is sent, so after one pull up pageIndex exceeds 1 until a reload resets it.
        pageIndex++;
        RefreshHelper.finishLoadMore(smartRefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        StringConstantUtils.isRefresh = false;
        pageIndex = 1;
        // Same request as the first load, after the flag has been set false for a pull.
        targetPresenter.loadData((Activity) getContext(), ChatApp.consumer_id);
    }

    @Override
    protected void initPrepare(View view) {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering both undo what onCreateView set up for this view.
        unbinder.unbind();
        AppEventBus.getInstance().unregister(this); //解除绑定
    }

    @Override
    public void onTargetChange(TargetEvent.TargetEventChangeEvent event) {
        // Only events flagged refresh trigger a reload; others leave the list unchanged.
        if(event.refresh){
            pageIndex = 1;
            targetPresenter.loadData((Activity) getContext(), ChatApp.consumer_id);
        }
    }
}
