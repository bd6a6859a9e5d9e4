/*
 * Lists the user's coin records from "mall/getCoinList" one page at a time, with pull-down refresh
 * and pull-up load-more. The page number is shared by the refresh listener, onResume, getListData
 * and the response callback. The callback reads it to choose between replacing and appending rows,
 * and between ending the refresh or the load-more indicator. On failure the callback shows a hint
 * and steps page back, so the same page can be requested again.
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
import com.example.libown.adapter.MyGoldDetailAdapter;
import com.example.libown.data.entity.MyGoldDetailEntity;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyGoldDetailActivity extends BaseMvpActivity<DataPresenter> {


    RecyclerView rvList;
    MyGoldDetailAdapter analyzeAdapter;
    SmartRefreshLayout smart_refresh;
    RelativeLayout rl_nodata;

    @Override
    public int initLayout() {
        return R.layout.activity_my_gold_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList = findViewById(R.id.rec_gold);
        smart_refresh = findViewById(R.id.smart_refresh);
        rl_nodata = findViewById(R.id.rl_nodata);
        iniAdapter();
        // Pull-up asks for the next page; pull-down starts again at page 1.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getListData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData(page);
            }
        });

    }


    /**
     * The 1-based page last asked for. The callback reads this field, not getListData's argument;
     * for example, after two pull-ups it is 3 and the response is appended.
     */
    private int page = 1;
    @Override
    public void onResume() {
        super.onResume();
        Log.e("xqm", "onresume");
        // Coming back to the screen always reloads page 1 and replaces the rows.
        page = 1;
        getListData(page);
    }



    private void getListData(int page){
        HashMap<String, Object> params = mPresenter.createParams();
        params.put("consumerId", UserSession.getUserId());
        params.put("page", page);

        mPresenter.requestData(getThis(), "mall/getCoinList", params, firstViewBack);

    }

    private ResponseCallback<MyGoldDetailEntity> firstViewBack = new ResponseCallback<MyGoldDetailEntity>() {
        @Override
        public void onSuccessful(MyGoldDetailEntity mBindingEntity) {
            // On an empty page with rows already shown, the list has simply ended, so the rows
            // stay and load-more is turned off; with no rows at all, the empty view is shown.
            if (mBindingEntity != null && mBindingEntity.getCoinList() != null && mBindingEntity.getCoinList().size() == 0){
                if (analyzeAdapter.getItemCount() > 0){
                    rl_nodata.setVisibility(View.GONE);
                    smart_refresh.setNoMoreData(true);
                } else
                    rl_nodata.setVisibility(View.VISIBLE);

            }else {
                // Page 1 replaces what the adapter holds; later pages are added to the end.
                if (page == 1){
                    analyzeAdapter.setNewData(mBindingEntity.getCoinList());
                }else {
                    analyzeAdapter.addNewData(mBindingEntity.getCoinList());
                }

                if (mBindingEntity != null && mBindingEntity.getCoinList() != null && mBindingEntity.getCoinList().size() == 0){
                    rl_nodata.setVisibility(View.VISIBLE);
                    smart_refresh.setNoMoreData(true);
                }else {
                    rl_nodata.setVisibility(View.GONE);
                }

            }
            // Runs after both the empty and the filled case, ending the indicator the request
            // started.
            isLoad();
        }

        @Override
        public void onFailed(String message) {
            Failed(message);
            // The indicator is ended before page is stepped back. A failed page 3 ends load-more,
            // page then drops to 2, and the next pull-up asks for page 3 again.
            isLoad();
            if (page > 1)
                page--;
        }
    };

    /**
     * Page 1 means the request came from onResume or a pull-down, so the refresh ends; any higher
     * page came from a pull-up.
     */
    private void isLoad(){
        if (page == 1)
            smart_refresh.finishRefresh();
        else
            smart_refresh.finishLoadMore();
    }

    @Override
    public void Failed(String message) {
        // Offline devices get a fixed network hint instead of the server's message.
        if (!SystemFacade.isOnInternet(getContext()))
            showHintCenter("网络连接失败,请确认网络状态!");
        else
            showHintCenter(message);
    }

    private void iniAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        analyzeAdapter = new MyGoldDetailAdapter();
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(analyzeAdapter);
    }


}
