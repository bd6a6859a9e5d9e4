/*
 * Exercises a user's personal page against the Api backend. Each test logs in one phone on the
 * server as the viewed user and stores a second phone's login as the viewer. page builds
 * MainActivity, asks PersonalActivity.start to launch the page and builds the started activity
 * from its intent. nick reads the viewed user's nickname from the server so the page can be
 * awaited on it, and toasts, dialogs and menu items are reached through the HomeTestBase helpers.
 */
package com.tordato.sixsixpunchcard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.steven.selectimage.model.Image;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** A user's personal page: follow, blacklist and report. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest extends HomeTestBase {

    static Activity page(String otherId) throws Exception {
        MainActivity main = main();
        PersonalActivity.start(main, otherId);
        // next does not wait, so PersonalActivity.start must have recorded the start by the time
        // it returns.
        return next(main);
    }

    static String nick(String id) throws Exception {
        // The user's own id is passed as both loginId and otherId, so the head info is read as
        // that user sees it.
        return Api.call("consumer/getPersonalHeadInfo", "loginId", id, "otherId", id).get("nick_name").getAsString();
    }

    // Job 14: the page shows the user's name and goals; each goal's share (job 10) links that goal.
    @Test
    public void personalPage() throws Exception {
        String other = Api.login("13800001401");
        String[] goals = {Api.punchedGoal(other, "冥想", "冥想第一天"), Api.punchedGoal(other, "慢跑", "慢跑第一天")};
        logIn("13800001402");
        Activity page = page(other);
        await(nick(other));
        await("冥想");
        await("GOAL 1");
        await("私信");
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // A package is registered as installed on the page's package manager before sharing; the
        // 微信 option is tapped next.
        shadowOf(page.getPackageManager()).installPackage(wx);
        for (int i = 0; i < 2; i++) {
            // Row i belongs to goal i, because goals[] was created in the same order; the share
            // icon is looked up inside that row only.
            row(i == 0 ? "冥想" : "慢跑").findViewById(R.id.ivShare).performClick();
            tap("微信");
            String text = shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
            // The shared text must end with "?targetId=" and then the goal id; 10 is that marker's
            // length, so the substring starts right after it.
            assertEquals(goals[i], text.substring(text.indexOf("?targetId=") + 10));
            // pause lets the click guard run out before the next row's share tap.
            pause();
        }
    }

    // Job 15: follow, then unfollow after the confirm.
    @Test
    public void followAndUnfollow() throws Exception {
        String other = Api.login("13800001501");
        logIn("13800001502");
        Activity page = page(other);
        await(nick(other));
        TextView follow = page.findViewById(R.id.tvAttention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The label is polled rather than read once, since it changes only after the looper has
        // run.
        await(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("关注成功~", ShadowToast.getTextOfLatestToast());
        follow.performClick();
        // Tapping 已关注 asks for confirmation, and the question quotes the nickname read again from
        // the server.
        await("确定不再关注“" + nick(other) + "”吗？");
        tap("确定");
        await(() -> "关注".equals(follow.getText().toString()));
        assertEquals("取消关注成功~", ShadowToast.getTextOfLatestToast());
    }

    // Job 16: blacklist from the more menu, which then offers to take it back.
    @Test
    public void blacklistAndBack() throws Exception {
        String other = Api.login("13800001601");
        String me = logIn("13800001602");
        // The follow is set up on the server directly, so the page opens already showing 已关注.
        Api.call("follow/follow", "consumerId", me, "followedId", other);
        Activity page = page(other);
        await("已关注");
        page.findViewById(R.id.ivMore).performClick();
        tap("拉黑");
        await(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        await("关注");
        page.findViewById(R.id.ivMore).performClick();
        // While the user is blacklisted, the more menu offers 取消拉黑, and after removal it offers 拉黑
        // again.
        tap("取消拉黑");
        await(() -> "已移出黑名单".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.ivMore).performClick();
        await("拉黑");
    }

    // Job 17: report from the more menu; an empty text is not sent, a written one goes with a picked image.
    @Test
    public void report() throws Exception {
        String other = Api.login("13800001701");
        logIn("13800001702");
        Activity page = page(other);
        await(nick(other));
        page.findViewById(R.id.ivMore).performClick();
        tap("举报");
        Activity report = next(page);
        await("广告软文");
        tap("提交");
        // No toast at all has been shown in this test, so the empty submit produced none and left
        // the screen open.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        // Storage and camera permissions are granted before the picture tile is tapped.
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView pics = report.findViewById(R.id.recyclerViewPic);
        // The picture list has one child before the pick and two after it.
        await(() -> pics.getChildCount() == 1);
        pics.getChildAt(0).performClick();
        tap("从相册选择");
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        File file = new File(report.getCacheDir(), "shot.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Image image = new Image();
        image.setPath(file.getPath());
        ArrayList<Image> picked = new ArrayList<>(Collections.singletonList(image));
        // The picker's reply is sent back for the same intent it was started with, carrying a
        // one-Image list under EXTRA_RESULT that points at a three-byte file.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", picked));
        await(() -> pics.getChildCount() == 2);
        ((EditText) report.findViewById(R.id.et_input_target)).setText("发广告");
        tap("提交");
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The report screen finishes itself after the success toast.
        assertTrue(report.isFinishing());
    }
}
