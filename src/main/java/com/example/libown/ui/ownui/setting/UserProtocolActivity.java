/*
 * Shows the user agreement screen from a fixed layout, sets the toolbar title and reports when the
 * page starts and ends to analytics.
 */
package com.example.libown.ui.ownui.setting;

import butterknife.BindView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;
import com.example.libown.R2;
import com.example.ytoolbar.YToolbar;
import com.umeng.analytics.MobclickAgent;

public class UserProtocolActivity extends BaseActivity {


    /**
     * Injected by UserProtocolActivity_ViewBinding; it must be set before initToolbar uses it.
     */
    @BindView(R2.id.toolbar)
    YToolbar toolbar;

    @Override
    public int initLayout() {
        return R.layout.own_activity_user_protocol;
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setTitle("用户协议");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause so the visit is paired.
        MobclickAgent.onPageStart("用户协议页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户协议页");
        MobclickAgent.onPause(this);
    }
}
