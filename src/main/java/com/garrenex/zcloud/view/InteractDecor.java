/*
 * Groups a RecyclerView list by formatted time. getItemOffsets leaves a 32dp gap above the first
 * item and above each item whose formatted time differs from the one before it, and onDraw writes
 * that formatted time centered in the gap. Both passes use the same comparison, so gaps and labels
 * line up. The decoration reads its own copy of the data, which refresh and loadMore must keep in
 * step with the adapter, and mType chooses whether operTime or pushTime is read.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.push.PushInfoList;
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil;
import com.garrenex.zcloud.push.interact.InteractActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InteractDecor extends RecyclerView.ItemDecoration {
    private int mDividerHeight;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Rect textBounds;
    private int textHeight;
    /**
     * Must hold the adapter's items in the same order; positions index straight into it, so a
     * shorter list throws IndexOutOfBoundsException.
     */
    private List<PushInfoList> mData = new ArrayList<>();
    /**
     * The formats, Date and Calendars are created once and reused on every formatTime call.
     */
    private SimpleDateFormat mRegionFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");;
    private SimpleDateFormat mOnlyHourFormat = new SimpleDateFormat("MM月dd日 HH:mm");;
    private SimpleDateFormat mAllFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");;
    private Date mDate = new Date();
    private Calendar mTodayCalendar = Calendar.getInstance();
    private Calendar mOtherCalendar = Calendar.getInstance();
    /**
     * Matched against TYPE_MSG_INTERACT: a match reads operTime, anything else reads pushTime.
     * equals is called on it, so it must be non-null.
     */
    private String mType;

    public InteractDecor(Context context,String type) {
        mType = type;
        //分割线高度
        mDividerHeight = DensityUtil.dp2px( 32);
        //分割线画笔
        backgroundPaint = new Paint();
        //文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.item_push_decortion));
        //获取文字的区域，用来对文字进行定位，当然，也可以直接用""，只是，文字的位置，需要进行微调，没有这个灵活
        textBounds = new Rect();
        //获取文字的高度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full line height from the top to the bottom font metric; used to center the baseline in
        // the gap.
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        // Transparent, so the gap shows whatever lies behind the list.
        backgroundPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.parseColor("#ADADAD"));
    }

    public void refresh(List<PushInfoList> data){
        // Null input leaves the current data as it is; otherwise the data is replaced.
        if(data!=null){
            mData.clear();
            mData.addAll(data);
        }
    }

    public void loadMore(List<PushInfoList> data){
        if(data!=null){
            mData.addAll(data);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A position of -1 skips the body, leaving the offsets super set.
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, mDividerHeight, 0, 0);
            } else {
                String oldTime = mType.equals(InteractActivity.Companion.getTYPE_MSG_INTERACT()) ?  mData.get(position - 1).getOperTime(): mData.get(position - 1).getPushTime();
                String newTime = mType.equals(InteractActivity.Companion.getTYPE_MSG_INTERACT()) ? mData.get(position).getOperTime(): mData.get(position).getPushTime();
                // Null or empty times format to "", so consecutive items without a time share one
                // group and get no gap between them.
                if (!formatTime(oldTime).equals(formatTime(newTime))) {
                    outRect.set(0, mDividerHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取每个子项可以绘制的区域
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        //遍历所有的子View，主要用来获取各个子View的位置信息
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            //获取当前child对应在adapter里面的索引
            int position = layoutParams.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawText(c, left, right, child, layoutParams, position);
                } else {
                    String oldTime = mType.equals(InteractActivity.Companion.getTYPE_MSG_INTERACT()) ? mData.get(position - 1).getOperTime():mData.get(position - 1).getPushTime();
                    String newTime = mType.equals(InteractActivity.Companion.getTYPE_MSG_INTERACT()) ? mData.get(position).getOperTime() : mData.get(position).getPushTime();
                    if (!formatTime(oldTime).equals(formatTime(newTime))) {
                        drawText(c, left, right, child, layoutParams, position);
                    }
                }
            }
        }
    }

    /**
     * 绘制分割线和文字
     *
     * @param c
     * @param left
     * @param right
     * @param child
     * @param lp
     * @param position
     */
    private void drawText(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {
        // The band ends just above the child's top margin, inside the gap reserved by
        // getItemOffsets.
        int top = child.getTop() - lp.topMargin;
        int bottom = top;
        top = bottom - mDividerHeight;
        //绘制分割线
        c.drawRect(left, top, right, bottom, backgroundPaint);
        //绘制文字
        String regionTitle = formatTime(mType.equals(InteractActivity.Companion.getTYPE_MSG_INTERACT()) ? mData.get(position).getOperTime() : mData.get(position).getPushTime());
        textPaint.getTextBounds(regionTitle, 0, regionTitle.length(), textBounds);
        // Baseline example: with a 96 px gap and 40 px text height, the baseline sits 28 px above
        // the band's bottom, so the text box has equal space above and below.
        c.drawText(regionTitle, (right - left) / 2 - textBounds.width() / 2, bottom - (mDividerHeight - textHeight) / 2, textPaint);
    }


    /**
     * description : format time
     */
    private String formatTime(String time) {
        // Null or empty input returns "" without calling the formatter.
        if (TextUtils.isEmpty(time)){
            return "";
        }
        String timeFormat = DynamicDateUtil.formatMsgData(time, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate,
                mTodayCalendar, mOtherCalendar);
        return timeFormat;
    }

}
