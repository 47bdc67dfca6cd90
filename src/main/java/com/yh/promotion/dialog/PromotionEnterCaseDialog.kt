/*
 * onCreate fills the header from userInfo and picks a starting barrier. With several barriers, a
 * BelongCategoryDataProvider lists them and reports taps through onItemSelected; otherwise the
 * list is hidden and the sole barrier, if any, is taken. chosen is the state shared by onCreate,
 * onItemSelected, showNote and enter, and showNote is rerun whenever chosen changes so the note
 * matches.
 */
package com.yh.promotion.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.GlideImageLoader
import com.yh.promotion.BelongCategoryDataProvider
import com.yh.promotion.GKHelper
import com.yh.promotion.bean.CaseCourseLesson
import com.yh.promotion.bean.GrowBarrier
import com.yh.promotion.bean.GrowPostBarrier
import com.yh.promotion.bean.UserInfo
import com.yh.promotion.listener.HelperCallBack
import com.yh.promotion.listener.ItemSelectedListener

/**
 * 进入关卡弹窗: shows the user and the post; a post with several barriers (one per category) lets
 * the user pick the category first. Enter starts the chosen barrier on the server when it is not
 * started yet (GKHelper.startStudy; its event 35 marks it started in ChoiceGKActivity).
 * role is the post's map layout (PostRight.ROLE_*), which the case screen (GKActivity, not in the
 * tree) draws by.
 */
class PromotionEnterCaseDialog(
    context: Context,
    private val userInfo: UserInfo,
    private val growPostBarrier: GrowPostBarrier,
    private val imageLoader: GlideImageLoader,
    role: Int
) : BaseDialog(context, R.style.callPhoneStyle), ItemSelectedListener<GrowBarrier> {

    /**
     * Stays null with one barrier or none, so the resetCheckedStatus call is skipped in those
     * cases.
     */
    private var provider: BelongCategoryDataProvider? = null
    //要进入的关卡
    private var chosen: GrowBarrier? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_enter)
        setWidthAndHeight(false)
        imageLoader.loadImage(R.drawable.icon_growth_close, findViewById(R.id.iv_growth_close))
        imageLoader.loadCircleHead(userInfo.headUrl, findViewById(R.id.civ_growth_avatar))
        findViewById<TextView>(R.id.tv_enter_name).text = userInfo.userName
        findViewById<TextView>(R.id.tv_enter_dept).text = userInfo.dept
        findViewById<TextView>(R.id.tv_enter_category).text = context.getString(R.string.current_category, userInfo.categoryName)
        // A null list counts as empty: the dialog still opens, the note asks the user to choose,
        // and enter refuses with a toast.
        val barriers = growPostBarrier.growBarrierList.orEmpty()
        val rv = findViewById<RecyclerView>(R.id.rv_enter)
        if (barriers.size > 1) {
            // the lesson list of a barrier is for the case screen, which this dialog does not open
            provider = BelongCategoryDataProvider(context, rv, growPostBarrier, this,
                    object : HelperCallBack<List<CaseCourseLesson>> {
                        override fun onDataResult(data: List<CaseCourseLesson>?) {}
                    })
            provider?.bindLocaData()
            // lastOrNull: if several barriers are flagged check, the last one in the list wins;
            // with none flagged, chosen stays null until a tap.
            chosen = barriers.lastOrNull { it.check }
        } else {
            rv.visibility = View.GONE
            chosen = barriers.firstOrNull()
        }
        showNote()
        findViewById<View>(R.id.iv_growth_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.gbv_grows_enter).setOnClickListener { enter() }
    }

    override fun onItemSelected(item: GrowBarrier) {
        chosen = item
        // The provider is told too, so the list's check marks follow the tap.
        provider?.resetCheckedStatus(item)
        showNote()
    }

    private fun showNote() {
        // With a null barrierName, the brackets in the note are left empty.
        findViewById<TextView>(R.id.tv_enter_note).text =
                if (chosen == null) "请选择品类" else "即将进入「${chosen?.barrierName ?: ""}」关卡"
    }

    private fun enter() {
        // Copied to a local because chosen is a mutable property, which Kotlin will not smart-cast
        // after the null check.
        val barrier = chosen
        if (barrier == null) {
            ToastUtil.showToast("请选择品类")
            return
        }
        //未开始的关卡先开始闯关
        if (barrier.studyDay.isNullOrEmpty()) barrier.barrierId?.let { GKHelper().startStudy(it) }
        dismiss()
    }
}
