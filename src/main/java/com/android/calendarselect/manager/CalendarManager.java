/*
 * Static fields, so one setting applies to every picker in the process.
 */
package com.android.calendarselect.manager;

/**
 * Year range of the calendar pickers; -1 = the picker's default.
 */
public class CalendarManager {
    public static int maxDate = -1;
    public static int minDate = -1;
}
