/*
 * Shows a medal detail screen: a pager of medal levels, an optional horizontal level strip, and a
 * share view in fl_share_view that supplies the image for the share dialog. onCreate reads the
 * key, condition and type from the intent, picks which share view to build, and asks the presenter
 * for the download URL and either the gold-idea detail (type "5") or the regular detail. initData
 * and initGoldIdeaData both replace mDetailData, which the pager, the strip and initView read. The
 * strip and the pager are kept in step: selectLevel moves the pager, and onPageSelected redraws
 * the text and marks the strip.
 */
package com.zy.medal.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.android.synthetic.main.m_activity_medal_detail_gold_idea.*

class GoldIdeaMedalDetailActivity : MvpActvity<MedalDetailPresenter>(), MedalDetailContract.View, MedalLevelAdater.LevelClickCallback, ViewPager.OnPageChangeListener {

    override fun createPresenter(): MedalDetailPresenter {
        return MedalDetailPresenter()
    }

    private var mVpAdapter: MedalDetailPagerAdapter? = null
    private var mLeveleAdapter: MedalLevelAdater? = null
    private var mShareDialog:MedalShareDialog?=null
    // Level list on screen, replaced whole by initData or initGoldIdeaData; pager positions index
    // into it.
    private var mDetailData: List<MedalList>? = null
    //图片合成View
    private var mMedalShareView: MedalShareView? = null
    // onCreate creates only one of the two share views, picked by whether mMedalType is "4", so
    // the other stays null.
    private var mMedalCerShareView:MedalCerShareView?=null
    //勋章类型
    private var mMedalType:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_activity_medal_detail_gold_idea)
        // A missing key becomes empty, so the GROW_MEDAL_6 test and getMedalDetail get a non-null
        // value.
        var medalKey = intent.getStringExtra("medalKey")
        if(medalKey==null){
            medalKey = ""
        }
        val medalCondition = intent.getStringExtra("medalCondition")
        mMedalType = intent.getStringExtra("medalType")
        // The GROW_MEDAL_6 key forces type "4" whatever the extra says, so the certificate share
        // view is used.
        if(medalKey=="GROW_MEDAL_6"){
            mMedalType="4"
        }
        //勋章背景光圈
        ImageLoaderUtil.loadImage(this, R.drawable.icon_medal_light_bg, iv_medal_light_bg)
        iv_title_left.setOnClickListener {
            finish()
        }
        tv_m_share.setOnClickListener {
            if (mShareDialog == null) {
                mShareDialog = MedalShareDialog(this)
            }
            // Returns without showing the dialog when no share view is attached to fl_share_view.
            if (fl_share_view.childCount == 0) return@setOnClickListener
            var bitmap:String?=null
            // The path is taken from the same view kind that onCreate built; a null path ends the
            // click without showing the dialog.
            if(mMedalType=="4"){
                bitmap = mMedalCerShareView?.getImagePath() ?: return@setOnClickListener
            }else{
                bitmap = mMedalShareView?.getImagePath() ?: return@setOnClickListener
            }
            mShareDialog?.setWxShareImage(bitmap)
            // Repeated taps reuse the one dialog and only call show when it is not already on
            // screen.
            if (!mShareDialog!!.isShowing){
                mShareDialog?.show()
            }
        }
        mVpAdapter = MedalDetailPagerAdapter()
        vp_m_detail.addOnPageChangeListener(this)
        vp_m_detail.adapter = mVpAdapter
        // This "4" test must match the ones in the click handler and initShareQRCode, since each
        // reads the view built here.
        if(mMedalType=="4"){
            mMedalCerShareView = MedalCerShareView(this)
            fl_share_view.addView(mMedalCerShareView)
        }else{
            mMedalShareView = MedalShareView(this)
            fl_share_view.addView(mMedalShareView)
        }
        // The URL comes back through initShareQRCode and is drawn as the share view's QR code.
        presenter?.getDownloadUrl()
        // The gold-idea request sends only medalCondition; every other type sends the key as well.
        if(mMedalType=="5"){
            presenter?.getMedalDetailByGoldIdea(medalCondition)
        }else{
            presenter?.getMedalDetail(medalKey, medalCondition)
        }
    }

    override fun initData(data: MedalDetail?) {
        mDetailData = data?.getUserMedalInfoList()
        // Entries keyed GROW_MEDAL_6 are retyped to "4" so initView takes its certificate branch.
        mDetailData?.forEach {
            if(it.getMedalKey()=="GROW_MEDAL_6"){
                it.setMedalType("4")
            }
        }
        mVpAdapter?.refreshData(mDetailData)
        // With one level or none, the strip, tip and count are hidden; with more, a fresh strip
        // adapter is built on each call.
        if (mDetailData == null || mDetailData!!.size<=1) {
            rv_detail_level.visibility = View.GONE
            iv_medal_tip.visibility = View.GONE
            tv_m_num.visibility = View.GONE
        }else{
            tv_m_num.visibility = View.VISIBLE
            mLeveleAdapter = MedalLevelAdater(this)
            mLeveleAdapter!!.setLevelListener(this)
            rv_detail_level.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rv_detail_level.adapter = mLeveleAdapter
            mLeveleAdapter?.refreshData(mDetailData!!)
        }
        // An empty or null list stops here, before any index into it.
        if(mDetailData.isNullOrEmpty()) return
        // Ends at the last index whose flag is "0"; for flags "0","0","1" it is 1, so the pager
        // moves to page 1 and onPageSelected draws it. If it stays 0, page 0 is drawn directly by
        // initView.
        var isGetPosition = 0
        mDetailData!!.forEachIndexed { index, medalList ->
            if(medalList.getIsGet()=="0"){
                isGetPosition = index
            }
        }
        if(isGetPosition>0){
            vp_m_detail.setCurrentItem(isGetPosition)
        }else{
            initView(mDetailData!![0])
        }
    }

    // Builds up to three entries from the V1, V2 and V3 fields, adding only the variants whose
    // isBoutique flag is 1, in that order.
    override fun initGoldIdeaData(data: GoldIdeaMedalDetail?) {
        if(data==null) return
        val goldIdeaList = ArrayList<MedalList>()
        if(data.isBoutiqueV1==1){
            val medalData = MedalList()
            medalData.setMedalName(data.medalNameV1)
            medalData.setMedalType("5")
            medalData.setMedalUrl(data.medalUrlV1)
            medalData.setMedalNote(data.medalNote1)
            medalData.setMedalSeq("1")
            // Inside this branch isBoutiqueV1 is 1, so the entry gets "0", which initView treats
            // as earned.
            medalData.setIsGet(if(data.isBoutiqueV1==0) "1" else "0")
            medalData.setGetNum("${data.getCount1}")
            goldIdeaList.add(medalData)
        }
        if(data.isBoutiqueV2==1){
            val medalData = MedalList()
            medalData.setMedalName(data.medalNameV2)
            medalData.setMedalType("5")
            medalData.setMedalUrl(data.medalUrlV2)
            medalData.setMedalNote(data.medalNote2)
            medalData.setMedalSeq("2")
            medalData.setIsGet(if(data.isBoutiqueV2==0) "1" else "0")
            medalData.setGetNum("${data.getCount2}")
            goldIdeaList.add(medalData)
        }
        if(data.isBoutiqueV3==1){
            val medalData = MedalList()
            medalData.setMedalName(data.medalNameV3)
            medalData.setMedalType("5")
            medalData.setMedalUrl(data.medalUrlV3)
            medalData.setMedalNote(data.medalNote3)
            medalData.setMedalSeq("3")
            medalData.setIsGet(if(data.isBoutiqueV3==0) "1" else "0")
            medalData.setGetNum("${data.getCount3}")
            goldIdeaList.add(medalData)
        }
        // From here on, the display steps are the same as in initData.
        mDetailData = goldIdeaList
        mVpAdapter?.refreshData(mDetailData)
        if (mDetailData == null || mDetailData!!.size<=1) {
            rv_detail_level.visibility = View.GONE
            iv_medal_tip.visibility = View.GONE
            tv_m_num.visibility = View.GONE
        }else{
            tv_m_num.visibility = View.VISIBLE
            mLeveleAdapter = MedalLevelAdater(this)
            mLeveleAdapter!!.setLevelListener(this)
            rv_detail_level.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rv_detail_level.adapter = mLeveleAdapter
            mLeveleAdapter?.refreshData(mDetailData!!)
        }
        if(mDetailData.isNullOrEmpty()) return
        var isGetPosition = 0
        mDetailData!!.forEachIndexed { index, medalList ->
            if(medalList.getIsGet()=="0"){
                isGetPosition = index
            }
        }
        if(isGetPosition>0){
            vp_m_detail.setCurrentItem(isGetPosition)
        }else{
            initView(mDetailData!![0])
        }
    }

    // Branches on mMedalType the same way as onCreate, so the QR code goes to whichever share view
    // exists.
    override fun initShareQRCode(downloadUrl: String?) {
        if(mMedalType=="4"){
            if(mMedalCerShareView!=null) mMedalCerShareView!!.setQRCodeImage(downloadUrl)
        }else {
            if (mMedalShareView != null) mMedalShareView!!.setQRCodeImage(downloadUrl)
        }
    }

    // Called from the level strip; the guard skips moving to the page already shown.
    override fun selectLevel(position: Int) {
        if(vp_m_detail.currentItem!=position)
            vp_m_detail.setCurrentItem(position)
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The bounds check skips redrawing for a position outside the list, but the strip
        // selection is still updated.
        if(mDetailData!=null && position>=0 && position<mDetailData!!.size){
            initView(mDetailData!![position])
        }
        mLeveleAdapter?.setSelectPosition(position)
    }

    private fun initView(detail: MedalList) {
        // The level label and tip are hidden first, and shown again below only for an earned
        // entry.
        tv_detail_level.visibility = View.INVISIBLE
        iv_medal_tip.visibility = View.INVISIBLE
        // Type "4" shows the certificate text and fills the certificate share view. Type "5" shows
        // only name, sequence and note. Any other type replaces "{0}" in the note with the
        // condition and fills the regular share view.
        if(detail.getMedalType()=="4"){
            tv_m_num.visibility = View.GONE
            tv_detail_total.text = detail.getMedalName()
            if(detail.getMedalKey()=="GROW_MEDAL_6"){
                tv_m_note.text = detail.getMedalNote()
            }else{
                // For non-GROW_MEDAL_6 certificates the note is chosen by whether the entry is
                // earned ("0").
                if(detail.getIsGet()=="0"){
                    tv_detail_level.visibility = View.VISIBLE
                    iv_medal_tip.visibility = View.VISIBLE
                    tv_m_note.text = "成绩优异，给予颁发结业证"
                }else{
                    tv_m_note.text = "完成全套课程学习，并考试通过"
                }
            }
            mMedalCerShareView?.initData(detail)
        }else if(detail.getMedalType()=="5"){
                tv_detail_total.text = detail.getMedalName()
                tv_m_num.text = detail.getMedalSeq()
                tv_m_note.text = detail.getMedalNote() ?:""
        }else{
            tv_detail_total.text = detail.getMedalName()
            tv_m_num.text = detail.getMedalSeq()
            tv_m_note.text = detail.getMedalNote()?.replace("{0}", "${detail.getMedalCondition()}")
            mMedalShareView?.initData(detail)
        }
        // The span runs from index 2 to length minus 3, covering just the count between the
        // two-character prefix and three-character suffix. For a count of 12 the text has 7
        // characters, so characters 2 to 3 ("12") are coloured.
        val builder = SpannableString("已有${detail.getGetNum()}人获得")
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 2, builder.length - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_m_got.text = builder
        // An earned entry shows the level label and tip, and the share button too unless the
        // screen type is "5"; otherwise the share button is hidden.
        if (detail.getIsGet()=="0"){
            tv_detail_level.visibility = View.VISIBLE
            iv_medal_tip.visibility = View.VISIBLE
            if(mMedalType!="5")
                tv_m_share.visibility = View.VISIBLE
        }else{
            tv_m_share.visibility = View.INVISIBLE
        }
    }
}
