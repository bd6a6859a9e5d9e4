// Stand-in for the JVerification (carrier one-tap sign-in) SDK: every step succeeds, tokens are random.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import java.util.UUID;

public class JVerificationInterface {
    private static JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(8000, "init success");
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(7000, "preLogin success");
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        listener.onResult(2000, UUID.randomUUID().toString(), "CM");
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        listener.onResult(6000, UUID.randomUUID().toString(), "CM");
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void dismissLoginAuthActivity(boolean anim, RequestCallback<String> callback) {
        callback.onResult(0, "dismiss success");
    }
}
