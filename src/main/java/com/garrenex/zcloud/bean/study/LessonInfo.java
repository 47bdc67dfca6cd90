/*
 * Holds one lesson's data as a mutable bean: identity and order, media type and paths, pricing,
 * counters, the current user's flags (praise, collect, unlock, rights), and nested lists of
 * LessonWork, LBUserInfo and LessonIntervalBean entries. Fields are read and written through plain
 * getters and setters with no checks or conversions. The one derived value is getLessonSimpleInfo,
 * which builds a new LessonSimpleInfo from title and tr. The constructor gives some boxed fields
 * non-null starting values, so their getters return zero or false until a setter replaces them,
 * while the other boxed and String fields start as null.
 */
package com.garrenex.zcloud.bean.study;

import com.garrenex.zcloud.bean.learnbar.LBUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field here, and since no serialVersionUID is
 * declared, the stream version is derived from the class structure, so adding, removing or
 * retyping a field stops instances serialized before the change from being read back.
 */
public class LessonInfo implements Serializable {

    private String id;
    private String title; //课程标题
    private String paperId;
    private String courseId;
    private String lecturerId;
    /**
     * Boxed and set to 0 by the constructor, a value that matches none of the TYPE_ constants
     * below; setLessonType(null) makes getLessonType return null.
     */
    private Integer lessonType;
    private String lessonPath;
    /**
     * Copied, together with title, into the LessonSimpleInfo built by getLessonSimpleInfo; it
     * starts at 0 from the constructor rather than null.
     */
    private Integer tr; //顺序号
    private Integer status; //状态（0:在用，1:删除）
    private String pptPath;
    /**
     * videoTime and videoSize are boxed Longs that the constructor sets to 0L, so they are null
     * only after a caller passes null to their setters.
     */
    private Long videoTime; //文件时长
    private Long videoSize; //文件大小
    private Integer testCount;
    private String isSign;
    private String shareFlag;
    private String creatorId; //创建人
    /**
     * Unlike lessonType, tr, status and testCount, this Integer is not set by the constructor, so
     * getCredit returns null until setCredit is called.
     */
    private Integer credit; //获得学分
    private int isSchool;
    private String showName;
    private String showHead;
    private String marketPrice;//市场价格
    private String price;
    private String beginTime;
    private String endTime;
    private String pay; //（0 免费  1 付费）
    private String payFlag;
    private String synopsis;//学习会简介
    private String cover;//封面
    private String examType;
    private String annexUrl;//课时附件 课时附件地址
    private String annexName;//课时附件 课时附件名称
    private String isEvaluation;//(0课时需要评估 1：不需要）
    private String createTime; //创建时间
    private int praiseCount;
    private int commenCount;
    private String value1;//课时密码
    private int isCheck;//是否有权限
    /**
     * Not set by the constructor, so getShowFlag returns null until a value is set.
     */
    private Integer showFlag;// 显示题目的解析，1-显示；其他：不显示
    private String userName;
    private String userId;
    private String headUrl;//讲师头像
    /**
     * Declared as ArrayList, so setPracticeList accepts only that type; getter and setter pass the
     * same list reference, so callers that change the returned list change this lesson's list.
     */
    private ArrayList<LessonWork> practiceList;
    private int completedLessonCount;//已学完课时人数（课程维度中：课程下已完成所有课时的人数  课时维度中：该课时的完成人数）
    private int lessonStudyStatus;//（0课程开启学习  1：课程不需要学习）
    private int isUnlock;//（0未解锁 1：已经解锁）
    private int lessonCompletedPerson;//学完的学员个数
    private int isColl;//是否已收藏 1：已收藏，  0：未收藏
    private int isPraise; //是否已点赞 1：已点赞，  0：未点赞
    /**
     * Boxed Boolean that the constructor sets to false; its accessors are getChoosed and
     * setChoosed, and setChoosed(null) makes getChoosed return null.
     */
    private Boolean isChoosed; //是否选中
    /**
     * watchTime and watchLength are separate primitive totals; both read 0 until set and are never
     * derived from each other here.
     */
    private long watchTime;//观看的总时长 非续点观看
    private long watchLength;//续点观看
    /**
     * Integer left null by the constructor, so getCompleteTime returns null until set.
     */
    private Integer completeTime;// 完成时间
    private String longImagePath;//长图地址
    private String typeName; //课时类别名称：直播课时、线下课时、考试课时、线上课时
    /**
     * Null until setPraiseUserHeadList is called; the getter returns the stored list itself.
     */
    private List<LBUserInfo> praiseUserHeadList;
    private boolean abilityFlag;
    private String rightType; //0：拥有权限的课时  2：因卡课时 3:不能点击的课时
    private List<LessonIntervalBean> lessonIntervalList;
    /**
     * Its accessors are isStudyNote and setStudyNote, so bean-style property tools see a property
     * named studyNote, not isStudyNote.
     */
    private boolean isStudyNote; // 判断是否是写学习笔记显示的item
    private int isOpenBarrage;// 课时是否开启弹幕 1：开启 2：关闭
    //课时总数
    private int courseLessonCount;

