/*
 * Creates a homework assignment, or edits one when the "taskId" extra is present; in that case it
 * asks the presenter for the old task and fills the form through initData. The chosen apprentices
 * are kept in two index-aligned lists, one of ids and one of names. These lists are filled by
 * initData or by initPrentice when ChoosePrenticeActivity returns, and the tag row in wrapLayout
 * is rebuilt to match them. Submitting checks the form, then calls assignWork for a new task or
 * changeWork with comma-joined ids for an edit. The presenter answers through assignSuccess or
 * changeSuccess.
 */
package com.zy.mentor.master.work.assign

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import com.zy.mentor.bean.MasterAddWork
import com.zy.mentor.bean.Prentice
import com.zy.mentor.master.work.chooseprentice.ChoosePrenticeActivity
import com.zy.mentor.master.work.list.AssignWorkListActivity
import kotlinx.android.synthetic.main.men_activity_assign_work.*
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 *  命题作业页面
 */
class AssignWorkActivity: MvpActvity<AssignWorkPresenter>(), AssignWorkContract.View, View.OnClickListener  {

    /**
     * Chosen apprentice ids: they are sent on submit and also passed to the chooser as the current
     * selection.
     */
    private val mPrentices = arrayListOf<String>()


    /**
     * Built on the first tap of the date field and reused afterwards.
     */
    private var mTimePick: TimePickerView? = null

    /**
     * Display names in the same order as mPrentices; they are read only to build the success hint.
     */
    private val mPrenticeName = arrayListOf<String>()

    /**
     * Task loaded in edit mode; changeWork needs its taskId, so while this is null an edit submit
     * only shows the failure toast.
     */
    private var mData: MasterAddWork? = null

    /**
     * Set once in onCreate and decides whether submit creates a task or updates one.
     */
    private var mIsChangeWork = false

