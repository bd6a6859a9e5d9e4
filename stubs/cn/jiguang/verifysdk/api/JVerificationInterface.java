// Stand-in for the JVerification (carrier one-tap sign-in) SDK: every step succeeds, tokens are random;
// loginAuth shows a plain auth page (a Dialog) with the config's custom views and the login button.
package cn.jiguang.verifysdk.api;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.UUID;

public class JVerificationInterface {
    private static JVerifyUIConfig uiConfig;
    private static Dialog page;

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

    /**
     * Reads the config saved by setCustomUIWithConfig with no null check, so that call must come
     * first, whereas the SDK falls back to its default auth page; the page here shows only the
     * custom views and the login button, with no masked phone number.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        RelativeLayout root = new RelativeLayout(context);
        for (int i = 0; i < uiConfig.views.size(); i++) {
            JVerifyUIClickCallback click = uiConfig.clicks.get(i);
            uiConfig.views.get(i).setOnClickListener(v -> click.onClicked(context, v));
            root.addView(uiConfig.views.get(i));
        }
        Button login = new Button(context);
        login.setText(uiConfig.logBtnText);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.topMargin = (int) (uiConfig.logBtnOffsetY * context.getResources().getDisplayMetrics().density);
        root.addView(login, params);
        Dialog dialog = page = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        login.setOnClickListener(v -> {
            if (autoFinish) dialog.dismiss();
            listener.onResult(6000, UUID.randomUUID().toString(), "CM");
        });
        // Back or the page's own back button: the user cancelled.
        dialog.setOnCancelListener(d -> listener.onResult(6002, "cancel", null));
        dialog.setContentView(root);
        dialog.show();
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void dismissLoginAuthActivity(boolean anim, RequestCallback<String> callback) {
        if (page != null) page.cancel();
        callback.onResult(0, "dismiss success");
    }
}
