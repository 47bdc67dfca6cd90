/*
 * Shows a list of Lecturer items and keeps their follow counts in sync with Lecturer objects
 * posted on the RxBus.
 */
package com.garrenex.zcloud.fragment.study

import android.os.Bundle
import android.view.View

import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.fragment.CommonListFragment

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 * 讲师列表
 */
class TeacherChildFragment : CommonListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unRegister in onDestroy so that events stop reaching this fragment once it
        // is destroyed.
        RxBus.get().register(this)
    }

    @Subscribe(code = 16, threadMode = ThreadMode.MAIN)
    fun onLecAttetionChange(l: Lecturer) {
        // Finds the first Lecturer with the same id, copies only its followCount, refreshes the
        // list once and stops; items that are not Lecturer are skipped.
        for (o in dataProvider?.mNetDatas!!) {
            if (o is Lecturer) {
                val lecturer: Lecturer = o
                if (lecturer.id == l.id) {
                    lecturer.followCount = l.followCount
                    dataProvider?.notifyData()
                    break
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
