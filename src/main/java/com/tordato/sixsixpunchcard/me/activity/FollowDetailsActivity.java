/*
 * Shows a paged, pull-to-refresh list of the accounts a user follows and lets each row be followed
 * or unfollowed; the user is the id from the start intent, or the logged-in user when that id is
 * empty. The first load, refresh, load-more and onRestart all call the presenter's
 * getFollowDetails. The answer arrives in retFollowDetails, which uses isLoadMoreOrRefresh to
 * decide whether to clear the shared row list or append to it. A row click stores selectedPosition
 * before calling the presenter, and the follow and unfollow callbacks use that index to change the
 * same row.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.databinding.ActivityFollowDetailsBinding;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.adapter.FollowDetailsAdapter;
import com.tordato.sixsixpunchcard.me.contract.FollowDetailsContract;
import com.tordato.sixsixpunchcard.me.presenter.FollowDetailsPresenter;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  关注明细列表
 */
public class FollowDetailsActivity extends Base_Activity implements FollowDetailsContract.View, FollowContract.View, OnRefreshLoadMoreListener {
    private ActivityFollowDetailsBinding mBinding;
    /**
     * Rows of every page loaded so far; a refresh clears it and a load-more appends to it, and the
     * adapter is notified after each change.
     */
    private List<FollowDetailsEntity.ListBean> mCoinDetailsEntities;
    private FollowDetailsAdapter mAdapter;
    private FollowDetailsPresenter mFollowDetailsPresenter;
    private StateLayoutView mStateLayoutView;
    /**
     * True when the latest request was a load-more, false for the first load or a refresh;
     * retFollowDetails and onError use it to choose which spinner to end and whether to keep the
     * old rows.
     */
    private boolean isLoadMoreOrRefresh;
    private int dataType = 1;
    /**
     * 1-based page number. onLoadMore raises it before sending the request, and it is stepped back
     * when that page comes back empty or fails: if page 3 is empty, mPage goes back to 2, so the
     * next load-more asks for page 3 again.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * True only between onLoadMore and its answer, so onError undoes the page step at most once
     * per load-more.
     */
    private boolean loadMorePending;
    /**
     * Index of the last clicked row, which the follow and unfollow callbacks read; it stays -1
     * until a row is clicked.
     */
    private int selectedPosition = -1;
    /**
     * Confirmation dialog, created on the first unfollow click and reused for later ones.
     */
    private TargetRemind targetRemind = null;
    private String otherId = "";

