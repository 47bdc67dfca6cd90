/*
 * Shows a static screen from the activity_sch_class_forbid layout and is started through its
 * companion helper. The list adapter opens it when a tapped class has no id or no IM signature.
 */
package com.garrenex.zcloud.schoolclass.classlist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R

class SchClassForbidActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_class_forbid)
    }

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, SchClassForbidActivity::class.java))
        }
    }

}
