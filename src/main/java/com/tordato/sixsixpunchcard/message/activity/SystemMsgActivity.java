/*
 * Shows the signed-in user's system messages as a paged list with pull-to-refresh and load-more,
 * and opens a related screen when a message is tapped. Setup builds the binding, title bar and
 * presenter, then requests page 1; SysMsgDetailsPresenter answers through retMsgSysDetails or
 * onError. mPage and isLoadMoreOrRefresh are shared between the swipe callbacks and those answers:
 * the flag decides whether a page replaces or extends mGaListBeans, and which finish call stops
 * the swipe indicator.
 */
package com.tordato.sixsixpunchcard.message.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.databinding.ActivitySystemMsgBinding;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.activity.BalanceDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.message.adapter.SysMsgDetailsAdapter;
import com.tordato.sixsixpunchcard.message.contract.SysMsgDetailsContract;
import com.tordato.sixsixpunchcard.message.presenter.SysMsgDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.message.SysMsgDetailsEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends Base_Activity implements SysMsgDetailsContract.View, OnRefreshLoadMoreListener {
	private ActivitySystemMsgBinding mBinding;
	private int dataType = 1;
	private List<SysMsgDetailsEntity.ListBean> mGaListBeans;
	private StateLayoutView mStateLayoutView;
	private SysMsgDetailsAdapter mAdapter;
	private SysMsgDetailsPresenter mSysMsgDetailsPresenter;
	private int mPage = 1;
	private int mPageSize = 15;
	/**
	 * True for a load-more and false for a refresh; it starts false, so the first page is handled
	 * as a refresh.
	 */
	private boolean isLoadMoreOrRefresh;

	@Override
	public void onBvCreate() {
		mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_system_msg);
	}

	@Override
	public void initBvView() {
		mBinding.MySysMsgTitleBar.tvTbarTitle.setText("系统消息");
		mBinding.MySysMsgTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
		mBinding.MySysMsgTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
		mStateLayoutView = new StateLayoutView(mActviity);
		mSysMsgDetailsPresenter = new SysMsgDetailsPresenter(mActviity, this);
		mGaListBeans = new ArrayList<>();
		mBinding.srlSysMsgAll.setOnRefreshLoadMoreListener(this);
	}

	@Override
	public void initBvData() {
		// Needs the presenter created in initBvView; this first request takes the consumer id from
		// LoginManager, while later swipes use ChatApp.consumer_id.
		mSysMsgDetailsPresenter.getMsgSysDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(), mPage, mPageSize);
	}

	@Override
	public void myBvClick() {
		mBinding.MySysMsgTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
			@Override
			protected void onNoClick(View v) {
				finishAnimation();
			}
		});

	}

	@Override
	public void retMsgSysDetails(SysMsgDetailsEntity sysMsgDetailsEntity) {

		// An empty page undoes the onLoadMore increment: with pages 1 and 2 shown, load-more asks
		// for page 3 and gets nothing, so mPage returns to 2 and the next load-more asks for 3
		// again.
		if (sysMsgDetailsEntity.getList().size() == 0) {
			mPage = mPage - 1;
		}

		AppEventBus.getInstance().post(115);

		// Load-more appends to the rows kept so far; a refresh clears them first so its page
		// replaces the list.
		if (isLoadMoreOrRefresh) {
			mBinding.srlSysMsgAll.finishLoadMore();
		} else if (!isLoadMoreOrRefresh) {
			if (null != mGaListBeans && mGaListBeans.size() > 0) {
				mGaListBeans.clear();
			}
			mBinding.srlSysMsgAll.finishRefresh();
		}

		mGaListBeans.addAll(sysMsgDetailsEntity.getList());

		// With no rows at all, the placeholder "You have no system messages yet!" is shown instead
		// of the list.
		if (null != mGaListBeans && mGaListBeans.size() > 0) {
			mBinding.slvSysMsgDetails.hideAllState();
		} else {
			mBinding.slvSysMsgDetails.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_follow_empty, "你还没有系统消息哟！", "");
		}

		// The adapter is built once, on the first answer, over mGaListBeans; later answers change
		// that list in place and only notify.
		if (null == mAdapter) {
			mBinding.rvSysMsgAll.setLayoutManager(new LinearLayoutManager(this));
			((DefaultItemAnimator) mBinding.rvSysMsgAll.getItemAnimator()).setSupportsChangeAnimations(false);
			mAdapter = new SysMsgDetailsAdapter(mActviity, mGaListBeans);
			mBinding.rvSysMsgAll.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}

		// Set again on every answer, replacing the previous listener.
		mAdapter.setItemClickListener(new SysMsgDetailsAdapter.OnItemClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void itemClick(View view, int position, SysMsgDetailsEntity.ListBean data) {
				// Open the page that matches the message type
				switch (data.getType()) {
					// Types 1 and 2 post an app event before opening their screen; 3, 7, 11 and 12
					// open balance details, 4 to 6 the other user's page, 8 and 10 the target
					// screen for target_id, 9 that screen without an id; other types do nothing.
					case 1:
						AppEventBus.getInstance().post(3, data.getTarget_id());
						toStartActivity(mActviity, MainActivity.class);
						break;
					case 2:
						AppEventBus.getInstance().post(2, ClockNutritiveActivity.class);
						ClockNutritiveActivity.start(mActviity, 1, String.valueOf(data.getTarget_id()));
						break;
					case 3:
						toStartActivity(mActviity, BalanceDetailsActivity.class);
						break;
					case 4:
						PersonalActivity.start(mActviity, data.getOther_consumer_id());
						break;
					case 5:
						PersonalActivity.start(mActviity, data.getOther_consumer_id());
						break;
					case 6:
						PersonalActivity.start(mActviity, data.getOther_consumer_id());
						break;
					case 7:
						toStartActivity(mActviity, BalanceDetailsActivity.class);
						break;
					case 8:
						TargetingBuildActivity.start(mActviity, String.valueOf(data.getTarget_id()));
						break;
					case 9:
						toStartActivity(mActviity, TargetingBuildActivity.class);
						break;
					case 10:
						TargetingBuildActivity.start(mActviity, String.valueOf(data.getTarget_id()));
						break;
					case 11:
						toStartActivity(mActviity, BalanceDetailsActivity.class);
						break;
					case 12:
						toStartActivity(mActviity, BalanceDetailsActivity.class);
						break;
				}
			}
		});
	}

	@Override
	public void onFailed(Object one) {

	}

	@Override
	public void onError(Object one) {
		// Only a failed load-more steps mPage back, since a refresh always restarts at page 1.
		if (isLoadMoreOrRefresh) {
			mPage = mPage - 1;
			mBinding.srlSysMsgAll.finishLoadMore();
		} else {
			mBinding.srlSysMsgAll.finishRefresh();
		}
	}


	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		isLoadMoreOrRefresh = true;
		// The page is raised before the request; retMsgSysDetails steps it back if the page comes
		// back empty, and onError steps it back if the request fails.
		mPage = mPage + 1;
		mSysMsgDetailsPresenter.getMsgSysDetails(ChatApp.consumer_id, mPage, mPageSize);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		isLoadMoreOrRefresh = false;
		mPage = 1;
		mSysMsgDetailsPresenter.getMsgSysDetails(ChatApp.consumer_id, mPage, mPageSize);
	}

}
