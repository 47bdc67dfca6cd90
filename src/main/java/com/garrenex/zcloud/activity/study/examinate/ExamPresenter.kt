/*
 * Runs the exam screen's requests: it loads a paper, flattens its four question lists into one
 * list, submits answers (uploading photos first when asked), sends question feedback, fetches a
 * download address, uploads a medal picture and saves a view as a PNG. Each call goes through a
 * model object with a callback, and the returned subscription is handed to addSubscriber. Results
 * reach the screen through getView(), which may be null, so every view call is null-safe.
 * mStartTime is set when a paper loads and is read back on submit.
 */
package com.garrenex.zcloud.activity.study.examinate

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribWithNotNotifyCallback
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.modle.ExamModle
import com.garrenex.zcloud.modle.GrowthModle
import com.garrenex.zcloud.modle.SystemModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class ExamPresenter : BasePresenter<ExamContract.View>(), ExamContract.Presenter {

    private val mExamModle = ExamModle()
    /**
     * Created on the first upload in submitImagePhoto or uploadNGrowthPic, then shared by both.
     */
    private var mFileModle: UploadFileModle? = null
    private var mSystemModel = SystemModel() //系统参数
    /**
     * Stays null until getExamPaper succeeds with non-null data; the private submitExam then sends
     * DateUtil.getNowDate() instead.
     */
    private var mStartTime: String? = null //获取试卷的开始时间
    /**
     * Created lazily by uploadPic on its first non-empty path.
     */
    private var mGrowthModle: GrowthModle? = null

    override fun getExamPaper(paperId: String?, count: String?, type: String) {
        // A null paperId or count only toasts; no loading is shown and initExamInfo is never
        // called.
        if (paperId == null || count == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        getView()?.showLoading()
        addSubscriber(
            mExamModle.getExamPaper(
                paperId,
                count,
                type,
                object : SubscribeCallback<ExamResult>() {
                    override fun onSuccess(response: BaseResponse<ExamResult>, data: ExamResult?) {
                        getView()?.hideLoading()
                        // A success with null data hides loading and stops, leaving the view
                        // without questions.
                        if (data != null) {
                            mStartTime = data.startTime
                            doExamData(data)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        )
    }

    /**
     * Builds the list on the io thread in a fixed order, tagging each item in place: blankList
     * "4", schooseList "1", mchooseList "2", judgeList "3". For example, 2 blanks, 3 schoose, no
     * mchoose and 1 judge give 6 items with types 4,4,1,1,1,3. Null or empty lists are skipped, so
     * the view may receive an empty list. A failure is only printed, and the view is not called.
     */
    private fun doExamData(data: ExamResult) {
        addSubscriber(Flowable.just(data)
            .observeOn(Schedulers.io())
            .map {
                val list = mutableListOf<ExamAnswerInfo>()
                if (!data.blankList.isNullOrEmpty()) {
                    data.blankList!!.forEach {
                        it.examType = "4"
                    }
                    list.addAll(data.blankList!!)
                }
                if (!data.schooseList.isNullOrEmpty()) {
                    data.schooseList!!.forEach {
                        it.examType = "1"
                    }
                    list.addAll(data.schooseList!!)
                }
                if (!data.mchooseList.isNullOrEmpty()) {
                    data.mchooseList!!.forEach {
                        it.examType = "2"
                    }
                    list.addAll(data.mchooseList!!)
                }
                if (!data.judgeList.isNullOrEmpty()) {
                    data.judgeList!!.forEach {
                        it.examType = "3"
                    }
                    list.addAll(data.judgeList!!)
                }
                list
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<MutableList<ExamAnswerInfo>> {
                override fun accept(t: MutableList<ExamAnswerInfo>) {
                    getView()?.initExamInfo(t)
                }
            }) { t -> t?.printStackTrace() })
    }

    override fun submitExam(
        paperId: String?,
        taskId: String?,
        type: String,
        isAnswer: String?,
        growsId: String?,
        answerInfo: List<ExamAnswerInfo>,
        isPicture: String?,
        imagePath1: String?,
        imagePath2: String?,
        signPath: String?,
        context: Context,
        autoSubmitReason: String?,
    ) {

        // Only paperId is required here; a null value reports submitFailed so the screen can
        // reset.
        if (paperId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            getView()?.submitFailed()
            return
        }

        // Only the exact string "0" uploads photos first; any other value, including null, submits
        // at once with a null fileUrl.
        if (isPicture == "0") {
            submitImagePhoto(
                paperId,
                taskId,
                type,
                isAnswer,
                growsId,
                answerInfo,
                imagePath1,
                imagePath2,
                signPath,
                autoSubmitReason,
                context
            )
        } else {
            submitExam(
                paperId,
                taskId,
                type,
                isAnswer,
                growsId,
                answerInfo,
                null,
                signPath,
                autoSubmitReason
            )
        }
    }


    private fun submitImagePhoto(
        paperId: String,
        applyTaskId: String?,
        paperType: String,
        isSubmit: String?,
        grouthId: String?,
        answerInfo: List<ExamAnswerInfo>,
        imagePath1: String?,
        imagePath2: String?,
        signPath: String?,
        autoSubmitReason: String?,
        context: Context,
    ) {
        // Non-empty paths are kept in order, so the list holds 0, 1 or 2 entries.
        val list = mutableListOf<String>()
        if (!TextUtils.isEmpty(imagePath1)) list.add(imagePath1!!)
        if (!TextUtils.isEmpty(imagePath2)) list.add(imagePath2!!)
        // With no photo to send, the answers are submitted directly with a null fileUrl rather
        // than failing.
        if (list.isEmpty()) {
            submitExam(
                paperId,
                applyTaskId,
                paperType,
                isSubmit,
                grouthId,
                answerInfo,
                null,
                signPath,
                autoSubmitReason
            )
        } else {
            if (mFileModle == null) mFileModle = UploadFileModle()
            getView()?.showLoading()
            addSubscriber(
                mFileModle?.uploadFile(
                    list,
                    context,
                    object : SubscribeCallback<Map<String, String>>() {
                        override fun onSuccess(
                            response: BaseResponse<Map<String, String>>,
                            data: Map<String, String>?,
                        ) {
                            getView()?.hideLoading()
                            // Only the value under "path" is forwarded; a null map or a missing
                            // key submits with a null fileUrl. Loading is hidden here and shown
                            // again by submitExam.
                            val fileUrl = data?.get("path")
                            submitExam(
                                paperId,
                                applyTaskId,
                                paperType,
                                isSubmit,
                                grouthId,
                                answerInfo,
                                fileUrl,
                                signPath, autoSubmitReason
                            )
                        }

                        // An upload failure stops the submission; the answers are not committed.
                        override fun onFailure(errorMsg: String?, errorCode: Int?) {
                            getView()?.hideLoading()
                            ToastUtil.showCustomToast(errorMsg)
                            getView()?.submitFailed()
                        }
                    })
            )
        }
    }

    /**
     * Commits the answers. A null isSubmit is sent as "1", and the start time is mStartTime or, if
     * no paper was loaded, the current date. autoSubmitReason is passed after the callback.
     */
    private fun submitExam(
        paperId: String,
        applyTaskId: String?,
        paperType: String,
        isSubmit: String?,
        grouthId: String?,
        answerInfo: List<ExamAnswerInfo>,
        fileUrl: String?,
        signPath: String?,
        autoSubmitReason: String?,
    ) {
        getView()?.showLoading()

        addSubscriber(
            mExamModle.commitExam(
                paperId,
                applyTaskId,
                paperType,
                if (isSubmit == null) "1" else isSubmit,
                if (mStartTime == null) DateUtil.getNowDate() else mStartTime!!,
                grouthId,
                answerInfo, fileUrl, signPath,
                object : SubscribWithNotNotifyCallback<ExamResult>() {

                    override fun onSuccess(response: BaseResponse<ExamResult>, data: ExamResult?) {
                        // Both bus events are posted before submitSuccess, so listeners elsewhere
                        // see the completion even if the view is already gone.
                        getView()?.hideLoading()
                        //考试成功之后，发送更新
                        LiveEventBus.get().with("lesson_study_complete").post(Any())

                        LiveEventBus.get().with("refreshLessonData")
                            .post(Any())
                        // Medal info comes from the response wrapper, not from data.
                        getView()?.submitSuccess(response.medalInfo, data)
                    }

                    // Every failure path of a submission ends in submitFailed, so the screen's
                    // retry handling can rely on it.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                        getView()?.submitFailed()
                    }
                }, autoSubmitReason
            )
        )
    }


    /**
     * Makes shareView visible, waits for its next layout, captures it as a bitmap and saves it as
     * a PNG, then hides the view again.
     */
    fun saveShareImage(shareView: View, context: Context) {
        getView()?.showLoading()
        shareView.visibility = View.VISIBLE
        shareView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the capture run once per call; otherwise each
                // later layout would capture and save again.
                shareView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //创建RxJava线程将Bitmap转换并保存至本地
        addSubscriber(Flowable.just(shareView)
            .map {
                //把View转换成Bitmap
                it.isDrawingCacheEnabled = true
                it.buildDrawingCache()
                // No subscribeOn is set, so this capture runs on the thread that subscribes, here
                // the layout callback. A null cache, for example from a zero-size view, makes map
                // throw, and the error branch then hides the view.
                it.drawingCache
            }
            .observeOn(Schedulers.io())
            .map {
                // Waits 2000 ms on the io thread after building the cache and before saving it.
                Thread.sleep(2000)
                val bitmap = it
                // The name is the current millis, e.g. 1234567890123 gives "1234567890123.png".
                val fileName = "${System.currentTimeMillis()}" + ".png"
                //保存Bitmap
                FileUtil.saveBitmap(context, bitmap, fileName)
                FileUtil.getImagePath(context) + File.separator + fileName
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String?> {
                override fun accept(t: String?) {
                    getView()?.hideLoading()
                    //重新将控件生成的Cache去掉，方便下次操作
                    shareView.isDrawingCacheEnabled = false
                    shareView.destroyDrawingCache()
                    shareView.visibility = View.GONE
                }

            }) { t ->
                getView()?.hideLoading()
                // On error the view is hidden but its drawing cache is not cleared.
                shareView.visibility = View.GONE
                t?.printStackTrace()
            })
            }
        })
        // Forces a layout pass so the listener registered above is triggered.
        shareView.requestLayout()
    }


    /**
     * 获取app下载地址
     */
    override fun getDownloadUrl() {
        // Reads one system parameter by key and passes its paramValue, possibly null, to the view.
        // Failures are ignored.
        addSubscriber(
            mSystemModel.getSystemParams(
                "ZHIYUN_DOWNLOAD_URL",
                object : SubscribeCallback<SystemBean>() {
                    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                        getView()?.initDownloadUrl(data?.paramValue)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {}

                })
        )
    }

    /**
     * 考试反馈
     */
    override fun examFeedBack(
        paperId: String?,
        questionType: String?,
        questionId: String?,
        errorMsg: String?,
        errorType: String?
    ) {
        // Checks run in order and the first failure toasts and returns; empty strings count as
        // missing. For example, an empty errorMsg with a null errorType shows only the
        // feedback-content prompt.
        if (paperId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该试题不存在")
            return
        }
        if (questionType.isNullOrEmpty()) {
            ToastUtil.showCustomToast("未知试题类型")
            return
        }
        if (questionId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该试题不存在")
            return
        }
        when {
            errorMsg.isNullOrEmpty() -> {
                ToastUtil.showCustomToast("请填入反馈内容")
                return
            }
            errorType.isNullOrEmpty() -> {
                ToastUtil.showCustomToast("请选择要纠错的地方")
                return
            }
            else -> {
                getView()?.showLoading()
                addSubscriber(
                    mExamModle.examFeedBack(
                        paperId,
                        questionType,
                        questionId,
                        errorMsg,
                        errorType,
                        object : SubscribeCallback<Any>() {
                            // The success toast comes before feedBackSuccess, so the view can
                            // close its dialog afterwards.
                            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                                getView()?.hideLoading()
                                ToastUtil.showCustomToast("反馈成功")
                                getView()?.feedBackSuccess()
                            }

                            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                getView()?.hideLoading()
                                ToastUtil.showCustomToast(errorMsg)
                            }
                        })
                )
            }
        }
    }

    /**
     * 上传成长勋章图片
     */
    override fun uploadNGrowthPic(context: Context, picPath: String?, dataExam: ExamResult?) {
        // An empty path returns silently. No loading is shown in this flow and failures are not
        // reported.
        if (picPath.isNullOrEmpty()) {
            return
        }

        if (mFileModle == null) mFileModle = UploadFileModle()

        addSubscriber(
            mFileModle?.uploadFile(
                arrayListOf(picPath),
                context,
                object : SubscribeCallback<Map<String, String>>() {
                    override fun onSuccess(
                        response: BaseResponse<Map<String, String>>,
                        data: Map<String, String>?,
                    ) {
                        // The server path from the "path" entry is forwarded, not the local
                        // picPath.
                        uploadPic(data?.get("path"), dataExam)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {}

                })
        )
    }

    private fun uploadPic(path: String?, dataExam: ExamResult?) {
        // A missing server path ends the flow, so uploadPicSuccess is never called.
        if (path.isNullOrEmpty()) {
            return
        }
        if (mGrowthModle == null) {
            mGrowthModle = GrowthModle()
        }
        addSubscriber(
            mGrowthModle?.ptxrMedalPicUpdate(path, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The view gets the uploaded path together with the unchanged dataExam passed
                    // in by the caller.
                    getView()?.uploadPicSuccess(path, dataExam)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {}

            })
        )
    }


}
