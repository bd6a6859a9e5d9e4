package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.splicetextview.SpliceEditTextView;
import com.example.libown.ui.ownui.setting.DeleteUserActivity;
import com.example.userlib.UserSession;
import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.me.activity.MeSettingReplaceActivity;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The older modules' screens (libown, loginlib, paylib: jobs 51-59) and account deletion (job 36). */
@RunWith(RobolectricTestRunner.class)
public class OldModuleJobsTest {
    private static final int OWN = 0, LOGIN = 1;

    /** A view id of libown (OWN) or loginlib (LOGIN). */
    private static int id(int lib, String name) {
        String pkg = lib == OWN ? "com.example.libown" : "com.example.loginlib";
        try {
            return Class.forName(pkg + ".R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name);
        }
    }

    private static void click(Activity a, int lib, String name) {
        a.findViewById(id(lib, name)).performClick();
    }

    /** Runs the main looper until the app starts cls, then builds that screen from the app's Intent. */
    private static <T extends Activity> T opened(Class<T> cls) throws Exception {
        Intent[] found = {null};
        Api.await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    private static void toast(String text) throws Exception {
        Api.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String shown(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Logs the phone into the older modules' session (UserSession), as their login screen does. */
    private static String oldLogin(String phone) throws Exception {
        String id = Api.login(phone);
        boolean[] done = {false};
        UserSession.loginByPhone(RuntimeEnvironment.getApplication(), phone, "", new UserSession.LoginCallback() {
            public void onSuccess(String msg) { done[0] = true; }
            public void onFailure(String msg) { throw new AssertionError(msg); }
        });
        Api.await(() -> done[0]);
        return id;
    }

    // Job 36: 账号安全 → 注销 opens the deletion screen; confirming deletes the account and signs the app out.
    @Test
    public void deleteAccountFromAccountSecurity() throws Exception {
        String phone = "13900000036";
        Api.login(phone);
        LoginEntity user = new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class);
        ChatApp.consumer_id = user.getConsumer_id();
        LoginManager.getInstance().loginIn(user);
        MeSettingReplaceActivity account = Robolectric.buildActivity(MeSettingReplaceActivity.class).setup().get();
        account.findViewById(R.id.clMeSettingReplcaeZxzh).performClick();
        DeleteUserActivity delete = opened(DeleteUserActivity.class);
        click(delete, OWN, "delete_user_btn");
        toast("注销成功");
        assertTrue(delete.isFinishing());
        assertFalse(SpManager.getInstance().getIsLogin());
        assertEquals(3, Api.call("consumer/get", "consumerId", user.getConsumer_id()).get("status").getAsInt());
        // The account is gone: deleting it again is refused with the server's message.
        delete = Robolectric.buildActivity(DeleteUserActivity.class).setup().get();
        ChatApp.consumer_id = "PLA00000";
        click(delete, OWN, "delete_user_btn");
        toast("用户不存在");
    }

    // Job 52: the old phone login: the phone and code checks, agreeing, the SMS code, then the old session holds the user.
    @Test
    public void oldPhoneLogin() throws Exception {
        Activity login = Robolectric.buildActivity(com.example.loginlib.LoginActivity.class, new Intent().putExtra("channel", "")).setup().get();
        SpliceEditTextView phone = login.findViewById(id(LOGIN, "et_phone")), code = login.findViewById(id(LOGIN, "et_code"));
        click(login, LOGIN, "btn_huawei_login");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        phone.setCenterText("1390000005");
        click(login, LOGIN, "btn_huawei_login");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setCenterText("13900000052");
        click(login, LOGIN, "login_cb_btn");
        click(login, LOGIN, "get_code");
        toast("验证码已发送");
        code.setCenterText("12");
        click(login, LOGIN, "btn_huawei_login");
        assertEquals("验证码是一个4位数字 请确认输入是否有误", ShadowToast.getTextOfLatestToast());
        code.setCenterText(Backend.lastCode("13900000052").equals("1234") ? "4321" : "1234");
        click(login, LOGIN, "btn_huawei_login");
        toast("验证码错误");
        code.setCenterText(Backend.lastCode("13900000052"));
        click(login, LOGIN, "btn_huawei_login");
        Api.await(login::isFinishing);
        assertEquals(com.example.loginlib.LoginActivity.RESULT_SUCCESS, shadowOf(login).getResultCode());
        assertEquals("13900000052", UserSession.getPhone());
    }
}
