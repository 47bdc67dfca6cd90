/*
 * Presenter for a bulletin screen: it loads a paged list of news items and opens the screen that
 * matches a tapped item's type code. getNewsList hands the fetched list, or the error message, to
 * the view, and ends the view's refresh state on both outcomes. goDetail first sends a
 * fire-and-forget comment-and-praise request for most items, then routes on the type. Type "6" and
 * type "7" each wait for a server response before they navigate. The view's loading indicator is
 * shown before those requests and hidden in both callbacks.
 */
package com.garrenex.zcloud.growthguide.bulletin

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

class StaffBulletinPresenter : BasePresenter<StaffBulletinContract.View>(), StaffBulletinContract.Presenter {
    /**
     * Starts as null and is created by addWeeklyTr the first time it is needed, then reused for
     * later items.
     */
    private var mWeeModle: WeeRecomModle? = null
    private val mNewsModel = RecommendModel()

    override fun getNewsList(orderType: String, mdType: String?, startNum: Int, showLoading: Boolean) {
        // Only the full loading page depends on showLoading; refreshComplete below runs whether or
        // not it was shown.
        if (showLoading) view?.showLoadingPage()
        addSubscriber(mNewsModel.getBerifNewsList(orderType, mdType, startNum, object : SubscribeCallback<ListResponse<NewsttBean>>() {
            override fun onSuccess(bean: BaseResponse<ListResponse<NewsttBean>>, data: ListResponse<NewsttBean>?) {
                view?.refreshComplete()
                // A null response body passes a null list to the view rather than an empty one.
                view?.initNewsList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * A null or unlisted type opens nothing. A null type is not "2", so it still triggers the
     * addWeeklyTr request.
     */
    override fun goDetail(context: Context, data: NewsttBean) {
        val itemType: String? = data.type
        if (itemType != "2") { //周刊以外的类型才记录
            addWeeklyTr(data.id)
        }
        when (itemType) {
            "1" -> {//图片消息
                NewsLongPicActivity.startThisActivity(context, data.content, data.title, data.createTime)
            }
            "2" -> {//周刊
                val intent = Intent(context, WeeRecDetailActivity::class.java)
                intent.putExtra("url", data.link)
                intent.putExtra("title", data.title)
                intent.putExtra("id", data.id)
                intent.putExtra("cover", data.cover)
                intent.putExtra("isNews", true)
                context.startActivity(intent)
            }
            "3" -> {
                // Types "3", "4" and "8" skip navigation when content is null or empty.
                if (!TextUtils.isEmpty(data.content)) {
                    CheckCourseUtil().startCheckCourse(context, data.content)
                }
            }
            "4" -> {
                if (!TextUtils.isEmpty(data.content)) {
                    // The check above excludes null, so the !! cannot throw here.
                    CourseListActivity.navToType(context, data.content!!, data.typeName)
                }
            }
            "5" -> {//老师页
                if (!TextUtils.isEmpty(data.content))
                    TeacherDetailActivity.start(context, data.content)
            }
            "6" -> {//师带徒
                mentorRecognise(context)
            }
            "7" -> {//成长证
                checkGrowthPermission(context)
            }
            "8" -> {
                if (!TextUtils.isEmpty(data.content)) {
                    LessonDetailActivity.startThisActivity(context, data.content)
                }
            }
            "10" -> {//课程
                // lessonType "1", "2", "3", "4" and "6" all open lesson detail with content. Only
                // "5" opens the web page, using lessonPath and id. Any other lessonType, including
                // null, opens nothing.
                if (data.lessonType == "1") {
                    LessonDetailActivity.startThisActivity(context, data.content)
                }
                if (data.lessonType == "2") {
                    LessonDetailActivity.startThisActivity(context, data.content)
                }
                if (data.lessonType == "3" || data.lessonType == "4" || data.lessonType == "6") {
                    LessonDetailActivity.startThisActivity(context, data.content)
                }
                if (data.lessonType == "5") {
                    LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.id)
                }
            }
            "11" -> {//学吧
                context.startActivity(Intent(context, XBMainActivity::class.java))
            }
            "12" -> {//练习
                // Unlike types "3", "4" and "8", types "12" and "13" pass content without an
                // emptiness check.
                SpCourseDetailActivity.startThisActivity(context, data.content)
            }
            "13" -> {//试卷
                PaperInfoActivity.startThisActivity(data.content, null, context)
            }
        }
    }

    /**
     * Navigation waits for the growth-pass rights from the server. A success with a null body is
     * reported through growthError with a null message and a null code, the same way as a failure
     * with no details.
     */
    private fun checkGrowthPermission(context: Context) {
        view?.showLoading()
        addSubscriber(mNewsModel.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(bean: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                view?.hideLoading()
                // If data is non-null, let runs intentToGrowth and its result is non-null, so the
                // elvis branch is skipped. If data is null, growthError(null, null) runs.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    /**
     * Fetches the user's mentor identity so recogniseResult can choose the home screen. On failure
     * only a toast with the server message is shown and no screen opens.
     */
    private fun mentorRecognise(context: Context) {
        view?.showLoading()
        addSubscriber(mNewsModel.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

            override fun onSuccess(bean: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                view?.hideLoading()
                recogniseResult(data, context)
            }
        }))
    }

    /**
     * mentorType "1" opens the master home. Any other value, and a null data, opens the apprentice
     * home with mentorRead, which may be null.
     */
    private fun recogniseResult(data: IdentityInfo?, context: Context) {
        if (data?.mentorType == "1") {
            // Smart cast: data is known to be non-null here because data?.mentorType equalled "1".
            MasterHomeActivity.nav(context, data.mentorRead)
        } else {
            PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)
        }
    }

    /**
     * A null id sends nothing. Otherwise the item id is passed to getCommentAndPraise with the
     * flag true. Both callbacks are empty, so the result is ignored and failures are silent.
     */
    private fun addWeeklyTr(id: String?) {
        id ?: return
        if (mWeeModle == null) {
            mWeeModle = WeeRecomModle()
        }
        id.let {
            addSubscriber(mWeeModle?.getCommentAndPraise(it, true, object : SubscribeCallback<CommentAndPariseBean>() {
                override fun onSuccess(bean: BaseResponse<CommentAndPariseBean>, data: CommentAndPariseBean?) {}
                override fun onFailure(errorMsg: String?, errorCode: Int?) {}
            }))
        }
    }

}
