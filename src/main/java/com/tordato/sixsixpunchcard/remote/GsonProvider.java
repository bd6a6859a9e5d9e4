/*
 * Holds one eagerly created, shared JsonParser behind a singleton; getInstance always returns the
 * same INSTANCE, so every caller gets the same parser.
 */
package com.tordato.sixsixpunchcard.remote;

import com.google.gson.JsonParser;

public class GsonProvider {
    private static final GsonProvider INSTANCE = new GsonProvider();
    private final JsonParser parser = new JsonParser();

    public static GsonProvider getInstance() {
        return INSTANCE;
    }

    public JsonParser getParser() {
        return parser;
    }
}
