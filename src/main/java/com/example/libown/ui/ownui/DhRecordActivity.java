/*
 * Shows the signed-in user's exchange records as a paged vertical list. initData looks up the
 * views, installs the adapter and wires pull-to-refresh and load-more. Those two actions and every
 * onResume go through getListData, which posts a page number to "mall/getExchangeList". The shared
 * page field tells the one callback whether to replace or extend the adapter data, and which of
 * the refresh or load-more animations to end. A failure undoes the page advance made by a
 * load-more and shows a hint.
 */
package com.example.libown.ui.ownui;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.DhRecordAdapter;
import com.example.libown.data.entity.DhRecordEntity;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class DhRecordActivity extends BaseMvpActivity<DataPresenter> {

    DhRecordAdapter analyzeAdapter;
    /**
     * This is the 1-based page last requested. Refresh and onResume reset it to 1 and load-more
     * increments it. The callback reads this field when the response arrives, not the value the
     * request was sent with.
     */
    private int page = 1;
    RecyclerView rvList;
    SmartRefreshLayout smart_refresh;
    RelativeLayout rl_nodata;

    @Override
    public int initLayout() {
        return R.layout.activity_dh_record;
    }

    @Override
    protected void initData() {
        super.initData();
        // The views must be found before initAdapter runs, because initAdapter sets rvList's
        // layout manager and adapter.
        rvList = (RecyclerView) findViewById(R.id.rec_gold);
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        rl_nodata = (RelativeLayout) findViewById(R.id.rl_nodata);
        initAdapter();
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request; a failed load-more steps it back so it
                // matches what is shown.
                page++;
                getListData(page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at the first page, so the callback replaces the list instead
                // of appending to it.
                page = 1;
                getListData(page);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("mall", "onresume");

        // Each resume rebuilds the list from page 1, dropping any later pages loaded before.
        page = 1;
        getListData(page);
    }

    /**
     * The parameter shadows the page field. The map from the presenter's getParams is filled with
     * the user id and page before the request is posted.
     */
    private void getListData(int page) {
        HashMap<String, Object> map = mPresenter.getParams();
        map.put("consumerId", UserSession.getUserId());
        map.put("page", page);

        mPresenter.request(getThis(), "mall/getExchangeList", map, firstViewBack);
    }

    /**
     * One callback serves every page request, so page decides how each result is applied.
     */
    private ResponseCallback<DhRecordEntity> firstViewBack = new ResponseCallback<DhRecordEntity>() {
        @Override
        public void onSuccessful(DhRecordEntity data) {
            // An empty first page clears the items. An empty page with items still shown means the
            // end was reached; with nothing shown it means there are no records at all.
            if (data != null && data.getExList() != null && data.getExList().size() == 0) {
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getExList());
                }
                if (analyzeAdapter.getItemCount() > 0) {
                    rl_nodata.setVisibility(View.GONE);
                    smart_refresh.setNoMoreData(true);
                } else {
                    rl_nodata.setVisibility(View.VISIBLE);
                }

            } else {
                // For a non-empty page, page 1 replaces the adapter contents and later pages
                // append. For example, after load-more reaches page 3, page 3's items follow those
                // of pages 1 and 2.
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getExList());
                } else {
                    analyzeAdapter.addNewData(data.getExList());
                }

                if (data != null && data.getExList() != null && data.getExList().size() == 0) {
                    rl_nodata.setVisibility(View.VISIBLE);
                    smart_refresh.setNoMoreData(true);
                } else {
                    rl_nodata.setVisibility(View.GONE);

                }
            }
            // Ends whichever indicator matches the current page value.
            isLoad();
        }

        @Override
        public void onFailed(String msg) {
            // isLoad runs before the decrement, so a failed load-more of page 2 still ends the
            // load-more animation. page then drops back to 1, so the next load-more asks for page
            // 2 again.
            isLoad();
            if (page > 1) {
                page--;
            }
            Failed(msg);
        }
    };

    /**
     * A page of 1 ends the refresh indicator; any higher page ends the load-more indicator.
     */
    private void isLoad() {
        if (page == 1) {
            smart_refresh.finishRefresh();
        } else {
            smart_refresh.finishLoadMore();
        }
    }

    @Override
    public void Failed(String msg) {
        // When the device is offline, a fixed connection hint replaces the server's message.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(msg);
        }
    }

    /**
     * 初始化兑换记录列表
     */
    private void initAdapter() {
        // Gives a single-column list. The adapter created here is the one the callback fills.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        analyzeAdapter = new DhRecordAdapter();
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(analyzeAdapter);
    }
}
