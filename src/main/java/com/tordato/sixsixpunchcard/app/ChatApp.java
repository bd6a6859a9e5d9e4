/*
 * Sets up the app's SDKs and shared services once when the process starts, and also acts as the
 * process-wide uncaught exception handler. onCreate first stores the instance for getInstance,
 * then initialises, in order: phone verification, analytics with the APK channel, share-platform
 * keys, the network stack, the preference-backed managers, push, hotfix and upgrade settings, the
 * exception handler, chat, and the activity lifecycle callbacks. Push traffic flows through the
 * handlers built in initUpush. A notification received while logged in raises the static count and
 * may open a reminder screen through initMask, and tapping a notification opens the target sign-up
 * detail screen. The static fields isTest, URL, consumer_id, targetId and count are shared across
 * the whole process.
 */
package com.tordato.sixsixpunchcard.app;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.AppManager;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.config.AppConfig;
import com.tordato.sixsixpunchcard.home.widget.CommonHeader;
import com.tordato.sixsixpunchcard.home.widget.NormalFooter;
import com.tordato.sixsixpunchcard.message.chat.DemoHelper;
import com.tordato.sixsixpunchcard.message.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.tordato.sixsixpunchcard.message.common.utils.ChatPreferenceManager;
import com.tordato.sixsixpunchcard.remote.ParserRequestInterceptor;
import com.tordato.sixsixpunchcard.target.activity.RemindUmNotificationActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetSignUpDetailActivity;
import com.tordato.sixsixpunchcard.ui.help.AuroraHelp;
import com.hyphenate.util.EMLog;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as the default uncaught exception handler in initThrowableHandler, and keeps the
 * handler that was there before so it can chain to it.
 */
