/*
 * Shows a lesson header with the title, suggested study time, study status, how many people
 * finished the assessment, a progress count over a lesson list, and a long image. The host fills
 * it by calling initStartExamBtn with the current lesson, initCourseChoose with the lesson list
 * and the playing lesson id, and loadLongImage with an image URL. User actions leave through
 * LiveEventBus: the exam button posts on growth_go_into, and a chosen list row posts its lesson id
 * on lesson_rechoose.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.adapter.growthpass.GrLessonStudyListAdapter;
import com.garrenex.zcloud.bean.study.LessonInfo;
import com.garrenex.zcloud.bean.study.LessonStudyStatus;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;
import com.garrenex.zcloud.util.FormatTimeUtil;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LessonBriefGrowthPassHeaderView extends LinearLayout
        implements View.OnClickListener, GrLessonStudyListAdapter.CourseChooseCallback {
    private ConstraintLayout mContainer1;
    private View mSpace1;
    private LinearLayout mLongParent;
    private GrowthStudyProgressView mGspvProgress;
    private RoundBgTextView mTvStatus;
    private TextView mLessonTitle;
    private TextView mTvPassNum;
    private TextView mTvProgressNum;
    private RecyclerView mRvLessonChoose;
    private TextView mTvGrowthPassed;
    private ImageView ivNoLesson;
    private TextView tvCompleteTime;
    private SubsamplingScaleImageView mLongImageView;
    /**课时列表适配器*/
    private GrLessonStudyListAdapter mCourseChooseAdapter;
    private int mGrayTextColor = Color.parseColor("#757575");
    private int mThemeColor = Color.parseColor("#E60026");
    /**
     * Holds the lesson most recently passed to initStartExamBtn, which may be null.
     */
    private LessonInfo mLessonInfo;
    private LessonBriefGrowthPassCallback mCallback;
    private String courseTitle;

    public LessonBriefGrowthPassHeaderView(Context context) {
        this(context, null);
    }

    public LessonBriefGrowthPassHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonBriefGrowthPassHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_growth_pass_header, this);
        bindViews(context);
    }

    //绑定视图
    private void bindViews(Context context) {

        mContainer1 = findViewById(R.id.cl_lesson_brief_container);
        mSpace1 = findViewById(R.id.v_lesson_brief_space1);
        mLongParent = findViewById(R.id.ll_long_image_parent);
        mRvLessonChoose = findViewById(R.id.rv_lesson_course);
        mTvProgressNum = findViewById(R.id.tv_progress_num);
        mGspvProgress = findViewById(R.id.gspv_progress);
        mTvPassNum = findViewById(R.id.tv_pass_num);
        mTvStatus = findViewById(R.id.tv_course_status);
        mLessonTitle = findViewById(com.yh.base.R.id.tv_title);
        tvCompleteTime = findViewById(R.id.tv_complete_time);
        ivNoLesson = findViewById(R.id.iv_no_lesson);

        mTvGrowthPassed = findViewById(R.id.tv_growth_passed);
        mTvGrowthPassed.setOnClickListener(this);

        // The lesson list scrolls vertically, and its adapter reports row choices back to
        // courseChoose on this view.
        mRvLessonChoose.setLayoutManager(new LinearLayoutManager(context));
        mCourseChooseAdapter = new GrLessonStudyListAdapter(context);
        mCourseChooseAdapter.setCourseChooseListener(this);
        mRvLessonChoose.setAdapter(mCourseChooseAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_growth_passed:
                LiveEventBus.get().with("growth_go_into").post(1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //加载长图
    public void loadLongImage(String url, Context context) {
        // Clearing the container first matters because the reused image view may still be attached
        // there, and adding a view that already has a parent throws IllegalStateException.
        removeLongImage();
        if(mLongImageView == null) {
            mLongImageView = new SubsamplingScaleImageView(getContext());
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width minus 15 dp on each side, with
        // the height taken from the image.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.leftMargin = UIUtil.dip2px(getContext(), 15);
        params.rightMargin = UIUtil.dip2px(getContext(), 15);
        mLongParent.addView(mLongImageView, params);
        // Downloads the image to a file and lets the subsampling view decode it from there, with
        // zoom turned off.
        Glide.with(context.getApplicationContext()).load(url).downloadOnly(new ViewTarget<SubsamplingScaleImageView, File>(mLongImageView) {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mLongImageView.setZoomEnabled(false);
                mLongImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
    }

    public void removeLongImage() {
        // Removes every child of the container, not just the long image view.
        if(mLongParent.getChildCount() > 0) {
            mLongParent.removeAllViews();
        }
    }

    //设置课时的基本信息以及课时学习状态
    public void initStartExamBtn(LessonInfo lessonInfo) {
        // The field is overwritten even with null, but a null lesson leaves every view showing its
        // previous content.
        mLessonInfo = lessonInfo;
        if(lessonInfo != null) {
            mLessonTitle.setText(lessonInfo.getTitle());
            // The suggested duration appears only for lesson types 3, 4 and 6, and only when
            // completeTime is set and non-zero; it is shown as a fixed prefix followed by
            // FormatTimeUtil.getHM of that value.
            if (lessonInfo.getLessonType() == 3 ||
                    lessonInfo.getLessonType() == 4 ||
                    lessonInfo.getLessonType() == 6) {
                if (lessonInfo.getCompleteTime() != null && lessonInfo.getCompleteTime() != 0) {
                    tvCompleteTime.setVisibility(View.VISIBLE);
                    tvCompleteTime.setText("建议学习时长：约" + FormatTimeUtil.INSTANCE.getHM(lessonInfo.getCompleteTime()));
                } else {
                    tvCompleteTime.setVisibility(View.GONE);
                }
            } else {
                tvCompleteTime.setVisibility(View.GONE);
            }

            // Shows the number of people who completed the assessment, followed by a fixed suffix.
            mTvPassNum.setText(lessonInfo.getLessonCompletedPerson() + "人已完成考核");
            //设置学习状态的提示
            if(LessonStudyStatus.INSTANCE.isCompleted(lessonInfo.getLessonStudyStatus())) {
                // A completed status gets the 已学习 text with the light theme background and accent
                // text; any other status gets 待学习 with the other color pair.
                mTvStatus.setText("已学习");
                mTvStatus.setFullStatus(getContext().getResources().getColor(R.color.light_theme));
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.text_theme_accent));
            } else {
                //待学习
                mTvStatus.setFullStatus(getContext().getResources().getColor(R.color.text_FCDBCE));
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.text_F04B0C));
                mTvStatus.setText("待学习");
            }

            // The exam button is shown only when the lesson has a paperId.
            if(lessonInfo.getPaperId() != null) {
                mTvGrowthPassed.setVisibility(VISIBLE);
            } else {
                mTvGrowthPassed.setVisibility(GONE);
            }
        }
    }

    //初始化选课
    public void initCourseChoose(List<LessonInfo> items, String lessonId) {
        // The list branch needs at least two items, so a single-item list is treated like an empty
        // one: the spacer and summary container are hidden and the placeholder image is shown.
        if(items != null && items.size() > 1) {
            ivNoLesson.setVisibility(GONE);
            int count = items.size();
            // Progress is read from the first item; for 5 items whose first item reports 2
            // completed, the label reads "2/5" and the bar is set to 2 of 5.
            int progress = items.get(0).getCompletedLessonCount();
            mTvProgressNum.setText(progress+"/"+count);
            mGspvProgress.setProgress(progress, count);
            if(mCourseChooseAdapter != null) {
                // Hands the adapter the playing lesson id before giving it the new rows.
                mCourseChooseAdapter.setCurrentPlayLessonId(lessonId);
                mCourseChooseAdapter.refreshData(items);
            }
        } else {
            //无课时不做其余显示
            if(mSpace1.getVisibility() == VISIBLE) {
                mSpace1.setVisibility(GONE);
            }
            if(mContainer1.getVisibility() == VISIBLE) {
                mContainer1.setVisibility(GONE);
            }
            ivNoLesson.setVisibility(VISIBLE);
        }
    }


    /**列表切换课时*/
    @Override
    public void courseChoose(LessonInfo info) {
        // Reads the chosen lesson's id, so info must not be null, and posts that id on
        // lesson_rechoose.
        LiveEventBus.get().with("lesson_rechoose").post(info.getId());
    }

    /**
     * A host callback type with a single no-argument courseChoose.
     */
    public interface LessonBriefGrowthPassCallback {
        void courseChoose();
    }

    /**
     * Stores the callback in mCallback, replacing any earlier one.
     */
    public void setBriefListener(LessonBriefGrowthPassCallback callback) {
        mCallback = callback;
    }
}