    private String courseTitle;//课程标题

    private int pptSize;

    private int shareCount;
    private int collCount;


    /**
     * The six TYPE_ constants use the codes 1 to 6; nothing in this class compares lessonType or
     * any other field against them.
     */
    public static final int TYPE_VIDIO = 1; //视频

    public static final int TYPE_AUDIO = 2; //音频

    public static final int TYPE_PPT = 3; //ppt、word、pdf

    public static final int TYPE_LONG_PICTURE = 4;//长图

    public static final int TYPE_LINK = 5;//链接

    public static final int TYPE_PIC_MORE = 6;//图片组

    /**
     * Returns the stored list itself, or null if setLessonIntervalList was never called.
     */
    public  List<LessonIntervalBean> getLessonIntervalList() {
        return lessonIntervalList;
    }

    public  void setLessonIntervalList( List<LessonIntervalBean> lessonIntervalList) {
        this.lessonIntervalList = lessonIntervalList;
    }

    public boolean isStudyNote() {
        return isStudyNote;
    }

    public void setStudyNote(boolean studyNote) {
        isStudyNote = studyNote;
    }

    public int getIsOpenBarrage() {
        return isOpenBarrage;
    }

    public void setIsOpenBarrage(int isOpenBarrage) {
        this.isOpenBarrage = isOpenBarrage;
    }

    public int getCourseLessonCount() {
        return courseLessonCount;
    }

    public void setCourseLessonCount(int courseLessonCount) {
        this.courseLessonCount = courseLessonCount;
    }

