/*
 * Binds each Circle to a row showing its cover and name, and forwards a tap on the row background
 * to the registered ChoiceCircleCallback. Row items come from the CommonRvAdapter base class, and
 * the owning activity sets the callback through setChoiceCircleListener.
 */
package com.garrenex.zcloud.activity.dynamic.circlelist

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle

import kotlinx.android.synthetic.main.item_choice_circle.view.*

class ChoiceCircleAdapter(val context: Context) : CommonRvAdapter<Circle, ChoiceCircleAdapter.ViewHolder>(context) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = mInflater.inflate(R.layout.item_choice_circle, parent, false)
        return ViewHolder(root)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Circle) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.circleCover, holder.itemView.iv_circle_choose_cover)
        holder.itemView.tv_choice_circle_name.text = data.circleName
        // The listener captures the Circle bound to this row at bind time, so a tap reports that
        // item; when no callback is set, the tap is only tracked.
        holder.itemView.v_circle_bg.setOnClickListener {
            mCallback?.chooseThisCircle(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //接口实现类调用
    fun setChoiceCircleListener(listener: ChoiceCircleCallback) {
        mCallback = listener
    }

    // Set by setChoiceCircleListener and null until then.
    private var mCallback: ChoiceCircleCallback? = null
    interface ChoiceCircleCallback {
        fun chooseThisCircle(circle: Circle)
    }
}
