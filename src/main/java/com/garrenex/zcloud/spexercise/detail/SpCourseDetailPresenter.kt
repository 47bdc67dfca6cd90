/*
 * Loads a topic course detail by id through TryExamModel and hands it straight to the view. It
 * then reworks the detail on an IO thread: it groups the courses by typeName, adjusts purchase
 * flags, adds up prices and lesson counts, and delivers the result list on the main thread. The
 * showLDialog flag picks either dialog loading (showLoading/hideLoading) or full-page loading
 * (showLoadingPage/showContentPage). It is passed into both subscriptions so that the same style
 * is cleared at the end. Both subscriptions are registered through addSubscriber.
 */
package com.garrenex.zcloud.spexercise.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ArithUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.modle.TryExamModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * 专题练习
 */
class SpCourseDetailPresenter :BasePresenter<SpCourseDetailContract.View>(),SpCourseDetailContract.Presenter{
    private val mSpCourseModle = TryExamModel()

    override fun getSpCourseDetail(id: String?, showLDialog: Boolean) {
        // A null id shows a toast and returns before any loading state is set, so there is nothing
        // to clear.
        if (id == null){
            ToastUtil.showCustomToast("数据错误,请返回重试!")
            return
        }
        if (showLDialog){
            getView()?.showLoading()
        }else{
            getView()?.showLoadingPage()
        }
        addSubscriber(mSpCourseModle.getSpCourseDetail(id,object : SubscribeCallback<SpCourse>(){
            override fun onSuccess(response: BaseResponse<SpCourse>, data: SpCourse?) {
                // If data is null, the loading state set above is cleared below.
                if (data == null){
                    if (showLDialog){
                        getView()?.hideLoading()
                    }else{
                        getView()?.showContentPage()
                    }
                }
                // The header is shown right away, but the loading state stays until dealWithData's
                // subscriber clears it.
                data?.let {
                    getView()?.initSpCourseInfo(it)
                    dealWithData(it,showLDialog)
                }

            }

            // Only the dialog needs hiding here; in page mode, showing the error page is the only
            // state change.
            override fun onFailure(error: String?, errorCode: Int?) {
                if (showLDialog){
                    getView()?.hideLoading()
                }

                getView()?.showErrorPage(error)
            }

        }))
    }

