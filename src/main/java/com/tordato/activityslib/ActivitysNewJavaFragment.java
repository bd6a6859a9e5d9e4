/*
 * Shows the activity list for the current user in a RecyclerView with pull-to-refresh and
 * load-more, fetching pages from "activity/getActivityList" through the presenter. The page field
 * is shared state: refresh and onResume set it to 1, load-more raises it before the request, and
 * the one callback reads it to decide whether to replace or append the rows and which refresh
 * indicator to close. A tapped item opens MornCardActivity with its details, and the history text
 * opens MyparticipationActivity.
 */
package com.tordato.activityslib;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.tordato.activityslib.adapter.ActivityListTwoAdapter;
import com.tordato.activityslib.data.entity.MyListeEntity;
import com.tordato.activityslib.ui.MornCardActivity;
import com.tordato.activityslib.ui.MyparticipationActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 活动界面 java
 */
public class ActivitysNewJavaFragment extends BaseMvpFragment<DataPresenter> implements View.OnClickListener {

    /**
     * page
     */
    private int page = 1;

    /**
     * These three views stay null until initData and setupRecyclerView run, and listCallback
     * dereferences them, so no reply may arrive before then.
     */
    ActivityListTwoAdapter listAdapter;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by every request, so a reply always applies to whatever page holds when it arrives,
     * not the page it was requested for.
     */
    private ResponseCallback<MyListeEntity> listCallback = new ResponseCallback<MyListeEntity>() {
        @Override
        public void onSuccessful(MyListeEntity result) {
            handleResult(result);
        }

        public void handleResult(MyListeEntity result) {
            // An empty later page only marks no more data when items are already shown; an empty
            // first page clears the old list.
            if ((result != null && result.getActList() != null && result.getActList().size() == 0)) {
                if (page==1) {
                    listAdapter.setNewData(result.getActList());
                } else if (listAdapter.getItemCount()>0){
                    refreshLayout.setNoMoreData(true);
                }
            } else if (result != null && result.getActList() != null) {
                // Page 1 replaces the list and later pages append; a reply with no list adds
                // nothing.
                if (page==1) {
                    listAdapter.setNewData(result.getActList());
                } else {
                    listAdapter.addNewData(result.getActList());
                }
                if ((result != null && result.getActList() != null && result.getActList().size() == 0)) {

                    refreshLayout.setNoMoreData(true);
                }
            }
            // Reached on every successful reply, even a null result or a null list, so the
            // indicator is closed either way.
            finishRefreshing();
        }

        @Override
        public void onFailed(String errorInfo) {
            // Must run before the decrement: on a failed load of page 2, finishRefreshing still
            // sees 2 and closes load-more. Decrementing first would make it see 1 and close the
            // refresh indicator instead.
            finishRefreshing();
            // Undoes the onLoadMore increment so the next load-more asks for the same page again;
            // page never drops below 1.
            if (page > 1) {
                page--;
            }
            Failed(errorInfo);
        }
    };

    @Override
    public int initLayout() {
        return R.layout.fragment_activitys;
    }

    @Override
    protected void initData() {
        super.initData();
        recyclerView = (RecyclerView) findViewById(R.id.rec);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the request; a failed load steps it back.
                page++;
                loadActivities(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, and its reply replaces the list.
                page = 1;
                loadActivities(page);
            }
        });
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("xqm", "onresume");
        // Each return to the fragment reloads page 1, replacing whatever pages were loaded before.
        page = 1;
        loadActivities(page);
    }

    private void loadActivities(int page) {
        // The request holds the user id as consumerId and the requested page number.
        HashMap<String, Object> params = mPresenter.getParamsMap();
        params.put("consumerId", UserSession.getUserId());
        params.put("page", page);
        mPresenter.requestData(getThis(), "activity/getActivityList", params, listCallback);
    }

    private void finishRefreshing() {
        // Page 1 means the request came from refresh or onResume, so the pull-to-refresh indicator
        // is closed; higher pages close the load-more footer.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void Failed(String errorInfo) {
        // With no connection, a fixed network-failure hint is shown in place of the server's
        // message.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(errorInfo);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes taps on txt_myrel to onClick below.
        bindOnClick(this, R.id.txt_myrel);
    }

    /**
     * init recycler view and item click
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new ActivityListTwoAdapter();
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MyListeEntity.ActListBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<MyListeEntity.ActListBean> adapter, View view, int position) {
                // Fields are turned into strings by concatenation, so the check is on the text
                // "1"; a null field becomes "null" and fails. With eState 1 the card opens only
                // when pState is also 1; any other eState opens it directly.
                if (("" + adapter.getData(position).geteState()).equals("1")) {
                    if (("" + adapter.getData(position).getPState()).equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("havemoney", "" + adapter.getData(position).getBonus());
                        intent.putExtra("activitytime", "" + adapter.getData(position).getAd_time());
                        intent.putExtra("activitypernum", "" + adapter.getData(position).getParticipants());
                        intent.putExtra("pstatus", "" + adapter.getData(position).getPState());
                        intent.putExtra("ids", "" + adapter.getData(position).getId());
                        intent.putExtra("activityinfo", adapter.getData(position));
                        ActivitysNewJavaFragment.this.toActivity(MornCardActivity.class, intent);
                    }

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("havemoney", "" + adapter.getData(position).getBonus());
                    intent.putExtra("activitytime", "" + adapter.getData(position).getAd_time());
                    intent.putExtra("activitypernum", "" + adapter.getData(position).getParticipants());
                    intent.putExtra("pstatus", "" + adapter.getData(position).getPState());
                    intent.putExtra("ids", "" + adapter.getData(position).getId());
                    intent.putExtra("activityinfo", adapter.getData(position));
                    ActivitysNewJavaFragment.this.toActivity(MornCardActivity.class, intent);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Only txt_myrel is bound to this listener, through initListener.
        if (v.getId() == R.id.txt_myrel) {
            //历史
            toActivity(MyparticipationActivity.class);
        }
    }

}
