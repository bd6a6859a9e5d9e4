package com.tordato.sixsixpunchcard.ui.main;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.view.NoScrollViewPagerScroll;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.ui.help.MainHelp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面: the launcher, hosting the four tabs that MainHelp builds.
 */
public class MainActivity extends BaseNActivity {
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_main, 0);
    }

    @Override
    public void initData() {
        super.initData();
        // After a cold start the logged-in user's id comes back from the stored login.
        LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
        if (SpManager.getInstance().getIsLogin() && userInfo != null) {
            ChatApp.consumer_id = userInfo.getConsumer_id();
        }
        tabLayout = findViewById(R.id.tlMain);
        NoScrollViewPagerScroll vpMain = findViewById(R.id.vpMain);
        MainHelp.getInstance().bindTabLayout(this, tabLayout, vpMain, getSupportFragmentManager());
        AppEventBus.getInstance().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // 100 and 8: my goals (a goal to punch in, or one just created); 101 and 2: the home feed.
        int code = eventCenter.getEventCode();
        if (code == 100 || code == 8) {
            tabLayout.getTabAt(1).select();
        } else if (code == 101 || code == 2) {
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().unregister(this);
    }
}