    //处理专题练习的课程个数,按知识科目分组
    private fun dealWithData(data:SpCourse,showLDialog: Boolean){
        // Flowable.just emits on the calling thread, and observeOn(Schedulers.io()) moves the map
        // work onto an IO thread.
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map(object : Function<SpCourse, List<SpCourse>> {
                    override fun apply(t: SpCourse): List<SpCourse> {
                        // Index 0 of the result is the detail itself. Index 1 is a holder whose
                        // courseList is the group entries, and it is added only when at least one
                        // typeName group exists.
                        val beans = ArrayList<SpCourse>()
                        beans.add(t)
                        val countBean = SpCourse()//知识科目分组列表

                        // mutableMapOf keeps insertion order, so groups come out in the order
                        // their first course appears. A null typeName is a valid key.
                        val labels = mutableMapOf<String?,MutableList<SpCourse>>()//有课程的知识科目列表
                        var lessonCount = 0//课程个数

                        // A null user gives null here, which never equals "0", so no courses are
                        // force-marked as bought.
                        val isVip = UserContext.getUser()?.isVip//是否为VIP用户

                        var buyedTotalPrice = 0.0//已购课程总价
                        t?.let {
                            val courseList = it.courseList
                            var buyedCount = 0
                            var buyedSelectCount = 0
                            var packageLessonList:MutableList<SpCourse>? = null
                            courseList?.forEach {
                                packageLessonList = labels[it.typeName]
                                // Adds each course's packageLessonList size, counting a null list
                                // as 0.
                                lessonCount += it.packageLessonList?.size?:0
                                if (packageLessonList == null){
                                    val lists = arrayListOf<SpCourse>()
                                    lists.add(it)
                                    labels.put(it.typeName,lists)
                                }else{
                                    packageLessonList?.add(it)
                                }

                                //isVip为"0"时全部标记为已购
                                if (isVip == "0"){
                                    it.payFlag = "1"
                                    it.isBuy = "2"
                                }


                                //统计件数
                                if (it.payFlag != "0"){
                                    // A paid course already bought adds salePrice when isSale is
                                    // "1", otherwise originalPrice. The sum goes through
                                    // ArithUtil.add.
                                    if (it.isBuy == "2"){
                                        if (it.isSale == "1"){
                                            buyedTotalPrice = ArithUtil.add(buyedTotalPrice, it.salePrice).toDouble()
                                        }else{
                                            buyedTotalPrice = ArithUtil.add(buyedTotalPrice,it.originalPrice).toDouble()
                                        }
                                    }else{
                                        val packagePrice = it.packagePrice
                                        // Kotlin != calls BigDecimal.equals, which also compares
                                        // scale, so "0.0" counts as zero but "0.00" does not. A
                                        // null packagePrice becomes the text "null", and the
                                        // BigDecimal constructor then throws, sending the flow to
                                        // the error consumer.
                                        if (BigDecimal("0.0") != BigDecimal("${packagePrice}")){
                                            buyedSelectCount += 1
                                        }else{
                                            // A zero-price course is marked bought and free and
                                            // counted like a payFlag "0" course.
                                            it.isBuy = "2"
                                            it.payFlag = "0"
                                            buyedCount += 1
                                        }
                                    }
                                }else{
                                    // Courses with payFlag "0" count as bought.
                                    buyedCount += 1
                                }
                            }
                            if (buyedCount > 0){
                                // Example: 3 courses, all counted in buyedCount, means all 3 are
                                // set to payFlag "1" and isBuy "2", including the free ones just
                                // set to payFlag "0".
                                if (courseList?.size == buyedCount){
                                    courseList?.forEach {
                                        it.payFlag = "1"
                                        it.isBuy = "2"
                                    }
                                }
                            }
                            // Any unbought course with a non-zero package price marks the whole
                            // detail isBuy "1".
                            if (buyedSelectCount > 0){
                                it.isBuy = "1"
                            }
                            // These totals land on the detail object, which is also element 0 of
                            // the result.
                            it.buyedTotalPrice = buyedTotalPrice
                            it.lessonCount = lessonCount
                        }
                        //科目标签,套餐赋值
                        var isExpand:Boolean = true
                        var spCourseCount:Int = 0
                        val labelBeans = ArrayList<SpCourse>()
                        labels.mapTo(labelBeans) {
                            val course = SpCourse()
                            // Example: typeName "Math" with 3 courses gives "Math(3讲)"; a null key
                            // gives "(3讲)".
                            course.title = "${it.key?:""}(${it.value?.size?:0}讲)"
                            course.courseList = it.value
                            spCourseCount += it.value?.size?:0
                            if (isExpand){
                                course.isExpand = true
                                isExpand = false
                            }
                            course
                        }
                        // The detail's courseId is overwritten with the total number of grouped
                        // courses as text, for example "5".
                        t?.courseId = spCourseCount.toString()
                        if (labelBeans.size > 0){
                            countBean.courseList = labelBeans
                            beans.add(countBean)
                        }

                        return beans
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<SpCourse>>{
                    override fun accept(t: List<SpCourse>) {
                        // Back on the main thread, the loading state for the chosen mode is
                        // cleared before the list is delivered.
                        if (showLDialog){
                            getView()?.hideLoading()
                        }else{
                            getView()?.showContentPage()
                        }
                        getView()?.initSpCourseData(t)
                    }

                },object : Consumer<Throwable>{
                    // On error the loading state is cleared but initSpCourseData is not called and
                    // no error page is shown, so only the header from initSpCourseInfo remains.
                    override fun accept(t: Throwable?) {
                        t?.printStackTrace()
                        if (showLDialog){
                            getView()?.hideLoading()
                        }else{
                            getView()?.showContentPage()
                        }
                    }

                }))
    }
}
