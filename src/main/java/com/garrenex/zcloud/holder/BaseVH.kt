/*
 * A ViewHolder base that keeps its hosting FragmentActivity only through a weak reference.
 */
package com.garrenex.zcloud.holder

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

open class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * This is null until assigned. get() returns null once the activity has been collected.
     */
    var wfActivity: WeakReference<FragmentActivity>? = null
}
