/*
 * A full-width, focusable popup that lists course types in a vertical RecyclerView inside a
 * ProgressLayout, which starts in the loading state. The caller fills it through initTypesData or
 * showErrorStatus. initTypesData puts a synthetic "全部" entry at the head of the list. The adapter
 * reports a pick to chooseType, which dismisses the popup and forwards the pick. Picks and retry
 * requests reach the listener set with setRequestListener.
 */
package com.garrenex.zcloud.popwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseTypesAdapter
import com.garrenex.zcloud.bean.CourseType

class CourseTypesPop(private val context: Context) : PopupWindow(context), CourseTypesAdapter.TeacherTypeChooseCallback {

    private var mAdapter: CourseTypesAdapter? = null
    private var mCallback: RequestTypesCallback? = null
    /**
     * The synthetic "全部" entry. It is created lazily on the first non-empty data and the same
     * object is reused on every later load.
     */
    private var mAllGorup: CourseType? = null

    private var mProgressLayout: ProgressLayout? = null
    /**
     * The list handed to the adapter. It is cleared and refilled rather than replaced.
     */
    private var mDatas: MutableList<CourseType>? = null

    init {
        val typesView = LayoutInflater.from(context).inflate(R.layout.pop_teacher_types,
            null)
        contentView = typesView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        isFocusable = true

        mAdapter = CourseTypesAdapter(context)
        mAdapter?.setChooseTypeListener(this)

        typesView.findViewById<RecyclerView>(R.id.rv_teacher_types).layoutManager =
            LinearLayoutManager(context)
        typesView.findViewById<RecyclerView>(R.id.rv_teacher_types).adapter = mAdapter
        mProgressLayout = typesView.findViewById(R.id.pl_teacher_types)
        mProgressLayout?.showLoading()
    }

    fun getContext() = context

    /** 填充分类数据 */
    fun initTypesData(data: List<CourseType>?) {
        // Old contents are cleared on every call, so an empty result also leaves this list empty.
        if (mDatas == null) {
            mDatas = ArrayList()
        } else if (mDatas!!.isNotEmpty()) {
            mDatas!!.clear()
        }

        if (data.isNullOrEmpty()) {
            val drawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_empty_bee, null)
            mProgressLayout?.showEmpty(drawable, "暂无分类")
        } else {
            mProgressLayout?.showContent()

            if (mAllGorup == null) {
                mAllGorup = CourseType().apply {
                    typeName = "全部"
                }
            }

            // 判断是否有选中
            var hasSelect = false
            data.forEach {
                if (it.isSelect) hasSelect = true
            }
            // If no incoming type is marked selected, the "全部" entry is marked instead. For
            // example, data [A, B] with neither selected gives [全部 (selected), A, B]. If some type
            // is selected, the entry's flag is left as it was.
            if (!hasSelect) {
                mAllGorup?.isSelect = true
            }

            // The "全部" entry always sits at index 0, so positions the adapter reports include it.
            mDatas?.add(mAllGorup!!)
            mDatas?.addAll(data)
        }
        // This runs in both branches, so null or empty data sends an empty list to the adapter.
        mAdapter?.refreshData(mDatas)
    }

    fun showErrorStatus(errorMsg: String?) {
        // The retry button only calls reloadTypes. The popup does not switch itself back to the
        // loading state.
        mProgressLayout?.showError(null, errorMsg ?: "加载失败", "重新加载") {
            mCallback?.reloadTypes()
        }
    }

    override fun chooseType(group: CourseType, position: Int) {
        // The popup is dismissed before the callback runs. group and position are passed on
        // exactly as the adapter reported them.
        dismiss()
        mCallback?.chooseTypes(group, position)
    }

    fun setRequestListener(listener: RequestTypesCallback) {
        mCallback = listener
    }

    interface RequestTypesCallback {
        fun chooseTypes(group: CourseType, position: Int)

        fun reloadTypes()
    }

}
