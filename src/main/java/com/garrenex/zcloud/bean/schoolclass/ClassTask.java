/*
 * Describes one task in a class's task list, with its type, title, timing, completion state and
 * links to related exams, lessons or courses. Besides plain getters and setters, it builds a
 * display title. getTitleChar puts a ChatTypeSpan-styled type label in front of the title, and it
 * keeps both the builder and the label between calls.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatTypeSpan;

/**
 * 获取课程班 - 课程任务列表
 */
public class ClassTask {
    private String taskId;//任务id
    private String classId;//课程班的classId  200标识业务就是课程班里面的课程任务
    private String taskType;//任务类型 1考试 2作业 3问卷调查 4公告
    private String taskTitle;//任务标题

    //考试类型跳转的考试id，作业跳转的课程任务id
    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    private String objectId;
    private String pushTime;//推送时间
    private String assignType;//是否全部分配 1全部分配 2选择学员
    private String endTime;//结束时间，当型为考试的时候才有结束时间
    private String completeUserNames;//完成用户名字，使用逗号隔开
    private String isComplete;//是否提交
    private String isReceive;//是否回执
    private String completeObjectId;//完成后的详情id
    private int talkCount;//评论数量

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(String isSchool) {
        this.isSchool = isSchool;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    /**
     * 预制课教案id
     */
    private String courseId;
    private String lessonId ;
    /**
     * 是否是预制课 1=是，0=否
     */
    private String isSchool;
    /**
     * 1：结束直播，2 开始直播
     */
    private String lessonType;

    /**
     * 封面
     */
    private String cover;


//    taskId #(string)任务id
//    classId #(string)班级id
//    taskType #(string)任务类型1考试2作业3问卷调查4公告
//    taskTitle #(string)标题
//    pushTime #(string)推送时间
//    assignType #(string)是否全部分配1全部分配2选择学员
//    endTime #(string)考试结束时间
//    completeUserNames #(string)完成用户名
//    isComplete #(string)是否完成0未完成1已完成

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public String getCompleteUserNames() {
        return completeUserNames;
    }

    public void setCompleteUserNames(String completeUserNames) {
        this.completeUserNames = completeUserNames;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public String getCompleteObjectId() {
        return completeObjectId;
    }

    public void setCompleteObjectId(String completeObjectId) {
        this.completeObjectId = completeObjectId;
    }

    public int getTalkCount() {
        return talkCount;
    }

    public void setTalkCount(int talkCount) {
        this.talkCount = talkCount;
    }
    /**
     * Every getTitleChar call reuses this builder and clears it first. A CharSequence returned
     * earlier therefore changes when the method runs again, so a caller that keeps the result
     * needs its own copy.
     */
    private SpannableStringBuilder titleChar;
    /**
     * Built once, on the first call where both taskType and taskTitle are non-null, and reused by
     * every later call.
     */
    private Spannable mTypeSpan;
    public CharSequence getTitleChar() {
        // If either value is missing, no span is built and the raw title comes back, which is null
        // when taskTitle is null.
        if (taskType == null || taskTitle == null) {
            return taskTitle;
        }
        if (titleChar == null) {
            titleChar = new SpannableStringBuilder();
        }
        // Clearing empties the shared builder so that text from the previous call does not pile
        // up.
        titleChar.clear();
        if (mTypeSpan == null) {
            mTypeSpan = new SpannableString(taskType);
            // The span covers the whole type text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
            // after it, such as the title, outside the span.
            mTypeSpan.setSpan(new ChatTypeSpan(taskType), 0, mTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // For type "4" the title is dropped, and only the label plus a space is shown. For any
        // other type, such as taskType "1" with taskTitle "Quiz", the result is the styled "1"
        // directly followed by "Quiz", with no space between.
        if (taskType.equals("4")) {
            titleChar.append(mTypeSpan).append(" ");
        }else {
            titleChar.append(mTypeSpan).append(taskTitle);
        }
        return titleChar;
    }
}
