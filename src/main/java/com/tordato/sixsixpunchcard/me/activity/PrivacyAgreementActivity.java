/*
 * Shows the privacy policy page under a title bar with its right-hand buttons hidden; the left
 * button closes the page with the finish animation.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ActivityPrivacyAgreementBinding;

public class PrivacyAgreementActivity extends Base_Activity {
    private ActivityPrivacyAgreementBinding mBinding;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_privacy_agreement);
    }

    @Override
    public void initBvView() {
        mBinding.meUserPrivacyTitleBar.tvTbarTitle.setText("种瓜APP用户隐私政策");
        mBinding.meUserPrivacyTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.meUserPrivacyTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
    }

    @Override
    public void initBvData() {

    }

    @Override
    public void myBvClick() {
        // The only click handler. initBvData loads nothing, so the page content comes entirely
        // from the layout.
        mBinding.meUserPrivacyTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });
    }
}
