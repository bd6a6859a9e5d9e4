package com.tordato.sixsixpunchcard.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.AppManager;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.ui.help.AuroraHelp;

import java.util.HashMap;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * 一键登录入口: opens the carrier's one-tap page styled by AuroraHelp.jiConfig and logs in with its
 * token; where one-tap is not available it goes to the phone login instead.
 */
public class OauthActivity extends BaseNActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OauthActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // true means one-tap is NOT available here.
        if (AuroraHelp.isHasApprove(this)) {
            LoginActivity.start(this, false, false);
            finish();
            return;
        }
        AuroraHelp.jiConfig(this);
        JVerificationInterface.loginAuth(this, true, (code, content, operator) -> {
            // 6000: content is the login token; anything else (6002 cancelled, ...) just closes.
            if (code == 6000) {
                login(content);
            } else {
                finish();
            }
        });
    }

    private void login(String token) {
        HashMap<String, Object> map = MapFactory.ofObjectMap();
        // loginType 3 marks a one-tap login (1 phone code, 2 WeChat).
        map.put("loginType", 3);
        map.put("loginToken", token);
        NetFactory.SERVICE_API.auroraLogin((HashMap) ParamsUtils.requestBody(map))
                .subscribe(new SuccessObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        ChatApp.consumer_id = entity.getConsumer_id();
                        LoginManager.getInstance().loginIn(entity);
                        AppManager.getAppManager().finishAllActivity();
                        AppEventBus.getInstance().post(120);
                        startActivity(new Intent(OauthActivity.this, MainActivity.class), true);
                    }

                    @Override
                    protected boolean onFail(String code, String msg) {
                        LoginActivity.start(OauthActivity.this, false, false);
                        finish();
                        return false;
                    }
                });
    }
}
