/*
 * Holds the share section of a course: a total count, a push flag and the list of shared posts.
 * Fields have plain accessors; shareCount defaults to 0 and the list to null until set.
 */
package com.garrenex.zcloud.bean.course;

import com.garrenex.zcloud.bean.circle.Dynamic;

import java.util.List;

public class CourseLearnShare {

    /**
     * 课程详情,课程学习,分享
     */
    private long shareCount;
    private String isPush;  // 1已经推荐
    private List<Dynamic> shareList;

    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public List<Dynamic> getShareList() {
        return shareList;
    }

    public void setShareList(List<Dynamic> shareList) {
        this.shareList = shareList;
    }
}
