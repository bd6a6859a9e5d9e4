package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetDetailsActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingChallengeActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingSuccessActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Jobs 18-25 and 43: the goals tab, creating a goal, punching in, details, reminders, vacations, pushes. */
@RunWith(RobolectricTestRunner.class)
public class TargetJobsTest {

    /** Logs the app in as the login screen does; returns the consumer id. */
    static String signIn(String phone) throws Exception {
        Api.login(phone);
        LoginEntity user = new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class);
        ChatApp.consumer_id = user.getConsumer_id();
        LoginManager.getInstance().loginIn(user);
        return user.getConsumer_id();
    }

    /** Builds the next activity the app started, which must be of this class. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static void awaitText(Activity activity, String text) throws InterruptedException {
        Api.await(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    // Job 18: the goals tab lists the goal in progress and, on its page, the failed one.
    @Test
    public void goalsTabShowsUnderwayAndFailed() throws Exception {
        String me = signIn("13900000018");
        Api.call("spay/payOrder", "consumerId", me, "title", "旧目标", "tDays", "21", "bet", "0", "payWay", "0");
        Backend.dayOffset = 2;
        try {
            Api.call("target/getAttendanceManage", "consumerId", me);
        } finally {
            Backend.dayOffset = 0;
        }
        Api.call("spay/payOrder", "consumerId", me, "title", "跑步", "tDays", "21", "bet", "0", "payWay", "0");
        signIn("13900000018");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(1).select();
        View goals = (View) main.findViewById(R.id.ivAdd).getParent();
        Api.await(() -> texts(goals).contains("跑步"));
        ((TabLayout) goals.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Api.await(() -> texts(goals).contains("旧目标|"));
        assertTrue(texts(goals).contains("不服再战"));
    }

    // Jobs 19 and 20: the form from the goals tab, then a free stake creates the goal at once.
    @Test
    public void freeGoalIsCreatedAtOnce() throws Exception {
        signIn("13900000019");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(1).select();
        TargetingBuildActivity build = next(TargetingBuildActivity.class);
        build.findViewById(R.id.submitbtn).performClick();
        assertEquals("请输入目标名称", ShadowToast.getTextOfLatestToast());
        ((EditText) build.findViewById(R.id.et_input_target)).setText("读书");
        build.findViewById(R.id.submitbtn).performClick();
        TargetingChallengeActivity challenge = next(TargetingChallengeActivity.class);
        awaitText(challenge, "挑战金总额为0元");
        challenge.findViewById(R.id.submitbtn).performClick();
        Api.await(challenge::isFinishing);
        TargetingSuccessActivity success = next(TargetingSuccessActivity.class);
        success.findViewById(R.id.tvSee).performClick();
        TargetDetailsActivity details = next(TargetDetailsActivity.class);
        awaitText(details, "读书");
    }
}
