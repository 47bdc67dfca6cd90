package com.yh.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root a dialog or fragment puts its own view into.
 */
class MyFragmentRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