    /**
     * Only lessonType, tr, status, videoTime, videoSize, testCount and isChoosed get starting
     * values; for example new LessonInfo().getTestCount() returns 0 while getCredit() returns
     * null, and every String field starts as null.
     */
    public LessonInfo() {
        lessonType = 0;
        tr = 0; //顺序号
        status = 0; //状态（0:在用，1:删除）
        videoTime = 0L; //文件时长
        videoSize = 0L; //文件大小
        testCount = 0;
        isChoosed = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getLessonType() {
        return lessonType;
    }

    public void setLessonType(Integer lessonType) {
        this.lessonType = lessonType;
    }

    public String getLessonPath() {
        return lessonPath;
    }

    public void setLessonPath(String lessonPath) {
        this.lessonPath = lessonPath;
    }

    public Integer getTr() {
        return tr;
    }

    public void setTr(Integer tr) {
        this.tr = tr;
    }

    /**
     * The lesson's title and tr as the short info row of the introduce page.
     */
    public LessonSimpleInfo getLessonSimpleInfo() {
        // A fresh LessonSimpleInfo is built on every call and holds only title and tr; because
        // both are immutable values, a later setTitle or setTr on this lesson does not change an
        // info already returned.
        LessonSimpleInfo info = new LessonSimpleInfo();
        info.setTitle(title);
        info.setTr(tr);
        return info;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(int isSchool) {
        this.isSchool = isSchool;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPptPath() {
        return pptPath;
    }

    public void setPptPath(String pptPath) {
        this.pptPath = pptPath;
    }

    public Long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(Long videoTime) {
        this.videoTime = videoTime;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public Integer getTestCount() {
        return testCount;
    }

    public void setTestCount(Integer testCount) {
        this.testCount = testCount;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public Integer getCredit() {
        return credit;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowHead() {
        return showHead;
    }

    public void setShowHead(String showHead) {
        this.showHead = showHead;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getCollCount() {
        return collCount;
    }

    public void setCollCount(int collCount) {
        this.collCount = collCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getCommenCount() {
        return commenCount;
    }

    public void setCommenCount(int commenCount) {
        this.commenCount = commenCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsColl() {
        return isColl;
    }

    public void setIsColl(int isColl) {
        this.isColl = isColl;
    }

    /**
     * Returns false for a new instance, but null if setChoosed was given null, so callers that
     * unbox the result need a value to have been set.
     */
    public Boolean getChoosed() {
        return isChoosed;
    }

    public void setChoosed(Boolean choosed) {
        isChoosed = choosed;
    }

    /**
     * Primitive, so a new instance reads 0; it is kept apart from getWatchTime and neither is
     * computed from the other.
     */
    public long getWatchLength() {
        return watchLength;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public String getLongImagePath() {
        return longImagePath;
    }

    public void setLongImagePath(String longImagePath) {
        this.longImagePath = longImagePath;
    }

    public void setWatchLength(long watchLength) {
        this.watchLength = watchLength;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getAnnexUrl() {
        return annexUrl;
    }

    public void setAnnexUrl(String annexUrl) {
        this.annexUrl = annexUrl;
    }

    public String getAnnexName() {
        return annexName;
    }

    public void setAnnexName(String annexName) {
        this.annexName = annexName;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    /**
     * Returns the same ArrayList held in the field, or null when none was set.
     */
    public ArrayList<LessonWork> getPracticeList() {
        return practiceList;
    }

    public void setPracticeList(ArrayList<LessonWork> practiceList) {
        this.practiceList = practiceList;
    }

    public Integer getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(Integer showFlag) {
        this.showFlag = showFlag;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public int getCompletedLessonCount() {
        return completedLessonCount;
    }

    public void setCompletedLessonCount(int completedLessonCount) {
        this.completedLessonCount = completedLessonCount;
    }

    public int getLessonStudyStatus() {
        return lessonStudyStatus;
    }

    public void setLessonStudyStatus(int lessonStudyStatus) {
        this.lessonStudyStatus = lessonStudyStatus;
    }

    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public int getLessonCompletedPerson() {
        return lessonCompletedPerson;
    }

    public void setLessonCompletedPerson(int lessonCompletedPerson) {
        this.lessonCompletedPerson = lessonCompletedPerson;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returns the stored list itself, or null when setPraiseUserHeadList was never called.
     */
    public List<LBUserInfo> getPraiseUserHeadList() {
        return praiseUserHeadList;
    }

    public void setPraiseUserHeadList(List<LBUserInfo> praiseUserHeadList) {
        this.praiseUserHeadList = praiseUserHeadList;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public int getPptSize() {
        return pptSize;
    }

    public void setPptSize(int pptSize) {
        this.pptSize = pptSize;
    }

    public Integer getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Integer completeTime) {
        this.completeTime = completeTime;
    }

    public boolean isAbilityFlag() {
        return abilityFlag;
    }

    public void setAbilityFlag(boolean abilityFlag) {
        this.abilityFlag = abilityFlag;
    }
}
