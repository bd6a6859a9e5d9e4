/*
 * Checks the home tab's feeds and row actions in a running MainActivity. Each test seeds users,
 * goals, follows and onlooks through Api calls, then logs one user in with logIn from HomeTestBase
 * and reads or taps views found by their text. frag searches the fragment tree through child
 * managers, so tests can reach the feed fragments nested under the home fragment. row, tap, await,
 * shown and pause come from HomeTestBase, and pause sits before each repeated tap.
 */
package com.tordato.sixsixpunchcard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.home.fragment.FollowFragment;
import com.tordato.sixsixpunchcard.home.fragment.HomeFragment;
import com.tordato.sixsixpunchcard.home.fragment.OnlookersFragment;
import com.tordato.sixsixpunchcard.home.fragment.RecommendFragment;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The home tab's feeds and the action bar of their rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest extends HomeTestBase {

    /**
     * Depth first: each fragment is tested, then its child manager searched before the next
     * sibling, so the first match in that order is returned; null when none exists at any depth.
     */
    static <T extends Fragment> T frag(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = frag(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The text shown in a fragment's view, or null. */
    static TextView in(Fragment f, String text) {
        // Returns whatever find yields for the fragment's current view.
        return find(f.getView(), text);
    }

    // Job 6: 推荐 pages by 10 and loads more; 关注 shows followed users only; 围观 the onlooked goals and the header.
    @Test
    public void feedsPageAndFilter() throws Exception {
        // other posts 11 goals; stranger posts one that the followed-only feed must not show.
        String other = Api.login("13800000601"), stranger = Api.login("13800000603");
        Api.punchedGoal(stranger, "陌生", "陌生人的打卡");
        String onlooked = null;
        // After the loop onlooked holds goal 11, the last posted and the only one onlooked.
        for (int i = 1; i <= 11; i++) onlooked = Api.punchedGoal(other, "目标" + i, "feed第" + i + "条");
        String me = logIn("13800000602");
        Api.call("follow/follow", "consumerId", me, "followedId", other);
        Api.call("together/gatherTarget", "consumerId", me, "targetId", onlooked);
        MainActivity a = main();
        RecommendFragment recommend = frag(a.getSupportFragmentManager(), RecommendFragment.class);
        await(() -> in(recommend, "feed第11条") != null);
        RecyclerView list = recommend.getView().findViewById(R.id.recyclerView);
        // Twelve check-ins exist, but the first page holds 10; feed第1条 appears only after loading
        // more and scrolling to position 10.
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) recommend.getView().findViewById(R.id.smartRefresh)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() > 10);
        // Scrolling binds the loaded rows, since in only finds text in views that are laid out.
        list.scrollToPosition(10);
        await(() -> in(recommend, "feed第1条") != null);

        TabLayout tabs = frag(a.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.tabLayout);
        // Tab 0 is the followed feed and tab 2 the onlooked feed, as used in this test.
        tabs.getTabAt(0).select();
        FollowFragment follow = frag(a.getSupportFragmentManager(), FollowFragment.class);
        await(() -> in(follow, "feed第11条") != null);
        // Checked right after the followed user's row shows, so it looks at the loaded page rather
        // than waiting.
        assertNull(in(follow, "陌生人的打卡"));

        tabs.getTabAt(2).select();
        OnlookersFragment onlookers = frag(a.getSupportFragmentManager(), OnlookersFragment.class);
        await(() -> in(onlookers, "feed第11条") != null);
        // Only goal 11 was onlooked, so the feed must not show goal 10.
        assertNull(in(onlookers, "feed第10条"));
        assertEquals("1/3", ((TextView) onlookers.getView().findViewById(R.id.tvThree)).getText().toString());
    }

    // Job 7: like a check-in, then take the like back; the count and colour follow.
    @Test
    public void likeAndUnlike() throws Exception {
        Api.punchedGoal(Api.login("13800000701"), "读书", "读书第一天");
        logIn("13800000702");
        main();
        TextView love = row("读书第一天").findViewById(R.id.tvLove);
        love.performClick();
        // Either toast counts as a success here.
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()) || "已点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", love.getText().toString());
        // The red text colour marks a like made by the logged-in user.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_red), love.getCurrentTextColor());
        pause();
        love.performClick();
        await(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", love.getText().toString());
    }

    // Job 8: the comment sheet: an empty comment is refused; a comment and a reply are posted and counted, then deleted.
    @Test
    public void commentPostAndDelete() throws Exception {
        String goal = Api.punchedGoal(Api.login("13800000801"), "写字", "写字第一天");
        // A third account likes the check-in, so the row later shows a like that is not the
        // logged-in user's.
        Api.call("attendance/attendanceFabulous", "consumerId", Api.login("13800000803"), "attendanceId",
                Api.call("attendance/getPage", "targetId", goal).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        logIn("13800000802");
        main();
        TextView count = row("写字第一天").findViewById(R.id.tvComment);
        count.performClick();
        // Sending with an empty editor is refused at once with a toast.
        tap("发送");
        assertEquals("回复内容不可以为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) await("发送").getRootView().findViewById(R.id.etCommentEditor)).setText("写得真好");
        pause();
        tap("发送");
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        await("写得真好");
        assertEquals("1", count.getText().toString());
        // Another user's like stays theirs: once synced, the row does not show it as mine.
        long synced = System.currentTimeMillis() + 1500;
        // Polls until 1.5 seconds of wall time have passed.
        await(() -> System.currentTimeMillis() > synced);
        TextView love = row("写字第一天").findViewById(R.id.tvLove);
        assertEquals("1", love.getText().toString());
        assertNotEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_red), love.getCurrentTextColor());
        // Each reply is addressed to the comment by tapping its row; it counts as posted once the
        // shown text contains ": reply]".
        for (String reply : new String[]{"再接再厉", "明天继续"}) {
            pause();
            row("写得真好").findViewById(R.id.constrainRoot).performClick();
            ((EditText) await("发送").getRootView().findViewById(R.id.etCommentEditor)).setText(reply);
            tap("发送");
            await(() -> shown().contains(": " + reply + "]"));
        }
        // One comment plus two replies gives 3 on the row's counter.
        assertEquals("3", count.getText().toString());
        // The replies stand one under another, each across the whole sheet.
        ViewGroup replies = row("写得真好").findViewById(R.id.llBottom);
        await(() -> replies.getWidth() > 0 && replies.getChildAt(0).getWidth() == replies.getWidth() && replies.getChildAt(1).getWidth() == replies.getWidth());
        row("写得真好").findViewById(R.id.constrainRoot).performLongClick();
        tap("删除");
        tap("确定");
        // Deleting the comment takes its replies too, so the counter falls from 3 to 0.
        await(() -> find("写得真好") == null);
        assertEquals("0", count.getText().toString());
    }

    // Job 9: onlook a staked goal from 推荐 (the button turns into its nutrient value), then cancel it from 围观:
    // its owner punched in today, so the share of the stake is missed.
    @Test
    public void onlookAndCancel() throws Exception {
        // Creates a 21-day goal staked with 8; marking its order paid starts it, and the goal id
        // comes from the same order response.
        JsonObject order = Api.call("spay/payOrder", "consumerId", Api.login("13800000901"), "title", "健身", "tDays", "21", "bet", "8", "payWay", "1");
        Backend.markPaid(order.get("orderNo").getAsString());
        String goal = order.get("targetId").getAsString();
        // The owner punches in today, which is why the cancel dialog below says the share was
        // missed.
        Api.call("target/attendance", "targetId", goal, "content", "健身第一天", "genre", "1", "imgUrls", "");
        String me = logIn("13800000902");
        MainActivity a = main();
        TextView onlooker = row("健身第一天").findViewById(R.id.tvOnlooker);
        // A staked goal's button offers 围观分钱 before onlooking, then shows the nutrient value.
        assertEquals("围观分钱", onlooker.getText().toString());
        onlooker.performClick();
        await(() -> onlooker.getText().toString().startsWith("养分值"));
        ((TabLayout) frag(a.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        OnlookersFragment onlookers = frag(a.getSupportFragmentManager(), OnlookersFragment.class);
        await(() -> in(onlookers, "取消围观") != null);
        in(onlookers, "取消围观").performClick();
        await("太可惜了，差一点就可以瓜分挑战金了，以后记得和Ta破冰哟～");
        // The goal still runs: the server dropped the onlooker.
        assertEquals(1, Api.call("target/getTargetHeadInfo", "loginId", me, "targetId", goal).get("show_status").getAsInt());
    }

    // Job 10: share a goal to WeChat: refused without WeChat, handed to WeChat with the goal's link once it is there.
    @Test
    public void share() throws Exception {
        String goal = Api.punchedGoal(Api.login("13800001001"), "背单词", "背单词第一天");
        logIn("13800001002");
        MainActivity a = main();
        row("背单词第一天").findViewById(R.id.ivShare).performClick();
        tap("微信");
        assertEquals("请先安装分享的应用", ShadowToast.getTextOfLatestToast());
        // Installing a PackageInfo with this package name makes the shadow package manager report
        // the sharing app present.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wx);
        pause();
        row("背单词第一天").findViewById(R.id.ivShare).performClick();
        tap("微信");
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text ends with the goal's share link carrying its targetId.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("_share.html?targetId=" + goal));
    }
}
