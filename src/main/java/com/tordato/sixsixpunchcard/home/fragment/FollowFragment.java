/*
 * Shows the paged follow feed from RecommendPresenter.loadFollowData in a pull-to-refresh list.
 * pageIndex and total are shared by onLoadMore, onRefresh, onSuccess and onError, and onError
 * undoes a failed page advance. Between onCreateView and onDestroyView the fragment also listens
 * on the app event bus, where it reloads the feed or marks one row depending on the event code. It
 * also listens on QuantityProxy, where a change for one attendance id starts a server sync of that
 * row before the row is redrawn.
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

public class FollowFragment extends BaseLazyFragment implements RecommendContract.View, OnRefreshLoadMoreListener, QuantityProxy.OnQuantityChangeListener {

    private int pageIndex = 1;
    private int pageSize = 10;
    private RecommendPresenter recommendPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private Unbinder unbinder;
    private RecommendAdapter recommendAdapter;
    private int total;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so bus events are only handled while
        // the view exists.
        AppEventBus.getInstance().register(this);
        return view;
    }

    @Override
    protected void initPrepare(View view) {

    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_follow, container, false);
    }

    @Override
    protected void initData() {
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendPresenter(this, (Activity) getContext());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recommendAdapter = new RecommendAdapter();
        recommendAdapter.setType(1001);
        BaseDecoration baseDecoration = new BaseDecoration(getContext(), RecyclerView.VERTICAL);
        baseDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.home_line));
        recyclerView.addItemDecoration(baseDecoration);
        smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
        recyclerView.setAdapter(recommendAdapter);
        QuantityProxy.getInstance().setOnQuantityChangeListener(this);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Set to true for this first load; onLoadMore and onRefresh set it back to false.
        StringConstantUtils.isRefresh = true;
        loadData();
    }

    public void loadData() {
        if (recommendPresenter != null) {
            // No request is sent until initData has built the presenter.
            recommendPresenter.loadFollowData(ChatApp.consumer_id, pageIndex, pageSize);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Codes 9 and 11 both reload the feed from the first page.
        if (eventCenter.getEventCode() == 9) {
            pageIndex = 1;
            loadData();
        } else if (eventCenter.getEventCode() == 11) {
            pageIndex = 1;
            loadData();
        } else if (eventCenter.getEventCode() == 7) {
            // Code 7 carries a target id; the first row with that target id gets show status 4 and
            // is redrawn with the row passed as a partial-update payload.
            if (recommendAdapter == null) return;
            // The cast requires the event's data to be a String or null.
            String target_id = (String) eventCenter.getData();
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                RecommendEntity.ListBean data = recommendAdapter.getData().get(i);
                if (StringUtils.isEquals(data.getTarget_id(), target_id)) {
                    data.setShow_status(4);
                    recommendAdapter.notifyItemChanged(i, data);
                    break;
                }
            }

        }
    }

    @Override
    public void onSuccess(RecommendEntity recommendEntity) {
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = recommendEntity.getTotal();
        if (recommendAdapter != null) {
            if (pageIndex == 1) {
                recommendAdapter.setList(recommendEntity.getList());
            } else {
                recommendAdapter.addList(recommendEntity.getList());
            }
            // A full page sets total to pageIndex + 1, so page 3 with 10 items allows page 4. A
            // short page shows no-more data only when the server total is non-zero; with total 0
            // the footer is just finished above.
            if (!ListUtils.isEmpty(recommendEntity.getList()) && (recommendEntity.getList().size()) >= pageSize) {
                total = pageIndex + 1;
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);

            } else if (total != 0) {
                RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);

            }


        }


    }

    @Override
    public void onError() {
        // Undoes the increment made by onLoadMore so the same page is asked for again; page 1 is
        // never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        StringConstantUtils.isRefresh = false;
        // Increments, then reverts when past total: at page 2 with total 2 it becomes 3 > 2, goes
        // back to 2, and the footer closes after 100 ms.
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
        StringConstantUtils.isRefresh = false;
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
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public void onQuantityChange(QuantityEvent.QuantityChangeEvent event) {
        // Only the first row whose attendance id matches is synced, and it stays unchanged until
        // getSyncData succeeds, because the observer only overrides onSuccess.
        if (StringUtils.isEmpty(event.id)) return;
        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
            RecommendEntity.ListBean listBean = recommendAdapter.getData().get(i);
            if (StringUtils.isEquals(
                    listBean.getAttendance_id(), event.id)) {
                // Copied into a local because the anonymous observer may only capture effectively
                // final variables; it holds the row position at request time.
                int finalI = i;
                NetFactory.SERVICE_API.getSyncData(ChatApp.consumer_id, listBean.getAttendance_id()).subscribe(new SuccessObserver<RecommendItem>() {
                    @Override
                    public void onSuccess(RecommendItem t) {
                        listBean.setShow_status(t.getShow_status());
                        listBean.setBreak_ice(t.getBreak_ice());
                        listBean.setIntimacy_rate(t.getIntimacy_rate());
                        // Comment and like counts come from the event, and status fields come from
                        // the server reply; the comment count is converted to a String.
                        listBean.setAttendanceTotalComment(event.comment + "");
                        listBean.setAttendanceTotalFabulous(event.love);
                        // The current user's own like flag comes from the server, not from the
                        // like count.
                        if (StringUtils.isEquals("1", t.getFabulous_status())) {
                            listBean.setAttendance_fabulous(1);
                        } else {
                            listBean.setAttendance_fabulous(0);
                        }
                        // An onlooker value of "0" leaves the stored gather count unchanged.
                        if (!StringUtils.isEquals("0", event.onlooker)) {
                            listBean.setTargetTotalGather(event.onlooker);
                        }
                        // Passing the row as payload lets the adapter rebind it partially.
                        recommendAdapter.notifyItemChanged(finalI, listBean);
                    }

                });
                break;
            }
        }
    }
}
