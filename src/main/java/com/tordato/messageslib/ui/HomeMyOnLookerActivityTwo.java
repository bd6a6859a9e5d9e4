/*
 * Shows the signed-in consumer's gather list with paged pull-to-refresh and load-more, plus three
 * summary counters above the list. initData binds the views and registers the refresh listener;
 * onResume and that listener call loadLookers, which posts the consumer id, a fixed state and the
 * page to together/getGatherList through the presenter. lookerCallback passes each response to
 * handleLookerData, which fills the counters, replaces the adapter list on page 1 or appends on
 * later pages, and then calls updateRefreshState to end whichever animation is running. The shared
 * page field links these steps, and a failed request steps it back by one. Tapping a row opens one
 * of two screens, carrying that row's ids.
 */
package com.tordato.messageslib.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.splicetextview.SpliceTextView;
import com.android.utils.system.SystemFacade;
import com.tordato.messageslib.R;
import com.tordato.messageslib.adapter.HomeMyOnLookerAcAdapterTwo;
import com.tordato.homelib.data.entity.HomeListEntity;
import com.tordato.messageslib.data.entity.HomeLookerEntity;
import com.example.libown.ui.PlanDiscussTwoActivity;
import com.example.libown.ui.SignUpCardTwoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 描述：首页 我的围观
 */
public class HomeMyOnLookerActivityTwo extends BaseMvpActivity<DataPresenter> {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    HomeMyOnLookerAcAdapterTwo adapter;
    SpliceTextView gatherCountView, incomeView;
    /**
     * Current 1-based page. The load, the callback and the animation-closing code all read it, so
     * it must still hold the requested page when the response arrives.
     */
    private int page = 1;

    @Override
    public int initLayout() {
        return R.layout.fragment_message_my_onlooker;

    }

    @Override
    protected void initData() {
        super.initData();

        // The views are bound before setupRecyclerView and the listener run, because both of them
        // use these views.
        recyclerView = findViewById(R.id.rec);
        refreshLayout = findViewById(R.id.smart_refresh);
        gatherCountView = findViewById(R.id.wg_num);
        incomeView = findViewById(R.id.txt_wg_getprice);
        setupRecyclerView();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that request fails,
                // lookerCallback.onFailed steps it back, so a failed page 3 leaves page at 2 and
                // the next load-more asks for page 3 again.
                page++;
                loadLookers(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so handleLookerData replaces the list instead of
                // appending to it.
                page = 1;
                loadLookers(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载围观人数
        page = 1;
        // The list reloads from page 1 every time the screen resumes, which replaces any pages
        // loaded earlier.
        loadLookers(page);
    }

    /**
     * The page argument shadows the field of the same name. The callback and updateRefreshState
     * read the field, not this argument.
     */
    private void loadLookers(int page) {
        HashMap<String, Object> map = mPresenter.getParams();
        map.put("consumerId", UserSession.getConsumerId());
        map.put("state", "1");
        map.put("page", page);
        mPresenter.request(getThis(), "together/getGatherList", map, lookerCallback);
    }

    private ResponseCallback<HomeLookerEntity> lookerCallback = new ResponseCallback<HomeLookerEntity>() {
        @Override
        public void onSuccessful(HomeLookerEntity datas) {
            handleLookerData(datas);
        }

        @Override
        public void onFailed(String message) {
            // The animation is closed while page still holds the failed page, so a failed
            // load-more ends the footer animation rather than the header.
            updateRefreshState();
            if (page > 1) {
                page--;
            }
            Failed(message);
        }
    };

    private void handleLookerData(HomeLookerEntity data) {
        // When there is no data or no gather info, only the animation is stopped. The list and the
        // counters keep their previous values.
        if (data == null || data.getGatherInfo() == null) {
            updateRefreshState();
            return;
        }
        // The counters and income are set from every response, so each load-more also updates the
        // summary with the latest values.
        gatherCountView.setStartText(data.getGatherInfo().getGcount() + "");
        gatherCountView.setEndText(data.getGatherInfo().getTGather() + "");
        incomeView.setCenterText(data.getGatherInfo().getIncome() + "");

        // A non-empty page replaces the list when it is page 1 and is appended to it otherwise.
        if (data.getGatherInfo().getGather() != null && data.getGatherInfo().getGather().size() != 0) {
            if (page == 1) {
                adapter.setNewData(data.getGatherInfo().getGather());
            } else {
                adapter.addNewData(data.getGatherInfo().getGather());
            }
            if (data != null && data.getGatherInfo().getGather() != null && data.getGatherInfo().getGather().size() == 0) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            // A null or empty list on page 1 resets the adapter. On a later page it flags the end
            // of data once rows exist, e.g. pages 1 and 2 loaded and page 3 empty, so load-more
            // stops.
            if (page == 1) {
                adapter.setNewData(data.getGatherInfo().getGather());
            } else if (adapter.getItemCount() > 0) {
                refreshLayout.setNoMoreData(true);
            }
        }
        updateRefreshState();
    }

    /**
     * page 1 means a refresh or an onResume load is in flight, and any higher page means a
     * load-more, so only the matching animation is finished.
     */
    private void updateRefreshState() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String message) {
        // Connectivity is checked first, so an offline device gets a different hint from the
        // message passed in.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("");
        } else {
            showHintCenter(message);
        }
    }

    /**
     * Receives the result of requestGather. Successes go to handleGatherResult, and failures use
     * the same hint handling as list loads.
     */
    private ResponseCallback<HomeListEntity> gatherCallback = new ResponseCallback<HomeListEntity>() {
        @Override
        public void onSuccessful(HomeListEntity datas) {
            handleGatherResult(datas);
        }

        @Override
        public void onFailed(String message) {
            Failed(message);
        }
    };

    private void handleGatherResult(HomeListEntity data) {
    }

    /**
     * Posts the current consumer id and the given target id to together/gather, and the reply goes
     * to gatherCallback.
     */
    private void requestGather(String targetId) {
        Log.e("", "" + targetId);
        HashMap<String, Object> map = mPresenter.getParams();
        map.put("consumerId", UserSession.getConsumerId());
        map.put("targetId", targetId);
        mPresenter.request(getThis(), "together/gather", map, gatherCallback);
    }

    private void setupRecyclerView() {
        //使用线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new HomeMyOnLookerAcAdapterTwo();
        recyclerView.setAdapter(adapter);

        // 设置item的点击事件
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HomeLookerEntity.GatherInfoBean.GatherBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<HomeLookerEntity.GatherInfoBean.GatherBean> adapter, View view, int position) {
                int id = view.getId();
                Intent it = new Intent();
                // Every launch carries the row's ad id, its TId twice (under tid and under
                // targetid) and a fixed gsstatud of 1, whichever screen opens.
                it.putExtra("adid", adapter.getData(position).getAdId() + "");
                it.putExtra("tid", adapter.getData(position).getTId() + "");
                it.putExtra("targetid", adapter.getData(position).getTId() + "");
                it.putExtra("gsstatud", "1");
                // Clicks are told apart by the clicked view's id. The stv_msg_num view opens
                // PlanDiscussTwoActivity, and any other view opens SignUpCardTwoActivity.
                if (id == R.id.stv_msg_num) {
                    toActivity(PlanDiscussTwoActivity.class,it);
                } else {
                    toActivity(SignUpCardTwoActivity.class,it);
                }
            }
        });
    }

}
