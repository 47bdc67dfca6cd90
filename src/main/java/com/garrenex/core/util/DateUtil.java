/*
 * Parses the server's time strings with a fresh SimpleDateFormat in the default locale and time
 * zone, then prints them in another pattern. reformat and formatIMDate share the private parse,
 * while formatDate and formatMsgData use formatters the caller passes in. None of the formatters
 * throws on bad input: each falls back to the input itself, to "", or to null in formatMsgData.
 */
package com.garrenex.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the server's "yyyy-MM-dd HH:mm:ss" times. A time that is null or does not
 * parse is shown as given ("" for null).
 */
public class DateUtil {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] ENGLISH_MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
            "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Now, in the server's format.
     */
    public static String getNowDate() {
        // A new formatter on each call, so no formatter instance is shared between threads.
        return new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * Compares year and day of year in the default time zone, so the same day one year earlier is
     * not today.
     */
    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The English short name of a month, 1 to 12.
     */
    public static String getEnglishMonth(int month) {
        // Month numbers outside 1..12, such as 0 or 13, give an empty string rather than an index
        // error.
        return month >= 1 && month <= 12 ? ENGLISH_MONTHS[month - 1] : "";
    }

    public static String formatDate(String time, SimpleDateFormat regionFormat, SimpleDateFormat targetFormat) {
        if (time == null) return "";
        try {
            // The input is read with regionFormat and printed with targetFormat; a string
            // regionFormat cannot read comes back unchanged.
            return targetFormat.format(regionFormat.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Date and time without seconds, e.g. 2024-05-01 08:30.
     */
    public static String formatOnlyDate(String time) {
        return reformat(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * The day alone, e.g. 2024-05-01.
     */
    public static String formatOnlyDateWithOutClolck(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    /**
     * The time of day alone, e.g. 08:30.
     */
    public static String formatClockDate(String time) {
        return reformat(time, "HH:mm");
    }

    /**
     * The day with dots, e.g. 2024.05.01.
     */
    public static String formatDotDate(String time) {
        return reformat(time, "yyyy.MM.dd");
    }

    /**
     * Chat style: the time alone today, 昨天 and the time yesterday, month and day this year, the
     * full date before.
     */
    public static String formatIMDate(String time) {
        Date date = parse(time);
        if (date == null) return time == null ? "" : time;
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        // Only reached within the same calendar year. Today as day 61 and the time on day 60 give
        // 1, so the result is "昨天 08:30". Earlier days, and later days that give a negative count,
        // show month and day.
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (days == 0) return clock;
        if (days == 1) return "昨天 " + clock;
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Relative time for today (小时前, 分钟前, 秒前), todayHourFormat for another day of this year,
     * monthDayFormat for another year; null when the time is null or does not parse. The
     * formatters, date and calendars are the caller's and are reused here.
     */
    public static String formatMsgData(String time, SimpleDateFormat sourceFormatter,
                                       SimpleDateFormat todayHourFormat, SimpleDateFormat monthDayFormat,
                                       Date date, Calendar todayCalendar, Calendar tempCalendar) {
        if (time == null) return null;
        long millis;
        try {
            millis = sourceFormatter.parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
        // The caller's calendars and date are overwritten here, so they must not be in use
        // elsewhere during the call.
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        tempCalendar.setTimeInMillis(millis);
        date.setTime(millis);
        // Another year uses monthDayFormat; another day of the same year uses todayHourFormat.
        if (todayCalendar.get(Calendar.YEAR) != tempCalendar.get(Calendar.YEAR)) {
            return monthDayFormat.format(date);
        }
        if (todayCalendar.get(Calendar.DAY_OF_YEAR) != tempCalendar.get(Calendar.DAY_OF_YEAR)) {
            return todayHourFormat.format(date);
        }
        // Whole seconds, truncated: 5400 s gives "1小时前" and 119 s gives "1分钟前". Any time less than
        // a second ago, or later than now, gives "1秒前".
        long diff = (todayCalendar.getTimeInMillis() - millis) / 1000;
        if (diff / 3600 > 0) return diff / 3600 + "小时前";
        if (diff / 60 > 0) return diff / 60 + "分钟前";
        return (diff < 1 ? 1 : diff) + "秒前";
    }

    private static String reformat(String time, String pattern) {
        Date date = parse(time);
        // null gives "" and an unparseable string comes back as it was.
        if (date == null) return time == null ? "" : time;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Date parse(String time) {
        if (time == null) return null;
        try {
            // Returns null instead of throwing; reformat and formatIMDate take that as a signal to
            // show the input.
            return new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
