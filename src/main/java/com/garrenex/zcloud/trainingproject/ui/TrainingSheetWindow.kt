/*
 * Makes an activity's window act as a bottom sheet over a dimmed backdrop. configure runs once per
 * page with its sheet view: it records the activity in a weak registry that isConfiguredSheet
 * reads, then sets the window background and animation style, the sheet's height and gravity, and
 * the close-on-outside-tap behaviour. launchWithoutSheetExitAnimation is the way to leave the page
 * without the slide.
 */
package com.garrenex.zcloud.trainingproject.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.garrenex.zcloud.R
import java.util.WeakHashMap

/**
 * 培训底部弹层窗口：把培训页面显示成从底部弹出的面板。
 *
 * The page keeps its own activity; configure dims the window, pins the sheet to the bottom at a
 * share of the screen height and closes the page on a tap outside the sheet. The sheet slides in
 * and out from the bottom unless the page is left through launchWithoutSheetExitAnimation.
 */
object TrainingSheetWindow {
    /**
     * The ARGB value is alpha 0x99 over black, about 60% opaque. toInt is needed because the
     * literal is larger than Int.MAX_VALUE, so Kotlin types it as a Long.
     */
    private const val DIM_COLOR = 0x99000000.toInt()

    /** Activities configured as sheets; weak keys, so a finished page does not stay referenced. */
    private val configuredSheets = WeakHashMap<Activity, Boolean>()

    /**
     * @param heightRatio share of the screen height that the sheet takes, e.g. 0.56f
     */
    fun configure(activity: Activity, sheetContainer: View, heightRatio: Float) {
        configuredSheets[activity] = true
        activity.window.setBackgroundDrawable(ColorDrawable(DIM_COLOR))
        activity.window.setWindowAnimations(R.style.BottomInAndOutStyle)

        // Example: a 2400 px screen with heightRatio 0.56f gives a 1344 px sheet, and toInt
        // truncates any fraction. A view with null layout params keeps its size and gravity.
        val screenHeight = activity.resources.displayMetrics.heightPixels
        sheetContainer.layoutParams?.let { lp ->
            lp.height = (screenHeight * heightRatio).toInt()
            // Only FrameLayout params carry a gravity; under any other parent the sheet keeps that
            // layout's own placement.
            if (lp is FrameLayout.LayoutParams) {
                lp.gravity = Gravity.BOTTOM
            }
            sheetContainer.layoutParams = lp
        }
        // Taps inside the sheet are consumed by it; taps on the dimmed area close the page.
        sheetContainer.isClickable = true
        (sheetContainer.parent as? View)?.setOnClickListener { activity.finish() }
    }

    fun isConfiguredSheet(activity: Activity): Boolean = configuredSheets[activity] == true

    /**
     * Runs launch (which starts the next page and may finish this one) with the sheet's slide-out
     * turned off, so the next page opens over it instead of after it has slid away.
     */
    fun launchWithoutSheetExitAnimation(activity: Activity, launch: () -> Unit) {
        // The style is cleared before launch, so the slide-out is already gone when this window
        // leaves. overridePendingTransition has to follow startActivity or finish, so it comes
        // after launch.
        activity.window.setWindowAnimations(0)
        launch()
        activity.overridePendingTransition(0, 0)
    }
}
