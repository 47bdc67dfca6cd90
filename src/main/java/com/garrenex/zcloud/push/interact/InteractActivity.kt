/*
 * Shows one category of push messages in a paged, pull-to-refresh list and turns a tap on a
 * message into navigation to the screen it points at. The category comes from the "type" intent
 * extra. It sets the title, is handed to the adapter and item decoration, and picks the tap
 * handler. Pages come from the presenter's getPushInfoList into initData. Whether a page replaces
 * or extends the list is read from the shared RefreshManager, which onRefresh and onLoadMore set
 * just before each request; refreshComplete reads the same flag to end the matching spinner. Most
 * tap handlers parse the item's pushMsg JSON into PushMsg and branch on its type; mentor-related
 * taps answer later through recogniseResult.
 */
package com.garrenex.zcloud.push.interact

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.activity.commentdetail.leveamsg.LeaveMsgDetailActivity
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.adapter.push.PushInfoAdapter
import com.garrenex.zcloud.bean.push.PushInfoList
import com.garrenex.zcloud.bean.push.PushMsg
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailActivity
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.detail.LBLessonDetailActivity
import com.garrenex.zcloud.learnbar.xbmain.XBMainActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerListActivity
import com.garrenex.zcloud.postbar.comment.PostBarCommentActivity
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity
import com.garrenex.zcloud.view.InteractDecor
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.master.answer.MasterAnswerActivity
import com.zy.mentor.master.week.MasterWeekActivity
import com.zy.mentor.master.week.detail.MsWeekDetailActivity
import com.zy.mentor.master.work.detail.MasterWorkDetailActivity
import com.zy.mentor.prentice.PrenticeHomeActivity
import com.zy.mentor.prentice.work.commit.PrenCommitActivity
import kotlinx.android.synthetic.main.activity_interact.*

