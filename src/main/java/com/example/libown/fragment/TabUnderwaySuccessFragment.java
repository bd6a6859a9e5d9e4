/*
 * Lists the signed-in user's plans for state "1", paged, with pull-to-refresh and load-more.
 * onResume and refresh reset pageIndex to 1, and load-more increments it; each then calls
 * loadPage, whose response goes to dataCallback. The callback fills or extends the adapter,
 * switches the empty layout, and finishes whichever animation matches pageIndex. Tapping a row
 * opens SignUpCardActivity with the row's id and the flag "1".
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

public class TabUnderwaySuccessFragment extends BaseMvpFragment<DataPresenter> {
    RecyclerView recyclerView;
    UnderwayAdapter adapter;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noDataLayout;

    /**
     * 1-based page of the latest request, shared by every loader. The callback reads it on arrival
     * to choose replace or append and which animation to end.
     */
    private int pageIndex = 1;

    private ResponseCallback<UnderwayEntity> dataCallback=new ResponseCallback<UnderwayEntity>() {
        @Override
        public void onSuccessful(UnderwayEntity data) {
            handleResult(data);
        }

        public void handleResult(UnderwayEntity data){
            // A null or empty list on a later page while rows exist (say page 2 empty after 10
            // rows) keeps the rows and disables load-more. An empty first page, or one with no
            // rows shown, empties the adapter and shows the empty layout.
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
                // A first page replaces every row; later pages are added after the shown rows.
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
            // Ending the animation before the rollback lets it use the failed page number, so
            // load-more's footer stops. Then a failed page 3 leaves pageIndex at 2, so the next
            // load-more asks for page 3 again.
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
                // Incremented first so the response is matched to this page.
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
        // Returning to the fragment always restarts from page 1, dropping appended pages.
        pageIndex=1;
        loadPage(pageIndex);
    }

    /**
     * 数据加载的接口
     */
    private void loadPage(int page){
        // Puts the user id, state "1" and the page into the presenter's map and posts it to
        // target/getMyTargetList, answered via dataCallback.
        HashMap<String, Object> loginMap = mPresenter.getParamMap();
        loginMap.put("consumerId", UserSession.getUserId());
        loginMap.put("state", "1");
        loginMap.put("page", page);
        mPresenter.request(getThis(), "target/getMyTargetList",loginMap,dataCallback);
    }
    private void  updateRefreshState(){
        // Page 1 came from refresh or resume, so the header ends; any other page came from
        // load-more, so the footer ends.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String reason) {
        if (!SystemFacade.isOnInternet(getContext())) {
            // Without a connection, a fixed network hint is shown instead of the reason.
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
                // The id is passed as a String, with the flag "1" matching the requested state.
                intent.putExtra("targetid", "" + adapter.getData(position).getTId());
                intent.putExtra("planstatusflag", "1");
                toActivity(SignUpCardActivity.class, intent);
            }
        });

    }




}
