/*
 * Shows the about screen: a title bar, a version-check row and four rows that each open a web page
 * in WebViewActivity. Tapping the version row sends the current version name to
 * CheckVersionPersenter, which reports back through onNewSuccess or onNewError. When the reply
 * carries a top version, a VersionUpdateDialog is shown, and its button hands the download address
 * and force flag to VersionUpdateManager. The back arrow and the hardware back key both leave
 * through finishAnimation.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.VersionUpdateManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.dialog.VersionUpdateDialog;
import com.tordato.sixsixpunchcard.common.view.h5.WebViewActivity;
import com.tordato.sixsixpunchcard.databinding.ActivityAboutBinding;
import com.tordato.sixsixpunchcard.me.contract.CheckVersionContract;
import com.tordato.sixsixpunchcard.me.presenter.CheckVersionPersenter;
import com.tordato.sixsixpunchcard.model.entity.me.AppNewVersionEntity;
import com.huawei.hms.framework.common.Logger;

public class AboutActivity extends Base_Activity implements CheckVersionContract.View {
    private ActivityAboutBinding mBinding;
    /**
     * Created in initBvView with this activity as both context and view. The version-row listener
     * set in myBvClick can call it because Base_Activity runs initBvView before myBvClick.
     */
    private CheckVersionPersenter mCheckVersionPersenter;

    @Override
    public void onBvCreate() {
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_about);
    }

    @Override
    public void initBvView() {
        mBinding.meAboutTitleBar.tvTbarTitle.setText("关于种瓜");
        mBinding.meAboutTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.meAboutTitleBar.ivTbarRightBtn.setVisibility(View.GONE);

        //检查版本更新
        mCheckVersionPersenter=new CheckVersionPersenter(this, this);
    }

    @Override
    public void initBvData() {
        // Only writes the package's version code and name to the error log; neither value is kept.
        Log.e(TAG,"111versionCode"+getVersionCode(this));
        Log.e(TAG,"1122versionName"+getVerName(this));
    }

    @Override
    public void myBvClick() {
        mBinding.meAboutTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });

        mBinding.clMeAboutVersionUpdate.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                //检查版本更新
                mCheckVersionPersenter.checkVersion(getVerName(AboutActivity.this));
            }
        });

        mBinding.clMeAboutUserArg.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                WebViewActivity.start(mActviity,"https://www.app-site.example/docs/user_agreement.html","种瓜APP用户服务协议");
            }
        });

        mBinding.clMeAboutPrivate.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                WebViewActivity.start(mActviity,"https://www.app-site.example/docs/privacy_policy.html","种瓜APP用户隐私政策");
            }
        });

        mBinding.clMeAboutGather.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                WebViewActivity.start(mActviity,"https://www.app-site.example/docs/gather_rule.html","围观规则");
            }
        });

        mBinding.clMeAboutTarget.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                WebViewActivity.start(mActviity,"https://www.app-site.example/docs/challenge_rule.html","目标规则");
            }
        });
    }

    @Override
    public void onNewSuccess(AppNewVersionEntity versionEntity) {
        Logger.d("版本号", Integer.valueOf(StringConstantUtils.VERSION));
        // A null top version is treated as up to date, so only a centered hint is shown and no
        // dialog is built.
        if(null==versionEntity.getTopVersion()){
            showHintCenter("当前为最新版本");
        }else {
            VersionUpdateDialog.getInstance(mActviity)
                    .setDialogTitle(versionEntity.getTopVersion().getTitle())
                    .setIsForce(versionEntity.getTopVersion().getIsforce())
                    .setDialogContent(versionEntity.getTopVersion().getContent())
                    .setDialogBottom("立即更新")
                    .showDialog()
                    .setDialogClicklistener(new VersionUpdateDialog.DialogListener() {
                        @Override
                        public void onNext(View v, String content, VersionUpdateDialog dialog) {
                            dialog.dismiss();
                            VersionUpdateManager versionUpdateManager=new VersionUpdateManager(mActviity);
                            // A force flag of 1 becomes true and any other value becomes false;
                            // for example, 0 gives a non-forced download. The dialog is dismissed
                            // first, so it is gone before the download manager takes over.
                            boolean isForce=versionEntity.getTopVersion().getIsforce()==1;
                            versionUpdateManager.DownloadFile(versionEntity.getTopVersion().getDownload_url(),isForce);
                        }
                    });

        }
    }

    @Override
    public void onNewError(String hint) {
        showHintCenter(hint);
    }


    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        // Reads this app's own package info. If the lookup throws NameNotFoundException, the stack
        // trace is printed and the initial 0 is returned.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        int versionCode=0;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode=pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 获取版本名字
     *
     * @return 当前应用的版本名
     */
    public static String getVerName(Context context) {
        // Same lookup as getVersionCode. On failure, the empty initial value is returned instead
        // of a version name.
        String versionName="";
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;


    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed by returning true, so the
        // default back handling never runs. The screen closes only on the up event, which gives
        // one finishAnimation call per press; other keys go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                finishAnimation();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
