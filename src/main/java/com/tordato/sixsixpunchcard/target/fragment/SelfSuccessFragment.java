/*
 * Shows a second paged card list, parallel to SelfFailFragment but with adapter tag 1 and request
 * value 4, using SelfPresenter and the SelfContract.View callbacks. initData sets up the list and
 * sends page 1. Pull and load-more move pageIndex before calling loadData, and showData or onError
 * then close the indicators. showData also replaces or extends the rows, and total from each reply
 * limits later load-mores. The ButterKnife binding made in onCreateView is released in
 * onDestroyView.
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

public class SelfSuccessFragment extends BaseLazyFragment implements SelfContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private SelfPresenter selfPresenter;

    /**
     * Next page to fetch, starting at 1; showData replaces rows on 1 and appends on anything
     * higher.
     */
    private int pageIndex = 1;
    private  int  pageSize = 10;
    /**
     * Copied from each response; while it is still 0 any load-more is refused and pageIndex is
     * rolled back.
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
        // Kept across repeated initData calls instead of creating a new presenter each time.
        if(selfPresenter == null){
            selfPresenter = new SelfPresenter(this);
        }

        LinearLayoutManager  linearLayoutManagerVertical = new LinearLayoutManager(getContext());
        linearLayoutManagerVertical.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerVertical);
        selfSuccessAdapter = new SelfSuccessAdapter();
        // Tag 1 marks this list; SelfFailFragment sets 0 on the same adapter class.
        selfSuccessAdapter.setTag(1);
        recyclerView.setAdapter(selfSuccessAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The shared static flag is true for the initial load and set false by onRefresh before a
        // pull.
        StringConstantUtils.isRefresh = true;
        loadData();
    }

    private  void  loadData(){
        // Passes 4 as the fixed type value along with the current paging state.
        selfPresenter.loadData(getActivity(),ChatApp.consumer_id,4,pageIndex,pageSize);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: total 3 and pageIndex 3, so the increment makes 4 > 3, the page is restored to
        // 3 and no request is made; the indicator is closed with a delay argument of 100.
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
        // A pull always restarts at page 1 so the reply replaces the list.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void showData(NeedCardEntity entity) {
        // Closes both indicators because the reply may answer a first load, a pull or a load-more.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh,0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = entity.getTotal();
        if(selfSuccessAdapter!=null){
            if(pageIndex==1){
                selfSuccessAdapter.setList(entity.getList());
            }else{
                selfSuccessAdapter.addList(entity.getList());
            }
            // Reaching an empty page ends further paging, including an empty first page.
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
        // On a failed page 1 pageIndex is left at 1; both indicators are closed either way.
        RefreshHelper.finishRefresh(smartRefresh);
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh,0);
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
        // Releases the bindings made in onCreateView so the fields do not keep the destroyed
        // views; it must run once per bind.
        unbinder.unbind();
    }
}
