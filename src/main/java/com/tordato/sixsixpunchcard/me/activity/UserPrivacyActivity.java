/*
 * Shows the user service agreement screen from its data-bound layout, sets the title bar text,
 * hides its right-side controls, and closes with an animation when the left button is tapped; it
 * loads no data.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ActivityUserPrivacyBinding;

/**
 * 我的页面跳转的用户服务协议界面
 */
public class UserPrivacyActivity extends Base_Activity {

    private ActivityUserPrivacyBinding mBinding;

    @Override
    public void onBvCreate() {
        // The binding kept here is how initBvView and myBvClick reach the title bar views.
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_user_privacy);
    }

    @Override
    public void initBvView() {
        mBinding.meUserPrivacyTitleBar.tvTbarTitle.setText("种瓜APP用户服务协议");
        mBinding.meUserPrivacyTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.meUserPrivacyTitleBar.ivTbarRightBtn.setVisibility(View.GONE);

    }

    @Override
    public void initBvData() {

    }

    @Override
    public void myBvClick() {
        // Taps on the left title button go through the no-double-click listener's onNoClick, so a
        // quick double tap finishes the activity once.
        mBinding.meUserPrivacyTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                finishAnimation();
            }
        });
    }

}
