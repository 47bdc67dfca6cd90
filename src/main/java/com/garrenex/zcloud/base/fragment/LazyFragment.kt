package com.garrenex.zcloud.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment that builds its content only when it first comes to the front (first onResume), so
 * that the pages of a pager that are never opened cost nothing. Subclasses set their layout with
 * setContentView in onCreateViewLazy and find their views in onViewCreatedLazy.
 */
abstract class LazyFragment : Fragment() {

    private var root: FrameLayout? = null
    private var contentView: View? = null
    private var savedState: Bundle? = null
    private var lazyCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedState = savedInstanceState
        lazyCreated = false
        return FrameLayout(inflater.context).also { root = it }
    }

    override fun onResume() {
        super.onResume()
        if (!lazyCreated) {
            lazyCreated = true
            onCreateViewLazy(savedState)
            onViewCreatedLazy(contentView, savedState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
        contentView = null
    }

    open fun onCreateViewLazy(savedInstanceState: Bundle?) {}

    open fun onViewCreatedLazy(view: View?, savedInstanceState: Bundle?) {}

    fun setContentView(@LayoutRes layoutId: Int) {
        val container = root ?: return
        contentView = layoutInflater.inflate(layoutId, container, false)
        container.removeAllViews()
        container.addView(contentView)
    }
}
