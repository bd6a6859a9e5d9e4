/*
 * Runs the settings screen: it shows the cache size, opens sub-pages, clears the cache and handles
 * logout. Every row except the back button and the logout button opens its screen only when
 * SpManager reports a login; otherwise it starts OauthActivity with request code 103. Logout goes
 * through a confirmation dialog whose observer calls SignOutPresenter.signOut. Both retSignOut and
 * onError end in dealExit, which clears the local login and the IM session, resets
 * ChatApp.consumer_id and returns to MainActivity. Leaving by the title-bar back button or the
 * back key calls finishAnimation(103).
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.dialog.MeAllDialogRemind;
import com.tordato.sixsixpunchcard.common.pop.TargetDetailsPopDialog;
import com.tordato.sixsixpunchcard.databinding.ActivityMeSettingBinding;
import com.tordato.sixsixpunchcard.me.contract.SignOutContract;
import com.tordato.sixsixpunchcard.me.presenter.SignOutPresenter;
import com.tordato.sixsixpunchcard.me.util.CleanCacheUtil;
import com.tordato.sixsixpunchcard.message.chat.DemoHelper;
import com.tordato.sixsixpunchcard.message.common.interfaceOrImplement.DemoEmCallBack;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.message.SignOutEntity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.tordato.sixsixpunchcard.utils.NotificationsUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;

/*
 * @description  我的设置
 */
public class MeSettingActivity extends Base_Activity implements SignOutContract.View {

    private ActivityMeSettingBinding mBinding;

