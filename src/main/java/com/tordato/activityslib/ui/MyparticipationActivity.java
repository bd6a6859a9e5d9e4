/*
 * Lists the user's joined challenges in a three-column grid with pull-to-refresh and paged
 * load-more. The page field is shared by the refresh listener, onResume, loadPage and
 * listCallback. Refresh and onResume reset it to 1 and load-more raises it. The callback reads it
 * to choose between replacing and appending data, and between ending a refresh or a load-more.
 * Tapping a cell either opens the sign dialog at once or first posts an attendance request, and
 * the dialog can open SignActivityHistoryActivity for that challenge.
 */
package com.tordato.activityslib.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.system.SystemFacade;
import com.tordato.activityslib.R;
import com.tordato.activityslib.adapter.MyParticiAdapter;
import com.tordato.activityslib.data.entity.MyParticiEntity;
import com.tordato.activityslib.dialog.SignDialog;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 我的挑战列表
 */
public class MyparticipationActivity extends BaseMvpActivity<DataPresenter> {

    RecyclerView recyclerView;
    MyParticiAdapter adapter;
    SmartRefreshLayout refreshLayout;
    //无数据内容
    RelativeLayout noDataLayout;
    //当前的页码
    private int page = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_myparticipation;
    }

    @Override
    protected void initData() {
        super.initData();

        recyclerView = findViewById(R.id.rec_grids);
        refreshLayout = findViewById(R.id.smart_refresh);
        noDataLayout = findViewById(R.id.rl_nodata);

        initRecycler();

        //实现上拉加载下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and is rolled back if loading fails.
                page++;
                loadPage(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page; listCallback then replaces the list
                // instead of appending to it.
                page = 1;
                loadPage(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume refreshes the list after the user comes back from
        // other screens, such as the sign history.
        page = 1;
        loadPage(page);
    }

    /**
     * 获取当前页的数据
     *
     * @param page 当前的页码
     */
    private void loadPage(int page) {
        HashMap<String, Object> map = mPresenter.createParamMap();
        map.put("consumerId", UserSession.getUserId());
        map.put("page", page);

        // Every page request shares listCallback, which reads the page field and not this
        // parameter, so the field must already hold the requested page.
        mPresenter.requestData(getThis(), "activity/getMyActivity", map, listCallback);
    }

    /**
     * Keys off the page field: 1 means the request came from a refresh or onResume, and anything
     * higher means load-more.
     */
    private void finishRefreshOrLoad() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 加载当前页
     */
    private ResponseCallback<MyParticiEntity> listCallback = new ResponseCallback<MyParticiEntity>() {

        @Override
        public void onSuccessful(MyParticiEntity data) {
            handleList((MyParticiEntity) data);
        }

        @Override
        public void onFailed(String error) {
            finishRefreshOrLoad();
            // Only load-more failures roll the page back, so the page never drops below 1.
            if (page > 1) {
                page--;
            }
            Failed(error);
        }

        public void handleList(MyParticiEntity entity) {
            // An empty page only decides the placeholder. With rows already shown, it hides the
            // empty view and marks that there is no more data; otherwise it shows the empty view.
            // For example, a load-more of page 3 that returns an empty list while 20 rows are
            // shown stops further load-more.
            if (entity != null && entity.getMyAct() != null && entity.getMyAct().size() == 0) {
                //当前有数据
                if (adapter.getItemCount() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    refreshLayout.setNoMoreData(true);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Page 1 replaces the list so that a refresh drops the old rows; later pages are
                // appended.
                if (page == 1) {
                    adapter.setNewData(entity.getMyAct());
                } else {
                    adapter.addNewData(entity.getMyAct());
                }
                if (entity != null && entity.getMyAct() != null && entity.getMyAct().size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setNoMoreData(true);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                }
            }
            // Called after each successful response so the refresh or load-more indicator stops
            // spinning.
            finishRefreshOrLoad();
        }
    };

    @Override
    public void Failed(String message) {
        // Overrides the base failure hint: without a connection, a fixed network message is shown
        // instead of the server's error text.
        if (!SystemFacade.isOnInternet(getContext())) {
            //无网络
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            //有网络
            showHintCenter(message);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        // 以宫格形式显示
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MyParticiAdapter();
        recyclerView.setAdapter(adapter);

        // 设置recycler点击
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MyParticiEntity.MyActBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<MyParticiEntity.MyActBean> adapter, View view, int position) {
                Log.e("participation", "sd" + position);

                // An adState of "1" opens the dialog directly with sign "0"; any other value first
                // posts an attendance request for that challenge.
                if (adapter.getData(position).getAdState().equals("1")) {
                    showSignDialog("" + adapter.getData(position).getId(), "0");
                } else {
                    attend("" + adapter.getData(position).getId());
                }
            }
        });
    }

    //签到打卡
    private void attend(String actId) {
        HashMap<String, Object> map = mPresenter.createParamMap();
        map.put("consumerId", UserSession.getUserId());
        map.put("acId", actId);
        mPresenter.requestData(getThis(), "activity/attendance", map, new ResponseCallback<MyParticiEntity>() {
            @Override
            public void onSuccessful(MyParticiEntity data) {
                handleAttendance((MyParticiEntity) data);
            }

            @Override
            public void onFailed(String error) {
                showHintCenter(error);
            }

            public void handleAttendance(MyParticiEntity entity) {
                // Response state 0 opens the dialog with sign "0" and any other state with "1";
                // SignDialog decides what each value displays.
                if (entity.getState() == 0) {
                    showSignDialog(actId, "0");
                } else {
                    showSignDialog(actId, "1");
                }
            }
        });
    }

    //签到
    private void showSignDialog(String actId, String sign) {
        SignDialog dialog;
        // Only onViewHistory acts. It passes the challenge id as icids, the key
        // SignActivityHistoryActivity reads.
        dialog = SignDialog.create(getContext(), sign);
        dialog.setOnClickListener(new SignDialog.OnDialogClickListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onViewHistory() {
                //查看详情
                Intent intent = new Intent();
                intent.putExtra("icids", actId);
                toActivity(SignActivityHistoryActivity.class, intent);
            }

            @Override
            public void onSignComplete() {
            }
        });

        dialog.showDialog();
    }

}
