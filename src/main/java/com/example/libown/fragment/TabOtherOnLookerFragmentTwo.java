/*
 * Shows the gather list of the user supplied by the hosting OtherInfoActivity, with header
 * figures, and lets a row's onlooker button send a gather request. loadPage posts consumerId,
 * state "1" and page to together/getGatherList. gatherCallback feeds handleGatherList, which fills
 * the count and income views and then replaces or appends rows by page. submitGather posts to
 * together/gather through a separate followCallback that touches neither page nor the spinners.
 * Refresh, load-more, resume and finishLoading all share the page field, and finishLoading stops
 * the spinner that matches its value.
 */
package com.example.libown.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.splicetextview.SpliceTextView;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.OtherInfoMyOnLookerAdapterTwo;
import com.example.libown.data.entity.OtherInfoLookerEntity;
import com.example.libown.ui.OtherInfoActivity;
import com.example.libown.ui.PlanDiscussTwoActivity;
import com.example.libown.ui.SignUpCardTwoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class TabOtherOnLookerFragmentTwo  extends BaseMvpFragment<DataPresenter> {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    OtherInfoMyOnLookerAdapterTwo adapter;

    /**
     * Header views: gatherCountView shows the gcount and tGather figures in its start and end
     * parts, and incomeView shows the income in its centre.
     */
    SpliceTextView gatherCountView;
    SpliceTextView incomeView;

    /**
     * Last requested page of the gather list. At 1 a result replaces the rows, and higher values
     * append.
     */
    private int page = 1;

    @Override
    public int initLayout() {
        return R.layout.fragment_otherinfo_my_onlooker;
    }

    @Override
    protected void initData() {
        super.initData();
        recyclerView = findViewById(R.id.rec);
        refreshLayout = findViewById(R.id.smart_refresh);
        gatherCountView = findViewById(R.id.wg_num);
        incomeView = findViewById(R.id.txt_wg_getprice);

        initRecycler();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; gatherCallback rolls it back on failure.
                page++;
                loadPage(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadPage(page);
            }
        });
    }

    private ResponseCallback<OtherInfoLookerEntity> gatherCallback = new ResponseCallback<OtherInfoLookerEntity>() {
        @Override
        public void onSuccessful(OtherInfoLookerEntity o) {
            handleGatherList(o);
        }

        @Override
        public void onFailed(String s) {
            // Shows the hint first, then stops the spinner while page still holds the failed
            // number, then rolls back. For example, a failed page 2 stops load-more and leaves
            // page at 1.
            Failed(s);
            finishLoading();
            if (page > 1) {
                page--;
            }
        }
    };

    private ResponseCallback<OtherInfoLookerEntity> followCallback = new ResponseCallback<OtherInfoLookerEntity>() {
        @Override
        public void onSuccessful(OtherInfoLookerEntity o) {
            handleFollow(o);
        }

        @Override
        public void onFailed(String s) {
            // A failed gather request only shows a hint and leaves page, the spinners and the list
            // untouched.
            Failed(s);
        }
    };

    private void finishLoading() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void handleGatherList(OtherInfoLookerEntity o) {
        // A null response or null gatherInfo only stops the spinner.
        if (null == o || null == o.getGatherInfo()) {
            // The header texts keep their previous values in this case.
            finishLoading();
            return;
        }
        // "" + converts each figure to a String for the SpliceTextView parts.
        gatherCountView.setStartText("" + o.getGatherInfo().getGcount());
        gatherCountView.setEndText("" + o.getGatherInfo().getTGather());
        incomeView.setCenterText("" + o.getGatherInfo().getIncome());
        // The o null test repeats the check above, so it only guards the list
        // itself.
        if (null != o && null != o.getGatherInfo().getGather() && o.getGatherInfo().getGather().size() == 0) {
            // Unlike the other branch, the item-count check below also runs on page 1, after
            // setNewData.
            if (page == 1) {
                adapter.setNewData(o.getGatherInfo().getGather());
            }
            if (adapter.getItemCount() > 0) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            // Reached for a non-empty list or a null gather list; page 1 replaces the rows and
            // later pages append.
            if (page == 1) {
                adapter.setNewData(o.getGatherInfo().getGather());
            } else {
                adapter.addNewData(o.getGatherInfo().getGather());
            }
            if (null != o && null != o.getGatherInfo().getGather() && o.getGatherInfo().getGather().size() == 0) {
                refreshLayout.setNoMoreData(true);
            }
        }
        // Stops whichever spinner matches the current page.
        finishLoading();
    }

    private void handleFollow(OtherInfoLookerEntity o) {
    }

    @Override
    public void Failed(String s) {
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u786e\u8ba4\u7f51\u7edc\u72b6\u6001!");
        } else {
            showHintCenter(s);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so both the header figures and the rows are refreshed.
        page = 1;
        loadPage(page);
    }

    private void loadPage(int page) {
        // The cast requires OtherInfoActivity as host; any other activity throws
        // ClassCastException.
        String uid = ((OtherInfoActivity) getActivity()).getOtherid();
        HashMap map = mPresenter.getParams();
        map.put("consumerId", uid);
        // state is always sent as "1" for this list.
        map.put("state", "1");
        map.put("page", page);
        mPresenter.request(this.getThis(), "together/getGatherList", map, gatherCallback);

    }

    /**
     * Sends a gather for target tid using the consumerId from the host activity; the result goes
     * to followCallback rather than gatherCallback.
     */
    private void submitGather(String tid) {
        String uid = ((OtherInfoActivity) getActivity()).getOtherid();
        Log.e("xqm", "sdfsdfsdf" + tid);
        HashMap map = mPresenter.getParams();
        map.put("consumerId", uid);
        map.put("targetId", tid);
        mPresenter.request(this.getThis(), "together/gather", map, followCallback);
    }


    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OtherInfoMyOnLookerAdapterTwo();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OtherInfoLookerEntity.GatherInfoBean.GatherBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<OtherInfoLookerEntity.GatherInfoBean.GatherBean> adapter, View view, int position) {
                int viewId = view.getId();
                // The intent carries adid, tid and targetid (both the row's TId) and gsstatud "1",
                // all as strings, for the two navigation branches.
                Intent intent = new Intent();
                intent.putExtra("adid", "" + adapter.getData(position).getAdId());
                intent.putExtra("tid", "" + adapter.getData(position).getTId());
                intent.putExtra("targetid", "" + adapter.getData(position).getTId());
                intent.putExtra("gsstatud", "1");
                // The onlooker button sends a gather for this row's TId instead of navigating. The
                // message count opens PlanDiscussTwoActivity, and any other view opens
                // SignUpCardTwoActivity.
                if (viewId == R.id.tv_onlooker_btn) {
                    submitGather("" + adapter.getData(position).getTId());

                } else if (viewId == R.id.stv_msg_num) {
                    toActivity(PlanDiscussTwoActivity.class, intent);
                } else {
                    toActivity(SignUpCardTwoActivity.class, intent);
                }


            }
        });
    }
}
