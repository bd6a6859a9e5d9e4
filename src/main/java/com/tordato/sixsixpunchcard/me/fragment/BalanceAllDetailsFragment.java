/*
 * Shows the logged-in user's balance details as a paged list with pull-to-refresh and load-more,
 * using balanceType 1. initData builds the list and adapter, sends the first page request through
 * BalanceDetailsPresenter and sets a shared static selector. onRefresh and onLoadMore set
 * pageIndex and isLoadOrRef before asking for a page. The presenter answers through
 * retBalanceDetails or onError, which read those two fields to replace or append rows and to close
 * the matching indicator.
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

public class BalanceAllDetailsFragment extends BaseLazyFragment implements BalanceDetailsContract.View, OnRefreshLoadMoreListener {

    /**
     * Created in initView. Every later method reaches the list, the refresh layout and the
     * empty-state view through it, so it must be set before initData runs.
     */
    private FragmentBalanceAlldetailsBinding mBinding;
    /**
     * Rows shown by the adapter. The list is handed to the adapter once in initData and afterwards
     * only cleared or appended to, never reassigned.
     */
    private List<BalanceDetailsEntity.ListBean> coinBeans;
    private BalanceAllDetailsAdapter adapter;

    /**
     * One-based number of the page to request. Refresh puts it back to 1 and load-more raises it;
     * retBalanceDetails reads it to choose between replacing and appending rows.
     */
    private int pageIndex = 1;
    private BalanceDetailsPresenter detailsPresenter;
    /**
     * True when the newest request came from load-more. It is false for refresh, and also for the
     * first request because the field starts false.
     */
    private boolean isLoadOrRef;
    /**
     * Last argument of every request; the sibling fragments send 2 and 3 with the same type value.
     */
    private int balanceType = 1;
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
        // The first page is requested before the refresh listener is attached, and the consumer id
        // is read from the logged-in user on each request.
        detailsPresenter.getBalanceDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),type,pageIndex,
                balanceType);

        mBinding.srBalanceAll.setOnRefreshLoadMoreListener(this);
        // This static field is shared by the three balance fragments, and each one overwrites it
        // in initData. It keeps the value of whichever fragment ran initData last, which is 0 for
        // this one.
        StringConstantUtils.TYPE_BALANCEDETAILS_IS_All_OR_INPUT_OR_OUTPUT = 0;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested here, and the response handlers close the footer. A later
        // refresh puts pageIndex back to 1.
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
        // Page 1 replaces the rows, so 10 rows shown and 8 received leave 8. Later pages append,
        // so 10 shown plus 10 received give 20.
        if(pageIndex == 1) {
            if (coinBeans.size() > 0) {
                coinBeans.clear();
            }
            if(balanceDetails!=null){
                int size = balanceDetails.getList().size();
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
            // The empty view appears only after a refresh or the first load. A load-more page with
            // no rows keeps the rows already shown.
            if(balanceDetails==null||balanceDetails.getList().size()==0){
                mBinding.slvBalanceDetails.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_balance_all_empty,
                        "还没有余额明细哟！",
                        "");
            }
        }
    }



    @Override
    public void onError(Object err) {
        // Closes whichever indicator the failed request opened so it stops spinning; the rows are
        // left unchanged.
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
