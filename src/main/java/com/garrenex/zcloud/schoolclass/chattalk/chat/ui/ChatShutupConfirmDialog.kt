/*
 * A confirmation dialog for switching on group-wide mute, built on a shared layout whose views are
 * relabelled. The view with id tv_relation_cancel becomes the action that starts the mute, and
 * tv_relation_confirm only closes the dialog. Callers register a ShutUpCallback with
 * setShutUpListener before the dialog is shown.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

/**
 * Describe: 群聊开启全员禁言
 */
class ChatShutupConfirmDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    /**
     * Null until setShutUpListener runs; without it, tapping the mute action only closes the
     * dialog.
     */
    private var mCallback: ShutUpCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_as_master_apply)
        setWidthAndHeight(false)
        val tvNote = findViewById<TextView>(R.id.tv_relation_note)
        val tvCancel = findViewById<TextView>(R.id.tv_relation_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_relation_confirm)
        tvNote.text = "开启禁言后所有学员不可发言，\n请确认是否开启？ "
        // The labels run against the view ids, so the view named cancel carries "开启禁言" and the
        // view named confirm carries "取消".
        tvCancel.text = "开启禁言"
        tvConfirm.text = "取消"
        tvCancel.setTextColor(Color.parseColor("#30B871"))
        tvConfirm.setTextColor(Color.parseColor("#757575"))
        tvConfirm.setOnClickListener(View.OnClickListener { dismiss() })
        tvCancel.setOnClickListener(View.OnClickListener {
            dismiss()
            // The dialog is dismissed first, and onShutUp fires only if a listener was set.
            mCallback?.onShutUp()
        })
    }

    fun setShutUpListener(listener: ShutUpCallback) {
        mCallback = listener
    }

    interface ShutUpCallback {
        fun onShutUp()
    }
}
