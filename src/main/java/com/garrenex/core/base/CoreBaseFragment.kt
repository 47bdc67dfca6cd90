/*
 * Gives subclasses a view by inflating the layout id they return from getLayoutRes, and leaves
 * every other fragment behaviour to Fragment.
 */
package com.garrenex.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Plain fragment whose view is the layout that getLayoutRes names.
 */
abstract class CoreBaseFragment : Fragment() {

    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so that the root's layout params
        // resolve.
        return inflater.inflate(getLayoutRes(), container, false)
    }
}
