/*
 * Holds one exam answer for upload and passes it between Android components as a Parcelable. Media
 * type and link can be set directly or are parsed lazily from the solution text: each media getter
 * returns null while solution is null, and otherwise parses when its own field is null, filling
 * both fields.
 */
package com.garrenex.zcloud.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamAnswerUpLoad implements Parcelable {

    /**
     * 考试上传答案实体
     */
    private String testId;  //题目id
    private String examType;  //题目类型
    private String answer;
    private String option;  //序号  a,b,c,d
    private String solution; //解析描述
    /**
     * Both flags are parcelled as one byte each, 1 for true and 0 for false.
     */
    private boolean isSelected;
    private boolean isPlaying;
    private String ansMediaType; // 答案媒体类型1.图片、2.视频、3.音频
    private String ansMediaUrl;// 答案链接

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getAnsMediaType() {
        // A null solution returns null even if setAnsMediaType stored a value.
        if (solution == null) return null;
        if (ansMediaType == null) {
            // If nothing matches, the field stays null, so every later call parses again.
            parseMediaInfo();
        }
        return ansMediaType;
    }

    // 从解析描述中提取形如 @[类型,链接] 的媒体信息
    private void parseMediaInfo() {
        // Uses only the first match of "@[", a digit 1 to 3, a comma, and the shortest text up to
        // "]"; "see @[2,a.mp4] here" gives type "2" and link "a.mp4".
        Pattern pattern = Pattern.compile("@\\[([1-3][,].*?)\\]");
        Matcher matcher = pattern.matcher(solution);
        if (matcher.find()) {
            String temp = matcher.group(1);
            if (temp != null) {
                // split drops trailing empty parts, so "@[1,]" leaves the link unset, and a link
                // with commas keeps only the text before its first comma.
                String[] infos = temp.split(",");
                ansMediaType = infos[0];
                if (infos.length > 1) {
                    ansMediaUrl = infos[1];
                }
            }
        }
    }


    public void setAnsMediaType(String ansMediaType) {
        this.ansMediaType = ansMediaType;
    }

    public String getAnsMediaUrl() {
        if (solution == null) return null;
        // Parsing here also overwrites ansMediaType with the parsed type, even one set through
        // setAnsMediaType.
        if (ansMediaUrl == null) {
            parseMediaInfo();
        }
        return ansMediaUrl;
    }

    public void setAnsMediaUrl(String ansMediaUrl) {
        this.ansMediaUrl = ansMediaUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor's reads exactly; add any new field at the same
        // position in both.
        dest.writeString(this.testId);
        dest.writeString(this.examType);
        dest.writeString(this.answer);
        dest.writeString(this.option);
        dest.writeString(this.solution);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeString(this.ansMediaType);
        dest.writeString(this.ansMediaUrl);
    }

    public ExamAnswerUpLoad() {
    }

    protected ExamAnswerUpLoad(Parcel in) {
        this.testId = in.readString();
        this.examType = in.readString();
        this.answer = in.readString();
        this.option = in.readString();
        this.solution = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isPlaying = in.readByte() != 0;
        this.ansMediaType = in.readString();
        this.ansMediaUrl = in.readString();
    }

    public static final Parcelable.Creator<ExamAnswerUpLoad> CREATOR = new Parcelable.Creator<ExamAnswerUpLoad>() {
        @Override
        public ExamAnswerUpLoad createFromParcel(Parcel source) {
            return new ExamAnswerUpLoad(source);
        }

        @Override
        public ExamAnswerUpLoad[] newArray(int size) {
            return new ExamAnswerUpLoad[size];
        }
    };
}
