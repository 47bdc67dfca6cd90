package com.garrenex.zcloud.bean.push;

/**
 * 追随消息: a follow between the user and another person, carried in a push entry.
 */
public class UserFollow {
}
