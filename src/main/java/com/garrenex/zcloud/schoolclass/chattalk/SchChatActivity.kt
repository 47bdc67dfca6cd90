/*
 * Hosts a class's discussion page and task page in a two-tab pager, built from the group, role and
 * list arguments that startThisActivity packs into the launch intent. The chat fragment sits at
 * index 0 and the task fragment at index 1. Tapping an indicator tab switches the page and shows
 * the report button only on the task tab, and selecting index 1 asks the registered
 * RefreshCallback to refresh. Class info and class note text arrive through LiveEventBus events
 * observed for this activity's lifecycle. The latest note is handed to the class info screen when
 * the title's right icon is tapped.
 */
package com.garrenex.zcloud.schoolclass.chattalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.schoolclass.chattalk.chat.SchGroupChatFragment
import com.garrenex.zcloud.schoolclass.chattalk.task.SchTaskFragment
import com.garrenex.zcloud.schoolclass.classinfo.SchClassInfoActivity

import kotlinx.android.synthetic.main.activity_sch_chat.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SchChatActivity : BaseMvpActivity(), TaskIndicatorAdapter.IndicatorCallback {

    private var mClassInfo: ClassInfo? = null
    private var mCallback: RefreshCallback? = null
    /**
     * Latest class note text, set by whichever of the class_note_load or sch_class_note events
     * came last; null until either arrives.
     */
    private var classNote: String? = null
    private var assistantList = arrayListOf<String>()
    private var auditList = arrayListOf<String>()

    companion object {
        // The extra keys here must match the ones read in onCreate; null lists are stored as null
        // and become empty lists there.
        fun startThisActivity(
                context: Context,
                groupId: String?,
                title: String?,
                page: String?,
                classUserId: String?,
                role: String?,
                status: String?,
                assistantList: ArrayList<String>?,
                auditList: ArrayList<String>?
        ) {
            val intent = Intent(context, SchChatActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("title", title)
            intent.putExtra("page", page)
            intent.putExtra("classUserId", classUserId)
            intent.putExtra("role", role)
            intent.putExtra("status", status)
            intent.putStringArrayListExtra("assistantList", assistantList)
            intent.putStringArrayListExtra("auditList", auditList)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_chat)
        val groupId = intent.getStringExtra("groupId")
        val title = intent.getStringExtra("title")
        val page = intent.getStringExtra("page")
        val classUserId = intent.getStringExtra("classUserId")
        val role = intent.getStringExtra("role")
        val status = intent.getStringExtra("status")
        // Missing list extras become empty lists, so the chat fragment never receives a null list.
        assistantList = intent.getStringArrayListExtra("assistantList") ?: arrayListOf()
        auditList = intent.getStringArrayListExtra("auditList") ?: arrayListOf()
        //设置标题
        tv_title_title.text = title

        iv_title_right.setImageResource(R.drawable.icon_sch_chat_angle)
        iv_title_right.setOnClickListener {
            // classNote is read at tap time rather than when the listener is set, so notes
            // delivered later by the bus are included.
            SchClassInfoActivity.startThisActivity(this, groupId, role, classUserId, classNote)
        }
        iv_title_left.setOnClickListener { finish() }
        mrl_chat.setFitsSystemWindows(true)
        val titles = mutableListOf("研讨", "任务")
        val fragments = mutableListOf<Fragment>().apply {
            // Fragment order fixes the tab indexes, with chat at 0 and task at 1, matching the
            // titles list and the index checks below and in indicatorCallback.
            add(SchGroupChatFragment.getInstance(groupId, role, classUserId, status, assistantList, auditList))
            add(SchTaskFragment.getInstance(groupId, role, status))
        }
        vp_sch_chat.adapter = CreditFragmentAdapter(supportFragmentManager, fragments)
        //导航条设置
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        val indicatorAdapter = TaskIndicatorAdapter().apply {
            addData(titles)
            setIndicatorListener(this@SchChatActivity)
        }
        commonNavigator.adapter = indicatorAdapter
        indicatorAdapter.setIndicatorListener { index ->
            vp_sch_chat.currentItem = index
            // INVISIBLE hides the report button but keeps its layout space on the chat tab;
            // tapping tab 1 shows it again.
            if (index == 0) {
                iv_report.visibility=View.INVISIBLE
            } else {
                iv_report.visibility=View.VISIBLE
            }
        }
        mic_sch_chat.navigator = commonNavigator
        ViewPagerHelper.bind(mic_sch_chat, vp_sch_chat)
        //接收班级信息
        LiveEventBus.get().with("class_info_load", ClassInfo::class.java).observe(this,
                Observer<ClassInfo> { t ->
                    mClassInfo = t
                    // Shows the member count, so a studyCount of 30 displays "(30人)".
                    t?.let {
                        tv_title_right.text = "(" + it.studyCount + "人)"
                    }
                })
        //接收班级须知信息
        LiveEventBus.get().with("class_note_load", String::class.java).observe(this,
                Observer<String> { t ->
                    t?.let { classNote = t }
                })
        //接收班级须知更新信息
        LiveEventBus.get().with("sch_class_note", ClassNoteInfo::class.java).observe(this, Observer<ClassNoteInfo>
        { t ->
            t?.let { classNote = t.content }
        })
        // A page value of "msg" opens directly on the task tab and shows the report button itself,
        // since no indicator tap happens here to do it; any other or missing value leaves the chat
        // tab selected.
        if (page != null && page == "msg") {
            vp_sch_chat.currentItem = 1
            iv_report.visibility=View.VISIBLE
        }
        // Posts an empty payload on class_report_up, so observers react only to the event itself.
        iv_report.setOnClickListener { LiveEventBus.get().with("class_report_up").post(Any()) }
    }

    override fun onDestroy() {
        mrl_chat.setFitsSystemWindows(false)
        super.onDestroy()
    }

    fun setSearchListener(listener: RefreshCallback) {
        mCallback = listener
    }

    /**
     * Only the task tab (index 1) triggers a refresh, and nothing happens if setSearchListener has
     * not been called; a later setSearchListener call replaces the earlier listener.
     */
    override fun indicatorCallback(index: Int) {
        if (index == 1) {
            mCallback?.refreshPage()
        }

    }

    interface RefreshCallback {
        fun refreshPage()
    }
}
