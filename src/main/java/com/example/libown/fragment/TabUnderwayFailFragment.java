/*
 * Lists the signed-in user's plans that the server returns for state "2", page by page, with
 * pull-to-refresh and load-more. Resume and refresh reset pageIndex to 1, and load-more increments
 * it before loadPage sends the request. The shared dataCallback then replaces the rows on page 1
 * or appends them on later pages, toggles the empty-state layout, and finishes the matching
 * refresh or load-more animation. Tapping a row opens SignUpCardActivity with that row's id and
 * the flag "2".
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

/**
 * 未通过的方案
 */
public class TabUnderwayFailFragment extends BaseMvpFragment<DataPresenter> {
    RecyclerView recyclerView;
    UnderwayAdapter adapter;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noDataLayout;

    /**
     * 1-based page of the latest request, shared by refresh, load-more, resume and the callback.
     * The callback reads it when the response arrives to choose between replacing and appending,
     * and to pick which animation to finish.
     */
    private int pageIndex = 1;

    private ResponseCallback<UnderwayEntity> dataCallback=new ResponseCallback<UnderwayEntity>() {
        @Override
        public void onSuccessful(UnderwayEntity data) {
            handleResult(data);
        }

        public void handleResult(UnderwayEntity data){
            // An empty later page with rows already shown means the end was reached, so paging
            // stops; otherwise the list is cleared and shows the empty view.
            if (data == null || (data.getTarget() != null && data.getTarget().size() == 0)) {
                // Example: page 3 comes back empty while 20 rows are shown, so the rows stay and
                // load-more is turned off; an empty page 1 clears the list instead.
                if(pageIndex > 1 && adapter.getItemCount()>0){
                    noDataLayout.setVisibility(View.GONE);
                    refreshLayout.setNoMoreData(true);
                }else {
                    //加载没有数据
                    adapter.setNewData(new ArrayList<UnderwayEntity.TargetBean>());
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Page 1 replaces all rows, so a refresh drops earlier pages; later pages append
                // to what is shown.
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
            // Failure handling also calls updateRefreshState so the spinner stops.
            Failed(reason);
            updateRefreshState();
            // Runs after updateRefreshState, so the footer is finished for the failed page before
            // the increment made by onLoadMore is rolled back. After page 3 fails, pageIndex is 2
            // again and the next load-more retries page 3; page 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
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
                // Incremented before loading so the callback sees the page that is in flight.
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
        // Each return to the fragment reloads from page 1, which replaces any appended pages.
        pageIndex=1;
        loadPage(pageIndex);
    }

    /**
     * 数据加载的接口
     */
    private void loadPage(int page){
        // Fills the presenter's parameter map with the user id, the state filter and the page,
        // then posts to target/getMyTargetList; the answer arrives in dataCallback.
        HashMap<String, Object> loginMap = mPresenter.getParamMap();
        loginMap.put("consumerId", UserSession.getUserId());
        loginMap.put("state", "2");
        loginMap.put("page", page);
        mPresenter.request(getThis(), "target/getMyTargetList",loginMap,dataCallback);
    }
    private void  updateRefreshState(){
        // Page 1 means the request came from refresh or resume, so the header finishes; any other
        // page came from load-more, so the footer finishes.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String reason) {
        // When the device is offline, a fixed network hint is shown instead of the server's
        // reason.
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
                // The id is sent as a String, and the flag "2" matches the state this fragment
                // requests.
                intent.putExtra("targetid", "" + adapter.getData(position).getTId());
                intent.putExtra("planstatusflag", "2");
                toActivity(SignUpCardActivity.class, intent);
            }
        });

    }




}