    /**
     * Created in initBvView; its replies come back through retSignOut, onError and onFailed.
     */
    private SignOutPresenter mPresenter;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_me_setting);
    }

    @Override
    public void initBvView() {
        mBinding.meSettingTitleBar.tvTbarTitle.setText("我的设置");
        mBinding.meSettingTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.meSettingTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        // A logged-out user sees the logout button relabelled and recoloured and the cache label
        // set to "0KB"; getSdCache may later overwrite that label with a real size.
        if (!SpManager.getInstance().getIsLogin()) {
            mBinding.tvMeSettingTcdl.setText("戳我登录");
            mBinding.tvMeSettingTcdl.setTextColor(getResources().getColor(R.color.color_FF5766));
            mBinding.tvMeSettingQchcRight.setText("0KB");
        }

        mPresenter = new SignOutPresenter(this,this);
    }

    @Override
    public void initBvData() {
        // The size label changes only when the measured cache is larger than zero.
        getSdCache();
    }

    @Override
    public void myBvClick() {
        mBinding.meSettingTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Passes the same 103 code that the login launches below use as their request
                // code.
                finishAnimation(103);
            }
        });

        mBinding.clMeSettingAccount.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    toStartActivity(mActviity, MeSettingReplaceActivity.class);
                } else {
                    // The settings rows share request code 103 when they send a logged-out user to
                    // OauthActivity.
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });

        mBinding.tvMeSettingTcdl.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // The handler acts only when the label reads exactly "退出登录"; any other label text
                // makes the tap do nothing here.
                if (mBinding.tvMeSettingTcdl.getText().toString().equals("退出登录")) {
                    //退出登录
                    if (targetRemind == null) {
                        targetRemind = new MeAllDialogRemind(MeSettingActivity.this);
                    }
                    targetRemind.setContent("确定退出登录吗?");
                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setObserver(new BaseObserver<String>(){

                        @Override
                        public void onNext(String response) {
                            super.onNext(response);
                            // The fixed id compared here is the same value dealExit stores for
                            // this build mode; when ChatApp.consumer_id still holds it, the stored
                            // user's consumer id is sent instead, and a null stored user means no
                            // request is sent.
                            if (!ChatApp.isTest) {
                                if (StringUtils.isEquals(ChatApp.consumer_id, "PLA00006")) {
                                    LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
                                    if (loginEntity != null){
                                        mPresenter.signOut(loginEntity.getConsumer_id());
                                    }
                                } else {
                                    mPresenter.signOut(ChatApp.consumer_id);
                                }
                            } else {
                                if (StringUtils.isEquals(ChatApp.consumer_id, "PLA00019")) {
                                    LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
                                    if (loginEntity != null){
                                        mPresenter.signOut(loginEntity.getConsumer_id());
                                    }
                                } else {
                                    mPresenter.signOut(ChatApp.consumer_id);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The dialog is closed in onComplete, and dealExit also dismisses it
                            // once the sign-out reply arrives.
                            targetRemind.dismiss();
                        }
                    });

                    // Checking isShowing keeps a second tap from calling show on a dialog that is
                    // already open.
                    if (!targetRemind.isShowing()) {
                        targetRemind.show();
                    }
                }
            }
        });

        mBinding.clMeSettingQchc.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    CleanCache();
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeSettingGyzg.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    toStartActivity(mActviity, AboutActivity.class);
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeSettingHmd.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    toStartActivity(mActviity, BlacklistActivity.class);
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeSettingYjfk.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    toStartActivity(mActviity, FeedbackActivity.class);
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeSettingGlyx.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The market URI with this app's package name targets its store listing;
                        // if no app can handle it, startActivity throws, the catch shows a toast
                        // and the page stays open.
                        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(MeSettingActivity.this, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeSettingTzsz.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    NotificationsUtils.openNotification(mActviity);
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
    }

    /**
     * Adds the internal cache folder size and, only when external storage is mounted, the external
     * cache folder size. An exception after the first step keeps the partial sum, and a total of
     * zero leaves the label untouched.
     */
    private void getSdCache() {
        double sdCacheSize = 0;
        try {
            sdCacheSize = CleanCacheUtil.getFolderSize(getCacheDir());
            if (Environment.getExternalStorageState().equals
                    (Environment.MEDIA_MOUNTED)) {
                sdCacheSize += CleanCacheUtil.getFolderSize(getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sdCacheSize > 0) {
            // CleanCacheUtil.getFormatSize turns the summed size into the display text.
            String size = CleanCacheUtil.getFormatSize(sdCacheSize);
            mBinding.tvMeSettingQchcRight.setText(size);
        }
    }

    private void CleanCache() {
        // Clears the cache through the application context and then sets "0KB" directly, without
        // measuring the folders again.
        CleanCacheUtil.clearAllCache(getApplication());
        mBinding.tvMeSettingQchcRight.setText("0KB");
        showHintCenter("清除成功");
    }

    @Override
    public void onBackPressed() {
        // Calls finishAnimation(103) before the default back handling, the same call the title-bar
        // back button makes.
        finishAnimation(103);
        super.onBackPressed();
    }

    //弹出框
    private void showPopDialog(String title, String content, String leftContent, String rightContent, String centerContent, boolean showCenter) {
        final TargetDetailsPopDialog popDialog = TargetDetailsPopDialog.getInstance(this);
        popDialog.setTitle(title);
        popDialog.setContent(content, 1);
        popDialog.setLeftContent(leftContent);
        popDialog.setCenter(centerContent);
        popDialog.setRightContent(rightContent);
        popDialog.setOnDialogClickListener(new TargetDetailsPopDialog.OnClickListener() {
            @Override
            public void onLeftClick(View v) {
                popDialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                popDialog.dismiss();
                LoginManager.getInstance().logout();
                mBinding.tvMeSettingTcdl.setText("戳我登录");
            }

            @Override
            public void onCenterClick(View v) {

            }
        });
        popDialog.setRecovery();
        if (!popDialog.isShowing()) {
            popDialog.showAtLocation(mBinding.clMeSetting, Gravity.CENTER, 0, 0);
        }
    }
    
    /**
     * 退出登录遮罩弹框
     */
    private MeAllDialogRemind targetRemind;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // init is called only if the dialog was created during this screen's life.
        if (targetRemind != null){
            targetRemind.init();
        }
    }

    @Override
    public void retSignOut(SignOutEntity signOutEntity) {
        // The server reply is not inspected; any success goes straight to local logout.
        dealExit();
    }

    @Override
    public void onError(Object message) {
        // Local logout also runs when the sign-out request errors, while onFailed below does
        // nothing and leaves the user logged in.
        dealExit();
    }

    @Override
    public void onFailed(Object message) {

    }

    private void dealExit(){
        LoginManager.getInstance().logout();
        // Logs out of the IM session; only the success callback is handled, and it only prints a
        // message.
        DemoHelper.getInstance().logout(true, new DemoEmCallBack() {

            @Override
            public void onSuccess() {
                System.out.println("IM退出成功");
            }
        });
        // Restores the fixed consumer id for the build mode, the value the logout handler compares
        // against before choosing which id to sign out.
        if (!ChatApp.isTest) {
            ChatApp.consumer_id = "PLA00006";
        } else {
            ChatApp.consumer_id = "PLA00019";
        }
        targetRemind.dismiss();
        startActivity(new Intent(MeSettingActivity.this, MainActivity.class), true);
        // Resets the label colour and the cache label only; the logout button's text is not
        // changed here.
        mBinding.tvMeSettingTcdl.setTextColor(getResources().getColor(R.color.color_FF5766));
        mBinding.tvMeSettingQchcRight.setText("0KB");
    }
}
