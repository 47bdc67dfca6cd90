/*
 * Shows the learning-guide list for the businessId passed in the launch intent, and fades a title
 * bar in as the list is scrolled. onCreate sets the layout, works out the fade distance, wires the
 * RecyclerView and its scroll listener, then asks the presenter for data. The presenter answers
 * through the contract's View methods, which switch the page layout between loading, error, empty
 * and content states. The last loaded bean is kept so the share dialog can take its title and link
 * from it.
 */
package com.garrenex.zcloud.growthpass.learningguide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnguide.GrowthGuideListBean
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.activity_growth_learning_guide.*

/**
 * description : 学习攻略
 */
class GrowthLearningGuideActivity : MvpActvity<GrowthLearnGuidePresenter>(), GrowthLearningGuideContract.View{

    // Scroll distance in pixels, converted from 208dp, over which the title fades from transparent
    // to opaque; it is set in onCreate before the listener first reads it.
    private var threshold = 0
    private var businessId: String? = null
    private var guideAdapter : GrowthLearnGuideAdapter? = null
    private var shareDialog : ShareDialog? = null
    // Last result handed over by the presenter, kept for sharing; it stays null until a load
    // succeeds.
    private var guideBean : GrowthGuideListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_learning_guide)
        threshold = DisplayUtil.dip2px(this, 208.0f)
        businessId = intent.getStringExtra("businessId")
        initView()

        rv_growth_learning_guide.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Alpha set on the previous scroll event; the max/min below let the fade move only in
            // the current scroll direction, so small back-and-forth offsets don't flicker.
            var lastFraction = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is the total distance from the top of the list, not the distance of this
                // event, which is dy.
                val scrollY: Int = recyclerView.computeVerticalScrollOffset()
                // 如果滑动的距离未超过临界值 则按滑动比例设置透明度 不要让变化那么突兀
                if (threshold >= scrollY) {
                    // For example, if the threshold converts to 624 px and scrollY is 312, the
                    // fraction is 0.5; the zero check avoids dividing by zero.
                    val fraction: Float = (if (threshold == 0) 0f else scrollY.toFloat() / threshold).coerceAtLeast(0f);

                    val rightFraction:Float
                    if (dy > 0) {
                        //手指上滑,话题栏慢慢显示,取计算的透明度和上一次透明度中最大值,保证透明度会一直增加.
                        rightFraction = Math.max(fraction, lastFraction);
                    } else {
                        //手指下滑,话题栏慢慢隐藏,取计算的透明度和上一次透明度中最小值,保证透明度会一直减小.
                        rightFraction = Math.min(fraction, lastFraction);
                    }
                    tv_title.alpha = rightFraction;
                    // The background is switched together with visibility: white while the title
                    // is shown and transparent while it is gone.
                    if(rightFraction <= 0 && tv_title.visibility != View.GONE){
                        tv_title.setBackgroundColor(Color.TRANSPARENT)
                        tv_title.visibility = View.GONE
                    }else if(tv_title.visibility != View.VISIBLE){
                        tv_title.setBackgroundColor(Color.WHITE)
                        tv_title.visibility = View.VISIBLE
                    }
                    lastFraction = rightFraction;

                } else if (dy >= 0 || lastFraction >= 1) {
                    // 当滑动到指定位置之后 使标题完全可见
                    tv_title.alpha = 1f;
                }
            }
        })
        // The first load passes false for showLoading, while the retry in showErrorPage passes
        // true.
        presenter?.getGrowthLearningGuide(businessId,false)
    }

    private fun initView() {
        rv_growth_learning_guide?.layoutManager = LinearLayoutManager(this)
        guideAdapter = GrowthLearnGuideAdapter(this)
        rv_growth_learning_guide?.adapter = guideAdapter
    }

    override fun createPresenter(): GrowthLearnGuidePresenter? {
        return GrowthLearnGuidePresenter()
    }

    companion object {
        /**
         * The id is stored under "businessId", the same key onCreate reads back, so the two
         * strings must stay equal.
         */
        fun startThisActivity(context: Context, businessId: String?){
            val intent = Intent(context, GrowthLearningGuideActivity::class.java)
            intent.putExtra("businessId", businessId)
            context.startActivity(intent)
        }
    }

    override fun getLearnGuideListSuccess(data: GrowthGuideListBean?) {
        guideBean = data
        // Null data or an empty dataList shows the empty placeholder; a non-null bean whose
        // dataList is null goes to the else branch.
        if(data == null || data.dataList?.isEmpty() == true){
            val drawable: Drawable? = resources.getDrawable(R.mipmap.icon_empty_dynamic)
            pl_learn_guide_list?.showEmpty(drawable, "暂无数据!")
        }else{
            pl_learn_guide_list?.showContent()
            guideAdapter?.refreshData(data.dataList)
        }
    }

    override fun showLoadingPage() {
        pl_learn_guide_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The retry handler reloads the same businessId with showLoading set to true.
        super.showErrorStatus(pl_learn_guide_list, R.mipmap.img_bad_net,errorMsg ?: "网络错误", "点击重试") { v ->
            presenter?.getGrowthLearningGuide(businessId,true)
        }
    }

    private fun shareLearnGuide() {
        // The dialog is created once and reused, and its title, description and link are set again
        // from guideBean on each call, so a newer load changes what is shared.
        if (shareDialog == null){
            shareDialog = ShareDialog(this)
        }
        shareDialog?.setWxShareTitle(guideBean?.title)
        shareDialog?.setCircleShowDesc(true)
        shareDialog?.setWxShareDesc("集智  开放  共享")
        // This falls back to an empty link when nothing has loaded yet or the bean has no link.
        shareDialog?.setWxShareUrl(guideBean?.lingUrl ?: "")
        if (shareDialog?.isShowing != true) {
            shareDialog?.show()
        }
    }
}
