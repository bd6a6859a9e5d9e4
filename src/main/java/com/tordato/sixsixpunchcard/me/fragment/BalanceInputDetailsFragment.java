/*
 * Lists the logged-in user's balance details with balanceType 2, paging through pull-to-refresh
 * and load-more. initData wires the list, adapter and presenter, requests page 1 and stores 1 in
 * the shared static selector. The refresh and load-more handlers prime pageIndex and isLoadOrRef
 * before each request. retBalanceDetails and onError then use those fields to rebuild or extend
 * the rows and to finish the right indicator.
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

public class BalanceInputDetailsFragment extends BaseLazyFragment implements BalanceDetailsContract.View, OnRefreshLoadMoreListener {

    /**
     * Inflated from the same layout as the other balance fragments, so the view ids below match
     * theirs.
     */
    private FragmentBalanceAlldetailsBinding mBinding;
    /**
     * The adapter receives this list at construction, and later code only mutates it in place
     * before calling notifyDataSetChanged.
     */
    private List<BalanceDetailsEntity.ListBean> coinBeans;
    private BalanceAllDetailsAdapter adapter;

    /**
     * Starts at 1 so that the first response replaces rows. Refresh resets it to 1 and each
     * load-more adds one.
     */
    private int pageIndex = 1;
    private BalanceDetailsPresenter detailsPresenter;
    /**
     * Records which gesture sent the newest request: true for load-more, false for refresh or the
     * initial load.
     */
    private boolean isLoadOrRef;
    /**
     * Filter sent as the last request argument; it is 2 here.
     */
    private int balanceType = 2;
    private int type = 2;
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_balance_alldetails,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initPrepare(View view) {

    }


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
        // Page 1 is requested at once. The listener is attached on the next step, so gestures only
        // start paging after this request is sent.
        detailsPresenter.getBalanceDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),type,pageIndex,
                balanceType);

        mBinding.srBalanceAll.setOnRefreshLoadMoreListener(this);
        // Writes 1 into a static field that the other balance fragments also write, so the last
        // fragment initialised decides its value.
        StringConstantUtils.TYPE_BALANCEDETAILS_IS_All_OR_INPUT_OR_OUTPUT = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances and the next page is requested. The response closes the footer.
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
        // On page 1 the old rows are cleared before the new ones are added, so 12 old rows and 5
        // received leave 5. On a later page the new rows are appended, so 12 plus 5 give 17.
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
            // This check only runs when the response ends a refresh or the initial load, so an
            // empty later page shows no empty view.
            if(balanceDetails==null||balanceDetails.getList().size()==0){
                mBinding.slvBalanceDetails.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_balance_in_empty,
                        "还没有收入明细哟！",
                        "");
            }
        }
    }



    @Override
    public void onError(Object err) {
        // Uses the same flag as the success path so that the footer or the header that was opened
        // is the one closed.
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
