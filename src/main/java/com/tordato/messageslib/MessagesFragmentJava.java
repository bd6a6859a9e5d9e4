/*
 * Shows the messages tab: four tiles that open praise, comment, follow and onlooker screens, two
 * count labels filled from the server, and a refreshable list. The list is filled once with a
 * locally built coin-income entry, and the server response does not change it. Each resume,
 * pull-to-refresh and load-more calls news/getNewsList with the page counter. The shared callback
 * uses that same counter to decide which spinner to stop.
 */
package com.tordato.messageslib;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.context.AppclicationContextHelper;
import com.android.utils.system.SystemFacade;
import com.tordato.messageslib.adapter.MessageAdapter;
import com.tordato.messageslib.entity.MessageResultEntity;
import com.tordato.messageslib.ui.HomeMyOnLookerActivityTwo;
import com.tordato.messageslib.ui.MessageListActivity;
import com.example.libown.ui.gzfs.AttentionsActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessagesFragmentJava extends BaseMvpFragment<DataPresenter> implements View.OnClickListener {
    RecyclerView recyclerView;
    MessageAdapter messageAdapter;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noDataLayout;
    TextView txt_fb_num, txt_ping_num;
    ConstraintLayout con_praise, con_discuss,con_attention,cons_wg;
    /**
     * Page to request next. A value of 1 means a refresh, and finishRefreshing relies on this.
     */
    private int page = 1;
    /**
     * Shared by every page request. It stops the matching spinner first on both success and
     * failure.
     */
    private ResponseCallback<MessageResultEntity> newsListListener = new ResponseCallback<MessageResultEntity>() {
        @Override
        public void onSuccessful(MessageResultEntity result) {
            finishRefreshing();
            showCounts(result);
        }

        // Counts are written only when the state is "1"; any other state leaves the labels as they
        // were.
        public void showCounts(MessageResultEntity result) {
            if (result.getState().equals("1")) {
                txt_fb_num.setText(result.getFbCount() + "");
                txt_ping_num.setText(result.getCmCount());
            }
        }

        @Override
        public void onFailed(String errormsg) {
            finishRefreshing();
            Failed(errormsg);
        }
    };

    @Override
    public int initLayout() {
        return R.layout.fragment_messages;
    }

    @Override
    protected void initData() {
        super.initData();
        recyclerView = findViewById(R.id.rvList);
        refreshLayout = findViewById(R.id.smart_refresh);
        noDataLayout = findViewById(R.id.rl_nodata);
        txt_fb_num = findViewById(R.id.textView4);
        txt_ping_num = findViewById(R.id.textView4say);

        con_praise = findViewById(R.id.con_praise);
        con_discuss = findViewById(R.id.con_discuss);
        con_attention =findViewById(R.id.con_attention);
        cons_wg =findViewById(R.id.cons_wg);

        cons_wg.setOnClickListener(this);
        con_attention.setOnClickListener(this);
        con_discuss.setOnClickListener(this);
        con_praise.setOnClickListener(this);
        initRecycler();
        // Load-more advances the page before requesting, and refresh resets it to 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadNewsList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadNewsList(page);
            }
        });
        // The adapter holds only this single locally built entry.
        List<MessageResultEntity.CoinBean> list = new ArrayList<>();
        MessageResultEntity.CoinBean coinBean = new MessageResultEntity.CoinBean();
        coinBean.setCreate_time("");
        coinBean.setCoin("");
        coinBean.setDesc("金币收入提醒 累计围观获得");
        list.add(coinBean);
        messageAdapter.setNewData(list);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("xqm", "onresume");
        // Each return to the fragment reloads page 1, which refreshes the counts after leaving the
        // tiles' screens.
        page=1;
        loadNewsList(page);
    }

    private void loadNewsList(int pagenum) {
        // The presenter's base parameters are extended with the current user's consumerId and the
        // page number.
        HashMap<String, Object> initialData = ((DataPresenter) mPresenter).getBaseParams();
        initialData.put("consumerId", UserSession.getConsumerId());
        initialData.put("page", pagenum);
        ((DataPresenter) mPresenter).request(getThis(), "news/getNewsList", initialData, newsListListener);
    }

    /**
     * E.g. after two load-mores the page is 3, so the response stops the load-more footer. After a
     * resume or refresh it is 1, so the response stops the refresh header.
     */
    private void finishRefreshing() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String message) {
        // With no connection a fixed connectivity hint is shown instead of the server message.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(message);
        }
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppclicationContextHelper.getApplicationContext()));
        messageAdapter = new MessageAdapter();
        recyclerView.setAdapter(messageAdapter);
        // Tapping any list entry opens the full message list.
        messageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MessageResultEntity.CoinBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<MessageResultEntity.CoinBean> adapter, View itemView, int pos) {
                toActivity(MessageListActivity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.con_praise) {
            toActivity(com.tordato.sixsixpunchcard.message.activity.PraisedMsgActivity.class);
        } else if (viewId == R.id.con_discuss) {
            toActivity(com.tordato.sixsixpunchcard.message.activity.CommentActivity.class);
        } else if (viewId == R.id.con_attention) {
            toActivity(AttentionsActivity.class);
        } else if (viewId == R.id.cons_wg) {
            toActivity(HomeMyOnLookerActivityTwo.class);
        }

    }
}
