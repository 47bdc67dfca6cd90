/*
 * Shows the growth lines of one sequence as a list, with a header that summarises the currently
 * selected line and a button that starts or continues it. The sequence id, title and platform
 * arrive as intent extras, and the presenter returns the line list through initPassGrowData. That
 * callback and the adapter callbacks write a shared selection (line, business id and title, image,
 * title). The header renders this selection, and the level screen receives it once the presenter
 * reports the pass course view. A single lazily created dialog is reused for both the
 * no-permission notice and the closed-level notice.
 */
package com.garrenex.zcloud.growthpass.growth

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrowthLineAdapter
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.databinding.ActivityGrowthLineBinding
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.garrenex.zcloud.growthpass.level.GrowthLevelActivity
import com.garrenex.zcloud.growthpass.medal.LearnMedalActivity
import com.garrenex.zcloud.growthpass.sequence.LearnSequenceActivity
import com.zy.mentor.prentice.PrenticeHomeActivity
import com.zy.mentor.prentice.masterlist.MasterManager

/**
 * 描述：成长路线列表
 */
class GrowthLineActivity : MvpBindingActivity<GrowthLinePresenter, ActivityGrowthLineBinding>(), GrowthLineContract.View,
        GrowthLineAdapter.LearnGrowthChooseCallback {
    private val mAdapter: GrowthLineAdapter by lazy { GrowthLineAdapter(this) }
    /**
     * Read from the intent in initView; loadData and onRestart apply !! to mSequenceId, so the
     * activity must be launched with a "sequenceId" extra.
     */
    var mSequenceId : String? = null
    var mSequenceTitle : String? = null
    var mPlatform: String? = null
    /**
     * Holds the last received list; it is cleared and refilled in place, and that same instance is
     * handed to the adapter on every refresh.
     */
    private var mDatas : MutableList<GrowthLineInfo>? = null
    private var mGrowthLine: GrowthLineInfo? = null
    /**
     * Null means the selected line has no business yet, which makes the learn actions open
     * LearnSequenceActivity instead of requesting the pass course view.
     */
    private var mBusinessId : String? = null
    private var mGrowImg : String? = null
    private var mGrowTitle : String? = null
    private var mBusinessTitle : String? = null
    /**
     * Shared by every notice on this screen; the isShowing check keeps a notice from being
     * re-shown while one is already open.
     */
    private var mTipsMsgDialog: CommonMsgDialog? = null

    companion object{
        /**
         * The extra keys here must match the ones initView reads.
         */
        fun startThisActivity(context: Context, sequenceId : String?,sequenceTitle : String?, platform: String?){
            val intent  = Intent(context,GrowthLineActivity::class.java)
            intent.putExtra("sequenceId",sequenceId)
            intent.putExtra("sequenceTitle",sequenceTitle)
            intent.putExtra("platform",platform)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of this
         * screen in the task before delivering the intent.
         */
        fun startThisActivityClearTop(context: Context, sequenceId : String?,sequenceTitle : String?, platform: String?){
            val intent  = Intent(context,GrowthLineActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("sequenceId",sequenceId)
            intent.putExtra("sequenceTitle",sequenceTitle)
            intent.putExtra("platform",platform)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): GrowthLinePresenter {
        return GrowthLinePresenter()
    }

    override fun createViewBinding(): ActivityGrowthLineBinding {
        return ActivityGrowthLineBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun initView() {
        mSequenceId = intent.getStringExtra("sequenceId")
        mSequenceTitle = intent.getStringExtra("sequenceTitle")
        mPlatform = intent.getStringExtra("platform")
        val userInfo = UserContext.getUser()
        ImageLoaderUtil.loadLittleAvatar(this, userInfo?.headUrl, mBinding.userHeard)
        mBinding.nwfvUserName.setNameValue(userInfo?.userName)
        // With lastDeptName "Sales" and posts "Lead" the text is "Sales - Lead"; with null or
        // empty posts it is only the department name.
        mBinding.tvJob.text = if (userInfo?.posts.isNullOrEmpty()) userInfo?.lastDeptName else userInfo?.lastDeptName + " - " + userInfo?.posts
        // Without a title extra the layout's own text is kept.
        if (null != mSequenceTitle) mBinding.tvGrowthLineName.text = mSequenceTitle

        // Uses the current selection. With learning rights it opens the sequence picker (flag
        // true) when no business is set, and otherwise asks for the pass course view, whose
        // success callback opens the level screen. Without rights it shows the no-permission
        // dialog.
        mBinding.rbtGrowthState.setOnClickListener {
            if (mGrowthLine?.isRight == true){
                if (null == mBusinessId){
                    LearnSequenceActivity.startThisActivity(this,mPlatform,mSequenceId,mGrowthLine?.id,true)
                }else{
                    presenter?.getPassCourseView(mBusinessId, false)
                }

            }else{
                if (null == mTipsMsgDialog) {
                    mTipsMsgDialog = CommonMsgDialog(this)
                }
                if (mTipsMsgDialog != null && !mTipsMsgDialog!!.isShowing) {
                    // The dialog is shown first, and its title, content and buttons are then set
                    // on the visible dialog.
                    mTipsMsgDialog!!.show()
                    mTipsMsgDialog!!.setMsgContent("暂无【${mGrowthLine?.title}】\n的学习权限")
                    mTipsMsgDialog!!.setMsgTitle("暂无权限学习")
                    mTipsMsgDialog!!.setConfirmText("我知道了")
                    mTipsMsgDialog!!.hideCancelBtn(true)
                }
            }
        }
        mBinding.tvGrowthChange.setOnClickListener {
            // Opens the same screen as the no-business path of the header button, but with false
            // as the last argument.
            LearnSequenceActivity.startThisActivity(this,mPlatform,mSequenceId,mGrowthLine?.id,false)
        }
        mBinding.tvStudyCert.setOnClickListener{
            LearnMedalActivity.startThisActivity(this,mPlatform)
        }
        mAdapter.setChooseTypeListener(this)
        mBinding.rvLearnSeq.layoutManager = LinearLayoutManager(this)
        mBinding.rvLearnSeq.adapter = mAdapter
        // The observer is bound to this activity's lifecycle, and any post on "growth_choose_suc"
        // closes the screen whatever its payload.
        LiveEventBus.get().with("growth_choose_suc", Any::class.java).observe(this){
            finish()
        }
    }

    override fun loadData() {
        presenter?.getPassGrowList(mSequenceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches when the user returns from another screen, so the list and header reflect
        // changes made there.
        presenter?.getPassGrowList(mSequenceId!!)
    }
    override fun initPassGrowData(data: List<GrowthLineInfo>?) {
        // The selection fields are not reset here. On a refetch the previous selection stays in
        // place unless a returned line is flagged with isChange.
        if (null == mDatas){
            mDatas = mutableListOf()
        }else{
            if (!mDatas!!.isNullOrEmpty()){
                mDatas!!.clear()
            }
        }
        if (data.isNullOrEmpty()) {
            val drawable = ResourcesCompat.getDrawable(resources,R.mipmap.icon_empty_bee, null)
            // With no data the header is left as it was, and the adapter still receives the
            // emptied list.
            mBinding.plLearnSeq.showEmpty(drawable,"暂无数据")
        }else{
            mBinding.plLearnSeq.showContent()
            mDatas?.addAll(data)
            // If several lines are flagged, each one overwrites the fields, so the last flagged
            // line wins.
            data.forEach {
                if (it.isChange){
                    mGrowthLine = it
                    mBusinessId = it.defBusinessId
                    mBusinessTitle = it.defBusinessTitle
                    mGrowTitle = it.title
                    mGrowImg = it.growImg
                }
            }
            // The first line is used only when nothing is selected yet and no line is flagged; the
            // business fields then keep their previous values, which are null on first load.
            if (null == mGrowthLine){
                mGrowthLine = data[0]
            }

            initHeaderInfo(mGrowthLine!!)
        }
        mAdapter.refreshData(mDatas)
    }

    /**
     * Renders the given line into the header. The business title comes from the shared field, not
     * from the line, so callers must update that field first.
     */
    private fun initHeaderInfo(growthLine: GrowthLineInfo){
        if (null == mBusinessTitle){
            mBinding.tvGrowthTitle.text = "${growthLine.title}"
        }else{
            // "Line A" with business "Biz" gives "Line A-Biz ".
            mBinding.tvGrowthTitle.text = growthLine.title + "-" + mBusinessTitle + " "
        }
        mBinding.tvPassNum.text = "已有 ${growthLine.passCount}人通关"
        var typeCount = 0
        var tipsContent = ""
        // Null counts are written back as "0" on the item itself. Every type adds to the total,
        // but only the first three appear in the tip. For example, counts 2, null, 1, 4 give a
        // total of 7 and a tip listing 2, 0 and 1 courses.
        growthLine.courseTypeList?.forEachIndexed { i,it->
            if (null == it.courseCount)it.courseCount = "0"
            typeCount += it.courseCount.toInt()
            if (i < 3){
                tipsContent = if (i == 0) "${it.typeName}${it.courseCount}门" else "$tipsContent  ${it.typeName}${it.courseCount}门"
            }
        }
        // The tip is empty when courseTypeList is null or has no items.
        if (tipsContent == ""){
            mBinding.tvNum1.visibility = View.GONE
        }else{
            mBinding.tvNum1.visibility = View.VISIBLE
            mBinding.tvNum1.text = tipsContent
        }
        if (growthLine.isPassAll){
            mBinding.rbtGrowthState.text = "已通关"
            mBinding.rbtGrowthState.setFullStatus(ContextCompat.getColor(this, R.color.color_theme_button_disabled_bg))
            mBinding.tvStateTip.text = "恭喜通关"
        }else{
            mBinding.rbtGrowthState.text = "去通关"
            if (growthLine.isRight){
                mBinding.rbtGrowthState.setFullStatus(Color.parseColor("#E60026"))
            }else{
                mBinding.rbtGrowthState.setFullStatus(ContextCompat.getColor(this, R.color.color_theme_button_disabled_bg))
            }
            // Remaining equals the total minus nowCourse. For 12 the text is "再学习 12 门课可通关", and
            // the spans cover index 3 up to 6, that is, the space and "12".
            val tipsStr = SpannableString("再学习 ${(typeCount - growthLine.nowCourse.toInt())} 门课可通关")
            // 高亮剩余课程数
            tipsStr.setSpan(ForegroundColorSpan(Color.parseColor("#FE6D00")),3,4 + ((typeCount - growthLine.nowCourse.toInt()).toString().length),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tipsStr.setSpan(StyleSpan(Typeface.BOLD),3,4 + ((typeCount - growthLine.nowCourse.toInt()).toString().length),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvStateTip.text = tipsStr
        }
        // A total of zero is raised to 1, so the progress view never gets 0 as its maximum.
        val total = if (typeCount == 0 ) 1 else typeCount
        mBinding.gspvProgress.setProgress(growthLine.nowCourse.toInt(),total)
    }

    /**
     * Null data does nothing. An empty sceneType sends scene 1; any other value is parsed with
     * toInt. The current selection is passed along to the level screen.
     */
    override fun getPassCourseListSuccess(data: GrowthPassListInfo?) {
        data?.apply {
            if (TextUtils.isEmpty(data.sceneType)){
                GrowthLevelActivity.startThisActivity(this@GrowthLineActivity,mPlatform,mSequenceId,mSequenceTitle,mGrowImg,mGrowTitle,mBusinessId,mBusinessTitle,1)
            }else{
                GrowthLevelActivity.startThisActivity(this@GrowthLineActivity,mPlatform,mSequenceId,mSequenceTitle,mGrowImg,mGrowTitle,mBusinessId,mBusinessTitle, data.sceneType.toInt())
            }
        }

    }

    override fun getPassCourseListFailure(errorMsg: String?, errorCode: Int?) {
        // Any code other than 1090, including a missing code, only shows the server message as a
        // toast.
        if (null == errorCode || errorCode != 1090){
            ToastUtil.showCustomToast(errorMsg)
        }else{
            if (null == mTipsMsgDialog) {
                mTipsMsgDialog = CommonMsgDialog(this)
            }
            if (mTipsMsgDialog != null && !mTipsMsgDialog!!.isShowing) {
                mTipsMsgDialog!!.show()
                mTipsMsgDialog!!.setMsgContent("课程调整中，关卡暂未开放\n请耐心等待")
                mTipsMsgDialog!!.setMsgTitle("关卡暂未开放")
                mTipsMsgDialog!!.setConfirmText("我知道了")
                mTipsMsgDialog!!.hideCancelBtn(true)
            }
        }
    }

    /**
     * Updates only the header, without checking rights or navigating. Unlike chooseLearn, it falls
     * back to the default business whenever the line's own business id or title is null.
     */
    override fun chooseGrowth(growthLine: GrowthLineInfo, position: Int) {
        mGrowthLine = growthLine
        mGrowImg = growthLine.growImg
        mBusinessId = if (null == growthLine.businessId) growthLine.defBusinessId else growthLine.businessId
        mBusinessTitle = if (null == growthLine.businessTitle) growthLine.defBusinessTitle else growthLine.businessTitle
        mGrowTitle = growthLine.title
        initHeaderInfo(growthLine)
    }

    override fun chooseLearn(growthLine: GrowthLineInfo, position: Int) {
        if (growthLine.isRight){
            // The clicked line becomes the header selection, which the header button also uses.
            // For a flagged line it takes the default business, otherwise only the line's own
            // one, with no fallback.
            mGrowthLine = growthLine
            mGrowImg = growthLine.growImg
            mGrowTitle = growthLine.title
            mBusinessId = if (growthLine.isChange) growthLine.defBusinessId else growthLine.businessId
            mBusinessTitle = if (growthLine.isChange) growthLine.defBusinessTitle else growthLine.businessTitle
            initHeaderInfo(growthLine)
            // A line with no business goes to the sequence picker with that line's id. Otherwise
            // the pass course request follows, whose success opens the level screen.
            if (null == mBusinessId){
                LearnSequenceActivity.startThisActivity(this,mPlatform,mSequenceId,growthLine.id,true)
            }else{
                presenter?.getPassCourseView(mBusinessId, false)
            }
        }else{
            if (null == mTipsMsgDialog) {
                mTipsMsgDialog = CommonMsgDialog(this)
            }
            if (mTipsMsgDialog != null && !mTipsMsgDialog!!.isShowing) {
                mTipsMsgDialog!!.show()
                mTipsMsgDialog!!.setMsgContent("暂无【${growthLine.title}】\n的学习权限")
                mTipsMsgDialog!!.setMsgTitle("暂无权限学习")
                mTipsMsgDialog!!.setConfirmText("我知道了")
                mTipsMsgDialog!!.hideCancelBtn(true)
            }
        }
    }

    override fun chooseAbility(growthLine: GrowthLineInfo, position: Int) {
        // Passes the line's abilityId and the current user's id, name and employee number; the
        // remaining arguments are fixed values.
        GrAbilityCheckActivity.startThisActivity(this, growthLine.abilityId, UserContext.getUser()?.userId, UserContext.getUser()?.userName, UserContext.getUser()?.empNum, null, null, 0, null, true,null)
    }

    override fun chooseCoachMaster(growthLine: GrowthLineInfo, position: Int) {
        // Users who already have a mentor relation go to the apprentice home, which is brought to
        // the front; everyone else goes to the master list.
        if (growthLine.hasMentorApprentice){
            PrenticeHomeActivity.startThisActivityWithReOrderToFront(this)
        }else{
            MasterManager.startMasterListActivity(this)
        }
    }
}
