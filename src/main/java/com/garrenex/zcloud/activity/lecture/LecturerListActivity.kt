/*
 * Shows lecturers grouped by type, with one tab and one TopTeacherFragment page per group.
 * onCreate asks the presenter for the groups; the presenter puts the page layout into its loading
 * state, then calls initTypes with the result or showTypesError. The error state's retry button
 * repeats the same query.
 */
package com.garrenex.zcloud.activity.lecture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.teacher.LecturerGroup
import com.garrenex.zcloud.fragment.study.topteacher.TopTeacherFragment
import kotlinx.android.synthetic.main.activity_lecturer_list.*

class LecturerListActivity : MvpActvity<LecturerListPresenter>(), LecturerListContract.View {

    companion object {

        /**
         * Entry point for other screens; it passes no extras.
         */
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, LecturerListActivity::class.java))
        }
    }

    override fun createPresenter(): LecturerListPresenter = LecturerListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecturer_list)
        presenter?.queryLectureTypes()
    }

    override fun initTypes(data: MutableList<LecturerGroup>?) {
        pl_lecturer_list.showContent()
        // A null or empty list still switches to content but builds no tabs or pages.
        data?.run {
            if (isNotEmpty()) {
                //全部类型
                LecturerGroup().apply {
                    groupName = "全部类型"
                    add(0, this)
                }
                val fragmentList = arrayListOf<Fragment>()
                val titleList = arrayListOf<String>()
                data.forEach {
                    tl_lecturer_list.addTab(tl_lecturer_list.newTab().setText(it.groupName))
                    titleList.add(it.groupName)
                    fragmentList.add(TopTeacherFragment.getInstance(it.id))
                }
                val adapter = FragmentAdapter(supportFragmentManager, fragmentList, titleList)
                vp_lecturer_list.adapter = adapter
                // Links the tab layout with the pager so that selecting a tab switches pages.
                tl_lecturer_list.setupWithViewPager(vp_lecturer_list)
            }
        }
    }

    override fun showLoadingPage() {
        pl_lecturer_list.showLoading()
    }

    override fun showTypesError(errorMsg: String?) {
        showErrorStatus(
            pl_lecturer_list,
            R.mipmap.common_bad_net,
            errorMsg ?: "网络错误",
            "重新加载"
        ) { presenter?.queryLectureTypes() }
    }
}
