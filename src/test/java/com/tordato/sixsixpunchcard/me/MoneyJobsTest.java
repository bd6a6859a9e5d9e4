/*
 * Robolectric UI tests for the money parts of the me tab: balance and withdrawal, the balance
 * detail tabs with paging, coins with an exchange, and coin details. Each test logs in with its
 * own phone number and builds its data on the in-memory Backend through Api.call. It then opens
 * screens from the me tab with the MeScreens helpers and waits for the shown text to match what
 * the backend stored. Tests that need money first win a stake through wonStake.
 */
package com.tordato.sixsixpunchcard.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.me.fragment.BalanceAllDetailsFragment;
import com.tordato.sixsixpunchcard.me.fragment.BalanceInputDetailsFragment;
import com.tordato.sixsixpunchcard.me.fragment.BalanceOutputDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Jobs 39-42: my balance and withdrawal, balance details, coins and coin details. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends MeScreens {

    /** A 2-yuan stake on a one-day goal, paid and punched in: the stake comes back to my balance. */
    private static void wonStake(String me) throws Exception {
        // With payWay 1 and a bet of 2, the backend stores an unpaid goal (state 0) and an order,
        // and answers with orderNo and targetId.
        JsonObject order = Api.call("spay/payOrder", "consumerId", me, "title", "早睡", "tDays", "1", "bet", "2", "payWay", "1");
        // Paying the order moves the goal to running (state 1); without this the check-in below is
        // refused because the goal is not running.
        Backend.markPaid(order.get("orderNo").getAsString());
        // A one-day goal is complete after this one check-in, so the backend's settle marks it
        // succeeded and refunds the 2-yuan bet: balance 0 + 2 = 2.0.
        Api.call("target/attendance", "targetId", order.get("targetId").getAsString(), "content", "早睡了", "genre", "1", "imgUrls", "");
    }

    // Job 39: the balance shows; the first tap on 提现 binds WeChat, the next applies and shows 审核中.
    @Test
    public void balanceAndWithdraw() throws Exception {
        wonStake(login("13900390001"));
        // Registers a package under WeChat's package name with Robolectric's package manager, so a
        // lookup for it in this test finds it installed.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Activity b = open(meTab(), R.id.clMeAccount);
        Api.await(() -> text(b, R.id.tvMeBalanceNumber).equals("2.0"));
        click(b, R.id.tvMeBalanceTxBottom);
        toast("绑定成功");
        Thread.sleep(1000);
        click(b, R.id.tvMeBalanceTxBottom);
        toast("提现申请已提交，请等待审核");
        // The withdrawal takes the whole 2.0 and leaves a pending draw record, so the balance
        // reads 0.0 and the button shows the pending-review state.
        Api.await(() -> text(b, R.id.tvMeBalanceTxBottom).equals("审核中") && text(b, R.id.tvMeBalanceNumber).equals("0.0"));
    }

    // Job 39's rule: less than 1 yuan is not withdrawn.
    @Test
    public void withdrawUnderOneYuanRefused() throws Exception {
        String me = login("13900390002");
        Activity b = open(meTab(), R.id.clMeAccount);
        Api.await(() -> text(b, R.id.tvMeBalanceNumber).equals("0.0"));
        click(b, R.id.tvMeBalanceTxBottom);
        toast("最小提现1元");
        // A refused withdrawal adds no draw record, so this user's record list stays empty.
        assertEquals(0, Api.call("consumer/getAransferRecord", "consumerId", me).getAsJsonArray("record").size());
    }

    // Job 40: balance details: all records, income only, expense only.
    @Test
    public void balanceDetails() throws Exception {
        String me = login("13900400001");
        wonStake(me);
        // Binding an account first lets base/transferApply withdraw the whole 2.0, which leaves
        // one +2.0 refund row and one -2.0 withdrawal row.
        Api.call("consumer/bindAccount", "consumerId", me, "wxaccount", "wx400", "wechatAccount", "小王");
        Api.call("base/transferApply", "consumerId", me);
        Activity b = open(meTab(), R.id.clMeAccount);
        // A touch on the title bar's 明细 reaches the button that opens the details.
        View label = b.findViewById(R.id.tvTbarRightBtnOne);
        assertEquals("明细", text(b, R.id.tvTbarRightBtnOne));
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // Taps the centre of the label: a DOWN then an UP at the same window point, sent through
        // the decor view.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            b.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + label.getWidth() / 2f, at[1] + label.getHeight() / 2f, 0));
        }
        Activity d = next(b);
        // Rows come newest first, so the -2.0 withdrawal comes before the +2.0 refund.
        Api.await(() -> shown(page(d, BalanceAllDetailsFragment.class)).matches(".*-2\\.0.*\\+2\\.0.*"));
        TabLayout tabs = d.findViewById(R.id.tlBalanceDetailsTab);
        // Selecting tabs 1 and 2 makes their fragments create views, so page() can find them
        // below.
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        Api.await(() -> {
            String in = shown(page(d, BalanceInputDetailsFragment.class)), out = shown(page(d, BalanceOutputDetailsFragment.class));
            return in.contains("+2.0") && !in.contains("-2.0") && out.contains("-2.0") && !out.contains("+");
        });
        // With 16 records, a pull up on 全部 brings the 16th after the first page of 15.
        for (int i = 0; i < 14; i++) wonStake(me);
        tabs.getTabAt(0).select();
        View all = page(d, BalanceAllDetailsFragment.class);
        SmartRefreshLayout pull = all.findViewById(R.id.srBalanceAll);
        RecyclerView.Adapter<?> rows = ((RecyclerView) all.findViewById(R.id.rvBalanceAll)).getAdapter();
        // A refresh reloads page 1, which waits until 15 of the 16 rows show and the refresh has
        // finished.
        pull.autoRefresh();
        Api.frames(() -> rows.getItemCount() == 15 && pull.getState() == RefreshState.None);
        pull.autoLoadMore();
        Api.frames(() -> rows.getItemCount() == 16);
    }

    /**
     * Returns the view of the first fragment of this type that has one. Until then it returns a
     * new empty View, so the polling callers keep waiting and never get null.
     */
    private static View page(Activity a, Class<?> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f.getView();
        return new View(a);
    }

    // Job 41: my coins and tasks; 100 coins buy one more onlook (G100002).
    @Test
    public void coinsAndExchange() throws Exception {
        String me = login("13900410001");
        try {
            // Signs in once on each of the 20 days before today, by moving the backend clock back
            // 20 down to 1 days. Each sign-in pays 5 coins once per day, so 20 × 5 = 100.
            for (int day = 20; day > 0; day--) {
                Backend.dayOffset = -day;
                Api.call("coin/signIn", "consumerId", me);
            }
        } finally {
            // Puts the clock back even when a call throws, so later calls run on today.
            Backend.dayOffset = 0;
        }
        Activity coins = open(meTab(), R.id.clMeCoin);
        Api.await(() -> text(coins, R.id.tvMeCoinMoneyNumber).equals("100"));
        // None of the sign-ins fell on today, so the sign-in button still offers signing in.
        assertEquals("签到", text(coins, R.id.tvMeCoinBtQd));
        assertEquals("去完成", text(coins, R.id.tvMeCoinBtWszl));
        click(coins, R.id.ivMeCoinWg);
        // Confirms the exchange dialog. G100002 costs 100 coins, which leaves 0 on screen and on
        // the backend.
        dialog().findViewById(R.id.tvRight).performClick();
        toast("兑换成功");
        assertEquals("0", text(coins, R.id.tvMeCoinMoneyNumber));
        assertEquals(0, Api.call("coin/getCoinInfo", "consumerId", me).get("total_coin").getAsInt());
    }

    // Job 42: coin details list what earned the coins.
    @Test
    public void coinDetails() throws Exception {
        String me = login("13900420001");
        Api.call("coin/signIn", "consumerId", me);
        Activity d = open(open(meTab(), R.id.clMeCoin), R.id.tvMeCoinDetails);
        // One sign-in writes a 5-coin record described as 签到, shown as +5.
        Api.await(() -> shown(d).matches(".*签到.*\\+5.*"));
    }
}
