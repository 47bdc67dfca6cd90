/*
 * Adds a centered timestamp header above chat messages in a RecyclerView whose adapter is a
 * SchGroupChatAdapter. getItemOffsets and onDraw use the same test: the first message, or any
 * message at least SPACE_TIME seconds after the one before it, gets a 35 dp top gap, and the time
 * is drawn inside that gap. Times are formatted by age: relative seconds, minutes or hours for
 * today, month-day-time for earlier this year, and the full date otherwise. Date, Calendar and
 * format objects are fields reused on every call rather than created per draw. Any other adapter
 * gets no gaps and no text.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.zcloud.ZyApp;
import com.garrenex.zcloud.bean.schoolclass.MessageInfo;
import com.garrenex.zcloud.schoolclass.chattalk.chat.SchGroupChatAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SchMessageDecor extends RecyclerView.ItemDecoration {
    //消息间隔时间
    private static final long SPACE_TIME = 600;

    /**
     * Holds "now" for relative times. It is set only at construction and by updateTime, so
     * relative labels change only after updateTime is called.
     */
    private Date mDate;
    private Date mFormatDate;
    private SimpleDateFormat mOnlyHourFormat;
    private SimpleDateFormat mAllFormat;

    /**
     * mTodayCalendar is read at construction and never reset, so "today" and "this year" stay
     * those of when this decoration was created. mOtherCalendar is reloaded for each message.
     */
    private Calendar mTodayCalendar;
    private Calendar mOtherCalendar;

    private Paint mTextPaint;
    private int mItemSpace;
    private Paint.FontMetrics mMetrics;

    public SchMessageDecor() {
        mDate = new Date();
        mFormatDate = new Date();
        mOnlyHourFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        mAllFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        mTodayCalendar = Calendar.getInstance();
        mOtherCalendar = Calendar.getInstance();

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemSpace = (int) DisplayUtil.dp2px(ZyApp.appContext, 35);

        mTextPaint.setTextSize(DisplayUtil.sp2px(ZyApp.appContext, 12));
        mTextPaint.setColor(Color.parseColor("#ADADAD"));
        mMetrics = mTextPaint.getFontMetrics();
    }

    /**
     * Call this before a redraw so that "seconds/minutes/hours ago" labels are measured against
     * the current time.
     */
    public void updateTime() {
        mDate.setTime(System.currentTimeMillis());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Becomes -1 when the view is not bound to an adapter position. That case, like an empty
        // list, gets a zero offset.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof SchGroupChatAdapter) {
            List<MessageInfo> chatList = ((SchGroupChatAdapter) adapter).getMessageData();
            if (chatList.isEmpty()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            if (childAdapterPosition < 0 || childAdapterPosition >= chatList.size()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            MessageInfo messageInfo = chatList.get(childAdapterPosition);
            // Now the index of the previous message. Index -1 means this is the first message,
            // which always gets the gap.
            childAdapterPosition--;

            if (childAdapterPosition < 0 || childAdapterPosition >= chatList.size()) {
                //第一条消息
                outRect.set(0, mItemSpace, 0, 0);
            } else {
                if (needOffset(chatList.get(childAdapterPosition), messageInfo)) {
                    outRect.set(0, mItemSpace, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof SchGroupChatAdapter) {
            List<MessageInfo> listData = ((SchGroupChatAdapter) adapter).getMessageData();
            if (listData.isEmpty()) return;

            // Walks only the attached children, checking each with the same rule as getItemOffsets
            // so the text lands in the gap reserved there.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                if (childAdapterPosition < 0 || childAdapterPosition >= listData.size()) {
                    continue;
                }
                MessageInfo messageInfo = listData.get(childAdapterPosition);
                childAdapterPosition--;
                if (childAdapterPosition < 0 || childAdapterPosition >= listData.size()) {
                    drawText(c, child, messageInfo.getV2TIMMessage());
                } else {
                    boolean needOffset = needOffset(listData.get(childAdapterPosition), messageInfo);
                    if (needOffset) {
                        drawText(c, child, messageInfo.getV2TIMMessage());
                    }
                }
            }
        }
    }

    private void drawText(Canvas c, View child, V2TIMMessage message) {
        // Messages with no message object or a timestamp of 0 or less get no text, although their
        // gap remains.
        if(message == null || message.getTimestamp() <= 0) return;
        String time = formatMsgData(message.getTimestamp());
        if (time != null) {
            float width = mTextPaint.measureText(time);
            float dx = child.getWidth() / 2f - width / 2f;
            // Centers the text in the 35 dp gap above the child. The baseline sits half a gap
            // above the child's top, shifted down by half the line height and up by the descent.
            // dx centers the text on the child's width measured from x 0.
            float dy = child.getTop() - mItemSpace / 2f + (mMetrics.bottom - mMetrics.top) / 2f - mMetrics.descent;
            c.drawText(time, dx, dy, mTextPaint);
        }
    }

    private String formatMsgData(long ts) {
        // Timestamps are in seconds, so they are multiplied by 1000 for Calendar and Date.
        mOtherCalendar.setTimeInMillis(ts * 1000);

        boolean sameYear = mTodayCalendar.get(Calendar.YEAR) == mOtherCalendar.get(Calendar.YEAR);
        //同一年
        if (sameYear) {
            boolean sameDay = mTodayCalendar.get(Calendar.DAY_OF_YEAR) == mOtherCalendar.get(Calendar.DAY_OF_YEAR);
            //同一天
            if (sameDay) {
                // Example: 3 700 s ago gives 61 minutes and 1 hour, so "1小时前". 125 s gives 2
                // minutes, so "2分钟前". 45 s gives "45秒前".
                long spaceSenc = mDate.getTime() / 1000 - ts;
                long spaceMin = spaceSenc / 60;
                long spaceHour = spaceMin / 60;
                if (spaceHour > 0) {
                    return spaceHour + "小时前";
                } else if (spaceMin > 0) {
                    return spaceMin + "分钟前";
                } else {
                    // A timestamp later than mDate gives a negative gap. Java division truncates
                    // toward zero, so both checks above fail, and the value is clamped to show
                    // "1秒前".
                    if (spaceSenc < 0) {
                        spaceSenc = 1;
                    }
                    return spaceSenc + "秒前";
                }
            } else {
                return getTime(ts, mOnlyHourFormat);
            }
        }
        return getTime(ts, mAllFormat);
    }

    private String getTime(long ts, SimpleDateFormat format) {
        // Returns null if formatting throws. drawText then draws nothing for that message.
        try {
            mFormatDate.setTime(ts * 1000);
            return format.format(mFormatDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //是否需要offset
    private boolean needOffset(MessageInfo prev, MessageInfo next) {
        // A missing message object counts as timestamp 0, which never triggers a gap.
        long prevTs = 0;
        if (prev.getV2TIMMessage() != null) {
            prevTs = prev.getV2TIMMessage().getTimestamp();
        }

        long nextTs = 0;
        if (next.getV2TIMMessage() != null) {
            nextTs = next.getV2TIMMessage().getTimestamp();
        }

        // SPACE_TIME is 600 seconds. Example: prev 1000 and next 1600 differ by 600, so a gap is
        // added. Equal timestamps, either one 0, or next earlier than prev give no gap.
        return prevTs != 0 && nextTs != 0 && prevTs != nextTs && (nextTs - prevTs) >= SPACE_TIME;
    }
}
