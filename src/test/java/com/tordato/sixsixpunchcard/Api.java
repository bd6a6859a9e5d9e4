/*
 * Shared helpers for the Robolectric tests: blocking HTTP calls that act on the app's server as
 * other users would, and waits that pump the main looper until the app's asynchronous answers
 * arrive. call is the base of login and punchedGoal; opened and frames are both built on await,
 * which polls a condition.
 */
package com.tordato.sixsixpunchcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordato.sixsixpunchcard.app.ChatApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test helpers: other users' calls straight to the stand-in server, and waiting for the app's answers. */
public final class Api {
    /**
     * One client is reused for every call, so all calls share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** GET path?k=v&... on the server; returns the envelope's data, failing the test unless state is 1. */
    public static JsonObject call(String path, String... kv) throws Exception {
        // The path is appended to ChatApp.URL, and kv holds key, value pairs; with an odd count,
        // reading the value for the last key throws ArrayIndexOutOfBoundsException.
        HttpUrl.Builder url = HttpUrl.get(ChatApp.URL + path).newBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            url.addQueryParameter(kv[i], kv[i + 1]);
        }
        // execute blocks the test thread, and the main looper does not run during the request.
        String body = CLIENT.newCall(new Request.Builder().url(url.build()).build()).execute().body().string();
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        // Any state other than "1", such as "0", fails the test with the path and the raw body.
        if (!"1".equals(answer.get("state").getAsString())) {
            throw new AssertionError(path + ": " + body);
        }
        // data is unwrapped only when it is an object; if it is an array, a primitive or missing,
        // the whole envelope comes back and callers read its top-level fields.
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    /** Logs a phone in by its SMS code, as the app does; returns the user's consumer_id. */
    public static String login(String phone) throws Exception {
        // The order matters: a code has to be sent before lastCode can return it, and checked
        // before base/login.
        call("news/sendMsg", "phone", phone);
        call("news/checkCode", "phone", phone, "code", Backend.lastCode(phone));
        return call("base/login", "phone", phone, "loginType", "1").get("consumer_id").getAsString();
    }

    /** A free goal of the user's, punched in today with the given text; returns the goal's id. */
    public static String punchedGoal(String consumerId, String title, String text) throws Exception {
        // The goal is made through the pay-order endpoint with a zero bet, 21 days and pay way 0,
        // so no payment happens; its id is read from the answer.
        String id = call("spay/payOrder", "consumerId", consumerId, "title", title, "tDays", "21", "bet", "0", "payWay", "0").get("id").getAsString();
        call("target/attendance", "targetId", id, "content", text, "genre", "1", "imgUrls", "");
        return id;
    }

    /** Runs the main looper until the app starts cls, then builds that screen from the app's Intent. */
    public static <T extends Activity> T opened(Class<T> cls) throws Exception {
        // Each poll drains every started Intent and keeps the last one that names cls, so Intents
        // for other screens started in the meantime are used up.
        Intent[] found = {null};
        await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // The screen is built from the app's own Intent, so it receives its extras.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Waits as await does, moving the clock 10 ms (a frame) each round. */
    public static void frames(BooleanSupplier condition) throws InterruptedException {
        await(() -> {
            // Moves the paused clock 10 ms before each check, so delayed posts and animations
            // advance only that far per round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper until the condition holds (the app's answers arrive on it), for up to 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep each, about 10 s of wall time, which gives other
        // threads' network answers time to post to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle and check after the loop catches an answer that arrived during the final
        // sleep.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
