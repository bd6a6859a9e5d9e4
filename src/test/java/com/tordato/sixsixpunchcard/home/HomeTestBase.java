/*
 * Drives the app's screens under Robolectric for the home tests by reading every attached window,
 * so texts in dialogs and popups are found as well as those in activities. roots pulls the window
 * list out of WindowManagerGlobal, and find and shown walk those view trees. await, tap and row
 * build on find while pumping the main looper. Tests call logIn before building screens with main
 * or next.
 */
package com.tordato.sixsixpunchcard.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Screen helpers for the home tests: every shown window (activity, dialogs, popups) is searched. */
abstract class HomeTestBase {
    /** Logs the phone in and keeps the login as the app does; returns its consumer_id. */
    static String logIn(String phone) throws Exception {
        String id = Api.login(phone);
        // The same phone is logged in a second time through base/login so the reply can be kept in
        // LoginManager, while the returned id comes from Api.login.
        LoginManager.getInstance().loginIn(new Gson().fromJson(Api.call("base/login", "phone", phone, "loginType", "1"), LoginEntity.class));
        return id;
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the activity the given one started last, with the Intent it used. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // The screen must already have started an activity, because nothing here waits for one to
        // be recorded.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by name from the intent's component and built with that same intent,
        // so its extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper (its clock too, for animations) until the condition holds. */
    static void await(BooleanSupplier condition) {
        // At most 300 rounds of 50 ms looper time plus 20 ms real sleep: up to 15 s of simulated
        // time and about 6 s of wall time before giving up.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout the message lists every shown text, so the failure says what was on screen.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out; shown:" + shown());
    }

    @SuppressWarnings("unchecked")
    static List<View> roots() {
        // The list is copied, so removing detached views leaves the framework's own list alone;
        // views keep the order their windows were added.
        List<View> views = new ArrayList<>((List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews"));
        views.removeIf(v -> !v.isAttachedToWindow());
        return views;
    }

    static String shown() {
        StringBuilder b = new StringBuilder();
        for (View r : roots()) texts(r, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** The shown TextView reading text, in the topmost window that has one. */
    static TextView find(String text) {
        List<View> rs = roots();
        // Searches from the last-added window, so a dialog's text wins over the same text in the
        // activity beneath it.
        for (int i = rs.size() - 1; i >= 0; i--) {
            TextView t = find(rs.get(i), text);
            if (t != null) return t;
        }
        return null;
    }

    static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        // Children are tried last first, so of two matching siblings the later one in the group is
        // returned.
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    static TextView await(String text) {
        await(() -> find(text) != null);
        return find(text);
    }

    /** Taps the view reading text (or the nearest ancestor that takes taps). */
    static void tap(String text) {
        View v = await(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Drains the main looper so work posted by the click has run before the test goes on.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row holding the text. */
    static View row(String text) {
        View v = await(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void pause() throws InterruptedException {
        Thread.sleep(1100); // past the fast-click guard
    }
}
