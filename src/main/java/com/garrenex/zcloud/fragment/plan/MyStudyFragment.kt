/*
 * Shows the my-study screen: once the view exists, it turns off pull-to-refresh on its
 * RecyclerLayout and hands that layout to a StudyDataProvider, which it keeps in dataProvider and
 * asks to request and display.
 */
package com.garrenex.zcloud.fragment.plan

import android.os.Bundle
import android.view.View
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.core.widget.RecyclerLayout
import com.garrenex.zcloud.R

class MyStudyFragment : CoreBaseFragment() {
    var dataProvider: StudyDataProvider? = null
    override fun getLayoutRes(): Int = R.layout.layout_my_study

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rl =requireView().findViewById<RecyclerLayout>(R.id.recyclerLayout)
        rl.disableRefresh()
        // context!! throws if the fragment is not attached at this point.
        dataProvider = StudyDataProvider(context!!,requireView().findViewById(R.id.recyclerLayout))
        dataProvider?.requestAndDisplay()
    }
}
