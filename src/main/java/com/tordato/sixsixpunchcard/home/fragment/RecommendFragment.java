/*
 * Shows a paged, pull-to-refresh list of recommended entries fetched through RecommendPresenter,
 * and keeps single rows in step with changes made elsewhere in the app. initData sets up the list,
 * divider and refresh listeners, then requests page 1. The presenter reports back through
 * onSuccess or onError, which replace or append rows and settle the refresh header and footer.
 * pageIndex and total are shared between the load-more handler and these callbacks: a further page
 * is requested only while pageIndex stays at or below total. Bus events and QuantityProxy
 * callbacks patch single rows in place instead of reloading the whole list.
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
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseDecoration;
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.adapter.RecommendAdapter;
import com.tordato.sixsixpunchcard.home.contract.RecommendContract;
import com.tordato.sixsixpunchcard.home.presenter.RecommendPresenter;
import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendItem;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 精选
 */

public class RecommendFragment extends BaseLazyFragment implements RecommendContract.View, OnRefreshLoadMoreListener, QuantityProxy.OnQuantityChangeListener {

    /**
     * Page to request next, starting at 1; a successful response for page 1 replaces the rows
     * instead of appending them. Refresh and event code 11 reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Rows per request; a response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;
    private RecommendPresenter recommendPresenter;
    private RecommendAdapter recommendAdapter;
    private Unbinder unbinder;
    /**
     * Upper bound that onLoadMore checks pageIndex against. It is set from the server total on
     * each success, then raised to one past the current page when a full page arrives. For
     * example, a full page 2 sets it to 3, so the next load-more moves to page 3 and loads it.
     */
    private int total;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bus registration made here is undone in onDestroyView, so events are only delivered
        // while the view exists.
        unbinder = ButterKnife.bind(this, view);
        AppEventBus.getInstance().register(this);
        return view;
    }

    @Override
    protected void initPrepare(View view) {

    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_recommend, container, false);
    }

    @Override
    protected void initData() {
        // The presenter is created only once and is kept if initData runs again.
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendPresenter(this, (Activity) getContext());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recommendAdapter = new RecommendAdapter();
        recommendAdapter.setType(1002);
        BaseDecoration baseDecoration = new BaseDecoration(getContext(), 1);
        baseDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.home_line));
        recyclerView.addItemDecoration(baseDecoration);
        smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
        recyclerView.setAdapter(recommendAdapter);
        // Makes this fragment the proxy's quantity-change listener, so onQuantityChange receives
        // counter updates for entries.
        QuantityProxy.getInstance().setOnQuantityChangeListener(this);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The presenter passes this flag to its dialog observer when a request starts; only this
        // first load sends true, because refresh and load-more set it to false.
        StringConstantUtils.isRefresh = true;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Code 7 marks the item whose target id matches the event data with show status 4; code 11
        // reloads the list from page 1.
        if (eventCenter.getEventCode() == 7) {
            // Registration happens in onCreateView but the adapter is created in initData, so an
            // event can arrive while there is still no adapter.
            if (recommendAdapter == null) return;
            String attendanceId = (String) eventCenter.getData();
            // Only the first row with a matching target id is changed; the loop stops there.
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                RecommendEntity.ListBean listBean = recommendAdapter.getData().get(i);
                if (StringUtils.isEquals(listBean.getTarget_id(), attendanceId)) {
                    listBean.setShow_status(4);
                    // Passing the row as payload refreshes just that position instead of rebinding
                    // the whole list.
                    recommendAdapter.notifyItemChanged(i, listBean);
                    break;
                }
            }
        } else if (eventCenter.getEventCode() == 11) {
            // Back to page 1, so the response replaces the list rather than appending to it.
            pageIndex = 1;
            loadData();
        }

    }

    /**
     * Does nothing until initData has created the presenter; requests the current pageIndex for
     * the consumer id held in ChatApp.
     */
    public void loadData() {
        if (recommendPresenter != null) {
            recommendPresenter.loadData(ChatApp.consumer_id, pageIndex, pageSize);
        }
    }

    @Override
    public void onSuccess(RecommendEntity recommendEntity) {
        // Whenever ChatApp.targetId is non-empty, each successful load also opens
        // ClockNutritiveActivity for that id.
        if (!StringUtils.isEmpty(ChatApp.targetId)) {
            ClockNutritiveActivity.start(getContext(), 0, ChatApp.targetId);
        }
        // Both spinners are closed because either a refresh or a load-more may have started this
        // request.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = recommendEntity.getTotal();
        if (recommendAdapter != null) {
            if (pageIndex == 1) {
                recommendAdapter.setList(recommendEntity.getList());
            } else {
                recommendAdapter.addList(recommendEntity.getList());
            }
            // An empty or short page ends paging. For example, with pageSize 10 and 7 rows
            // returned, the footer shows no more data, unless the server total is 0, in which case
            // the footer is left as it is.
            if (ListUtils.isEmpty(recommendEntity.getList()) || recommendEntity.getList().size() < pageSize) {
                if (total == 0) {
                    return;
                }
                RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
            } else {
                total = pageIndex + 1;
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
            }
        }
    }

    @Override
    public void onError() {
        // Undoes the increment made by onLoadMore so that the next attempt asks for the same page;
        // page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests pass false to the presenter's dialog observer.
        StringConstantUtils.isRefresh = false;
        pageIndex++;
        // For example, with pageIndex 2 and total 2, the index becomes 3, which is above total, so
        // it goes back to 2 and the footer closes after 100 ms without a request.
        if (pageIndex <= total) {
            loadData();
        } else {
            pageIndex--;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 100);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        StringConstantUtils.isRefresh = false;
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings and the bus registration made in onCreateView.
        unbinder.unbind();
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public void onQuantityChange(QuantityEvent.QuantityChangeEvent event) {
        // Events with an empty id are ignored. Otherwise the first row whose attendance id matches
        // gets fresh status fields from the server, merged with the counts carried in the event.
        if (!StringUtils.isEmpty(event.id)) {
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                RecommendEntity.ListBean listBean = recommendAdapter.getData().get(i);
                if (StringUtils.isEquals(listBean.getAttendance_id(), event.id)) {
                    // The anonymous observer can only capture an effectively final local, so the
                    // loop index is copied before the request.
                    int position = i;
                    NetFactory.SERVICE_API.getSyncData(ChatApp.consumer_id, listBean.getAttendance_id()).subscribe(new SuccessObserver<RecommendItem>() {
                        @Override
                        public void onSuccess(RecommendItem recommendItem) {
                            listBean.setShow_status(recommendItem.getShow_status());
                            listBean.setBreak_ice(recommendItem.getBreak_ice());
                            listBean.setIntimacy_rate(recommendItem.getIntimacy_rate());
                            // The comment count is stored as a string, and the like count is taken
                            // from the event rather than from the server reply.
                            listBean.setAttendanceTotalComment("" + event.comment);
                            listBean.setAttendanceTotalFabulous(event.love);
                            // The current user's own like flag comes from the server, not from the
                            // like count.
                            if (StringUtils.isEquals("1", recommendItem.getFabulous_status())) {
                                listBean.setAttendance_fabulous(1);
                            } else {
                                listBean.setAttendance_fabulous(0);
                            }
                            // An onlooker value of "0" in the event leaves the row's existing
                            // gather count unchanged.
                            if (!StringUtils.isEquals("0", event.onlooker)) {
                                listBean.setTargetTotalGather(event.onlooker);
                            }
                            recommendAdapter.notifyItemChanged(position, listBean);
                        }
                    });
                    // Stops after the first match; the request finishes asynchronously, after the
                    // loop has already ended.
                    break;
                }
            }
        }
    }
}
