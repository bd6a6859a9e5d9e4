/*
 * Shows the paged list of messages under the 获赞 title for ChatApp.consumer_id and opens a profile
 * or a details screen from its rows. initBvView builds the presenter and an empty row list, and
 * initBvData asks for page 1. retMsgPraisedDetails either clears the rows, on a refresh, or
 * appends to them, on a load-more, then creates the adapter once over that same list. mPage and
 * isLoadMoreOrRefresh are shared by the pull callbacks, the reply and onError.
 */
package com.tordato.sixsixpunchcard.message.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.databinding.ActivityPraisedBinding;
import com.tordato.sixsixpunchcard.home.activity.ClockDetailsActivity;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.message.adapter.PraisedMsgDetailsAdapter;
import com.tordato.sixsixpunchcard.message.contract.PraisedMsgDetailsContract;
import com.tordato.sixsixpunchcard.message.presenter.PraisedMsgDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.message.PraisedMsgDetailsEntity;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 我的-消息-获赞详情
 */
public class PraisedMsgActivity extends Base_Activity implements
        PraisedMsgDetailsContract.View,
        OnRefreshLoadMoreListener {

    private ActivityPraisedBinding mBinding;
    private StateLayoutView mStateLayoutView; // 提示信息框
    /**
     * mPage is the page last requested: onLoadMore adds one, onRefresh resets it to 1, and an
     * empty reply or a failed load-more subtracts one.
     */
    private int mPage = 1, mPageSize = 15; // 当前页,每页条数
    /**
     * True after onLoadMore, false after onRefresh and by default; decides append or replace and
     * which animation is finished.
     */
    private boolean isLoadMoreOrRefresh; //是否加载更多,刷新
    private PraisedMsgDetailsPresenter mPraisedMsgDetailsPresenter;
    /**
     * Shared with the adapter, which is built over this instance, so rows are cleared and refilled
     * in place.
     */
    private List<PraisedMsgDetailsEntity.ListBean> mGaListBeans;
    private PraisedMsgDetailsAdapter mAdapter;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_praised);
    }

    @Override
    public void initBvView() {
        mBinding.MyPraisedMsgTitleBar.tvTbarTitle.setText("获赞");
        mBinding.MyPraisedMsgTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyPraisedMsgTitleBar.tvTbarRightBtn.setVisibility(View.GONE);

        mStateLayoutView = new StateLayoutView(mActviity);
        // The activity is the view that receives list replies and errors.
        mPraisedMsgDetailsPresenter = new PraisedMsgDetailsPresenter(mActviity, this);
        mGaListBeans = new ArrayList<>();
        //上拉下拉监听
        mBinding.srlPraisedMsgAll.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initBvData() {
        //--------------------------获取获赞消息数据--------------------------
        mPraisedMsgDetailsPresenter.getMsgPraisedDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void myBvClick() {
        //返回键
        mBinding.MyPraisedMsgTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                PraisedMsgActivity.this.finishAnimation();
            }
        });
    }

    @Override
    public void retMsgPraisedDetails(PraisedMsgDetailsEntity praisedMsgDetailsEntity) {
        // An empty page undoes the increment: a load-more of page 2 that returns nothing leaves
        // mPage at 1, so the next pull asks for page 2 again.
        if (praisedMsgDetailsEntity.getList().size() == 0) {
            mPage--; //无数据时回退页码
        }
        //通知刷新
        AppEventBus.getInstance().post(113);
        //--如果是上拉加载更多,则mGaListBeans会添加,若是下拉刷新则先clear
        if (isLoadMoreOrRefresh) {
            //上拉加载更多
            mBinding.srlPraisedMsgAll.finishLoadMore();
        } else {
            //下拉刷新
            if (!isLoadMoreOrRefresh) {
                // Refresh path: old rows are dropped so the list then holds only page 1.
                if (mGaListBeans != null && mGaListBeans.size() > 0) {
                    mGaListBeans.clear();
                }
                mBinding.srlPraisedMsgAll.finishRefresh();
            }
        }

        // Both paths append here; on a load-more the new rows follow those already shown.
        mGaListBeans.addAll(praisedMsgDetailsEntity.getList());
        // The empty state appears only when no rows remain, so an empty load-more keeps existing
        // rows visible.
        if (mGaListBeans != null && mGaListBeans.size() > 0) {
            mBinding.slvPraisedMsgDetails.hideAllState();
        } else {
            mBinding.slvPraisedMsgDetails.showLoadEmpty()
                    .setEmptyImgOrTitleOrBt(R.drawable.ic_me_msg_hz_empty, "还没有获赞哟！", "");
        }

        //列表数据适配
        if (mAdapter == null) {
            // First reply only: sets the layout manager, builds the adapter and turns off change
            // animations before binding it.
            mBinding.rvPraisedMsgAll.setLayoutManager(new LinearLayoutManager(this));

            mAdapter = new PraisedMsgDetailsAdapter(mActviity, mGaListBeans);
            ((DefaultItemAnimator) mBinding.rvPraisedMsgAll.getItemAnimator()).setSupportsChangeAnimations(false);

            mBinding.rvPraisedMsgAll.setAdapter(mAdapter);
        } else {
            // A full notify because the list may have been cleared and refilled.
            mAdapter.notifyDataSetChanged();
        }
        //--------------用户点击事件--------------
        mAdapter.setItemClickListener(new PraisedMsgDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, PraisedMsgDetailsEntity.ListBean item) {
            }

            @Override
            public void itemHeadClick(View view, int position, PraisedMsgDetailsEntity.ListBean item) {
                // 个人详情页
                PersonalActivity.start(mActviity, item.getConsumer_id(), item.getSex());
            }

            @Override
            public void itemCommentDetailsClick(View view, int position, PraisedMsgDetailsEntity.ListBean item) {
                // A comment-detail tap opens the clock details screen with the row's getGotoX
                // value as a string.
                ClockDetailsActivity.start(mActviity, String.valueOf(item.getGotoX()));
            }
        });

    }

    @Override
    public void onError(Object o) {
        // Ends the pull animation; a failed load-more steps mPage back so that page is asked again.
        if (isLoadMoreOrRefresh) {
            //上拉加载更多
            mPage--;
            mBinding.srlPraisedMsgAll.finishLoadMore();
        } else {
            //下拉刷新
            mBinding.srlPraisedMsgAll.finishRefresh();
        }
    }

    @Override
    public void onFailed(Object o) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        // Asks for the next page; an empty reply or a failed request undoes this step.
        mPage++;
        mPraisedMsgDetailsPresenter.getMsgPraisedDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // Restarts at page 1; the reply clears the rows before adding it.
        mPage = 1;
        mPraisedMsgDetailsPresenter.getMsgPraisedDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

}
