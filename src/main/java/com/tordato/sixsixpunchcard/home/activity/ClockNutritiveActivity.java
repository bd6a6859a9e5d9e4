/*
 * Shows one goal's page: a header loaded by ClockPresenter, over a pager holding the check-in list
 * and the nutrients list. initData stores the goal id in the static targetId, registers for bus
 * events and asks for the header. Only when onSuccess delivers that header are the two fragments
 * and tabs built, so the fragments can read getEntity. Bus event 1 later refreshes the like and
 * comment counter. targetId is static, so every instance and both fragments share one value, and
 * onResume puts this screen's id back.
 */
package com.tordato.sixsixpunchcard.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.home.adapter.FragmentAdapter;
import com.tordato.sixsixpunchcard.home.contract.ClockContract;
import com.tordato.sixsixpunchcard.home.fragment.ClockFragment;
import com.tordato.sixsixpunchcard.home.fragment.NutritiveFragment;
import com.tordato.sixsixpunchcard.home.presenter.ClockPresenter;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * 目标主页: the goal's header over two tabs, 打卡 (ClockFragment) and 养分 (NutritiveFragment).
 */
public class ClockNutritiveActivity extends BaseNActivity implements ClockContract.View {
    /** The goal shown; NutritiveFragment reads it directly. */
    public static String targetId;
    /**
     * Null until the first onSuccess, so getEntity returns null before the header arrives.
     */
    private ClockHeadEntity entity;
    private TextView tvCount;

    /** tab 0 opens the check-in list, 1 the nutrients list. */
    public static void start(Context context, int tab, String targetId) {
        Intent starter = new Intent(context, ClockNutritiveActivity.class);
        // The tab extra is read only once, when onSuccess first builds the pager; the default is
        // 0.
        starter.putExtra("tab", tab);
        starter.putExtra("targetId", targetId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_clock_nutritive, 0);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before loadData and before the fragments exist, so anything that reads the static
        // field sees this goal.
        targetId = getIntent().getStringExtra("targetId");
        tvCount = findViewById(R.id.tvCount);
        findViewById(R.id.ibtBack).setOnClickListener(v -> finishAnimation());
        // Registered here and unregistered in onDestroy; the count in onEvent only updates between
        // the two.
        AppEventBus.getInstance().register(this);
        new ClockPresenter(this, this).loadData(targetId);
    }

    public ClockHeadEntity getEntity() {
        return entity;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    public void onSuccess(ClockHeadEntity headEntity) {
        entity = headEntity;
        ((TextView) findViewById(R.id.tvTitle)).setText(headEntity.getTitle());
        ((TextView) findViewById(R.id.tvBet)).setText("挑战金¥" + headEntity.getBet());
        // The tabs are built once the header is here, since both fragments and their rows read it.
        ViewPager vp = findViewById(R.id.vp);
        // onSuccess can run again on a reload, and then only the title and bet change; the pager
        // and tabs are never rebuilt.
        if (vp.getAdapter() == null) {
            vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                    Arrays.<Fragment>asList(new ClockFragment(), new NutritiveFragment()), Arrays.asList("打卡", "养分")));
            ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(vp);
            // After the first layout has added the pages: a page made visible before it is attached has no activity.
            vp.post(() -> vp.setCurrentItem(getIntent().getIntExtra("tab", 0)));
        }
    }

    /** Event 1 carries the list's total likes and comments after a like changes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Only code 1 is handled. datas[0] is the likes and datas[1] is the comments, so {3, 5}
        // shows "3赞 · 5评论".
        if (eventCenter.getEventCode() == 1) {
            tvCount.setText(eventCenter.getDatas()[0] + "赞 · " + eventCenter.getDatas()[1] + "评论");
        }
    }

    @Override
    public void onClockData(ClockEntity entity) {
    }

    @Override
    public void onNutritiveData(NutritiveEntity entity) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another instance of this screen may have overwritten the shared static id while it was
        // on top, so coming back restores this intent's goal.
        targetId = getIntent().getStringExtra("targetId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so the bus drops this activity once it is
        // destroyed.
        AppEventBus.getInstance().unregister(this);
    }
}
