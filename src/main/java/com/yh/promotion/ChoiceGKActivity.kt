/*
 * Shows a user's growth stages as a grid of tappable items, built from a PostRight taken either
 * from the launching intent's "postRight" extra or fetched through PromotionGetPostRightHelper,
 * which hands results back via onDataResult. fullBigCase fills the header and grid, then tags each
 * GrowPostBarrier with a belongBigCase value. Tapping an item opens a lock or enter dialog and
 * keeps that item's barrier list in growBarrierList, which RxBus code 35 events then update in
 * place. RxBus code 38 and the LiveEventBus CATEGORY_SUCCESS event reload the data, and the RxBus
 * registration made in onCreate is released in onDestroy.
 */
package com.yh.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribCallback
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.PromotionGetPostRightHelper
import com.garrenex.zcloud.util.GlideImageLoader
import com.garrenex.zcloud.view.LabTextView
import com.garrenex.zcloud.view.ToolsLayout
import com.yh.promotion.bean.GrowBarrier
import com.yh.promotion.bean.GrowPostBarrier
import com.yh.promotion.bean.PostRight
import com.yh.promotion.dialog.PromotionEnterCaseDialog
import com.yh.promotion.dialog.PromotionLockCaseDialog
import com.yh.promotion.view.GKItemView
import com.zy.mentor.bean.CategoryChangeBean
import com.zy.mentor.category.CategoryActivity
import com.zy.mentor.modle.DataModle

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

@Route(path = "/app/chooselevel")
class ChoiceGKActivity : BaseMvpActivity(), PromotionGetPostRightHelper.GetPostRightHelperCallBack {

    companion object{
        /**
         * The intent built here carries no extras, so onCreate finds no "postRight" and fetches
         * through the helper.
         */
        fun nav(context: Context, postRight: PostRight?){
            context.startActivity(Intent(context, ChoiceGKActivity::class.java))
        }
    }

    /**
     * Created in onCreate with this activity as both context and callback, so it is null before
     * then.
     */
    var helper: PromotionGetPostRightHelper? = null

