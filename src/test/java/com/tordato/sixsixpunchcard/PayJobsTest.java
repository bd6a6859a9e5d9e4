/*
 * Robolectric tests follow the app's own pay flows up to the pay popup's answer, using
 * TargetJobsTest helpers to sign in, take the next started activity and collect shown text. Both
 * flows end unpaid, and each test checks that the screen it started from stays as it was.
 */
package com.tordato.sixsixpunchcard;

import static com.tordato.sixsixpunchcard.TargetJobsTest.next;
import static com.tordato.sixsixpunchcard.TargetJobsTest.signIn;
import static com.tordato.sixsixpunchcard.TargetJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.tordato.sixsixpunchcard.me.activity.MemberActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingChallengeActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 26 and 27: paying a stake or VIP; payment is billing, so it comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    // Job 26: an 8 元 stake paid with Alipay comes back cancelled; the goal screen stays.
    @Test
    public void alipayStakeComesBackCancelled() throws Exception {
        // Signs in through the shared helper, so the new screens have a user.
        signIn("13900000026");
        // As the goals tab's add button starts it.
        TargetingBuildActivity build = Robolectric.buildActivity(TargetingBuildActivity.class).setup().get();
        ((EditText) build.findViewById(R.id.et_input_target)).setText("早睡");
        build.findViewById(R.id.submitbtn).performClick();
        // next() returns the activity that the submit click started.
        TargetingChallengeActivity challenge = next(TargetingChallengeActivity.class);
        // This option sets the stake that the next line waits to see.
        challenge.findViewById(R.id.btn_select_twoxj).performClick();
        TargetJobsTest.awaitText(challenge, "挑战金总额为8元");
        challenge.findViewById(R.id.submitbtn).performClick();
        // The pay choice opens as a PopupWindow, reached through the application's shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup methods = pop.findViewById(R.id.payMethodView);
        // The second method row is the Alipay choice, and clicking its check view selects it.
        methods.getChildAt(1).findViewById(R.id.payCheckView).performClick();
        Api.await(() -> true);
        pop.findViewById(R.id.tvPay).performClick();
        Api.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(pop).contains("8|"));
        // No activity was started, so the goal screen stays.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Job 27: VIP from the Me tab; WeChat is not installed here, so nothing is paid.
    @Test
    public void vipWithWechatStaysUnpaid() throws Exception {
        signIn("13900000027");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(3).select();
        main.findViewById(R.id.rlMeMemberHomePage).performClick();
        MemberActivity member = next(MemberActivity.class);
        TargetJobsTest.awaitText(member, "当前为普通用户");
        member.findViewById(R.id.tvMeLevelOpeningBtn).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup shows the 18 元 VIP price before paying.
        assertTrue(texts(pop.getContentView()).contains("18|"));
        pop.getContentView().findViewById(R.id.tvPay).performClick();
        Api.await(() -> "请安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // The member screen still shows an ordinary user after the failed payment.
        assertTrue(texts(member.getWindow().getDecorView()).contains("当前为普通用户"));
    }
}