public class ChatApp extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * The static initialisers below read this flag once, when the class loads, so changing it
     * later leaves URL and consumer_id as they are; onCreate also reads it for the SDK debug and
     * log switches.
     */
    public static boolean isTest = false;
    /**
     * Picks the test or production base address from isTest; with isTest false it takes the
     * production one.
     */
    public static String URL = isTest ? "https://www.punchcard.example:8083/card/" :
                                            "https://www.punchcard.example:16085/card/";
    /**
     * Picks the consumer id the same way; isTest false selects "PLA00006".
     */
    public static String consumer_id = isTest ? "PLA00019" : "PLA00006";
    public static String targetId = "";
    /**
     * Counts push notifications received while logged in since the last reset; only the value 1
     * triggers initMask.
     */
    public static int count = 0;
    private Typeface typeFace;
    /**
     * Null until onCreate runs; getInstance returns this field.
     */
    private static ChatApp mInstance;
    static {
        // header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CommonHeader(context));
        // footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new NormalFooter(context));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {// 兼容android 5.0一下版本，加载svg图片
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }
    /**
     * Callers before onCreate, or in another process before its own onCreate, get null.
     */
    public static ChatApp getInstance() {
        return mInstance;
    }
    /**
     * Created together with the Application, registered in onCreate, and handed out by
     * getLifecycleCallbacks, so every caller shares this one instance.
     */
    private UserActivityLifecycleCallbacks mLifecycleCallbacks = new UserActivityLifecycleCallbacks();
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance and the preferences lookup below, which uses mInstance,
        // already see this object.
        mInstance = this;
        AuroraHelp.init(this);

        // 调试控制开关 振动提示、本地日志记录、debug apk可以设置为true，false 时关闭
        JVerificationInterface.setDebugMode(isTest);

        // 初始化SDK配置信息 appKey从开发者平台个人中心→应用管理→设置→应用信息页面获取, 绑定的包名必须和开发者平台创建应用时的包名一致
        JVerificationInterface.init(this, (code, result) -> {
            // The init result is only logged, and nothing below waits for it or checks it.
            Log.e("极光认证信息======> App", "[init] code = " + code + " result = " + result);
        });
        //获取当前App的渠道号
        String channel = WalleChannelReader.getChannel(this);
        // The channel read from the APK goes to analytics together with the app key and push id
        // taken from string resources.
        UMConfigure.init(this, getResources().getString(R.string.umeng_appkey), channel, UMConfigure.DEVICE_TYPE_PHONE, getResources().getString(R.string.umeng_pushId));

        PlatformConfig.setWeixin(getResources().getString(R.string.wx_AppKey), getResources().getString(R.string.wx_AppSecret));
        PlatformConfig.setWXFileProvider(getResources().getString(R.string.wx_Provider));
        PlatformConfig.setQQZone(getResources().getString(R.string.qq_AppKey), getResources().getString(R.string.qq_AppSecret));
        PlatformConfig.setQQFileProvider(getResources().getString(R.string.qq_Provider));
        // Replaces OkHttpClientFactory's shared default client with one that also logs and runs
        // ParserRequestInterceptor; see CommonDataResponse.init.
        CommonDataResponse.init(this, new ParserRequestInterceptor());
        DataPresenter.initNetwork(AppConfig.getNetworkConfig());
        // One default SharedPreferences instance goes to both managers, so they read and write the
        // same store.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mInstance);
        LoginManager.init(pref);
        SpManager.init(pref);
        initUpush();
        UMConfigure.setLogEnabled(isTest);
        // Runs in addition to the install in attachBaseContext, this time for the application
        // object that TinkerManager returns.
        MultiDex.install(TinkerManager.getApplication());

        //设置补丁开关
        Beta.enableHotfix = true;
        //设置自动下载补丁
        Beta.canAutoDownloadPatch = true;
        //设置自动合成补丁
        Beta.canAutoPatch = true;
        //设置不提示用户重启
        Beta.canNotifyUserRestart = false;
        //自动初始化 true自动 false手动
        Beta.autoInit = true;
        //设置自动检测升级
        Beta.autoCheckUpgrade = true;
        //设置升级周期 单位:ms
        Beta.upgradeCheckPeriod = 1 * 60 * 1000;
        //设置小图标id
        Beta.smallIconId = R.mipmap.ic_launcher;
        //设置大图标id
        Beta.largeIconId = R.mipmap.ic_launcher;
        //设置补丁监听器
        Beta.betaPatchListener = new BetaPatchListener() {
            // Of the patch callbacks, only onApplySuccess does anything; the rest are empty.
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
                // Uses the Tinker application context, because this callback has no activity of
                // its own to show the toast from.
                Toast.makeText(TinkerManager.getApplication(), "补丁应用成功 重启应用后生效", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApplyFailure(String s) {
            }

            @Override
            public void onPatchRollback() {
            }
        };

        // From here on, an uncaught exception on any thread reaches uncaughtException. That
        // handler logs it and then passes it to the previous default handler.
        initThrowableHandler();
        initHx();
        registerActivityLifecycleCallbacks();
        // Has an effect only on Android 9; see closeAndroidPDialog.
        closeAndroidPDialog();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the secondary dex files are installed before
        // onCreate touches any SDK class.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private int num = 3;
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Reads versionName from the package info of the Tinker application and returns null if the
     * lookup throws NameNotFoundException.
     */
    private String getVersionName() {
        String string = null;
        try
        {
            string = TinkerManager.getApplication().getPackageManager().getPackageInfo(
                    TinkerManager.getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Walks the running app processes and returns the name of the first one whose pid equals pID,
     * or null when none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) TinkerManager.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        TinkerManager.getApplication().getPackageManager();
        for (Iterator i = l.iterator(); i.hasNext(); ) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)(i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }
    /**
     * Assigned in initUpush; null before that call.
     */
    public PushAgent mPushAgent;
    private boolean mIsDevelopmentDevice = false;
    /**
     * Bound to the main looper, so work posted from the push callbacks runs on the UI thread.
     */
    private Handler handler;
    private void initUpush() {

        mPushAgent = PushAgent.getInstance(this);
        handler = new Handler(getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                Log.e("xqm","ts1"+uMessage.text+uMessage.extra.get("targetId"));
                // super has already handled the notification, so logged-out users still get it,
                // only without the mask.
                if(SpManager.getInstance().getIsLogin()){
                    // count is static: the mask opens only for the first notification after the
                    // last one was handled (RemindUmNotificationActivity or initMask sets it back to 0).
                    count++;
                    // Example: three notifications arrive before any reset, count becomes 1, 2 and
                    // 3, and only the first call opens the mask.
                    if(count ==1){
                        // A missing targetId extra or a missing title is turned into the text
                        // "null" by the concatenation, not a null reference.
                        initMask(uMessage.extra.get("targetId")+"",uMessage.title+"");
                    }
                }
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Posted to the main-thread handler so that the Toast is created on a looper
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("zs","======dealWithCustomMessage===="+String.valueOf(msg));
                        // Records the custom message as clicked as soon as it arrives, before the
                        // user does anything with it.
                        UTrack.getInstance(ChatApp.getInstance()).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Example: builder_id 1 takes the custom notification_view layout with the title,
                // text and both icons filled in; any other id falls back to super's default style.
                if (msg.builder_id == 1) {
                    Log.e("xqm","ts3");
                    //构建通知栏样式
                    Notification.Builder builder = new Notification.Builder(context);
                    RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                    myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                    myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                    myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                    myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                    builder.setContent(myNotificationView)
                            .setSmallIcon(getSmallIconId(context, msg))
                            .setTicker(msg.ticker)
                            .setAutoCancel(true);

                    return builder.getNotification();
                } else {
                    Log.e("xqm","ts4");
                    //其他builder_id使用默认样式
                    return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler(){
            @Override
            public void launchApp(Context context, UMessage msg) {
                // super launches the app first, then initSignCard opens the detail screen for the
                // message's targetId.
                super.launchApp(context,msg);
                Log.e("xqm","ts5"+msg+msg.extra.get("targetId"));
                initSignCard(msg.extra.get("targetId"));
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
                Log.e("xqm","ts6");
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.e("xqm","ts7");
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Does not call super, so a custom action only shows msg.custom and logs.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                Log.e("xqm","ts8");
            }
        };
        //使用自定义的NotificationHandler，来结合友盟相关处理
        mPushAgent.setNotificationClickHandler(clickHandler);
        // Success and failure both send the same UPDATE_STATUS_ACTION broadcast, so a receiver
        // cannot tell the two apart from the intent alone.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.e("xqm", "device token: " + deviceToken);
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("xqm", "register failed: " + s + " " + s1);
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        });
    }
    /**
     * Started from the Application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is needed; a null targetId arrives as the text "null" under "tid".
     */
    private void initSignCard(String targetId) {
        Intent intent = new Intent(this, TargetSignUpDetailActivity.class);
        intent.putExtra("tid",""+targetId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 用友盟推送时，点击通知然后弹蒙层
     * @param targetId
     * @param targetName
     */
    private void initMask(String targetId,String targetName) {
        // Compares by substring on the current activity's local class name, so any class whose
        // name contains TargetDetailsActivity counts as a match.
        String s = AppManager.getAppManager().currentActivity().getLocalClassName();
        Log.e("xqm message：", s+"------");
        if(s.contains("TargetDetailsActivity")){
            Log.e("xqm", "当前就在");
            // The user is already on the details screen, so no mask opens, and count is cleared so
            // the next notification can trigger one.
            count = 0;
        }else{
            // The extras use the lowercase keys "targetid" and "targetname", unlike the "tid" key
            // that initSignCard uses.
            Intent intent = new Intent(this, RemindUmNotificationActivity.class);
            intent.putExtra("targetid",""+targetId);
            intent.putExtra("targetname",""+targetName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 将别名与token绑定
     * @param userId 需要绑定的别名，为身份登录后的用户ID
     */
    public void setAlias(String userId){
        // userId   用戶id
        // userId  绑定别名的类型
        PushAgent.getInstance(this).addAlias(userId, "userId",
                new UTrack.ICallBack() {
                    // The bind result is only logged; a failure is neither retried nor reported
                    // anywhere else.
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.e("xqm","onPushMessage"+isSuccess+"====="+message+"");
                    }
                });
    }


    /**
     * The handler that was installed before this class took over; stays null if there was none.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private void initThrowableHandler() {
        // Must be read before the set on the next line, otherwise it would hold this object and
        // uncaughtException would keep calling itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    private void initHx() {
        ChatPreferenceManager.init(this);
        // The chat helper is initialised only when the auto-login flag is on; otherwise only the
        // chat preferences are set up.
        if (DemoHelper.getInstance().getAutoLogin()) {
            EMLog.i("ChatApp", "application initHx");
            // init demo helper
            DemoHelper.getInstance().init(this);
        }
    }
    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }
    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // The full stack trace is logged, then the previous default handler takes over.
        EMLog.e("demoApp", Log.getStackTraceString(e));
        // When no previous handler existed, the exception is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
    private void closeAndroidPDialog(){
        // Only API 28 runs either block; every other version skips this method.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            try {
                // Only looks up the hidden constructor and makes it accessible; any exception is
                // printed and the second block still runs.
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Gets the current ActivityThread through its static method, which is why invoke
                // receives null, then sets that object's mHiddenApiWarningShown field to true.
                Class<?> cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns the same callbacks object that onCreate registered.
     */
    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return mLifecycleCallbacks;
    }
}
