/*
 * Starts the backend once per JVM on the first onCreate, caches its URL in a static, and assigns
 * ChatApp.URL before the app's own startup runs.
 */
package com.tordato.sixsixpunchcard.app;

import backend.Backend;

/** Robolectric's test Application: ChatApp, pointed at the stand-in server (one per test JVM). */
public class TestChatApp extends ChatApp {
    private static String url;

    @Override
    public void onCreate() {
        if (url == null) {
            url = Backend.start();
        }
        URL = url;
        super.onCreate();
    }
}
