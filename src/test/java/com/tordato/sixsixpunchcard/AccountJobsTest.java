/*
 * Exercises the account flows end to end under Robolectric: one-tap, WeChat and SMS-code login,
 * logout, changing the bound phone, and the agreement link. Each test clicks real views and
 * follows the screens the app starts through Api.opened, which pumps the main looper until that
 * screen's Intent appears and then builds it. Server state is reached directly through Api and
 * Backend, for example to read the last SMS code sent to a number. Login state lives in the
 * LoginManager, SpManager and ChatApp.consumer_id singletons, and the WeChat-installed flag is a
 * static that is reset after every test.
 */
package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.userlib.UserSession;
import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.view.h5.WebViewActivity;
import com.tordato.sixsixpunchcard.me.activity.MeSettingActivity;
import com.tordato.sixsixpunchcard.me.activity.MeSettingReplaceActivity;
import com.tordato.sixsixpunchcard.me.activity.ReplaceNewPhoneNumberActivity;
import com.tordato.sixsixpunchcard.me.activity.ReplaceNewVerificationActivity;
import com.tordato.sixsixpunchcard.me.activity.ReplacePhoneNumberActivity;
import com.tordato.sixsixpunchcard.me.activity.ReplaceVerificationActivity;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.ui.main.LoginActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.tordato.sixsixpunchcard.ui.main.VerificationActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import backend.Backend;

