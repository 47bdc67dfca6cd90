/*
 * Shows one medal or a series of medal levels as pages in a ViewPager, with a horizontal level
 * strip for multi-entry series and a share image built off-screen. onCreate reads the intent
 * extras and attaches one share view chosen by mMedalType. It then asks the presenter for a
 * download URL and for medal details. The presenter answers through initShareQRCode and through
 * initData or initGoldIdeaData. Both fill mDetailData, which the pager, the level strip and
 * initView all index by position. Page changes and level clicks keep the pager and the strip in
 * step.
 */
package com.zy.medal.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.mm.http.MedalList
import com.garrenex.core.adapter.MedalDetailPagerAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.GoldIdeaMedalDetail
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.dialog.MedalShareDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.medal.MedalCerShareView
import com.garrenex.core.widget.medal.MedalShareView
import com.zy.medal.R
import com.zy.medal.adapter.MedalLevelAdater
import kotlinx.android.synthetic.main.m_activity_medal_detail.*

class MedalDetailActivity : MvpActvity<MedalDetailPresenter>(), MedalDetailContract.View,
    MedalLevelAdater.LevelClickCallback, ViewPager.OnPageChangeListener {
    // Shared list behind the pager, the level strip and onPageSelected; each data callback
    // replaces it.
    private var mDetailData: List<MedalList>? = null
    private var mVpAdapter: MedalDetailPagerAdapter? = null
    private var mLeveleAdapter: MedalLevelAdater? = null

    // Created on the first share tap and reused for later taps.
    private var mShareDialog: MedalShareDialog? = null
    private var mMedalShareView: MedalShareView? = null
    // onCreate creates only one of mMedalShareView and mMedalCerShareView, depending on
    // mMedalType. The share and QR code paths pick the same one, so the other stays null.
    private var mMedalCerShareView: MedalCerShareView? = null
    // Taken from the intent, but forced to "4" for GROW_MEDAL_6 before any view or request depends
    // on it.
    private var mMedalType: String? = null
    override fun createPresenter(): MedalDetailPresenter {
        return MedalDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_activity_medal_detail)
        // A missing extra becomes an empty key, so the comparison and the request below get a
        // non-null string.
        val medalKey = intent.getStringExtra("medalKey") ?: ""
        val medalCondition = intent.getStringExtra("medalCondition")
        mMedalType = intent.getStringExtra("medalType")
        // GROW_MEDAL_6 is handled as type "4", so it gets the certificate share view.
        if (medalKey == "GROW_MEDAL_6") {
            mMedalType = "4"
        }
        ImageLoaderUtil.loadImage(this, R.drawable.icon_medal_light_bg, iv_medal_light_bg)
        iv_title_left.setOnClickListener {
            finish()
        }
        tv_m_share.setOnClickListener {
            //分享
            if (mShareDialog == null) {
                mShareDialog = MedalShareDialog(this)
            }
            // With no share view attached there is no image to hand to the dialog.
            if (fl_share_view.childCount == 0) {
                return@setOnClickListener
            }
            // Reads the image path from whichever share view onCreate attached for this type. A
            // null path ends the tap without showing the dialog.
            var path = if (mMedalType == "4") {
                mMedalCerShareView?.imagePath
            } else mMedalShareView?.imagePath
            if (path == null) {
                return@setOnClickListener
            }
            mShareDialog?.setWxShareImage(path)
            // Keeps a second tap from calling show on a dialog that is already visible.
            if (!mShareDialog!!.isShowing) {
                mShareDialog?.show()
            }
        }
        mVpAdapter = MedalDetailPagerAdapter()
        vp_m_detail.addOnPageChangeListener(this)
        vp_m_detail.adapter = mVpAdapter
        if (mMedalType == "4") {
            mMedalCerShareView = MedalCerShareView(this)
            fl_share_view.addView(mMedalCerShareView)
        } else {
            mMedalShareView = MedalShareView(this)
            fl_share_view.addView(mMedalShareView)
        }
        // This request is independent of the detail request; its result arrives in
        // initShareQRCode.
        presenter?.getDownloadUrl()
        // Type "5" uses its own request, answered by initGoldIdeaData. Every other type goes
        // through getMedalDetail and initData.
        if (mMedalType == "5") {
            //精品勋章单独请求
            presenter?.getMedalDetailByGoldIdea(medalCondition)
        } else {
            presenter?.getMedalDetail(medalKey, medalCondition)
        }
    }

    // Fills the pager and level strip from userMedalInfoList, then picks the first page to show.
    override fun initData(data: MedalDetail?) {
        mDetailData = data?.userMedalInfoList
        //修改勋章6的类型
        mDetailData?.forEach {
            if (it.medalKey == "GROW_MEDAL_6") {
                it.medalType = "4"
            }
        }
        mVpAdapter?.refreshData(mDetailData)
        // The level strip and count appear only when there is more than one entry. Otherwise the
        // strip, the tip and the count are hidden.
        if (mDetailData != null && mDetailData!!.size > 1) {
            tv_m_num.visibility = View.VISIBLE
            mLeveleAdapter = MedalLevelAdater(this).apply {
                setLevelListener(this@MedalDetailActivity)
            }
            rv_detail_level.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv_detail_level.adapter = mLeveleAdapter
            mLeveleAdapter?.refreshData(mDetailData)
        } else {
            rv_detail_level.visibility = View.GONE
            iv_medal_tip.visibility = View.GONE
            tv_m_num.visibility = View.GONE
        }
        // A null or empty list leaves the page blank, because nothing is passed to initView.
        if (mDetailData.isNullOrEmpty()) {//没数据直接退出
            return
        }
        //默认选中最后一个已获得的，没有则显示第一个
        var index = 0
        // index ends on the last entry whose isGet is "0". For example, ["0","0","1"] gives 1, and
        // ["1","1"] stays 0.
        mDetailData!!.forEachIndexed { i, item ->
            if (item.isGet == "0") {
                index = i
            }
        }
        // Moving the pager to a different page fires onPageSelected, which renders that page. At
        // index 0 the pager is already on page 0 and no callback fires, so initView is called
        // directly.
        if (index > 0) {
            vp_m_detail.currentItem = index
        } else {
            initView(mDetailData!![0])
        }
    }

    // Builds up to three entries from the V1 to V3 fields, keeping only those whose flag is 1,
    // each with type "5" and medalSeq "1" to "3". For example, flags 1, 0, 1 give two entries, seq
    // "1" and "3", and the level strip is shown.
    override fun initGoldIdeaData(data: GoldIdeaMedalDetail?) {
        data ?: return
        var list = mutableListOf<MedalList>()
        if (data.isBoutiqueV1 == 1) {
            var medalList = MedalList().apply {
                medalName = data.medalNameV1
                medalType = "5"
                medalUrl = data.medalUrlV1
                medalNote = data.medalNote1
                medalSeq = "1"
                isGet = if (data.isBoutiqueV1 == 1) "0" else "1"
                getNum = data.getCount1.toString()
            }
            list.add(medalList)
        }
        if (data.isBoutiqueV2 == 1) {
            var medalList = MedalList().apply {
                medalName = data.medalNameV2
                medalType = "5"
                medalUrl = data.medalUrlV2
                medalNote = data.medalNote2
                medalSeq = "2"
                isGet = if (data.isBoutiqueV2 == 1) "0" else "1"
                getNum = data.getCount2.toString()
            }
            list.add(medalList)
        }
        if (data.isBoutiqueV3 == 1) {
            var medalList = MedalList().apply {
                medalName = data.medalNameV3
                medalType = "5"
                medalUrl = data.medalUrlV3
                medalNote = data.medalNote3
                medalSeq = "3"
                isGet = if (data.isBoutiqueV3 == 1) "0" else "1"
                getNum = data.getCount3.toString()
            }
            list.add(medalList)
        }
        // From here the display path matches initData.
        mDetailData = list
        mVpAdapter?.refreshData(mDetailData)
        if (mDetailData != null && mDetailData!!.size > 1) {
            tv_m_num.visibility = View.VISIBLE
            mLeveleAdapter = MedalLevelAdater(this).apply {
                setLevelListener(this@MedalDetailActivity)
            }
            rv_detail_level.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv_detail_level.adapter = mLeveleAdapter
            mLeveleAdapter?.refreshData(mDetailData)
        } else {
            rv_detail_level.visibility = View.GONE
            iv_medal_tip.visibility = View.GONE
            tv_m_num.visibility = View.GONE
        }
        if (mDetailData.isNullOrEmpty()) {//没数据直接退出
            return
        }
        //默认选中最后一个已获得的，没有则显示第一个
        var index = 0
        mDetailData!!.forEachIndexed { i, item ->
            if (item.isGet == "0") {
                index = i
            }
        }
        if (index > 0) {
            vp_m_detail.currentItem = index
        } else {
            initView(mDetailData!![0])
        }
    }

    // The QR code goes to the share view attached in onCreate. The other view is null, so its call
    // is skipped.
    override fun initShareQRCode(downloadUrl: String?) {
        if (mMedalType == "4") {
            mMedalCerShareView?.setQRCodeImage(downloadUrl)
        } else {
            mMedalShareView?.setQRCodeImage(downloadUrl)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    // The bounds check skips rendering for positions outside the list, but the level strip still
    // moves its selection.
    override fun onPageSelected(position: Int) {
        if (mDetailData != null) {
            if (position >= 0 && position < mDetailData!!.size) {
                initView(mDetailData!![position])
            }
        }
        mLeveleAdapter?.setSelectPosition(position)
    }

    // Resets the level label and tip to INVISIBLE, fills the texts by entry type, then sets the
    // holder count and share button from isGet.
    private fun initView(detail: MedalList) {
        tv_detail_level.visibility = View.INVISIBLE
        iv_medal_tip.visibility = View.INVISIBLE
        // Type "4" hides the count. The note is the medal's own text for GROW_MEDAL_6 and a fixed
        // sentence chosen by isGet for the rest.
        if (detail.medalType == "4") {
            tv_m_num.visibility = View.GONE
            tv_detail_total.text = detail.medalName
            if (detail.medalKey == "GROW_MEDAL_6") {
                tv_m_note.text = detail.medalNote
            } else if (detail.isGet == "0") {
                tv_detail_level.visibility = View.VISIBLE
                iv_medal_tip.visibility = View.VISIBLE
                tv_m_note.text = "成绩优异，给予颁发结业证"
            } else {
                tv_m_note.text = "完成全套课程学习，并考试通过"
            }
            // Prefers the certificate share view when it exists, otherwise the regular one.
            if (mMedalCerShareView != null) {
                mMedalCerShareView?.initData(detail)
            } else {
                mMedalShareView?.initData(detail)
            }
        } else {
            // Type "5" sets texts only and feeds no share view. The share button below also stays
            // hidden, because mMedalType is "5".
            if (detail.medalType == "5") {//精品勋章
                tv_detail_total.text = detail.medalName
                tv_m_num.text = detail.medalSeq?.toString()
                tv_m_note.text = detail.medalNote ?: ""
            } else {
                tv_detail_total.text = detail.medalName
                tv_m_num.text = detail.medalSeq?.toString()
                // Fills the "{0}" placeholder with medalCondition. For example, a note "learn {0}
                // days" with condition 7 becomes "learn 7 days".
                tv_m_note.text = detail.medalNote?.replace("{0}", detail.medalCondition.toString())
                mMedalShareView?.initData(detail)
            }
        }
        // The span skips the two-character prefix and the three-character suffix so that only the
        // number is red. For example, getNum "12" gives a string of length 7, and the span covers
        // 2 to 4, which is "12".
        var str = "已有${detail.getNum}人获得"
        var sBForeGround = SpannableString(str)
        sBForeGround.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            2, str.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_m_got.text = sBForeGround
        // An isGet of "0" shows the level label and tip again after the reset above. It also shows
        // the share button, unless the screen was opened for type "5". Any other value hides the
        // share button.
        if (detail.isGet == "0") {
            tv_detail_level.visibility = View.VISIBLE
            iv_medal_tip.visibility = View.VISIBLE
            if (mMedalType != "5") {
                tv_m_share.visibility = View.VISIBLE
            }
        } else {
            tv_m_share.visibility = View.INVISIBLE
        }
    }

    // Changes the page only when it differs; the change then fires onPageSelected, which renders
    // the entry and updates the strip.
    override fun selectLevel(position: Int) {
        if (vp_m_detail.currentItem != position) {
            vp_m_detail.currentItem = position
        }
    }
}
