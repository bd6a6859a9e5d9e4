/*
 * Lists exchangeable goods in a two-column grid, paged from "mall/getGoodsList". Refresh,
 * load-more and every onResume share getListData and one callback that reads the shared page
 * field. On success the callback replaces or extends the adapter data; on failure it rolls back a
 * load-more's page advance and shows a hint. Tapping an item's view with id line opens
 * MallDetailActivity with its image, coin and code. The txt_dh_record view opens DhRecordActivity.
 */
package com.example.libown.ui.ownui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.MallAdapter;
import com.example.libown.data.entity.MallEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MaLLActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener{

    private RecyclerView rvList;
    RelativeLayout rl_nodata;
   MallAdapter analyzeAdapter;
    /**
     * The 1-based page last requested. The callback reads this field on arrival to choose between
     * replacing and appending.
     */
    private int page=1;
    SmartRefreshLayout smart_refresh;

    @Override
    public int initLayout() {
        return R.layout.activity_ma_ll;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList = (RecyclerView) findViewById(R.id.rec_mall);
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        rl_nodata=(RelativeLayout)findViewById(R.id.rl_nodata);
        initAdapter();
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; a failed load-more rolls it back.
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
     * 初始化商品列表
     */
    private void initAdapter() {
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rvList.setLayoutManager(layoutManager);

        analyzeAdapter = new MallAdapter();
        rvList.setAdapter(analyzeAdapter);
        // The listener receives the clicked child view, so only clicks on the view with id line
        // open the detail screen; other views are ignored.
        analyzeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MallEntity.GoodsListBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<MallEntity.GoodsListBean> adapter, View view, int position) {
                Log.e("mall","dfsfsfsf");
                if (view.getId() == R.id.line) {
                    Intent intent =new Intent();
                    intent.putExtra("imgstr",adapter.getData(position).getImage());
                    // Concatenating with "" stores the coin as a String, which the detail screen
                    // reads with getStringExtra. For example, 300 becomes "300"; a non-String
                    // extra would read back as null.
                    intent.putExtra("coin",""+adapter.getData(position).getCoin());
                    intent.putExtra("code",adapter.getData(position).getCode());
                    toActivity(MallDetailActivity.class,intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("mall", "onresume");

        // Each resume reloads from the first page, dropping any later pages loaded before.
        page = 1;
        getListData(page);
    }

    private void getListData(int page) {
        HashMap<String, Object> map = mPresenter.getParams();
        // Only the presenter's base parameters and the page number are sent; no user id is added
        // here.
        map.put("page", page);

        mPresenter.request(getThis(), "mall/getGoodsList", map, firstViewBack);
    }

    private ResponseCallback<MallEntity> firstViewBack = new ResponseCallback<MallEntity>() {
        @Override
        public void onSuccessful(MallEntity data) {
            // An empty first page clears the items. An empty page after loaded items marks the
            // end; with no items the empty view is shown.
            if (data != null && data.getGoodsList() != null && data.getGoodsList().size() == 0) {
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getGoodsList());
                }
                if (analyzeAdapter.getItemCount() > 0) {
                    rl_nodata.setVisibility(View.GONE);
                    smart_refresh.setNoMoreData(true);
                } else {
                    rl_nodata.setVisibility(View.VISIBLE);
                }

            } else {
                // For a non-empty page, page 1 replaces the grid contents and later pages append
                // after what is already shown.
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getGoodsList());
                } else {
                    analyzeAdapter.addNewData(data.getGoodsList());
                }

                if (data != null && data.getGoodsList() != null && data.getGoodsList().size() == 0) {
                    rl_nodata.setVisibility(View.VISIBLE);
                    smart_refresh.setNoMoreData(true);
                } else {
                    rl_nodata.setVisibility(View.GONE);

                }
            }
            // Ends the refresh indicator when page is 1, otherwise the load-more indicator.
            isLoad();
        }

        @Override
        public void onFailed(String msg) {
            // isLoad runs first, so the matching indicator still stops. A failed load-more of page
            // 3 then sets page back to 2, and the next load-more asks for 3 again.
            isLoad();
            if (page > 1) {
                page--;
            }
            Failed(msg);
        }
    };

    private void isLoad() {
        if (page == 1) {
            smart_refresh.finishRefresh();
        } else {
            smart_refresh.finishLoadMore();
        }
    }

    @Override
    public void Failed(String msg) {
        // When offline, a fixed connection hint is shown instead of the server's message.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(msg);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes clicks on the txt_dh_record view to onClick.
        bindOnClick(this, R.id.txt_dh_record);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.txt_dh_record)
        {
            toActivity(DhRecordActivity.class);
        }
    }
}
