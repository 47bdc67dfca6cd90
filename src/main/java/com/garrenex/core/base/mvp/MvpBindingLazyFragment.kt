/*
 * Splits a binding fragment's start into two steps: initView, run each time a view is created, and
 * onFragmentFirstVisible, run at the first resume of each view. After that, every resume and pause
 * is passed on to onFragmentResume and onFragmentPause, which do nothing unless overridden.
 */
package com.garrenex.core.base.mvp

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * MvpBindingFragment that sets up its views in initView and loads its data only when it is first
 * shown (first resumed), so pages of a pager that are never opened load nothing. onFragmentResume
 * and onFragmentPause follow each later showing and hiding.
 */
abstract class MvpBindingLazyFragment<P : BasePresenter<*>, VB : ViewBinding> : MvpBindingFragment<P, VB>() {
    /**
     * True until the current view has been resumed once, and reset when the view is destroyed.
     */
    private var isFirstVisible = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            // Cleared before the callback so that it runs at most once per view.
            isFirstVisible = false
            onFragmentFirstVisible()
        }
        onFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view, such as one brought back from the back stack, runs
        // onFragmentFirstVisible again at its next resume.
        isFirstVisible = true
    }

    abstract fun initView()

    abstract fun onFragmentFirstVisible()

    open fun onFragmentResume() {}

    open fun onFragmentPause() {}
}
