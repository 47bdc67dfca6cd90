/*
 * Holds one square post as received, plus some client-only state. It is Serializable so a whole
 * post, with its comments and optional shared file, can be handed on as one object. The fields
 * form groups: the author, the content selected by publishType, the counters and praise state, the
 * first comments, the course fields of a shared lesson, and the news fields of a shared item.
 * Nothing here keeps imagePaths, imageNum and linkAddr in step with each other, or commentNum with
 * commentList. Whoever changes one of these must update the related values too.
 */
package com.garrenex.zcloud.bean.circle;

import java.io.Serializable;
import java.util.List;

/**
 * 动态: one post of the social square (text, pictures, a lesson or a shared news item by
 * publishType), with its counters, the viewer's praise state and the first comments. linkAddr is
 * the comma-separated image list; imagePaths is filled from it on the client.
 */
public class Dynamic implements Serializable {

    private String societyId;
    private String userId;
    private String userName;
    private String headUrl;
    private String dept;
    private String deptName;
    private String ipCity;
    private String isVip;
    private String isLecturer;
    private String isAnonymous;
    /**
     * This is an Integer, so it is null when absent. Unboxing it into an int or switching on it
     * then throws a NullPointerException.
     */
    private Integer publishType;
    private String publishContent;
    private String publishTime;
    private long diffTime;
    /**
     * Following the class comment, a value such as a.jpg,b.jpg splits into the two entries a.jpg
     * and b.jpg for imagePaths. Nothing in this class performs the split.
     */
    private String linkAddr;
    /**
     * Must hold a serializable List implementation such as ArrayList, or Java serialization of the
     * post fails.
     */
    private List<String> imagePaths;
    private int imageNum;
    private int praiseNum;
    private String praiseStatus;
    /**
     * praiseAmount and infinityGoodSum are longs, unlike the int praiseNum, so their totals can go
     * past the int range without wrapping.
     */
    private long praiseAmount;
    private long infinityGoodSum;
    private String headUrls;
    private int shareNum;
    private int commentNum;
    /**
     * Its elements are DynamicComment, which is Serializable too, so the comments loaded so far
     * are written out with the post when it is serialized.
     */
    private List<DynamicComment> commentList;
    /**
     * canDel, isHandpick and isStick are Integer flags, unlike the String flags on DynamicComment,
     * and each is null when absent.
     */
    private Integer canDel;
    private Integer isHandpick;
    private Integer isStick;
    private String positionName;
    private String studyName;
    private String pushUser;
    private String groupId;
    private String groupName;
    private String courseId;
    private String courseTitle;
    private String courseCover;
    private String courseSynopsis;
    private String comperScore;
    private String newsTitle;
    private String newsCover;
    private String newsLink;
    /**
     * The accessors are named isOpen and setOpen, so bean-style tools see this as a property named
     * open rather than isOpen.
     */
    private boolean isOpen;
    /**
     * The file of a learning share (its picture), shown as the course cover when shared on.
     */
    private SingleFile singleFile;
    /**
     * Set when the viewer has just praised this post, so that its row plays the praise animation
     * once; the list clears it after playing.
     */
    public transient boolean doGoodAnimation;

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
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

    public Integer getPublishType() {
        return publishType;
    }

    public void setPublishType(Integer publishType) {
        this.publishType = publishType;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(String praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public long getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(long praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public long getInfinityGoodSum() {
        return infinityGoodSum;
    }

    public void setInfinityGoodSum(long infinityGoodSum) {
        this.infinityGoodSum = infinityGoodSum;
    }

    public String getHeadUrls() {
        return headUrls;
    }

    public void setHeadUrls(String headUrls) {
        this.headUrls = headUrls;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<DynamicComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<DynamicComment> commentList) {
        this.commentList = commentList;
    }

    /**
     * Returns the boxed value. Compare it with equals, or unbox it only after a null check,
     * because == on two Integer objects tests identity outside the small cached range.
     */
    public Integer getCanDel() {
        return canDel;
    }

    public void setCanDel(Integer canDel) {
        this.canDel = canDel;
    }

    public Integer getIsHandpick() {
        return isHandpick;
    }

    public void setIsHandpick(Integer isHandpick) {
        this.isHandpick = isHandpick;
    }

    public Integer getIsStick() {
        return isStick;
    }

    public void setIsStick(Integer isStick) {
        this.isStick = isStick;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getStudyName() {
        return studyName;
    }

    public void setStudyName(String studyName) {
        this.studyName = studyName;
    }

    public String getPushUser() {
        return pushUser;
    }

    public void setPushUser(String pushUser) {
        this.pushUser = pushUser;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCourseSynopsis() {
        return courseSynopsis;
    }

    public void setCourseSynopsis(String courseSynopsis) {
        this.courseSynopsis = courseSynopsis;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsCover() {
        return newsCover;
    }

    public void setNewsCover(String newsCover) {
        this.newsCover = newsCover;
    }

    public String getNewsLink() {
        return newsLink;
    }

    public void setNewsLink(String newsLink) {
        this.newsLink = newsLink;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * The field is transient, so a post rebuilt by Java deserialization always has it false and a
     * serialized copy never replays the animation. The field is also public, so code can read or
     * set it without these accessors.
     */
    public boolean isDoGoodAnimation() {
        return doGoodAnimation;
    }

    public void setDoGoodAnimation(boolean doGoodAnimation) {
        this.doGoodAnimation = doGoodAnimation;
    }

    /**
     * This is null until set, so check it before reading filePath from it.
     */
    public SingleFile getSingleFile() {
        return singleFile;
    }

    public void setSingleFile(SingleFile singleFile) {
        this.singleFile = singleFile;
    }

    /**
     * Must be Serializable because Dynamic holds it; otherwise serializing a post with a non-null
     * singleFile throws NotSerializableException. Being static, it keeps no hidden reference to an
     * enclosing Dynamic.
     */
    public static class SingleFile implements Serializable {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
