/*
 * Lists blocked users page by page through BlackListPresenter, with pull to refresh and load more
 * from the refresh layout. Each page reply lands in retBlackList, which either replaces the list
 * (refresh and the first load) or appends to it (load more), then updates the empty state and the
 * adapter. An item tap sends a removal request, and retRemoveAt then finds the entry by name,
 * drops it and posts events on AppEventBus. A head tap opens that user's profile unless the user's
 * status is 3.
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
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.databinding.ActivityBlacklistBinding;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.adapter.BlackListAdapter;
import com.tordato.sixsixpunchcard.me.contract.BlackListContract;
import com.tordato.sixsixpunchcard.me.presenter.BlackListPresenter;
import com.tordato.sixsixpunchcard.model.entity.me.BlackListEntity;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BlacklistActivity extends Base_Activity implements BlackListContract.View, OnRefreshLoadMoreListener {
    private ActivityBlacklistBinding mBinding;
    private StateLayoutView mStateLayoutView;
    /**
     * Page of the latest request, starting at 1. Load more raises it before asking, and it is
     * stepped back when that page comes back empty or fails.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * True when the latest request was a load more; false for a refresh or the first load. It
     * decides which spinner is stopped and whether the list is cleared.
     */
    private boolean isLoadMoreOrRefresh;
    private BlackListPresenter mBlackListPresenter;
    private List<BlackListEntity.ListBean> mCoinDetailsEntities;
    private BlackListAdapter mAdapter;
    /**
     * Index of the entry being removed, or -1 when none; retRemoveAt recomputes it from the saved
     * name.
     */
    private int selectedPositon=-1;
    private String selectedNamelist;
    /**
     * Set by onLoadMore and cleared when a page reply or an error arrives, so onError steps mPage
     * back at most once per load more.
     */
    private boolean loadMorePending;
    /**
     * Name passed in by the caller; removing that same user with refresh set posts event 10.
     */
    private String nameList;
    private boolean refresh;


    //    打开黑名单页面
    public static void start(Context context, boolean refresh,String nameList) {
        Intent intent = new Intent(context, BlacklistActivity.class);
        intent.putExtra("refresh", refresh);
        intent.putExtra("nameList", nameList);
        context.startActivity(intent);
    }

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_blacklist);
    }

    @Override
    public void initBvView() {
        // The extras are read here because initBvView is the first hook that runs after the
        // content view is set.
        refresh=getIntent().getBooleanExtra("refresh",false);
        nameList=getIntent().getStringExtra("nameList");
        mBinding.meBlackListTitleBar.tvTbarTitle.setText("黑名单");
        mBinding.meBlackListTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.meBlackListTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mStateLayoutView = new StateLayoutView(mActviity);

        mBlackListPresenter = new BlackListPresenter(mActviity, this);

        mCoinDetailsEntities = new ArrayList<>();
        mBinding.srlBlackList.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initBvData() {
        // The first request goes out with isLoadMoreOrRefresh still false, so its reply is handled
        // like a refresh: the list is cleared and finishRefresh is called.
        mBlackListPresenter.
                getBlackList(ChatApp.consumer_id, mPage, mPageSize);
        mBinding.rvBlackListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built here, before myBvClick runs, so the item listener can be attached
        // there. It is given mCoinDetailsEntities, so later changes to that list only need a
        // notify.
        mAdapter = new BlackListAdapter(mActviity, mCoinDetailsEntities);
        mBinding.rvBlackListView.setAdapter(mAdapter);

    }

    @Override
    public void myBvClick() {
        mBinding.meBlackListTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });


        mAdapter.setItemClickListener(new BlackListAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position,String namelist) {
                selectedPositon=position;
                selectedNamelist=namelist;
                // The name is kept; the result callback looks the entry up by that name, so the
                // list may change between the tap and the reply.
                mBlackListPresenter.removeAt(ChatApp.consumer_id,namelist);
            }

            @Override
            public void itemHeadClick(View view, int position, BlackListEntity.ListBean listBean) {
                // Status 3 shows a centered toast instead of opening the profile.
                if(listBean.getStatus()==3){
                    ToastCenter.init().showCenter("该用户已注销");
                }else {
                    PersonalActivity.start(mActviity,listBean.getNamelist(),listBean.getSex());
                }
            }
        });
    }

    @Override
    public void retBlackList(BlackListEntity blackListEntity) {
        loadMorePending = false;
        // An empty page undoes the increment. For example, load more moves mPage from 2 to 3; the
        // reply is empty, so mPage returns to 2 and the next load more asks for page 3 again.
        if (blackListEntity.getList().size() == 0) {
            mPage--;
            //没有更多数据时
        }
        if (isLoadMoreOrRefresh) {
            mBinding.srlBlackList.finishLoadMore();
        } else if (!isLoadMoreOrRefresh) {
            // A refresh replaces the list, so old entries are cleared before the new page is
            // added.
            if (null != mCoinDetailsEntities && mCoinDetailsEntities.size() > 0) {
                mCoinDetailsEntities.clear();
            }
            mBinding.srlBlackList.finishRefresh();
        }
        mCoinDetailsEntities.addAll(blackListEntity.getList());
        if (null != mCoinDetailsEntities && mCoinDetailsEntities.size() > 0) {
            mBinding.slvBlackListState.hideAllState();
        } else {
            mBinding.slvBlackListState.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_state_blacklist_img, "你还没有不喜欢的人咧！", "");
        }


        // The adapter normally exists already from initBvData; this branch builds it only if it
        // does not.
        if (null == mAdapter) {
            mBinding.rvBlackListView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new BlackListAdapter(mActviity, mCoinDetailsEntities);
            mBinding.rvBlackListView.setAdapter(mAdapter);

        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void retRemoveAt(String s) {
        // The saved name is taken and cleared, and the index is found again by matching names
        // against the current list.
        String removedNamelist = selectedNamelist;
        selectedNamelist = null;
        selectedPositon = -1;
        for (int i = 0; i < mCoinDetailsEntities.size(); i++) {
            if (StringUtils.isEquals(removedNamelist, mCoinDetailsEntities.get(i).getNamelist())) {
                selectedPositon = i;
                break;
            }
        }
        // Event 10 is posted only when the removed user is the one named by the caller and the
        // caller passed refresh as true.
        if (StringUtils.isEquals(nameList,removedNamelist)&&refresh){
            AppEventBus.getInstance().post(10);
        }

        // The entry is found by name above and removed here only if it is still in the list.
        if (selectedPositon != -1) {
            mCoinDetailsEntities.remove(selectedPositon);
        }
        mAdapter.notifyDataSetChanged();
        // A list emptied by removal shows the same empty state as an empty first page.
        if(mCoinDetailsEntities.size()==0){
            mBinding.slvBlackListState.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_state_blacklist_img, "你还没有不喜欢的人咧！", "");

        }
        // Event 11 is posted on every removal reply, whether or not the entry was still in the
        // list.
        AppEventBus.getInstance().post(11);
    }

    @Override
    public void onError(Object o) {
        // A failure stops the active spinner; after a failed load more, mPage is stepped back.
        if (isLoadMoreOrRefresh) {
            if (loadMorePending) {
                mPage--;
                loadMorePending = false;
            }
            mBinding.srlBlackList.finishLoadMore();
        } else {
            mBinding.srlBlackList.finishRefresh();
        }
    }

    @Override
    public void onFailed(Object o) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag, the page and the pending mark are all set before the request, so the reply or
        // the error sees them.
        isLoadMoreOrRefresh = true;
        mPage++;
        loadMorePending = true;
        mBlackListPresenter.
                getBlackList(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // A refresh restarts paging at page 1.
        mPage = 1;
        mBlackListPresenter.
                getBlackList(ChatApp.consumer_id, mPage, mPageSize);
    }
}
