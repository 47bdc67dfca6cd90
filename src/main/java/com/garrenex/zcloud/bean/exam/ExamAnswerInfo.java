/*
 * Holds one question with its ten option slots, its answers and its face-check state, and turns
 * the slots into lettered option rows. initAnswerInfo builds those rows once into uploadInfo and
 * then keeps returning that same list, so choices marked on the rows last as long as this object.
 * getOldUploadInfo and changeUploadInfo move that list between instances. The Parcel constructor
 * and writeToParcel mirror each other field by field, including the row list, so a question sent
 * through a Parcel keeps its rows and choices.
 */
package com.garrenex.zcloud.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题: one question of a paper or of a lesson video. examType is "1" single choice, "2" multiple
 * choice, "3" judge (answer "0" is right, "1" wrong) and "4" fill in the blanks; optionA to optionJ
 * hold the choices, answer the correct answer, thenAnswer the answer the user gave before and
 * mMyAnswer the answer being made now. titleSize ("1/3") marks the first question of a type group.
 */
public class ExamAnswerInfo implements Parcelable {

    /**
     * Copied into every option row by addOption, so it must be set before the first initAnswerInfo
     * call; if it changes later, the rows keep the old id.
     */
    private String id;
    private String paperId;
    /**
     * Matched by string equality against "1" to "4"; any other value, null included, gives an
     * empty type name and the ordinary one-row-per-option layout.
     */
    private String examType;
    private String examTitle;
    private String mediaType;
    private String mediaUrl;
    /**
     * optionA to optionJ map to letters A to J by slot. An empty slot gets no row, but later slots
     * keep their own letters, so text in A, B and D gives rows A, B and D.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String optionF;
    private String optionG;
    private String optionH;
    private String optionI;
    private String optionJ;
    /**
     * Copied unchanged into every option row, next to that row's own letter and text.
     */
    private String answer;
    private String thenAnswer;
    private String isTrue;
    private String examMsg;
    private String titleSize;
    private int answerPosition;
    /**
     * Public as well as reachable through getmMyAnswer and setmMyAnswer, so code can write it
     * without the setter; both paths reach the same field, which is parcelled.
     */
    public String mMyAnswer;
    /**
     * Not written to the Parcel, so a question rebuilt from one always has isPlaying false.
     */
    private boolean isPlaying;
    /**
     * The question picked for the face check: answering it needs a photo first (client side).
     */
    private boolean needPhoto;
    /**
     * The face photo taken for that question.
     */
    private String photoPath;
    /**
     * The options as rows, built once by initAnswerInfo, so their selected state lives as long as
     * the question.
     */
    private List<ExamAnswerUpLoad> uploadInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getOptionF() {
        return optionF;
    }

    public void setOptionF(String optionF) {
        this.optionF = optionF;
    }

    public String getOptionG() {
        return optionG;
    }

    public void setOptionG(String optionG) {
        this.optionG = optionG;
    }

    public String getOptionH() {
        return optionH;
    }

    public void setOptionH(String optionH) {
        this.optionH = optionH;
    }

    public String getOptionI() {
        return optionI;
    }

    public void setOptionI(String optionI) {
        this.optionI = optionI;
    }

    public String getOptionJ() {
        return optionJ;
    }

