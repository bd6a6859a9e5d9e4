/*
 * Shows the account security screen. It reads the logged-in user's phone number from LoginManager,
 * shows it with the middle digits masked, and wires three taps: the back arrow finishes the
 * screen, the account row opens ReplacePhoneNumberActivity, and the other row opens
 * DeleteUserActivity. The masked number is written once during data setup and again whenever the
 * running instance gets a new intent.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.libown.ui.ownui.setting.DeleteUserActivity;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ActivityMeSettingReplaceBinding;

/**
 * 描述：修改账号界面
 */
public class MeSettingReplaceActivity extends Base_Activity {
    /**
     * Created in onBvCreate; every other hook here reads views through it, so onBvCreate must run
     * before them.
     */
    private ActivityMeSettingReplaceBinding mBinding;


    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_me_setting_replace);
    }

    @Override
    public void initBvView() {
        // The title bar is a shared include, so the unused right-hand text and icon buttons are
        // hidden.
        mBinding.meSettingReplaceTitleBar.tvTbarTitle.setText("账号安全");
        mBinding.meSettingReplaceTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.meSettingReplaceTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
    }

    @Override
    public void initBvData() {
        String phone = LoginManager.getInstance().getUserInfo().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and everything from index 7 on, so "13812345678" becomes
            // "138****5678"; the number must have at least seven characters.
            mBinding.tvMeSettingMePhoneNumber.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An instance that is already running skips initBvData, so the number is read again here
        // to show any change made since it was first displayed.
        String phone = LoginManager.getInstance().getUserInfo().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mBinding.tvMeSettingMePhoneNumber.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }

    }


    @Override
    public void myBvClick() {
        mBinding.meSettingReplaceTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });
        mBinding.clMeSettingAccount.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                ReplacePhoneNumberActivity.start(mActviity, true,true);
            }
        });

        mBinding.clMeSettingReplcaeZxzh.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Started from the clicked view's context with no extras.
                startActivity(new Intent(v.getContext(), DeleteUserActivity.class));
            }
        });
    }
}
