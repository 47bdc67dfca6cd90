/*
 * Lets the user write and submit a practice answer for a lesson. It is launched with a lesson id,
 * a course id and the lesson text, shows that text in a view that can be expanded and collapsed,
 * and collects a title and a body. The title-bar submit button becomes clickable only while both
 * fields hold non-blank text. Submitting passes the texts, a sync flag, an optional circle id and
 * the two ids to the presenter, which calls commitSuccess to close the screen. A circle comes from
 * a separate picker screen through onActivityResult, and turning the sync switch off clears it.
 */
package com.garrenex.zcloud.activity.practice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.os.onClick
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.circlelist.ChoiceCircleActivity
import com.garrenex.zcloud.bean.circle.Circle
import kotlinx.android.synthetic.main.activity_my_practice.*

/**
 * 发布练习页面
 */
class MyPracticeActivity : MvpActvity<MyPracticePresenter>() ,MyPracticeContract.View{
    // Holds the lessonId and courseId read from the launch intent; commitLesson sends them with the
    // practice.
    var map:MutableMap<String, String> = mutableMapOf()

    override fun createPresenter(): MyPracticePresenter{
        return MyPracticePresenter()
    }

    // Circle returned by the picker. It is null when nothing was picked or sync was switched off,
    // and then no circle id is sent.
    var circle: Circle? = null

    companion object {
        /**
         * Request code used only by the Fragment launcher, so the calling fragment can tell this
         * screen's return apart from others.
         */
        const val CODE_REQUEST_START_LEARN = 201

        fun nav(fragment: Fragment, lessonId:String, courseId:String, lessonText:String?) {
            fragment.run {
                val intent = Intent(context, MyPracticeActivity::class.java)
                intent.run {
                    putExtra("lessonId", lessonId)
                    putExtra("courseId", courseId)
                    putExtra("lessonText", lessonText)
                }
                startActivityForResult(intent, CODE_REQUEST_START_LEARN)
            }

        }

        /**
         * The ids may be null here. A null or empty id, or missing lesson text, makes onCreate
         * show a toast and finish at once.
         */
        fun nav(context: Context, lessonId: String?, courseId: String?, lessonText:String?) {
            val intent = Intent(context, MyPracticeActivity::class.java)
            intent.run {
                putExtra("lessonId", lessonId)
                putExtra("courseId", courseId)
                putExtra("lessonText", lessonText)
            }
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_practice)
        navTitleBar
                .setTitle("开始练习")
                .setLeftBack { onBackPressed() }
                .setRight("提交") { commitLesson() }
        cardTitle.setTitle("课后练习")
        // Emoji are filtered out and the body is capped at 1000 characters. commitLesson also
        // requires at least 20.
        lessonTextEt.filters = arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(1000))

        val lessonText = intent.getStringExtra("lessonText")
        // A missing extra becomes "" so that the single isEmpty check below covers both null and
        // empty.
        val lessonId = intent.getStringExtra("lessonId") ?: ""
        val courseId = intent.getStringExtra("courseId") ?: ""
        // The return keeps initViews from wiring listeners on a screen that is already finishing.
        if(TextUtils.isEmpty(lessonId) || TextUtils.isEmpty(lessonText) || TextUtils.isEmpty(courseId)){
            ToastUtil.showCustomToast("无法获取练习题信息")
            finish()
            return
        }
        map.put("lessonId",lessonId)
        map.put("courseId",courseId)
        lessonTv.text = lessonText

        initViews()
    }

    fun initViews(){
        // Submit starts disabled. The text watchers below re-enable it through canSubmit.
        navTitleBar.setRightTVClickable(false)
        openLayout.onClick{
            // Any maxLines under 50 counts as collapsed. The 3 set on collapse expands to 50 on
            // the next tap, and 50 collapses back to 3.
            if(lessonTv.maxLines < 50){
                lessonTv.maxLines = 50
                openTv.text = "收起"
                openIv.rotation = 180F
            }else{
                lessonTv.maxLines = 3
                openTv.text = "展开"
                openIv.rotation = 0F
            }
        }

        // The picker stays disabled until the sync switch is turned on.
        selCircle.isEnabled = false
        // 选择要同步的圈子，结果在 onActivityResult 中处理
        selCircle.onClick {
            val intent = Intent(this@MyPracticeActivity, ChoiceCircleActivity::class.java)
            startActivityForResult(intent, 10010)
        }

        // Turning sync off drops the chosen circle and clears its display, so commitLesson cannot
        // send an earlier circle's id. Turning it on only enables the picker.
        syncCircle.setOnCheckedChangeListener { _, isChecked ->
            if(!isChecked){
                circle = null
                selCircle.showCircleTextStatus(null,null)
            }
            selCircle.isEnabled = isChecked
        }

        lessonTextTitleEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                canSubmit()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        lessonTextEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                canSubmit()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    // Called after every edit of either field. For example, a body of only spaces trims to empty
    // and keeps submit disabled.
    fun canSubmit(){
        val lessonText = lessonTextEt.text.toString().trim()
        val lessonTextTitle = lessonTextTitleEt.text.toString().trim()
        navTitleBar.setRightTVClickable(!TextUtils.isEmpty(lessonTextTitle) && !TextUtils.isEmpty(lessonText))
    }

    fun commitLesson(){
        // length() counts the untrimmed text, so spaces count toward the 20-character minimum.
        if(lessonTextEt.length() < 20){
            ToastUtil.showCustomToast("练习内容字数太少啦~")
            return
        }

        val lessonTextTitle = lessonTextTitleEt.text.toString()
        val lessonText = lessonTextEt.text.toString()
        // Stays null unless sync is on and a circle has been picked.
        var circleId:String? = null
        if(syncCircle.isChecked){
            if(circle != null && circle != null){
                circleId = circle?.circleId
            }
        }

        // The flag is "0" while the switch is on and "1" otherwise, independent of whether a
        // circle was picked.
        presenter?.commitPractice(lessonTextTitle,lessonText,if(syncCircle.isChecked) "0" else "1",circleId,map)
    }

    // Called by the presenter only after a successful upload.
    override fun commitSuccess() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the picker's code is handled. A cancelled pick leaves the previous
        // circle and switch state unchanged.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            // An OK result without data resets the circle, turns sync off and disables the picker.
            if (data == null) {
                circle = null
                selCircle.showCircleTextStatus(null, null)
                syncCircle.isChecked = false
                selCircle.isEnabled = false
            } else {
                // Reads the Circle the picker returned under "circle" and shows its id and name.
                circle = data.getSerializableExtra("circle") as Circle
                selCircle.showCircleTextStatus(circle?.circleId, if(circle != null) circle?.circleName else null)
            }
        }
    }

}
