/*
 * Shows one weekly recommendation as a list header. The constructor inflates the layout into this
 * LinearLayout and sets a click on it. initHeaderView fills the image, title, reformatted date and
 * count, and stores the item; the click then hands that stored item to a WeeklyHeaderCallback.
 * addTr raises the count on the given item and shows it.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.NumberUtil;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.recommend.WeeklyRecom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  每周推荐header
 */
public class HeaderWeeklyView extends LinearLayout {

    private TextView mTitle,mDate,mTr;
    private ImageView mImageView;
    /**
     * Item from the last initHeaderView call; while it is null, clicks are ignored.
     */
    private WeeklyRecom mWeekyRecom;

    public HeaderWeeklyView(Context context) {
        this(context, null);
    }

    public HeaderWeeklyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderWeeklyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.header_weekly_recommend, this);
        mImageView = root.findViewById(R.id.iv_weekly_photo);
        mTitle = root.findViewById(R.id.tv_weekly_title);
        mDate = root.findViewById(R.id.tv_weekly_date);
        mTr = root.findViewById(R.id.tv_weekly_recommend);
        root.setOnClickListener(v->{
            if (mCallback != null && mWeekyRecom != null){
                mCallback.weeklyHeaderCallback(mWeekyRecom);
            }
        });
    }

    public void initHeaderView(WeeklyRecom body) {
        // Stored before the null check, so a null body disables the click callback while the views
        // keep their old content.
        this.mWeekyRecom = body;
        if (body == null){
            return;
        }
        ImageLoaderUtil.loadImage(getContext(), body.getImage(), mImageView);
        mTitle.setText(body.getTitle());
        mDate.setText(formatDate(body.getCreateTime()));
        mTr.setText(NumberUtil.formatNumber(body.getTr()));
        // A zero count hides the label, so addTr has to make it visible again.
        if (body.getTr() == 0){
            mTr.setVisibility(GONE);
        }else{
            mTr.setVisibility(VISIBLE);
        }
    }


    /**
     * 每周推荐推荐状态添加
     */
    public void addTr(WeeklyRecom body) {
        mTr.setVisibility(VISIBLE);
        // Changes the passed item, so a count of 4 becomes 5 and is shown as NumberUtil formats
        // it. The label updates even if body is not the stored item.
        body.setTr(body.getTr() + 1);
        mTr.setText(NumberUtil.formatNumber(body.getTr()));
    }

    /**
     * 格式化时间
     */
    private String formatDate(String value) {
        // New formatters are built on each call. Both use the default locale and time zone, so the
        // calendar day carries over unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // The input pattern reads hours before minutes, so "2020-01-02 10:30:00" is read as 10
        // hours 30 minutes past midnight and prints
        // 2020年01月02日.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (value == null) {
            return null;
        }
        String result = null;
        try {

            // parse reads from the start of the string and fails on a date with no time part. That
            // failure is logged and null is returned, which setText shows as empty text.
            Date date = sdf.parse(value);
            result = simpleDateFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Set through setWeeklyHeaderListener; while it is null, clicks do nothing.
     */
    private WeeklyHeaderCallback mCallback;

    public void setWeeklyHeaderListener(WeeklyHeaderCallback callback) {
        this.mCallback = callback;
    }

    public interface WeeklyHeaderCallback {
        void weeklyHeaderCallback(WeeklyRecom weeklyRecom);
    }
}
