/*
 * An image-code widget that shows a spinner while a code image loads, then shows the image the
 * host supplies and reports whether the typed code is complete. Taps on the image or on the
 * refresh icon go out through the refresh listener. The host ends the loading state by calling
 * setVerifyCodeImage or setFailure. The key of the last loaded image is kept so the host can read
 * it back with the typed code.
 */
package com.garrenex.zcloud.user.login.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.databinding.ViewNumberVerifyBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class NumberVerifyView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = ViewNumberVerifyBinding.inflate(LayoutInflater.from(context), this, true)
    private var mSuccessListener: ((isSuccess: Boolean) -> Unit)? = null
    private var mRefreshListener: (() -> Unit)? = null
    // Set by setLoading and cleared by setVerifyCodeImage, setFailure and forceRefreshVerifyCode;
    // while it is true, refreshVerifyCode does nothing.
    private var mIsLoading = false
    private var mLastClickTime = 0L //最后一次点击的时间
    private var mImageCodeKey: String? = null

    init {
        mBinding.ivRefresh.setOnClickListener { refreshVerifyCode() }
        mBinding.ivVerifyCode.setOnClickListener { refreshVerifyCode() }
        mBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reports true only for exactly four characters, so clearing the field or typing a
                // fifth character reports false.
                mSuccessListener?.invoke(s != null && s.isNotEmpty() && s.length == 4)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // The view starts in the loading state, so refresh taps are ignored until the first image
        // or failure is set.
        setLoading()
    }

    fun setRefreshListener(listener: () -> Unit) {
        mRefreshListener = listener
    }

    fun setSuccessListener(listener: (isSuccess: Boolean) -> Unit) {
        mSuccessListener = listener
    }

    private fun refreshVerifyCode() {
        if (mIsLoading) return
        // Taps within 1000 ms of the last accepted one are dropped; mLastClickTime starts at 0, so
        // the first tap always passes.
        if ((System.currentTimeMillis() - mLastClickTime) > 1000) {
            setLoading()
            mLastClickTime = System.currentTimeMillis()
            // One 500 ms turn of the refresh icon around its centre as tap feedback, separate from
            // the endless loading spinner.
            val rotateAnimation =
                RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.duration = 500
            rotateAnimation.repeatMode = Animation.RESTART
            rotateAnimation.repeatCount = 0
            rotateAnimation.interpolator = LinearInterpolator()
            mBinding.ivRefresh.startAnimation(rotateAnimation)
            mRefreshListener?.invoke()
        }
    }

    fun forceRefreshVerifyCode() {
        // Clearing the flag lets the refresh run even mid-load, but the 1000 ms tap window still
        // applies; clearing the text also fires the watcher with false.
        mIsLoading = false
        mBinding.etVerifyCode.setText("")
        refreshVerifyCode()
    }

    fun setVerifyCodeImage(data: NumberVerifyCodeBean?) {
        mIsLoading = false
        if (data == null) {
            setFailure()
            // A null result also drops the old key, so getImageCodeKey returns null until a later
            // load succeeds.
            mImageCodeKey = null
        } else {
            mImageCodeKey = data.imageCodeKey
            mBinding.ivStatus.gone()
            mBinding.ivLoading.clearAnimation()
            mBinding.ivLoading.gone()
            mBinding.tvLoadingStatus.gone()
            // imageCodeImg is wrapped in a base64 JPEG data URI prefix before it is handed to the
            // image loader.
            GlideUtil.loadImage(context, "data:image/jpg;base64," + data.imageCodeImg, mBinding.ivVerifyCode)
        }
    }

    fun getNumberVerifyCode(): String = mBinding.etVerifyCode.text.toString()

    fun getImageCodeKey(): String? = mImageCodeKey

    fun setFailure() {
        mIsLoading = false
        mBinding.ivStatus.visible()
        mBinding.ivLoading.clearAnimation()
        mBinding.ivLoading.gone()
        mBinding.tvLoadingStatus.visible()
        mBinding.tvLoadingStatus.text = context.getString(R.string.loading_failed)
    }

    private fun setLoading() {
        mIsLoading = true
        mBinding.ivStatus.visible()
        mBinding.ivLoading.visible()
        mBinding.tvLoadingStatus.visible()
        val rotateAnimation =
            RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One full turn every 3000 ms, repeating until clearAnimation in setFailure or
        // setVerifyCodeImage.
        rotateAnimation.duration = 3000
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        mBinding.ivLoading.startAnimation(rotateAnimation)
        mBinding.tvLoadingStatus.text = context.getString(R.string.verify_code_loading)
    }
}