    override fun createPresenter() = AssignWorkPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_assign_work)
        val taskId = intent.getStringExtra("taskId")
        tbc_assign_work.setRightTv("提交", this)
        tv_end_time.setOnClickListener(this)
        choiceStudent.setOnClickListener(this)
        tv_assign_back.setOnClickListener(this)
        // Emoji are filtered out; the subject is capped at 200 characters and the target at 1000.
        edt_work_do.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(200))
        edt_work_target.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000))
        // A null and an empty taskId both mean a new assignment.
        if (!TextUtils.isEmpty(taskId)) {
            mIsChangeWork = true
            //如果修改去请求旧数据
            presenter?.getLastWorkInfo(taskId)
        } else {
            //如果普通布置作业则直接初始化徒弟信息
            initPrentice(null)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData(data: MasterAddWork?) {
        // A null server result leaves the form blank and mData null.
        if (data == null) return
        mData = data
        edt_work_do.setText(data.taskSubject)
        edt_work_target.setText(data.taskTarget)
        tv_end_time.text = DateUtil.formatDotDate(data.endTime)
        // When the task carries no apprentice list, the tag row is left as it is; otherwise it is
        // rebuilt from the title onward.
        val discipleInfoRespVo = data.discipleInfoRespVo
        if (discipleInfoRespVo != null) {
            wrapLayout.removeAllViews()
            //添加“布置给谁”字样的view
            wrapLayout.addView(createTitleText())
            //添加徒弟名字view
            for (prentice in discipleInfoRespVo) {
                // Entries without a name are skipped entirely, so their id is also left out of the
                // later submission.
                if (prentice.disUserName != null) {
                    mPrentices.add(prentice.disUserId)
                    mPrenticeName.add(prentice.disUserName.toString())
                    val contentText = createContentText(prentice.disUserName.toString())
                    wrapLayout.addView(contentText)
                }
            }
        }

    }


    /**
     * Handles the title bar's right button (submit), the date field, the apprentice chooser and
     * the back label.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_title_right -> {
                //1、数据校验
                val subject = edt_work_do.text.toString().trim()
                val target = edt_work_target.text.toString().trim()
                val endTime = tv_end_time.text.toString()
                if (TextUtils.isEmpty(subject)) {
                    ToastUtil.showToast("请填写题目内容")
                    return
                }
                if (TextUtils.isEmpty(target)) {
                    ToastUtil.showToast("请填写目标内容")
                    return
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.showToast("请选择日期")
                    return
                }
                // This check also guarantees at least one id, so the trailing-comma trim below
                // never runs on an empty builder.
                if (mPrentices.isEmpty()) {
                    ToastUtil.showToast("请添加徒弟")
                    return
                }
                //2、数据提交
                if (!mIsChangeWork) {
                    presenter?.assignWork(subject, target, endTime, mPrentices)
                } else {
                    //增加逗号分隔
                    if (mData != null) {
                        // Joins the ids and drops the last comma; for example, ids "a" and "b"
                        // build "a,b," and are sent as "a,b".
                        val idsBuilder = StringBuilder()
                        for (id in mPrentices) {
                            idsBuilder.append(id)
                            idsBuilder.append(",")
                        }
                        presenter?.changeWork(mData!!.taskId, subject, target, endTime, idsBuilder.substring(0, idsBuilder.length - 1))
                    } else {
                        ToastUtil.showToast("修改失败")
                    }
                }
            }

            R.id.tv_end_time -> {
                timePick()
            }

            R.id.choiceStudent -> {
                // The current ids go to the chooser so it can show them as selected; the request
                // code 103 is matched again in onActivityResult.
                val intent = Intent(this, ChoosePrenticeActivity::class.java)
                intent.putStringArrayListExtra("ids", mPrentices)
                startActivityForResult(intent, 103)
            }

            R.id.tv_assign_back -> {
                finish()
            }

        }
    }

    /**
     * 命题作业布置成功
     */
    override fun assignSuccess() {
        // Replaces the form with the status panel.
        ll_status.visibility = View.VISIBLE
        sv_assign.visibility = View.GONE
        // The hint names one apprentice, or the first two plus the total; for example, names A, B
        // and C give "…A、B等3人". With no names the hint keeps its layout text.
        if (mPrenticeName.size == 1) {
            tv_assign_hint.text = "你的命题作业已经布置给${mPrenticeName[0]}"
        }
        if (mPrenticeName.size > 1) {
            tv_assign_hint.text = "你的命题作业已经布置给${mPrenticeName[0]}、${mPrenticeName[1]}等${mPrenticeName.size}人"
        }
        // Clearing and disabling the submit button stops the same task from being posted again
        // from this screen.
        val rightTv = tbc_assign_work.rightTv
        rightTv.text = ""
        rightTv.isEnabled = false
        // Posts an empty payload on the "live_assign_suc" channel so observers of that channel can
        // react.
        LiveEventBus.get().with("live_assign_suc").post(Any())
    }

    /**
     * 修改操作成功
     */
    override fun changeSuccess() {
        // Notifies observers of the list screen's channel before this screen closes.
        LiveEventBus.get().with(AssignWorkListActivity.CHANGE_WORK_SUCCESS).post(Any())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results leave the current selection untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 103 && data != null) {
            //返回指定徒弟后重新初始化徒弟名字
            val result = data.getParcelableArrayListExtra<Prentice>("data")
            initPrentice(result)
        }
    }


    /**
     * 初始化徒弟信息，普通布置作业时以及选择徒弟返回后调用
     */
    private fun initPrentice(data: List<Prentice>?) {
        // Replaces any earlier selection: the row and both lists are cleared, then refilled in the
        // order of data.
        wrapLayout.removeAllViews()
        //添加“布置给谁”字样的view
        wrapLayout.addView(createTitleText())
        //添加徒弟名字view
        mPrentices.clear()
        mPrenticeName.clear()
        data?.forEach {
            val contentText = createContentText(it.discipleUserName)
            wrapLayout.addView(contentText)
            //添加数据
            mPrentices.add(it.discipleUserId)
            mPrenticeName.add(it.discipleUserName)
        }
    }

    /**
     * “布置给谁”标题
     */
    private fun createTitleText(): TextView {
        val textView = TextView(this)
        textView.setTextColor(Color.parseColor("#292929"))
        textView.text = "布置给谁"
        textView.textSize = 17f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Margins and padding set in code are raw pixels, not dp.
        params.rightMargin = 15
        textView.layoutParams = params
        return textView
    }

    /**
     * 徒弟名字
     */
    private fun createContentText(name: String): TextView {
        val textView = TextView(this)
        textView.setTextColor(Color.WHITE)
        textView.text = name
        textView.background = resources.getDrawable(R.drawable.men_ms_pren_success)
        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        textView.setPadding(13,3,13,3)
        return textView
    }

    /**
     * 时间选择器
     */
    private fun timePick() {
        if (mTimePick == null) {
            //时间选择器
            val selectedDate = Calendar.getInstance()//系统当前时间
            // The picker starts at today's date; setType shows only the year, month and day
            // columns.
            mTimePick = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                try {
                    // The chosen date is shown as year.month.day, and this text is what submit
                    // sends as endTime.
                    val sdf1 = SimpleDateFormat("yyyy.MM.dd")
                    tv_end_time.text = sdf1.format(date)
                } catch (e: Exception) {
                }
            }).setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false)).setLabel("年", "月", "日", "时", "分", "秒").build()

        }
        if (mTimePick != null) {
            mTimePick!!.show()
        }
    }

}
