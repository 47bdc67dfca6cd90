/*
 * Holds one scoring item of a course for a user: type, outline, explanation and an average score
 * as a float. getScoreOutlineSp turns the outline into styled text with a red leading asterisk and
 * caches it in the object.
 */
package com.garrenex.core.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class ScoreCourseEvaDes {
    private Long primkey;

    private String courseId;

    private String scoreType;

    private String scoreOutline;

    private String scoreExplanation;

    private float avgScore;

    private String userId;

    /**
     * Not set by either constructor; it is built on the first getScoreOutlineSp call and then
     * kept, and setScoreOutline does not reset it.
     */
    private Spannable scoreOutlineSp;

    public ScoreCourseEvaDes(Long primkey, String courseId, String scoreType, String scoreOutline, String scoreExplanation, float avgScore, String userId) {
        this.primkey = primkey;
        this.courseId = courseId;
        this.scoreType = scoreType;
        this.scoreOutline = scoreOutline;
        this.scoreExplanation = scoreExplanation;
        this.avgScore = avgScore;
        this.userId = userId;
    }

    public ScoreCourseEvaDes() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public String getScoreOutline() {
        return scoreOutline;
    }

    public void setScoreOutline(String scoreOutline) {
        this.scoreOutline = scoreOutline;
    }

    public String getScoreExplanation() {
        return scoreExplanation;
    }

    public void setScoreExplanation(String scoreExplanation) {
        this.scoreExplanation = scoreExplanation;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Spannable getScoreOutlineSp() {
        // Builds only when there is outline text and no cached value yet; a null or empty outline
        // leaves the cache null, and null is returned.
        if (!TextUtils.isEmpty(this.scoreOutline) && scoreOutlineSp == null) {
            // For an outline "Clarity" this produces "*Clarity", a string one character longer
            // than the outline.
            scoreOutlineSp = new SpannableString("*" + scoreOutline);
            // 0xFFFF0000 is opaque red in ARGB; the span covers index 0 to 1, only the asterisk,
            // and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
            scoreOutlineSp.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return scoreOutlineSp;
    }
}
