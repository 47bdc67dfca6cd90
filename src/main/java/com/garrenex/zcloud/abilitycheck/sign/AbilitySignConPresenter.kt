/*
 * Submits an ability check and manages the signature history shown beside it. caculateTotalScore
 * collects local photo paths from every check entry, uploads them through a lazily created
 * UploadFileModle when there are any, and swaps the uploaded paths back into the entries in order.
 * It then hands off to uploadAbility, which sums the scores, picks a grade and posts to either the
 * stage or the normal endpoint. After a normal submission, queryCheckStatus fetches the status
 * before telling the view. Every request is registered through addSubscriber, and loading is shown
 * before work starts and hidden on each success or failure path.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context
import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.MyHttpException
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySignHistory
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.modle.AbilityModel
import com.garrenex.zcloud.net.api.AbilityApi
import com.garrenex.zcloud.util.ZyUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class AbilitySignConPresenter : BasePresenter<AbilitySignConContract.View>(),
    AbilitySignConContract.Presenter {

    /**
     * Created on the first photo upload and reused after that.
     */
    private var mFileMode: UploadFileModle? = null
    private val mModle = AbilityModel()

    override fun getSignList() {
        addSubscriber(mModle.getSignHistory(object : SubscribeCallback<List<AbilitySignHistory>>() {
            override fun onSuccess(
                response: BaseResponse<List<AbilitySignHistory>>, data: List<AbilitySignHistory>?
            ) {
                // Passes data through unchanged, so the view may receive null.
                getView()?.initSignData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        })
        )
    }

    /*检测是否有本地photo。 若有：上传图片-组合数据上传数据；无：组合数据上传*/
    override fun caculateTotalScore(context: Context, info: AbilityCheckInfo?, signId:String?, userId:String?) {
        // A null info, or one with no item entries, makes the method do nothing: no loading and no
        // request.
        val itemView = info?.itemView
        if (info == null || itemView == null || itemView.isEmpty()) {
        } else {
            val arrayList = ArrayList<String>()
            for (item in itemView) {
                val mutableList = item.checkView
                mutableList?.forEach {
                    val pics = ZyUtil.getPhotoList(it.picUrl)
                    // Only the first path of each entry is tested; if it is not an http path,
                    // every path of that entry is queued for upload.
                    if (pics.size > 0 && !ZyUtil.isHttpPath(pics[0])) {
                        arrayList.addAll(pics)
                    }
                }
            }

            // No local photos means submitting directly, so loading is shown here because
            // uploadAbility does not show it itself.
            if (arrayList.size == 0) {
                getView()?.showLoading()
                uploadAbility(info, signId, userId)
            } else {
                uploadPhoto(context, arrayList, info, signId, userId)
            }
        }
    }

    private fun uploadPhoto(context: Context, images: List<String>, info: AbilityCheckInfo, signId:String?, userId:String?) {
        getView()?.showLoading()
        if (mFileMode == null) {
            mFileMode = UploadFileModle()
        }
        mFileMode?.let {
            addSubscriber(
                it.uploadFile(images, context, object : SubscribeCallback<Map<String, String>>() {
                    override fun onSuccess(
                        response: BaseResponse<Map<String, String>>,
                        data: Map<String, String>?
                    ) {
                        // The upload result carries the new paths under the "path" key, in the
                        // same format that getPhotoList parses.
                        val uploadPics = data?.get("path")
                        val newPhotoList = ZyUtil.getPhotoList(uploadPics).toMutableList()
                        info.itemView?.forEach { item ->
                            item.checkView?.forEach {
                                // Entries are walked in the same order used to collect the
                                // uploads, so the uploaded paths line up with the local ones they
                                // replace.
                                if (!TextUtils.isEmpty(it.picUrl) && !ZyUtil.isHttpPath(it.picUrl)) {
                                    val photoList = ZyUtil.getPhotoList(it.picUrl).toMutableList()
                                    // Each slot takes the next uploaded path from the front. If
                                    // fewer paths came back than were sent, the later slots keep
                                    // their local paths.
                                    for (i in photoList.indices) {
                                        if (newPhotoList.size > 0) {
                                            photoList[i] = newPhotoList[0]
                                            newPhotoList.removeAt(0)
                                        }
                                    }
                                    it.picUrl = ZyUtil.setPhotoList(photoList)
                                }
                            }
                        }
                        uploadAbility(info, signId, userId)
                    }

                    // A failed upload stops here; nothing is submitted.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                })
            )
        }
    }

    fun uploadAbility(
        info: AbilityCheckInfo,
        signId:String?,
        userId:String?
    ) {
        // Decided once, before the chain runs, so the success handler picks the same branch as the
        // endpoint choice.
        val isStageAbility = info.abilityBizType == "stage" && !info.stageTaskId.isNullOrEmpty()
        // Building the bean and the request runs on the io scheduler; results are moved back to
        // the main thread before either consumer runs.
        addSubscriber(
            Flowable.just(info)
                .observeOn(Schedulers.io())
                .flatMap(object : Function<AbilityCheckInfo, Flowable<BaseResponse<Any>>> {
                    override fun apply(infos: AbilityCheckInfo): Flowable<BaseResponse<Any>> {
                        val itemView = infos.itemView
                        val uploadBean = AbilityUploadBean()
                        uploadBean.abilityId = infos.abilityId
                        uploadBean.itemView = itemView
                        uploadBean.abilityUserId = userId
                        uploadBean.signId = signId
                        uploadBean.isDs = info.abilityInfoRespVo?.isDs
                        uploadBean.stageTaskId = infos.stageTaskId

                        var totalScore = 0
                        var fullScore = 0
                        itemView.forEach { check ->
                            fullScore += check.fullScore ?: 0
                            totalScore += check.score ?: 0
                        }
                        uploadBean.overallScore = totalScore.toString()
                        // Scores are summed over the items. For example, 45 of 60 gives 75. A
                        // fullScore of 0 with a totalScore of 0 gives NaN, which toInt turns into
                        // 0.
                        val totalPercentage = (totalScore * 1.0 / fullScore * 100).toInt()
                        uploadBean.compositeFullScore = fullScore.toString()

                        val levelList = infos.abilityGrade
                        if (!levelList.isNullOrEmpty()) {
                            // The last entry of abilityGrade acts as the top level. If any item
                            // already carries that grade, it wins outright and the percentage
                            // ranges are skipped.
                            val level = levelList.last()
                            var isEqualupperLimit = false
                            infos.itemView?.forEach { item ->
                                if (item.grade == level.grade) {
                                    uploadBean.grade = level.grade
                                    uploadBean.gradeUrl = level.gradeUrl
                                    isEqualupperLimit = true
                                }
                            }

                            if (!isEqualupperLimit) {
                                // Every range containing the percentage overwrites the previous
                                // one, so the last matching grade is kept. For example, 75 falls
                                // in 60–79 and gets that grade.
                                infos.abilityGrade.forEach { grade ->
                                    if (totalPercentage.toDouble() >= grade.minScore && totalPercentage.toDouble() <= grade.maxScore) {
                                        uploadBean.grade = grade.grade
                                        uploadBean.gradeUrl = grade.gradeUrl
                                    }
                                }
                            }
                        }
                        return if (isStageAbility) {
                            RetrofitManager.getInstance().createApi(AbilityApi::class.java)
                                .submitStageAbility(uploadBean)
                        } else {
                            RetrofitManager.getInstance().createApi(AbilityApi::class.java)
                                .uploadAbility(uploadBean)
                        }
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse<Any>> {
                    override fun accept(t: BaseResponse<Any>) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast("提交成功")
                        // Stage submissions report "2" straight away; normal ones wait for a
                        // status lookup.
                        if (isStageAbility) {
                            getView()?.uploadSuccess("2")
                        } else {
                            queryCheckStatus(info?.abilityId, userId)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        getView()?.hideLoading()
                        if (t is MyHttpException) {
                            // Code 1024 is passed to the view's uploadFailure; other server errors
                            // only show a toast.
                            if (t.ret == 1024) {
                                getView()?.uploadFailure(t.retInfo)
                            } else {
                                ToastUtil.showCustomToast(t.retInfo)
                            }
                        } else {
                            ToastUtil.showCustomToast("提交失败!")
                        }
                    }
                })
        )
    }

    private fun queryCheckStatus(abilityId:String?, userId:String?) {
        // With either id missing nothing happens; loading was already hidden by the caller.
        if (!abilityId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            getView()?.showLoading()
            addSubscriber(mModle.getCheckInfo(abilityId, userId, object : SubscribeCallback<AbilityCheckInfo>() {
                    override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?){
                        getView()?.hideLoading()
                        getView()?.uploadSuccess(data?.status) //提交成功
                    }
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
            )
        }
    }

    override fun deleteSign(signId:String?) {
        // An empty id sends no request. Both callbacks are empty, so the result is never reported
        // to the view.
        if (signId.isNullOrEmpty()) return
        addSubscriber(mModle.deleteSign(signId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }
}
