/*
 * Full-screen dialog that pages through a medal list and lets the user share the current medal as
 * an image. setMedalListData has to come before show(), because onCreate ends with initData, which
 * feeds the list to the pager adapter and renders item 0. mCurrentPosition is updated from two
 * places: the previous and next text buttons, which also move the ViewPager, and onPageSelected,
 * which also sets the buttons' visibility. initView fills the text fields and the share view that
 * matches the medal type. The share button takes that view's image path and hands it to a reused
 * MedalShareDialog.
 */
package com.garrenex.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.mm.http.MedalList
import com.garrenex.core.R
import com.garrenex.core.adapter.MedalDetailPagerAdapter
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.widget.medal.MedalCerShareView
import com.garrenex.core.widget.medal.MedalShareView

/**
 * 描述：勋章详情弹窗
 */

class MedalDialog constructor(context: Context): BaseDialog(context, R.style.callPhoneStyle), MedalDetailContract.View, ViewPager.OnPageChangeListener {

    /**
     * Set by setMedalListData; every position index in this class refers to this list.
     */
    private var mDetailData: List<MedalList>? = null
    private var mVpAdapter: MedalDetailPagerAdapter? = null
    /**
     * Index of the medal on screen, kept in step with the ViewPager's current item.
     */
    private var mCurrentPosition = 0
    /**
     * Created on the first share tap and reused afterwards.
     */
    private var mShareDialog: MedalShareDialog? = null
    /**
     * Both share views sit in fl_share_view; initView refreshes only the one matching the current
     * medal type.
     */
    private var mMedalShareView: MedalShareView? = null
    private var mMedalCerShareView: MedalCerShareView? = null
    /**
     * The medal last rendered by initView; its type decides which share view supplies the image.
     */
    private var mMedalList: MedalList? = null
    private var dismissCallback: DismissCallback?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_dialog_medal)
        // Stretches the dialog window to fill the screen in both directions.
        window?.let {
            val lp = it.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
        findViewById<ImageView>(R.id.iv_title_left).setOnClickListener {
            dismiss()
        }

        // Next is made visible first because stepping back always leaves a later item. Example: at
        // position 2, temp is 1, so position becomes 1 and the pager moves. At position 1, temp is
        // 0, so this button hides and item 0 is shown.
        findViewById<TextView>(R.id.tv_m_last).setOnClickListener {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
            val temp = mCurrentPosition - 1
            if (temp == 0) {
                findViewById<TextView>(R.id.tv_m_last).visibility = View.GONE
                mCurrentPosition = 0
                if (mDetailData != null && mDetailData!!.isNotEmpty()) {
                    initView(mDetailData!![0])
                }
                if (mVpAdapter!!.count > 0 && 0 < mVpAdapter!!.count) {
                    findViewById<ViewPager>(R.id.vp_m_detail).currentItem = 0
                }
            }
            if (temp > 0) {
                mCurrentPosition = temp
                if (mDetailData != null && mDetailData!!.isNotEmpty()) {
                    if (temp < mDetailData!!.size) initView(mDetailData!![temp])
                }
                if (mVpAdapter!!.count > 0 && temp < mVpAdapter!!.count) {
                    findViewById<ViewPager>(R.id.vp_m_detail).currentItem = temp
                }
            }

        }

        // Example with 4 items: at position 0, temp 1 is below 3, so the view moves to item 1. At
        // position 2, temp 3 equals size - 1, so next hides and the last item is shown.
        findViewById<TextView>(R.id.tv_m_next).setOnClickListener {
            if (mDetailData == null) return@setOnClickListener
            findViewById<TextView>(R.id.tv_m_last).visibility = View.VISIBLE
            val temp = mCurrentPosition + 1
            if (temp == mDetailData!!.size - 1) {
                findViewById<TextView>(R.id.tv_m_next).visibility = View.GONE
                mCurrentPosition = temp
                initView(mDetailData!![mCurrentPosition])
                if (mVpAdapter!!.count > 0 && mCurrentPosition < mVpAdapter!!.count) {
                    findViewById<ViewPager>(R.id.vp_m_detail).currentItem = mCurrentPosition
                }
            }
            if (temp < mDetailData!!.size - 1) {
                mCurrentPosition = temp
                initView(mDetailData!![temp])
                if (mVpAdapter!!.count > 0 && temp < mVpAdapter!!.count) {
                    findViewById<ViewPager>(R.id.vp_m_detail).currentItem = temp
                }
            }

        }

        // Type "4" medals take the image path from the certificate share view and others from the
        // plain one. A null path makes the tap do nothing. The image is set on every tap, but
        // show() is only called when the dialog is not already showing.
        findViewById<TextView>(R.id.tv_m_share).setOnClickListener {
            if (mShareDialog == null) {
                mShareDialog = MedalShareDialog(context)
            }
            var path: String? = null
            if (mMedalList?.medalType == "4") { //证书分享
                path = mMedalCerShareView?.getImagePath()
                if (path == null) return@setOnClickListener
            } else { //普通勋章分享
                path = mMedalShareView?.getImagePath()
                if (path == null) return@setOnClickListener
            }
            mShareDialog?.setWxShareImage(path)
            if (!mShareDialog!!.isShowing) {
                mShareDialog?.show()
            }
        }

        if (mVpAdapter == null) {
            mVpAdapter = MedalDetailPagerAdapter()
            findViewById<ViewPager>(R.id.vp_m_detail)!!.adapter = mVpAdapter
            findViewById<ViewPager>(R.id.vp_m_detail).addOnPageChangeListener(this)
        }

        // Both share views are created before getDownloadUrl and initData, which reach them
        // through null-safe calls.
        mMedalShareView = MedalShareView(context)
        mMedalCerShareView = MedalCerShareView(context)
        findViewById<FrameLayout>(R.id.fl_share_view).addView(mMedalShareView)
        findViewById<FrameLayout>(R.id.fl_share_view).addView(mMedalCerShareView)
        getDownloadUrl()
        initData(null)
    }

    /**
     * Requests a system parameter map and passes its paramValue entry, which may be null, to both
     * share views as QR code content. A failure leaves the QR codes unset.
     */
    private fun getDownloadUrl() {
        ObtainMedalModle().getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                val url = data?.get("paramValue")
                mMedalShareView?.setQRCodeImage(url)
                mMedalCerShareView?.setQRCodeImage(url)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        })
    }

    /**
     * The contract's loading hooks do nothing in this dialog.
     */
    override fun showLoading(msg: String?) {

    }

    override fun hideLoading() {

    }

    /**
     * Sets isGet to "0" on every item in place before storing the list, so the caller's objects
     * change too. For type "4" items other than GROW_MEDAL_6, initView then takes the isGet == "0"
     * note.
     */
    fun setMedalListData(medalList: List<MedalList>?) {
        medalList?.let {
            for (item in it) {
                item.isGet = "0"
            }
        }
        mDetailData = medalList
    }


    /**
     * Ignores its argument and renders from mDetailData: the adapter gets the whole list, item 0
     * is shown, and next appears only when there are two or more items. onCreate calls it with
     * null.
     */
    override fun initData(data: MedalDetail?) {
        val items = mDetailData
        mVpAdapter?.refreshData(items)
        if (items != null && items!!.isNotEmpty()) initView(items!![0])
        if (items != null && items!!.size > 1) {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.GONE
        }
    }

    /**
     * For type "4", the note is fixed text chosen by key and isGet, and the certificate share view
     * is refreshed. Other types need a non-null medalNote: medalCondition replaces its {0}
     * placeholder, so "reach {0}" with 7 becomes "reach 7", and the plain share view is refreshed.
     * The number label is visible only for type "1".
     */
    private fun initView(detail: MedalList) {
        mMedalList = detail
        if (detail.medalType == "4") {
            findViewById<TextView>(R.id.tv_detail_total).text = detail.medalName
            findViewById<TextView>(R.id.tv_m_num).visibility = View.GONE
            if (detail.medalKey == "GROW_MEDAL_6") {
                findViewById<TextView>(R.id.tv_m_note).text = detail.medalNote
            } else if (detail.isGet == "0") {
                findViewById<TextView>(R.id.tv_m_note).text = "成绩优异，给予颁发结业证"
            } else {
                findViewById<TextView>(R.id.tv_m_note).text = "完成全套课程学习，并考试通过"
            }
            mMedalCerShareView?.let {
                it.initData(detail)
            }
        } else {
            findViewById<TextView>(R.id.tv_detail_total).text = detail.medalName
            findViewById<TextView>(R.id.tv_m_num).text = detail.medalSeq.toString()
            findViewById<TextView>(R.id.tv_m_note).text = detail.medalNote!!.replace("{0}", detail.medalCondition.toString())
            mMedalShareView?.let {
                it.initData(detail)
            }
        }
        if (detail.medalType == "1") {
            findViewById<TextView>(R.id.tv_m_num).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_m_num).visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Runs for swipes and when the buttons set currentItem, and sets both arrows from the position
     * alone. Example with 3 items: position 0 hides previous and position 2 hides next. With no
     * list, next stays visible.
     */
    override fun onPageSelected(position: Int) {
        if (position < 0) return
        mCurrentPosition = position
        if (mDetailData != null) {
            if (position < mDetailData!!.size) initView(mDetailData!![position])
        }
        if (position == 0) {
            findViewById<TextView>(R.id.tv_m_last).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_m_last).visibility = View.VISIBLE
        }
        if (mDetailData != null && position == mDetailData!!.size - 1) {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
        }
    }

    /**
     * The callback runs after super.dismiss(), including when the back arrow closes the dialog.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.onDismissMedalDialog()
    }

    fun setOnDialogDismissListener(callback: DismissCallback) {
        this.dismissCallback = callback
    }

    interface DismissCallback {
        fun onDismissMedalDialog()
    }
}
