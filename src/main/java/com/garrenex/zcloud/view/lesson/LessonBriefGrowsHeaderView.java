/*
 * Fills a lesson header from an inflated layout: a title, a formatted visit count with a hot icon,
 * an entry button, and a long image loaded on demand. The host calls initTitleView to set the text
 * and toggle the entry button, and loadLongImage to fetch and show the image. Taps on the entry
 * button are broadcast over LiveEventBus instead of through a listener field.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.util.NumberUtil;
import com.garrenex.zcloud.R;

import java.io.File;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LessonBriefGrowsHeaderView extends LinearLayout implements View.OnClickListener {

    private TextView mTitle, mTrView;
    private LinearLayout mLongImgParent;
    private SubsamplingScaleImageView mLongImageView;
    private View mEnterView;

    public LessonBriefGrowsHeaderView(Context context) {
        this(context, null);
    }

    public LessonBriefGrowsHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonBriefGrowsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children here, which is what lets
        // initView find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_brief_grows_header, this);

        initView(context);
    }

    private void initView(Context context) {
        mTitle = findViewById(R.id.tv_brief_title);
        mTrView = findViewById(R.id.tv_brief_tr);
        mLongImgParent = findViewById(R.id.ll_long_image_parent);
        mEnterView = findViewById(R.id.gbv_growth_enter);
        mEnterView.setOnClickListener(this);
    }

    /**
     * Comparing status to 0 unboxes it, so a null status throws NullPointerException; 0 shows the
     * entry button and any other value hides it.
     */
    public void initTitleView(String title, int visitCounts, Integer status) {
        mTitle.setText(title);
        mTrView.setText(NumberUtil.formatNumber(visitCounts));
        if(status == 0){
            if(mEnterView.getVisibility() == View.GONE){
                mEnterView.setVisibility(View.VISIBLE);
            }
        }else {
            mEnterView.setVisibility(View.GONE);
        }
        // Counts below 10000 get the normal hot icon, and 10000 or more get the red one; it is set
        // at the start side, so it follows right-to-left layouts.
        if(visitCounts < 10000){
            mTrView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cour_play_hot, 0, 0, 0);
        } else {
            mTrView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cour_play_hot_red, 0, 0, 0);
        }
    }

    public void loadLongImage(String url, Context context) {
        // The image view is created and added only once; later calls reuse it and just start a new
        // load.
        if(mLongImageView == null) {
            mLongImageView = new SubsamplingScaleImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = UIUtil.dip2px(getContext(), 15);
            params.rightMargin = UIUtil.dip2px(getContext(), 15);
            mLongImgParent.addView(mLongImageView, params);
        }
        // Glide downloads the image to a file instead of decoding a bitmap, and the subsampling
        // view then decodes from that file, which copes with very tall images; the application
        // context ties the request to the application rather than the caller's screen.
        Glide.with(context.getApplicationContext()).load(url).downloadOnly(new ViewTarget<SubsamplingScaleImageView, File>(mLongImageView) {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mLongImageView.setZoomEnabled(false);
                mLongImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the entry button registers this listener, and it posts 1 on growth_go_into; every
        // click is then reported to the analytics helper.
        switch (view.getId()){
            case R.id.gbv_growth_enter:
                LiveEventBus.get().with("growth_go_into").post(1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
