/*
 * Tests the Messages tab and its screens for a user whose messages come from another user's direct
 * server calls. Each test makes users with Api.login and has the other user like, comment, follow
 * or gather on a goal. It then logs the first user into the app with messages and clicks through.
 * Started screens are picked up with next. Content is checked with shown, which joins every
 * visible TextView's text in brackets, so assertions look for substrings. Rows are located with
 * find, which returns the list row instead of the inner TextView, so a click reaches the row's
 * handler.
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

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 44-50: the Messages tab, its message screens and chat, for a user the app has logged in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    // Jobs 44 and 46: unread counts show on the Messages tab; opening the likes lists the liker and clears the count.
    @Test
    public void unreadCountsShownAndClearedByOpeningLikes() throws Exception {
        // me is the user whose messages are checked, fan acts on me, and other is fan's nickname
        // as the lists show it.
        String me = Api.login("13800004401"), fan = Api.login("13800004402"), other = nick(fan);
        // The like targets the first check-in of a newly punched goal, whose id att looks up.
        Api.call("attendance/attendanceFabulous", "consumerId", fan, "attendanceId", att(Api.punchedGoal(me, "读书", "读了十页")));
        Api.call("consumer/follow", "consumerId", fan, "followedId", me);
        MainActivity main = messages("13800004401");
        TextView likes = main.findViewById(R.id.tvPraised);
        // Each count shows as the label, two spaces and the number; both counts must show before
        // the tab is inspected.
        Api.await(() -> likes.getText().toString().equals("获赞  1") && shown(main).contains("新粉丝  1"));
        TabLayout tabs = main.findViewById(R.id.tlMessageTab);
        // The first tab's red dot marks that there are unread counts.
        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_red).getVisibility());
        likes.performClick();
        // next takes the started Intent without waiting, so it relies on the click starting the
        // screen at once.
        Activity praised = next();
        Api.await(() -> shown(praised).contains(other) && shown(praised).contains("读了十页"));
        // Opening the likes clears only the like count: that label loses its number while the
        // new-fan count stays at 1.
        Api.await(() -> likes.getText().toString().equals("获赞"));
        assertTrue(shown(main).contains("新粉丝  1"));
    }

    // Job 45: system messages list the welcome message.
    @Test
    public void systemMessagesList() throws Exception {
        Api.login("13800004501");
        // A new user is expected to already have the welcome system message, so no setup call is
        // needed.
        Activity system = open(messages("13800004501"), R.id.tvSystem);
        Api.await(() -> shown(system).contains("欢迎加入"));
    }

    // Job 47: a received comment is listed and replied to.
    @Test
    public void replyToReceivedComment() throws Exception {
        Activity comments = commentsWith("13800004701", "13800004702", "坚持住");
        // reply opens the input dialog from the comment row and submits it; the row then shows it
        // as replied.
        reply(comments, "谢谢");
        Api.await(() -> shown(comments).contains("已回复"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    // Job 47's checks: an empty reply and one with a banned word are refused; the comment stays unreplied.
    @Test
    public void emptyOrSensitiveReplyRefused() throws Exception {
        Activity comments = commentsWith("13800004703", "13800004704", "第一条评论");
        // Text that is only spaces counts as empty: the toast shows at once and the input dialog
        // stays open.
        reply(comments, "  ");
        assertEquals("回复内容不可以为空哦", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog is dismissed by hand so the next reply opens a fresh one.
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(1000); // the app ignores a second tap on a button within a second
        reply(comments, "你是傻逼");
        // This refusal arrives later rather than on the click, so it is awaited instead of
        // asserted straight away.
        Api.await(() -> "内容包含敏感词，请修改".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(comments).contains("回复"));
        assertFalse(shown(comments).contains("已回复"));
    }

    // Job 48: a new fan is listed and followed back.
    @Test
    public void followBackNewFan() throws Exception {
        String me = Api.login("13800004801"), fan = Api.login("13800004802"), other = nick(fan);
        // The follow only goes from fan to me; following back turns the row's button into the
        // mutual label.
        Api.call("consumer/follow", "consumerId", fan, "followedId", me);
        Activity fans = open(messages("13800004801"), R.id.tvFans);
        Api.await(() -> shown(fans).contains(other));
        // Clicks the first follow button in the window; the list holds only this one fan.
        fans.findViewById(R.id.tvItemRightGz).performClick();
        Api.await(() -> shown(fans).contains("相互关注"));
    }

    // Job 49: an onlooker of my goal is listed with the goal.
    @Test
    public void onlookMessagesList() throws Exception {
        String me = Api.login("13800004901"), fan = Api.login("13800004902"), other = nick(fan);
        // The fan gathers on my goal, and the onlook screen lists the fan's name with the goal's
        // title.
        Api.call("together/gatherTarget", "consumerId", fan, "targetId", Api.punchedGoal(me, "跑步", "五公里"));
        Activity gather = open(messages("13800004901"), R.id.tvGather);
        Api.await(() -> shown(gather).contains(other) && shown(gather).contains("跑步"));
    }

    // Job 50: 私信 on a fan's page opens the chat; the sent message shows there, the peer in the chat list, and the chat again from it.
    @Test
    public void sentChatMessageShowsInChatAndChatList() throws Exception {
        String me = Api.login("13800005001"), fan = Api.login("13800005002"), other = nick(fan);
        Api.call("consumer/follow", "consumerId", fan, "followedId", me);
        MainActivity main = messages("13800005001");
        Activity fans = open(main, R.id.tvFans);
        Api.await(() -> shown(fans).contains(other));
        fans.findViewById(R.id.ivItemHead).performClick();
        Activity page = next();
        TextView love = page.findViewById(R.id.tvLove);
        // The page fills in this button's text only after its answer arrives, so the text is
        // awaited before the click.
        Api.await(() -> "私信".equals(love.getText().toString()));
        love.performClick();
        Activity chat = next();
        // The chat is ready once it shows the peer's name.
        Api.await(() -> shown(chat).contains(other));
        send(chat, "你好呀");
        Api.await(() -> shown(chat).contains("你好呀"));
        TabLayout tabs = main.findViewById(R.id.tlMessageTab);
        // The second tab holds the chat list, where the peer appears after a message has been
        // sent.
        tabs.getTabAt(1).select();
        View list = main.findViewById(R.id.rvChatList);
        Api.await(() -> find(list, other) != null);
        // find returns the list row, so this click opens the chat again, and it has to show the
        // earlier message.
        find(list, other).performClick();
        Activity again = next();
        Api.await(() -> shown(again).contains("你好呀"));
    }

    /** Logs the phone's user in as the app stores it, starts the launcher and opens the Messages tab. */
    private static MainActivity messages(String phone) throws Exception {
        // Stores the login in LoginManager only; ChatApp.consumer_id and UserSession are not set
        // here.
        LoginManager.getInstance().loginIn(new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(2).select();
        // Lets the tab switch and the fragment's first posted work run before callers start
        // waiting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the Messages tab's entry and builds the screen it started. */
    private static Activity open(Activity main, int entry) throws Exception {
        ((View) main.findViewById(R.id.tvSystem).getParent()).findViewById(entry).performClick();
        // The entry is looked up through the parent of tvSystem, the group that holds the message
        // entries; the click has to start its screen at once for next to find it.
        return next();
    }

    /** The comments screen of a user whose check-in another user commented on. */
    private static Activity commentsWith(String phone, String otherPhone, String text) throws Exception {
        // The other user comments on the first check-in of a new goal of mine; the screen is
        // returned once the comment and its reply button both show.
        String me = Api.login(phone), other = Api.login(otherPhone);
        Api.call("attendance/attendanceComment", "reviewers", other, "attendanceId", att(Api.punchedGoal(me, "早睡", "十点睡")), "content", text);
        Activity comments = open(messages(phone), R.id.tvComment);
        Api.await(() -> shown(comments).contains(text) && shown(comments).contains("回复"));
        return comments;
    }

    private static void reply(Activity comments, String text) {
        // This id belongs to the row's reply button, and its click shows the input dialog as the
        // latest dialog.
        comments.findViewById(R.id.comment_item_like).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etCommentEditor)).setText(text);
        input.findViewById(R.id.tvCommentCommit).performClick();
    }

    private static void send(Activity chat, String text) {
        // The send bar is the parent of the view reading send; its first child is the input and
        // its second the button, an order this relies on.
        ViewGroup bar = (ViewGroup) find(chat.getWindow().getDecorView(), "发送").getParent();
        ((EditText) bar.getChildAt(0)).setText(text);
        bar.getChildAt(1).performClick();
    }

    private static Activity next() throws Exception {
        // Takes the oldest started Intent not yet consumed; when nothing was started it is null
        // and the next line throws NullPointerException.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds whatever class the Intent names, so callers need not know which screen opened.
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
    }

    private static String att(String goal) throws Exception {
        // Returns the adId of the first entry in the goal's check-in list, the check-in that likes
        // and comments then target.
        return Api.call("target/getAttendance", "targetId", goal).getAsJsonObject("target").getAsJsonArray("adList")
                .get(0).getAsJsonObject().get("adId").getAsString();
    }

    /** The user's id becomes its nickname, as lists show it. */
    private static String nick(String id) throws Exception {
        // Rows show nick_name, so lists are matched against it.
        return Api.call("consumer/get", "consumerId", id).get("nick_name").getAsString();
    }

    private static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Starts from the activity's decor view, so text in dialogs, which have their own windows,
        // is left out.
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Only shown views count, so hidden labels do not match; each text is wrapped in brackets,
        // giving for example [a][b].
        if (view.isShown() && view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown TextView (or the row holding it, when it is in a list) with this text. */
    private static View find(View view, String text) {
        // An exact match on a TextView that is shown.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                // A hit inside a RecyclerView is replaced by that list's direct child, its row;
                // since each level up checks again, the outermost list's row wins when lists are
                // nested.
                return view instanceof androidx.recyclerview.widget.RecyclerView ? ((ViewGroup) view).getChildAt(i) : hit;
            }
        }
        return null;
    }
}