    public void setOptionJ(String optionJ) {
        this.optionJ = optionJ;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getThenAnswer() {
        return thenAnswer;
    }

    public void setThenAnswer(String thenAnswer) {
        this.thenAnswer = thenAnswer;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    public String getExamMsg() {
        return examMsg;
    }

    public void setExamMsg(String examMsg) {
        this.examMsg = examMsg;
    }

    public String getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(String titleSize) {
        this.titleSize = titleSize;
    }

    public int getAnswerPosition() {
        return answerPosition;
    }

    public void setAnswerPosition(int answerPosition) {
        this.answerPosition = answerPosition;
    }

    public String getmMyAnswer() {
        return mMyAnswer;
    }

    public void setmMyAnswer(String mMyAnswer) {
        this.mMyAnswer = mMyAnswer;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isNeedPhoto() {
        return needPhoto;
    }

    public void setNeedPhoto(boolean needPhoto) {
        this.needPhoto = needPhoto;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * 题型名称, from examType.
     */
    public String getExamTypeString() {
        // Calling equals on the literal "1" keeps a null examType from throwing; a null simply
        // falls through to the empty string.
        if ("1".equals(examType)) return "单选题";
        if ("2".equals(examType)) return "多选题";
        if ("3".equals(examType)) return "判断题";
        if ("4".equals(examType)) return "填空题";
        return "";
    }

    /**
     * The options as rows labelled "A", "B", ...: a judge question has 正确 (A) and 错误 (B), the
     * others one row per option that has text. Built on the first call; later calls give the same
     * rows, with the choices made on them.
     */
    public List<ExamAnswerUpLoad> initAnswerInfo() {
        // This null check is what builds the rows only once. Options or examType changed
        // afterwards reach no row until changeUploadInfo(null) clears the list.
        if (uploadInfo == null) {
            uploadInfo = new ArrayList<>();
            // A judge question always gets exactly rows A and B, using 正确 and 错误 when optionA or
            // optionB is empty; optionC to optionJ are ignored for it.
            if ("3".equals(examType)) {
                addOption("A", isEmpty(optionA) ? "正确" : optionA);
                addOption("B", isEmpty(optionB) ? "错误" : optionB);
            } else {
                String[] options = {optionA, optionB, optionC, optionD, optionE, optionF, optionG,
                        optionH, optionI, optionJ};
                for (int i = 0; i < options.length; i++) {
                    // (char) ('A' + i) turns slot 0 into "A" and slot 9 into "J", so a row's
                    // letter names its slot, not its position in the list.
                    if (!isEmpty(options[i])) addOption(String.valueOf((char) ('A' + i)), options[i]);
                }
            }
        }
        // Returns the stored list itself, so every caller shares one list; a non-judge question
        // with all slots empty gives an empty list, not null.
        return uploadInfo;
    }

    /**
     * Appends to uploadInfo, so it relies on initAnswerInfo having created the list first. Each
     * row gets the question's id, type and correct answer, plus its own letter and text.
     */
    private void addOption(String option, String text) {
        ExamAnswerUpLoad upLoad = new ExamAnswerUpLoad();
        upLoad.setTestId(id);
        upLoad.setExamType(examType);
        upLoad.setAnswer(answer);
        upLoad.setOption(option);
        upLoad.setSolution(text);
        uploadInfo.add(upLoad);
    }

    private static boolean isEmpty(String text) {
        // Only null and "" count as empty, so option text made only of spaces still gets a row.
        return text == null || text.isEmpty();
    }

    /**
     * The option rows as they stand (null before initAnswerInfo), to carry the choices over to a
     * copy of this question.
     */
    public List<ExamAnswerUpLoad> getOldUploadInfo() {
        return uploadInfo;
    }

    public void changeUploadInfo(List<ExamAnswerUpLoad> uploadInfo) {
        // Replaces the list by reference, so rows taken from another question are shared, not
        // copied. Passing null makes the next initAnswerInfo rebuild the rows from the options.
        this.uploadInfo = uploadInfo;
    }

    public ExamAnswerInfo() {
    }

    protected ExamAnswerInfo(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Adding or moving a field
        // means changing both methods; otherwise every later value is read into the wrong field.
        id = in.readString();
        paperId = in.readString();
        examType = in.readString();
        examTitle = in.readString();
        mediaType = in.readString();
        mediaUrl = in.readString();
        optionA = in.readString();
        optionB = in.readString();
        optionC = in.readString();
        optionD = in.readString();
        optionE = in.readString();
        optionF = in.readString();
        optionG = in.readString();
        optionH = in.readString();
        optionI = in.readString();
        optionJ = in.readString();
        answer = in.readString();
        thenAnswer = in.readString();
        isTrue = in.readString();
        examMsg = in.readString();
        titleSize = in.readString();
        answerPosition = in.readInt();
        mMyAnswer = in.readString();
        // needPhoto travels as one byte, 1 for true and 0 for false, matching the writeByte call
        // in writeToParcel.
        needPhoto = in.readByte() != 0;
        photoPath = in.readString();
        // A null list written by writeTypedList comes back null here, so a question parcelled
        // before initAnswerInfo still builds its rows on first use.
        uploadInfo = in.createTypedArrayList(ExamAnswerUpLoad.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(paperId);
        dest.writeString(examType);
        dest.writeString(examTitle);
        dest.writeString(mediaType);
        dest.writeString(mediaUrl);
        dest.writeString(optionA);
        dest.writeString(optionB);
        dest.writeString(optionC);
        dest.writeString(optionD);
        dest.writeString(optionE);
        dest.writeString(optionF);
        dest.writeString(optionG);
        dest.writeString(optionH);
        dest.writeString(optionI);
        dest.writeString(optionJ);
        dest.writeString(answer);
        dest.writeString(thenAnswer);
        dest.writeString(isTrue);
        dest.writeString(examMsg);
        dest.writeString(titleSize);
        dest.writeInt(answerPosition);
        dest.writeString(mMyAnswer);
        dest.writeByte((byte) (needPhoto ? 1 : 0));
        dest.writeString(photoPath);
        // Writes the rows together with their choices; they are read back through
        // ExamAnswerUpLoad.CREATOR, so that type has to stay Parcelable.
        dest.writeTypedList(uploadInfo);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild questions from a Parcel; newArray
     * backs reads of typed arrays.
     */
    public static final Creator<ExamAnswerInfo> CREATOR = new Creator<ExamAnswerInfo>() {
        @Override
        public ExamAnswerInfo createFromParcel(Parcel source) {
            return new ExamAnswerInfo(source);
        }

        @Override
        public ExamAnswerInfo[] newArray(int size) {
            return new ExamAnswerInfo[size];
        }
    };
}
