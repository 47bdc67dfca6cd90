/*
 * Shows the study plan screen from its layout resource and adds no behaviour of its own.
 */
package com.garrenex.zcloud.fragment.plan

import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.zcloud.R

class StudyPlanFragment : CoreBaseFragment() {
    override fun getLayoutRes(): Int = R.layout.layout_study_plan

}
