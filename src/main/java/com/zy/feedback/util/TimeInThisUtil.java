/*
 * Compares the device's local clock, at minute precision, with a start and end time given as hours
 * and minutes.
 */
package com.zy.feedback.util;

import java.util.Calendar;

/**
 * Checks the current local time against a daily time range.
 */
public class TimeInThisUtil {

    /**
     * True when now lies between startHour:startMinute and endHour:endMinute of today, both ends
     * included; e.g. 8, 30, 12, 0 is true from 8:30 to 12:00.
     */
    public static boolean isCurrentInTimeScope(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        // These are minutes since midnight, e.g. 13:45 gives 825. Seconds are dropped, so 12:00:59
        // still counts as 12:00.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        return current >= start && current <= end;
    }
}
