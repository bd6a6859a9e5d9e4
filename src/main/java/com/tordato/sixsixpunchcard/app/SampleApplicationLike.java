/*
 * Runs the app's start-up setup as a Tinker application delegate. A static block installs the
 * default pull-to-refresh header and footer for SmartRefreshLayout. onBaseContextAttached installs
 * MultiDex and Tinker through Beta before onCreate, and onCreate then sets the orientation mode,
 * the channel for UmengManager and Bugly, payment, network and sharing setup, and the Bugly
 * hot-fix and upgrade options. The static isTest flag selects the test or production values read
 * during onCreate, so it must be set before onCreate runs. onTerminate undoes the Beta setup.
 */
package com.tordato.sixsixpunchcard.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.android.network.http.HttpConfig;
import com.channel.reader.ChannelReader;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.config.AppConfig;
import com.libumengsharelogin.UmengManager;
import com.libumengsharelogin.share.ShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.zys.paylib.PayConfig;
import com.zys.paylib.WxPayConfig;

import okhttp3.Interceptor;

public class SampleApplicationLike extends DefaultApplicationLike {
    /**
     * Static, and read during onCreate and initWxpay, so changing it after onCreate does not alter
     * the settings already made there.
     */
    public static boolean isTest = false;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorAccent, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);


    }

    /**
     * Passed to Bugly.setIsDevelopmentDevice. It stays false because nothing assigns it.
     */
    private boolean mIsDevelopmentDevice = false;

    @Override
    public void onCreate() {
        super.onCreate();

        BaseActivity.setIsActivityOrientationMode(1);

        // The channel is read once and given to both UmengManager and Bugly, so both report under
        // the same channel.
        String channel = ChannelReader.getChannel(getApplication());
        UmengManager.init(getApplication(), channel);
        MultiDex.install(getApplication());

        initAlipay();
        initWxpay();

        if (isTest) {
            HttpConfig.setInterceptors(new Interceptor[]{});
        } else {
            HttpConfig.setInterceptors(new Interceptor[]{});
        }
        //支付lib配置
        PayConfig.setTestMode(isTest);

        //网络相关初始化
        DataPresenter.initNetwork(AppConfig.getNetworkConfig());

        ShareHelper.init("");

        // The Beta options are assigned before Bugly.init at the end of onCreate, so init picks
        // them up.
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;
        Beta.canNotifyUserRestart = false;
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // The upgrade check period is in milliseconds: 60 * 1000 = 60000, which is one minute.
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.largeIconId = R.mipmap.ic_launcher;
        // Only onApplySuccess reacts, by showing a short toast. The other patch events have empty
        // handlers.
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String s) {
            }

            @Override
            public void onDownloadReceived(long l, long l1) {

            }

            @Override
            public void onDownloadSuccess(String s) {

            }

            @Override
            public void onDownloadFailure(String s) {

            }

            @Override
            public void onApplySuccess(String s) {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApplyFailure(String s) {

            }

            @Override
            public void onPatchRollback() {

            }
        };
        // The development-device flag and the channel are set ahead of Bugly.init.
        Bugly.setIsDevelopmentDevice(getApplication(), mIsDevelopmentDevice);
        Bugly.setAppChannel(getApplication(), channel);
        // The third argument follows isTest, so Bugly's debug mode matches the test flag.
        if (isTest)
            Bugly.init(getApplication(), "", true);
        else
            Bugly.init(getApplication(), "", false);

    }

    /**
     * 这里重写了attachBaseContext(接口在DefaultApplicationLike)  ，进行分包处理
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        // MultiDex is installed during base-context attachment, which comes before onCreate, so
        // classes in secondary dex files can be resolved when start-up code loads them.
        // Beta.installTinker then sets up patch loading for this delegate.
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Beta.unInit();
    }

    private void initWxpay() {
        WxPayConfig.builder().setApiKey("").setApiKey("").setPartnerId("").setNotifyUrl(isTest ? "" : "").setAppId("").build();
    }

    private void initAlipay() {

    }

    /**
     * Returns the installed package's version name. If the package lookup throws
     * NameNotFoundException, the stack trace is printed and null is returned.
     */
    private String getVersionName() {
        String vn = null;
        try {
            PackageInfo info = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            vn = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return vn;
    }


}
