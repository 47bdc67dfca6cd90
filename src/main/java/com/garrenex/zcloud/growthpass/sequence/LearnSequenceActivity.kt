/*
 * Lets the user pick a learning sequence, then a growth position, then a business section, and
 * submits the three choices through the presenter. Data moves in a cascade: loadData asks for
 * sequences, initSequenceData preselects one and requests its growth list, initPassGrowData
 * preselects an entry and requests business sections, and initBusinessData leaves the section
 * unchosen. Choosing a section starts a course check, and only its success callback records the
 * section and recolors the confirm button. The fields mSequenceId, mGrowId and mBusinessId hold
 * the current choices shared by every callback, and onClick submits only when all three are set.
 */
package com.garrenex.zcloud.growthpass.sequence

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrowthAdapter
import com.garrenex.zcloud.adapter.growthpass.GrowthBusinessAdapter
import com.garrenex.zcloud.adapter.growthpass.LearnSeqAdapter
import com.garrenex.zcloud.adapter.growthpass.OtherLearnSeqAdapter
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.databinding.ActivityLearnSequenceBinding
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.garrenex.zcloud.growthpass.growth.GrowthLineActivity
import com.garrenex.zcloud.growthpass.platform.PlatformSelectActivity

import java.util.ArrayList

/**
 * Serves as the presenter's View and as the choose callback for three adapters, while the
 * other-sequence adapter gets an anonymous callback in initView because its callback interface is
 * a separate type.
 */
