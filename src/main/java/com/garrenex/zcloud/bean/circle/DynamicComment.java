/*
 * Represents one comment or reply and nests replies as further DynamicComment objects in
 * commentReplayList. A thread therefore forms a tree that Java serialization writes in one pass
 * along with its owner. All flags and the praise count are strings, so callers compare with "1" or
 * parse the number rather than test a boolean or add to it. totalReplayCount and the size of
 * commentReplayList are stored separately and can differ. For example, a total of 5 with 2 loaded
 * means 3 replies remain to be fetched.
 */
package com.garrenex.zcloud.bean.circle;

import java.io.Serializable;
import java.util.List;

/**
 * 动态评论: a comment on a post, or a reply to a comment (replyUserName names the one replied to);
 * commentReplayList holds the replies loaded so far and totalReplayCount counts them all. Flags
 * (canDel, isPraise, isAnonymous, isVip, isLecturer) are "1" or not; praiseCount is a number as
 * text.
 */
public class DynamicComment implements Serializable {

    private String commentId;
    private String dynamicId;
    private String userId;
    private String userName;
    private String headUrl;
    private String dept;
    private String deptName;
    private String ipCity;
    private String isVip;
    private String isLecturer;
    private String isAnonymous;
    private String content;
    private String commentTime;
    private long diffTime;
    private String replyUserName;
    /**
     * Compare with "1".equals(canDel) rather than canDel.equals("1"); the field is null when
     * absent, and the second form would then throw.
     */
    private String canDel;
    private String isPraise;
    /**
     * Because the count is text, changing it means parsing, adjusting and writing it back as a
     * string. Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String praiseCount;
    /**
     * An int defaulting to 0. It is never derived from commentReplayList, so adding a reply to the
     * list does not change it.
     */
    private int totalReplayCount;
    /**
     * A self-referencing list. Each reply, and the List implementation holding them, must be
     * serializable, or serializing the owning comment or post fails.
     */
    private List<DynamicComment> commentReplayList;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getTotalReplayCount() {
        return totalReplayCount;
    }

    public void setTotalReplayCount(int totalReplayCount) {
        this.totalReplayCount = totalReplayCount;
    }

    public List<DynamicComment> getCommentReplayList() {
        return commentReplayList;
    }

    public void setCommentReplayList(List<DynamicComment> commentReplayList) {
        this.commentReplayList = commentReplayList;
    }
}
