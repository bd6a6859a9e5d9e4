/*
 * Static helpers that prepare the JVerification one-tap login SDK and provide an alternative
 * social login through UMShareAPI. The SDK is first warmed up with a pre-login and a token
 * request, whose results are only logged. Next, the auth page's look and its custom views are
 * built and registered with the SDK. From that page, one custom view opens LoginActivity and
 * another runs WX. WX fetches SHARE_MEDIA.WEIXIN profile data, sends it to the wxLogin endpoint,
 * and on success stores the login and restarts into MainActivity. Each click path that casts the
 * context expects it to be an Activity.
 */
package com.tordato.sixsixpunchcard.ui.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.AppManager;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.ui.main.LoginActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.tordato.sixsixpunchcard.utils.ConnectivityManagerUtil;
import com.tordato.sixsixpunchcard.utils.ScreenUtil;
import com.pack.banner.util.UIUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class AuroraHelp {
    /**
     * Starts two asynchronous SDK requests, each with a 5000 ms timeout; nothing here keeps the
     * returned code, token or operator, they are only logged.
     */
    public static void init(Context context) {
        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                Log.e("极光认证信息======>预留号", "["+code+"]message=" + content);
            }
        });

        // Runs alongside the pre-login above rather than after it, so the two callbacks may arrive
        // in either order.
        JVerificationInterface.getToken(context, 5000, new VerifyListener(){
            @Override
            public void onResult(int code, String content, String operator) {
                // Code 2000 is the branch that logs the token as obtained; any other code logs the
                // code and message instead.
                if(code == 2000){
                    Log.e("极光认证信息======>极光运营商", "token obtained, operator=" + operator);
                }else{
                    Log.e("极光认证信息======>极光运营商", "code=" + code + ", message=" + content );
                }
            }
        });

    }

    /**
     * Returns true exactly when checkVerifyEnable reports false, that is when the current network
     * cannot do one-tap verification, and false when it can.
     */
    public static boolean isHasApprove(Activity context){
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            Log.e("极光认证信息-------。", "当前网络环境不支持认证");
            return  true;
        }else {
            return false;
        }
    }


    /**
     * Builds the auth page configuration and hands it to the SDK; it does not show the page
     * itself. Every view is created with this context, and the click handlers reuse it. The
     * context should therefore be the Activity that hosts the flow, because the wx handler and WX
     * cast it to Activity.
     */
    public static void jiConfig(Context context){
        // The hint toast uses its own layout sized 130 by 40 dp and is passed to enableHintToast
        // further down the builder.
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        LinearLayout linearLayout = toastView.findViewById(R.id.toast_linear);
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ScreenUtil.dip2px(context,130),ScreenUtil.dip2px(context,40));
        linearLayout.setLayoutParams(layoutParams);
        TextView textView=toastView.findViewById(R.id.tv_toast_clear);
        textView.setText("请勾选登录协议");
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);        //居中显示
        toast.setView(toastView);

        TextView titleView=new TextView(context);
        titleView.setText(context.getResources().getString(R.string.app_name));
        titleView.setBackgroundColor(context.getResources().getColor(R.color.white));
        titleView.setTextColor(context.getResources().getColor(R.color.tv_color_black));

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,26);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams titleLayoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        Log.e("zs","------UIUtil----"+UIUtil.getScreenHeight(context));

        // A UIUtil screen height above 1920 gives larger top offsets, here 180 dp instead of 150
        // dp; a height of exactly 1920 takes the smaller value. The same test picks 230 or 190 dp
        // for the subtitle, 420 or 384 dp for the other-login text, and 470 or 450 dp for the wx
        // icon, so each view stays below the one before it.
        if(UIUtil.getScreenHeight(context)>1920){
            titleLayoutParams.setMargins(0, ScreenUtil.dip2px(context,180),0,0);

        }else {
            titleLayoutParams.setMargins(0, ScreenUtil.dip2px(context,150),0,0);
        }
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(titleLayoutParams);

        TextView subTitleView=new TextView(context);
        subTitleView.setText("让坚持不孤单");
        subTitleView.setBackgroundColor(context.getResources().getColor(R.color.white));
        subTitleView.setTextColor(context.getResources().getColor(R.color.tv_color_666));
        RelativeLayout.LayoutParams subTitleLayoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        if(UIUtil.getScreenHeight(context)>1920){
            subTitleLayoutParams.setMargins(0, ScreenUtil.dip2px(context,230),0,0);

        }else {
            subTitleLayoutParams.setMargins(0, ScreenUtil.dip2px(context,190),0,0);
        }
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setLayoutParams(subTitleLayoutParams);

        TextView login = new TextView(context);
        login.setText("其他登录方式");
        // Padding is given in raw pixels, not dp, so the tap area grows by 40 px on each side
        // whatever the screen density.
        login.setPadding(40,40,40,40);
        login.setTextColor(context.getResources().getColor(R.color.tv_color_000));
        RelativeLayout.LayoutParams btnParamsOne = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(UIUtil.getScreenHeight(context)>1920){
            btnParamsOne.setMargins(0, ScreenUtil.dip2px(context,420),0,0);

        }else {
            btnParamsOne.setMargins(0, ScreenUtil.dip2px(context,384),0,0);
        }

        login.setGravity(Gravity.CENTER);
        login.setLayoutParams(btnParamsOne);


        TextView wx = new TextView(context);
        // The icon is drawn above the empty text. setCompoundDrawables uses the drawable's bounds
        // as they are, so the drawable from Decoration must already have bounds set or it will not
        // appear.
        wx.setCompoundDrawables(null, Decoration.getDrawable(context,R.drawable.ic_popup_wx),null,null);
        RelativeLayout.LayoutParams btnCMCC = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(UIUtil.getScreenHeight(context)>1920){
            btnCMCC.setMargins(0, ScreenUtil.dip2px(context,470),0,0);
        }else {
            btnCMCC.setMargins(0, ScreenUtil.dip2px(context,450),0,0);
        }
        wx.setGravity(Gravity.CENTER);
        wx.setLayoutParams(btnCMCC);


        // returnBtn gets no layout params here; it is handed to setPrivacyNavReturnBtn to act as
        // the back button on the privacy page.
        ImageButton returnBtn = new ImageButton(context);
        returnBtn.setBackgroundColor(context.getResources().getColor(R.color.white));
        returnBtn.setPadding(30,40,0,0);
        Drawable returnImgDrawable = context.getResources().getDrawable(R.drawable.left);
        returnBtn.setImageDrawable(returnImgDrawable);

        // The builder hides the navigation bar, so this custom button, placed 16 dp from the left
        // and 20 dp from the top, is the auth page's own way back; its click dismisses the auth
        // activity.
        final ImageButton nationaUnicomBackBtn = new ImageButton(context);
        nationaUnicomBackBtn.setBackgroundColor(context.getResources().getColor(R.color.white));
        nationaUnicomBackBtn.setPadding(30,40,0,0);
        RelativeLayout.LayoutParams nationaUnicomBackParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nationaUnicomBackParams.setMargins(ScreenUtil.dip2px(context,16), ScreenUtil.dip2px(context,20), 0, 0);
        Drawable nationaUnicomBackImgDrawable = context.getResources().getDrawable(R.drawable.left);
        nationaUnicomBackBtn.setImageDrawable(nationaUnicomBackImgDrawable);
        nationaUnicomBackBtn.setLayoutParams(nationaUnicomBackParams);


        // Sizes and offsets are passed as plain numbers, while images are passed as the string
        // form of their resource ids. The builder sets setLogBtnHeight twice with the same value
        // of 44.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath(String.valueOf(R.drawable.img_jiguang))
                .setNavColor(context.getResources().getColor(R.color.white))
                .setNavText(context.getResources().getString(R.string.app_name))
                .setNavHidden(true)
                .setNavTextBold(true)
                .setStatusBarDarkMode(true)
                .setStatusBarColorWithNav(true)
                .setNavTextColor(context.getResources().getColor(R.color.tv_color_black))
                .setNavReturnImgPath(String.valueOf(R.drawable.left))
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoHidden(false)
                .setNumberColor(context.getResources().getColor(R.color.tv_color_black))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(44)
                .setLogBtnTextColor(context.getResources().getColor(R.color.tv_color_000))
                .setLogBtnImgPath(String.valueOf(R.drawable.bg_main_color))
                .setAppPrivacyOne("《"+context.getResources().getString(R.string.app_name)+"用户》", "https://www.app-host.example/user_agreement.html")
                .setAppPrivacyTwo("《隐私政策》", "https://www.app-host.example/privacy_policy.html")
                .setAppPrivacyColor(context.getResources().getColor(R.color.tv_color_b2), context.getResources().getColor(R.color.tv_color_000))
                .setPrivacyNavColor(context.getResources().getColor(R.color.white))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyNavTitleTextColor(context.getResources().getColor(R.color.tv_color_black))
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(true)
                .setUncheckedImgPath(String.valueOf(R.drawable.iv_alipay_noselect))
                .setCheckedImgPath(String.valueOf(R.drawable.iv_payselect))
                .setSloganTextColor(context.getResources().getColor(R.color.tv_color_b2))
                .setPrivacyCheckboxSize(12)
                .setPrivacyNavReturnBtn(returnBtn)
                .setPrivacyText("登录代表同意","、","&","")
                .setSloganHidden(true)
                .setLogoOffsetY(70)
                .setLogoImgPath(String.valueOf(R.mipmap.ic_launcher))
                .setNumFieldOffsetY(280)
                .setNumberTextBold(true)
                .setNumberSize(22)
                .setLogBtnOffsetY(340)
                .setLogBtnWidth(200)
                .setLogBtnHeight(44)
                .setPrivacyTextSize(12)
                .enableHintToast(true, toast)
                .setPrivacyOffsetX(15)
                .addCustomView(titleView, false, (context1, view) -> {

                }).addCustomView(subTitleView, false, (context1, view) -> {

                }).addCustomView(nationaUnicomBackBtn, false, (context1, view) -> {
                    // Closes the auth page; the result callback ignores both the code and the
                    // content.
                    JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                        @Override
                        public void onResult(int code, String content) {

                        }
                    });
                }).addCustomView(login, false, (context1, view) -> {
                    // Opens LoginActivity with both flags false; the failure path in WX opens it
                    // with the first flag true.
                    LoginActivity.start(context, false, false);
                }).addCustomView(wx, false, (context1, view) -> {
                    // Checks connectivity before any social login starts; offline, only a toast is
                    // shown. The cast requires context to be an Activity.
                    if (ConnectivityManagerUtil.isNetworkAvailable((Activity) context)) {
                        WX(context);
                    } else {
                        ToastCenter.init().showCenter("好像没有网络");
                    }
                })
                .setPrivacyOffsetY(30)
                .build();
        // Registers the finished config with the SDK; until this runs, none of the views or styles
        // built above reach the auth page.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);

    }



    /**
     * The flow is to check that the app is installed, fetch the profile through UMShareAPI, and
     * then exchange it for a LoginEntity from wxLogin. The context is cast to Activity in several
     * places, so it must be one.
     */
    private static void WX(Context context) {
        UMShareAPI umShareAPI = UMShareAPI.get(context);
        UMShareConfig umShareConfig = new UMShareConfig();
        // Asks the library to authorize before fetching user info; this is set on the UMShareAPI
        // instance before getPlatformInfo is called, so the request below uses it.
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(umShareConfig);
        // If the app is not installed, only a toast is shown and no network request is made.
        if (umShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            umShareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // loginType 2 marks this request, and unionid, iconurl and name are read from
                    // the returned map as given; a missing key puts null into the request.
                    HashMap<String, Object> hashMap = MapFactory.ofObjectMap();
                    hashMap.put("loginType", 2);
                    hashMap.put("unionId", map.get("unionid"));
                    hashMap.put("portrait", map.get("iconurl"));
                    hashMap.put("nickName", map.get("name"));
                    // ParamsUtils.requestBody builds the body from the map, and the result is cast
                    // to a raw HashMap for wxLogin.
                    NetFactory.SERVICE_API.wxLogin((HashMap) ParamsUtils.requestBody(hashMap))
                            .subscribe(new SuccessObserver<LoginEntity>() {
                                @Override
                                public void onSuccess(LoginEntity entity) {
                                    // The order on success is: keep the consumer id in the ChatApp
                                    // static, save the login, close every activity AppManager
                                    // tracks, post event 120, then start MainActivity and finish
                                    // this activity.
                                    ChatApp.consumer_id = entity.getConsumer_id();
                                    LoginManager.getInstance().loginIn(entity);
                                    AppManager.getAppManager().finishAllActivity();
                                    AppEventBus.getInstance().post(120);
                                    context.startActivity(new Intent(context,MainActivity.class));
                                    ((Activity) context).finish();
                                }

                                @Override
                                protected boolean onFail(String msg, String json) {
                                    // On a failed server login the user is sent to LoginActivity
                                    // with the first flag true, and the current activity finishes.
                                    LoginActivity.start(context, true, false);
                                    ((Activity) context).finish();
                                    return false;
                                }
                            });

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // Authorization errors and cancellations only show a toast; the user stays on
                    // the current page.
                    ToastCenter.init().showCenter("登录失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    ToastCenter.init().showCenter("取消微信登录");
                }
            });
        } else {
            ToastCenter.init().showCenter("请先安装微信");
        }
    }




}
