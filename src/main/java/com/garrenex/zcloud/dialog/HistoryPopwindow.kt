/*
 * Shows a drop-down popup of saved search keywords for one history type, mType, read from the
 * greenDAO database as a wrapping row of rounded chips. refreshData() appends a chip for each of
 * the 30 newest records of that type, and showAsDropDown() refuses to open while the row is empty,
 * so the row must be filled first. Tapping a chip stamps that keyword with the current time
 * through refreshData(String) and hands it to HisCallback. The clear icon asks for confirmation in
 * a reused MessageDialog, then empties the row, hides the icon and deletes every record of mType.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.bean.SearchHistoryBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.SearchHistoryBeanDao
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.core.widget.WrapLayout
import com.garrenex.zcloud.R

/**
 * mType is the Type value used in every query, insert and delete here, so popups built with
 * different values keep separate histories.
 */
class HistoryPopwindow(private val mContext: Context, private val mType: Int = 0, private val mCallback: HisCallback) : PopupWindow(mContext), View.OnClickListener {

    private var mHisParentView: WrapLayout? = null

    /**
     * These style values start null, are filled on the first createItemView() call and are reused
     * for every later chip.
     */
    private var mItemTextColor: Int? = null//item字体颜色
    private var mItemBgColor: Int? = null//item背景颜色
    private var mItemTextSize: Float? = null
    private var mPaddingHor: Int? = null
    private var mPaddingVer: Int? = null
    private var mScreenWidth:Int? = null
    private var _30dp:Int? = null
    private var clear:ImageView? = null

    init {
        init(mContext)
    }

