/*
 * Shows one paged list of card records in a pull-to-refresh RecyclerView, driven by SelfPresenter
 * through the SelfContract.View callbacks. initData wires the list and sends the first request.
 * onRefresh and onLoadMore move pageIndex and call loadData. The presenter answers with showData
 * or onError, which close the refresh indicators and either replace or append rows. pageIndex and
 * total are the shared paging state, and total, taken from each response, caps how far onLoadMore
 * may advance.
 */
package com.tordato.sixsixpunchcard.target.fragment;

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
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;
import com.tordato.sixsixpunchcard.target.adapter.SelfSuccessAdapter;
import com.tordato.sixsixpunchcard.target.contract.SelfContract;
import com.tordato.sixsixpunchcard.target.presenter.SelfPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SelfFailFragment extends BaseLazyFragment implements SelfContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private SelfPresenter selfPresenter;

    /**
     * The 1-based page requested next; showData treats 1 as a full reload and any higher value as
     * an append.
     */
    private int pageIndex = 1;
    private  int  pageSize = 10;
    /**
     * Set only from the latest response in showData and 0 until one arrives, so a load-more before
     * that fails the check (2 <= 0) and is rolled back.
     */
    private  int  total;

    private SelfSuccessAdapter selfSuccessAdapter;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取View
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_self_success, container, false);
    }

    @Override
    protected void initData() {
        // Created only once, so repeated initData calls keep the same presenter.
        if(selfPresenter == null){
            selfPresenter = new SelfPresenter(this);
        }

        LinearLayoutManager  linearLayoutManagerVertical = new LinearLayoutManager(getContext());
        linearLayoutManagerVertical.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerVertical);
        selfSuccessAdapter = new SelfSuccessAdapter();
        // Tag 0 separates this list from SelfSuccessFragment, which sets 1 on the same adapter
        // class.
        selfSuccessAdapter.setTag(0);
        recyclerView.setAdapter(selfSuccessAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Static flag set true for this first load; onRefresh sets it false before a pull.
        StringConstantUtils.isRefresh = true;
        loadData();
    }
    private  void  loadData(){
        // Sends the current pageIndex and pageSize with the fixed value 3, where
        // SelfSuccessFragment sends 4.
        selfPresenter.loadData(getActivity(),ChatApp.consumer_id,3,pageIndex,pageSize);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances first and rolls back if past total: with total 2, moving from page 2 to 3 fails
        // the check, pageIndex returns to 2 and the indicator is closed with a delay argument of
        // 100 instead of a request.
        pageIndex++;
        if(pageIndex<=total){
            loadData();
        }else{
            pageIndex--;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh,100);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        StringConstantUtils.isRefresh = false;
        // Back to page 1 so showData replaces the list rather than appending.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void showData(NeedCardEntity entity) {
        // Both indicators are closed because this one callback answers first loads, pulls and
        // load-mores alike.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh,0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = entity.getTotal();
        if(selfSuccessAdapter!=null){
            if(pageIndex==1){
                selfSuccessAdapter.setList(entity.getList());
            }else{
                selfSuccessAdapter.addList(entity.getList());
            }
            // An empty page is treated as the end of the data, even when it is page 1.
            if(entity.getList().isEmpty()){
                RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
            }
        }
    }

    @Override
    public void onError() {
        // Step pageIndex back after a failed load-more so the next one asks for the same page.
        if(pageIndex>1){
            pageIndex--;
        }
        // When a first page or pull fails, pageIndex is already 1 and stays there; both indicators
        // are closed whichever request failed.
        RefreshHelper.finishRefresh(smartRefresh);
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh,0);
    }

    @Override
    protected void initPrepare(View view) {

    }

    @Override
    protected void onInvisible() {

    }
}
