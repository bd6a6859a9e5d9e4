/*
 * Shows a paged list of users linked by follow to otherId, requested with dataType 2, and lets the
 * viewer follow or unfollow each row. The first load, refresh and onRestart fetch page 1 and
 * replace the rows, while load-more moves mPage forward and appends. Follow changes go through the
 * same presenter and come back in retUpdateFollowState or retCancelFollowState. Those callbacks
 * use selectedPosition, set by the last row click, to change that row's status and redraw only
 * that row. loadMorePending records that a load-more request is still waiting for its answer, so
 * onError steps mPage back at most once for it.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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
import com.tordato.sixsixpunchcard.me.adapter.FansDetailsAdapter;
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

public class FansDetailsActivity extends Base_Activity implements FollowDetailsContract.View, FollowContract.View,
        OnRefreshLoadMoreListener {
    private ActivityFollowDetailsBinding mBinding;
    private FansDetailsAdapter mAdapter;
    private StateLayoutView mStateLayoutView;
    private FollowDetailsPresenter mFollowDetailsPresenter;
    private boolean isLoadMoreOrRefresh;
    /**
     * Sent unchanged with every list request.
     */
    private int dataType = 2;
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * Set when a load-more request goes out and cleared by its answer or by its first error, so
     * mPage is not rolled back twice for one request.
     */
    private boolean loadMorePending;
    private List<FollowDetailsEntity.ListBean> mCoinDetailsEntities;
    /**
     * Index of the last clicked row, or -1 before any click; the follow callbacks read it, so it
     * must still point at that row when their answer arrives.
     */
    private int selectedPosition = -1;
    /**
     * Built on the first unfollow click and reused for later ones.
     */
    private TargetRemind targetRemind;
    private String otherId = "";

    /**
     * If otherId is empty, initBvView falls back to the logged-in user's id.
     */
    public static void start(Context context, String otherId) {
        Intent intent = new Intent(context, FansDetailsActivity.class);
        intent.putExtra("otherId", otherId);
        context.startActivity(intent);
    }

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_follow_details);
    }

    @Override
    public void initBvView() {
        mBinding.MyFollowDetailsTitleBar.tvTbarTitle.setText("粉丝");
        mBinding.MyFollowDetailsTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyFollowDetailsTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mStateLayoutView = new StateLayoutView(mActviity);
        mFollowDetailsPresenter = new FollowDetailsPresenter(mActviity, this, this);
        mCoinDetailsEntities = new ArrayList<>();
        //绑定刷新加载监听
        mBinding.srlFollowDetails.setOnRefreshLoadMoreListener(this);

        otherId = getIntent().getStringExtra("otherId");//其他人的ID
        // With no id in the intent, the list shows the logged-in user's own relations.
        if (StringUtils.isEmpty(otherId)) {
            otherId = LoginManager.getInstance().getUserInfo().getConsumer_id();
        }
    }

    @Override
    public void initBvData() {
        // Always page 1 here; dataType and otherId stay the same for every later request.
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
    public void retFollowDetails(FollowDetailsEntity entity) {
        // Any answer to a list request ends the pending load-more, so an error that arrives later
        // cannot step mPage back for a page that was already answered.
        loadMorePending = false;
        // An empty page moves the counter back, so the next load-more asks for the same page
        // again.
        if (entity.getList().size() == 0) {
            mPage--;
        }
        if (isLoadMoreOrRefresh) {
            mBinding.srlFollowDetails.finishLoadMore();
        } else if (!isLoadMoreOrRefresh) {
            // The first load, a refresh and onRestart all leave the flag false, so each replaces
            // the rows rather than appending.
            if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
                mCoinDetailsEntities.clear();
            }
            mBinding.srlFollowDetails.finishRefresh();
        }
        mCoinDetailsEntities.addAll(entity.getList());
        // The empty state shows only when no rows are left after merging; a load-more with no rows
        // keeps the earlier ones.
        if (mCoinDetailsEntities != null && mCoinDetailsEntities.size() > 0) {
            mBinding.slvMeFollow.hideAllState();
        } else {
            mBinding.slvMeFollow.showLoadEmpty()
                    .setEmptyImgOrTitleOrBt(R.drawable.ic_me_follow_empty, "你还没有关注Ta人，快去关注吧！", "");
        }
        // The layout manager and adapter are built on the first response; later responses reuse
        // them and redraw everything.
        if (mAdapter == null) {
            mBinding.rvFollowDetailsView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new FansDetailsAdapter(mActviity, mCoinDetailsEntities);
            mBinding.rvFollowDetailsView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Registered again after every list response, once the adapter exists.
        mAdapter.setItemClickListener(new FansDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, FollowDetailsEntity.ListBean item) {
                // Saved before any request, because the follow callbacks look the row up by this
                // index.
                selectedPosition = position;
                //判断是否已经关注
                if (item.getFollow_status() == 0) {
                    // Status 0 follows at once, with no confirmation; on success
                    // retUpdateFollowState sets the row to 2.
                    mFollowDetailsPresenter.updateFollowState(ChatApp.consumer_id, item.getConsumer_id());
                } else if (item.getFollow_status() == 1 || item.getFollow_status() == 2) {
                    // Statuses 1 and 2 both count as followed, and unfollowing goes through a
                    // confirmation dialog.
                    if (targetRemind == null) {
                        targetRemind = new TargetRemind(mActviity);
                    }
                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setContent("确定不再关注“" + item.getNick_name() + "”了吗？");
                    // onNext closes the dialog and sends the unfollow request; onComplete only
                    // closes it.
                    targetRemind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String result) {
                            super.onNext(result);
                            targetRemind.dismiss();
                            mFollowDetailsPresenter.cancelFollowState(ChatApp.consumer_id, item.getConsumer_id());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            targetRemind.dismiss();
                        }
                    });
                    // Guards against showing the reused dialog a second time while it is already
                    // open.
                    if (!targetRemind.isShowing()) {
                        targetRemind.show();
                    }
                } else if (item.getStatus() == 3) {
                    // Reached only when follow_status is not 0, 1 or 2; account status 3 then
                    // shows a toast, and any other value does nothing.
                    ToastCenter.init().showCenter("该用户已注销");
                }
            }

            @Override
            public void itemHeadClick(View view, int position, FollowDetailsEntity.ListBean bean) {
                // Account status 3 shows a toast instead of opening the profile; any other status
                // opens it with the user's id and sex.
                if (bean.getStatus()==3){
                    ToastCenter.init().showCenter("该用户已注销");
                }else {
                    PersonalActivity.start(mActviity, bean.getConsumer_id(), bean.getSex());
                }
            }
        });


    }

    @Override
    public void retUpdateFollowState(FollowIsEntity entity) {
        // A successful follow sets the row to 2, which later clicks treat as followed, and redraws
        // only that row.
        mCoinDetailsEntities.get(selectedPosition).setFollow_status(2);
        mAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void retCancelFollowState(CancelFollowEntity entity) {
        // Setting the row back to 0 means the next click on it follows again directly.
        mCoinDetailsEntities.get(selectedPosition).setFollow_status(0);
        mAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onError(Object error) {
        // Stops whichever spinner the last gesture started; a failed load-more steps mPage back.
        if (isLoadMoreOrRefresh) {
            // Rolls back only while the load-more is unanswered; an empty-page answer has already
            // moved mPage back and cleared the flag.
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
    public void onFailed(Object error) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        mPage++;
        // Marked before the request, so onError can tell that this load-more still has no answer.
        loadMorePending = true;
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // A refresh restarts at page 1 whatever page load-more had reached.
        mPage = 1;
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list from the first page when the screen returns, for example after visiting
        // a profile. The rows are replaced rather than appended.
        isLoadMoreOrRefresh = false;
        mPage = 1;
        mFollowDetailsPresenter.getFollowDetails(otherId, dataType, mPage, mPageSize);
    }
}
