/*
 * Shows the ability summary of one lesson. getInstance stores the lesson id in the arguments, and
 * onFragmentFirstVisible reads it back and asks LessonAbilityPresenter to load the data. The
 * presenter calls initLessonAbilityData, which fills the summary texts and shows or hides the "my
 * check record" block. It then posts the same LessonAbilityInfo on the LiveEventBus channel
 * "update_lesson_ability_info" so other listeners get the loaded data.
 */
package com.garrenex.zcloud.lessondetail.ability

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.databinding.FragmentLessonAbilityBinding

class LessonAbilityFragment : MvpBindingLazyFragment<LessonAbilityPresenter, FragmentLessonAbilityBinding>(),
    LessonAbilityContract.View {

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFragmentFirstVisible() {
        val lessonId = arguments?.getString("lessonId")
        // If presenter is null nothing is requested. A null or empty lessonId is dropped by the
        // presenter, so the views keep their layout defaults.
        presenter?.getLessonAbilityInfo(lessonId)
    }

    override fun createPresenter(): LessonAbilityPresenter {
        return LessonAbilityPresenter()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentLessonAbilityBinding {
        return FragmentLessonAbilityBinding.inflate(inflater,parent,false)
    }

    override fun initView() {
    }

    override fun initLessonAbilityData(abilityInfo: LessonAbilityInfo?) {
        // A null result leaves every view untouched, and nothing is posted on the event bus.
        if (abilityInfo != null) {
            mBinding.tvAbilityTitle.text = abilityInfo.abilityTitle
            mBinding.tvAbilityNote.text = abilityInfo.abilityNote
            // Each count gets a unit suffix appended after toString, e.g. checkCount 12 shows
            // "12人".
            mBinding.tvCheckCount.text = "${abilityInfo.checkCount.toString()}人"
            mBinding.tvCheckViewNum.text = "${abilityInfo.checkViewNum.toString()}项"
            mBinding.tvCheckFullScore.text = "${abilityInfo.abilityFullScore.toString()}分"

            //是否有我的检验记录
            if (TextUtils.isEmpty(abilityInfo.myCheckGrade) || TextUtils.isEmpty(abilityInfo.myCheckScore) || TextUtils.isEmpty(abilityInfo.myCheckTime)) {
                // This branch runs when any one of myCheckGrade, myCheckScore or myCheckTime is
                // null or empty. The whole record block (title, background and both label/value
                // pairs) is hidden, so a partial record is never shown.
                mBinding.tvLeTitle2.visibility = View.GONE
                mBinding.rcvLessonAbilityBg2.visibility = View.GONE
                mBinding.tvMyCheckScore.visibility = View.GONE
                mBinding.tvMyCheckScoreDes.visibility = View.GONE
                mBinding.tvMyCheckTime.visibility = View.GONE
                mBinding.tvMyCheckTimeDes.visibility = View.GONE
            } else {
                mBinding.tvLeTitle2.visibility = View.VISIBLE
                mBinding.rcvLessonAbilityBg2.visibility = View.VISIBLE
                mBinding.tvMyCheckScore.visibility = View.VISIBLE
                mBinding.tvMyCheckScoreDes.visibility = View.VISIBLE
                mBinding.tvMyCheckTime.visibility = View.VISIBLE
                mBinding.tvMyCheckTimeDes.visibility = View.VISIBLE

                // Score and grade share one text, e.g. myCheckScore "85" and myCheckGrade "A" show
                // "85分/A".
                mBinding.tvMyCheckScore.text = "${abilityInfo.myCheckScore}分/${abilityInfo.myCheckGrade}"
                mBinding.tvMyCheckTime.text = abilityInfo.myCheckTime
            }
            //通知能力信息更新
            LiveEventBus.get().with("update_lesson_ability_info").post(abilityInfo)
        }
    }
    companion object {
        /**
         * The id is stored under "lessonId", the same key onFragmentFirstVisible reads. A null id
         * is stored as is and later ends in no request.
         */
        fun getInstance(lessonId: String?): Fragment {
            val bundle = Bundle()
            bundle.putString("lessonId", lessonId)
            val fragment = LessonAbilityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
