/*
 * Holds a summary of the growth case last studied as five text fields, filled through setters and
 * read back unchanged.
 */
package com.garrenex.zcloud.bean.grow;

/**
 * 最近的成长闯关: the last growth case the user studied: the category (custName), the lesson (seq and
 * title), its best score and picture.
 */
public class GrowLastCaseInfo {

    private String custName;
    /**
     * seq is text, so comparing two of them as strings puts "10" before "9"; parse it first when
     * order matters.
     */
    private String seq;
    private String title;
    /**
     * The best score is kept as a string and is null when unset, so it has to be parsed before any
     * arithmetic.
     */
    private String passScore;
    private String image;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
