/*
 * Turns raw device tilt from an OrientationEventListener into requested activity orientations, or
 * into AutoRotationListener callbacks when automatic toggling is off. A sensor reading is dropped
 * if the activity is gone, if WindowManagerUtil reports another window such as a dialog on the
 * activity, or if the system auto-rotate setting is off. Otherwise the angle is bucketed into four
 * narrow bands and mapped through setRequestedRotation. isFullScreen tracks whether the last
 * request was landscape, and clickSwitchProtect lets a manual switch hold until the device is
 * tilted to match it. Call enable to start listening, and release when done.
 */
package com.garrenex.core.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.Surface

class ScreenAutoRotationUtil(activity: Activity) {
    /**
     * setRequestedRotation sets this to true for landscape results and false for portrait; it is
     * also writable from outside, so a manual switch can keep it in step.
     */
    var isFullScreen:Boolean = false //是否为全屏
    /**
     * Set from outside after a manual switch; while true, readings are ignored until the device
     * reaches an angle that matches isFullScreen, which clears it.
     */
    var clickSwitchProtect = false
    var activity:Activity? = activity
    private var orientationEventListener: OrientationEventListener? = null
    private var autoRotationListener: AutoRotationListener? = null
    /**
     * True requests the orientation on the activity; false only notifies autoRotationListener,
     * though isFullScreen is still updated.
     */
    private var needToggleOrientation: Boolean = true
    /**
     * Starts at -1 and nothing shown changes it, so every case in setRequestedRotation takes its
     * gravity < 1 branch.
     */
    private var gravity: Int = -1

    init {
        initGravity(activity)
        initEventListener()
    }

    private fun initGravity(activity: Activity) {
    }

    fun enable() {
        orientationEventListener?.enable()
    }

    fun disable() {
        orientationEventListener?.disable()
    }

    /**
     * After this, enable does nothing because the listener is gone, and any late callback returns
     * at the activity null check; a new instance is needed to listen again.
     */
    fun release() {
        this.disable()
        this.orientationEventListener = null
        this.activity = null
    }

    /**
     * 设置是否需要自动进行横竖屏切换
     * 默认为true(自动切换)，为false时通过 AutoRotationListener 回调
     */
    fun setNeedToggleOrientation(needToggleOrientation:Boolean) {
        this.needToggleOrientation = needToggleOrientation
    }