    //点击看的成长拦, 用于被传通过时更新没拦的状态
    var growBarrierList : List<GrowBarrier>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choice_gk)
        // Registering lets the @Subscribe methods below receive RxBus events; it is paired with
        // unRegister in onDestroy.
        RxBus.get().register(this)
        helper = PromotionGetPostRightHelper(this, this)
        GlideImageLoader(this).loadImage(R.mipmap.bg_choise_type, findViewById<ImageView>(R.id.bgImg))

        findViewById<TitleBarView>(R.id.tbv_choose_type).setRightIv(R.mipmap.pro_change_type) {
            checkHasChangerPermission()
        }

        // A passed-in PostRight is rendered directly, while without one the helper loads it and
        // the result arrives in onDataResult.
        val postRight = intent.getParcelableExtra<PostRight?>("postRight")
        if (postRight != null){
            fullBigCase(postRight = postRight)
        } else {
            helper?.getPostRight(true)
        }

        // The observer is bound to this activity's lifecycle, and after a category change it
        // reloads the data with the flag set to false.
        LiveEventBus.get()
                .with(CategoryActivity.CATEGORY_SUCCESS, Any::class.java)
                .observe(this, Observer {
                    helper?.getPostRight(false)
                })
    }

    override fun goToChioceType() {}

    private val mDataModle = DataModle()
    private var mMsgDialog: SingleMessageDialog? = null

    /**
     * The loading dialog is hidden on both success and failure. A response type of 2 opens
     * CategoryActivity; any other type, including null data, shows the server message in one
     * lazily created, reused dialog.
     */
    private fun checkHasChangerPermission() {
        showLoadingDialog()
        mDataModle.queryGrowChangeGory(object : SubscribCallback<CategoryChangeBean>() {
            override fun onSuccess(response: BaseResponse<CategoryChangeBean>, data: CategoryChangeBean?) {
                hideLoadingDialog()
                if (data?.type == 2) {
                    CategoryActivity.startThisActivity(this@ChoiceGKActivity, true, null)
                } else {
                    if (mMsgDialog == null) mMsgDialog = SingleMessageDialog(this@ChoiceGKActivity)
                    mMsgDialog?.setSingleContent(data?.msg)
                    mMsgDialog?.setSingleBtn("确定")
                    mMsgDialog?.showDialog()
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                hideLoadingDialog()
                ToastUtil.showToast(errorMsg)
            }
        })
    }

    /**
     * Views are appended to GkTable, so a second call without clearing would duplicate items;
     * onDataResult clears the table first.
     */
    fun fullBigCase(postRight: PostRight) {
        val userInfo = postRight.userInfo

        findViewById<TextView>(R.id.nameTV).run { text = userInfo?.userName }//左上名称
        userInfo?.dept?.split("/")?.let { findViewById<LabTextView>(R.id.labGK).setLabs(it) }//左上部门标签
        findViewById<TextView>(R.id.currentCategory).run { text = getString(R.string.current_category, userInfo?.categoryName) } //当前成长圈名称
        GlideImageLoader(this@ChoiceGKActivity).loadCircleHead(userInfo?.headUrl, findViewById<ImageView>(R.id.headIV)) //头像

        //填充关卡
        postRight.growPostBarrierList?.forEachIndexed row@{ i, v ->
            findViewById<ToolsLayout>(R.id.GkTable).addView(GKItemView(this@ChoiceGKActivity).run {
                setGkHead(v.image!!, GlideImageLoader(this@ChoiceGKActivity))
                setGkName(v.postName!!)
                // Items with no barrier list are shown locked, and tapping them leads to the lock
                // dialog in goto_.
                setLock(v.growBarrierList == null)
                setOnClickListener clz@{
                    // Taps within 500 ms of the last accepted one are ignored. The role passed on
                    // is the index capped at 3, so items 0 to 2 keep their index and item 5 gets
                    // 3.
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        goto_(postRight, i, if(i >= 3) 3 else i)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
                return@run this@run
            })
        }

        val gkNum = postRight.growPostBarrierList?.size ?: 0
        //只有从后往前第一个单题有拦标注self
        var getPostRightCurrent = 0
        // Walks the list from the last item back to the first, so only the last entry with exactly
        // one barrier is marked SELF_BIG_CASE and every earlier single-barrier entry becomes
        // FAN_BIG_CASE. For example, barrier sizes [1, 2, 1, null] give FAN, FAN, SELF, ZHENG. If
        // growPostBarrierList is null, gkNum is 0 and the loop does not run.
        for (i in gkNum.minus(1).downTo(0)){
            val iv = postRight.growPostBarrierList!![i]
            when{
                iv.growBarrierList == null -> iv.belongBigCase = GrowPostBarrier.CREATOR.ZHENG_BIG_CASE //无拦
                iv.growBarrierList!!.size == 1 -> {
                    //单题有拦 -> 标注self
                    if(getPostRightCurrent == 0){
                        iv.belongBigCase = GrowPostBarrier.CREATOR.SELF_BIG_CASE
                        getPostRightCurrent = 1
                    }else {
                        iv.belongBigCase = GrowPostBarrier.CREATOR.FAN_BIG_CASE
                    }
                }
                else -> {
                    //多题有拦 -> 标注 fan
                    iv.belongBigCase = GrowPostBarrier.CREATOR.FAN_BIG_CASE
                }
            }
        }
    }


    /**
     * Stores the tapped item's barrier list so that later study events can update it. A null list
     * shows the lock dialog, and otherwise the enter dialog receives the user info, the item and
     * the role.
     */
    fun goto_(postRight: PostRight, position: Int, role: Int) {
        growBarrierList = postRight.growPostBarrierList?.get(position)?.growBarrierList
        if(growBarrierList == null){
            //无拦, 显示锁定弹窗
            return PromotionLockCaseDialog(this@ChoiceGKActivity).show()
        }else{
            return PromotionEnterCaseDialog(this, postRight.userInfo!!, postRight.growPostBarrierList?.get(position)!!, GlideImageLoader(this), role).show()
        }
    }


    /**
     * Only the list from the most recently tapped item is searched. Each GrowBarrier with a
     * matching barrierId is changed in place to studyDay "1"; an unmatched id changes nothing.
     */
    @Subscribe(code = 35, threadMode = ThreadMode.MAIN)
    fun onNoteStartStudySuccess(barrierId: String) {
        //根据barrier id 标记对应关卡已学习
        if(!growBarrierList.isNullOrEmpty()){
            growBarrierList?.forEach {
                if(it.barrierId ==  barrierId){
                    it.studyDay = "1"
                }
            }
        }
    }

    /**
     * Clearing first keeps repeated loads from stacking items on top of the old ones.
     */
    override fun onDataResult(data: PostRight?) {
        findViewById<ToolsLayout>(R.id.GkTable).removeAllViews()
        fullBigCase(data!!)
    }

    /**
     * A code 38 event refetches PostRight, which rebuilds the grid through onDataResult.
     */
    @Subscribe(code = 38, threadMode = ThreadMode.MAIN)
    fun passedBigCase(){
        helper?.getPostRight(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops RxBus from delivering events to this destroyed activity.
        RxBus.get().unRegister(this)
    }
}
