/*
 * Reads a whole asset file into memory as UTF-8 text.
 */
package com.android.calendarselect.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Util {

    /**
     * The whole asset file as UTF-8 text; null if it cannot be read.
     */
    public static String getTextFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // With a nonempty buffer, read never returns 0 and returns -1 only at end of stream,
            // so the loop stops exactly there.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding only after all bytes are collected keeps a multi-byte character that spans
            // two reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
