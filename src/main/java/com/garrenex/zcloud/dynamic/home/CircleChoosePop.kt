/*
 * Shows a full-width, focusable popup where the user picks one followed circle from a three-column
 * grid, or taps the "all" button to pick none. Grid taps arrive from DynamicCircleAdapter through
 * circleChoose, and both paths restyle the "all" button and pass the choice to the host's
 * CircleChooseCallback. The host drives the ProgressLayout by calling showLoading, then
 * setCircleData or showError.
 */
package com.garrenex.zcloud.dynamic.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle

/**
 * 所有关注的圈子的弹窗选择框
 */
class CircleChoosePop(val context: Context) : PopupWindow(context), DynamicCircleAdapter.CircleChooseCallback {
    /**
     * Until setCircleListener is called, selections and retries are dropped by the safe calls.
     */
    private var mCallback: CircleChooseCallback? = null
    private var mAllBgTextView: RoundBgTextView? = null
    private var mAdapter: DynamicCircleAdapter? = null
    private var mProgressLayout: ProgressLayout? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_dynamic_circle_list, null)
        setContentView(contentView)
        mAllBgTextView = contentView.findViewById(R.id.tv_circle_all)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        //获取焦点
        isFocusable = true
        //初始化动态圈子布局
        mAdapter = DynamicCircleAdapter(context).apply { setCircleListener(this@CircleChoosePop) }
        contentView.findViewById<RecyclerView>(R.id.rv_circle_choose).layoutManager = GridLayoutManager(context, 3)
        contentView.findViewById<RecyclerView>(R.id.rv_circle_choose).adapter = mAdapter
        mProgressLayout = contentView.findViewById(R.id.pl_circle_choose)
        //点击全部圈子，代表选择取消
        contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setOnClickListener { v ->
            contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setTextColor(Color.WHITE)
            contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // Selected look: white bold text on a red fill, the inverse of what circleChoose sets.
            contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setFullStatus(Color.parseColor("#E60026"))
            mCallback?.showThisCircleList(null)//null代表全部
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        //隐藏弹窗
        contentView.findViewById<ImageView>(R.id.iv_circle_hide).setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setCircleData(circles: List<Circle>?) {
        mAdapter?.refreshData(circles)
        // If mAdapter were null the comparison would be false and content would be shown; zero
        // circles shows the empty image instead.
        if (mAdapter?.itemCount == 0) {
            //显示空数据
            val drawable = context.resources.getDrawable(R.mipmap.icon_empty_bee)
            mProgressLayout?.showEmpty(drawable, "暂无数据")
        } else {
            //展示正常数据
            mProgressLayout?.showContent()
        }
    }

    fun showLoading() {
        //显示loading
        mProgressLayout?.showLoading()
    }

    fun showError(errorMsg: String?) {
        //只在列表为空的时候显示错误页
        if (mAdapter?.itemCount == 0) {
            val drawable = context.resources.getDrawable(R.mipmap.common_bad_net)
            // A null message falls back to the default text; retry returns to loading and asks the
            // host to reload, so loading stays until setCircleData or showError runs again.
            mProgressLayout?.showError(drawable, errorMsg ?: "网路错误!", "点击重试") { v ->
                mProgressLayout?.showLoading()
                mCallback?.reloadCircleData()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            //弹框提示错误信息
            ToastUtil.showToast(errorMsg)
        }
    }

    /**
     * Reached after the adapter marks data as the only selected circle; "all" drops to a grey fill
     * with black normal text.
     */
    override fun circleChoose(data: Circle) {
        contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setTextColor(Color.BLACK)
        contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        contentView.findViewById<RoundBgTextView>(R.id.tv_circle_all).setFullStatus(Color.parseColor("#F7F7F7"))
        mCallback?.showThisCircleList(data)
    }

    /**
     * showThisCircleList gets the chosen circle, or null for all circles; reloadCircleData comes
     * from the error page's retry button.
     */
    interface CircleChooseCallback {
        fun showThisCircleList(circle: Circle?)
        fun reloadCircleData()
    }

    /**
     * Replaces any earlier listener, so only one host is notified.
     */
    fun setCircleListener(listener: CircleChooseCallback) {
        mCallback = listener
    }
}
