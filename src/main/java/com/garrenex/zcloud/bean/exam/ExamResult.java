/*
 * Carries the result returned after an exam paper is submitted: counts, score, a result type, the
 * graded questions split into four lists by question kind, paper timing and id, and whether the
 * paper was handed in automatically. As a Parcelable it can be passed between Android components;
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, which must stay
 * aligned when fields are added.
 */
package com.garrenex.zcloud.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExamResult  implements Parcelable {

    /**
     * 考试上传返回的实体
     */
    private int total; //总题目数
    private int trueNum;
    private  int falseNum;
    private  int score;
    /**
     * 0 is also the default of an unset int, so a missing value looks the same as the failing
     * code.
     */
    private  int resultType; //0:不及格，1：及格考试，2：专家点评3：班主任点评 4.综合点评
    /**
     * The four lists start null here; after unparcelling each is a new ArrayList, never null.
     */
    private List<ExamAnswerInfo> schooseList;  //单选
    private List<ExamAnswerInfo> mchooseList; //多选
    private List<ExamAnswerInfo> judgeList; //判断
    private List<ExamAnswerInfo> blankList;  //填空 用户存储试卷信息
    private String passLv;
    private  String startTime;  //考试开始时间
    private String isAnswer;  // 是否有试卷  1.无试卷 2.有试卷

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Declared after its accessors; only the order in writeToParcel and the Parcel constructor
     * matters for parcelling, not declaration order.
     */
    private  String useTime;


    public String getGrowthId() {
        return growthId;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    private  String growthId; //试卷id
    /**
     * Set when the paper was handed in by the client on a screen switch or capture; the reason is
     * "SCREEN_SWITCH" or "SCREEN_CAPTURE".
     */
    private Boolean autoSubmit;
    private String autoSubmitReason;

    /**
     * Returns the boxed value, which is null when never set; assigning it to a boolean then
     * unboxes and throws a NullPointerException.
     */
    public Boolean getAutoSubmit() {
        return autoSubmit;
    }

    public void setAutoSubmit(Boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    public String getAutoSubmitReason() {
        return autoSubmitReason;
    }

    public void setAutoSubmitReason(String autoSubmitReason) {
        this.autoSubmitReason = autoSubmitReason;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }

    public int getFalseNum() {
        return falseNum;
    }

    public void setFalseNum(int falseNum) {
        this.falseNum = falseNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public List<ExamAnswerInfo> getSchooseList() {
        return schooseList;
    }

    public void setSchooseList(List<ExamAnswerInfo> schooseList) {
        this.schooseList = schooseList;
    }

    public List<ExamAnswerInfo> getMchooseList() {
        return mchooseList;
    }

    public void setMchooseList(List<ExamAnswerInfo> mchooseList) {
        this.mchooseList = mchooseList;
    }

    public List<ExamAnswerInfo> getJudgeList() {
        return judgeList;
    }

    public void setJudgeList(List<ExamAnswerInfo> judgeList) {
        this.judgeList = judgeList;
    }

    public List<ExamAnswerInfo> getBlankList() {
        return blankList;
    }

    public void setBlankList(List<ExamAnswerInfo> blankList) {
        this.blankList = blankList;
    }

    public String getPassLv() {
        return passLv;
    }

    public void setPassLv(String passLv) {
        this.passLv = passLv;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.trueNum);
        dest.writeInt(this.falseNum);
        dest.writeInt(this.score);
        dest.writeInt(this.resultType);
        // writeList writes each element as a value, so ExamAnswerInfo must be a type Parcel can
        // write, such as a Parcelable.
        dest.writeList(this.schooseList);
        dest.writeList(this.mchooseList);
        dest.writeList(this.judgeList);
        dest.writeList(this.blankList);
        dest.writeString(this.passLv);
        dest.writeString(this.startTime);
        dest.writeString(this.isAnswer);
         dest.writeString(this.growthId);
        dest.writeString(this.useTime);
        // writeValue is used instead of writeByte so a null autoSubmit survives the round trip as
        // null.
        dest.writeValue(this.autoSubmit);
        dest.writeString(this.autoSubmitReason);
    }

    public ExamResult() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: five ints, four lists, five
     * strings, then the flag and its reason.
     */
    protected ExamResult(Parcel in) {
        this.total = in.readInt();
        this.trueNum = in.readInt();
        this.falseNum = in.readInt();
        this.score = in.readInt();
        this.resultType = in.readInt();
        // A fresh list is created first because readList fills the list it is given rather than
        // returning one.
        this.schooseList = new ArrayList<ExamAnswerInfo>();
        // The class loader of ExamAnswerInfo lets Parcel rebuild the elements as that type.
        in.readList(this.schooseList, ExamAnswerInfo.class.getClassLoader());
        this.mchooseList = new ArrayList<ExamAnswerInfo>();
        in.readList(this.mchooseList, ExamAnswerInfo.class.getClassLoader());
        this.judgeList = new ArrayList<ExamAnswerInfo>();
        in.readList(this.judgeList, ExamAnswerInfo.class.getClassLoader());
        this.blankList = new ArrayList<ExamAnswerInfo>();
        in.readList(this.blankList, ExamAnswerInfo.class.getClassLoader());
        this.passLv = in.readString();
        this.startTime = in.readString();
        this.isAnswer = in.readString();
        this.growthId = in.readString();
        this.useTime = in.readString();
        // readValue returns Object, cast back to the Boolean written above; null stays null.
        this.autoSubmit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.autoSubmitReason = in.readString();
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel and to make typed
     * arrays.
     */
    public static final Parcelable.Creator<ExamResult> CREATOR = new Parcelable.Creator<ExamResult>() {
        @Override
        public ExamResult createFromParcel(Parcel source) {
            return new ExamResult(source);
        }

        @Override
        public ExamResult[] newArray(int size) {
            return new ExamResult[size];
        }
    };
}