class LearnSequenceActivity: MvpBindingActivity<LearnSequencePresenter,ActivityLearnSequenceBinding>(), LearnSequenceContract.View,
    View.OnClickListener, LearnSeqAdapter.LearnSequenceChooseCallback, GrowthAdapter.GrowthChooseCallback,GrowthBusinessAdapter.BusinessChooseCallback {

    /**
     * Filled from the "platform" extra in initView, and initSequenceData may switch it to "1".
     */
    @JvmField
    var mPlatform:String? = null

    /**
     * True when the screen was opened with a sequence id or a grow id to preselect.
     */
    private var mIsUpdate = false
    /**
     * Used once to preselect an entry, then set to null, so later reloads fall back to the default
     * choice.
     */
    private var updateSequenceId:String? = null
    private var updateGrowId:String? = null
    //本人序列
    private var mSeqDatas:MutableList<GrowthSequenceInfo>? = null
    private var mSeqAdapter:LearnSeqAdapter? = null
    //本地序列
    private var mOtherSeqDatas:MutableList<GrowthSequenceInfo>? = null
    private var mOtherSeqAdapter:OtherLearnSeqAdapter? = null

    /**
     * Read from the "isChange" extra and handed to the sequence and growth adapters.
     */
    private var isChange = false //是否已经进行更换序列操作

    //成长进度数据
    private var mGrowDatas:MutableList<GrowthLineInfo>? = null
    private var mGrowAdapter:GrowthAdapter? = null

    //业务板块数据
    private var mBusinessDatas:MutableList<GrowthBusinessInfo>? = null
    private var mBusinessAdapter:GrowthBusinessAdapter? = null
    private var mFunPop:FunPop? = null  //功能选择
    //选择的序列id
    private var mSequenceId:String? = null
    private var mSequenceTitle:String? = null
    //选择的成长进度
    private var mGrowId:String? = null
    private var mGrowTitle:String? = null
    //选择的业务板块
    private var mBusinessId:String? = null
    private var mBusinessTitle:String? = null
    // 通过导师链接邀请进入
    private var mFromMentor = false //默认不是通过导师链接引流过来
    /**
     * Created lazily and shared by the no-permission message in chooseGrowth and the error-1090
     * message in getPassCourseListFailure.
     */
    private var mTipsMsgDialog:CommonMsgDialog? = null //操作提示
    override fun createViewBinding(): ActivityLearnSequenceBinding = ActivityLearnSequenceBinding.inflate(layoutInflater)
    override fun createPresenter(): LearnSequencePresenter = LearnSequencePresenter()

    override fun initView() {
        mPlatform = intent.getStringExtra("platform")
        updateSequenceId = intent.getStringExtra("sequenceId")
        updateGrowId = intent.getStringExtra("growId")

        isChange = intent.getBooleanExtra("isChange",false)
        mFromMentor = intent.getBooleanExtra("fromMentor",mFromMentor)
        // Either preselect id in the intent marks this launch as an update.
        mIsUpdate = updateSequenceId != null || updateGrowId != null
        mBinding.rbtSequenceConfirm.setOnClickListener(this)
        mBinding.tvSelectPlatform.setOnClickListener {
            PlatformSelectActivity.startThisActivity(this)
        }

        mSeqAdapter = LearnSeqAdapter(this)
        mSeqAdapter!!.setChooseTypeListener(this)
        mBinding.rvLearnSeq.layoutManager = GridLayoutManager(this,3)
        mBinding.rvLearnSeq.adapter = mSeqAdapter!!
        mOtherSeqAdapter = OtherLearnSeqAdapter(this)
        mOtherSeqAdapter!!.setIsChange(isChange)
        // Handles picks in the other-sequence grid; clearing the flags of the own-sequence grid
        // keeps only one grid showing a selection.
        mOtherSeqAdapter?.setChooseTypeListener(object :OtherLearnSeqAdapter.LearnSequenceChooseCallback{
            override fun chooseSequence(sequence: GrowthSequenceInfo, position: Int) {
                // 当前的序列，清空在自己的序列里面的选择状态
                mSequenceId = sequence.id
                mSequenceTitle = sequence.title
                getPresenter()?.getPassGrowList(sequence.id)
                //恢复所有序列里面的选择状态
                mSeqAdapter?.datas?.forEach {
                    it.select = false
                }
                mSeqAdapter?.notifyDataSetChanged()

            }

        })
        mBinding.rvOther.layoutManager = GridLayoutManager(this,3)
        mBinding.rvOther.adapter = mOtherSeqAdapter!!

        mGrowAdapter = GrowthAdapter(this)
        mGrowAdapter!!.setChooseTypeListener(this)
        mBinding.rvGrow.layoutManager = GridLayoutManager(this,3)
        mBinding.rvGrow.adapter = mGrowAdapter!!

        mBusinessAdapter = GrowthBusinessAdapter(this)
        mBusinessAdapter!!.setChooseTypeListener(this)
        mBinding.rvBusiness.layoutManager = GridLayoutManager(this,3)
        mBinding.rvBusiness.adapter = mBusinessAdapter!!

        // 收到修改成长序列成功的推送后
        LiveEventBus.get().with("growth_choose_suc",Any::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun loadData() {
        // Needs the platform extra, and a null value throws at the non-null assertion.
        getPresenter()?.getGrowthSequenceList(mPlatform!!)
    }

    //初始化序列列表数据
    override fun initSequenceData(data: List<GrowthSequenceInfo>?) {
        // mPlatform == "2"，无数据，则开放平台
        if (data.isNullOrEmpty() && mPlatform == "2") {
            NGrowthHomeActivity.startThisActivity(this, "2")
            mPlatform = "1"
            mBinding.tvSelectPlatform.text = "门店"

        } else {
            // The lists are created once and cleared on later loads, so the adapters keep
            // receiving the same list objects.
            if (mSeqDatas == null) mSeqDatas = ArrayList()
            else if (mSeqDatas!!.isNotEmpty()) mSeqDatas!!.clear()

            if (mOtherSeqDatas == null) mOtherSeqDatas = ArrayList()
            else if (mOtherSeqDatas!!.isNotEmpty()) mOtherSeqDatas!!.clear()
            if (data.isNullOrEmpty()) {
                val drawable =
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
                mBinding.plLearnSeq.showEmpty(drawable, "暂无信息")
            } else {
                mBinding.plLearnSeq.showContent()
                //默认先选择第一个
                if (updateSequenceId != null) {
                    data.forEach {
                        if (it.id == updateSequenceId) {
                            it.select = true
                            mSequenceId = it.id
                            mSequenceTitle = it.title
                        }
                    }
                    updateSequenceId = null
                } else {
                    // Preselection happens before the split below, so the first item is chosen
                    // even if it ends up in the other-sequence grid.
                    data[0].select = true
                    mSequenceId = data[0].id
                    mSequenceTitle = data[0].title
                }

                // The adapter's image flag is turned on when any item has an image and is never
                // turned off here.
                data.forEach {
                    if (it.sequenceImg != null) {
                        mSeqAdapter?.setVisibility(true)
                    }
                }
                mSeqAdapter?.setIsChange(isChange)
                data.forEach {
                    //区分本人序列与其他序列
                    if ("1" == it.isDz) {
                        mOtherSeqDatas?.add(it)
                    } else {
                        mSeqDatas?.add(it)
                    }
                }

                // The other grid and its tip are shown only when at least one such sequence
                // exists.
                if (mOtherSeqDatas != null && mOtherSeqDatas!!.size != 0){

                    mBinding.rvOther.visibility = View.VISIBLE
                    mBinding.llTip.visibility = View.VISIBLE
                    mOtherSeqAdapter?.refreshData(mOtherSeqDatas)
                }else{
                    mBinding.rvOther.visibility = View.GONE
                    mBinding.llTip.visibility = View.GONE
                }
                // With no sequence chosen, the button is refreshed and no growth list is
                // requested.
                if (mSequenceId == null) {
                    updateConfirmButton()
                }
                mSequenceId?.run {
                    getPresenter()?.getPassGrowList(this)
                }

            }
            // Runs for empty data too, so the own grid reflects the cleared list.
            mSeqAdapter?.refreshData(mSeqDatas)
        }

    }


    //初始化成长计划数据
    override fun initPassGrowData(data: List<GrowthLineInfo>?) {
        if (mGrowDatas == null) mGrowDatas = ArrayList()
        else if (mGrowDatas!!.isNotEmpty()) mGrowDatas!!.clear()


        // An empty growth list hides both the growth and business sections and clears the position
        // choice.
        if (data.isNullOrEmpty()) {
            mBinding.llGrow.visibility = View.GONE
            mBinding.llBusiness.visibility = View.GONE
            mGrowId = null
            mGrowTitle = null
            ToastUtil.showCustomToast("暂无职位信息")
        } else {
            mBinding.llGrow.visibility = View.VISIBLE
            mGrowAdapter?.setVisibility(false, isChange)
            // The position choice is reset before preselection, so a new sequence never keeps the
            // previous sequence's position.
            mGrowId = null
            mGrowTitle = null

            // isComplete stops the loops after the first hit, so at most one item is selected.
            var isComplete = false
            // The update id wins even if that entry lacks isRight; with no match, the first entry
            // with isRight is used. For example, [g1 without right, g2, g3 with right] and no
            // update id selects g2.
            if (updateGrowId != null) {
                data.forEach {
                    if (it.id == updateGrowId && !isComplete) {
                        it.select = true
                        mGrowId = it.id
                        mGrowTitle = it.title
                        isComplete = true
                    }
                }

                if (mGrowId == null) {
                    data.forEach {
                        if (it.isRight && !isComplete) {
                            it.select = true
                            mGrowId = it.id
                            mGrowTitle = it.title
                            isComplete = true
                        }
                    }
                }
                updateGrowId = null
            } else {
                data.forEach {
                    if (it.isRight && !isComplete) {
                        it.select = true
                        mGrowId = it.id
                        mGrowTitle = it.title
                        isComplete = true
                    }
                }
            }

            mGrowDatas?.addAll(data)
            // If no entry was selected, the button is refreshed and no business list is requested.
            if (mGrowId == null) {
                updateConfirmButton()
            }
            mGrowId?.let {
                getPresenter()?.getPassBusinessList(it)
            }

        }
        // Runs in both branches, so an empty response leaves an empty growth grid.
        mGrowAdapter?.refreshData(mGrowDatas)
    }

    //初始化业务板块
    override fun initBusinessData(data: List<GrowthBusinessInfo>?) {
        // No section is preselected: mBusinessId is cleared, and the user must tap one, which
        // triggers the course check.
        if (mBusinessDatas == null) mBusinessDatas = ArrayList()
        else if (mBusinessDatas!!.isNotEmpty()) mBusinessDatas!!.clear()

        if (data.isNullOrEmpty()) {
            mBinding.llBusiness.visibility = View.GONE
            ToastUtil.showCustomToast("暂无业务板块信息")
            mBusinessId = null
            mBusinessTitle = null
        } else {
            mBinding.llBusiness.visibility = View.VISIBLE
            mBusinessAdapter?.setVisibility(false)

            mIsUpdate = updateSequenceId != null || updateGrowId != null

            mBusinessId = null
            mBusinessDatas?.addAll(data)
        }
        updateConfirmButton()

        // The non-null assertion holds because the list was created at the top of this method.
        mBusinessAdapter?.refreshData(mBusinessDatas!!)
    }

    override fun updateSeqSuccess() {
        // From a mentor link, the listener of "event_master_sequence_selected" is notified and the
        // screen simply closes.
        if (mFromMentor) {
            LiveEventBus.get().with("event_master_sequence_selected", Any::class.java).post(Any())
            finish()
        } else {
            // finish() only requests closing, so the growth line screen is still started from this
            // context with the chosen sequence, title and platform.
            finish()

            GrowthLineActivity.startThisActivityClearTop(
                this@LearnSequenceActivity,
                mSequenceId,
                mSequenceTitle,
                mPlatform
            )
        }

    }

    override fun onClick(v: View?) {

        // The checks run in order sequence, position, business, and only the first missing choice
        // is reported.
        when (v?.id) {

            R.id.rbt_sequence_confirm -> {
                if (mSequenceId == null) {
                    ToastUtil.showCustomToast("请选择学习序列")
                } else if (mGrowId == null) {
                    ToastUtil.showCustomToast("请选择学习职位")
                } else if (mBusinessId == null) {
                    ToastUtil.showCustomToast("请选择业务板块")
                } else {
                    //跳转
                    getPresenter()?.updateUserPassPath(
                        mSequenceId, mSequenceTitle,
                        mGrowId,
                        mGrowTitle,
                        mBusinessId,
                        mBusinessTitle
                    )
                }

            }

        }

    }


    /**
     * Called wherever a choice may be missing; the other button color is set only in
     * getPassCourseListSuccess.
     */
    private fun updateConfirmButton() {
        if (mSequenceId.isNullOrEmpty() || mGrowId.isNullOrEmpty() || mBusinessId.isNullOrEmpty()) {
            mBinding.rbtSequenceConfirm.setFullStatus(Color.parseColor("#CCCCCC"))
        } else {
            mBinding.rbtSequenceConfirm.setFullStatus(Color.parseColor("#CCCCCC"))
        }
    }

    /**
     * Handles picks in the own-sequence grid; the position and section choices are reset when the
     * new growth list arrives in initPassGrowData and the business list in initBusinessData.
     */
    override fun chooseSequence(sequence: GrowthSequenceInfo, position: Int) {
        mSequenceId = sequence.id
        mSequenceTitle = sequence.title
        getPresenter()?.getPassGrowList(sequence.id)

    //恢复所有本地序列面的选择状态
        if (mOtherSeqAdapter?.datas != null && mOtherSeqAdapter!!.datas.size > 0) {
            mOtherSeqAdapter?.datas?.forEach {
                it.select = false
            }
            mOtherSeqAdapter?.notifyDataSetChanged()
        }

    }


    /**
     * Any tap on a position clears the section choice and recolors the button first, since the
     * business list will change.
     */
    override fun chooseGrowth(growthInfo: GrowthLineInfo, position: Int) {
        mBinding.rbtSequenceConfirm.setFullStatus(Color.parseColor("#CCCCCC"))
        val datas = mGrowAdapter?.datas
        mBusinessId = null
        // A permitted entry becomes the only selected one by id comparison and its business list
        // is requested.
        if (growthInfo.isRight) { //有权限
            //当前选中的条目

            mGrowId = growthInfo.id
            mGrowTitle = growthInfo.title

            datas?.forEach {
                it.select = it.id == mGrowId
            }
            mGrowAdapter?.notifyDataSetChanged()
            getPresenter()?.getPassBusinessList(growthInfo.id)
        } else {

            // A non-permitted tap deselects every entry but leaves mGrowId as it was, then
            // explains the missing permission.
            datas?.forEach {
                it.select = false
            }
            mGrowAdapter?.notifyDataSetChanged()


            if (mTipsMsgDialog == null) mTipsMsgDialog = CommonMsgDialog(this)
            mTipsMsgDialog?.run {
                // The dialog is reused only when not already visible, and its texts are set right
                // after show().
                if (!this.isShowing) {
                    this.show()
                    setMsgContent("暂无【${growthInfo.title}】\n的学习权限")
                    setMsgTitle("暂无权限学习")
                    setConfirmText("我知道了")
                    hideCancelBtn(true)
                }
            }
        }
    }

    /**
     * Tapping a section selects nothing by itself; the presenter gets the id and title, and the
     * choice is stored only in getPassCourseListSuccess.
     */
    override fun chooseBusiness(businessInfo: GrowthBusinessInfo, position: Int) {
        //检查权限
        getPresenter()?.getPassCourseView(businessInfo.id,businessInfo.title)

    }

    companion object {

        fun startThisActivity(
            context: Context,
            platform: String?,
            sequenceId: String?,
            growId: String?, isChange: Boolean? = false
        ) {
            // Delegates with fromMentor false, so callers of this form never get the mentor flow.
            startThisActivity(context, platform, sequenceId, growId, isChange, false)
        }

        /**
         * Every argument goes into the intent under the keys read back in initView.
         */
        fun startThisActivity(
            context: Context,
            platform: String?,
            sequenceId: String?,
            growId: String?, isChange: Boolean? = false, fromMentor: Boolean = false
        ) {
            val intent = Intent(context, LearnSequenceActivity::class.java)
            intent.putExtra("platform", platform)
            intent.putExtra("sequenceId", sequenceId)
            intent.putExtra("growId", growId)
            intent.putExtra("isChange", isChange)
            intent.putExtra("fromMentor", fromMentor)
            context.startActivity(intent)
        }
    }

    override fun getPassCourseListSuccess(data: GrowthPassListInfo?,businessId:String,businessTitle:String) {
        // A null result changes nothing, so the section stays unchosen and the button keeps its
        // color.
        data?.let {
            mBusinessId = businessId
            mBusinessTitle = businessTitle
            val datas = mBusinessAdapter?.datas
            datas?.forEach {
                // Marks only the section whose id equals the checked one, a single selection.
                it.select = (it.id == mBusinessId)
            }
            mBusinessAdapter?.notifyDataSetChanged()
            mBinding.rbtSequenceConfirm.setFullStatus(Color.parseColor("#E60026"))

        }
    }

    /**
     * Deselects every section and resets the button color; error code 1090 gets a dialog, and
     * every other code, null included, shows errorMsg as a toast.
     */
    override fun getPassCourseListFailure(errorMsg: String?, errorCode: Int?,businessTitle: String?) {
        val  datas = mBusinessAdapter?.datas
        datas?.forEach {
            it.select = false
        }
        mBusinessAdapter?.notifyDataSetChanged()
        mBinding.rbtSequenceConfirm.setFullStatus(Color.parseColor("#CCCCCC"))
        if (errorCode != 1090){
            ToastUtil.showCustomToast(errorMsg)
        }else{
            if (mTipsMsgDialog == null) mTipsMsgDialog = CommonMsgDialog(this)
            mTipsMsgDialog?.run {
                if (!this.isShowing) {
                    this.show()
                    setMsgContent("课程调整中，关卡暂未开放\n请耐心等待")
                    setMsgTitle("关卡暂未开放")
                    setConfirmText("我知道了")
                    hideCancelBtn(true)
                }
            }
        }
    }


}
