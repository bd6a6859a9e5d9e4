/*
 * Covers a goal's public page, a single check-in's details and the picture viewer, using
 * HomeTestBase helpers to log in, open MainActivity, find feed rows, tap shown text and wait. Each
 * test first builds server state through Api with one account, then logs the app in as another, so
 * every screen is seen by a visitor.
 */
package com.tordato.sixsixpunchcard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.home.activity.ClockDetailsActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A goal's public page, one check-in's details and the picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest extends HomeTestBase {

    // Job 11: the feed's onlooker count opens the goal's page: its header, its check-ins and, on 养分, its onlookers.
    @Test
    public void goalPage() throws Exception {
        String owner = Api.login("13800001101");
        String goal = Api.punchedGoal(owner, "练琴", "练琴第一天");
        // A third account onlooks the goal, so the page has an onlooker of its own.
        Api.call("together/gatherTarget", "consumerId", Api.login("13800001103"), "targetId", goal);
        logIn("13800001102");
        MainActivity main = main();
        // The row is found by its check-in text; its tvSee view is the link into the goal's page.
        row("练琴第一天").findViewById(R.id.tvSee).performClick();
        Activity page = next(main);
        await("练琴");
        // With bet 0 the stake reads ¥0.0.
        await("挑战金¥0.0");
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        await("养分值0");
    }

    // Job 12: one check-in's details with its comments; a comment posted there joins the list.
    // Onlooking there marks the goal in the feeds, 关注 (not shown yet) taking the news without an error.
    @Test
    public void checkInDetails() throws Exception {
        String owner = Api.login("13800001201");
        String goal = Api.punchedGoal(owner, "长跑", "长跑第一天");
        // The check-in id is read from the first item of the goal's first page of check-ins, which
        // holds the only one posted.
        String id = Api.call("attendance/getPage", "loginId", owner, "targetId", goal, "page", "1", "pageSize", "10").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        Api.call("attendance/attendanceComment", "attendanceId", id, "reviewers", owner, "content", "坚持住", "parentId", "0");
        logIn("13800001202");
        MainActivity main = main();
        // The feed row's onlooker label is kept so the test can watch it change after onlooking
        // from the details screen.
        TextView feed = row("长跑第一天").findViewById(R.id.tvOnlooker);
        // Opens the details directly by check-in id rather than from the row.
        ClockDetailsActivity.start(main, id);
        next(main);
        await("长跑第一天");
        await("坚持住");
        tap("说点什么吧...");
        ((EditText) await("发送").getRootView().findViewById(R.id.etCommentEditor)).setText("加油");
        tap("发送");
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        await("加油");
        tap("围观");
        // The wait is on main's feed label, so the onlook must reach the feed, not just the
        // details screen.
        await(() -> feed.getText().toString().startsWith("养分值"));
        idle();
        // An empty EventBus log shows that delivering the news to the 关注 feed, not created yet,
        // raised no error.
        assertEquals(Collections.emptyList(), ShadowLog.getLogsForTag("EventBus"));
    }

    // Job 13: a check-in's picture opens the full-screen viewer, which saves it; a tap closes it.
    @Test
    public void pictures() throws Exception {
        String owner = Api.login("13800001301");
        String goal = Api.call("spay/payOrder", "consumerId", owner, "title", "画画", "tDays", "21", "bet", "0", "payWay", "0").get("id").getAsString();
        // imgUrls "a.png" gives the check-in one picture, so the picture list should have exactly
        // one child.
        Api.call("target/attendance", "targetId", goal, "content", "画画第一天", "genre", "1", "imgUrls", "a.png");
        String id = Api.call("attendance/getPage", "loginId", owner, "targetId", goal, "page", "1", "pageSize", "10").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        logIn("13800001302");
        MainActivity main = main();
        ClockDetailsActivity.start(main, id);
        Activity details = next(main);
        await("画画第一天");
        androidx.recyclerview.widget.RecyclerView pics = details.findViewById(R.id.recyclerViewPic);
        await(() -> pics.getChildCount() == 1);
        pics.getChildAt(0).findViewById(R.id.ivFirst).performClick();
        Activity viewer = next(details);
        // idle() is called so the viewer's pending work has run before the long press.
        idle();
        // A long press offers 保存; it asks for storage, and after the grant the picture is saved.
        viewer.findViewById(R.id.photo_photoview).performLongClick();
        tap("保存");
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result callback is invoked by hand with the recorded request code, since
        // Robolectric's grant alone does not deliver it.
        viewer.onRequestPermissionsResult(shadowOf(viewer).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        viewer.findViewById(R.id.photo_photoview).performClick();
        // A single tap on the photo finishes the viewer.
        assertTrue(viewer.isFinishing());
    }
}
