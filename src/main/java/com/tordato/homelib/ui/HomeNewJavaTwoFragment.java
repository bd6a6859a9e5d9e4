/*
 * Loads the type "2" target list from "target/getTargetList" page by page into a pull-to-refresh
 * RecyclerView. Row taps send a gather request or open discussion and card screens with the row's
 * ids passed as extras. The page field is shared by refresh, load-more, onResume and the list
 * callbacks, and clickedPosition and selectedTarget carry a gather tap over to its response.
 * Reloading on resume depends on a list mark read through ClickStatHelper, and changes in
 * user-visible state are logged only once the fragment is resumed.
 */
package com.tordato.homelib.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.tordato.homelib.R;
import com.tordato.homelib.navigator.HomeListNavigator;
import com.tordato.homelib.adapter.HomeTargetListAdapterTwo;
import com.tordato.homelib.util.ClickStatHelper;
import com.tordato.homelib.data.entity.HomeListEntity;
import com.example.libown.ui.PlanDiscussActivity;
import com.example.libown.ui.SignUpCardTwoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewJavaTwoFragment extends BaseMvpFragment<DataPresenter> {


    @Override
    public int initLayout() {
        return R.layout.fragment_home_new;
    }


    /**
     * Assigned in setupRecycler; null until initData has run.
     */
    HomeTargetListAdapterTwo targetAdapter;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page most recently requested; the callbacks use it to choose between
     * replace and append and between the refresh and load-more indicators.
     */
    private int page = 1;

    @Override
    protected void initData() {
        super.initData();

        recyclerView = ((RecyclerView) findViewById(R.id.rec));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // Must follow the recyclerView assignment above, because setupRecycler configures that
        // field.
        setupRecycler();
        List<HomeListEntity.TargetBean> data = new ArrayList<>();
        data.add(new HomeListEntity.TargetBean());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pages 1 and 2 shown, load-more requests page 3, and a failure
                // steps it back to 2.
                page++;
                loadTargetList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadTargetList(page);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("homelib", "onresume");
        // Logs the page mark, while the reload decision below reads the separate list mark.
        Log.e("homelib", "pre" + ClickStatHelper.getPageMark(getActivity()));

        // An empty list mark reloads page 1 and replaces the rows. A non-empty mark skips this one
        // reload and is cleared so the next resume reloads.
        if (TextUtils.isEmpty(ClickStatHelper.getListMark(getActivity()))) {
            page = 1;
            loadTargetList(page);
        } else {
            ClickStatHelper.putListMark(getActivity(), "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Compared before super stores the new value; after that call getUserVisibleHint would
        // always equal the argument and no change would be seen.
        boolean visibilityChanged = (isVisibleToUser != getUserVisibleHint());
        super.setUserVisibleHint(isVisibleToUser);
        // 只有将 userVisibleHint 值发生变化并已经调用了 onResume 后才执行后面的逻辑
        if (isResumed() && visibilityChanged) {
            if (getUserVisibleHint()) {
                Log.e("homelib", "onVisible");
            } else {
                Log.e("homelib", "onInvisible");
            }
        }
    }


    private void loadTargetList(int page) {
        HashMap<Object, Object> map = mPresenter.getParamMap();
        map.put("consumerId", UserSession.getConsumerId());
        // Type "2" selects this fragment's list; the server is asked for the consumer's rows on
        // the given page.
        map.put("type", "2");
        map.put("page", page);
        // The callback reads the page field, not this argument, when applying the rows.
        mPresenter.request(getThis(), "target/getTargetList", map, targetListCallback);
    }

    private ResponseCallback<HomeListEntity> targetListCallback = new ResponseCallback<HomeListEntity>() {
        @Override
        public void onSuccessful(HomeListEntity entity) {
            handleEntity(entity);
        }

        public void handleEntity(HomeListEntity entity) {
            // An empty first page clears the current rows and sets no flag; an empty
            // later page with rows shown sets no-more-data.
            if (entity != null && entity.getTarget() != null && entity.getTarget().size() == 0) {
                if (page == 1) {
                    targetAdapter.setNewData(entity.getTarget());
                } else if (targetAdapter.getItemCount() > 0) {
                    refreshLayout.setNoMoreData(true);
                }
            } else {
                // Rows present: page 1 replaces the list and later pages append.
                if (page == 1) {
                    targetAdapter.setNewData(entity.getTarget());
                } else {
                    targetAdapter.addNewData(entity.getTarget());
                }
                if (entity != null && entity.getTarget() != null && entity.getTarget().size() == 0) {
                    refreshLayout.setNoMoreData(true);
                }
            }

            // Stops whichever indicator the current page implies after every successful response.
            finishRefreshOrLoad();
        }

        @Override
        public void onFailed(String errorMsg) {
            // Runs before the rollback so a failed page 2 stops the load-more indicator rather
            // than the refresh one.
            finishRefreshOrLoad();
            if (page > 1) {
                page--;
            }
            Failed(errorMsg);
        }
    };

    private void finishRefreshOrLoad() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String reason) {
        // Without connectivity a fixed network-failure hint is shown in place of the server's
        // reason.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(reason);
        }
    }


    /**
     * 围观没过
     */
    private void gatherTogether(String targetId, HomeListEntity.TargetBean item) {
        // Saved for gatherCallback; a newer gather tap before the response replaces it.
        selectedTarget = item;
        Log.e("homelib", "sdfsdfsdf" + targetId);
        HashMap<Object, Object> map = mPresenter.getParamMap();
        map.put("consumerId", UserSession.getConsumerId());
        map.put("targetId", targetId);
        mPresenter.request(getThis(), "together/gather", map, gatherCallback);
    }

    private ResponseCallback<HomeListEntity> gatherCallback = new ResponseCallback<HomeListEntity>() {
        @Override
        public void onSuccessful(HomeListEntity entity) {
            handleGather(entity);
        }

        public void handleGather(HomeListEntity entity) {
            HomeListNavigator.with(getActivity()).notifyGather();
            //直接改变状态，
            HomeListEntity.TargetBean target = selectedTarget;
            // Marks the row as gathered in place; onItemClick skips further gather requests for
            // rows whose gstate is 1.
            target.setGstate(1);
            targetAdapter.notifyItemChanged(clickedPosition, target);
            targetAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(String errorMsg) {
            Failed(errorMsg);
        }
    };

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        targetAdapter = new HomeTargetListAdapterTwo();
        recyclerView.setAdapter(targetAdapter);

        targetAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HomeListEntity.TargetBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<HomeListEntity.TargetBean> adapter, View view, int position) {

                int i = view.getId();
                // Row ids and states are copied into extras as strings, with getTId under both
                // "tid" and "targetid", and this intent is used by every navigating branch.
                Intent in = new Intent();
                in.putExtra("adid", adapter.getData(position).getAdId() + "");
                in.putExtra("tid", adapter.getData(position).getTId() + "");
                in.putExtra("dzstatus", adapter.getData(position).getAstate() + "");
                in.putExtra("targetid", adapter.getData(position).getTId() + "");
                in.putExtra("gsstatud", adapter.getData(position).getGstate() + "");

                // Saved on each tap so gatherCallback refreshes the right position.
                clickedPosition = position;
                if (i == R.id.tv_onlooker_btn) { //围观
                    if (adapter.getData(position).getGstate() != 1) {
                        gatherTogether(adapter.getData(position).getTId() + "", adapter.getData(position));
                    }
                } else if (i == R.id.stv_msg_num) { //评论
                    toActivity(PlanDiscussActivity.class, in);
                } else if (i == R.id.stv_live_num) { //径直跳到评论页
                    toActivity(PlanDiscussActivity.class, in);
                } else if (i == R.id.stv_pepple_num) { //进入互动页
                    toActivity(PlanDiscussActivity.class, in);
                } else if (i == R.id.iv_user_head) { //头像进入
                    // Opens the card screen without storing a card owner through ClickStatHelper.
                    toActivity(SignUpCardTwoActivity.class, in);
                } else { //其他点击都进这里面去
                    toActivity(PlanDiscussActivity.class, in);
                }
            }
        });
    }


    private int clickedPosition = 0;
    /**
     * The row whose gather request was last sent; read by gatherCallback together with
     * clickedPosition.
     */
    HomeListEntity.TargetBean selectedTarget;
}
