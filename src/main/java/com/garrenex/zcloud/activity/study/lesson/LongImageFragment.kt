/*
 * Declares a fragment whose only behaviour is supplying R.layout.fragment_ppt, the same layout
 * PPTFragment uses.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.zcloud.R

class LongImageFragment : CoreBaseFragment() {
    override val layoutRes: Int
        get() = R.layout.fragment_ppt

}
