/*
 * A header view shows submit and adoption counts and a time-sort button. setTopData fills the text
 * and also wires the button, so taps do nothing until it has been called. Each tap flips the order
 * between 1 and 2, swaps the arrow icon, and passes the new order to the callback.
 */
package com.garrenex.zcloud.goldidea.my

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.goldidea.MyGoldIdeaTopBean
import com.garrenex.zcloud.databinding.HeaderMyGoldIdeaListBinding

class MyGoldIdeaListHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mBinding = HeaderMyGoldIdeaListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Gets the new order type after each tap. While it is null, taps still toggle the state and
     * icons but notify no one.
     */
    private var mOnSelectOrderAction: ((Int) -> Unit)? = null

    //记录当前的排序方式（1或2）
    private var mOrderType: Int = 1

    fun setOnSelectOrderCallback(action: (Int) -> Unit) {
        mOnSelectOrderAction = action
    }

    fun setTopData(topBean: MyGoldIdeaTopBean) {
        mBinding.apply {
            tvStatisticalData.text = "累计提交${topBean.totalSubmitCount}条金点子，有${topBean.adoptCount}条被系统采纳"
            // Each setTopData call replaces this listener, while mOrderType keeps its value across
            // calls.
            tvFilterTime.setOnClickListener {
                // Starting from 1, a tap gives 2 with the up arrow, and the next tap returns to 1
                // with the down arrow.
                if (mOrderType == 1) {
                    mOrderType = 2
                    mBinding.tvFilterTime.setCompoundDrawables(null, null, mWhiteUpDrawable, null)
                } else {
                    mOrderType = 1
                    mBinding.tvFilterTime.setCompoundDrawables(null, null, mWhiteDownDrawable, null)
                }
                mOnSelectOrderAction?.invoke(mOrderType)
                // The green background and white text are applied on every tap, and nothing here
                // restores the earlier look.
                mBinding.tvFilterTime.setBackgroundResource(R.drawable.shape_gold_idea_time_filter_green)
                mBinding.tvFilterTime.setTextColor(ResourceUtil.getColor(context.resources, R.color.white))
            }
        }
    }

    /**
     * Bounds are set because setCompoundDrawables draws with the drawable's own bounds, not its
     * intrinsic size. If the resource lookup returns null, no icon is shown.
     */
    private val mWhiteUpDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_white_up, null)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    private val mWhiteDownDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_white_down, null)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }
}
