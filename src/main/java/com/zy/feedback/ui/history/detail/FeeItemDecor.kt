/*
 * Adds centred time labels to the FeeDetailAdapter message list. getItemOffsets reserves a gap
 * above the first item and above every item that isBetweenTime marks against its predecessor.
 * onDraw paints the label into that same gap using the same test. Labels show elapsed time for
 * today, "MM月dd日 HH:mm" for earlier days in the current year, and the full date otherwise. The
 * formatters, Date and Calendar instances are fields reused across calls rather than allocated per
 * item.
 */
package com.zy.feedback.ui.history.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zy.feedback.adapter.FeeDetailAdapter
import com.zy.feedback.bean.FeedBackHis
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FeeItemDecor(context:Context):RecyclerView.ItemDecoration(){
    private val mPaint = Paint()
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * Scratch Date that getTime overwrites before each format.
     */
    private val mDate = Date()
    /**
     * Set once at construction; year and day-of-year comparisons for labels are made against this
     * moment.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private val mPreCalendar = Calendar.getInstance()
    private val mAfterCalendar = Calendar.getInstance()

    //10分钟以内
    private val mBetwennTime = 10
    private var mTextHight = 0
    private var mSpaceHeight = 0
    private var mPaddingTop = 0
    private var mPaddingBottom = 0
    private var mRectHight = 0
    init {
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#ADADAD")
        mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12f,context.resources.displayMetrics)
        val fontMetrics = mPaint.fontMetrics
        mTextHight = (fontMetrics.bottom - fontMetrics.top).toInt()
        mSpaceHeight = dp2px(context,15f)
        mPaddingTop = dp2px(context,8f)
        mPaddingBottom = dp2px(context,10f)
        // Label gap height. Example: text 16px plus padding 8px and 10px gives 34px.
        mRectHight = mTextHight + mPaddingTop + mPaddingBottom
    }

    /**
     * Items with a label get mRectHight above. Other items get mSpaceHeight above, and the last
     * one also gets it below. A labelled last item gets no bottom space.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (parent.adapter as? FeeDetailAdapter)?.data?.run {
            if(isNotEmpty()){
                // The layout position is used directly as an index into the adapter data, so the
                // data list must match the laid-out items.
                val myPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                val myData = get(myPosition)
                val preData = getOrNull(myPosition-1)

                if(preData == null || isBetweenTime(preData,myData)){
                    //#1添加空白
                    outRect.set(0,mRectHight,0,0)
                }else{
                    //#2添加底部空白
                    if(myPosition == size-1){
                        //尾部添加的空白多一些
                        outRect.set(0,mSpaceHeight,0,mSpaceHeight)

                    }else{
                        //普通item间距
                        outRect.set(0,mSpaceHeight,0,0)
                    }
                }

            }
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        (parent.adapter as? FeeDetailAdapter)?.data?.run {
            if(isNotEmpty()){
                //只处理显示的
                for(i in 0 until parent.childCount){
                    val childView = parent.getChildAt(i)
                    val myPosition = (childView.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    val myData = get(myPosition)
                    val preData = getOrNull(myPosition-1)
                    if(preData == null || isBetweenTime(preData,myData)){
                        val targerString = formatMsgData(myData.createTime,mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
                        // Null createTime or a parse failure yields no label, but the gap reserved
                        // by getItemOffsets remains.
                        if(targerString.isNullOrEmpty()) continue
                        val textWidth = mPaint.measureText(targerString)
                        val x = parent.width/2-textWidth/2
                        // Baseline is placed above the child's top. Example: rect 34 and text 16
                        // gives y = top − (17 − 8) = top − 9.
                        val y = childView.top - (mRectHight/2f-mTextHight/2f)
                        c.drawText(targerString,x,y,mPaint)
                    }

                }
            }
        }
    }

    /**
     * Parses the stored string with regionFormat and passes the epoch millis on; a ParseException
     * leaves the result null.
     */
    private fun formatMsgData( time:String?,regionFormat: SimpleDateFormat, onlyHourFormat: SimpleDateFormat,allFormat: SimpleDateFormat,
                              newDate: Date, todayCalendar: Calendar, otherCalendar: Calendar):String?{
        var targetStr:String? = null
        if(time != null){
            try {
                val date = regionFormat.parse(time)
                targetStr = formatMsgData(date.time, onlyHourFormat, allFormat, newDate, todayCalendar, otherCalendar)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return targetStr
    }
    private fun formatMsgData(timesamp: Long,onlyHourFormat: SimpleDateFormat, allFormat: SimpleDateFormat,
                              newDate: Date, todayCalendar: Calendar, otherCalendar: Calendar): String? {
        val oldtimes = timesamp
        otherCalendar.timeInMillis = oldtimes
        // Compares Integer values with !== (identity), which for these small field values behaves
        // like a value comparison only within the JVM's boxed-integer cache.
        if (todayCalendar[Calendar.YEAR] !== otherCalendar[Calendar.YEAR]) {
            return getTime(timesamp,allFormat,newDate)
        } else { //同一年不同时间
            return if (todayCalendar[Calendar.DAY_OF_YEAR] !== otherCalendar[Calendar.DAY_OF_YEAR]) { //同一年但不同日
                getTime(timesamp,onlyHourFormat,newDate)
            } else { //同一天
                // newDate is reused by getTime, so take the current time directly
                val newtimes = System.currentTimeMillis()
                // Holds seconds despite its name. Example: 7,500 s gives "2小时前", and 125 s gives
                // hour 0, min 2, so "2分钟前".
                val minutes = ((newtimes - oldtimes) / 1000)
                val hour = (minutes / 60) / 60
                if (hour > 0) {
                    "${hour}小时前"
                } else {
                    val min = minutes / 60
                    if (min > 0) {
                        "${min}分钟前"
                    } else {
                        "${if(minutes<0) 1 else minutes}秒前"
                    }
                }
            }
        }
    }
   /**
    * Writes the millis into the shared Date and formats it; any exception yields null, so no label
    * is drawn.
    */
   private fun getTime(time: Long, onlyHourFormat: SimpleDateFormat,newDate: Date): String? {
        var str: String?
        try {
            newDate.time = time
            str = onlyHourFormat.format(newDate)
        } catch (e: Exception) {
            str = null
            e.printStackTrace()
        }
        return str
    }


    /**
     * 与上一条跨年、跨天、跨小时，或者间隔超过mBetwennTime分钟时返回true，需要显示时间
     *
     */
    private fun isBetweenTime(preData:FeedBackHis,afterData:FeedBackHis):Boolean{
        // Missing or identical timestamps never start a new label. Example: 14:02 then 14:13
        // differ by 11 minutes (more than 10), so true; 14:02 then 14:12 gives false. A parse
        // failure also returns false.
        if( preData.createTime.isNullOrEmpty() || afterData.createTime.isNullOrEmpty() || preData.createTime == afterData.createTime)return false
        try {
            mPreCalendar.time = mRegionFormat.parse(preData.createTime)
            mAfterCalendar.time = mRegionFormat.parse(afterData.createTime)
            if(mPreCalendar.get(Calendar.YEAR)!=mAfterCalendar.get(Calendar.YEAR)) return true
            if(mPreCalendar.get(Calendar.DAY_OF_YEAR )!=mAfterCalendar.get(Calendar.DAY_OF_YEAR)) return true
            if(mPreCalendar.get(Calendar.HOUR_OF_DAY)!=mAfterCalendar.get(Calendar.HOUR_OF_DAY)) return true
            //核心处理在这里呢
            if(mAfterCalendar.get(Calendar.MINUTE) - mPreCalendar.get(Calendar.MINUTE) > mBetwennTime) return true
        }catch (e:Exception){
            return false
        }
        return false
    }

    /**
     * Truncates rather than rounds. Example: 15dp at density 2.75 gives 41.25, which becomes 41px.
     */
    private fun dp2px(context: Context,dp:Float):Int{
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.resources.displayMetrics).toInt()
    }


}
