/*
 * Shows the privacy policy screen from a fixed layout, sets the toolbar title and reports when the
 * page starts and ends to analytics.
 */
package com.example.libown.ui.ownui.setting;

import butterknife.BindView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;
import com.example.libown.R2;
import com.example.ytoolbar.YToolbar;
import com.umeng.analytics.MobclickAgent;

public class IntimityActivity extends BaseActivity {


    /**
     * Injected by IntimityActivity_ViewBinding; it must be set before initToolbar uses it.
     */
    @BindView(R2.id.toolbar)
    YToolbar toolbar;

    @Override
    public int initLayout() {
        return R.layout.own_activity_intimity;
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setTitle("隐私政策");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used in onPause's onPageEnd so both calls refer to one page.
        MobclickAgent.onPageStart("隐私政策页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("隐私政策页");
        MobclickAgent.onPause(this);
    }
}