/** Log in, log out, the bound phone and the agreement pages (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Clears the static installed flag that weChatLoginLogsIn sets, so later tests in the same JVM
     * run without WeChat.
     */
    @After
    public void noWeChat() {
        UMShareAPI.installed = false;
    }

    /**
     * Depth-first pre-order search that can match the root itself; children are visited in index
     * order, the first match is returned, and null comes back when nothing matches.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Matches the whole text exactly, not a substring, and ignores whether the view is shown.
     */
    private static View text(View root, String s) {
        return find(root, v -> v instanceof TextView && s.equals(((TextView) v).getText().toString()));
    }

    /** From the app's start, logged out: the Me tab's head opens OauthActivity and its one-tap page. */
    private static View authPage() throws Exception {
        // The Me head is clicked while logged out, which starts OauthActivity; this MainActivity
        // is not kept.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlMeHeadLayout).performClick();
        // Builds OauthActivity first, and only then is its one-tap page taken as the latest
        // dialog, so this order matters.
        Api.opened(OauthActivity.class);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The Me tab of the MainActivity the app starts after a login shows the user's name. */
    private static String meName() throws Exception {
        // Waits for the app to start MainActivity again after the login, then waits until the name
        // view shows the stored nickname, because the Me tab fills it in asynchronously.
        TextView name = Api.opened(MainActivity.class).findViewById(R.id.tvMeUserName);
        String nick = LoginManager.getInstance().getUserInfo().getNick_name();
        Api.await(() -> name.getText().toString().equals(nick));
        // Besides the name, a login has to set the persisted flag and copy the user's consumer_id
        // into ChatApp's static field.
        assertTrue(SpManager.getInstance().getIsLogin());
        assertEquals(LoginManager.getInstance().getUserInfo().getConsumer_id(), ChatApp.consumer_id);
        return nick;
    }

    /** A user with this phone, logged in as the app stores a login. */
    private static void loggedIn(String phone) throws Exception {
        // Api.login verifies the phone by its SMS code on the server; the base/login call after it
        // returns that user's record, parsed into the app's LoginEntity.
        Api.login(phone);
        LoginEntity user = new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class);
        // The static id and LoginManager are set directly, as the app does after a login, without
        // driving any screen.
        ChatApp.consumer_id = user.getConsumer_id();
        LoginManager.getInstance().loginIn(user);
    }

    // Job 2: one-tap login with the phone's own number.
    @Test
    public void oneTapLoginLogsIn() throws Exception {
        // A one-tap user's nickname is expected to start with this prefix, and a WeChat user's
        // with a different one, which tells the two login paths apart.
        text(authPage(), "本机号码一键登录").performClick();
        assertTrue(meName().startsWith("瓜友"));
    }

    // Job 3: the WeChat icon on the one-tap page logs in with the WeChat identity.
    @Test
    public void weChatLoginLogsIn() throws Exception {
        // Sets the share API's static installed flag before the page opens; noWeChat clears it
        // afterwards.
        UMShareAPI.installed = true;
        // The WeChat icon is taken to be the first TextView that has a top compound drawable,
        // meaning a picture drawn above its text.
        find(authPage(), v -> v instanceof TextView && ((TextView) v).getCompoundDrawables()[1] != null).performClick();
        assertTrue(meName().startsWith("用户"));
    }

    // Job 4: "其他登录方式" -> phone number -> SMS code -> logged in.
    @Test
    public void phoneCodeLoginLogsIn() throws Exception {
        // The number is typed with spaces, and the next screen's label shows them stripped: 139
        // 0000 0004 becomes 13900000004.
        text(authPage(), "其他登录方式").performClick();
        LoginActivity login = Api.opened(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edPhone)).setText("139 0000 0004");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Requests the SMS code and starts VerificationActivity with the number, so
        // Backend.lastCode has a code for it afterwards.
        login.findViewById(R.id.tvBtn).performClick();
        VerificationActivity verify = Api.opened(VerificationActivity.class);
        assertEquals("已发送验证码至13900000004", ((TextView) verify.findViewById(R.id.tvPhone)).getText().toString());
        ((EditText) verify.findViewById(R.id.edVerification)).setText(Backend.lastCode("13900000004"));
        // Typing the right code is enough to log in with no button press; meName waits for the
        // MainActivity that starts next.
        meName();
        assertEquals("13900000004", LoginManager.getInstance().getUserInfo().getPhone());
    }

    // Job 4's checks: exactly 11 digits, the agreement box, a wrong code shows its error.
    @Test
    public void phoneLoginChecks() throws Exception {
        // Built directly, without the one-tap page, to check how the button is gated.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edPhone);
        View button = login.findViewById(R.id.tvBtn);
        // The button is enabled only at exactly 11 digits: 10 digits and 12 digits both leave it
        // off, and 11 turn it on.
        assertFalse(button.isEnabled());
        phone.setText("1390000000");
        assertFalse(button.isEnabled());
        phone.setText("139000000055");
        assertFalse(button.isEnabled());
        phone.setText("13900000005");
        assertTrue(button.isEnabled());
        // With the agreement box unticked the click only shows a toast, and lastCode staying null
        // proves no code was requested for this number.
        button.performClick();
        assertEquals("请勾选底部服务协议", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastCode("13900000005"));

        // Requests the code straight from the server and starts the verification screen by hand,
        // which skips the login screen's checks.
        Api.call("news/sendMsg", "phone", "13900000005");
        VerificationActivity.start(login, "13900000005", false);
        VerificationActivity verify = Api.opened(VerificationActivity.class);
        EditText code = verify.findViewById(R.id.edVerification);
        // A wrong four-digit code makes the phone label show the error, empties the field for
        // another try, and leaves the user logged out.
        code.setText("0000");
        TextView tvPhone = verify.findViewById(R.id.tvPhone);
        Api.await(() -> tvPhone.getText().toString().equals("验证码错误"));
        assertEquals("", code.getText().toString());
        assertFalse(SpManager.getInstance().getIsLogin());
    }

    // Job 5: 我的设置 -> 退出登录 -> confirm: logged out (the older screens too), the Me tab shows so.
    @Test
    public void logoutShowsLoggedOut() throws Exception {
        // Starts from a stored login without going through the login screens.
        loggedIn("13900000006");
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.clMeWdsz).performClick();
        MeSettingActivity setting = Api.opened(MeSettingActivity.class);
        text(setting.getWindow().getDecorView(), "退出登录").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tvRight is the confirm button of the logout dialog.
        confirm.findViewById(R.id.tvRight).performClick();
        // Logout starts MainActivity again, and its Me tab then shows the logged-out label.
        TextView name = Api.opened(MainActivity.class).findViewById(R.id.tvMeUserName);
        assertEquals("点击登录", name.getText().toString());
        // Both sessions have to be cleared: the SpManager flag for the newer screens and
        // UserSession for the older modules.
        assertFalse(SpManager.getInstance().getIsLogin() || UserSession.isLogin());
        // After logout the static id is expected to hold this fixed value, not the user's id.
        assertEquals("PLA00006", ChatApp.consumer_id);
    }

    // Job 35: 账号安全 -> old number's code -> new number -> its code -> the new number shows.
    @Test
    public void changeBoundPhone() throws Exception {
        loggedIn("13900000035");
        MeSettingReplaceActivity account = Robolectric.buildActivity(MeSettingReplaceActivity.class).setup().get();
        // The bound number is shown masked, keeping the first three and last four digits, so
        // 13900000035 reads 139****0035.
        assertEquals("139****0035", ((TextView) account.findViewById(R.id.tvMeSettingMePhoneNumber)).getText().toString());
        account.findViewById(R.id.clMeSettingAccount).performClick();
        // The first screen's button sends a code to the current number, which is then read back
        // from Backend.
        Api.opened(ReplacePhoneNumberActivity.class).findViewById(R.id.tvBtn).performClick();
        ReplaceVerificationActivity oldCode = Api.opened(ReplaceVerificationActivity.class);
        ((EditText) oldCode.findViewById(R.id.edVerification)).setText(Backend.lastCode("13900000035"));
        // The old number's correct code leads on to the new-number screen without a button press.
        ReplaceNewPhoneNumberActivity newPhone = Api.opened(ReplaceNewPhoneNumberActivity.class);
        ((EditText) newPhone.findViewById(R.id.edPhone)).setText("13900000036");
        // Requests a code for the new number.
        newPhone.findViewById(R.id.tvBtn).performClick();
        ReplaceNewVerificationActivity newCode = Api.opened(ReplaceNewVerificationActivity.class);
        ((EditText) newCode.findViewById(R.id.edVerification)).setText(Backend.lastCode("13900000036"));
        // The new number's correct code rebinds the phone and returns to MeSettingReplaceActivity,
        // whose masked number now ends in the new digits.
        account = Api.opened(MeSettingReplaceActivity.class);
        assertEquals("139****0036", ((TextView) account.findViewById(R.id.tvMeSettingMePhoneNumber)).getText().toString());
    }

    // Job 63: the login screen's 《用户协议》 link opens the page in WebViewActivity.
    @Test
    public void agreementLinkOpensWebPage() throws Exception {
        // The agreement label holds a Spanned, and its first ClickableSpan is clicked directly
        // rather than through a touch at its position.
        TextView agreement = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tvUser);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        WebViewActivity page = Api.opened(WebViewActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // Only the end of the URL is checked, so the host the page comes from does not matter.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("_userdeal.html"));
    }
}
