/*
 * Edits the user's brief. The screen fills the text field from the "brief" intent extra and limits
 * it with an emoji filter and a 100-character cap. A non-empty save hands the trimmed text to the
 * presenter. When the presenter reports success through uploadSuccess, the screen returns the
 * brief to the caller and closes.
 */
package com.zy.mentor.master.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import kotlinx.android.synthetic.main.men_activity_master_edit.*

class MasterEditActivity: MvpActvity<MasterEditPresenter>(),MasterEditContract.View  {

    override fun createPresenter(): MasterEditPresenter {
        return MasterEditPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_edit)
        // Both filters run on every edit, so pasted emoji are filtered and long pastes are cut at
        // 100 characters before they reach the field.
        edt_edit.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(100))
        val brief = intent.getStringExtra("brief")
        if(!TextUtils.isEmpty(brief)) {
            edt_edit.setText(brief)
        }
        tbv_edit.setRightTv("保存"){
            val brief = getBrief()
            // Text made only of spaces trims to empty and is rejected here, so no request is sent.
            if(TextUtils.isEmpty(brief)) {
                ToastUtil.showToast("请编辑简介内容再保存")
            }else{
                presenter?.uploadSign(brief)
            }
        }
    }

    private fun getBrief(): String{
        return edt_edit.text.toString().trim()
    }

    override fun uploadSuccess() {
        ToastUtil.showToast("保存成功")
        // The brief is read from the field again at this point and is not taken from the value the
        // request sent.
        val brief = getBrief()
        val intent = Intent()
        intent.putExtra("brief",brief)
        // RESULT_OK together with the "brief" extra lets the screen that opened this one show the
        // saved text without reloading it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
