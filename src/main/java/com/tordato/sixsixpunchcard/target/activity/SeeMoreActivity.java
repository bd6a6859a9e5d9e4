/*
 * Pages through NeedCardEntity results for a type passed in the intent. It fetches them through
 * SeeMorePresenter with ChatApp.consumer_id and shows them in a SelfSuccessAdapter inside a
 * SmartRefreshLayout. onResume and pull-to-refresh reload page 1, and load-more advances
 * pageIndex. dealOnSuccess replaces the list on page 1 and appends it otherwise. The total field,
 * set from each response, decides whether onLoadMore requests another page.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;
import com.tordato.sixsixpunchcard.target.adapter.SelfSuccessAdapter;
import com.tordato.sixsixpunchcard.target.contract.SeeMoreContract;
import com.tordato.sixsixpunchcard.target.presenter.SeeMorePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 查看更多
 */
public class SeeMoreActivity extends BaseNActivity implements SeeMoreContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.ibt_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Pages are 1-based, and pageSize is both the requested count and the threshold for detecting
     * a short last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds the server total, but after a full page it is overwritten with the next page number,
     * acting as an upper bound for onLoadMore.
     */
    private int total;
    private int type;
    private SeeMorePresenter seeMorePresenter;
    private SelfSuccessAdapter selfSuccessAdapter;
    private static String TYPE = "type";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SeeMoreActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_see_more, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra yields -1, and any value other than 1 selects the second title and
        // adapter tag 3.
        type = getIntent().getIntExtra(TYPE, -1);
        tvTitle.setText(type == 1 ? "需打卡" : "无需打卡");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ivBack.setOnClickListener(v -> finishAnimation());
    }


    @Override
    public void initData() {
        super.initData();
        if (null == seeMorePresenter) {
            seeMorePresenter = new SeeMorePresenter(this, this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        selfSuccessAdapter = new SelfSuccessAdapter();
        selfSuccessAdapter.setTag(type == 1 ? 2 : 3);
        recyclerView.setAdapter(selfSuccessAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载完成的时候跟随内容移动
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume so the list is replaced rather than appended.
        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        seeMorePresenter.loadData(ChatApp.consumer_id, type, pageIndex, pageSize);
    }

    @Override
    public void dealOnSuccess(NeedCardEntity needCardEntity) {
        // Both indicators are closed because the response may come from either a refresh or a
        // load-more.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = needCardEntity.getTotal();
        //防止崩溃 没置空
        if (null != selfSuccessAdapter) {
            if (pageIndex == 1) {
                selfSuccessAdapter.setList(needCardEntity.getList());
            } else {
                selfSuccessAdapter.addList(needCardEntity.getList());
            }
            // An empty or short page marks no more data, except when total is 0, where the footer
            // is left as is.
            if (needCardEntity.getList().isEmpty() || needCardEntity.getList().size() < pageSize) {
                if (total != 0) {
                    RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
                }
            } else {
                // For example, a full page 1 sets total to 2, so the next onLoadMore with
                // pageIndex 2 passes the 2 <= 2 check and loads.
                total = pageIndex + 1;
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
            }
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances optimistically and rolls back if the new page exceeds total, closing the footer
        // after 100 ms.
        pageIndex++;
        if (pageIndex <= total) {
            loadData();
        } else {
            pageIndex--;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 100);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so dealOnSuccess replaces the list instead of appending.
        pageIndex = 1;
        loadData();
    }
}
