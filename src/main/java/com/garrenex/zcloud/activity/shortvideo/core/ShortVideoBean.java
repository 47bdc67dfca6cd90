/*
 * A null placeholderImage means the pager adapter loads no cover.
 */
package com.garrenex.zcloud.activity.shortvideo.core;

/**
 * One short video of the pager: its address, title and cover image.
 */
public class ShortVideoBean {
    public String videoURL;

    public String title;

    public String placeholderImage;
}