class InteractActivity : MvpActvity<InteractPresenter>(), InteractContract.View, PushInfoAdapter.PushMsgCallback,
    OnRefreshListener, OnLoadMoreListener {

    // Message category as a string code; onCreate overwrites it before any request or tap is
    // handled, and the tap handlers also use the codes "4" to "8" beyond the named constants.
    private var mType = TYPE_MSG_SYSTEM
    private var mAdapter: PushInfoAdapter? = null
    // Holds the paging mode and start offset; refresh() or loadMore() must run before
    // getStartNum() so that the request and the later initData agree on replace versus append.
    private val mRefreshManager = RefreshManager()
    // Kept as a field so initData can feed the decoration the same list as the adapter, keeping
    // decorations lined up with rows.
    private var mInteract: InteractDecor? = null
    // Created lazily on the first course tap and reused for later taps of types 5, 6 and 7;
    // systemGoto builds a fresh one instead.
    private var mCheckCourseUtil: CheckCourseUtil? = null

    // Codes are strings compared with ==, matching the string extra read in onCreate.
    companion object {
        //消息类型 1.系统消息  2.与我互动  3.贴身教练
        val TYPE_MSG_SYSTEM = "1"
        val TYPE_MSG_INTERACT = "2"
        val TYPE_MSG_MASTER = "3"
    }

    override fun createPresenter() = InteractPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interact)
        // A missing extra falls back to system messages; a code with no branch below leaves the
        // toolbar title unset but still loads the list.
        mType = intent.getStringExtra("type") ?: TYPE_MSG_SYSTEM
        if (mType == TYPE_MSG_SYSTEM) {
            tbv_interact.setTitleName("系统消息")
        } else if (mType == TYPE_MSG_INTERACT) {
            tbv_interact.setTitleName("与我互动")
        } else if (mType == TYPE_MSG_MASTER) {
            tbv_interact.setTitleName("贴身教练")
        } else if (mType == "4") {
            tbv_interact.setTitleName("成长通关")
        } else if (mType == "5") {
            tbv_interact.setTitleName("课程推荐")
        } else if (mType == "6") {
            tbv_interact.setTitleName("讲师消息")
        } else if (mType == "7") {
            tbv_interact.setTitleName("能力检核")
        }
        // Inside apply, this is the adapter, so the qualified this@InteractActivity is needed to
        // register the activity as the tap callback.
        mAdapter = PushInfoAdapter(this, mType).apply { this.setMsgListener(this@InteractActivity) }
        rv_interact.layoutManager = LinearLayoutManager(this)
        rv_interact.adapter = mAdapter
        mInteract = InteractDecor(this, mType)
        // The decoration was assigned on the line above, so the !! cannot fail here.
        rv_interact.addItemDecoration(mInteract!!)
        sm_refresh.setOnRefreshListener(this)
        sm_refresh.setEnableLoadMore(true)
        sm_refresh.setOnLoadMoreListener(this)
        // The first page is requested with the manager's initial mode and offset, and initData
        // later uses that same mode to choose between replacing and appending.
        presenter?.getPushInfoList(mType, mRefreshManager.getStartNum())
    }

    // The same possibly-null list goes to both adapter and decoration in the same mode, so the two
    // never disagree on item positions.
    override fun initData(data: List<PushInfoList>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
            mInteract?.refresh(data)
        } else {
            mAdapter?.loadMoreData(data)
            mInteract?.loadMore(data)
        }
        // Checked after the update, so a load-more that adds nothing keeps the existing rows,
        // while a refresh that returns nothing shows the empty page.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_interact, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_interact.showContent()
        }
    }

    // Ends only the spinner for the mode that started the request, read from the same flag
    // initData used.
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            sm_refresh.finishRefresh()
        } else {
            sm_refresh.finishLoadMore()
        }
    }

    // Switching the manager to refresh mode first makes the request use the refresh start offset
    // and makes initData replace the list.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getPushInfoList(mType, mRefreshManager.getStartNum())
    }

    // Advances the offset for the next page; initData will append because the mode is now
    // load-more.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getPushInfoList(mType, mRefreshManager.getStartNum())
    }

    // Dispatch follows the list's category, not anything in the item; types 1 to 3 go to helper
    // methods, 5 to 8 are handled inline, and other codes ignore the tap.
    override fun pushMsgCallback(data: PushInfoList) {
        if (mType == TYPE_MSG_INTERACT) {
            interactGoto(data)
        } else if (mType == TYPE_MSG_SYSTEM) {
            systemGoto(data)
        } else if (mType == TYPE_MSG_MASTER) {
            masterGoto(data)
        } else if (mType == "5") {
            //课程推荐
            try {
                // A JSON parse failure or a null objectId is swallowed by the catch, so the tap
                // does nothing.
                val msgBean = Gson().fromJson(data.pushMsg, PushMsg::class.java)
                if (mCheckCourseUtil == null) {
                    mCheckCourseUtil = CheckCourseUtil()
                }
                mCheckCourseUtil?.startCheckCourse(this, msgBean.objectId)
            } catch (e: Exception) {
            }
        } else if (mType == "6") {
            //讲师消息
            try {
                val msgBean = Gson().fromJson(data.pushMsg, PushMsg::class.java)
                // Teacher messages: type "1" opens the course check, "2" and "3" open the
                // leave-message detail with tag 0 and the type passed on, and any other type is
                // ignored.
                if (msgBean.type == "1") {
                    //课程公告
                    if (mCheckCourseUtil == null) {
                        mCheckCourseUtil = CheckCourseUtil()
                    }
                    mCheckCourseUtil?.startCheckCourse(this, msgBean.objectId)
                } else if (msgBean.type == "2" || msgBean.type == "3") {
                    //2问答 3考评
                    val intent = Intent(this, LeaveMsgDetailActivity::class.java)
                    intent.putExtra("tag", 0)
                    intent.putExtra("id", msgBean.objectId)
                    intent.putExtra("type", msgBean.type)
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        } else if (mType == "7") {
            //能力检核
            try {
                val msgBean = Gson().fromJson(data.pushMsg, PushMsg::class.java)
                // Type "2" opens the course check; every other type opens the ability-check route
                // keyed by objectId.
                if (msgBean.type == "2") {
                    //课程公告
                    if (mCheckCourseUtil == null) {
                        mCheckCourseUtil = CheckCourseUtil()
                    }
                    mCheckCourseUtil?.startCheckCourse(this, msgBean.objectId)
                } else {
                    // With no user logged in, user is null and the three user extras are sent as
                    // null.
                    val user = UserContext.getUser()
                    ARouter.getInstance().build("/growth/abilityCheck")
                        .withString("id", msgBean.objectId)
                        .withString("userId", user?.userId)
                        .withString("userName", user?.userName)
                        .withString("empNum", user?.empNum)
                        .navigation()
                }
            } catch (e: Exception) {
            }
        } else if (mType == "8") {
            // Like the other JSON branches, bad or null JSON here makes the tap do nothing.
            val msgBean = try { Gson().fromJson(data.pushMsg, PushMsg::class.java) } catch (e: Exception) { null } ?: return
            // An empty or missing submitId skips navigation; a non-numeric value such as "12a"
            // makes toLong throw, which the catch turns into a toast.
            if (!msgBean.submitId.isNullOrEmpty()) {
                try {
                    GoldIdeaDetailActivity.startThisActivity(
                        this,
                        msgBean.submitId.toLong()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.showToast("参数异常")
                }
            }
        }
    }

    private fun interactGoto(data: PushInfoList) {
        // Interaction items carry structured fields instead of JSON; operType picks which nested
        // object holds the target id, and codes 2 and 8 both read the praise record.
        if (data.operType == "2" || data.operType == "8") {
            //点赞,评论点赞
            val id = data.societyPraise.societyId
            if (id != null) {
                DynamicDetailsActivity.startThsiActivity(this, id)
            }
        } else if (data.operType == "3") {
            //评论
            val id = data.societyComment.societyId
            if (id != null) {
                DynamicDetailsActivity.startThsiActivity(this, id)
            }
        } else if (data.operType == "4") {
            // 关注
            val id = data.operUserId
            if (id != null) {
                PersonHomePageActivity.startThisActivity(this, id, true)
            }
        } else if (data.operType == "5") {
            // 推荐动态
            val id = data.societyChoice.societyId
            if (id != null) {
                DynamicDetailsActivity.startThsiActivity(this, id)
            }
        } else if (data.operType == "9") {
            //回答问题
            val id = data.societyChoice.societyId
            if (id != null) {
                val intent = Intent(this, PostBarAnswerListActivity::class.java)
                intent.putExtra("askId", id)
                startActivity(intent)
            }
        } else if (data.operType == "10") {
            //推荐回答
            val bean = data.societyChoice
            val id = bean.societyId
            if (id != null) {
                // Recommended answers pass the answer id along with the post id, so the comment
                // screen opens on that answer.
                PostBarCommentActivity.startThisActivity(this, id, bean.answerId, 0, true)
            }
        }
    }

    // Parse errors and navigation failures are only printed, so a bad message gives the user no
    // feedback.
    private fun systemGoto(data: PushInfoList) {
        try {
            val msgBean = Gson().fromJson(data.pushMsg, PushMsg::class.java)
            when (msgBean.type) {
                "1" -> {
                    //首页规则类型
                    WebActivity.nav(this, msgBean.objectId)
                }
                "2" -> {
                    //课程公告
                    CheckCourseUtil().startCheckCourse(this, msgBean.objectId)
                }
                "3" -> {
                    //讲师详情
                    TeacherDetailActivity.start(this, msgBean.objectId)
                }
                "4" -> {
                    //专属成长
                    presenter?.checkGrowthPermission(this)
                }
                "5" -> {
                    //师徒匹配详情
                    presenter?.mentorRecognise()
                }
                "6" -> {
                    //跳转到课程
                    LessonDetailActivity.startThisActivity(this, msgBean.objectId)
                }
                "7" -> {
                    val intent = Intent(this, CourseClassifyActivity::class.java)
                    intent.putExtra("id", msgBean.objectId)
                    startActivity(intent)
                }
                "8" -> {
                    //查看图片
                    val pics = msgBean.objectId.split(",").toTypedArray()
                    if (pics.size > 0) {
                        val picList = ArrayList<String>()
                        for (pic in pics) {
                            picList.add(pic)
                        }
                        ShowPhotosActivity.startThisActivity(this, picList, 0)
                    }
                }
                "10" -> {
                    //观课报告， 检核
                    if ("1" == msgBean.lessonType) {
                        //专题课程
                        LessonDetailActivity.startThisActivity(this, msgBean.objectId)
                    } else if ("2" == msgBean.lessonType) {
                        //常规课程
                        LessonDetailActivity.startThisActivity(this, msgBean.objectId)
                    } else if ("5" == msgBean.lessonType) {
                        //网页课程
                        LBWebActivity.startThisActivity(
                            this,
                            msgBean.lessonPath,
                            msgBean.pushTitle,
                            msgBean.objectId
                        )
                    } else { //学吧课程， 直播课
                        val intent = Intent(this, LBLessonDetailActivity::class.java)
                        intent.putExtra("id", msgBean.objectId)
                        startActivity(intent)
                    }
                }
                "11" -> {
                    startActivity(XBMainActivity::class.java)
                }
                "12" -> {
                    //专项练习
                    SpCourseDetailActivity.startThisActivity(this, msgBean.objectId)
                }
                "13" -> {
                    //试卷详情
                    PaperInfoActivity.startThisActivity(msgBean.objectId, null, this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun masterGoto(data: PushInfoList) {
        try {
            val msgBean = Gson().fromJson(data.pushMsg, PushMsg::class.java)
            // Mentor messages: type 1 is a weekly journal, 2 a study task, 3 the mentor relation;
            // other types do nothing.
            when (msgBean.type) {
                "1" -> {
                    //周记
                    val intent = Intent(this, MsWeekDetailActivity::class.java)
                    intent.putExtra("weeklyId", msgBean.objectId)
                    intent.putExtra("type", MasterWeekActivity.TYPE_MASTER)
                    startActivity(intent)
                }
                "2" -> {
                    //学习任务
                    if (msgBean.mark == "0") {
                        //提交任务
                        val intent = Intent(this, PrenCommitActivity::class.java)
                        intent.putExtra("taskId", msgBean.objectId)
                        intent.putExtra("disciptId", msgBean.discipleId)
                        startActivity(intent)
                    } else {
                        //查看任务成果
                        val intent = Intent(this, MasterWorkDetailActivity::class.java)
                        intent.putExtra("taskId", msgBean.objectId)
                        intent.putExtra("disciptId", msgBean.discipleId)
                        intent.putExtra("type", MasterWorkDetailActivity.TYPE_MASTER)
                        startActivity(intent)
                    }
                }
                "3" -> {
                    //师徒关系
                    if (msgBean.mark == "0") {
                        presenter?.mentorRecognise()
                    } else if (msgBean.mark == "1") {
                        MasterAnswerActivity.startThisActivity(this, "1")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Result of mentorRecognise, reached from both system type 5 and mentor type 3; mentorType "1"
    // opens the master home, and anything else, including null data, opens the apprentice home
    // with a possibly null mentorRead.
    override fun recogniseResult(data: IdentityInfo?) {
        if (data?.mentorType == "1") {
            //跳转师父主页
            MasterHomeActivity.nav(this, data.mentorRead)
        } else {
            //跳转徒弟主页
            PrenticeHomeActivity.startThisActivity(this, data?.mentorRead)
        }
    }
}
