/*
 * Holds one push message and the routing data used to open its target, as string fields with
 * getters and setters. Only getPushTitle and getPushContent do more than return their field. They
 * use Android's TextUtils.isEmpty to turn a null or empty value into "", so callers can display
 * them without a null check. Every other getter, including the ids and paging values, can return
 * null.
 */
package com.garrenex.zcloud.bean.push;

import android.text.TextUtils;

public class PushMsg {
    private String id;
    private String pushTitle;
    private String pushContent;
    private String dateTime;//时间戳
    /**
     * This field carries a different kind of id depending on msgType, so callers must branch on
     * msgType before they use it.
     */
    private String objectId;//类型(系统1),大收传ID,成长传帖子ID，互动传帖子Id,教育传子目录Id
    private String objectId2;//只会在私信中 有值，传消息id
    private String type;//(互动)跳转详情页面的id传进来
    /**
     * Codes match MsgConfig's MSG_TYPE_* strings; for example "5" equals MSG_TYPE_COURSE.
     */
    private String msgType;//1系统2互动3大收4成长5课程
    private String pushRoute;//跳转标识
    private String mark;//跳转
    private String discipleId;//大收id
    private String lessonPath;//课程子目录id
    private String lessonType;//课程类型
    private String pushId;//消息id
    private String openUserId;
    /**
     * querySize and startNum are paging values stored as strings; the caller has to parse them
     * before doing arithmetic.
     */
    private String querySize;
    private String startNum;

    private String submitId; //评论id

    public String getSubmitId() {
        return submitId;
    }

    public void setSubmitId(String submitId) {
        this.submitId = submitId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId2() {
        return objectId2;
    }

    public void setObjectId2(String objectId2) {
        this.objectId2 = objectId2;
    }

    public String getPushRoute() {
        return pushRoute;
    }

    public void setPushRoute(String pushRoute) {
        this.pushRoute = pushRoute;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getDiscipleId() {
        return discipleId;
    }

    public void setDiscipleId(String discipleId) {
        this.discipleId = discipleId;
    }

    public String getLessonPath() {
        return lessonPath;
    }

    public void setLessonPath(String lessonPath) {
        this.lessonPath = lessonPath;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenUserId() {
        return openUserId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public String getQuerySize() {
        return querySize;
    }

    public void setQuerySize(String querySize) {
        this.querySize = querySize;
    }

    public String getStartNum() {
        return startNum;
    }

    public void setStartNum(String startNum) {
        this.startNum = startNum;
    }

    public String getPushTitle() {
        // Example: a pushTitle that was never set, or was set to "", returns "" here; any
        // non-empty title is returned as stored.
        if (TextUtils.isEmpty(pushTitle)) {
            return "";
        }
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        // Content follows the same null-to-empty rule as the title. A whitespace-only string is
        // not empty to TextUtils, so it is returned unchanged.
        if (TextUtils.isEmpty(pushContent)) {
            return "";
        }
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }
}
