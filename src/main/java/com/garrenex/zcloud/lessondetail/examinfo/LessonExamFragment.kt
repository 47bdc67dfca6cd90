/*
 * Shows exam details for a lesson or paper: arguments supply the ids, the presenter fetches an
 * Assessment, and initPaperInfoData fills labels and toggles sections from it. Loading happens on
 * first visibility and again on every paper_info_refresh event, so initPaperInfoData can run many
 * times and sets visibility both ways. Each result is republished on exam_rework_btn, and the sign
 * and photo buttons open a photo viewer over urls gathered from the assessment.
 */
package com.garrenex.zcloud.lessondetail.examinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.databinding.FragmentLessonExamBinding

class LessonExamFragment : MvpBindingLazyFragment<LessonExamPresenter, FragmentLessonExamBinding>(), LessonExamContract.View {

    private var mLessonId: String? = null
    private var mPaperId: String? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLessonExamBinding {
        return FragmentLessonExamBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): LessonExamPresenter {
        return LessonExamPresenter()
    }

    override fun initView() {
        // Both ids come from the bundle built in getInstance and may be null.
        mLessonId = arguments?.getString("lessonId")
        mPaperId = arguments?.getString("paperId")
        // With a paper id the header shows exam instructions; lesson-only screens keep whatever
        // title the layout sets.
        if (!mPaperId.isNullOrEmpty()) mBinding.tvLeTitle.text = "考试说明"

        // With this fragment as owner, the subscription follows its lifecycle; any post on this
        // key reloads with the same ids, whatever the payload.
        LiveEventBus.get().with("paper_info_refresh", Any::class.java)
            .observe(this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    presenter?.getPaperInfo(mLessonId, mPaperId)
                }
            })
    }

    /**
     * The first load is made here, not in initView, using the ids initView has already read.
     */
    override fun onFragmentFirstVisible() {
        presenter?.getPaperInfo(mLessonId, mPaperId)
    }

    /**
     * A null assessment changes nothing on screen and posts no event.
     */
    override fun initPaperInfoData(assessment: Assessment?) {
        assessment?.let {
            // A missing or empty description hides the description text and its divider together;
            // otherwise both are shown.
            if (it.paperDes.isNullOrEmpty()) {
                if (mBinding.tvExamTitle.visibility == View.VISIBLE) mBinding.tvExamTitle.visibility = View.GONE
                if (mBinding.vLessonExamLine1.visibility == View.VISIBLE) mBinding.vLessonExamLine1.visibility = View.GONE
            } else {
                if (mBinding.tvExamTitle.visibility == View.GONE) mBinding.tvExamTitle.visibility = View.VISIBLE
                if (mBinding.vLessonExamLine1.visibility == View.GONE) mBinding.vLessonExamLine1.visibility = View.VISIBLE
                mBinding.tvExamTitle.text = it.paperDes ?: "暂无描述"
            }
            mBinding.tvExamPeople.text = "${it.examPeopleNum} 人"
            mBinding.tvExamBaseScore.text = "${it.passNum ?: ""} 分"
            mBinding.tvExamTotalSum.text = "${it.count ?: ""} 题"
            mBinding.tvExamTime.text = "${it.paperTime ?: ""} 分"
            // Only an examStatus of "0" shows the passed label; any other value, null included,
            // shows not passed.
            mBinding.tvExamMyPass.text = if (it.examStatus == "0") "通过" else "未通过"
            // Listeners on exam_rework_btn receive the whole assessment after every successful
            // load.
            LiveEventBus.get().with("exam_rework_btn").post(it)
            // Without a max score, the gpExamInfo group, attempt count and sign/photo buttons are
            // not touched and keep their previous state.
            if (!it.maxScore.isNullOrEmpty()) {
                if (mBinding.gpExamInfo.visibility == View.GONE) mBinding.gpExamInfo.visibility = View.VISIBLE
                mBinding.tvExamMaxScore.text = "${it.maxScore} 分"
                mBinding.tvExamMySum.text = "${it.examUserTotal ?: ""} 次"
                // The button row shows when isPicture is "0" or isSign is "1"; for example,
                // isPicture "1" with isSign "0" hides it.
                if (!(it.isPicture == "0" || it.isSign == "1")) {
                    if (mBinding.lelvExam.visibility == View.VISIBLE) mBinding.lelvExam.visibility = View.GONE
                } else {
                    if (mBinding.lelvExam.visibility == View.GONE) mBinding.lelvExam.visibility = View.VISIBLE
                    // The left label is given only for signatures and the right only for photo
                    // records, otherwise null.
                    mBinding.lelvExam.setBtnString(if (it.isSign == "1") "查看签名" else null, if (it.isPicture == "0") "查看拍照记录" else null, 16f)
                    mBinding.lelvExam.setExamListener(object : LessonExamLookView.ExamLookCallback {
                        override fun onClickLeft() {
                            val signList = it.signList
                            // Null or empty urls are skipped, and if none remain the viewer is not
                            // opened.
                            if (signList.isNullOrEmpty()) return
                            val signs = ArrayList<String>()
                            for (sign in signList) {
                                val imageUrl = sign.imageUrl ?: continue
                                if (imageUrl.isEmpty()) continue
                                signs.add(imageUrl)
                            }
                            if (signs.isEmpty()) return
                            ShowPhotosActivity.startThisActivity(requireContext(), signs, 0)
                        }

                        override fun onClickRight() {
                            val headList = it.headList
                            if (headList.isNullOrEmpty()) return
                            val headIcons = ArrayList<String>()
                            for (head in headList) {
                                val imageUrl = head.imageUrl ?: continue
                                if (imageUrl.isEmpty()) continue
                                // one record may hold several comma-separated photo urls
                                val split = imageUrl.split(",")
                                // For example "a.jpg,b.jpg" adds two entries, so the viewer gets
                                // every photo of every record in list order.
                                headIcons.addAll(split)
                            }
                            if (headIcons.isEmpty()) return
                            ShowPhotosActivity.startThisActivity(requireContext(), headIcons, 0)
                        }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * paperId defaults to null, giving a lesson-only screen.
         */
        fun getInstance(lessonId: String?, paperId: String? = null): Fragment {
            return LessonExamFragment().apply {
                arguments = Bundle().apply {
                    putString("lessonId", lessonId)
                    putString("paperId", paperId)
                }
            }
        }
    }
}
