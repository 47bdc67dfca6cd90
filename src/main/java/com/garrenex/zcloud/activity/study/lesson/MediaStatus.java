/*
 * Integer codes for four playback states, from pause to stop, numbered 1 to 4.
 */
package com.garrenex.zcloud.activity.study.lesson;

public class MediaStatus {
    /**暂停*/
    public static final int STATUS_PAUSE = 1;
    /**播放中*/
    public static final int STATUS_PLAYING = 2;
    /*恢复播放*/
    public static final int STATUS_RESUM = 3;
    /**停止播放*/
    public static final int STATUS_STOP = 4;

}