    /**
     * A null or empty id makes initBvView fall back to the logged-in user's id.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FollowDetailsActivity.class);
        intent.putExtra("otherId", id);
        context.startActivity(intent);
    }

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_follow_details);
    }

    @Override
    public void initBvView() {
        mBinding.MyFollowDetailsTitleBar.tvTbarTitle.setText("关注");
        mBinding.MyFollowDetailsTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyFollowDetailsTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mStateLayoutView = new StateLayoutView(mActviity);
        // The activity is passed twice because it serves as both the follow-list view and the
        // follow-action view.
        mFollowDetailsPresenter = new FollowDetailsPresenter(mActviity, this, this);
        mCoinDetailsEntities = new ArrayList<>();
        mBinding.srlFollowDetails.setOnRefreshLoadMoreListener(this);
        otherId = getIntent().getStringExtra("otherId");
        if (StringUtils.isEmpty(otherId)) {
            otherId = LoginManager.getInstance().getUserInfo().getConsumer_id();
        }
    }

    @Override
    public void initBvData() {
        // isLoadMoreOrRefresh is still false here, so the first answer is handled like a refresh.
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }

    @Override
    public void myBvClick() {
        mBinding.MyFollowDetailsTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                finishAnimation();
            }
        });
    }

    @Override
    public void onFailed(Object reason) {

    }

    @Override
    public void retFollowDetails(FollowDetailsEntity follow) {
        loadMorePending = false;
        // An empty page undoes the page step made by onLoadMore, so a later load-more asks for the
        // same page again.
        if (follow.getList().size() == 0) mPage--;
        if (isLoadMoreOrRefresh) {
            mBinding.srlFollowDetails.finishLoadMore();
        } else if (!isLoadMoreOrRefresh) {
            // On a refresh the old rows are cleared first, so the first page replaces them instead
            // of being added after them.
            if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
                mCoinDetailsEntities.clear();
            }
            mBinding.srlFollowDetails.finishRefresh();
        }
        mCoinDetailsEntities.addAll(follow.getList());
        // The empty-state picture shows only when no rows remain after the merge.
        if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
            mBinding.slvMeFollow.hideAllState();
        } else {
            mBinding.slvMeFollow.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_follow_empty,
                    "你还没有关注Ta人，快去关注吧！", "");
        }
        // The layout manager and adapter are set up on the first answer only; later answers just
        // notify the adapter about the changed list.
        if (mAdapter == null) {
            mBinding.rvFollowDetailsView.setLayoutManager(new LinearLayoutManager(this));
            ((DefaultItemAnimator) mBinding.rvFollowDetailsView.getItemAnimator()).setSupportsChangeAnimations(false);
            mAdapter = new FollowDetailsAdapter(mActviity, mCoinDetailsEntities);
            mAdapter.setHasStableIds(true);
            mBinding.rvFollowDetailsView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The click listener is set again on every answer and replaces the previous one.
        mAdapter.setItemClickListener(new FollowDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, FollowDetailsEntity.ListBean item) {
                // Rows whose status is 3 only show a toast; no follow change or profile opening
                // happens for them.
                if (item.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                    return;
                }
                // Stored before the presenter call because the follow callbacks get no position
                // and must find the row here.
                selectedPosition = position;
                if (item.getFollow_status() == 0) {
                    // not followed yet: follow directly
                    mFollowDetailsPresenter.updateFollowState(ChatApp.consumer_id, item.getConsumer_id());
                } else {
                    if (targetRemind == null) {
                        targetRemind = new TargetRemind(mActviity);
                    }
                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setContent("确定不再关注“" + item.getNick_name() + "”了吗？");
                    // onNext closes the dialog and sends the unfollow; onComplete only closes it.
                    targetRemind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            targetRemind.dismiss();
                            mFollowDetailsPresenter.cancelFollowState(ChatApp.consumer_id, item.getConsumer_id());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            targetRemind.dismiss();
                        }
                    });
                    // Checked so that a second click cannot show the same dialog again while it is
                    // open.
                    if (!targetRemind.isShowing()) {
                        targetRemind.show();
                    }
                }
            }

            @Override
            public void itemHeadClick(View view, int position, FollowDetailsEntity.ListBean item) {
                if (item.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                    return;
                }
                // Opens the clicked user's profile, passing their id and sex.
                PersonalActivity.start(mActviity, item.getConsumer_id(), item.getSex());
            }
        });
    }

    /**
     * Marks the clicked row followed. mPage is left as it is, so the next load-more requests the
     * following page.
     */
    @Override
    public void retUpdateFollowState(FollowIsEntity follow) {
        mCoinDetailsEntities.get(selectedPosition).setFollow_status(1);
        mAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void retCancelFollowState(CancelFollowEntity followIsEntity) {
        // On the user's own list an unfollowed account no longer belongs, so the row is removed,
        // and because that shifts later positions the whole list is notified; on another user's
        // list the row stays and is only marked as unfollowed.
        if (ChatApp.consumer_id.equals(otherId)) {
            mCoinDetailsEntities.remove(selectedPosition);
            mAdapter.notifyDataSetChanged();
        } else {
            mCoinDetailsEntities.get(selectedPosition).setFollow_status(0);
            mAdapter.notifyItemChanged(selectedPosition);
        }
        // Removing the last row switches to the same empty state that retFollowDetails shows.
        if (mCoinDetailsEntities.size() == 0) {
            mBinding.slvMeFollow.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_follow_empty,
                    "你还没有关注Ta人，快去关注吧！", "");
        }
    }

    /**
     * The pull-to-refresh or load-more spinner is ended and the list stays as it was; a failed
     * load-more steps mPage back so the same page is asked for again.
     */
    @Override
    public void onError(Object reason) {
        if (isLoadMoreOrRefresh) {
            if (loadMorePending) {
                mPage--;
                loadMorePending = false;
            }
            mBinding.srlFollowDetails.finishLoadMore();
        } else {
            mBinding.srlFollowDetails.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        // The page is raised before the request, and retFollowDetails or onError lower it again if
        // the page is empty or the request fails.
        mPage++;
        loadMorePending = true;
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // A refresh always starts over from page 1, whatever page was reached before.
        mPage = 1;
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this screen, the list is refreshed from page 1.
        isLoadMoreOrRefresh = false;
        mPage = 1;
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }
}
