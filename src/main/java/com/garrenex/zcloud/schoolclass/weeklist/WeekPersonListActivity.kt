/*
 * Shows the weekly reports of one user in a class by hosting a single WeekReportListFragment in
 * fl_list. startThisActivity writes classId, userId and role into the Intent extras, and onCreate
 * reads them back under the same keys. The fragment is built with query type 1 and that user id.
 */
package com.garrenex.zcloud.schoolclass.weeklist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R

/**
 * 个人周报的专用列表界面
 */
class WeekPersonListActivity : BaseMvpActivity() {

    private var mRole: String? = null
    private var mClassId: String? = null
    private var mUserId: String? = null
    private var weekReportListFragment: Fragment? = null

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate; classId and role must be
         * non-null there, while userId may be null.
         */
        fun startThisActivity(context: Context, classId: String?, userId: String?, role: String?) {
            val intent = Intent(context, WeekPersonListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("userId", userId)
            intent.putExtra("role", role)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_week_person_list)
        mClassId = intent.getStringExtra("classId")
        mUserId = intent.getStringExtra("userId")
        mRole = intent.getStringExtra("role")
        //默认显示共享周报界面
        if (weekReportListFragment == null) {
            // classId and role are force-unwrapped, so starting this screen without either extra
            // throws a NullPointerException. Query type 1 is the shared-report type in the
            // contract, narrowed here by mUserId.
            weekReportListFragment =
                    WeekReportListFragment.getInstance(mClassId!!, mRole!!, 1, mUserId)
        }
        // replace swaps out whatever fragment the container already holds, so only this list is
        // shown.
        supportFragmentManager.beginTransaction().replace(R.id.fl_list, weekReportListFragment!!).commit()
    }

}
