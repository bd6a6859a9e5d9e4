/*
 * Shows a paged, pull-to-refresh list of clock-in entries for the target id read from the hosting
 * ClockNutritiveActivity, so the host must be that activity or the casts in initData fail.
 * initData builds the presenter, the list and the refresh listeners, then loadData asks
 * ClockPresenter for page pageIndex. The reply comes back through onClockData, which either
 * replaces or extends both the adapter and a parallel list. pageIndex and total are shared by
 * onLoadMore, onRefresh, onResume and onClockData to decide whether another page may be requested,
 * and comment-count changes pushed through QuantityProxy are applied to matching rows in place.
 */
package com.tordato.sixsixpunchcard.home.fragment;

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
import com.tordato.sixsixpunchcard.common.base.BaseDecoration;
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.adapter.ClockAdapter;
import com.tordato.sixsixpunchcard.home.contract.ClockContract;
import com.tordato.sixsixpunchcard.home.presenter.ClockPresenter;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClockFragment extends BaseLazyFragment implements ClockContract.View, OnRefreshLoadMoreListener, QuantityProxy.OnQuantityChangeListener {

    /**
     * 1-based page number sent with each request; reset to 1 by refresh and resume, and advanced
     * by onLoadMore.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private ClockPresenter clockPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private Unbinder unbinder;
    private ClockAdapter clockAdapter;
    /**
     * Highest page onLoadMore may request; set from the response's total, then raised to pageIndex
     * + 1 whenever a full page arrives.
     */
    private int total;
    private String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets the @BindView fields; initData uses recyclerView and smartRefresh, which are only
        // non-null once this bind has run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initPrepare(View view) {

    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_clock, container, false);
    }

    @Override
    protected void initData() {
        if (clockPresenter == null) {
            // Created once and kept across view rebuilds; the cast needs the fragment's context to
            // be an Activity.
            clockPresenter = new ClockPresenter(this, (Activity) getContext());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        clockAdapter = new ClockAdapter();
        clockAdapter.setType(1004);
        BaseDecoration baseDecoration = new BaseDecoration(getContext(), RecyclerView.VERTICAL);
        baseDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.home_line));
        recyclerView.addItemDecoration(baseDecoration);
        // Lets the load-more footer follow the last item once no more data has been signalled.
        smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
        recyclerView.setAdapter(clockAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // When the host has no entity, no consumer id is passed to the adapter.
        ClockHeadEntity entity = ((ClockNutritiveActivity) requireActivity()).getEntity();
        if (entity != null) {
            clockAdapter.setConsumer_id(entity.getConsumer_id());
        }
        QuantityProxy.getInstance().setOnQuantityChangeListener(this);
        targetId = ((ClockNutritiveActivity) requireActivity()).getTargetId();
        loadData();
    }

    public void loadData() {
        if (clockPresenter != null) {
            // No request is sent until initData has created the presenter.
            clockPresenter.loadClockData(ChatApp.consumer_id, targetId, pageIndex, pageSize);

        }

    }


    /**
     * Reloads on every resume from the first page, so the response replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        loadData();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(ClockHeadEntity clockHeadEntity) {

    }

    @Override
    public void onNutritiveData(NutritiveEntity nutritiveEntity) {

    }

    /**
     * While true, onQuantityChange ignores every event; being static, it is shared by all
     * instances.
     */
    public static boolean isRefresh;

    @Override
    public void onClockData(ClockEntity clockEntity) {
        // Both the footer and the header are stopped, whichever of them started the request.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = clockEntity.getTotal();
        // the first page replaces the adapter's items, so the mirror list starts over as well
        if (pageIndex == 1) {
            list.clear();
        }
        if (!ListUtils.isEmpty(clockEntity.getList())) {
            list.addAll(clockEntity.getList());
        }
        if (clockAdapter != null) {
            if (pageIndex ==1) {
                clockAdapter.setList(clockEntity.getList());
            } else {
                clockAdapter.addList(clockEntity.getList());
            }
            // A full page (at least pageSize items) means more may follow: after page 1 returns 10
            // items, total becomes 2, so the next onLoadMore may fetch page 2. A short or empty
            // page marks no more data and leaves the server total in place.
            if (!ListUtils.isEmpty(clockEntity.getList()) && (clockEntity.getList().size()) >= pageSize) {
                total = pageIndex + 1;
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);

            } else {
                RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);

            }


        }


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances first and rolls back when past total, so pageIndex only stays raised when a
        // request is sent; with pageIndex 2 and total 2 it becomes 3 > 2, goes back to 2, and the
        // footer closes after 100 ms.
        pageIndex++;
        if (pageIndex <= total) {
            loadData();
        } else {
            pageIndex--;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 100);

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The mirror list empties at once, while the adapter keeps its rows until page 1 arrives
        // and replaces them.
        list.clear();
        pageIndex = 1;
        loadData();
    }

    /**
     * Mirrors the adapter's rows in the same order, so an index found here is also the adapter
     * position notified in onQuantityChange.
     */
    private List<ClockEntity.ListBean> list = new ArrayList<>();

    @Override
    public void onQuantityChange(QuantityEvent.QuantityChangeEvent event) {
        if (isRefresh) return;

        // An event without an id cannot match a row; only the first row whose id equals event.id
        // gets the new comment count.
        if (StringUtils.isEmpty(event.id)) return;
        for (int i = 0; i < list.size(); i++) {
            ClockEntity.ListBean listBean = list.get(i);
            if (StringUtils.isEquals(
                    listBean.getId(), event.id
            )) {
                listBean.setAttendanceTotalComment(event.comment);
                clockAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
