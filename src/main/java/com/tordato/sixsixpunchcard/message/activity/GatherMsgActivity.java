/*
 * Shows the paged list of messages under the 围观 title for ChatApp.consumer_id and opens the
 * target, profile or comment screens from its rows. initBvView builds the presenter and an empty
 * row list, initBvData asks for page 1, and the pull callbacks and onRestart ask for further
 * pages. retMsgGatherDetails either clears the rows, on a refresh, or appends to them, on a
 * load-more, and creates the adapter once over that same list. mPage and isLoadMoreOrRefresh are
 * shared by the pull callbacks, the reply and onError.
 */
package com.tordato.sixsixpunchcard.message.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.databinding.ActivityGatherMsgBinding;
import com.tordato.sixsixpunchcard.home.activity.ClockDetailsActivity;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.message.adapter.GatherMsgDetailsAdapter;
import com.tordato.sixsixpunchcard.message.contract.GatherMsgDetailsContract;
import com.tordato.sixsixpunchcard.message.presenter.GatherMsgDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.me.GatherMsgDetailsEntity;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 我的-消息-围观详情
 */
public class GatherMsgActivity extends Base_Activity implements
        GatherMsgDetailsContract.View, OnRefreshLoadMoreListener {

    private ActivityGatherMsgBinding mBinding;
    private StateLayoutView mStateLayoutView; // 提示信息框
    private int dataType = 1; //1圍觀，2關注
    /**
     * mPage is the page last requested; onLoadMore increments it, onRefresh resets it to 1, and an
     * empty reply or a failed load-more steps it back by one.
     */
    private int mPage = 1, mPageSize = 15; // 当前页,每页条数
    /**
     * True after onLoadMore, false after onRefresh or onRestart; the reply and onError read it to
     * choose append or replace and which animation to finish.
     */
    private boolean isLoadMoreOrRefresh; //是否加载更多,刷新
    private GatherMsgDetailsPresenter mGatherMsgDetailsPresenter;
    /**
     * Shared with the adapter, which is built over this instance, so rows are cleared and refilled
     * in place.
     */
    private List<GatherMsgDetailsEntity.ListBean> mGaListBeans;
    private GatherMsgDetailsAdapter mAdapter;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_gather_msg);
    }

    @Override
    public void initBvView() {
        mBinding.MyGatherMsgTitleBar.tvTbarTitle.setText("围观");
        mBinding.MyGatherMsgTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyGatherMsgTitleBar.tvTbarRightBtn.setVisibility(View.GONE);

        mStateLayoutView = new StateLayoutView(mActviity);
        // The activity is the view that receives list replies and errors.
        mGatherMsgDetailsPresenter = new GatherMsgDetailsPresenter(mActviity, this);
        mGaListBeans = new ArrayList<>();
        // This activity receives both pull-down refresh and pull-up load-more.
        mBinding.srlGatherMsgAll.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initBvData() {
        //--------------------------获取围观消息数据--------------------------
        mGatherMsgDetailsPresenter.getMsgGatherDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void myBvClick() {
        //返回键
        mBinding.MyGatherMsgTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                GatherMsgActivity.this.finishAnimation();
            }
        });
    }

    @Override
    public void retMsgGatherDetails(GatherMsgDetailsEntity gatherMsgDetailsEntity) {
        // An empty page undoes the increment: a load-more of page 4 that returns nothing leaves
        // mPage at 3, so the next pull asks for page 4 again.
        if (gatherMsgDetailsEntity.getList().size() == 0) {
            mPage--; //无数据时回退页码
        }
        //通知刷新
        AppEventBus.getInstance().post(111);
        //--如果是上拉加载更多,则mGaListBeans会添加,若是下拉刷新则先clear
        if (isLoadMoreOrRefresh) {
            //上拉加载更多
            mBinding.srlGatherMsgAll.finishLoadMore();
        } else {
            //下拉刷新
            if (!isLoadMoreOrRefresh) {
                // Refresh path, also used by onRestart: old rows are dropped so the list then
                // holds only page 1.
                if (mGaListBeans != null && mGaListBeans.size() > 0) {
                    mGaListBeans.clear();
                }
                mBinding.srlGatherMsgAll.finishRefresh();
            }
        }

        // Both paths append here; on a load-more the new rows follow those already shown.
        mGaListBeans.addAll(gatherMsgDetailsEntity.getList());
        // The empty state appears only when no rows remain, so an empty load-more keeps existing
        // rows visible.
        if (mGaListBeans != null && mGaListBeans.size() > 0) {
            mBinding.slvGatherMsgDetails.hideAllState();
        } else {
            mBinding.slvGatherMsgDetails.showLoadEmpty()
                    .setEmptyImgOrTitleOrBt(R.drawable.ic_me_gather_empty, "还没有人围观你的目标哟！", "");
        }

        //列表数据适配
        if (mAdapter == null) {
            // First reply only: sets the layout manager, turns off the default animator and binds
            // the adapter; later replies just notify it.
            mBinding.rvGatherMsgAll.setLayoutManager(new LinearLayoutManager(this));
            closeDefaultAnimator(mBinding.rvGatherMsgAll);

            mAdapter = new GatherMsgDetailsAdapter(mActviity, mGaListBeans);
            mBinding.rvGatherMsgAll.setAdapter(mAdapter);
        } else {
            // A full notify because the list may have been cleared and refilled.
            mAdapter.notifyDataSetChanged();
        }
        //--------------用户点击事件--------------
        mAdapter.setItemClickListener(new GatherMsgDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, GatherMsgDetailsEntity.ListBean item) {
                // A row tap opens the target screen with 0 and the target id as a string.
                ClockNutritiveActivity.start(mActviity, 0, item.getTarget_id() + "");
            }

            @Override
            public void itemHeadClick(View view, int position, GatherMsgDetailsEntity.ListBean item) {
                // 个人详情页
                PersonalActivity.start(mActviity, item.getConsumer_id(), item.getSex());
            }

            @Override
            public void itemCommentDetailsClick(View view, int position, GatherMsgDetailsEntity.ListBean item) {
                // A comment-detail tap opens the clock details screen for the same target id.
                ClockDetailsActivity.start(mActviity, String.valueOf(item.getTarget_id()));
            }
        });

    }

    @Override
    public void onError(Object o) {
        // Ends the pull animation; a failed load-more steps mPage back so the page is asked again.
        if (isLoadMoreOrRefresh) {
            //上拉加载更多
            mPage--;
            mBinding.srlGatherMsgAll.finishLoadMore();
        } else {
            //下拉刷新
            mBinding.srlGatherMsgAll.finishRefresh();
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
        mGatherMsgDetailsPresenter.getMsgGatherDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // Restarts at page 1; the reply clears the rows before adding it.
        mPage = 1;
        mGatherMsgDetailsPresenter.getMsgGatherDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 when the screen returns, replacing the rows as a refresh does.
        isLoadMoreOrRefresh = false;
        mPage = 1;
        mGatherMsgDetailsPresenter.getMsgGatherDetails(ChatApp.consumer_id, mPage, mPageSize);
    }
}
