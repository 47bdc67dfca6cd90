/*
 * Turns a timestamp string into a relative label: seconds, minutes or hours ago for today,
 * todayHourFormat for another day this year, and monthDayFormat otherwise. The public method
 * parses the string and hands the millis to the private one. The private one fills the caller's
 * reusable Date and Calendar objects.
 */
package com.garrenex.zcloud.dynamic.list;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DynamicDateUtil {

    /**
     * todayCalendar must already hold the current time; null or unparsable input returns null.
     */
    public static String formatMsgData(String time, SimpleDateFormat sourceFormatter,
                                       SimpleDateFormat todayHourFormat,
                                       SimpleDateFormat monthDayFormat,
                                       Date date,
                                       Calendar todayCalendar,
                                       Calendar tempCalendar) {
        if (time == null) return null;

        try {
            return formatMsgData(sourceFormatter.parse(time).getTime(),
                    todayHourFormat, monthDayFormat, date, todayCalendar, tempCalendar);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    private static String formatMsgData(long time, SimpleDateFormat todayHourFormat,
                                        SimpleDateFormat monthDayFormat,
                                        Date date, Calendar todayCalendar, Calendar tempCalendar) {
        tempCalendar.setTimeInMillis(time);
        boolean isSameYear = todayCalendar.get(Calendar.YEAR) == tempCalendar.get(Calendar.YEAR);
        boolean isSameDay = todayCalendar.get(Calendar.DAY_OF_YEAR) == tempCalendar.get(Calendar.DAY_OF_YEAR);
        if (isSameYear) {
            if (isSameDay) {  //同一天，同年
                // Seconds before now: 9000 gives 2 hours, 150 gives 2 minutes, 40 gives 40
                // seconds, and a future time gives a negative diff that shows as 1 second.
                long diff = (todayCalendar.getTimeInMillis() - time) / 1000;
                long hour = diff / 60 / 60;
                if (hour > 0) return hour + "小时前";

                long minute = diff / 60;
                if (minute > 0) return minute + "分钟前";

                long second = diff < 0 ? 1 : diff;
                return second + "秒前";
            } else {
                return getTime(time, todayHourFormat, date);
            }
        } else {
            return getTime(time, monthDayFormat, date);
        }
    }


    private static String getTime(long dateline, SimpleDateFormat sdf, Date date) {
        try {
            // The caller's Date is overwritten and reused.
            date.setTime(dateline);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
