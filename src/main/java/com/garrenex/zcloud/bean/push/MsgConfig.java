/*
 * String constants for push messages: two event keys and eight message-type codes, each a
 * one-digit string from "1" to "8", so matching must compare strings, not numbers.
 */
package com.garrenex.zcloud.bean.push;

public class MsgConfig {
    public static final String MSG_EVENT_UPDATE_COUNT = "click_msg";
    public static final String MSG_EVENT_DYNAMIC_COUNT = "unread_msg";
    //系统通知
    public static final String MSG_TYPE_SYSTEM = "1";
    /**
     * These are string codes, so "2" matches MSG_TYPE_INTERACT but "02" or the integer 2 does not.
     */
    public static final String MSG_TYPE_INTERACT = "2";// 互动
    public static final String MSG_TYPE_MASTERS = "3";// 大收
    public static final String MSG_TYPE_GROWTH = "4";//成长树
    public static final String MSG_TYPE_COURSE = "5";// 课程
    public static final String MSG_TYPE_LECTURE = "6";// 讲座
    public static final String MSG_TYPE_ABILITY = "7";//能力
    public static final String MSG_TYPE_MEDAL = "8";//勋章
}
