/*
 * Lists the signed-in user's plans for state "0" as a paged list with pull-to-refresh and
 * load-more. Resume and refresh set pageIndex to 1, and load-more raises it before loadPage posts
 * the request. dataCallback replaces the rows for page 1 and appends them for later pages, shows
 * or hides the empty layout, and ends the refresh or load-more animation that pageIndex points to.
 * A tapped row opens SignUpCardActivity with only the row's id.
 */
package com.example.libown.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.UnderwayAdapter;
import com.example.libown.data.entity.UnderwayEntity;
import com.example.libown.ui.SignUpCardActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class TabUnderwayFragment extends BaseMvpFragment<DataPresenter> {
    RecyclerView recyclerView;
    UnderwayAdapter adapter;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noDataLayout;

    /**
     * 1-based page of the latest request. The callback reads it when the response arrives to
     * decide between replacing and appending, and which animation to finish.
     */
    private int pageIndex = 1;

    private ResponseCallback<UnderwayEntity> dataCallback=new ResponseCallback<UnderwayEntity>() {
        @Override
        public void onSuccessful(UnderwayEntity data) {
            handleResult(data);
        }

        public void handleResult(UnderwayEntity data){
            // An empty or missing list on a later page while rows are shown (for example page 4
            // empty after 30 rows) keeps the rows and turns off load-more. Otherwise, including an
            // empty page 1, the list is cleared and the empty view shows.
            if (data == null || data.getTarget() == null || data.getTarget().size() == 0) {
                if(pageIndex>1 && adapter.getItemCount()>0){
                    noDataLayout.setVisibility(View.GONE);
                    refreshLayout.setNoMoreData(true);
                }else {
                    //加载没有数据
                    adapter.setNewData(new ArrayList<UnderwayEntity.TargetBean>());
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Page 1 replaces all rows; later pages append to the rows already shown.
                if (pageIndex == 1) {
                    adapter.setNewData(data.getTarget());
                } else {
                    adapter.addNewData(data.getTarget());
                }
                if (data != null && data.getTarget() != null && data.getTarget().size() == 0) {
                    //加载没有数据
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setNoMoreData(true);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                }
            }

            updateRefreshState();
        }

        @Override
        public void onFailed(String reason) {
            // The animation is finished first, while pageIndex still names the failed page, so the
            // load-more footer stops. Then the page is rolled back: a failed page 3 leaves
            // pageIndex at 2, so the next load-more retries page 3.
            updateRefreshState();
            if (pageIndex > 1) {
                pageIndex--;
            }
            Failed(reason);
        }
    };


    @Override
    public int initLayout() {
        return R.layout.activity_tabunderway_one;
    }

    @Override
    protected void initData() {
        super.initData();
        recyclerView=findViewById(R.id.rec);
        refreshLayout=findViewById(R.id.smart_refresh);
        noDataLayout=findViewById(R.id.rl_nodata);
        initRecyclerView();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before loading so the callback sees the page in flight.
                pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, replacing any appended pages.
        pageIndex=1;
        loadPage(pageIndex);
    }

    /**
     * 数据加载的接口
     */
    private void loadPage(int page){
        // Adds the user id, state "0" and the page to the presenter's parameter map and posts it
        // to target/getMyTargetList; results come back through dataCallback.
        HashMap<String, Object> loginMap = mPresenter.getParamMap();
        loginMap.put("consumerId", UserSession.getUserId());
        loginMap.put("state", "0");
        loginMap.put("page", page);
        mPresenter.request(getThis(), "target/getMyTargetList",loginMap,dataCallback);
    }
    private void  updateRefreshState(){
        // Page 1 means refresh or resume started the request, so the header is finished; higher
        // pages came from load-more, so the footer is finished.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String reason) {
        // Offline, a fixed network message replaces the server's reason.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(reason);
        }
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UnderwayAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<UnderwayEntity.TargetBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<UnderwayEntity.TargetBean> adapter, View view, int position) {
                Intent intent = new Intent();
                // Only the row's id is passed, converted to a String; no status flag is added.
                intent.putExtra("targetid", "" + adapter.getData(position).getTId());
                toActivity(SignUpCardActivity.class, intent);
            }
        });

    }




}
