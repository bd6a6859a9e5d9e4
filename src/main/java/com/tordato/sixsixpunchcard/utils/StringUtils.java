/*
 * Null-tolerant string checks: null counts as empty, is equal only to null, and holds no space or
 * digits.
 */
package com.tordato.sixsixpunchcard.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isContainSpace(String s) {
        return s != null && s.contains(" ");
    }

    public static boolean isNumeric(String s) {
        // Needs at least one ASCII digit and nothing else, so a sign, a decimal point or an empty
        // string fails.
        return s != null && s.matches("[0-9]+");
    }
}
