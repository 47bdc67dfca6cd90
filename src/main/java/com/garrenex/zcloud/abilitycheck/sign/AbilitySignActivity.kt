/*
 * Runs a full-screen screen where the user draws a signature on sv_sign, picks a pen color from
 * four selector views and a stroke width from a popup, then saves it through AbilitySignPresenter.
 * Confirming requires that the pad was touched and that write-external-storage permission is
 * granted. The grant may already be held or may arrive in onRequestPermissionsResult, and both
 * paths call addNewSign with the current bitmap and mSignFrom. The presenter replies through
 * addSuccess or startUploadExamData. Each of these sets RESULT_OK with a signPath extra and
 * finishes; addSuccess also adds localPath.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.ability.AbilitySignSelectView
import kotlinx.android.synthetic.main.activity_ability_sign.*

class AbilitySignActivity : MvpActvity<AbilitySignPresenter>(), AbilitySignContract.View, View.OnClickListener {
    // Holds the four color selectors so a click can select one and deselect the rest; it is
    // cleared in onDestroy.
    private val mColorSelectView = mutableListOf<AbilitySignSelectView>()
    // Created on the first pen tap and then reused.
    private var mWidthPop: AbilitySignPop? = null
    // Reused buffer that getLocationOnScreen fills with the pen icon's x and y.
    private val mLocation = intArrayOf(0, 0)
    //来源 1：确认提交考试数据
    private var mSignFrom: Int? = null

    override fun createPresenter() = AbilitySignPresenter()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_ability_sign)
        // A missing extra gives -1, so after this line the field is never null. Only 1 changes the
        // confirm text, and the value is passed unchanged to addNewSign.
        mSignFrom = intent.getIntExtra("signFrom", -1)
        if (mSignFrom == 1) tv_sign_confirm.text = "确认提交"
        // Only black is marked selected here; the other selectors keep their own initial state.
        assv_sign_color_black.setThisColor(true)
        mColorSelectView.add(assv_sign_color_black)
        mColorSelectView.add(assv_sign_color_yellow)
        mColorSelectView.add(assv_sign_color_red)
        mColorSelectView.add(assv_sign_color_blue)
        iv_sign_back.setOnClickListener(this)
        tv_sign_clear.setOnClickListener(this)
        iv_sign_pen.setOnClickListener(this)
        tv_sign_confirm.setOnClickListener(this)
        for (view in mColorSelectView) {
            view.setOnClickListener(this)
        }
    }

    override fun addSuccess(signPath: String?, localPath: String) {
        val intent = Intent()
        intent.putExtra("signPath", signPath)
        intent.putExtra("localPath", localPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun startUploadExamData(signPath: String?) {
        val intent = Intent()
        intent.putExtra("signPath", signPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sign_back -> finish()
            R.id.tv_sign_confirm -> {
                // getTouched gates saving, so an untouched pad only shows a toast.
                if (sv_sign.getTouched()) hasPermisson()
                else ToastUtil.showCustomToast("请先签名")
            }
            R.id.iv_sign_pen -> showWidthPop()
            R.id.assv_sign_color_black, R.id.assv_sign_color_blue,
            R.id.assv_sign_color_red, R.id.assv_sign_color_yellow -> chooseThisColor(v)
            R.id.tv_sign_clear -> sv_sign.clear()
        }
        // Every click, including back, is reported to tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun hasPermisson() {
        // When permission is not yet held this call returns false, and saving waits for the result
        // callback below.
        if (PermissionHelper.requestWriteExternalStoragePermission(this)) {
            presenter?.addNewSign(sv_sign.getSignBitmap(), mSignFrom, this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The save step is passed as a lambda, and the helper decides from the result whether to
        // run it.
        PermissionHelper.onRequestWriteExternalStoragePermissionResult(this,
                requestCode, permissions, grantResults, {
            presenter?.addNewSign(sv_sign.getSignBitmap(), mSignFrom, this)
        })
    }

    private fun chooseThisColor(view: View?) {
        for (childView in mColorSelectView) {
            if (childView == view) {
                // The guards skip redundant setThisColor calls, but the pen color is reapplied
                // even when the clicked selector was already selected.
                if (!childView.isSelectThisColor()) {
                    childView.setThisColor(true)
                }
                sv_sign.setPenColor(childView.getCurrentColor())
            } else {
                if (childView.isSelectThisColor()) {
                    childView.setThisColor(false)
                }
            }
        }
    }

    private fun showWidthPop() {
        if (mWidthPop == null) {
            mWidthPop = AbilitySignPop(this)
            mWidthPop?.setChooseWidthListener(object : AbilitySignPop.ChooseWidthCallback {
                override fun setSignWidth(width: Float) {
                    sv_sign.setPaintWidth(width)
                }
            })
        }
        // A second tap on the pen while the popup is open closes it instead.
        if (!mWidthPop!!.isShowing) {
            iv_sign_pen.getLocationOnScreen(mLocation)
            // Places the popup at x 0 and 250 px above the icon's top, for example an icon at y
            // 1800 puts it at 1550.
            mWidthPop?.showAtLocation(iv_sign_pen, Gravity.NO_GRAVITY, 0, mLocation[1] - 250)
        } else {
            mWidthPop?.dismiss()
        }
    }

    override fun onDestroy() {
        // The selector references are dropped before the base class tears the activity down.
        mColorSelectView.clear()
        super.onDestroy()
    }
}
