/*
 * Shows the current session user's transfer records in a paged list with pull-down refresh and
 * pull-up loading, fetched from "consumer/getAransferRecord". The page field is shared state:
 * onResume and a pull-down set it to 1, a pull-up raises it, getListData sends it, and the
 * response callback reads it. The callback uses it to decide whether to replace or append rows and
 * which refresh indicator to end. The callback works on the views and adapter that initData finds
 * and creates.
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
import com.example.libown.adapter.TxRecordAdapter;
import com.example.libown.data.entity.TxRecordEntity;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyBalanceRecordActivity extends BaseMvpActivity<DataPresenter> {


    RecyclerView rvList;
    TxRecordAdapter analyzeAdapter;
    SmartRefreshLayout smart_refresh;
    RelativeLayout rl_nodata;

    @Override
    public int initLayout() {
        return R.layout.activity_txx_record;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList = findViewById(R.id.rec_gold);
        smart_refresh = findViewById(R.id.smart_refresh);
        rl_nodata = findViewById(R.id.rl_nodata);
        initAdapter();
        // Pull-up moves to the next page and pull-down restarts at page 1; each sends one request,
        // and the callback ends the matching indicator through isLoad.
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
     * The 1-based page last asked for. The callback reads this field rather than getListData's
     * argument, so it always sees the page of the latest request.
     */
    private int page = 1;
    @Override
    public void onResume() {
        super.onResume();
        Log.e("xqm", "onresume");
        // Every return to the screen reloads from the first page, so the list is replaced rather
        // than appended.
        page = 1;
        getListData(page);
    }



    /**
     * The parameter shadows the page field and is used only to build the request.
     */
    private void getListData(int page){
        HashMap<String, Object> params = mPresenter.createParams();
        params.put("consumerId", UserSession.getUserId());
        params.put("page", page);

        mPresenter.requestData(getThis(), "consumer/getAransferRecord", params, firstViewBack);

    }

    private ResponseCallback<TxRecordEntity> firstViewBack = new ResponseCallback<TxRecordEntity>() {
        @Override
        public void onSuccessful(TxRecordEntity mBindingEntity) {
            // An empty page while rows are already shown means the end was reached, so the rows
            // stay and further load-more is stopped; with no rows at all the empty view is shown
            // instead.
            if (mBindingEntity != null && mBindingEntity.getRecord() != null && mBindingEntity.getRecord().size() == 0){
                if (analyzeAdapter.getItemCount() > 0){
                    rl_nodata.setVisibility(View.GONE);
                    smart_refresh.setNoMoreData(true);
                } else
                    rl_nodata.setVisibility(View.VISIBLE);

            }else {
                // The first page replaces the rows, as after a refresh or resume; any later page
                // is appended below them.
                if (page == 1){
                    analyzeAdapter.setNewData(mBindingEntity.getRecord());
                }else {
                    analyzeAdapter.addNewData(mBindingEntity.getRecord());
                }

                if (mBindingEntity != null && mBindingEntity.getRecord() != null && mBindingEntity.getRecord().size() == 0){
                    rl_nodata.setVisibility(View.VISIBLE);
                    smart_refresh.setNoMoreData(true);
                }else {
                    rl_nodata.setVisibility(View.GONE);
                }

            }
            isLoad();
        }

        @Override
        public void onFailed(String message) {
            // isLoad must run before page is stepped back. When page 2 fails, isLoad still sees 2
            // and ends the load-more indicator; page then returns to 1, so the next pull-up asks
            // for page 2 again.
            isLoad();
            if (page > 1)
                page--;
            Failed(message);
        }
    };

    /**
     * Ends whichever indicator the request started, judged only by page: page 1 came from a
     * refresh or resume, and any other page came from a pull-up.
     */
    private void isLoad(){
        if (page == 1)
            smart_refresh.finishRefresh();
        else
            smart_refresh.finishLoadMore();
    }

    @Override
    public void Failed(String message) {
        // Shows a fixed no-network hint when the device is offline, otherwise the server's
        // message.
        if (!SystemFacade.isOnInternet(getContext()))
            showHintCenter("网络连接失败,请确认网络状态!");
        else
            showHintCenter(message);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        analyzeAdapter = new TxRecordAdapter();
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(analyzeAdapter);
    }



}
