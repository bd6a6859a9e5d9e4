/*
 * Shows the logged-in user's balance details filtered by balanceType 3 as a paged, pull-to-refresh
 * list. initData creates the row list, adapter and presenter, asks for the first page and sets the
 * shared static selector to 2. Each refresh or load-more gesture first updates pageIndex and
 * isLoadOrRef and then requests a page. The presenter's reply reaches retBalanceDetails or
 * onError, where those fields decide how the rows change and which indicator ends.
 */
package com.tordato.sixsixpunchcard.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Unbinder;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.databinding.FragmentBalanceAlldetailsBinding;
import com.tordato.sixsixpunchcard.me.adapter.BalanceAllDetailsAdapter;
import com.tordato.sixsixpunchcard.me.contract.BalanceDetailsContract;
import com.tordato.sixsixpunchcard.me.presenter.BalanceDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceDetailsEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceOutputDetailsFragment extends BaseLazyFragment implements BalanceDetailsContract.View, OnRefreshLoadMoreListener {

    /**
     * Set in initView and used by initData and by every callback. Those methods assume the view
     * already exists.
     */
    private FragmentBalanceAlldetailsBinding mBinding;
    /**
     * Backing list of the adapter. It is filled and cleared in place, and it is never replaced by
     * a new list.
     */
    private List<BalanceDetailsEntity.ListBean> coinBeans;
    private BalanceAllDetailsAdapter adapter;

    /**
     * The page to request next, counted from 1. A response that arrives while it is 1 replaces the
     * shown rows instead of extending them.
     */
    private int pageIndex = 1;
    private BalanceDetailsPresenter detailsPresenter;
    /**
     * Set true by onLoadMore and false by onRefresh. It stays false until the first load-more, so
     * the initial response is handled like a refresh.
     */
    private boolean isLoadOrRef;
    /**
     * Final request argument, 3 here; the other two fragments differ only in this value, the
     * selector value and the empty-state content.
     */
    private int balanceType = 3;
    private int type = 2;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_balance_alldetails,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initPrepare(View view) {

    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        coinBeans = new ArrayList<>();
        mBinding.rvBalanceAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BalanceAllDetailsAdapter(getActivity(),coinBeans);
        mBinding.rvBalanceAll.setAdapter(adapter);
        detailsPresenter = new BalanceDetailsPresenter(getActivity(),this);
        // Sends the first request with pageIndex 1, which makes its response clear and fill the
        // list.
        detailsPresenter.getBalanceDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),type,pageIndex,
                balanceType);

        mBinding.srBalanceAll.setOnRefreshLoadMoreListener(this);
        // Static selector shared across the balance fragments, and each initData overwrites it.
        // After this fragment initialises, it reads 2 until another fragment runs initData.
        StringConstantUtils.TYPE_BALANCEDETAILS_IS_All_OR_INPUT_OR_OUTPUT = 2;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested and the footer closes when the response arrives. Refresh
        // resets the page to 1.
        pageIndex++;
        isLoadOrRef = true;
        detailsPresenter.getBalanceDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),type,pageIndex,
                balanceType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        isLoadOrRef = false;
        detailsPresenter.getBalanceDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),type,pageIndex,
                balanceType);

    }

    @Override
    public void retBalanceDetails(BalanceDetailsEntity balanceDetails) {
        // When pageIndex is 1 the rows are rebuilt, so 20 old rows and 3 received give 3.
        // Otherwise the new rows are appended, so 20 plus 3 give 23.
        if(pageIndex == 1) {
            if (coinBeans.size() > 0) {
                coinBeans.clear();
            }
            if (balanceDetails != null) {
                coinBeans.addAll(balanceDetails.getList());
            }
        }else if (balanceDetails != null) {
            coinBeans.addAll(balanceDetails.getList());
        }
        adapter.notifyDataSetChanged();
        if(isLoadOrRef){
            RefreshHelper.finishLoadMore(mBinding.srBalanceAll);
        }else if(!isLoadOrRef){
            RefreshHelper.finishRefresh(mBinding.srBalanceAll);
            // The empty state is only considered on the refresh path, where a null response or an
            // empty list means nothing is left to show.
            if(balanceDetails==null||balanceDetails.getList().size()==0){
                mBinding.slvBalanceDetails.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_balance_out_empty,
                        "还没有提现明细哟！",
                        "");
            }
        }
    }



    @Override
    public void onError(Object err) {
        // The indicator opened by the failed request is closed here. The list is not touched and
        // pageIndex keeps its current value.
        if(isLoadOrRef){
            RefreshHelper.finishLoadMore(mBinding.srBalanceAll);
        }else if(!isLoadOrRef){
            RefreshHelper.finishRefresh(mBinding.srBalanceAll);
        }
    }

    @Override
    public void onFailed(Object err) {

    }

    @Override
    protected void onInvisible() {

    }
}
