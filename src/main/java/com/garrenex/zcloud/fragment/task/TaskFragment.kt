/*
 * Builds a one-page exercise screen: a ViewPager holding a single ExerciseFragment, with a
 * MagicIndicator title strip kept in step with it. The back icon is hidden. The search icon opens
 * ExerciseSearchActivity and passes the two label fields as extras. The icon is made visible again
 * whenever a TryExam event arrives on the "try_exam_label_suc" bus channel, which
 * TaskListFragment.startLoadCourse posts. TaskPresenter adds no behaviour, so all the logic here
 * is view setup.
 */
package com.garrenex.zcloud.fragment.task

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.adapter.HomeTitleIndicaterAdapter
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.spexercise.search.ExerciseSearchActivity
import com.garrenex.zcloud.spexercise.tryexercise.ExerciseFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Deprecated(message = "废弃")
class TaskFragment : MvpFragment<TaskPresenter>(), TaskContract.View, View.OnClickListener {

    override fun createPresenter(): TaskPresenter = TaskPresenter()

    override fun getLayoutId(): Int = R.layout.activity_sp_exercise

    private var mLabel1: String? = null

    private var mLable2: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The observer is tied to the fragment's lifecycle and ignores the payload, so any event
        // on this channel, including one with a null TryExam, shows the search icon.
        LiveEventBus.get().with("try_exam_label_suc", TryExam::class.java)
            .observe(this, object : Observer<TryExam> {
                override fun onChanged(t: TryExam?) {
                    requireView().findViewById<ImageView>(R.id.iv_sp_exercise_search)
                        .setVisibility(View.VISIBLE)
                }

            })
    }

    /**
     * Must run from onViewCreated or later, because every lookup goes through requireView, which
     * throws while no view exists.
     */
    private fun initView() {
        requireView().findViewById<ImageView>(R.id.iv_sp_exercise_back).setVisibility(View.INVISIBLE)

        requireView().findViewById<ImageView>(R.id.iv_sp_exercise_search).setOnClickListener(this)

        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(ExerciseFragment())

        val mTitleDataList = mutableListOf<String>()
        mTitleDataList.add("训练")

        val adapter = CreditFragmentAdapter(childFragmentManager, fragmentList)
        requireView().findViewById<ViewPager>(R.id.vp_exercise).setAdapter(adapter)

        // With adjust mode off, titles keep their own widths instead of being stretched to share
        // the strip's width.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(false)
        val indicatorAdapter = HomeTitleIndicaterAdapter()
        indicatorAdapter.setTitleSelectColor(Color.parseColor("#e60026"))
        indicatorAdapter.addData(mTitleDataList)
        // Giving the title adapter the ViewPager lets a tap on a title switch pages; the bind call
        // below handles the opposite direction, moving the indicator as the pager scrolls.
        indicatorAdapter.setViewpager(requireView().findViewById<ViewPager>(R.id.vp_exercise))

        commonNavigator.setAdapter(indicatorAdapter)
        requireView().findViewById<MagicIndicator>(R.id.mic_exercise_search).setNavigator(commonNavigator)
        ViewPagerHelper.bind(
                requireView().findViewById<MagicIndicator>(R.id.mic_exercise_search),
                requireView().findViewById<ViewPager>(R.id.vp_exercise));
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sp_exercise_back -> {

            }
            // Both label extras are read from the fragment's fields at click time, so the activity
            // receives whatever values those fields hold then.
            R.id.iv_sp_exercise_search -> {
                val it = Intent(context, ExerciseSearchActivity::class.java)
                it.putExtra("label1", mLabel1)
                it.putExtra("label2", mLable2)
                startActivity(it)
            }
        }
    }


}
