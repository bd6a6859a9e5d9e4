/*
 * Drives the older modules' screens under Robolectric. Each test seeds data through Api or Backend
 * calls and logs the old UserSession in with the local login helper. It then either hosts a
 * fragment in a bare FragmentActivity or builds each activity from the intent the previous screen
 * started. From there it taps views and waits for server answers. row and find pick a RecyclerView
 * child by the text one of its views shows, so taps reach a known card rather than a position.
 * getNextStartedActivity takes the intent off the shadow's queue, so each tap that starts a screen
 * is read once. The pay test pauses the Choreographer to step frames itself.
 */
package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.paylib.pay.PayActivity;
import com.example.userlib.UserSession;
import com.haibin.calendarview.Calendar;
import com.tordato.activityslib.ActivitysNewJavaFragment;
import com.tordato.activityslib.ui.MornCardActivity;
import com.tordato.activityslib.ui.MyparticipationActivity;
import com.tordato.activityslib.ui.SignActivityHistoryActivity;
import com.tordato.homelib.ui.HomeNewJavaFragment;
import com.tordato.homelib.ui.TargetingActivity;
import com.tordato.messageslib.MessagesFragmentJava;
import com.tordato.messageslib.ui.HomeMyOnLookerActivityTwo;
import com.tordato.messageslib.ui.MessageListActivity;
import com.tordato.sixsixpunchcard.message.activity.CommentActivity;
import com.tordato.sixsixpunchcard.message.activity.PraisedMsgActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingChallengeActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingSuccessActivity;
import com.tordato.sixsixpunchcard.wxapi.WxPayResult;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Backend;

