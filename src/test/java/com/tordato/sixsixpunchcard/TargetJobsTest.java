/*
 * Drives the goals features end to end: each test builds server state through Api and Backend,
 * opens activities with Robolectric and checks what they show or what the server stored
 * afterwards. Shared helpers sign the app in, build whichever activity was started last, flatten
 * the visible text into a pipe-separated string, and create free 21-day goals. Tests that move the
 * server's clock set the static Backend.dayOffset and reset it in a finally block, so the shifted
 * day cannot leak into later calls or tests. Each test uses its own phone numbers so accounts do
 * not collide.
 */
package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetDetailsActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingChallengeActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingSuccessActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import android.Manifest;

import com.steven.selectimage.model.Image;
import com.steven.selectimage.ui.SelectImageActivity;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.me.activity.MyMelonCoinActivity;
import com.tordato.sixsixpunchcard.target.activity.RemindUmNotificationActivity;
import com.tordato.sixsixpunchcard.target.activity.SeeMoreActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetSignUpDetailActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** Jobs 18-25 and 43: the goals tab, creating a goal, punching in, details, reminders, vacations, pushes. */
@RunWith(RobolectricTestRunner.class)
public class TargetJobsTest {

    /** Logs the app in as the login screen does; returns the consumer id. */
    static String signIn(String phone) throws Exception {
        // Api.login runs first; base/login is then called directly with loginType 1 to get the
        // LoginEntity JSON, which Gson parses.
        Api.login(phone);
        LoginEntity user = new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class);
        // Sets both the static ChatApp.consumer_id and LoginManager's stored user; calling signIn
        // again for the same phone simply overwrites them.
        ChatApp.consumer_id = user.getConsumer_id();
        LoginManager.getInstance().loginIn(user);
        return user.getConsumer_id();
    }

    /** Builds the next activity the app started, which must be of this class. */
    static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the application's queue, so started
        // activities are taken one at a time in start order; if nothing was started this throws a
        // NullPointerException rather than failing the assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first concatenation of every shown TextView's text, each followed by '|', so a test
     * can match a whole label such as "跑步|" instead of any substring. Children of a hidden group
     * are still visited but fail isShown themselves.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Waits through Api.await until the window's flattened text contains the string anywhere, e.g.
     * "挑战金总额为66元" once the stake has been rated.
     */
    static void awaitText(Activity activity, String text) throws InterruptedException {
        Api.await(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    // Job 18: the goals tab lists the goals in progress, the failed one on its page, and "see more".
    @Test
    public void goalsTabShowsUnderwayAndFailed() throws Exception {
        String me = signIn("13900000018");
        // Only this first goal exists when the clock moves, so it is the only one old enough to
        // fail.
        goal(me, "旧目标");
        // Two days on without a check-in, the server fails it.
        Backend.dayOffset = 2;
        try {
            // The finally resets the static offset even if the call throws, so the next goals are
            // created on the real day.
            Api.call("target/getAttendanceManage", "consumerId", me);
        } finally {
            Backend.dayOffset = 0;
        }
        for (String title : new String[]{"跑步", "游泳", "跳绳"}) goal(me, title);
        signIn("13900000018");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(1).select();
        // The goals page is reached through the parent of its add button; every later query is
        // scoped to that view.
        View goals = (View) main.findViewById(R.id.ivAdd).getParent();
        Api.await(() -> texts(goals).contains("跑步"));
        // A pull up, then a fourth goal (event 8, as creating one posts) and a pull to refresh: the goals stay listed.
        SmartRefreshLayout pull = goals.findViewById(R.id.smartRefresh);
        pull.autoLoadMore();
        // Waits first for the footer state to begin and then for the layout to return to None, so
        // the load-more has completed before the fourth goal is added.
        Api.frames(() -> pull.getState().isFooter);
        Api.frames(() -> pull.getState() == RefreshState.None);
        goal(me, "瑜伽");
        AppEventBus.getInstance().post(8);
        Api.await(() -> texts(goals).contains("看更多"));
        pull.autoRefresh();
        Api.frames(() -> pull.getState().isHeader);
        Api.frames(() -> pull.getState() == RefreshState.None);
        // The message argument prints the whole visible text if the assertion fails.
        assertTrue(texts(goals), texts(goals).contains("跑步|"));
        ((TabLayout) goals.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Api.await(() -> texts(goals).contains("旧目标|"));
        assertTrue(texts(goals).contains("不服再战"));
        // More than three goals to punch in: "看更多" lists them all.
        goals.findViewById(R.id.tvLook).performClick();
        SeeMoreActivity more = next(SeeMoreActivity.class);
        awaitText(more, "跑步");
        // Four goals are underway: 跑步, 游泳, 跳绳 and 瑜伽; the failed 旧目标 is not among them.
        assertEquals(4, ((RecyclerView) more.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // Jobs 19 and 20: with no goal yet the goals tab opens the form; a typed free stake creates the goal at once.
    @Test
    public void freeGoalIsCreatedAtOnce() throws Exception {
        signIn("13900000019");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(1).select();
        // With no goal yet, selecting the goals tab starts TargetingBuildActivity directly, and
        // next() picks up that intent.
        TargetingBuildActivity build = next(TargetingBuildActivity.class);
        // An empty name only toasts, so the next next() call still finds the challenge screen
        // rather than a stray intent.
        build.findViewById(R.id.submitbtn).performClick();
        assertEquals("请输入目标名称", ShadowToast.getTextOfLatestToast());
        ((EditText) build.findViewById(R.id.et_input_target)).setText("读书");
        build.findViewById(R.id.submitbtn).performClick();
        TargetingChallengeActivity challenge = next(TargetingChallengeActivity.class);
        awaitText(challenge, "挑战金总额为0元");
        // A typed stake: 66 元 is rated, then 0 creates the goal without paying.
        EditText stake = challenge.findViewById(R.id.et_input_daynumxiuj);
        stake.setText("66");
        awaitText(challenge, "挑战金总额为66元");
        // Touching the field again keeps the typed 66: submit opens the pay popup with it.
        stake.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        challenge.findViewById(R.id.submitbtn).performClick();
        // getLatestPopupWindow returns null when no popup was shown, so the ternary turns that
        // case into a readable assertion failure instead of an exception.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("66", pay == null ? "no pay popup" : ((TextView) pay.getContentView().findViewById(R.id.tvPrice)).getText().toString());
        pay.dismiss();
        Thread.sleep(2000); // past the submit's guard against a second tap
        stake.setText("0");
        awaitText(challenge, "挑战金总额为0元");
        challenge.findViewById(R.id.submitbtn).performClick();
        // The challenge screen finishes when the free goal is created, and the wait comes before
        // next() so the success screen's intent is already queued.
        Api.await(challenge::isFinishing);
        TargetingSuccessActivity success = next(TargetingSuccessActivity.class);
        success.findViewById(R.id.tvSee).performClick();
        TargetDetailsActivity details = next(TargetDetailsActivity.class);
        awaitText(details, "读书");
        // Back on the main screen, the goals tab lists the new goal.
        View goals = (View) main.findViewById(R.id.ivAdd).getParent();
        Api.await(() -> texts(goals).contains("读书|"));
    }

    /**
     * Creates a free goal through the pay endpoint with 21 days, bet 0 and payWay 0, returning the
     * id field of the response. Staked goals use the same endpoint but read targetId and orderNo
     * instead, as in the staked tests.
     */
    static String goal(String me, String title) throws Exception {
        return Api.call("spay/payOrder", "consumerId", me, "title", title, "tDays", "21", "bet", "0", "payWay", "0").get("id").getAsString();
    }

    /**
     * Builds and fully sets up an activity whose intent carries one string extra, e.g. "tid"
     * mapped to a goal id.
     */
    static <T extends Activity> T open(Class<T> type, String key, String id) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, id)).setup().get();
    }

    /**
     * ShadowDialog.getLatestDialog returns null when no dialog was shown, which would throw here.
     */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    // Job 21: text and a photo chosen in the picker are uploaded and punched in; the details show them.
    @Test
    public void punchInWithTextAndPhoto() throws Exception {
        // The consumer id returned by signIn feeds goal(), so the goal belongs to the signed-in
        // user.
        String id = goal(signIn("13900000021"), "练字");
        TargetSignUpDetailActivity sign = open(TargetSignUpDetailActivity.class, "tid", id);
        awaitText(sign, "练字");
        punchIn(sign, "今天写了两页");
        TargetDetailsActivity details = next(TargetDetailsActivity.class);
        awaitText(details, "今天写了两页");
        // "DAY 1|" shows the check-in counted as the goal's first day.
        assertTrue(texts(details.getWindow().getDecorView()).contains("DAY 1|"));
    }

    /** Picks a photo in the picker, types the text and sends the check-in; waits for the screen to close. */
    static void punchIn(TargetSignUpDetailActivity sign, String text) throws Exception {
        // Storage permissions are granted up front so no permission request interrupts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sign.findViewById(R.id.btn_select).performClick();
        // The select button opens a popup whose tv_sign_selected option launches the image picker
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sign_selected).performClick();
        Intent pick = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(SelectImageActivity.class.getName(), pick.getComponent().getClassName());
        // A three-byte file in app storage gives the chosen Image a real path.
        File photo = new File(sign.getFilesDir(), "p.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Image image = new Image();
        image.setName("p.jpg");
        image.setPath(photo.getPath());
        ArrayList<Image> chosen = new ArrayList<>(Collections.singletonList(image));
        // The chosen list reaches the waiting request with RESULT_OK under the extra key
        // "EXTRA_RESULT".
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        ((EditText) sign.findViewById(R.id.etFeddbackContent)).setText(text);
        sign.findViewById(R.id.tvTbarRightBtn).performClick();
        // The screen finishes once the check-in is sent; the caller then takes the details screen
        // with next().
        Api.await(sign::isFinishing);
    }

    // Job 21's checks: empty text, then text without a photo, are refused.
    @Test
    public void punchInRefusesEmptyTextAndNoPhoto() throws Exception {
        TargetSignUpDetailActivity sign = open(TargetSignUpDetailActivity.class, "tid", goal(signIn("13900000121"), "背单词"));
        sign.findViewById(R.id.tvTbarRightBtn).performClick();
        assertEquals("打卡不能为空，请重新填写", ShadowToast.getTextOfLatestToast());
        ((EditText) sign.findViewById(R.id.etFeddbackContent)).setText("背了五十个");
        // The pause of over a second lets the second tap pass the send button's repeat-tap guard.
        Thread.sleep(1100);
        sign.findViewById(R.id.tvTbarRightBtn).performClick();
        assertEquals("发布照片更容易达成目标哟", ShadowToast.getTextOfLatestToast());
    }

    // Jobs 22 and 23: the overview of a punched goal, then a daily reminder set from it.
    @Test
    public void detailsShowCheckInAndSetReminder() throws Exception {
        // Api.punchedGoal creates a goal for the signed-in user with one check-in already posted.
        String id = Api.punchedGoal(signIn("13900000022"), "冥想", "静坐十分钟");
        TargetDetailsActivity details = open(TargetDetailsActivity.class, "tid", id);
        awaitText(details, "静坐十分钟");
        String shown = texts(details.getWindow().getDecorView());
        // "1/21|" is one punched day out of the 21-day length the helpers use.
        assertTrue(shown, shown.contains("冥想|") && shown.contains("1/21|") && shown.contains("DAY 1|"));
        details.findViewById(R.id.rl_plan_info_timerpicker).performClick();
        // Confirming the timer popup unchanged saves whatever time it shows by default.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_timer_btn_confirm).performClick();
        Api.await(() -> "提醒设置成功".equals(ShadowToast.getTextOfLatestToast()));
        String time = ((TextView) details.findViewById(R.id.txt_time)).getText().toString();
        // The time shown on screen must equal the reminder_time the server stored for this goal.
        assertEquals(time, Api.call("target/getDetail", "id", id).get("reminder_time").getAsString());
        // The first goal's reminder moves to 21:30 elsewhere; a second goal's reminder leaves it so.
        Api.call("target/modifyReminderTime", "id", id, "reminderTime", "21:30");
        TargetDetailsActivity second = open(TargetDetailsActivity.class, "tid", goal(Api.login("13900000022"), "早睡"));
        awaitText(second, "早睡");
        second.findViewById(R.id.rl_plan_info_timerpicker).performClick();
        // The count is taken before confirming because the toast text may repeat the earlier one;
        // a growing count proves a new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_timer_btn_confirm).performClick();
        Api.await(() -> ShadowToast.shownToastCount() > toasts);
        // Setting the second goal's reminder must leave the first goal's 21:30 untouched.
        assertEquals("21:30", Api.call("target/getDetail", "id", id).get("reminder_time").getAsString());
    }

    // Job 24: with 100 coins (a sign-in on each of 20 days), a vacation day is bought from the overview.
    @Test
    public void vacationDayForCoins() throws Exception {
        String me = signIn("13900000024");
        try {
            // Each pass moves the server's day with dayOffset so every sign-in falls on a new day;
            // the finally puts the clock back.
            for (int d = 0; d < 20; d++) {
                Backend.dayOffset = d;
                Api.call("coin/signIn", "consumerId", me);
            }
        } finally {
            Backend.dayOffset = 0;
        }
        String id = goal(signIn("13900000024"), "喝水");
        TargetDetailsActivity details = open(TargetDetailsActivity.class, "tid", id);
        awaitText(details, "喝水");
        // The toolbar's right icon opens the vacation dialog; its text tells the exchange offer
        // from the low-coin refusal.
        details.findViewById(R.id.ivTbarRightBtn).performClick();
        assertTrue(texts(dialog()).contains("兑换1天休假天数将会使用您100个瓜币"));
        dialog().findViewById(R.id.tvRight).performClick();
        Api.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's holiday field counts the vacation days bought for this goal, one here.
        assertEquals(1, Api.call("target/getDetail", "id", id).get("holiday").getAsInt());
    }

    // Job 24's check: too few coins is refused and points to the coin page.
    @Test
    public void vacationRefusedWithTooFewCoins() throws Exception {
        TargetDetailsActivity details = open(TargetDetailsActivity.class, "tid", goal(signIn("13900000124"), "拉伸"));
        awaitText(details, "拉伸");
        details.findViewById(R.id.ivTbarRightBtn).performClick();
        assertTrue(texts(dialog()).contains("瓜币不足"));
        // With no coins, the dialog's right button starts MyMelonCoinActivity instead of
        // exchanging; next() fails if any other activity was started.
        dialog().findViewById(R.id.tvRight).performClick();
        next(MyMelonCoinActivity.class);
    }

    // Job 25: a reminder push while the app runs shows the reminder (on the goal's own page none, and later ones still show);
    // 打卡 opens punching in for that goal.
    @Test
    public void reminderPushOpensPunchIn() throws Exception {
        String id = goal(signIn("13900000025"), "早起跑");
        ChatApp app = (ChatApp) RuntimeEnvironment.getApplication();
        // The JSON is written leniently, with unquoted keys and single quotes; the extra targetId
        // ties the push to the goal.
        UMessage msg = new UMessage(new JSONObject("{body:{title:'早起跑',text:'该打卡了'},extra:{targetId:'" + id + "'}}"));
        awaitText(open(TargetDetailsActivity.class, "tid", id), "早起跑");
        // The goal's own page is in front for this first push, so no reminder screen is started.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, msg);
        Robolectric.buildActivity(MainActivity.class).setup();
        // With MainActivity set up after the goal page, the same push is handled again and this
        // time starts RemindUmNotificationActivity.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, msg);
        RemindUmNotificationActivity remind = next(RemindUmNotificationActivity.class);
        assertTrue(texts(dialog()).contains("早起跑"));
        // The dialog's right button is 打卡, starting the punch-in screen for the goal named in the
        // push.
        dialog().findViewById(R.id.tvRight).performClick();
        awaitText(next(TargetSignUpDetailActivity.class), "早起跑");
    }

    // Job 43: an onlooker who commented on a failed staked goal claims a share of the stake.
    @Test
    public void onlookerClaimsShareOfFailedStake() throws Exception {
        JsonObject order = Api.call("spay/payOrder", "consumerId", Api.login("13900000043"), "title", "戒糖", "tDays", "21", "bet", "8", "payWay", "1");
        // bet 8 with payWay 1 creates an order that markPaid settles on the server without a
        // payment flow.
        Backend.markPaid(order.get("orderNo").getAsString());
        String id = order.get("targetId").getAsString();
        Api.call("target/attendance", "targetId", id, "content", "第一天没吃糖", "genre", "1", "imgUrls", "");
        String me = signIn("13900000143");
        Api.call("together/gather", "consumerId", me, "targetId", id);
        // The check-in id comes from the detail's attendanceMap, so the onlooker's comment lands
        // on the owner's only check-in.
        String att = Api.call("target/getDetail", "id", id).getAsJsonObject("attendanceMap").get("id").getAsString();
        Api.call("attendance/attendanceComment", "attendanceId", att, "reviewers", me, "content", "加油");
        // Reading the detail two days ahead lets the server settle the unpunched goal; finally
        // resets the clock.
        Backend.dayOffset = 2;
        try {
            Api.call("target/getDetail", "id", id);
        } finally {
            Backend.dayOffset = 0;
        }
        // As the feed's 瓜分挑战金 button opens the goal's page.
        ClockNutritiveActivity page = Robolectric.buildActivity(ClockNutritiveActivity.class,
                new Intent().putExtra("tab", 1).putExtra("targetId", id)).setup().get();
        // The price button exists only after the page loads, so the wait checks both that it is
        // found and that it is shown.
        Api.await(() -> page.findViewById(R.id.tvPrice) != null && page.findViewById(R.id.tvPrice).isShown());
        View price = page.findViewById(R.id.tvPrice);
        price.performClick();
        // Waits for the claim dialog to show ¥8.0, matching the 8 staked above.
        Api.await(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("¥8.0"));
        dialog().findViewById(R.id.tvSure).performClick();
        // After confirming, the price button must no longer be shown.
        assertFalse(price.isShown());
    }
}
