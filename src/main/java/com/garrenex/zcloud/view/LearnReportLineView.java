/*
 * Draws a line chart of daily study minutes over seven days, labelled from six days ago through
 * today. setData sorts the entries by date and triggers a redraw. onDraw draws the axis line, plus
 * one vertical grid line and one date label per day, then joins the entries' minute values with a
 * line and marks each point with a ringed dot and its minute count. Points go into day columns by
 * their position in the sorted list and are scaled so the largest value reaches the top. With no
 * data, or a largest value under one minute, a "0" is drawn above each column instead.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.bean.course.StudyList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LearnReportLineView extends View {

    private int mWidth;
    private int mHeight;
    private int mChartOutlinColor = Color.parseColor("#eeeeee");
    private int mChartLineColor = Color.parseColor("#30B871");
    private int mDateColor = Color.parseColor("#181818");
    //分割线上文字颜色
    private int mChartTextColor = Color.parseColor("#757575");
    private Paint mChartPaint,mLinePaint,mDatePaint,mTextPaint,mCirclePaint1,mCirclePaint2;
    /**
     * The seven labels are computed once in the constructor and do not change while the view
     * exists.
     */
    private List<String> mDates;
    private SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd");
    private List<StudyList> mStudyList;
    private Rect mTextBound,mDataBound;

    public LearnReportLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChartPaint = new Paint();
        mChartPaint.setAntiAlias(true);
        mChartPaint.setColor(mChartOutlinColor);
        mChartPaint.setStrokeWidth(dp2px(0.5f));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(mChartLineColor);
        mLinePaint.setStrokeWidth(dp2px(3));

        mDatePaint = new Paint();
        mDatePaint.setAntiAlias(true);
        mDatePaint.setColor(mDateColor);
        mDatePaint.setTextSize(dp2sp(10));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mChartTextColor);
        mTextPaint.setTextSize(dp2sp(10));

        mCirclePaint1 = new Paint();
        mCirclePaint1.setAntiAlias(true);
        mCirclePaint1.setColor(mChartLineColor);
        mCirclePaint1.setStyle(Paint.Style.STROKE);
        mCirclePaint1.setStrokeWidth(dp2px(0.5f));

        mCirclePaint2 = new Paint();
        mCirclePaint2.setAntiAlias(true);
        mCirclePaint2.setColor(Color.WHITE);
        mCirclePaint2.setStyle(Paint.Style.FILL);

        mTextBound = new Rect();
        mDataBound = new Rect();
        mDates = getDates();
        // mDataBound starts as the bounds of "0", which sets the top margin; onDraw later
        // overwrites it with each label it measures.
        mTextPaint.getTextBounds("0",0,1,mDataBound);
    }

    public LearnReportLineView(Context context) {
        this(context, null);
    }

    public LearnReportLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setData(List<StudyList> studyList){
        if(studyList == null){
            return;
        }
        // Sorts the caller's list in place, oldest first, before keeping a reference to it.
        Collections.sort(studyList, new Comparator<StudyList>() {
            @Override
            public int compare(StudyList o1, StudyList o2) {
                Date date1 = formatDate(o1.getWatchDay());
                Date date2 = formatDate(o2.getWatchDay());
                return date1.compareTo(date2);
            }
        });
        mStudyList = studyList;
        invalidate();
    }

    private Date formatDate(String strDate){
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A day that cannot be parsed falls back to the current time, so it sorts as today.
        return new Date();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is stored for onDraw, which splits the width into one column per date.
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dateSize = mDates.size();
        // With seven dates, a 700-pixel-wide view gets 100-pixel columns with centres at 50, 150
        // and so on.
        int divideWidth = mWidth/dateSize;
        // Leaves room above the highest point for its minute label plus 4dp.
        float topY = mDataBound.height()+dp2px(4);
        mDatePaint.getTextBounds("昨天",0,2,mTextBound);
        // The chart bottom sits above the date labels, measured from the height of the "昨天" text
        // plus 10dp.
        float bottomY = mHeight - mTextBound.height() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10, getContext().getResources().getDisplayMetrics());

        canvas.drawLine(0,bottomY,mWidth,bottomY,mChartPaint);

        //绘制纵向线以及x轴日期
        for(int index = 0;index < dateSize;index++){
            //绘制纵向分割线
            String date = mDates.get(index);
            mDatePaint.getTextBounds(date,0,date.length(),mTextBound);

            //绘制文字
            int dateX = index * divideWidth + divideWidth / 2;
            int textX = dateX - mTextBound.width()/2;
            // The baseline sits half a text height above the bottom edge.
            int textY = mHeight - mTextBound.height()/2;
            canvas.drawText(date,textX,textY,mDatePaint);
            canvas.drawLine(dateX,topY,dateX,bottomY,mChartPaint);
        }
        if(mStudyList == null || mStudyList.isEmpty()){
            drawEmptyDatas(canvas,bottomY,divideWidth,dateSize);
            return;
        }

        int dataSize = mStudyList.size();
        int maxMinute = 0;
        for(StudyList studyList : mStudyList){
            // Watch time is divided by 60 and truncated, so values under 60 count as zero minutes.
            int watchTime = (int) (studyList.getWatchTime()/60);
            if(watchTime > maxMinute){
                maxMinute = watchTime;
            }
        }

        if(maxMinute == 0){
            drawEmptyDatas(canvas,bottomY,divideWidth,dateSize);
            return;
        }
        // Pixels per minute: a 150-pixel chart with a 30-minute maximum gives 5, so 12 minutes
        // sits 60 pixels above the bottom.
        float ratio = (bottomY - topY)/maxMinute;

        //绘制学习时间折线图
        String preText="0";
        float preX = 0;
        float preY = 0;
        for(int index = 0;index < dataSize;index++){
            int currentMinute = (int) (mStudyList.get(index).getWatchTime()/60);
            // The first entry only records its point; each later entry draws the segment from the
            // previous point, then that point's dot and label.
            if(index == 0){
                preX = divideWidth / 2;
                preText = String.valueOf(currentMinute);
                preY = bottomY - currentMinute * ratio;
            }else{
                float currentX = divideWidth * index + divideWidth / 2;
                float currentY = bottomY - currentMinute * ratio;
                canvas.drawLine(preX,preY,currentX,currentY,mLinePaint);
                //绘制圆和文字
                canvas.drawCircle(preX,preY,dp2px(2),mCirclePaint1);
                canvas.drawCircle(preX,preY,dp2px(1.5f),mCirclePaint2);
                mTextPaint.getTextBounds(preText,0,preText.length(),mDataBound);
                canvas.drawText(preText,preX-mDataBound.width()/2,preY-dp2px(4),mTextPaint);
                preText = String.valueOf(currentMinute);
                // The last point has no segment after it, so its dot and label are drawn here.
                if(index == dataSize -1){
                    canvas.drawCircle(currentX,currentY,dp2px(2),mCirclePaint1);
                    canvas.drawCircle(currentX,currentY,dp2px(1.5f),mCirclePaint2);
                    canvas.drawText(preText,currentX-mDataBound.width()/2,currentY-dp2px(4),mTextPaint);
                }
                preX = currentX;
                preY = currentY;
            }
        }

    }

    private void drawEmptyDatas(Canvas canvas,float bottomY,int divideWidth,int dateSize){
        // Each zero sits 10dp plus half a digit height above the axis line, centred in its column.
        float textY = bottomY - mDataBound.height()/2 - dp2px(10);
        for(int i=0;i<dateSize;i++){
            float textX = divideWidth * i + divideWidth/2 - mDataBound.width()/2;
            canvas.drawText("0",textX,textY,mTextPaint);
        }
    }

    private List<String> getDates(){
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Starts seven days back and adds one day before each dated label, so the labels run from
        // six to two days ago, then yesterday and today.
        calendar.add(Calendar.DAY_OF_MONTH,-7);
        for(int i = 6;i >= 0;i --){
            if(i == 1){
                dates.add("昨天");
            }else if(i == 0){
                dates.add("今天");
            }else {
                calendar.add(Calendar.DAY_OF_MONTH,1);
                dates.add(formatCurrentDate(calendar.getTime()));
            }
        }

        return dates;
    }

    private String formatCurrentDate(Date date){
       return mFormat.format(date);
    }

    private float dp2px(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, getContext().getResources().getDisplayMetrics());
    }

    private float dp2sp(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,dp, getContext().getResources().getDisplayMetrics());
    }
}