/** Jobs 60-62: the older modules' screens (homelib, messageslib, activityslib), started directly against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OldFeedMessagesEventsJobsTest {

    /** Job 60: the old feed shows another user's check-in and offers a newer version; 围观 marks the card and opens my onlooking list. */
    @Test
    public void homeFeedGathersAndOffersUpdate() throws Exception {
        // The check-in belongs to a second account, so the logged-in user sees someone else's card
        // with an onlook button.
        Api.punchedGoal(Api.login("13900060001"), "旧首页读书", "读完第一章");
        login("13900060002");
        // Registered before the fragment is hosted, so the screen's update check finds a newer
        // version and shows the dialog read below.
        Backend.setNewVersion("0", 990, "新版本", "修复了问题", "https://update.example/six.apk", false);
        FragmentActivity host = host(new HomeNewJavaFragment());
        RecyclerView list = host.findViewById(R.id.rec);
        // row waits until the card with this goal text is bound, so the tap hits that card's
        // onlook button and not whichever card came first.
        row(list, R.id.tv_target_content, "旧首页读书").findViewById(R.id.tv_onlooker_btn).performClick();
        // The button text turning to 已围观 marks the onlook as accepted; only after that is the
        // started activity read.
        Api.await(() -> find(list, R.id.tv_onlooker_btn, "已围观") != null);
        assertEquals(HomeMyOnLookerActivityTwo.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The latest alert dialog is the update prompt; its positive button must enqueue exactly
        // one download.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复了问题", shadowOf(update).getMessage().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The shadow DownloadManager counts enqueued requests, so a count of 1 shows the single
        // tap produced one download.
        Api.await(() -> shadowOf((DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
    }

    /** Job 60, the goal form's input checks: at least 7 days and a name; then the challenge screen gets the form and creates the goal
     *  with the first rest-day choice for 30 days (5); a rest-day tap sends its own choice. */
    @Test
    public void targetingChecksItsInput() throws Exception {
        // The returned consumer id is used later to read the created goal back from the server.
        String me = login("13900060003");
        TargetingActivity form = Robolectric.buildActivity(TargetingActivity.class).setup().get();
        TextView days = form.findViewById(R.id.et_input_daynum), name = form.findViewById(R.id.et_input_target);
        // With 5 days and no name both checks fail, yet the toast names the 7-day minimum, so the
        // day count is checked before the name.
        days.setText("5");
        form.findViewById(R.id.submitbtn).performClick();
        assertEquals("最小天数为7", ShadowToast.getTextOfLatestToast());
        days.setText("30");
        form.findViewById(R.id.submitbtn).performClick();
        assertEquals("请输入目标名称", ShadowToast.getTextOfLatestToast());
        name.setText("每天跑步");
        form.findViewById(R.id.submitbtn).performClick();
        // The form hands everything on as string extras; with 30 days and no rest-day button
        // tapped, xjday is 5 and firstsign is 1.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(TargetingChallengeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("每天跑步 30 5 1", next.getStringExtra("titles") + " " + next.getStringExtra("mbday") + " "
                + next.getStringExtra("xjday") + " " + next.getStringExtra("firstsign"));
        // Built from the form's own intent so the challenge screen sees exactly those extras.
        TargetingChallengeActivity challenge = Robolectric.buildActivity(TargetingChallengeActivity.class, next).setup().get();
        TargetJobsTest.awaitText(challenge, "挑战金总额为0元");
        challenge.findViewById(R.id.submitbtn).performClick();
        // Waiting for the screen to finish ensures the goal exists on the server before the list
        // is read.
        Api.await(challenge::isFinishing);
        assertEquals(TargetingSuccessActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());
        // holiday on the first goal equals the xjday extra 5, so the choice reached the server
        // unchanged.
        assertEquals(5, Api.call("target/getMyTargetList", "consumerId", me).getAsJsonArray("target").get(0).getAsJsonObject().get("holiday").getAsInt());
        // The form is still open; choosing the second rest-day option and submitting again yields
        // xjday 8.
        form.findViewById(R.id.btn_select_twoxj).performClick();
        form.findViewById(R.id.submitbtn).performClick();
        assertEquals("8", shadowOf(form).getNextStartedActivity().getStringExtra("xjday"));
    }

    /** Job 61: the old messages show new likes and comments, my onlooking list and the coin messages. */
    @Test
    public void messagesShowCountsOnlookingAndCoins() throws Exception {
        // Only me holds the UserSession; other acts only through Api to produce a like, a comment
        // and a goal to onlook.
        String me = login("13900061001"), other = Api.login("13900061002");
        // The goal's first check-in id is what the like and the comment attach to.
        String adId = Api.call("attendance/getPage", "targetId", Api.punchedGoal(me, "旧消息跑步", "跑了五公里"))
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        Api.call("attendance/attendanceFabulous", "consumerId", other, "attendanceId", adId);
        Api.call("attendance/attendanceComment", "reviewers", other, "attendanceId", adId, "content", "加油");
        String early = Api.punchedGoal(other, "旧消息早睡", "十点睡");
        // me onlooks other's goal, so the onlooking list later has this goal's row.
        Api.call("together/gather", "consumerId", me, "targetId", early);
        FragmentActivity host = host(new MessagesFragmentJava());
        TextView likes = host.findViewById(R.id.textView4), comments = host.findViewById(R.id.textView4say);
        // Both counters must show 1, from the one like and the one comment; contentEquals compares
        // the shown CharSequence directly.
        Api.await(() -> "1".contentEquals(likes.getText()) && "1".contentEquals(comments.getText()));
        // Each entry tap is followed by building the screen it started, then waiting for the text
        // posted above.
        host.findViewById(R.id.con_praise).performClick();
        TargetJobsTest.awaitText(Robolectric.buildActivity(PraisedMsgActivity.class, shadowOf(host).getNextStartedActivity()).setup().get(), "跑了五公里");
        host.findViewById(R.id.con_discuss).performClick();
        TargetJobsTest.awaitText(Robolectric.buildActivity(CommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get(), "加油");
        host.findViewById(R.id.cons_wg).performClick();
        HomeMyOnLookerActivityTwo onlooking = Robolectric.buildActivity(HomeMyOnLookerActivityTwo.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Its comment count opens the goal's discussion, which reads the goal's id.
        row(onlooking.findViewById(R.id.rec), R.id.tv_target_content, "旧消息早睡").findViewById(R.id.stv_msg_num).performClick();
        // The discussion intent carries the onlooked goal's id as tid.
        assertEquals(early, shadowOf(onlooking).getNextStartedActivity().getStringExtra("tid"));
        RecyclerView messages = host.findViewById(R.id.rvList);
        // The message list is waited on until one row is bound; tapping it opens the coin
        // messages.
        Api.await(() -> messages.getChildCount() == 1);
        messages.getChildAt(0).performClick();
        MessageListActivity coins = Robolectric.buildActivity(MessageListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // row waits for the coin message whose name view shows 打卡目标, the goal punched above.
        row(coins.findViewById(R.id.rvList), R.id.tvMeCoinName, "打卡目标");
    }

    /** Job 62: an event is listed and its sign-up hands a 2-yuan order to the pay page: left unpaid, not joined; paid, joined; a joined event is checked in once a day and shows in its history. */
    @Test
    public void eventJoinPayCheckInAndHistory() throws Exception {
        // Fields are name/value pairs; the title is what row matches later, and bonus 100 is what
        // the event card shows as ￥100.
        Backend.seed("activity", "title", "旧活动早起", "bonus", "100", "image", "", "eState", "0",
                "ad_time", "06:00-08:00", "actTime", "12月", "endTime", "2099-12-31", "periods", "1");
        String me = login("13900062001");
        FragmentActivity host = host(new ActivitysNewJavaFragment());
        TextView join = row(host.findViewById(R.id.rec), R.id.textView2, "旧活动早起").findViewById(R.id.tv_btn);
        assertEquals("立即参与", join.getText().toString());
        join.performClick();
        MornCardActivity card = Robolectric.buildActivity(MornCardActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("￥100", ((TextView) card.findViewById(R.id.txt_money)).getText().toString());
        // First attempt: the pay page is closed without paying and torn down, which leads to the
        // 支付失败 toast and no joined event.
        ActivityController<PayActivity> pay = paySheet(card);
        pay.get().finish();
        pay.pause().stop().destroy();
        assertEquals("支付失败 ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Api.call("activity/getMyActivity", "consumerId", me).getAsJsonArray("myAct").size());
        // Paid: the server has the order the pay page shows paid and WeChat answers success; the page ends with the order and the user joins.
        // Frames run only as the test moves the clock, so the page's spinner (cut short by Robolectric) still runs when the answer comes.
        ShadowChoreographer.setPaused(true);
        // A fresh pay page starts a new order for the same event.
        pay = paySheet(card);
        // The second child of stv_order holds the order number; frames are stepped until it starts
        // with O, meaning the server's order arrived.
        TextView order = (TextView) ((ViewGroup) pay.get().findViewById(R.id.stv_order)).getChildAt(1);
        Api.frames(() -> order.getText().toString().startsWith("O"));
        // markPaid must come before the posted result, so the order is already paid when the page
        // reacts to the EventBus event.
        Backend.markPaid(order.getText().toString());
        EventBus.getDefault().post(new WxPayResult(1));
        Api.frames(pay.get()::isFinishing);
        pay.pause().stop().destroy();
        // Frames run normally again before waiting on the event card, which closes once the join
        // completes.
        ShadowChoreographer.setPaused(false);
        Api.frames(card::isFinishing);
        // The participation screen lists joined events; one grid cell means the paid sign-up
        // joined exactly one.
        MyparticipationActivity mine = Robolectric.buildActivity(MyparticipationActivity.class).setup().get();
        RecyclerView grid = mine.findViewById(R.id.rec_grids);
        Api.await(() -> grid.getChildCount() == 1);
        // Tapping the joined event checks in; the outcome shows in a dialog, waited on until it is
        // showing.
        grid.getChildAt(0).performClick();
        Api.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("打卡成功", ((TextView) sign.findViewById(R.id.txt_sign_state)).getText().toString());
        sign.findViewById(R.id.btn_history).performClick();
        SignActivityHistoryActivity history = Robolectric.buildActivity(SignActivityHistoryActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        Object calendar = history.findViewById(R.id.calendarView);
        // The calendar's private mSchemes map is read by reflection; it fills once the history
        // arrives, and its first entry's scheme text marks today signed in.
        Api.await(() -> !((Map<?, ?>) ReflectionHelpers.getField(calendar, "mSchemes")).isEmpty());
        Calendar today = ((Map<?, Calendar>) ReflectionHelpers.getField(calendar, "mSchemes")).values().iterator().next();
        assertEquals("已签到", ReflectionHelpers.getField(today, "scheme"));
        // A second check-in the same day is refused with a toast instead of a dialog.
        grid.getChildAt(0).performClick();
        Api.await(() -> "今天已经打过卡了".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the event's sign-up and builds the pay page it starts. */
    private static ActivityController<PayActivity> paySheet(MornCardActivity card) throws Exception {
        card.findViewById(R.id.btn_apply).performClick();
        // peekNextStartedActivity leaves the intent queued so getNextStartedActivity below can
        // take it.
        Api.frames(() -> shadowOf(card).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PayActivity.class, shadowOf(card).getNextStartedActivity()).setup();
    }

    /** Logs the older modules' session (UserSession) in for a phone verified by its SMS code; returns the consumer_id. */
    private static String login(String phone) throws Exception {
        String id = Api.login(phone);
        // A one-element array lets the anonymous callback store its answer; it stays null until
        // either callback runs.
        String[] answer = {null};
        UserSession.loginByPhone(RuntimeEnvironment.getApplication(), phone, "", new UserSession.LoginCallback() {
            @Override
            public void onSuccess(String msg) {
                answer[0] = msg;
            }

            @Override
            public void onFailure(String msg) {
                // Failure also fills the answer, so the wait ends and the isLogin assertion is
                // what reports it.
                answer[0] = msg;
            }
        });
        Api.await(() -> answer[0] != null);
        assertTrue(UserSession.isLogin());
        return id;
    }

    private static FragmentActivity host(Fragment fragment) {
        // The bare activity is run through its lifecycle first; commitNow then adds the fragment
        // synchronously so its views exist on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The list's row whose view id shows the text, once the server's answer has arrived. */
    private static View row(RecyclerView list, int id, String text) throws InterruptedException {
        // find is retried inside await until a bound row shows the text, then called once more to
        // return that row.
        Api.await(() -> find(list, id, text) != null);
        return find(list, id, text);
    }

    private static View find(RecyclerView list, int id, String text) {
        // Only attached children are searched, so rows scrolled out of view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // The first child whose view shows exactly the text wins; rows without that view id
            // are skipped.
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
