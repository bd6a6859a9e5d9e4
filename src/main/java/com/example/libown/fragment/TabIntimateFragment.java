/*
 * Shows a paged intimacy list for one target in a pull-to-refresh RecyclerView; the target id
 * comes from the hosting activity's "tid" extra. Every load goes through loadPage, which posts
 * consumerId, targetId and page to target/getIntimacy. intimacyCallback hands results to
 * handleIntimacy or, on failure, stops the spinner, rolls back the page and shows a hint. The page
 * field is the shared state: refresh, resume and becoming visible reset it to 1, load-more
 * increments it, and finishLoading reads it to pick the spinner to stop. Tapping a row opens
 * SignUpCardActivity, and tapping the open layout opens QinMiNumActivity.
 */
package com.example.libown.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.IntimateAdapter;
import com.example.libown.data.entity.IntimateEntity;
import com.example.libown.data.entity.LovingNumEntity;
import com.example.libown.ui.QinMiNumActivity;
import com.example.libown.ui.SignUpCardActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabIntimateFragment extends BaseMvpFragment<DataPresenter> {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LinearLayout openLayout;
    IntimateAdapter adapter;
    /**
     * Last requested page. At 1 a result replaces the rows, and at any higher value it is
     * appended.
     */
    private int page = 1;
    /**
     * Overwritten in initData by the "tid" extra, which is null when the intent carries no such
     * extra.
     */
    private String targetId="";

    @Override
    public int initLayout() {
        return R.layout.activity_tabunderway_one;
    }

    @Override
    protected void initData() {
        super.initData();
        recyclerView = findViewById(R.id.rec);
        refreshLayout = findViewById(R.id.smart_refresh);
        openLayout = findViewById(R.id.line_open);

        // initRecycler runs before the listeners are set, so the adapter exists by the time any
        // refresh or load-more callback can reach handleIntimacy.
        initRecycler();
        IntimateEntity entity = new IntimateEntity();
        List<IntimateEntity.WordInfoBean> list = new ArrayList<>();
        IntimateEntity.WordInfoBean wordInfoBean = new IntimateEntity.WordInfoBean();
        wordInfoBean.setWord("..");
        list.add(wordInfoBean);
        list.add(wordInfoBean);
        list.add(wordInfoBean);
        list.add(wordInfoBean);
        entity.setWordInfo(list);
        // Read only once here, so the value stays fixed for every later request until initData
        // runs again.
        targetId = getActivity().getIntent().getStringExtra("tid");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is bumped before the request and stepped back if the load-more fails.
                page++;
                loadPage(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so handleIntimacy replaces the rows and
                // finishLoading stops the refresh spinner.
                page = 1;
                loadPage(page);
            }
        });
        openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(QinMiNumActivity.class);
            }
        });
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntimateAdapter();
        recyclerView.setAdapter(adapter);
        // Every row opens SignUpCardActivity with no extras, whatever the position.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LovingNumEntity.IntimacyBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<LovingNumEntity.IntimacyBean> adapter, View view, int position) {
                toActivity(SignUpCardActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("xqm","onresume");
        // Every resume reloads the first page and replaces whatever rows were shown.
        page = 1;
        loadPage(page);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Compared before super.setUserVisibleHint because after that call getUserVisibleHint
        // already returns the new value, and the change could no longer be detected.
        boolean visibleChange = (isVisibleToUser != getUserVisibleHint());
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only while resumed, so a hint set before the fragment resumes starts no load;
        // onResume loads page 1 in that case.
        if (isResumed() && visibleChange) {
            if (getUserVisibleHint()) {
                Log.e("xqm","onVisibleLook");
                // Clears the list and reloads from the first page, so the result goes through
                // setNewData.
                adapter.dataClear();
                page = 1;
                loadPage(page);
            } else {
                Log.e("xqm","onInvisibleLook");
            }
        }
    }


    private void loadPage(int page) {
        // The page parameter shadows the field; every caller passes the field itself, so both hold
        // the same number.
        HashMap map = mPresenter.getParams();
        map.put("consumerId", UserSession.getConsumerId());
        // String concatenation turns a null targetId into the text "null" instead of throwing.
        map.put("targetId", targetId+"");
        map.put("page", page);
        mPresenter.request(this.getThis(), "target/getIntimacy", map, intimacyCallback);
    }


    private ResponseCallback<LovingNumEntity> intimacyCallback = new ResponseCallback<LovingNumEntity>() {
        @Override
        public void onSuccessful(LovingNumEntity o) {
            handleIntimacy(o);
        }

        @Override
        public void onFailed(String s) {
            // Called before the rollback, so it still sees the failed page and stops the matching
            // spinner. For example, a failed page 2 stops load-more, not refresh.
            finishLoading();
            // Undoes the load-more increment. A failed page 3 becomes 2, so the next load-more
            // asks for 3 again, and page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            Failed(s);
        }
    };

    private void finishLoading() {
        // Picks the spinner by page, so it relies on page still holding the number that was
        // requested when the response arrives.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void handleIntimacy(LovingNumEntity o) {
        // An empty later page with rows already shown means the end has been reached; an empty
        // first page clears the rows and sets no flag.
        if (null != o && null != o.getIntimacy() && o.getIntimacy().size() == 0) {
            if (page == 1) {
                adapter.setNewData(o.getIntimacy());
            } else if (adapter.getItemCount() > 0) {
                refreshLayout.setNoMoreData(true);
            }
        } else if (null != o && null != o.getIntimacy()) {
            // A null response or null list skips this branch and only stops the spinner.
            if (page == 1) {
                // Page 1 replaces the rows, and any later page appends after the rows already
                // shown.
                adapter.setNewData(o.getIntimacy());
            } else {
                adapter.addNewData(o.getIntimacy());
            }
            if (null != o && null != o.getIntimacy() && o.getIntimacy().size() == 0) {
                refreshLayout.setNoMoreData(true);
            }
        }
        // Runs on every success path so the refresh or load-more spinner always stops; the failure
        // path calls it too.
        finishLoading();
    }

    @Override
    public void Failed(String s) {
        // When the device is offline, a fixed hint is shown instead of the server message s.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u786e\u8ba4\u7f51\u7edc\u72b6\u6001!");
        } else {
            showHintCenter(s);
        }
    }
}
