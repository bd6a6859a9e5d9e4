/*
 * Shows the signed-in user's invited-friends list as a paged RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh and every onResume set the page field to 1, and load-more
 * advances it. All three paths go through getListData, which posts consumerId and page to
 * consumer/getYqList. The one shared callback reads the same page field when the reply arrives to
 * choose between replacing and appending rows, toggle the empty view and the no-more-data flag,
 * and stop whichever spinner isLoad picks.
 */
package com.example.libown.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.ShareListAdapter;
import com.example.libown.data.entity.GetFriendEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 邀请好友列表
 */
public class ShareGetListActivity extends BaseMvpActivity<DataPresenter> {
    RecyclerView rvList;
    SmartRefreshLayout smart_refresh;
    RelativeLayout rl_nodata;
    ShareListAdapter analyzeAdapter;

    /**
     * Page of the most recent request, starting at 1. The callback reads this field when the reply
     * arrives, not the pageNum that was sent, so it must still match the request then.
     */
    private int page = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_share_get_list;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList = findViewById(R.id.rec);
        smart_refresh = findViewById(R.id.smart_refresh);
        rl_nodata = findViewById(R.id.rl_nodata);
        initAdapter();
        // Both gestures share one request path, and only the page value differs.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; a load-more that fails steps it back.
                page++;
                getListData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets to the first page so that the reply replaces the rows instead of
                // appending to them.
                page = 1;
                getListData(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 on each resume means returning to this screen drops rows from later
        // pages and shows a fresh first page.
        page = 1;
        getListData(page);
    }


    /**
     * Starts from the presenter's own params map, adds the user id and page number, and sends
     * every reply to firstViewBack.
     */
    private void getListData(int pageNum) {
        HashMap<String, Object> params = mPresenter.newParams();
        params.put("consumerId", UserSession.getUserId());
        params.put("page", pageNum);
        mPresenter.request(getThis(), "consumer/getYqList", params, firstViewBack);
    }

    /**
     * An empty first page clears the rows. An empty follow list means "no more rows" when rows are
     * still shown, and the empty view when none are.
     */
    private ResponseCallback<GetFriendEntity> firstViewBack = new ResponseCallback<GetFriendEntity>() {
        @Override
        public void onSuccessful(GetFriendEntity data) {

            // Taken only when the reply holds a non-null follow list with zero entries.
            if (data != null && data.getFollow() != null && data.getFollow().size() == 0) {
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getFollow());
                }
                // Example: page 2 returns no rows while page 1 left 10 in the adapter. The count
                // is 10, so the empty view hides and load-more is switched off.
                if (analyzeAdapter.getItemCount() > 0) {
                    rl_nodata.setVisibility(View.GONE);
                    smart_refresh.setNoMoreData(true);
                } else {
                    rl_nodata.setVisibility(View.VISIBLE);
                }

            } else {
                // Page 1 replaces the adapter content, and any later page appends to it.
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getFollow());
                } else {
                    analyzeAdapter.addNewData(data.getFollow());
                }
                if (data != null && data.getFollow() != null && data.getFollow().size() == 0) {
                    rl_nodata.setVisibility(View.VISIBLE);
                    smart_refresh.setNoMoreData(true);
                } else {
                    rl_nodata.setVisibility(View.GONE);
                }
            }
            // Runs after the adapter update on both branches, so the spinner stops whatever the
            // reply held.
            isLoad();
        }

        @Override
        public void onFailed(String message) {
            Failed(message);
            // isLoad must run before page is decremented. A failed load of page 2 still sees 2 and
            // calls finishLoadMore. With the steps reversed, page would drop to 1 and
            // finishRefresh would run instead, leaving the load-more spinner going.
            isLoad();
            if (page > 1) {
                page--;
            }
        }

    };

    /**
     * Chooses the spinner from the current page: 1 means a refresh or first load is pending, and
     * anything higher means a load-more.
     */
    private void isLoad() {
        if (page == 1) {
            smart_refresh.finishRefresh();
        } else {
            smart_refresh.finishLoadMore();
        }
    }

    @Override
    public void Failed(String message) {
        // When the device is offline, a fixed connectivity hint is shown in place of the message
        // passed in.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(message);
        }
    }

    private void initAdapter() {
        // The adapter is created once here. Later replies only replace or append its data through
        // setNewData and addNewData.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        analyzeAdapter = new ShareListAdapter();
        rvList.setAdapter(analyzeAdapter);

        analyzeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GetFriendEntity.FollowBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<GetFriendEntity.FollowBean> holder, View view, int position) {
                // 点击条目不做处理
            }

        });

    }
}
