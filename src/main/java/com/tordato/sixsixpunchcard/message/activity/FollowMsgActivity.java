/*
 * Shows the paged list of follow messages (dataType 2) for ChatApp.consumer_id and lets the user
 * follow back or unfollow each sender. initBvView builds the presenter and an empty row list, and
 * initBvData asks for page 1. retFollowMsgDetails receives each page: on a refresh it clears the
 * rows, on a load-more it appends to them, and it creates the adapter once over that same list. A
 * row tap stores selectedPosition before calling the presenter, and retUpdateFollowState or
 * retCancelFollowState later patches the row at that index. mPage, isLoadMoreOrRefresh and
 * loadMorePending are shared by the pull callbacks, the reply and onError.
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
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.databinding.ActivityFollowMsgBinding;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.message.adapter.FollowMsgDetailsAdapter;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.message.contract.FollowMsgDetailsContract;
import com.tordato.sixsixpunchcard.message.presenter.FollowMsgDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 我的-消息-关注详情
 */
public class FollowMsgActivity extends Base_Activity implements
        FollowMsgDetailsContract.View,
        FollowContract.View, OnRefreshLoadMoreListener {

    private ActivityFollowMsgBinding mBinding;
    private StateLayoutView mStateLayoutView; // 提示信息框
    /**
     * Sent unchanged with every page request.
     */
    private int dataType = 2; //1圍觀，2關注
    /**
     * mPage is the page last requested: onLoadMore adds one, onRefresh resets it to 1, and an
     * empty reply subtracts one.
     */
    private int mPage = 1, mPageSize = 15; // 当前页,每页条数
    /**
     * True after onLoadMore, false after onRefresh and by default; the reply and onError read it
     * to choose append or replace and which pull animation to finish.
     */
    private boolean isLoadMoreOrRefresh; //是否加载更多,刷新
    /**
     * Set by onLoadMore and cleared by any reply, so onError steps mPage back at most once for
     * each load-more still waiting for its reply.
     */
    private boolean loadMorePending;
    private FollowMsgDetailsPresenter mFollowMsgDetailsPresenter;
    /**
     * Shared with the adapter, which is built over this instance, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<FollowDetailsEntity.ListBean> mCoinDetailsEntities;
    private FollowMsgDetailsAdapter mAdapter;
    /**
     * Index of the last tapped row, -1 until a tap; both follow-state replies update the row at
     * this index.
     */
    private int selectedPosition = -1;
    /**
     * Confirm dialog made on the first unfollow tap and reused; its texts and observer are set
     * again on each tap.
     */
    private TargetRemind targetRemind = null;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_follow_msg);
    }

    @Override
    public void initBvView() {
        mBinding.MyFollowMsgDetailsTitleBar.tvTbarTitle.setText("粉丝");
        mBinding.MyFollowMsgDetailsTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyFollowMsgDetailsTitleBar.tvTbarRightBtn.setVisibility(View.GONE);

        mStateLayoutView = new StateLayoutView(mActviity);
        // The activity is passed as both view contracts, so list replies and follow-state replies
        // both come back here.
        mFollowMsgDetailsPresenter = new FollowMsgDetailsPresenter(mActviity, this, this);
        mCoinDetailsEntities = new ArrayList<>();
        //没有更多数据时底部跟随内容
        mBinding.srlFollowMsgDetails.setEnableFooterFollowWhenNoMoreData(true);
        mBinding.srlFollowMsgDetails.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initBvData() {
        //--------------------------获取关注消息数据--------------------------
        mFollowMsgDetailsPresenter.getFollowMsgDetails(ChatApp.consumer_id, dataType, mPage, mPageSize);
    }

    @Override
    public void myBvClick() {
        //返回键
        mBinding.MyFollowMsgDetailsTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                FollowMsgActivity.this.finishAnimation();
            }
        });
    }

    @Override
    public void retFollowMsgDetails(FollowDetailsEntity followDetailsEntity) {
        // Any reply settles the pending load-more, so a later onError does not step mPage back for
        // it.
        loadMorePending = false;
        // An empty page undoes the increment: if a load-more of page 3 returns nothing, mPage is 2
        // again and the next pull asks for page 3 once more.
        if (followDetailsEntity.getList().size() == 0) {
            mPage--; //无数据时回退页码
        }
        //通知刷新
        AppEventBus.getInstance().post(112);
        //--如果是上拉加载更多,则mCoinDetailsEntities会添加,若是下拉刷新则先clear
        if (isLoadMoreOrRefresh) {
            //上拉加载更多
            mBinding.srlFollowMsgDetails.finishLoadMore();
        } else {
            //下拉刷新
            if (!isLoadMoreOrRefresh) {
                // Refresh path: old rows are dropped before the new page is added, so the list
                // then holds only page 1.
                if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
                    mCoinDetailsEntities.clear();
                }
                mBinding.srlFollowMsgDetails.finishRefresh();
            }
        }

        // Both paths append here; after a load-more the new rows follow the ones already shown.
        mCoinDetailsEntities.addAll(followDetailsEntity.getList());
        // The empty state appears only when no rows remain at all, so an empty load-more keeps the
        // existing rows on screen.
        if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
            mBinding.slvMeFollowMsg.hideAllState();
        } else {
            mBinding.slvMeFollowMsg.showLoadEmpty()
                    .setEmptyImgOrTitleOrBt(R.drawable.ic_me_follow_empty, "还没有获得关注哟！", "");
        }

        //列表数据适配
        if (mAdapter == null) {
            // First reply only: sets the layout manager, turns off change animations so single-row
            // updates do not flash, and binds the adapter to the row list.
            mBinding.rvFollowMsgDetailsView.setLayoutManager(new LinearLayoutManager(this));
            ((DefaultItemAnimator) mBinding.rvFollowMsgDetailsView.getItemAnimator()).setSupportsChangeAnimations(false);

            mAdapter = new FollowMsgDetailsAdapter(mActviity, mCoinDetailsEntities);
            mBinding.rvFollowMsgDetailsView.setAdapter(mAdapter);
        } else {
            // A full notify because the list may have been cleared and refilled.
            mAdapter.notifyDataSetChanged();
        }
        //--------------用户点击事件--------------
        mAdapter.setItemClickListener(new FollowMsgDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, FollowDetailsEntity.ListBean item) {
                // Stored before any request so the reply callbacks know which row to patch.
                selectedPosition = position;
                if (item.getStatus() == 3) {
                    showHintCenter("该用户已注销");
                    return;
                }

                //关注
                if (item.getFollow_status() == 0 || item.getFollow_status() == 1) {
                    // Statuses 0 and 1 both send a follow request; the row becomes 2 once
                    // retUpdateFollowState runs.
                    mFollowMsgDetailsPresenter.updateFollowState(ChatApp.consumer_id, item.getConsumer_id());
                    //取消关注
                } else if (item.getFollow_status() == 2) {
                    if (targetRemind == null) {
                        targetRemind = new TargetRemind(mActviity);
                    }
                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setContent("确定不再关注“" + item.getNick_name() + "”了吗？");
                    // onNext dismisses the dialog and sends the unfollow request for this row;
                    // onComplete only dismisses it.
                    targetRemind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String value) {
                            super.onNext(value);
                            targetRemind.dismiss();
                            mFollowMsgDetailsPresenter.cancelFollowState(ChatApp.consumer_id, item.getConsumer_id());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            targetRemind.dismiss();
                        }
                    });
                    // Avoids calling show on a dialog that is already open.
                    if (!targetRemind.isShowing()) {
                        targetRemind.show();
                    }
                }
            }

            @Override
            public void itemHeadClick(View view, int position, FollowDetailsEntity.ListBean item) {
                // 个人详情页
                if (item.getStatus() == 3) {
                    showHintCenter("该用户已注销");
                    return;
                }
                // Head taps open the profile with the sender's id and sex, after the same status-3
                // check as row taps.
                PersonalActivity.start(mActviity, item.getConsumer_id(), item.getSex());
            }
        });

    }

    /**
     * Relies on selectedPosition from the last row tap; marks that row as status 2 and redraws
     * only that row.
     */
    @Override
    public void retUpdateFollowState(FollowIsEntity followIsEntity) {
        //刷新当前点击条目
        mCoinDetailsEntities.get(selectedPosition).setFollow_status(2);
        mAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void retCancelFollowState(CancelFollowEntity cancelFollowEntity) {
        // Status 0 is one itemClick treats as follow, so the next tap on this row sends a follow
        // request again; the whole list is redrawn.
        mCoinDetailsEntities.get(selectedPosition).setFollow_status(0);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the refresh or load-more animation and leaves the list as it was; after a failed
     * load-more, mPage is stepped back.
     */
    @Override
    public void onError(Object o) {
        if (isLoadMoreOrRefresh) {
            // Only a load-more still waiting for its reply steps back, so two errors for one
            // request lower mPage once.
            if (loadMorePending) {
                mPage--;
                loadMorePending = false;
            }
            //上拉加载更多
            mBinding.srlFollowMsgDetails.finishLoadMore();
        } else {
            //下拉刷新
            mBinding.srlFollowMsgDetails.finishRefresh();
        }
    }

    @Override
    public void onFailed(Object o) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        // Asks for the next page; an empty reply or a failed request undoes the increment.
        mPage++;
        loadMorePending = true;
        mFollowMsgDetailsPresenter.getFollowMsgDetails(ChatApp.consumer_id, dataType, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // Restarts at page 1; the reply clears the rows before adding that page.
        mPage = 1;
        mFollowMsgDetailsPresenter.getFollowMsgDetails(ChatApp.consumer_id, dataType, mPage, mPageSize);
    }
}
