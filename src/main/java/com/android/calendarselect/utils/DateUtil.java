/*
 * Reads today's year, month and day in the default time zone, and parses date strings with a
 * pattern the caller supplies.
 */
package com.android.calendarselect.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static int getCurrentYear() {
        // Each getter takes a fresh Calendar, so calls made across midnight can mix two dates.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 0-based, as Calendar.set expects.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * null if text does not match pattern.
     */
    public static Date converToDate(String pattern, String text) {
        try {
            // A new formatter per call keeps threads from sharing one. An invalid pattern throws
            // IllegalArgumentException, which is not caught.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
