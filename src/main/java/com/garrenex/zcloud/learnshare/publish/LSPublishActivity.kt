/*
 * Lets the user write and publish a learning-share post with three text fields, an optional
 * related course, an optional circle (topic) and @-mentioned users. The course, mentioned users
 * and circle each come from another screen, opened with request codes 1001, 1002 and 1003, and
 * onActivityResult stores the result in the matching field. The publish click checks the inputs
 * and passes everything to the presenter. When the presenter calls publishSuccess, the screen
 * broadcasts the result and closes.
 */
package com.garrenex.zcloud.learnshare.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.circlelist.ChoiceCircleActivity
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.view.SwitchView

import gorden.rxbus2.RxBus

import kotlinx.android.synthetic.main.activity_learn_share_publish.*

import java.io.Serializable

class LSPublishActivity : MvpActvity<LSPublishPresenter>(),
    LSPublishContract.View,
    View.OnClickListener, SwitchView.OnStateChangedListener {

    companion object {
        /**
         * The extras are stored under the keys "courseId", "courseName" and "classId", which
         * onCreate reads back by the same names, so the keys must stay in step.
         */
        fun startThisActivity(
            context: Context,
            courseId: String?,
            courseName: String?,
            classId: String? = null
        ) {
            val intent = Intent(context, LSPublishActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("courseName",courseName)
            intent.putExtra("classId",classId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): LSPublishPresenter {
        return LSPublishPresenter()
    }

    /**
     * Starts from the launch intent and is replaced by the course search result (1001). It is sent
     * to the presenter as the related course and posted with the success event.
     */
    private var mCourseId: String? = null
    private var mClassId: String? = null
    /**
     * Holds the users picked on the contact screen (1002). They are passed back to that screen as
     * the starting selection.
     */
    private var mChooseUsers: ArrayList<AbilityUsers>? = null
    /**
     * Set from the circle screen (1003). It is required only while the sync switch is open, but it
     * is sent whenever it is set.
     */
    private var mCircleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_share_publish)
        mCourseId = intent.getStringExtra("courseId")
        mClassId = intent.getStringExtra("classId")
        val courseName = intent.getStringExtra("courseName")
        // A preset course locks the row: it is disabled and its drawables are removed, so the
        // search screen (1001) can't be opened to change it. The course name is shown either way.
        if(!mCourseId.isNullOrEmpty()){
            tv_ls_course_relate.isEnabled = false
            tv_ls_course_relate.setCompoundDrawables(null,null,null,null)
        }
        tv_ls_course_relate.text = courseName
        // All three fields share one filter array: emojis are blocked and input is capped at 1000
        // characters.
        val inputFilters = arrayOf<InputFilter>(
            EmojiFilter(),
            InputFilter.LengthFilter(1000)
        )
        edt_ls_xdth.filters = inputFilters
        edt_ls_todo.filters = inputFilters
        edt_ls_just.filters = inputFilters
        registClickListener()
    }

    /**
     * The sync switch reports through toggleToOn and toggleToOff rather than onClick.
     */
    private fun registClickListener() {
        iv_ls_back.setOnClickListener(this)
        rtv_ls_public.setOnClickListener(this)
        tv_ls_course_relate.setOnClickListener(this)
        tv_ls_topic.setOnClickListener(this)
        tv_ls_aite.setOnClickListener(this)
        sv_ls_snync.setOnStateChangedListener(this)
    }

    /**
     * 同步开关:打开
     */
    override fun toggleToOn(view: SwitchView?) {
        // The switch changes state only here, and opening it reveals the gp_sync group.
        view?.toggleSwitch(true)
        if (gp_sync.visibility == View.GONE) {
            gp_sync.visibility = View.VISIBLE
        }
    }

    /**
     * 同步开关:关闭
     */
    override fun toggleToOff(view: SwitchView?) {
        view?.toggleSwitch(false)
        if (gp_sync.visibility == View.VISIBLE) {
            gp_sync.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_ls_back -> {
                finish()
            }
            R.id.tv_ls_course_relate -> {
                // The isLearnShare flag goes to the search screen, and the chosen course returns
                // under request 1001.
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("isLearnShare", true)
                startActivityForResult(intent, 1001)
            }
            R.id.tv_ls_topic -> {
                startActivityForResult(Intent(this, ChoiceCircleActivity::class.java), 1003)
            }
            R.id.tv_ls_aite -> {
                val intent = Intent(this,PublishContactActivity::class.java)
                // Earlier picks are sent as "data" so the picker starts from them. Nothing is sent
                // when there are none.
                if (!mChooseUsers.isNullOrEmpty()) {
                    intent.putExtra("data",mChooseUsers as Serializable)
                }
                startActivityForResult(intent, 1002)
            }
            R.id.rtv_ls_public -> {
                // Checks run in a fixed order: the reflections, then the action plan, then the
                // topic if sync is on. The first failure shows a toast and stops. Lengths are
                // counted after whitespace is removed, so "ab cd ef" counts as 6.
                val xdth = getEditString(edt_ls_xdth)
                if (xdth?.length!! < 15){
                    ToastUtil.showCustomToast("学习心得至少输入15个字")
                    return
                }
                val yzds = getEditString(edt_ls_todo)
                if (yzds?.length!! < 15){
                    ToastUtil.showCustomToast("行动计划至少输入15个字")
                    return
                }
                if (sv_ls_snync.isOpened){
                    if (mCircleId.isNullOrEmpty()){
                        ToastUtil.showCustomToast("请选择一个话题")
                        return
                    }
                }
                // The fields are read and stripped again, so the presenter gets whitespace-free
                // text and runs its own non-empty checks, which also cover edt_ls_just.
                presenter?.publishLearnShare(
                    getEditString(edt_ls_xdth),
                    getEditString(edt_ls_todo),
                    getEditString(edt_ls_just),
                    mCourseId,
                    mCircleId,
                    mChooseUsers
                )
            }
        }
    }

    /**
     * 取输入内容并去掉所有空白字符
     */
    private fun getEditString(edt: EditText): String? {
        // Empty matches of \s* are replaced by nothing, so only whitespace is dropped, including
        // inner spaces and line breaks: "a b\nc" becomes "abc".
        return edt.text?.toString()?.replace(Regex("\\s*"),"")
    }

    override fun publishSuccess() {
        // Other screens listening on RxBus code PUBLISH_DYNAMIC_SUCCESS and the
        // "learn_share_publish_suc" event (with the course id) refresh before this screen closes.
        RxBus.get().send(Constants.PUBLISH_DYNAMIC_SUCCESS)
        LiveEventBus.get().with("learn_share_publish_suc").post(mCourseId)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen returns early, so the earlier course, users and circle are kept.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1001 -> {
                mCourseId = data?.getStringExtra("courseId")
                val courseName = data?.getStringExtra("courseName")
                tv_ls_course_relate.text = courseName
            }
            1002 -> {
                // The new list replaces the old selection. The label joins "@" plus each user name
                // with no separator, for example "@Ann@Bob". An empty list clears the label.
                mChooseUsers = data?.getParcelableArrayListExtra<AbilityUsers>("data")
                val tipText = SpannableStringBuilder()
                mChooseUsers?.forEach {
                    tipText.append("@"+it.userName)
                }
                tv_ls_aite.text = tipText
            }
            1003 -> {
                // A null circle clears both the id and the name. The background status is then set
                // to 0, and to #F7F7F7 when there is a name.
                val circle = data?.getSerializableExtra("circle") as Circle?
                mCircleId = circle?.circleId
                val circleName = circle?.circleName
                rtv_ls_circle.text = circleName
                if (circleName.isNullOrEmpty()){
                    rtv_ls_circle.setFullStatus(0)
                }else{
                    rtv_ls_circle.setFullStatus(Color.parseColor("#F7F7F7"))
                }
            }
        }
    }
}
