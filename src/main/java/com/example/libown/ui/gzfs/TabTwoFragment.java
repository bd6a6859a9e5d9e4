/*
 * Shows a paged list of follow entries requested from consumer/getFollowList with type 2, bound
 * through FansAdapter, plus an empty view, rl_nodata. It uses the same paging scheme as
 * TabOneFragment. One page field is reset to 1 by refresh and onResume, raised by load-more,
 * lowered again when a load-more fails, and read by the callback when the response arrives. Unlike
 * the other tab, every successful response also sets the empty view's visibility. Tapping a row
 * opens OtherInfoActivity for that entry's consumer.
 */
package com.example.libown.ui.gzfs;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.ui.OtherInfoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabTwoFragment extends BaseMvpFragment<DataPresenter> {


    RecyclerView rvList;
    RelativeLayout rl_nodata;
    SmartRefreshLayout smart_refresh;
    FansAdapter analyzeAdapter;

    /**
     * Page of the latest request. Its value when the response arrives decides between replacing
     * and appending rows, and which spinner isLoad stops.
     */
    private int page = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_tab_two;
    }


    @Override
    protected void initData() {
        super.initData();
        rvList = (RecyclerView) findViewById(R.id.rec);
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        rl_nodata = (RelativeLayout) findViewById(R.id.rl_nodata);
        initAdapter();
        FansEntity wordInfoEntities = new FansEntity();
        List<FansEntity.WordInfoBean> test = new ArrayList<>();
        FansEntity.WordInfoBean wordInfoEntity = new FansEntity.WordInfoBean();
        wordInfoEntity.setWord("..");
        test.add(wordInfoEntity);
        test.add(wordInfoEntity);
        test.add(wordInfoEntity);
        test.add(wordInfoEntity);
        wordInfoEntities.setWordInfo(test);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //到达底部！
                page++;
                // page is raised before the request so the response is appended and onFailed can
                // step it back.
                getListData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData(page);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the list and the empty view reflect current server
        // data after returning from another screen.
        page = 1;

        getListData(page);
    }


    private void getListData(int pageNumber) {
        HashMap map = mPresenter.getParams();
        map.put("consumerId", UserSession.getConsumerId());// 当前登录的消费者ID
        map.put("type", "2");
        // The request differs from TabOneFragment's only in type, which is 2 instead of 1.
        map.put("page", pageNumber);
        mPresenter.requestData(getThis(), "consumer/getFollowList", map, firstViewBack);
    }

    private ResponseCallback<GzEntity> firstViewBack = new ResponseCallback<GzEntity>() {
        @Override
        public void onSuccessful(GzEntity data) {
            //数据返回处理
            if (data != null && data.getFollow() != null && data.getFollow().size() == 0) {
                // An empty first page clears the rows. An empty page while rows are still shown
                // means the end of the list, so the empty view stays hidden. An empty page with no
                // rows shows the empty view instead.
                if (page == 1) {
                    analyzeAdapter.setNewData(data.getFollow());
                }
                // This check runs after the page-1 reset, so an empty page 1 is judged against the
                // cleared list.
                if (analyzeAdapter.getItemCount() > 0) {
                    //没有更多数据啦
                    rl_nodata.setVisibility(View.GONE);
                    smart_refresh.setNoMoreData(true);
                } else {

                    rl_nodata.setVisibility(View.VISIBLE);
                }
            } else {
                if (page == 1) {
                    // Page 1 replaces the rows and later pages are appended. Any response other
                    // than an empty list ends by hiding rl_nodata.
                    analyzeAdapter.setNewData(data.getFollow());
                } else {
                    analyzeAdapter.addNewData(data.getFollow());
                }
                if (data != null && data.getFollow() != null && data.getFollow().size() == 0) {
                        rl_nodata.setVisibility(View.VISIBLE);
                    smart_refresh.setNoMoreData(true);
                } else {
                        rl_nodata.setVisibility(View.GONE);
                }
            }
            isLoad();

        }

        @Override
        public void onFailed(String msg) {
            // isLoad must see the failed page before it is lowered. For example, a failed page 2
            // calls finishLoadMore, then page returns to 1, so the next load-more asks for page 2
            // again.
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
        // When the device is offline, a fixed network hint is shown; otherwise the server's
        // message is shown.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(msg);
        }
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        analyzeAdapter = new FansAdapter();
        rvList.setAdapter(analyzeAdapter);
        analyzeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GzEntity.FollowBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<GzEntity.FollowBean> adapter, View view, int position) {
                //跳转详情页
                Intent intent = new Intent();
                // Passes the clicked entry's consumer_id as the String extra otherid.
                intent.putExtra("otherid", "" + adapter.getData(position).getConsumer_id());
                toActivity(OtherInfoActivity.class, intent);
            }
        });
    }

}
