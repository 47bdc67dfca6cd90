/*
 * Adds event handling to the course-introduction screen: a collect request for the current course,
 * and a lecturer follow toggle that disables the follow button until a success or error reply
 * re-enables it. The success reply also sets the button's label and icon. Every handler runs on
 * the main thread and works through the dataProvider set up by the parent's onViewCreated.
 */
package com.garrenex.zcloud.fragment.study

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.garrenex.core.os.enableClick
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.study.CourseAuthor
import com.garrenex.zcloud.bean.study.CourseInfo

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 * Listens on RxBus codes 10 to 13 for collect and lecturer-subscription events. It registers after
 * the view exists and unregisters in onDestroyView.
 */
class CourseDetailFragment : CIntroduce(){

    companion object {
        /**
         * Either argument may be null. With a null course, the parent keeps whatever course it
         * already holds. With a null courseId, the collect handler does nothing.
         */
        fun getInstance(course: Course? , courseId: String?): CourseDetailFragment {
            val fragment = CourseDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("course", course)
            bundle.putString("courseId", courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes after super, so dataProvider already exists before any handler can
        // run.
        RxBus.get().register(this)
    }

    @Subscribe(code = 10, threadMode = ThreadMode.MAIN)
    fun onCourseCollectClick(courseInfo: CourseInfo) {
        // The id is read again from the arguments rather than from the provider, and with no id
        // the event is ignored.
        val courseId = arguments?.getString("courseId")
        courseId?.let {
            dataProvider!!.collectionOrCancel(it, "1" , courseInfo ,requireView().findViewById(R.id.collectTV) as TextView)
        }
    }

    @Subscribe(code = 11, threadMode = ThreadMode.MAIN)
    fun onLecturerSubscriptionClick(author: CourseAuthor) {
        // The button stays disabled until code 12 or 13 arrives, so repeated taps cannot start a
        // second request.
        enableClick(requireView().findViewById(R.id.subscriptionTV) as TextView , false)
        dataProvider!!.focusOrCancelLecturer(author)
    }

    @Subscribe(code = 12, threadMode = ThreadMode.MAIN)
    fun onLecturerSubscriptionSuccess(author: CourseAuthor) {
        enableClick(requireView().findViewById(R.id.subscriptionTV) as TextView , true)
        // A followStatus of "0" shows the followed label with no icon. Any other value shows the
        // follow label with the add icon.
        if (author.followStatus == "0"){
            requireView().findViewById<TextView>(R.id.subscriptionTV).text = getString(R.string.attentioned)
            requireView().findViewById<TextView>(R.id.subscriptionTV).setCompoundDrawablesWithIntrinsicBounds(0 , 0 , 0 , 0);
        }else{
            requireView().findViewById<TextView>(R.id.subscriptionTV).text = getString(R.string.attention)
            requireView().findViewById<TextView>(R.id.subscriptionTV).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition , 0 , 0 , 0);
        }
        // The provider is told the new status only after the button has been updated.
        dataProvider!!.refreshLecturerSubscriptionStutas(author)
    }

    @Subscribe(code = 13, threadMode = ThreadMode.MAIN)
    fun onLecturerSubscriptionError() {
        enableClick(requireView().findViewById(R.id.subscriptionTV) as TextView , true)
    }

    override fun onDestroyView() {
        // Unregistering before super keeps the handlers, which all call requireView, from running
        // while the view is being torn down.
        RxBus.get().unRegister(this)
        super.onDestroyView()
    }

}
