/*
 * Shows a row with two text buttons, a practice button and an exam button, and forwards their
 * clicks to one callback. The host sets the buttons' visibility either directly or through rules
 * applied to lesson data. Both buttons use this view as their listener, so onClick tells them
 * apart by view id. Each rule method sets both buttons first, then hides the whole row when
 * neither button is left visible.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.LessonTextInfo;
import com.garrenex.zcloud.bean.study.LessonInfo;

public class LBExamBtnView extends LinearLayout implements View.OnClickListener {

    private TextView mDesigBtn,mExamBtn;
    private ExamBtnCallback mCallback;
    public LBExamBtnView(Context context) {
        this(context,null);
    }

    public LBExamBtnView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LBExamBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root must happen before the lookups below, which would
        // otherwise find nothing.
        LayoutInflater.from(context).inflate(R.layout.widget_lb_exam_btn,this);
        mDesigBtn = findViewById(R.id.tv_lb_desi);
        mExamBtn = findViewById(R.id.tv_lb_exam);
        mDesigBtn.setOnClickListener(this);
        mExamBtn.setOnClickListener(this);
    }

    /**
     * Sets only the two buttons' visibility; their text and the row's own visibility stay as they
     * were.
     */
    public void initBtnStatus(boolean desiStatus,boolean examStatus){
        mDesigBtn.setVisibility(desiStatus ? VISIBLE : GONE);
        mExamBtn.setVisibility(examStatus ? VISIBLE : GONE);
    }
    
    public void setBtnText(String desiTxt,String examTxt){
        mDesigBtn.setText(desiTxt);
        mExamBtn.setText(examTxt);
    }
    
    //课程详情控制显示隐藏状态
    public void  initLessonDetailBtn(LessonInfo lessonInfo,LessonTextInfo textInfo,boolean isPublish,boolean item){
        //初始化 考试按钮显示
        if(lessonInfo != null && "1".equals(lessonInfo.getExamType()) && isPublish){
            // The exam button shows only when the lesson's exam type is "1" and isPublish is true;
            // a null lessonInfo hides it.
            mExamBtn.setVisibility(VISIBLE);
        }else{
            mExamBtn.setVisibility(GONE);
        }

        //初始化 心得按钮 显示
        if(textInfo != null && "0".equals(textInfo.getLessonTextStatus()) && !item){
            // The practice button shows when the text status is "0" and item is false; its label
            // then depends on whether the practice text is published.
            mDesigBtn.setVisibility(VISIBLE);
            if("1".equals(textInfo.getIsPublish())){
                mDesigBtn.setText("我的练习");
            }else{
                mDesigBtn.setText("开始练习");
            }
        }else {
            mDesigBtn.setVisibility(GONE);
        }

        // The row hides when both buttons are gone, and also when isPublish is false even if the
        // practice button is visible.
        if(mDesigBtn.getVisibility() == GONE && mExamBtn.getVisibility() == GONE){
            this.setVisibility(GONE);
        }else{
            if(isPublish){
                this.setVisibility(VISIBLE);
            }else{
                this.setVisibility(GONE);
            }

        }
    }
    
    //初始化控制显示隐藏
    public void initView(String desiText,int subjectId,String examFlag,boolean isPublish,String itemId){
        // Unpublished content with a null itemId hides the row without touching either button, so
        // their earlier visibility stays. Unlike initLessonDetailBtn, this path never changes the
        // practice label.
        if(isPublish || itemId != null){
            if(!TextUtils.isEmpty(desiText) && !"1".equals(itemId)){
                mDesigBtn.setVisibility(VISIBLE);
            }else{
                mDesigBtn.setVisibility(GONE);
            }
            if(subjectId == 0 &&"1".equals(examFlag)){
                mExamBtn.setVisibility(VISIBLE);
            }else{
                mExamBtn.setVisibility(GONE);
            }
            if(mDesigBtn.getVisibility() == GONE && mExamBtn.getVisibility() == GONE){
                this.setVisibility(GONE);
            }else{
                this.setVisibility(VISIBLE);
            }
        }else{
            this.setVisibility(GONE);
        }
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_lb_desi){
            //心得按钮
            if(mCallback != null){
                mCallback.goDesi();
            }
        }else if(view.getId() == R.id.tv_lb_exam){
            //考试按钮
            if(mCallback!=null){
                mCallback.goExam();
            }
        }
        // Tracking runs after any callback, for both buttons, even when no callback is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setExamListener(ExamBtnCallback callback){
        this.mCallback = callback;
    }

    public interface ExamBtnCallback{
        void goExam();
        void goDesi();
    }

}
