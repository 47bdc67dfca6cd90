/*
 * A bubble view showing a growth value in grams over a background bitmap, with a status icon above
 * it and optionally a remaining-time line below the value. initDate(TreeHomeInfo) sets it up for
 * the user's own farm and initDate(TreeFriendHomeInfo) for a friend's farm. Each chooses between a
 * collectable state (collect icon, no time) and a waiting state that starts a once-a-minute
 * countdown. Each tick recomputes mTimeText from mDate through TreeUtil.remaindTime and turns
 * collectable when it reads "00:00"; destory stops the ticks. On a friend's farm already stolen
 * from, onDraw grays the background and texts.
 */
package com.zy.growtree.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zy.growtree.R;
import com.zy.growtree.bean.TreeFriendHomeInfo;
import com.zy.growtree.bean.TreeHomeInfo;
import com.zy.growtree.bean.TreeNextCollectInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TreePowerView extends View {

    /**
     * True for the user's own farm; only friend mode can draw the grayed state.
     */
    private boolean mIsMyHome;
    /**
     * Set once the countdown starts and never cleared, so each view starts at most one countdown.
     */
    private boolean mIsStart;
    /**
     * True shows the collect icon; false shows a today or tomorrow icon chosen from mDate.
     */
    private boolean mIsCollect;
    private boolean mIsShowTime;//是否显示时间
    private Bitmap mPowerBitmap;//力量背景
    private Bitmap mStatusBitmap;//力量图标
    private String mPowerText;//力量值文字
    private Rect mPowerRect;//力量值大小
    private Paint mPowerPaint;
    private Paint mTimePaint;
    private int mTextColor;
    private String mTimeText;//时间文字
    private Rect mTimeRect;
    private CompositeDisposable mDisposable;
    /**
     * Target time in yyyy-MM-dd HH:mm:ss form; empty means no countdown target.
     */
    private String mDate;//记录的时间
    /**
     * Kept so onDraw can check the steal flag; updated by stealPowerSuccess.
     */
    private TreeFriendHomeInfo mFriendInfo;
    private int mWidth;
    private int mHeight;

    public TreePowerView(Context context) {
        this(context, null);
    }

    public TreePowerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreePowerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextColor = Color.parseColor("#3C9E68");
        mPowerText = "0g";
        mTimeText = "00:00";
        mDate = "";
        mPowerPaint = new Paint();
        mPowerPaint.setColor(mTextColor);
        mPowerPaint.setTextSize(sp2px(19, context));
        mPowerPaint.setAntiAlias(true);
        mPowerRect = new Rect();
        mTimePaint = new Paint();
        mTimePaint.setColor(mTextColor);
        mTimePaint.setTextSize(sp2px(9, context));
        mTimePaint.setAntiAlias(true);
        mTimeRect = new Rect();
        // Time bounds are measured once from "00:00" and reused, so the time line is centered by
        // that width whatever mTimeText holds.
        mTimePaint.getTextBounds(mTimeText, 0, mTimeText.length(), mTimeRect);
        // Both bitmaps are decoded once and drive measuring and layout.
        mPowerBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.tree_ic_power_bg);
        mStatusBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.tree_ic_power_get);
    }

    /**
     * 农场第一次启动显示时
     */
    public void firstInTree() {
        // Fixed 200g collectable state with no time line; visibility is left as is.
        mIsMyHome = true;
        mIsShowTime = false;
        mIsCollect = true;
        mPowerText = 200 + "g";
        invalidate();
    }

    public void initDate(TreeHomeInfo value) {
        // Own-farm mode is set before the null check, so a null value still switches mode but
        // changes nothing else.
        mIsMyHome = true;
        if (value == null)
            return;
        // A collectable value wins. Otherwise a next-collect total other than the string "0" puts
        // the view into the waiting state with a countdown, and with neither the view is hidden.
        if (value.getCollectGrowthValue() > 0) {
            setVisibility(VISIBLE);
            mPowerText = value.getCollectGrowthValue() + "g";
            mIsShowTime = false;
            mIsCollect = true;
        } else {
            TreeNextCollectInfo collectInfo = value.getTreeNextCollectVo();
            if (collectInfo != null && collectInfo.getAllGrowthValue() != null && !"0".equals(collectInfo.getAllGrowthValue())) {
                setVisibility(VISIBLE);
                mPowerText = collectInfo.getAllGrowthValue() + "g";
                mIsShowTime = true;
                mIsCollect = false;
                mDate = collectInfo.getNextTime();
                mTimeText = TreeUtil.remaindTime(mDate);
                startCutDownTime();
            } else {
                setVisibility(GONE);
            }
        }
        invalidate();
    }

    public void initDate(TreeFriendHomeInfo info) {
        mIsMyHome = false;
        mFriendInfo = info;
        if (info == null)
            return;
        // A "1" steal flag disables the view, and onDraw then grays it out.
        if ("1".equals(info.getIsStealGrowth())) {
            setEnabled(false);
        }
        long powerVale = info.getChangeGrowthValue();
        if (powerVale > 0) {
            setVisibility(VISIBLE);
            mPowerText = powerVale + "g";
            mDate = info.getNextStealTime();
            // A target time at or before now is collectable at once; a later one shows the
            // remaining time and starts the countdown. On a parse failure the flags keep their old
            // values, though the value text has already changed.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = format.parse(mDate);
                Date current = new Date();
                if (date.before(current) || date.equals(current)) {
                    mIsShowTime = false;
                    mIsCollect = true;
                } else {
                    mTimeText = TreeUtil.remaindTime(mDate);
                    mIsShowTime = true;
                    mIsCollect = false;
                    startCutDownTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            setVisibility(GONE);
        }
        invalidate();
    }

    /**
     * Copies the new steal flag into the kept friend info so the next draw grays out; nothing here
     * forces that redraw.
     */
    public void stealPowerSuccess(TreeFriendHomeInfo info) {
        if(mFriendInfo != null && info != null){
            mFriendInfo.setIsStealGrowth(info.getIsStealGrowth());
            if ("1".equals(info.getIsStealGrowth())) {
                setEnabled(false);
            }
        }
    }

    private void startCutDownTime() {
        if (!mIsStart) {
            mIsStart = true;
            if (mDisposable == null)
                mDisposable = new CompositeDisposable();
            // The first tick comes after one minute, then one per minute. Ticks are delivered on
            // the main thread because the handler writes fields and calls invalidate, and
            // onBackpressureLatest drops ticks the main thread has not yet taken.
            mDisposable.add(
                    Flowable.interval(1, 1, TimeUnit.MINUTES)
                            .onBackpressureLatest()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // With no target date a tick does nothing.
                                    if (TextUtils.isEmpty(mDate))
                                        return;
                                    mTimeText = TreeUtil.remaindTime(mDate);
                                    // At "00:00" the view turns collectable and the time text is
                                    // blanked; mIsShowTime stays true, so an empty time line is
                                    // drawn and the ticks continue.
                                    if ("00:00".equals(mTimeText)) {
                                        mIsCollect = true;
                                        mTimeText = "";
                                    }
                                    invalidate();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            })
            );
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Unless the width is exact, it is the largest of the two bitmap widths and the value text
        // width capped by the offered size; e.g. bitmaps 120 and 90, text 150 and offered 140 give
        // 140.
        if (widthMode != MeasureSpec.EXACTLY) {
            mPowerPaint.getTextBounds(mPowerText, 0, mPowerText.length(), mPowerRect);
            width = Math.max(Math.max(mPowerBitmap.getWidth(), mStatusBitmap.getWidth()), Math.min(mPowerRect.width(), width));
        }
        // Unless the height is exact, it is the icon plus the background plus 2dp, capped by the
        // offered size, so an offered size of 0 gives 0.
        height = heightMode != MeasureSpec.EXACTLY ?
                Math.min(mStatusBitmap.getHeight() + mPowerBitmap.getHeight() + (int) dp2px(2,getContext()), height)
                : height;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Friend farm already stolen from: the background is drawn through a zero-saturation
        // filter, no status icon is drawn, and both text paints turn gray and stay gray.
        if(!mIsMyHome && mFriendInfo != null && "1".equals(mFriendInfo.getIsStealGrowth())){
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(cf);
            canvas.drawBitmap(mPowerBitmap, mWidth / 2.0f - mPowerBitmap.getWidth() / 2.0f, mStatusBitmap.getHeight() + dp2px(2,getContext()), paint);
            mPowerPaint.setColor(Color.GRAY);
            mTimePaint.setColor(Color.GRAY);
        }else {
            drawStatus(canvas);
            // The background sits horizontally centered below the status icon and a 2dp gap.
            canvas.drawBitmap(mPowerBitmap, mWidth / 2.0f - mPowerBitmap.getWidth() / 2.0f, mStatusBitmap.getHeight() + dp2px(2,getContext()), null);
        }
        mPowerPaint.getTextBounds(mPowerText, 0, mPowerText.length(), mPowerRect);
        //固定了文字显示的位置
        canvas.drawText(mPowerText, mWidth / 2.0f - mPowerRect.width() / 2.0f, mHeight - mPowerBitmap.getHeight() / 2.0f + mPowerRect.height() / 2.0f, mPowerPaint);
        float starty = mHeight - mPowerBitmap.getHeight() / 2.0f + mPowerRect.height() / 2.0f;//时间开始绘制的y坐标
        if (mIsShowTime) {
            // The time baseline sits halfway between the value baseline and the bottom, lowered by
            // half the time text height; with the 175 above and height 200 that is 187.5 plus half
            // that height.
            canvas.drawText(mTimeText, mWidth / 2.0f - mTimeRect.width() / 2.0f, starty + (mHeight - starty) / 2.0f + mTimeRect.height() / 2.0f, mTimePaint);
        }
    }

    private void drawStatus(Canvas canvas) {
        // Only the day of year is compared, so a target on the same day of another year also
        // counts as today. Any other day gets the tomorrow icon, and a parse failure draws no
        // icon.
        if (mIsCollect) {
            canvas.drawBitmap(mStatusBitmap, mWidth / 2.0f - mStatusBitmap.getWidth() / 2.0f, 0, null);
        } else if(!TextUtils.isEmpty(mDate)){
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                Calendar dateCalnedar = Calendar.getInstance();
                dateCalnedar.setTime(format.parse(mDate));
                if (calendar.get(Calendar.DAY_OF_YEAR) == dateCalnedar.get(Calendar.DAY_OF_YEAR)) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.tree_ic_power_get_today);
                    canvas.drawBitmap(bitmap, mWidth / 2.0f - bitmap.getWidth() / 2.0f, 0, null);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.tree_ic_power_get_tommorror);
                    canvas.drawBitmap(bitmap, mWidth / 2.0f - bitmap.getWidth() / 2.0f, 0, null);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void destory() {
        // clear disposes the countdown, but mIsStart stays true, so later initDate calls do not
        // restart it.
        if (mDisposable != null)
            mDisposable.clear();
    }

    /**
     * The sp conversion also applies the user's font scale, unlike dp2px.
     */
    private float sp2px(float value, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    private float dp2px(float value, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
