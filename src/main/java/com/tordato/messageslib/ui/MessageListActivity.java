/*
 * Lists the consumer's site messages with paged pull-to-refresh and load-more, and shows an
 * empty-state layout when there are no rows. onResume and the refresh listener call loadMessages,
 * which posts the consumer id and page to news/getNewsList. listCallback hands the response to
 * handleMessages, which replaces the list on page 1 or appends on later pages, toggles the empty
 * layout and flags the end of data. The shared page field tells updateRefreshState whether to end
 * a refresh or a load-more, and a failed request steps it back by one.
 */
package com.tordato.messageslib.ui;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.system.SystemFacade;
import com.tordato.messageslib.R;
import com.tordato.messageslib.adapter.MessageAdapter;
import com.tordato.messageslib.entity.MessageResultEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 描述：站内信列表
 */
public class MessageListActivity extends BaseMvpActivity<DataPresenter> {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * Empty-state layout, shown only when the adapter holds no rows after a null or empty
     * response.
     */
    RelativeLayout noDataLayout;
    MessageAdapter adapter;
    private int page = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_message_list;

    }

    @Override
    protected void initData() {
        super.initData();

        recyclerView = findViewById(R.id.rvList);
        refreshLayout = findViewById(R.id.smart_refresh);
        noDataLayout = findViewById(R.id.rl_nodata);
        setupRecyclerView();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and listCallback.onFailed undoes
                // this, so a failed page 4 leaves page at 3.
                page++;
                loadMessages(page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMessages(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("", "onresume");
        // Every resume reloads from page 1, which replaces any pages loaded earlier.
        page = 1;
        loadMessages(page);
    }

    /**
     * The page argument shadows the field of the same name. The callback and updateRefreshState
     * read the field.
     */
    private void loadMessages(int page) {
        HashMap<String, Object> map = mPresenter.getParams();
        map.put("consumerId", UserSession.getConsumerId());
        map.put("page", page);
        //加载站内信列表
        mPresenter.request(getThis(), "news/getNewsList", map, listCallback);
    }

    //加载站内信列表

    private ResponseCallback<MessageResultEntity> listCallback = new ResponseCallback<MessageResultEntity>() {
        @Override
        public void onSuccessful(MessageResultEntity datas) {
            handleMessages(datas);
        }

        @Override
        public void onFailed(String message) {
            // The animation is ended before page is decremented, so a failed load-more closes the
            // footer rather than the header.
            updateRefreshState();
            if (page > 1) {
                page--;
            }
            Failed(message);
        }
    };

    private void handleMessages(MessageResultEntity data) {
        // A non-empty page replaces the list on page 1 and is appended after that, and the empty
        // layout is hidden.
        if ((data != null && data.getCoin() != null && data.getCoin().size() != 0)) {
            if (page == 1) {
                adapter.setNewData(data.getCoin());
            } else {
                adapter.addNewData(data.getCoin());
            }
            if (data != null && data.getCoin() != null && data.getCoin().size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                refreshLayout.setNoMoreData(true);
            } else {
                noDataLayout.setVisibility(View.GONE);
            }
        } else {
            // For a null or empty response, page 1 resets the adapter with that value. If rows
            // remain afterwards, e.g. after an empty page 3, the end of data is flagged so
            // load-more stops. With no rows, the empty layout is shown.
            if (page == 1) {
                adapter.setNewData(data.getCoin());
            }
             if (adapter.getItemCount() > 0) {
                noDataLayout.setVisibility(View.GONE);
                refreshLayout.setNoMoreData(true);
            }else {
                //没有数据
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
        updateRefreshState();
    }




    //列表加载结束
    private void updateRefreshState() {
        // page 1 means a refresh or resume load is in flight, and any higher page means a
        // load-more, so only the matching animation is finished.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String message) {
        // Connectivity is checked first, so an offline device gets a different hint from the
        // message passed in.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("");
        } else {
            showHintCenter(message);
        }
    }

    private void setupRecyclerView() {
        //使用线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MessageAdapter();
        recyclerView.setAdapter(adapter);
        // 设置item的点击事件
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MessageResultEntity.CoinBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<MessageResultEntity.CoinBean> adapter, View view, int position) {
            }
        });
    }

}
