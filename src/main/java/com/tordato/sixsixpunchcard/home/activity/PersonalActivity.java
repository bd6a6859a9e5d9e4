/*
 * Shows another user's profile: PersonalLayout holds the header, and a paged, pull-to-refresh list
 * below shows their goals. onRefresh asks PersonalPresenter for the header (loadData) and the
 * first page of goals. The presenter answers through onSuccess and dealPersonalData. The "more"
 * popup reports back through an observer: onNext blacklists the user or removes them from the
 * blacklist, and onComplete opens the report screen. Each of these actions, and bus events 5 and
 * 10, reloads only the header, which refreshes the blacklist state on the layout, the adapter and
 * the popup.
 */
package com.tordato.sixsixpunchcard.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.pop.MorePopup;
import com.tordato.sixsixpunchcard.home.adapter.PersonalAdapter;
import com.tordato.sixsixpunchcard.home.contract.PersonalContract;
import com.tordato.sixsixpunchcard.home.presenter.PersonalPresenter;
import com.tordato.sixsixpunchcard.home.widget.PersonalLayout;
import com.tordato.sixsixpunchcard.model.entity.PersonalEntity;
import com.tordato.sixsixpunchcard.model.entity.PersonalHeaderEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 个人主页: a user's header (PersonalLayout) over the list of their goals; "more" blacklists or
 * reports them.
 */
public class PersonalActivity extends BaseNActivity implements PersonalContract.View, OnRefreshLoadMoreListener {
    /**
     * The user whose profile is shown, read from the intent and passed to every presenter call.
     */
    private String otherId;
    /**
     * Pages are 1-based. onRefresh resets this to 1, and onLoadMore advances it before the
     * request.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer rows than this marks the end of the list.
     */
    private final int pageSize = 10;
    private PersonalPresenter presenter;
    private PersonalLayout personalLayout;
    private PersonalAdapter adapter;
    private SmartRefreshLayout smartRefresh;
    private MorePopup morePopup;

    public static void start(Context context, String otherId) {
        start(context, otherId, 0);
    }

    public static void start(Context context, String otherId, int sex) {
        Intent starter = new Intent(context, PersonalActivity.class);
        starter.putExtra(StringConstantUtils.HOME_OTHER_ID_TYPE, otherId);
        starter.putExtra(StringConstantUtils.HOME_OTHER_ID_SEX, sex);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_personal, 0);
    }

    @Override
    public void initData() {
        super.initData();
        otherId = getIntent().getStringExtra(StringConstantUtils.HOME_OTHER_ID_TYPE);
        personalLayout = findViewById(R.id.personalLayout);
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ibtBack).setOnClickListener(v -> finishAnimation());
        // The listener reads morePopup only when tapped, and by then the next line has created it.
        findViewById(R.id.ivMore).setOnClickListener(v -> morePopup.showAtLocation(smartRefresh, Gravity.BOTTOM, 0, 0));
        morePopup = new MorePopup(this);
        morePopup.setObserver(new BaseObserver<Integer>() {
            @Override
            public void onNext(Integer code) {
                // 1 拉黑, 2 取消拉黑
                if (code == 1) {
                    presenter.getBlacklist(otherId);
                } else {
                    presenter.removeAt(otherId);
                }
            }

            @Override
            public void onComplete() {
                // onComplete is used as the popup's report action, not as an end-of-stream signal.
                ReportActivity.start(PersonalActivity.this, otherId);
            }
        });
        presenter = new PersonalPresenter(this, this);
        AppEventBus.getInstance().register(this);
        // The first load goes through onRefresh, so it fetches both the header and page 1.
        onRefresh(smartRefresh);
    }

    @Override
    public void onSuccess(PersonalHeaderEntity headEntity) {
        // A blacklist value of 1 means this user is blacklisted; any other value means they are
        // not.
        boolean black = headEntity.getBlacklist() == 1;
        // Before bindData, which then shows the real follow state.
        personalLayout.setBlacklist(black);
        personalLayout.bindData(headEntity);
        adapter.setBlacklist(black);
        // The popup gets the raw flag so it can offer the matching option.
        morePopup.setData(headEntity.getBlacklist());
        // A oneself value of 1 means this is the viewer's own profile, so the "more" button is
        // hidden.
        findViewById(R.id.ivMore).setVisibility(headEntity.getOneself() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void dealPersonalData(PersonalEntity entity) {
        // This runs for both refresh and load-more responses, and stops the refresh spinner in
        // either case.
        RefreshHelper.finishRefresh(smartRefresh);
        // Page 1 replaces the rows and later pages append. This is why onRefresh resets the index
        // before it requests.
        if (pageIndex == 1) {
            adapter.setNewData(entity.getList());
        } else {
            adapter.addData(entity.getList());
        }
        // With pageSize 10, a page of 10 rows leaves load-more on, and a page of 7 (or 0) turns it
        // off.
        if (entity.getList().size() < pageSize) {
            RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
        } else {
            RefreshHelper.finishLoadMore(smartRefresh);
        }
    }

    @Override
    public void dealBlack(String content) {
        showHintCenter(content);
        // The header is reloaded so that onSuccess pushes the new blacklist state to the layout,
        // adapter and popup.
        presenter.loadData(otherId);
    }

    @Override
    public void dealRemoveAt(String msg) {
        presenter.loadData(otherId);
    }

    /** 5: own profile edited; 10: this user taken off the blacklist elsewhere. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Code 5 (own profile edited) and code 10 (this user taken off the blacklist elsewhere)
        // reload the header only, not the list.
        if (eventCenter.getEventCode() == 5 || eventCenter.getEventCode() == 10) {
            presenter.loadData(otherId);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // The header and the list are two separate requests, and their answers can arrive in
        // either order.
        presenter.loadData(otherId);
        presenter.loadClockData(otherId, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment means that after page 1 this asks for page 2.
        presenter.loadClockData(otherId, ++pageIndex, pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData.
        AppEventBus.getInstance().unregister(this);
    }
}
