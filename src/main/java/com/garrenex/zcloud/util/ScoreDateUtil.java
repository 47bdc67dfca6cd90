/*
 * Builds the day list for a month calendar grid whose weeks run Monday to Sunday.
 * getCurrentMonthLastDay parses a "yyyy-MM" month and prepends the previous month's days back to
 * Monday. It then lists every day of the month and appends next-month days up to Sunday, all as
 * "yyyy-MM-dd" strings.
 */
package com.garrenex.zcloud.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScoreDateUtil {

    //获取当月第一天前一个星期的第一天
    private static List<String> getLastMonthDay(Date dateTime) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<String> list = new ArrayList<>();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(dateTime);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        // Day 0 rolls back to the last day of the previous month, so n is that month's length, and
        // the roll below moves to its day 1 without changing month.
        mCalendar.set(Calendar.DATE, mCalendar.get(Calendar.DATE) - 1);
        int n = mCalendar.get(Calendar.DATE);
        mCalendar.roll(Calendar.DATE, 1);
        for(int i= 0; i < n; i++) {
            if(week == 1) {
                if (i - n >= -6) {
                    list.add(mSimpleDateFormat.format(mCalendar.getTime()));
                }
            } else {
                // For a first day on weekday week (Sunday 1, Monday 2), week − 2 trailing days are
                // kept: a Wednesday (4) keeps the last two, and a Sunday start keeps six.
                if (i - n >= 2 - week) {
                    list.add(mSimpleDateFormat.format(mCalendar.getTime()));
                }
            }
            mCalendar.set(Calendar.DATE, mCalendar.get(Calendar.DATE) + 1);
        }
        return list;
    }

    //获取当月最后一天的下个星期几
    private static List<String> getNextMothDay(Date dateTime) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<String> list = new ArrayList<>();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(dateTime);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        int addDay = 0;
        // Counting from the next month's first day, a Sunday adds just that day; otherwise 9 −
        // week days reach Sunday, so a Tuesday (3) adds six.
        if(week == 1) {
            addDay = 1;
        } else {
            addDay = 9 - week;
        }
        for(int i = 0; i < addDay; i++) {
            list.add(mSimpleDateFormat.format(mCalendar.getTime()));
            mCalendar.set(Calendar.DATE, mCalendar.get(Calendar.DATE) + 1);
        }
        return list;
    }

    public static List<String> getCurrentMonthLastDay(String timeData) {

        List<String> list = new ArrayList<>();
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateTime = mSimpleDateFormat.parse(timeData);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(dateTime);
            mCalendar.set(Calendar.DATE, 1);

            // Rolling day 1 back by one wraps to the month's last day without leaving the month,
            // giving its length in max.
            mCalendar.roll(Calendar.DATE, -1);
            int max = mCalendar.get(Calendar.DATE);

            mCalendar.roll(Calendar.DATE, 1);
            if(mCalendar.get(Calendar.DAY_OF_WEEK) != 2) {
                list.addAll(getLastMonthDay(mCalendar.getTime()));
            }
            for(int i = 0; i < max; i++) {

                String day = simpleDateFormat.format(mCalendar.getTime());
                list.add(day);
                mCalendar.set(Calendar.DATE, mCalendar.get(Calendar.DATE) + 1);
            }
            // After the loop the calendar sits on the next month's first day, and a Monday there
            // (2) means the grid already ends on Sunday.
            if(mCalendar.get(Calendar.DAY_OF_WEEK) != 2) {
                list.addAll(getNextMothDay(mCalendar.getTime()));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;

    }


    public static void getLastTime(String currentTime) {
    }

    public static String getNowTime(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formateShowDate(String time) {
        // Rewrites "yyyy-MM" as "yyyy.MM"; if parsing fails, the input comes back unchanged.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            Date preDate = sdf.parse(time);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM");
            return sdf2.format(preDate);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }


    public static boolean isCurrentMonth(String date, String month) {
        // True only when the "yyyy-MM-dd" date formats to exactly the given month string; a null
        // month or an unparseable date gives false.
        if (month == null) return false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date preDate = sdf.parse(date);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
            return sdf2.format(preDate).equals(month);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