    private fun init(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_search_history, null)
        clear = contentView.findViewById(R.id.iv_his_clear)
        mHisParentView = contentView.findViewById(R.id.wrl_search)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        setOutsideTouchable(true) //点击外部可以消失
        isFocusable = false
        clear?.setOnClickListener(this)
    }

    private var mMsgDialog: MessageDialog? = null
    /**
     * Only the clear icon uses this listener; the dialog and its positive action are built on the
     * first tap and kept for later taps.
     */
    override fun onClick(v: View?) {
        if (mMsgDialog == null) {
            mMsgDialog = MessageDialog(mContext)
            mMsgDialog?.setMsgListener(object :MessageDialog.MsgDialogCallback{
                override fun onPositiveClick() {
                    if (mHisParentView != null && mHisParentView!!.childCount > 0){
                        mHisParentView!!.removeAllViews()
                    }
                    if (clear?.visibility == View.VISIBLE){
                        clear?.visibility = View.INVISIBLE
                    }
                    // Deletes all records of mType in one transaction; any exception is dropped,
                    // and the chips and icon stay cleared either way.
                    try {
                        val datas = DBManager.getInstacne().daoSession.queryBuilder(SearchHistoryBean::class.java)
                            .where(SearchHistoryBeanDao.Properties.Type.eq(mType)).list()
                        DBManager.getInstacne().daoSession.searchHistoryBeanDao.deleteInTx(datas)
                    } catch (e: Exception) {

                    }
                }
            })
        }
        // Shown only when not already showing, and the prompt text is set after show() each time.
        if (!(mMsgDialog?.isShowing() ?: false)){
            mMsgDialog?.show()
            mMsgDialog?.setMsgContent("确定要清空搜索记录吗？")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //刷新数据
    public fun refreshData(){
        // The query orders by TimeMillons descending before the limit, so the 30 most recent
        // records come back newest first; chips are appended to whatever the row already holds.
        try {
            val datas = DBManager.getInstacne().daoSession.queryBuilder(SearchHistoryBean::class.java)
                .where(SearchHistoryBeanDao.Properties.Type.eq(mType)).limit(30)
                .orderDesc(SearchHistoryBeanDao.Properties.TimeMillons).list()
            if (datas != null) {
                for (dataBean in datas) {
                    // Records with a null or empty keyword get no chip but still count toward the
                    // 30.
                    if (dataBean.keywords.isNullOrEmpty()) continue
                    if (mHisParentView != null) mHisParentView?.addView(createItemView(dataBean.keywords))
                }
            }
            // The icon is hidden only when the query returns nothing; if every record has a blank
            // keyword, the row stays empty but the icon keeps its state.
            if (!(datas != null && datas.isNotEmpty())){
                if (clear?.visibility == View.VISIBLE){
                    clear?.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            // On failure the icon is hidden, and any chips added before the exception remain.
            e.printStackTrace()
            clear?.visibility = View.INVISIBLE
        }
    }

    /**
     * Each chip is capped at the screen width minus 30dp; on a 1080px screen at density 3 that is
     * 1080 - 90 = 990px.
     */
    private fun createItemView(hisTitle:String):TextView{
        val historyItem = RoundBgTextView(mContext)
        if (mItemTextColor == null) mItemTextColor = Color.parseColor("#757575")
        if (mItemBgColor == null) mItemBgColor = Color.parseColor("#F2F2F2")
        if (mItemTextSize == null) mItemTextSize = 14f
        if (mPaddingHor == null) mPaddingHor = DisplayUtil.dp2px(mContext,16f).toInt()
        if (mPaddingVer == null) mPaddingVer = DisplayUtil.dp2px(mContext,5f).toInt()
        if (mScreenWidth == null) mScreenWidth = DisplayUtil.getScreenWidth(mContext)
        if (_30dp == null) _30dp = DisplayUtil.dp2px(mContext,30f).toInt()
        historyItem.setTextSize(mItemTextSize!!)
        historyItem.setMaxWidth(mScreenWidth!! - _30dp!!)
        historyItem.setSingleLine(true)
        historyItem.ellipsize = TextUtils.TruncateAt.END
        historyItem.setFullStatus(mItemBgColor!!)
        historyItem.setTextColor(mItemTextColor!!)
        historyItem.setPadding(mPaddingHor!!, mPaddingVer!!, mPaddingHor!!, mPaddingVer!!)
        historyItem.text = hisTitle
        // The keyword is stored with the current time first, so it leads the list on the next
        // refreshData(), then goes to the callback; the visible chips keep their order.
        historyItem.setOnClickListener {
            refreshData(hisTitle)
            mCallback.hisCallback(hisTitle)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return historyItem
    }

    interface HisCallback{
        fun hisCallback(hisContent:String)
    }
    /**
     * If the row view is null, the popup still shows.
     */
    override fun showAsDropDown(anchor: View?) {
        //如果集合当中没有数据，则不弹出弹窗
        if (mHisParentView != null && mHisParentView!!.childCount == 0){
            return
        }
        super.showAsDropDown(anchor)
    }

    /**
     * Upserts a keyword for mType; null or empty input is ignored.
     */
    fun refreshData(data: String?) {
        if (data.isNullOrEmpty()) return
        var searchHistoryBean: SearchHistoryBean? = null
        val datas = DBManager.getInstacne().daoSession.queryBuilder(SearchHistoryBean::class.java)
                .where(SearchHistoryBeanDao.Properties.Type.eq(mType))
                .where(SearchHistoryBeanDao.Properties.Keywords.eq(data)).list()
        // When several records match, only the first gets a new timestamp.
        if (datas != null && datas.isNotEmpty()){
            searchHistoryBean = datas[0]
            searchHistoryBean?.timeMillons = System.currentTimeMillis()
        }
        if (searchHistoryBean == null){
            searchHistoryBean = SearchHistoryBean()
            searchHistoryBean.keywords = data
            searchHistoryBean.type = mType
            searchHistoryBean.timeMillons = System.currentTimeMillis()
        }
        try {
            // A write failure is only printed, so the caller gets no signal.
            DBManager.getInstacne().daoSession.insertOrReplace(searchHistoryBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
