/*
 * Robolectric tests drive the older library modules' activities and fragments through their real
 * views against the test backend, then check toasts, shown text and the server's records. The
 * helpers resolve each library's view ids by reflection into its R$id class. They also find and
 * click views by their exact text, and join all TextView text under a view into one '|'-separated
 * string that the assertions match. Every test starts with the older session logged out. Most then
 * log a phone in through both Api.login and UserSession.loginByPhone, so the older screens have a
 * user. Server answers and toasts arrive later, so the tests wait on them through Api.await.
 */
package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.splicetextview.SpliceEditTextView;
import com.example.libown.MyFragment;
import com.example.libown.OwnFragment;
import com.example.libown.ui.MyPlanActivity;
import com.example.libown.ui.OtherInfoActivity;
import com.example.libown.ui.PlanDiscussActivity;
import com.example.libown.ui.ShareGetListActivity;
import com.example.libown.ui.ShareGetMoneyActivity;
import com.example.libown.ui.SignUpCardActivity;
import com.example.libown.ui.ownui.MaLLActivity;
import com.example.libown.ui.ownui.MallDetailActivity;
import com.example.libown.ui.ownui.MallDhAddressActivity;
import com.example.libown.ui.ownui.MyBalanceActivity;
import com.example.libown.ui.ownui.MyGoldActivity;
import com.example.libown.ui.ownui.MyVipActivity;
import com.example.libown.ui.ownui.SettingActivity;
import com.example.libown.ui.ownui.WithDrawActivity;
import com.example.libown.ui.ownui.setting.DeleteUserActivity;
import com.example.paylib.pay.PayActivity;
import com.example.userlib.UserSession;
import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.pay.WXPayHelper;
import com.tordato.sixsixpunchcard.me.activity.MeSettingReplaceActivity;
import com.tordato.sixsixpunchcard.me.activity.TargetRuleActivity;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetSignUpDetailActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.Backend;

