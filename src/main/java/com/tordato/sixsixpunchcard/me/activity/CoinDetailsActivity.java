/*
 * Shows a paged list of coin detail records fifteen at a time, using CoinDetailsPresenter, which
 * answers through retCoinDetails or onError. The first load and pull-to-refresh fetch page 1 and
 * replace the rows, while load-more moves mPage forward and appends. The isLoadMoreOrRefresh flag
 * is set by the gesture that started the request, and the callbacks read it to pick which spinner
 * to stop and whether to clear the rows first.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ActivityCoinDetailsBinding;
import com.tordato.sixsixpunchcard.me.adapter.CoinDetailsAdapter;
import com.tordato.sixsixpunchcard.me.contract.CoinDetailsContract;
import com.tordato.sixsixpunchcard.me.presenter.CoinDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.me.CoinDetailsEntity;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CoinDetailsActivity extends Base_Activity implements CoinDetailsContract.View, OnRefreshLoadMoreListener {
    private ActivityCoinDetailsBinding mBinding;
    private CoinDetailsAdapter mAdapter;
    private StateLayoutView mStateLayoutView;
    private CoinDetailsPresenter mCoinDetailsPresenter;
    /**
     * True after a load-more gesture and false after a refresh; it starts false, so the first load
     * from initBvData is handled like a refresh.
     */
    private boolean isLoadMoreOrRefresh;
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * Created once in initBvView and given to the adapter when the adapter is built; after that it
     * is only cleared and refilled, never reassigned.
     */
    private List<CoinDetailsEntity.ListBean> mCoinDetailsEntities;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_coin_details);
    }

    @Override
    public void initBvView() {
        mBinding.MyCoinDetailsTitleBar.tvTbarTitle.setText("瓜币明细");
        mBinding.MyCoinDetailsTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyCoinDetailsTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mStateLayoutView = new StateLayoutView(mActviity);
        mCoinDetailsPresenter = new CoinDetailsPresenter(mActviity, this);
        mCoinDetailsEntities = new ArrayList<>();
        //绑定刷新加载监听
        mBinding.srlCoinDetails.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initBvData() {
        // Needs the presenter that initBvView creates, and always asks for page 1 because mPage
        // has not moved yet.
        mCoinDetailsPresenter.getCoinDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void myBvClick() {
        mBinding.MyCoinDetailsTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                finishAnimation();
            }
        });
    }


    @Override
    public void retCoinDetails(CoinDetailsEntity entity) {
        // An empty page means nothing exists at mPage, so the counter steps back: a load-more to
        // page 3 that returns no rows leaves mPage at 2, and the next load-more asks for page 3
        // again.
        if (entity.getList().size() == 0) {
            mPage--;
        }

        if (isLoadMoreOrRefresh) {
            mBinding.srlCoinDetails.finishLoadMore();
        } else if (!isLoadMoreOrRefresh) {
            // A refresh replaces the rows, so the old ones are dropped before the new page is
            // added.
            if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
                mCoinDetailsEntities.clear();
            }
            mBinding.srlCoinDetails.finishRefresh();
        }
        mCoinDetailsEntities.addAll(entity.getList());
        // The empty state appears only when nothing is left after merging, which means a refresh
        // with no rows; a load-more with no rows keeps the earlier rows on screen.
        if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
            mBinding.slvMeCoin.hideAllState();
        } else {
            mBinding.slvMeCoin.showLoadEmpty()
                    .setEmptyImgOrTitleOrBt(1, "还没有余额明细哟！", "");
        }
        // The layout manager and adapter are built on the first response only; later responses
        // reuse them and redraw the whole list.
        if (mAdapter == null) {
            mBinding.rvCoinDetailsView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new CoinDetailsAdapter(mActviity, mCoinDetailsEntities);
            mBinding.rvCoinDetailsView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Object error) {
        // A failed load-more takes back the increment from onLoadMore, so the same page is
        // requested next time.
        if (isLoadMoreOrRefresh) {
            mPage--;
            mBinding.srlCoinDetails.finishLoadMore();
        } else {
            mBinding.srlCoinDetails.finishRefresh();
        }
    }

    @Override
    public void onFailed(Object error) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        // The page moves forward before the request; retCoinDetails or onError steps it back if
        // that page comes back empty or fails.
        mPage++;
        mCoinDetailsPresenter.getCoinDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        mPage = 1;
        mCoinDetailsPresenter.getCoinDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(), mPage, mPageSize);
    }

}
