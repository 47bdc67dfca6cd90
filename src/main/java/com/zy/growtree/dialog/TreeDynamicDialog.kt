/*
 * Shows the friend dynamics feed in a bottom sheet that supports pull-up loading but not
 * pull-to-refresh. The host sets a DynamicCallback and calls initView before the first page. It
 * then passes each page to setDynamicData, which feeds the rows to the TreeDynamicTimeDecor and
 * returns its decorData through resetDynamicData. The host calls refreshDynamicData to draw that
 * list and loadComplete to stop the pull animation. A pull-up advances the shared RefreshManager
 * and asks the host for the page at its startNum.
 */
package com.zy.growtree.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.DisplayUtil
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeDynamicAdapter
import com.zy.growtree.bean.TreeDynamic
import com.zy.growtree.widget.TreeDynamicTimeDecor

class TreeDynamicDialog(context: Context) : BottomSheetDialog(context) {

    private var mDynamicAdapter: TreeDynamicAdapter? = null
    private var mCallback: DynamicCallback? = null
    private var mTimeDecor: TreeDynamicTimeDecor? = null

    /**
     * Paging state shared by the load-more handler, initView and setDynamicData.
     */
    private val mDynamicRefreshManager = RefreshManager()

    //动态加载更多
    private val handlder = object : PtrDefaultHandlerWithLoadMore() {

        // Left empty because the pull layout is put in LOAD_MORE mode only.
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mDynamicRefreshManager.loadMore()
            mCallback?.loadMorDynamic(mDynamicRefreshManager.startNum)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_dialog_dynamic)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // A zero dim amount leaves the screen behind the sheet undimmed.
        window?.attributes?.dimAmount = 0.0f // 设置阴影度

        // 设置背景透明
        window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.color.transparent)
        window?.attributes = window?.attributes

        // 获取到bottomSheetDialog中的底部弹出框的基本属性修改高度
        window?.setGravity(Gravity.BOTTOM)
        // The window height and peekHeight both use 516dp, so the sheet opens straight at that
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 516f).toInt())
        // 设置BottomSheetBehavior的展开高度
        behavior.peekHeight = DisplayUtil.dp2px(context, 516f).toInt()

        mDynamicAdapter = TreeDynamicAdapter(context)
        findViewById<PullLayout>(R.id.srl_tree_dynamic)!!.mode = PtrFrameLayout.Mode.LOAD_MORE
        findViewById<PullLayout>(R.id.srl_tree_dynamic)!!.setPtrHandler(handlder)
        findViewById<RecyclerView>(R.id.rv_tree_dynamic)!!.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_tree_dynamic)!!.adapter = mDynamicAdapter
        mTimeDecor = TreeDynamicTimeDecor(context)
        findViewById<RecyclerView>(R.id.rv_tree_dynamic)!!.addItemDecoration(mTimeDecor as TreeDynamicTimeDecor)

    }

    fun setDynamicData(data: List<TreeDynamic>?) {
        // Clears the adapter rows and the decor's list only while the manager reports isRefresh,
        // so a refresh starts from an empty list.
        if (mDynamicRefreshManager.isRefresh) {
            mDynamicAdapter?.datas?.clear()
            mTimeDecor?.decorData?.clear()
        }
        mTimeDecor?.loadMoreDecor(data)
        // The adapter is not touched here; the drawn rows change only when the host calls
        // refreshDynamicData.
        mCallback?.resetDynamicData(mTimeDecor?.decorData)
    }

    fun initView() {
        mDynamicRefreshManager.refresh()
    }

    // 动态信息刷新
    fun refreshDynamicData() {
        mDynamicAdapter?.refreshData(mTimeDecor?.decorData)
        // An empty list swaps the content for an empty-state view with an icon and a message.
        if (mDynamicAdapter?.itemCount == 0) {
            findViewById<ProgressLayout>(R.id.pl_tree_dynamic)?.showEmpty(context.resources.getDrawable(R.mipmap.icon_empty_bee), "暂无动态信息")
        } else {
            findViewById<ProgressLayout>(R.id.pl_tree_dynamic)?.showContent()
        }
    }

    fun loadComplete() {
        findViewById<PullLayout>(R.id.srl_tree_dynamic)?.refreshComplete()
    }

    // 动态数据回调监听
    fun setDynamicListener(listener: DynamicCallback) {
        mCallback = listener
    }

    interface DynamicCallback {

        fun resetDynamicData(data: List<TreeDynamic>?)

        fun loadMorDynamic(startNum: Int)
    }
}
