/*
 * Loads course pages of 20 from a configurable URL into the adapter and mNetDatas list inherited
 * from BaseProvider. getCourseList keeps the paging state (startNum offset, loading flag,
 * hasMore). Its callbacks append rows, add an end marker, and call display or an empty or error
 * view. The activity's scroll listener and the error retry both come in through bindNetData.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.NoMoreBean
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.CourseListItemBinder
import com.garrenex.zcloud.holder.NoMoreBinder
import com.garrenex.zcloud.modle.CourseModel

class CourseListDataProvider(context: Context, recyclerLayout: RecyclerView, var courseTypeId: String?, var url: String, var itemType : Int = 1) :
    BaseProvider(context, recyclerLayout) {

    var loading: Boolean = false

    var totalCount: Int = 0
    /**
     * Starts one page below zero so the first increment gives offset 0, then 20, 40 and so on.
     */
    var startNum: Int = -20
    val qs: Int = 20
    var hasMore = true

    private val mCourseModel = CourseModel()
    private var mTypeFrom: Int? = null
    private var mLessonId: String? = null

    override fun registerHolders() {
        mAdapter.register(Course::class.java, CourseListItemBinder())
        mAdapter.register(NoMoreBean::class.java, NoMoreBinder())
    }

    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
        super.onVHCreate(vh)
        // Only course rows receive the list's itemType; the end-marker row is left alone.
        if(vh is CourseListItemBinder.ViewHolder){
            vh.itemType = itemType
        }
    }

    fun setRecommendParams(typeFrom : Int?, lessonId: String?){
        mTypeFrom = typeFrom
        mLessonId = lessonId
    }

    override fun bindNetData() {
        getCourseList(courseTypeId)
    }

    /**
     * 获取课程
     */
    fun getCourseList(courseTypeId: String?) {
        // Stops overlapping requests from scroll events and any request after the last page.
        if (!hasMore || loading) {
            return
        }
        loading = true
        startNum += qs
        if (startNum == 0) showLoading()// 第一次时显示正在加载

        val params = LinkedHashMap<String, String>()
        params["startNum"] = "$startNum"
        params["querySize"] = "$qs"
        params["orderType"] = "1"
        params["isIndex"] = "false"
        // The recommend mode sends lessonId and omits typeId entirely.
        if(mTypeFrom == 3){//公开课课程推荐
            mLessonId?.let { params.put("lessonId", it) }
        }else{
            params["typeId"] = courseTypeId ?: ""
        }
        if(url.isEmpty()){
            return
        }
        mCourseModel.getCourseByUrl(url, params, object : SubscribeCallback<ListResponse<Course>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                if (data != null) {
                    // Holds the first nonzero total for the rest of the paging.
                    if (totalCount == 0) totalCount = data.totalCount
                    // With a total of 45, the third page brings 5 (< 20) and paging stops. With a
                    // total of 40, 20 held plus 20 new equals the total, which also stops paging.
                    if (data.currCount < qs || mNetDatas.size + data.currCount == totalCount) hasMore = false
                    if (data.totalCount == 0) {
                        showLoadEmpty()
                    } else if (data.list != null) {
                        mNetDatas.addAll(data.list!!)
                        // The footer row is added only when at least 5 rows are listed.
                        if (!hasMore && mNetDatas.size >= 5) mNetDatas.add(NoMoreBean("我是有底线的"))// 加载完毕
                        display()
                    }
                }
                loading = false
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Rolls the offset back so a retry asks for the same page.
                startNum -= qs
                // The error view with retry appears only when nothing is listed yet.
                if (mNetDatas.size == 0) showLoadError { bindNetData() }
                loading = false
            }
        })
    }

    override fun requestAndDisplay() {
        super.requestAndDisplay()
    }

    override fun bindLocaData() {
        display()
    }
}
