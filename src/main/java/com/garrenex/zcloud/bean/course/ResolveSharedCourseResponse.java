/*
 * Carries the result of resolving a shared course as three fields that are filled through setters
 * and read back unchanged.
 */
package com.garrenex.zcloud.bean.course;

/**
 * 分享课程解析结果: ret 0 when the shared course belongs to the user's unit, with the course id there.
 */
public class ResolveSharedCourseResponse {

    /**
     * ret is a primitive int, so a response that never sets it reads 0, which is the value the
     * class note gives for success.
     */
    private int ret;
    private String retInfo;
    private String courseId;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
