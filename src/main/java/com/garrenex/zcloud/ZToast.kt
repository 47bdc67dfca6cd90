/*
 * Two toast helpers: a plain short toast, and one that inflates the login toast layout, puts the
 * message in it and centres it on screen.
 */
package com.garrenex.zcloud

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.garrenex.zcloud.databinding.LayoutToastLoginBinding

/**
 * 应用内的提示：普通短提示，和居中的自定义布局提示
 */
object ZToast {

    @JvmStatic
    fun showShortToast(context: Context, msg: String?) {
        // A null message shows as an empty toast rather than failing.
        Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLoginMsg(context: Context, msg: String?) {
        val binding = LayoutToastLoginBinding.inflate(LayoutInflater.from(context))
        binding.msg.text = msg ?: ""
        val toast = Toast(context)
        toast.view = binding.root
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
