/*
 * Drives a news search screen and routes a tapped news item to its detail screen. startSearch asks
 * RecommendModel for a page of NewsttBean results and hands either the list or the error to the
 * view. goDetail switches on the item's type string to open one of several activities. Two types
 * first need a network check, for mentor identity or growth access; these show loading and hide it
 * in both callbacks. Every request is registered through addSubscriber, and mWeeModle is created
 * lazily on the first goDetail call that reports an item.
 */
package com.garrenex.zcloud.activity.study.recommend.newsearch

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.recommend.weekly.WeeRecDetailActivity
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.activity.study.recommend.NewsLongPicActivity
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.xbmain.XBMainActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.WeeRecomModle
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

class NewSearchPresenter : BasePresenter<NewSearchContract.View>(),
    NewSearchContract.Presenter {

    /**
     * Serves the search, growth and mentor requests; it is created with the presenter, unlike
     * mWeeModle.
     */
    private val mRecomentMdle: RecommendModel = RecommendModel()
    /**
     * Stays null until addWeeklyTr first needs it, and is then reused for later items.
     */
    private var mWeeModle: WeeRecomModle? = null

    /**
     * startNum is forwarded unchanged to getNewsList, while the null and "1" arguments are the
     * same for every search.
     */
    override fun startSearch(title: String?, startNum: Int) {
        addSubscriber(mRecomentMdle.getNewsList(null, "1", title, startNum, object : SubscribeCallback<ListResponse<NewsttBean>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<NewsttBean>>, data: ListResponse<NewsttBean>?) {
                // refreshComplete runs on both outcomes before the list or the error page, so the
                // view leaves its refresh state however the request ends; a response without data
                // passes null to initNewsList.
                getView()?.refreshComplete()
                getView()?.initNewsList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * Types are compared as strings; a null or unlisted type opens nothing but still goes through
     * addWeeklyTr.
     */
    override fun goDetail(context: Context, data: NewsttBean) {
        val type = data.type
        // Every type except "2" is reported to addWeeklyTr before navigation; "2" instead passes
        // its id and isNews to WeeRecDetailActivity.
        if (type != "2") {
            addWeeklyTr(data.id)
        }
        // Types "3", "4", "5" and "8" open nothing when content is null or empty, which is why the
        // "4" branch can use content!!; "12" and "13" pass content without that check.
        when (type) {
            "1" -> NewsLongPicActivity.startThisActivity(context, data.content, data.title, data.createTime)
            "2" -> {
                val intent = Intent(context, WeeRecDetailActivity::class.java)
                intent.putExtra("url", data.link)
                intent.putExtra("title", data.title)
                intent.putExtra("id", data.id)
                intent.putExtra("cover", data.cover)
                intent.putExtra("isNews", true)
                context.startActivity(intent)
            }
            "3" -> if (!TextUtils.isEmpty(data.content)) CheckCourseUtil().startCheckCourse(context, data.content)
            "4" -> if (!TextUtils.isEmpty(data.content)) CourseListActivity.navToType(context, data.content!!, data.typeName)
            "5" -> if (!TextUtils.isEmpty(data.content)) TeacherDetailActivity.start(context, data.content)
            "6" -> mentorRecognise(context)
            "7" -> checkGrowthPermission(context)
            "8" -> if (!TextUtils.isEmpty(data.content)) LessonDetailActivity.startThisActivity(context, data.content)
            "10" -> {
                // For type "10", lessonType decides the screen: "1" to "4" and "6" open
                // LessonDetailActivity with content, "5" opens LBWebActivity with lessonPath, and
                // any other value opens nothing.
                if (data.lessonType == "1") LessonDetailActivity.startThisActivity(context, data.content)
                if (data.lessonType == "2") LessonDetailActivity.startThisActivity(context, data.content)
                if (data.lessonType == "3" || data.lessonType == "4" || data.lessonType== "6") LessonDetailActivity.startThisActivity(context, data.content)
                if (data.lessonType == "5")  LBWebActivity.startThisActivity(context, data.lessonPath, data.title,data.id)
            }
            "11" -> context.startActivity(Intent(context, XBMainActivity::class.java))
            "12" -> SpCourseDetailActivity.startThisActivity(context, data.content)
            "13" -> PaperInfoActivity.startThisActivity(data.content,null,context)
        }
    }

    private fun checkGrowthPermission(context: Context){
        // Used for type "7"; the loading indicator shown here is hidden in both callbacks before
        // navigation or error handling.
        getView()?.showLoading()
        addSubscriber(mRecomentMdle.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                getView()?.hideLoading()
                // A successful response with a null payload goes to growthError with null message
                // and code, the same handler a failed request uses.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    /**
     * 请求判断导师身份
     */
    private fun mentorRecognise(context: Context){
        // Used for type "6"; on failure only a toast with the returned message is shown and no
        // screen opens.
        getView()?.showLoading()
        addSubscriber(mRecomentMdle.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                getView()?.hideLoading()
                recogniseResult(data, context)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 处理请求结果
     */
    private fun recogniseResult(data: IdentityInfo?, context: Context) {
        // A null data or any mentorType other than "1" falls through to PrenticeHomeActivity; both
        // screens receive mentorRead, which may be null.
        if (data?.mentorType == "1") {
            //导师
            MasterHomeActivity.nav(context, data?.mentorRead)
        } else {
            PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)
        }
    }


    /**
     * Sends getCommentAndPraise for the item id with the flag true and ignores both success and
     * failure, so navigation in goDetail never waits on it; a null id sends nothing.
     */
    private fun addWeeklyTr(id: String?) {
        if (id == null) return
        if (mWeeModle == null) mWeeModle = WeeRecomModle()
        addSubscriber(mWeeModle?.getCommentAndPraise(id, true, object : SubscribeCallback<CommentAndPariseBean>(){
            override fun onSuccess(response: BaseResponse<CommentAndPariseBean>, data: CommentAndPariseBean?) {}
            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        }))
    }
}