/** The older modules' screens (libown, loginlib, paylib: jobs 51-59) and account deletion (job 36). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OldModuleJobsTest {
    /**
     * Runs before each test so that a UserSession user left by an earlier test never carries over;
     * tests that need a user log one in themselves.
     */
    @Before
    public void noOldSession() {
        UserSession.logout();
    }

    /**
     * These are indexes into the package-suffix array in id(), so their order must match that
     * array.
     */
    private static final int OWN = 0, LOGIN = 1, PAY = 2;

    /** A view id of libown (OWN), loginlib (LOGIN) or paylib (PAY). */
    private static int id(int lib, String name) {
        // Builds the module package, e.g. PAY (2) gives com.example.paylib; an index outside 0..2
        // throws ArrayIndexOutOfBoundsException.
        String pkg = "com.example." + new String[]{"libown", "loginlib", "paylib"}[lib];
        try {
            // Reads the static int field with the view's name from the nested R$id class; the null
            // receiver works because the field is static.
            return Class.forName(pkg + ".R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // An unknown class or id name fails the test with that name as the message, instead of
            // returning a wrong id.
            throw new AssertionError(name);
        }
    }

    private static void click(Activity a, int lib, String name) {
        // findViewById returns null for an id that is not in this activity's view tree, so a wrong
        // name ends in a NullPointerException.
        a.findViewById(id(lib, name)).performClick();
    }

    private static <T extends Activity> T build(Class<T> cls) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits until the screen shows the text, then clicks the row (the nearest clickable view) holding it. */
    private static void clickText(Activity a, String text) throws Exception {
        // A one-element array lets the lambda keep the found view, because a lambda can only
        // capture effectively final locals.
        View[] v = {null};
        // The whole tree is searched again on every check, so text that arrives later from the
        // server is found once it is shown.
        Api.await(() -> (v[0] = find(a.getWindow().getDecorView(), text)) != null);
        while (!v[0].hasOnClickListeners()) v[0] = (View) v[0].getParent();
        // Clicks the nearest ancestor that has a listener, e.g. a TextView inside a list row whose
        // container takes the click; the loop needs some ancestor to have a listener.
        v[0].performClick();
    }

    /**
     * Depth-first search in child order that returns the first TextView (EditText and Button
     * included) whose whole text equals the given text. Partial matches don't count, so callers
     * pass the exact text, spaces included, as in "  余额  ".
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and the
        // search goes on to the next sibling.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void awaitShown(View root, String text) throws Exception {
        // Matches a substring of the joined text, so the text may be part of a longer TextView or
        // span neighbouring views joined by '|'.
        Api.await(() -> shown(root).contains(text));
    }

    /** Types into the latest one-line input dialog (NickNameDialog and its kin) and confirms. */
    private static void typeInDialog(String text) {
        // Takes the most recently shown dialog, so the click that opens it must come just before
        // this call; the dialog must use libown's dialog_edit and dialog_ok ids.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(id(OWN, "dialog_edit"))).setText(text);
        d.findViewById(id(OWN, "dialog_ok")).performClick();
    }

    private static void toast(String text) throws Exception {
        // Only the latest toast is compared, so if another toast follows the expected one, this
        // wait never succeeds.
        Api.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Pre-order walk in which each TextView adds its text and a '|', parents before children. For
     * example, TextViews "0.0元", "提现" and "提现记录" give "0.0元|提现|提现记录|". Views without text add
     * nothing.
     */
    private static String shown(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Logs the phone into the older modules' session (UserSession), as their login screen does. */
    private static String oldLogin(String phone) throws Exception {
        // Registers or logs in the phone on the backend first; the id this returns is what callers
        // get back.
        String id = Api.login(phone);
        // Set by the callback, which may run after loginByPhone returns, so the wait below is
        // needed before the session can be used.
        boolean[] done = {false};
        UserSession.loginByPhone(RuntimeEnvironment.getApplication(), phone, "", new UserSession.LoginCallback() {
            public void onSuccess(String msg) { done[0] = true; }
            // A refused login fails the test with the server's message.
            public void onFailure(String msg) { throw new AssertionError(msg); }
        });
        Api.await(() -> done[0]);
        return id;
    }

    // Job 36: 账号安全 → 注销 opens the deletion screen (the app's login is the older screens' too); confirming deletes
    // the account and ends as the app's logout: signed out, the guest id, the main screen.
    @Test
    public void deleteAccountFromAccountSecurity() throws Exception {
        // The phone number ends in the job number, which keeps the accounts of different tests
        // apart.
        String phone = "13900000036";
        Api.login(phone);
        // Calls base/login with loginType 1 to get the full LoginEntity that LoginManager takes,
        // as the app's own login screen would.
        LoginEntity user = new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class);
        ChatApp.consumer_id = user.getConsumer_id();
        // Logs in the way the app does; the next assertion shows that this also fills the older
        // UserSession.
        LoginManager.getInstance().loginIn(user);
        assertEquals(phone, UserSession.getPhone());
        MeSettingReplaceActivity account = Robolectric.buildActivity(MeSettingReplaceActivity.class).setup().get();
        account.findViewById(R.id.clMeSettingReplcaeZxzh).performClick();
        DeleteUserActivity delete = Api.opened(DeleteUserActivity.class);
        click(delete, OWN, "delete_user_btn");
        toast("注销成功");
        // Deletion finishes the account-security screen behind it as well as the deletion screen.
        assertTrue(delete.isFinishing() && account.isFinishing());
        assertFalse(SpManager.getInstance().getIsLogin() || UserSession.isLogin());
        assertEquals(3, Api.call("consumer/get", "consumerId", user.getConsumer_id()).get("status").getAsInt());
        Api.opened(MainActivity.class);
        assertEquals("PLA00006", ChatApp.consumer_id);
        // The account is gone: deleting it again is refused with the server's message.
        delete = Robolectric.buildActivity(DeleteUserActivity.class).setup().get();
        click(delete, OWN, "delete_user_btn");
        toast("用户不存在");
    }

    // Job 52: the old phone login: the phone and code checks, agreeing, the SMS code, then the old session holds the user.
    @Test
    public void oldPhoneLogin() throws Exception {
        // No phone or code has been typed yet, so the first tap reaches the empty-phone check.
        Activity login = Robolectric.buildActivity(com.example.loginlib.LoginActivity.class, new Intent().putExtra("channel", "")).setup().get();
        SpliceEditTextView phone = login.findViewById(id(LOGIN, "et_phone")), code = login.findViewById(id(LOGIN, "et_code"));
        click(login, LOGIN, "btn_huawei_login");
        // These local checks show their toast during the click, so a direct assertion is enough;
        // server answers further down need toast()'s wait.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a mobile number, so the format check is hit.
        phone.setCenterText("1390000005");
        click(login, LOGIN, "btn_huawei_login");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setCenterText("13900000052");
        // Ticks the agreement box before a code is requested.
        click(login, LOGIN, "login_cb_btn");
        click(login, LOGIN, "get_code");
        toast("验证码已发送");
        // Two digits fail the local four-digit check before any server call is made.
        code.setCenterText("12");
        click(login, LOGIN, "btn_huawei_login");
        assertEquals("验证码是一个4位数字 请确认输入是否有误", ShadowToast.getTextOfLatestToast());
        // Types a four-digit code that surely differs from the one just sent: if the real code is
        // 1234 it types 4321, otherwise 1234.
        code.setCenterText(Backend.lastCode("13900000052").equals("1234") ? "4321" : "1234");
        click(login, LOGIN, "btn_huawei_login");
        toast("验证码错误");
        // Now the code the backend actually sent, read through Backend.lastCode.
        code.setCenterText(Backend.lastCode("13900000052"));
        click(login, LOGIN, "btn_huawei_login");
        Api.await(login::isFinishing);
        // The screen sets RESULT_SUCCESS as its result before finishing.
        assertEquals(com.example.loginlib.LoginActivity.RESULT_SUCCESS, shadowOf(login).getResultCode());
        assertEquals("13900000052", UserSession.getPhone());
        // Bind mode: the current phone's code, then a new phone's; the older modules then hold the new phone.
        Activity rebind = Robolectric.buildActivity(com.example.loginlib.LoginActivity.class,
                new Intent().putExtra(com.example.loginlib.LoginActivity.START_TYPE_EXTRA, com.example.loginlib.LoginActivity.START_TYPE_BIND_PHONE)).setup().get();
        // Verifies the current number first, then the new one, on the same screen and in that
        // order.
        for (String number : new String[]{"13900000052", "13900000252"}) {
            ((SpliceEditTextView) rebind.findViewById(id(LOGIN, "et_phone"))).setCenterText(number);
            click(rebind, LOGIN, "get_code");
            toast("验证码已发送");
            ((SpliceEditTextView) rebind.findViewById(id(LOGIN, "et_code"))).setCenterText(Backend.lastCode(number));
            click(rebind, LOGIN, "btn_huawei_login");
            toast("验证成功");
            Thread.sleep(1000); // the screen drops a second tap within a second
        }
        Api.await(rebind::isFinishing);
        assertEquals("13900000252", UserSession.getPhone());
        // A WeChat user binds a phone: the typed SMS code is checked, then the WeChat login carries the phone.
        HashMap<String, String> wx = new HashMap<>();
        // The 'data' extra carries the WeChat profile the screen reads: a display name and a
        // unionid.
        wx.put("screen_name", "微信瓜友");
        wx.put("unionid", "wx-union-52");
        Activity bind = Robolectric.buildActivity(com.example.loginlib.LoginWxActivity.class, new Intent().putExtra("data", wx)).setup().get();
        ((SpliceEditTextView) bind.findViewById(id(LOGIN, "et_phone"))).setCenterText("13900000152");
        click(bind, LOGIN, "get_code");
        toast("验证码已发送");
        ((SpliceEditTextView) bind.findViewById(id(LOGIN, "et_code"))).setCenterText(Backend.lastCode("13900000152"));
        // Nothing is tapped after the code is typed; the test waits for the screen to finish by
        // itself.
        Api.await(bind::isFinishing);
        assertEquals(com.example.loginlib.LoginWxActivity.RESULT_SUCCESS, shadowOf(bind).getResultCode());
        assertEquals("13900000152", UserSession.getPhone());
        // A refused login leaves the login as it was.
        String[] refused = {null};
        // Uses a phone this test never registered; onSuccess here would fail the test.
        UserSession.loginByPhone(RuntimeEnvironment.getApplication(), "13900009052", "", new UserSession.LoginCallback() {
            public void onSuccess(String msg) { throw new AssertionError(msg); }
            public void onFailure(String msg) { refused[0] = msg; }
        });
        Api.await(() -> refused[0] != null);
        // The WeChat user's login survives the refusal in SpManager and UserSession, and the
        // global consumer id still equals the session's user id.
        assertTrue(SpManager.getInstance().getIsLogin());
        assertEquals("13900000152", UserSession.getPhone());
        assertEquals(UserSession.getUserId(), ChatApp.consumer_id);
    }

    // Job 51: the old Me tab shows the old session's user and its grid; 余额 opens the balance with its links.
    @Test
    public void oldMeTab() throws Exception {
        oldLogin("13900000051");
        AppCompatActivity host = build(AppCompatActivity.class);
        // Hosts MyFragment in a plain AppCompatActivity's content view; commitNow attaches it at
        // once, so its views exist when the next line runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        // Waits on the nickname because the fragment fills it in after it loads the user.
        awaitShown(host.getWindow().getDecorView(), UserSession.getNickname());
        assertTrue(shown(host.getWindow().getDecorView()).contains("会员中心|"));
        // A new user has all counts at zero; the spacing must match the TextView exactly.
        assertTrue(shown(host.getWindow().getDecorView()).contains("0关注   0粉丝   0获赞|"));
        // The label carries two spaces on each side, because find() compares whole texts.
        clickText(host, "  余额  ");
        MyBalanceActivity balance = Api.opened(MyBalanceActivity.class);
        assertTrue(shown(balance.getWindow().getDecorView()).contains("0.0元|提现|提现记录"));
        // The older grid's 去支付 opens the pay screen with the name order.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new OwnFragment()).commitNow();
        clickText(host, "去支付");
        PayActivity pay = Api.opened(PayActivity.class);
        // stv_order's joined text is an empty TextView, the order number O plus digits, then
        // another empty TextView, e.g. "|O123||".
        Api.await(() -> shown(pay.findViewById(id(PAY, "stv_order"))).matches("\\|O\\d+\\|\\|"));
    }

    // Job 53: my plans list the goal in progress; its check-in card's 签到 punches in, and the card shows the day's check-in.
    @Test
    public void oldPlansAndCard() throws Exception {
        String me = oldLogin("13900000053");
        // The returned goal id is used below as the targetId for reading attendance.
        String goal = TargetJobsTest.goal(me, "早起");
        MyPlanActivity plans = build(MyPlanActivity.class);
        clickText(plans, "早起");
        SignUpCardActivity card = Api.opened(SignUpCardActivity.class);
        click(card, OWN, "button2");
        TargetJobsTest.punchIn(Api.opened(TargetSignUpDetailActivity.class), "第一天早起打卡");
        // Rebuilt from the same intent so the card loads again and shows the new check-in.
        card = Robolectric.buildActivity(SignUpCardActivity.class, card.getIntent()).setup().get();
        awaitShown(card.getWindow().getDecorView(), "第一天早起打卡");
        assertTrue(shown(card.getWindow().getDecorView()).contains("已签到"));
        // A friend's comment on the check-in shows in its discussion tab.
        String friend = Api.login("13900000153");
        // Reads the adId of the goal's first attendance record, which is the single check-in made
        // above.
        String ad = Api.call("target/getAttendance", "targetId", goal).getAsJsonObject("target").getAsJsonArray("adList").get(0).getAsJsonObject().get("adId").getAsString();
        Api.call("attendance/attendanceComment", "attendanceId", ad, "reviewers", friend, "content", "加油");
        clickText(card, "第一天早起打卡");
        awaitShown(Api.opened(PlanDiscussActivity.class).getWindow().getDecorView(), "加油");
    }

    // Job 54: another user's page shows them; the heart follows them and shows on the server.
    @Test
    public void oldOtherUserFollow() throws Exception {
        String other = Api.login("13900000154");
        String me = oldLogin("13900000054");
        // The 'otherid' extra tells the page whose profile to show.
        OtherInfoActivity page = Robolectric.buildActivity(OtherInfoActivity.class, new Intent().putExtra("otherid", other)).setup().get();
        // The expected name is 瓜友 followed by the other id without its first three characters.
        awaitShown(page.getWindow().getDecorView(), "瓜友" + other.substring(3));
        click(page, OWN, "imageView14");
        // Asks the server again until fstate for me observing the other user is 1; a failed call
        // counts as not yet.
        Api.await(() -> {
            try {
                return Api.call("consumer/getUserInfo", "consumerId", me, "observedId", other).get("fstate").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }

    // Job 55: the coins page's 发布 task opens the goal rules; the mall lists goods; exchanging needs every field,
    // then the server refuses a user without coins.
    @Test
    public void oldMallExchange() throws Exception {
        oldLogin("13900000055");
        MyGoldActivity gold = build(MyGoldActivity.class);
        // Waits for the task button's label before clicking, because the label appears once the
        // task list loads.
        awaitShown(gold.findViewById(id(OWN, "btn_faplag")), "去完成");
        click(gold, OWN, "btn_faplag");
        Api.opened(TargetRuleActivity.class);
        MaLLActivity mall = build(MaLLActivity.class);
        clickText(mall, "围观次数+1");
        MallDetailActivity detail = Api.opened(MallDetailActivity.class);
        click(detail, OWN, "btn_dh");
        MallDhAddressActivity address = Api.opened(MallDhAddressActivity.class);
        click(address, OWN, "btn_dh_address");
        assertEquals("都必须填写！", ShadowToast.getTextOfLatestToast());
        // Each field row is clicked to open the one-line dialog and then filled; the phone field
        // gets a valid number and the others a name.
        String[] fields = {"spliceTextView4", "phone_num", "address"};
        for (String f : fields) {
            click(address, OWN, f);
            typeInDialog(f.equals("phone_num") ? "13900000055" : "张三");
        }
        click(address, OWN, "btn_dh_address");
        // A new user has no coins, so the server refuses the exchange even though every field is
        // filled.
        toast("瓜币不足");
    }

    // Job 56: a wrong invite code is refused, a friend's binds; the friend's invite list then shows the new user.
    @Test
    public void oldInviteFriend() throws Exception {
        // The friend logs in first only so the test can read their share id, the invite code.
        oldLogin("13900000156");
        String code = UserSession.getShareId();
        // Logging in as the new user replaces the friend in UserSession.
        String me = oldLogin("13900000056");
        ShareGetMoneyActivity share = build(ShareGetMoneyActivity.class);
        SpliceEditTextView input = share.findViewById(id(OWN, "et_phone"));
        // "0" is no user's invite code.
        input.setCenterText("0");
        click(share, OWN, "btn_yaoq");
        toast("邀请码无效");
        input.setCenterText(code);
        click(share, OWN, "btn_yaoq");
        toast("绑定成功");
        // Reopened, the screen shows the bound code and refuses a second one.
        share = build(ShareGetMoneyActivity.class);
        awaitShown(share.findViewById(id(OWN, "et_phone")), code);
        click(share, OWN, "btn_yaoq");
        assertEquals("已经绑定邀请码" + code, ShadowToast.getTextOfLatestToast());
        // Back as the friend, whose invite list should now name the new user.
        oldLogin("13900000156");
        awaitShown(build(ShareGetListActivity.class).getWindow().getDecorView(), "瓜友" + me.substring(3));
    }

    // Job 57: buying VIP opens the pay screen with the order and price; WeChat is missing, so it stays unpaid; paid, the user is VIP.
    @Test
    public void oldVipPurchase() throws Exception {
        String me = oldLogin("13900000057");
        MyVipActivity vip = build(MyVipActivity.class);
        // Picks the 48 元 plan, whose price the pay screen must show.
        clickText(vip, "48元");
        click(vip, OWN, "btn_pay");
        PayActivity pay = Api.opened(PayActivity.class);
        View order = pay.findViewById(id(PAY, "stv_order"));
        Api.await(() -> shown(order).matches("\\|O\\d+\\|\\|"));
        assertEquals("|48.0||", shown(pay.findViewById(id(PAY, "stv_price"))));
        clickText(pay, "立即支付");
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The pay screen is finished by hand and its result is handed to the VIP screen, which
        // reports the failure and stays open.
        pay.finish();
        shadowOf(vip).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), null);
        assertEquals("支付失败 ", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
        // Paid: the server has the order the pay page shows paid and WeChat answers success; the page ends with the order.
        ShadowChoreographer.setPaused(true);
        click(vip, OWN, "btn_pay");
        PayActivity paid = Api.opened(PayActivity.class);
        // The order number sits in the second child TextView of stv_order, matching the |O…|
        // pattern checked above.
        TextView no = (TextView) ((ViewGroup) paid.findViewById(id(PAY, "stv_order"))).getChildAt(1);
        Api.frames(() -> no.getText().toString().startsWith("O"));
        // The order is marked paid on the backend before paying, so the page's order check finds
        // it paid.
        Backend.markPaid(no.getText().toString());
        clickText(paid, "立即支付");
        // Calls the stored WeChat callback directly with 0, the success answer.
        WXPayHelper.getIPayCallBack().payCallBack(0);
        Api.frames(paid::isFinishing);
        ShadowChoreographer.setPaused(false);
        // This time the page's intent is passed as result data, so the VIP screen receives the
        // order and finishes.
        shadowOf(vip).receiveResult(paid.getIntent(), shadowOf(paid).getResultCode(), paid.getIntent());
        assertTrue(vip.isFinishing());
        assertEquals(1, Api.call("consumer/get", "consumerId", me).get("vip").getAsInt());
        // WeChat's answer went to that page alone: the next pay page opens without checking an order.
        PayActivity next = Robolectric.buildActivity(PayActivity.class, paid.getIntent()).setup().get();
        assertEquals(View.GONE, next.findViewById(id(PAY, "cl_loding")).getVisibility());
    }

    // Job 58: withdrawing 0 is blocked on the screen; more than the balance is refused by the server.
    @Test
    public void oldWithdraw() throws Exception {
        oldLogin("13900000058");
        WithDrawActivity draw = build(WithDrawActivity.class);
        // A new user's balance is zero.
        assertTrue(shown(draw.getWindow().getDecorView()).contains("当前余额0.0元"));
        SpliceEditTextView amount = draw.findViewById(id(OWN, "et_phone"));
        // Zero is blocked on the screen, so the toast shows during the click.
        amount.setCenterText("0");
        click(draw, OWN, "btn_with_draw");
        assertEquals("提现不可为0", ShadowToast.getTextOfLatestToast());
        // 5 is more than the 0.0 balance, so the server refuses.
        amount.setCenterText("5");
        click(draw, OWN, "btn_with_draw");
        toast("余额不足");
    }

    // Job 59: the old settings edit the nickname and save it to the server, which the screen then shows; no city was chosen, so none is saved.
    @Test
    public void oldSettingsSaveNickname() throws Exception {
        String me = oldLogin("13900000059");
        SettingActivity settings = build(SettingActivity.class);
        // Opens the nickname dialog, which typeInDialog then fills and confirms.
        click(settings, OWN, "rl_nick");
        typeInDialog("老版本昵称");
        // btn_mine_log_in is this screen's save button.
        click(settings, OWN, "btn_mine_log_in");
        toast("保存成功");
        // UserSession changes only after the save's answer arrives, hence the wait before checking
        // the label.
        Api.await(() -> "老版本昵称".equals(UserSession.getNickName()));
        assertEquals("老版本昵称", ((TextView) settings.findViewById(id(OWN, "name"))).getText().toString());
        assertEquals("老版本昵称", Api.call("consumer/get", "consumerId", me).get("nick_name").getAsString());
        assertEquals("", Api.call("consumer/get", "consumerId", me).get("city").getAsString());
    }
}
