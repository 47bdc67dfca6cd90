/*
 * Loads the news list for the view and opens the screen that a tapped item's type selects. Each
 * request is registered through addSubscriber with a SubscribeCallback, and results reach the view
 * through NewsContract.View methods. goDetail first records the item through addWeeklyTr for every
 * type except "2", then branches on data.type. The "6" and "7" branches send a request of their
 * own and navigate only when it answers, and the view's loading indicator stays up until then.
 */
package com.garrenex.zcloud.activity.study.recommend.newslist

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

class NewsPresenter : BasePresenter<NewsContract.View>(), NewsContract.Presenter {

    /**
     * Created on the first addWeeklyTr call and reused after that.
     */
    private var mWeeModle: WeeRecomModle? = null
    /**
     * Serves the list, growth-pass and mentor requests.
     */
    private val mNewsModel = RecommendModel()

    override fun getNewsList(groupId: String?, orderType: String, startNum: Int, showLoading: Boolean) {
        // Only the first load and retries pass true; pull-refresh and load-more rely on the
        // refresh layout's own indicator.
        if (showLoading) getView()?.showLoadingPage()
        addSubscriber(mNewsModel.getNewsList(groupId, orderType, null, startNum,
                object : SubscribeCallback<ListResponse<NewsttBean>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<NewsttBean>>, data: ListResponse<NewsttBean>?) {
                        // refreshComplete runs first on both paths, so the header or footer
                        // spinner stops whether the request succeeds or fails. A null response
                        // gives initNewsList a null list.
                        getView()?.refreshComplete()
                        getView()?.initNewsList(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        getView()?.showErrorPage(errorMsg)
                    }
                }
        ))
    }

    override fun goDetail(context: Context, data: NewsttBean){//跳转详情
        // Type "2" is not recorded; it opens WeeRecDetailActivity with the link, title, id and
        // cover as extras, plus isNews set to true.
        if (data.type != "2") addWeeklyTr(data.id)
        // Several branches skip navigation when content is empty. A type that matches no branch,
        // such as "9", does nothing.
        when (data.type) {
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
            "3" -> if (!TextUtils.isEmpty(data.content))  CheckCourseUtil().startCheckCourse(context, data.content)//课程检测
            "4" -> if (!TextUtils.isEmpty(data.content)) CourseListActivity.navToType(context, data.content!!, data.typeName)
            "5" -> if (!TextUtils.isEmpty(data.content)) TeacherDetailActivity.start(context, data.content)//老师详情
            "6" -> mentorRecognise(context)//导师识别
            "7" -> checkGrowthPermission(context)
            "8" -> if (!TextUtils.isEmpty(data.content)) LessonDetailActivity.startThisActivity(context, data.content)//课程详情
            "10" -> {
                // Type "10" picks the screen from lessonType: "5" opens LBWebActivity with
                // lessonPath, the other listed lesson types open LessonDetailActivity with
                // content, and any other value opens nothing.
                if (data.lessonType == "1") LessonDetailActivity.startThisActivity(context, data.content)
                if (data.lessonType == "2") LessonDetailActivity.startThisActivity(context, data.content)
                if (data.lessonType == "3"
                        || data.lessonType == "4"
                        || data.lessonType == "6") LessonDetailActivity.startThisActivity(context, data.content)
                if (data.lessonType == "5") LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.id)
            }
            "11" -> context.startActivity(Intent(context, XBMainActivity::class.java))//学吧
            "12" -> SpCourseDetailActivity.startThisActivity(context, data.content)
            "13" -> PaperInfoActivity.startThisActivity(data.content, null, context)//试卷

        }
    }

    private fun checkGrowthPermission(context: Context){
        // The loading indicator is hidden on both paths. A success with null data is handled as an
        // error through growthError with a null message and a null code.
        getView()?.showLoading()
        addSubscriber(mNewsModel.getGrowthPassIndex(object: SubscribeCallback<GrowthPassRight>(){
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }

            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                getView()?.hideLoading()
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }
        }))
    }

    private fun mentorRecognise(context: Context) {
        getView()?.showLoading()
        // On success the identity result picks the home screen; on failure only a toast with the
        // error message is shown.
        addSubscriber(mNewsModel.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                getView()?.hideLoading()
                recogniseResult(data, context)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    private fun recogniseResult(data: IdentityInfo?, context: Context) {
        // Only mentorType "1" leads to MasterHomeActivity. Any other value, or null data, opens
        // PrenticeHomeActivity with a mentorRead that may be null.
        if (data?.mentorType == "1") {
            MasterHomeActivity.nav(context, data.mentorRead)
        } else {
            PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)
        }
    }

    /**
     * Sends getCommentAndPraise for the item id with true as the second argument. Both callbacks
     * are empty, so neither the response nor a failure reaches the view, and a null id sends
     * nothing.
     */
    private fun addWeeklyTr(id: String?) {
        if (id == null) return
        if (mWeeModle == null) mWeeModle = WeeRecomModle()
        addSubscriber(mWeeModle?.getCommentAndPraise(id, true, object : SubscribeCallback<CommentAndPariseBean>() {
            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

            override fun onSuccess(response: BaseResponse<CommentAndPariseBean>, data: CommentAndPariseBean?) {

            }
        }))
    }
}
