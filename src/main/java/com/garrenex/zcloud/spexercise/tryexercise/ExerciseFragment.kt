/*
 * Shows exercise exams in a RecyclerView inside the progress layout pl_exerc. The first load, with
 * a loading page, starts once the adapter is attached. Whether the page shows empty or error
 * states depends on the adapter's item count. A bus event on "exercise_expand_dialog" opens a
 * reused dialog with the posted exam's sortExamList. A bus event on "exercise_exam" dismisses that
 * dialog.
 */
package com.garrenex.zcloud.spexercise.tryexercise

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.adapter.exercise.ExerciseAdapter1
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.dialog.ExerciseDialog
import kotlinx.android.synthetic.main.fragment_exercise.*

class ExerciseFragment : MvpFragment<ExercisePresenter>(), ExerciseContract.View {

    private var mAdapter: ExerciseAdapter1? = null
    private var mExerciseDialog: ExerciseDialog? = null

    override fun getLayoutId() = R.layout.fragment_exercise

    override fun createPresenter(): ExercisePresenter? = ExercisePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_pl_exerc.layoutManager = LinearLayoutManager(context)
        // context!! throws if the fragment is not attached.
        mAdapter = ExerciseAdapter1(context!!)
        rv_pl_exerc.adapter = mAdapter
        // Called after the adapter is set, so initExamData always has an adapter to fill.
        presenter?.getExamData(true)

        // A TryExam posted on "exercise_exam" opens its paper and closes the exam-list dialog. The
        // observer is bound to this fragment's view lifecycle.
        LiveEventBus.get().with("exercise_exam", TryExam::class.java).observe(viewLifecycleOwner, Observer {
            it?.let {
                PaperInfoActivity.startThisActivity(it.id, it.paperName, context!!)
                hideExerciseDialog()
            }
        })

        //显示试卷列表
        LiveEventBus.get().with("exercise_expand_dialog", TryExam::class.java)
                .observe(viewLifecycleOwner, Observer { showExerciseDialog(it?.sortExamList) })
    }

    override fun initExamData(data: List<TryExam>?) {
        mAdapter?.refreshData(data)
        // The count is read after refreshData. A null or empty result shows the empty page, and
        // any items show the content.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_exerc, R.mipmap.icon_empty_bee, "暂无考试发布~")
        } else {
            pl_exerc?.showContent()
        }
    }

    override fun showLoadingPage() {
        pl_exerc?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no items, a full-page error offers a retry that reloads with the loading page. If
        // items are already shown, only a toast appears and the list stays.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(pl_exerc, R.mipmap.img_bad_net, errorMsg, "点击重试!") {
                presenter?.getExamData(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    private fun hideExerciseDialog() {
        mExerciseDialog?.run {
            if (isShowing) dismiss()
        }
    }

    private fun showExerciseDialog(data: List<TryExam>?) {
        // The dialog is created once and reused. It is shown only if it is not already showing,
        // and its data is replaced on every event.
        if (mExerciseDialog == null) mExerciseDialog = ExerciseDialog(context!!)
        if (!mExerciseDialog!!.isShowing) mExerciseDialog?.show()
        mExerciseDialog?.showExerciseData(data)
    }

}
