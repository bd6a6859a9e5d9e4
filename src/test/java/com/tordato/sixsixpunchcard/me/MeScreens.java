/*
 * Shared steps for the me-tab tests. login keeps a server login in LoginManager and remembers its
 * nickname, and meTab builds the launcher on its fourth tab and waits for that nickname. open,
 * next, click and back chain screens, each ending in Api.await so queued work runs before the test
 * reads views. text, dialog, popup, toast and shown read what is on screen.
 */
package com.tordato.sixsixpunchcard.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the me-tab tests: a stored login, the launcher on the me tab, taps that follow the started screens. */
public abstract class MeScreens {
    /**
     * Nickname of the last login, set by each login call and waited for by meTab.
     */
    protected String nick;

    /** Logs the phone in on the server and stores the login as the app does; returns the consumer_id. */
    protected String login(String phone) throws Exception {
        Api.login(phone);
        LoginEntity user = new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class);
        LoginManager.getInstance().loginIn(user);
        // Each call overwrites the stored login and nick, so the phone logged in last is the user
        // the screens see.
        nick = user.getNick_name();
        return user.getConsumer_id();
    }

    /** The launcher, on the me tab once my profile arrived. */
    protected MainActivity meTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tlMain)).getTabAt(3).select();
        // The name label matching nick shows that the stored user's profile has loaded.
        Api.await(() -> text(main, R.id.tvMeUserName).equals(nick));
        return main;
    }

    /** Taps the view and builds the screen it starts (once the app started one). */
    protected static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return next(from);
    }

    protected static Activity next(Activity from) throws Exception {
        // Waits until a start has been recorded, since the tap may start the screen only after
        // later work.
        Api.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Built with the start intent, so its extras reach the new screen.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The condition already holds, so this never waits on it; it only gives Api.await one pass
        // after setup.
        Api.await(() -> true);
        return a;
    }

    /** Hands the finished child's result back to the screen that started it. */
    protected static void back(Activity parent, Activity child) throws Exception {
        // The child's start intent identifies the request; the code and data are whatever the
        // child set as its result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Api.await(() -> true);
    }

    protected static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        Api.await(() -> true);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        // Robolectric's most recent dialog, so each call must follow the step that opened it.
        return ShadowDialog.getLatestDialog();
    }

    protected static View popup(int id) {
        // The id is looked up in the content view of the app's most recent popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Waits for the toast and returns it. */
    protected static void toast(String expected) throws Exception {
        try {
            // On timeout the AssertionError is caught and assertEquals fails again, showing the
            // expected text beside the latest toast.
            Api.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Every shown text of the screen. */
    protected static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    protected static String shown(View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        // Every shown TextView is bracketed, empty ones too, so a blank label shows as [].
        if (view instanceof TextView) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
