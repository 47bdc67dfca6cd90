package com.garrenex.zcloud.view.growth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrenex.zcloud.bean.study.LessonInfo;
import com.garrenex.zcloud.databinding.WidgetGrowthLessonBrieHeaderBinding;
import com.garrenex.zcloud.util.ZyUtil;
import com.yh.zclound.baseui.constant.MMKVUiManager;

import java.util.List;

/**
 * 成长通课时简介的头部：课程名、学习进度和自动播放开关；只有一个课时时显示无课时图
 */
public class GrowthLessonBriefHeaderView extends LinearLayout {

    private final WidgetGrowthLessonBrieHeaderBinding mBinding;

    public GrowthLessonBriefHeaderView(Context context) {
        this(context, null);
    }

    public GrowthLessonBriefHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowthLessonBriefHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mBinding = WidgetGrowthLessonBrieHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param items 课程下的课时
     * @param lessonInfo 正在学的课时
     */
    public void initCourseChoose(List<LessonInfo> items, LessonInfo lessonInfo) {
        if (lessonInfo != null) {
            mBinding.tvBriefCourseTitle.setText(lessonInfo.getCourseTitle());
        }
        if (ZyUtil.INSTANCE.isShowAutoPlay(items, lessonInfo)) {
            mBinding.llAutoPlay.setVisibility(VISIBLE);
            mBinding.switchCompat.setOnCheckedChangeListener(null);
            mBinding.switchCompat.setChecked(MMKVUiManager.Companion.getAutoPlayFlag());
            mBinding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
                    MMKVUiManager.Companion.setAutoPlayFlag(isChecked));
        } else {
            mBinding.llAutoPlay.setVisibility(GONE);
        }
        if (items != null && items.size() > 1) {
            mBinding.clLessonBriefContainer.setVisibility(VISIBLE);
            mBinding.ivNoLesson.setVisibility(GONE);
            int count = items.size();
            // 已完成数取第一个课时上带的课程维度数值
            int progress = items.get(0).getCompletedLessonCount();
            mBinding.tvProgressNum.setText(progress + "/" + count);
            mBinding.gspvProgress.setProgress(progress, count);
        } else {
            mBinding.clLessonBriefContainer.setVisibility(GONE);
            mBinding.ivNoLesson.setVisibility(View.VISIBLE);
        }
    }
}