    private fun initEventListener() {
        // The listener gets the constructor's activity as its context, while the callbacks read
        // the mutable activity field, which release sets to null.
        this.orientationEventListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(rotation: Int) {
                if (activity == null) return
                // True means more than one window belongs to this activity, for example a showing
                // dialog, so rotation is held; a null result from failed reflection does not
                // block.
                if (WindowManagerUtil.getWindowViewByToken(activity!!) == true) {
                    return
                }
                // Respects the system auto-rotate switch: if it is off or unreadable, no
                // orientation is forced.
                if (disallowAutoRotate()) {
                    return
                }
                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) { return }
                // The current display rotation is used to skip requests that would change nothing;
                // it becomes null once the activity or display is missing, and null never equals a
                // Surface constant.
                val orientation:Int? = activity?.windowManager?.defaultDisplay?.rotation
                // The bands are ±15 degrees around 0 and 180 and about ±10 around 90 and 270;
                // angles in the gaps, such as 40 or 120, change nothing, which keeps the screen
                // from flipping near a boundary.
                if (rotation in 0..15 || rotation >= 345) { //竖屏
                    // A portrait angle while already in portrait means the manual switch has been
                    // matched, so protection ends; portrait angles only act when leaving full
                    // screen.
                    if (clickSwitchProtect && !isFullScreen) {
                        clickSwitchProtect = false
                    }
                    //是否全屏
                    if (isFullScreen) {
                        if (clickSwitchProtect) {
                            //屏幕操作保护
                        } else {
                            if (orientation == Surface.ROTATION_0) {
                                return
                            }
                            setRequestedRotation(Surface.ROTATION_0)
                        }
                    }
                } else if (rotation in 81..99) { //左边横屏
                    // Mirrors the portrait case: a landscape angle while already landscape ends
                    // protection. Unlike the portrait bands, the landscape bands act in either
                    // mode, so from portrait a tilt to 90 degrees requests ROTATION_90.
                    if (clickSwitchProtect && isFullScreen) {
                        clickSwitchProtect = false
                    }
                    if (clickSwitchProtect) {
                        //屏幕操作保护
                    } else {
                        // The early return needs both a matching display rotation and full screen,
                        // so a request is still made when isFullScreen is false.
                        if (orientation == Surface.ROTATION_90 && isFullScreen) {
                            return
                        }
                        setRequestedRotation(Surface.ROTATION_90)
                    }
                } else if (rotation in 166..194) { //反向竖屏
                    if (clickSwitchProtect && !isFullScreen) {
                        clickSwitchProtect = false
                    }
                    if (isFullScreen) {
                        if (clickSwitchProtect) {
                            //屏幕操作保护
                        } else {
                            if (orientation == Surface.ROTATION_180) {
                                return
                            }
                            setRequestedRotation(Surface.ROTATION_180)
                        }
                    }
                } else if (rotation in 260..280) { //右边横屏
                    if (clickSwitchProtect && isFullScreen) {
                        clickSwitchProtect = false
                    }
                    if (clickSwitchProtect) {
                        //屏幕操作保护
                    } else {
                        if (orientation == Surface.ROTATION_270 && isFullScreen) {
                            return
                        }
                        setRequestedRotation(Surface.ROTATION_270)
                    }
                }
            }
        }
    }

    fun setRequestedRotation(rotation:Int) {
        // Worked example with gravity -1: a reading of 90 degrees gives ROTATION_90, which
        // requests REVERSE_LANDSCAPE and sets isFullScreen true; 270 gives LANDSCAPE; 0 and 180
        // both give PORTRAIT and clear isFullScreen.
        when (rotation) {
            Surface.ROTATION_0 -> { //竖屏
                if (gravity < 1) {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    } else {
                        autoRotationListener?.toPortrait()
                    }
                    isFullScreen = false
                } else {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    } else {
                        autoRotationListener?.toLandscape()
                    }
                    isFullScreen = true
                }
            }
            Surface.ROTATION_180 -> { //反向竖屏
                if (gravity < 1) {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    } else {
                        autoRotationListener?.toPortrait()
                    }
                    isFullScreen = false
                } else {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                    } else {
                        autoRotationListener?.toReverseLandscape()
                    }
                    isFullScreen = true
                }
            }
            Surface.ROTATION_90 -> { //左边横屏
                if (gravity < 1) {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                    } else {
                        autoRotationListener?.toReverseLandscape()
                    }
                    isFullScreen = true
                } else {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                    } else {
                        autoRotationListener?.toPortrait()
                    }
                    isFullScreen = false
                }
            }
            Surface.ROTATION_270 -> { //右边横屏
                if (gravity < 1) {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    } else {
                        autoRotationListener?.toLandscape()
                    }
                    isFullScreen = true
                } else {
                    if (needToggleOrientation) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    } else {
                        autoRotationListener?.toPortrait()
                    }
                    isFullScreen = false
                }
            }
        }
    }

    fun disallowAutoRotate() : Boolean {
        // Reads the global auto-rotate setting, defaulting to 0 when it is absent; any value other
        // than 1 counts as disallowed.
        return Settings.System.getInt(activity?.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1
    }

    private fun setRequestedOrientation(requestedOrientation:Int) {
        // Only IllegalStateException is caught and printed; with a null activity the assignment is
        // skipped.
        try {
            activity?.requestedOrientation = requestedOrientation
        } catch (e:IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the target mode when needToggleOrientation is false; reverse portrait has no
     * callback of its own and is reported through toPortrait.
     */
    interface AutoRotationListener {
        fun toLandscape()
        fun toPortrait()
        fun toReverseLandscape()
    }

    fun setAutoRotationListener(autoRotationListener: AutoRotationListener?) {
        this.autoRotationListener = autoRotationListener
    }
}
