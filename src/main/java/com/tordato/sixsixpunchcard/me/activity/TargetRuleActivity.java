/*
 * Shows the target rules page inside a WebView under a title bar whose right-side controls are
 * hidden, and closes with an animation when the left title bar button is tapped. Links followed
 * inside the page keep loading in the same WebView.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ActivityTargetRuleBinding;

/**
 * 我的页面跳转的目标规则activity
 */
public class TargetRuleActivity extends Base_Activity {

    private ActivityTargetRuleBinding mBinding;
    @Override
    public void onBvCreate() {
        // Sets the layout and keeps the generated binding that the other hooks use to reach the
        // title bar and WebView.
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_target_rule);
    }

    @Override
    public void initBvView() {
        mBinding.meTargetRuleTitleBar.tvTbarTitle.setText("目标规则");
        mBinding.meTargetRuleTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.meTargetRuleTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
    }

    @Override
    public void initBvData() {
        // The client is set after this load starts; it covers link taps made inside the page
        // afterwards.
        mBinding.wvTargetRule.loadUrl("https://rules.example/newsixplan/qm/zhonggua_challenge_rule.html");
        // Lays the page out against a wide viewport and zooms out to fit it to the screen width.
        mBinding.wvTargetRule.getSettings().setUseWideViewPort(true);
        mBinding.wvTargetRule.getSettings().setLoadWithOverviewMode(true);

        mBinding.wvTargetRule.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                // Returning true after loading the URL keeps navigation in this WebView instead of
                // handing it to another app.
                return true;
            }
        });
    }

    @Override
    public void myBvClick() {
        // The base no-double-click listener calls onNoClick instead of onClick, filtering repeat
        // taps on the back button.
        mBinding.meTargetRuleTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                finishAnimation();
            }
        });
    }

}
