/*
 * A list provider whose network binding goes through getCourseInfo. Holder registration,
 * view-holder creation and local binding are left to BaseProvider's behaviour.
 */
package com.garrenex.zcloud.fragment.study

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class CourseInfoPictureDataProvider(context: Context, recyclerView: RecyclerView) : BaseProvider(context, recyclerView) {

    override fun registerHolders() {
        super.registerHolders()
    }

    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
        super.onVHCreate(vh)
    }

    override fun bindNetData() {
        getCourseInfo()
    }

    override fun bindLocaData() {
        super.bindLocaData()
    }

    fun getCourseInfo() {
    }
}
