/*
 * Checks and submits a student's answer to a lesson or class homework, and loads a work's detail
 * for the view. publishLessonAnswer validates the inputs and drops placeholder images. It then
 * either calls publish directly or first uploads the images through uploadMultiImages, whose
 * success callback calls publish. publish chooses the class-work or lesson-work request from the
 * view's isClassWork, and on success posts LiveEventBus events and calls publishSuccess. The
 * models are created on first use and kept in fields for reuse, each request is registered through
 * addSubscriber, and the loading indicator shown before a request is hidden on each outcome.
 */
package com.garrenex.zcloud.lessondetail.work.publish

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.modle.PracticeModle
import com.garrenex.zcloud.modle.SchModle

class LessonWorkAnswerPublishPresenter : BasePresenter<LessonWorkAnswerPublishContract.View>(),
    LessonWorkAnswerPublishContract.Presenter {

    /**
     * Created on first use and shared by queryWorkInfoById and the class-work branch of publish.
     */
    private var mClassModle: SchModle? = null

    private var mPracticeModle: PracticeModle? = null

    private var mFileMode: UploadFileModle? = null

    override fun queryWorkInfoById(workId: String?) {
        // An empty id shows a toast and returns before any loading indicator is shown, so nothing
        // needs hiding.
        if (workId.isNullOrEmpty()) {
            ToastUtil.showToast("作业不存在")
            return
        }

        if (mClassModle == null) mClassModle = SchModle()
        getView()?.showLoading()
        addSubscriber(mClassModle?.getWorkAnswerDetail(workId, object : SubscribeCallback<WorkTaskDetail>() {
            override fun onSuccess(response: BaseResponse<WorkTaskDetail>, data: WorkTaskDetail?) {
                getView()?.hideLoading()
                getView()?.initWorkInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun publishLessonAnswer(classId: String?, practice: String?, lessonId: String?, lessonText: String?, textUrl: List<String>?, context: Context) {
        if (practice.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该记录不存在")
            return
        }

        if (lessonId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该课程不存在")
            return
        }

        if (lessonText.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请填写你的答案或看法")
            return
        }

        // Counts characters of the text as passed, so 14 characters are rejected and 15 are
        // accepted.
        if (lessonText.length < 15) {
            ToastUtil.showCustomToast("不得少于15个字")
            return
        }

        // "-1" entries are placeholders, not real images
        var imgList: MutableList<String>? = null
        // imgList stays null unless a real entry exists, so ["-1"] yields null and takes the
        // no-image branch below.
        textUrl?.forEach {
            if (it != "-1") {
                if (imgList == null) imgList = mutableListOf()
                imgList?.add(it)
            }
        }

        // Shown once here; every later branch, including validation failures inside publish, hides
        // it again.
        getView()?.showLoading()
        if (imgList.isNullOrEmpty()) {  //无图
            publish(classId, practice, lessonId, lessonText, null, null)
        } else {    //有图
            // The non-null assertion holds because the isNullOrEmpty check above was false.
            uploadMultiImages(classId, practice, lessonId, lessonText, imgList!!, context)
        }
    }

    //上传多张图片
    private fun uploadMultiImages(classId: String?, practice: String, lessonId: String, lessonText: String, textUrl: MutableList<String>, context: Context) {
        if (mFileMode == null) mFileMode = UploadFileModle()
        // All local paths are uploaded in one request; a failure hides loading and nothing is
        // published.
        addSubscriber(mFileMode?.uploadFile(textUrl, context, object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // Only the single "path" value from the upload response is sent to the server as
                // the image URL.
                val oneImg = data?.get("path")
                val imgIds = StringBuilder()
                for (img in textUrl) {
                    imgIds.append(img).append(",")
                }

                // The local paths are joined and the trailing comma is cut, so ["a.jpg","b.jpg"]
                // becomes "a.jpg,b.jpg,", then "a.jpg,b.jpg".
                publish(classId, practice, lessonId, lessonText, oneImg, if (imgIds.length > 1) imgIds.substring(0, imgIds.length - 1) else null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    private fun publish(classId: String?, practice: String, lessonId: String, lessonText: String, textUrl: String?, oldUrl: String?) {
        if (getView() == null) {
            getView()?.hideLoading()
            ToastUtil.showToast("发布失败")
            return
        }

        // The view decides which request is made; classId is required only for class work.
        if (getView()!!.isClassWork()) {  //班级作业
            if (classId.isNullOrEmpty()) {
                getView()?.hideLoading()
                ToastUtil.showToast("班级不存在")
                return
            }

            if (mClassModle == null) mClassModle = SchModle()
            addSubscriber(mClassModle?.subTaskWork(classId, practice, lessonId, lessonText, textUrl, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast("发布成功")

                    // Both events are posted before publishSuccess, so list refresh and submit
                    // listeners are notified first.
                    LiveEventBus.get().with("sch_task_refresh").post(Any())   //发送班级任务列表刷新
                    LiveEventBus.get().with("sch_work_finis").post(practice)   //发送作业提交回调

                    getView()?.publishSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            }))
        } else {    //课程作业
            if (mPracticeModle == null) mPracticeModle = PracticeModle()
            // The server's returned string becomes the new record's textId below.
            addSubscriber(mPracticeModle?.publishLessonWork(practice, lessonId, lessonText, textUrl, object : SubscribeCallback<String>() {
                override fun onSuccess(response: BaseResponse<String>, data: String?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast("发布成功")

                    //生成作业记录
                    val userBean = UserContext.getUser()
                    // Builds the submitted answer as a local LessonWork, marked submitted and
                    // stamped with the current date, for subscribers of lesson_work_answer_suc;
                    // its textUrl is the joined local paths, not the uploaded path.
                    val work = LessonWork().apply {
                        id = practice
                        textId = data
                        this.textUrl = oldUrl
                        isSubmit = "1"
                        exercise = lessonText
                        subTime = DateUtil.getNowDate()

                        // With no logged-in user, the author fields stay unset on the posted
                        // record.
                        userBean?.let {
                            userName = it.userName
                            headUrl = it.headUrl
                            isVip = it.isVip
                            isLecturer = it.isLecturer
                            userId = it.userId
                        }
                    }

                    LiveEventBus.get().with("lesson_work_answer_suc").post(work) //发送课程作业回答成功回调

                    getView()?.publishSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }
    }
}
