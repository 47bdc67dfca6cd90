/*
 * Lists courses under the intent's "id", lets the user pick some and publishes the picked ids to
 * the class named by "classId". Paging goes through mRefreshManager. Its mode decides whether a
 * returned page replaces or extends the adapter's list, and which indicator refreshComplete ends.
 * The sort buttons change mType and call autoRefresh, which reloads through onRefresh. Selection
 * is held in two places that are kept in step by hand: each Course's isSelect flag and
 * courseIdList, which the publish button sends.
 */
package com.garrenex.zcloud.activity.study.course.select

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.new_.activity.CourseNewActivity
import com.garrenex.zcloud.schoolclass.chattalk.SchTaskCreateActivity
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import kotlinx.android.synthetic.main.activity_course_select.*

class CourseSelectActivity : MvpActvity<CourseSelectPresenter>(), CourseSelectContract.View,
    OnRefreshListener,CourseSelectAdapter.CourseSelectCallback,OnLoadMoreListener, View.OnClickListener {
    private var mAdapter: CourseSelectAdapter? = null
    private var shareDialog: ShareClassDialog? = null
    private var mId: String? = null
    private var mTitle: String? = null
    private var mPage = "1"
    // Sort code sent with every list request: the first button toggles it between "1" and "2", and
    // the second button sets it to "3".
    private var mType = "1"
    private var mClassId : String ?=null
    override fun createPresenter(): CourseSelectPresenter = CourseSelectPresenter()

    private val mRefreshManager = RefreshManager()
    private var index: Int? = null
    // Ids of the chosen courses, filled by chooseCourse and by select-all; publishing sends only
    // this list.
    private var courseIdList: MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_select)
        mId = intent.getStringExtra("id")
        mTitle = intent.getStringExtra("title")
        mClassId = intent.getStringExtra("classId")
        this.iv_back.setOnClickListener(this)
        this.ll_all_select.setOnClickListener(this)
        this.tv_all_select.setOnClickListener(this)
        this.rtv_right.setOnClickListener(this)
        srl_special.setOnRefreshListener(this)
        srl_special.setOnLoadMoreListener(this)
        rv_special.layoutManager = LinearLayoutManager(this)
        mAdapter = CourseSelectAdapter(this)
        mAdapter?.setCourseSelectListener(this)
        rv_special.adapter = mAdapter
        initCheckBtn()
        // The first load passes true as its last flag, as the error-page retry does, while pull
        // and load-more pass false.
        presenter?.getCourseList(mId, mType, mRefreshManager.startNum,true)
    }
    private fun initCheckBtn() {
        rb_tea_lec_type1.tag = "1"
        rb_tea_lec_type1.isSelected = true
        // Bounds are set by hand because setCompoundDrawables draws each drawable at the bounds it
        // already has.
        var drawable =
            resources.getDrawable(R.mipmap.icon_time_black_up_down)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        var drawable1 =
            resources.getDrawable(R.mipmap.icon_time_white_up)
        drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
        var drawable2 =
            resources.getDrawable(R.mipmap.icon_time_white_down)
        drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
        rb_tea_lec_type1.setOnClickListener {
            rb_tea_lec_type1.isSelected = true
            rb_tea_lec_type2.isSelected = false
            // When coming back from the second button, the tag is read but not flipped, so the
            // earlier order returns. Example: a tap with tag "1" gives mType "2" and tag "2"; the
            // second button then sets "3"; tapping here again reads tag "2" and restores mType
            // "2".
            if (mType == "3") {
                if (rb_tea_lec_type1.tag == "1") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, drawable2, null)
                    mType = "1"
                } else if (rb_tea_lec_type1.tag == "2") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, drawable1, null)
                    mType = "2"
                }
            } else {
                if (rb_tea_lec_type1.tag == "1") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, drawable1, null)
                    mType = "2"
                    rb_tea_lec_type1.tag = "2"
                } else if (rb_tea_lec_type1.tag == "2") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, drawable2, null)
                    mType = "1"
                    rb_tea_lec_type1.tag = "1"
                }
            }
            // autoRefresh fires onRefresh through the listener set in onCreate, so the list
            // reloads with the new mType.
            srl_special.autoRefresh()
        }
        rb_tea_lec_type2.setOnClickListener {
            // Tapping the second button while it is already selected does nothing, so the list is
            // not reloaded.
            if (!it.isSelected) {
                rb_tea_lec_type1.isSelected = false
                rb_tea_lec_type2.isSelected = true
                mType = "3"
                rb_tea_lec_type1.setCompoundDrawables(null, null, drawable, null)
                srl_special.autoRefresh()
            }
        }
    }
    override fun initData(title: String?, data: List<Course>?) {
        // Each incoming course starts unchosen, on load more as well, so new items count as
        // selected only once tapped.
        data?.forEach {
            it.isSelect = false
        }

        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }

        // The empty check uses the adapter total after merging, so an empty load-more page leaves
        // the existing list shown.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_special, R.mipmap.icon_empty_bee, "暂无课程")
        }
        else {
            pl_special.showContent()
        }

    }

    override fun pushSuccess() {
        ToastUtil.showCustomToast("发布成功")
        StackActivitys.getInstance().finishActivity(CourseNewActivity::class.java)
        StackActivitys.getInstance().finishActivity(SchTaskCreateActivity::class.java)
        finish()
    }

    override fun showLoading(msg: String?) {
        pl_special?.showLoading()
    }

    override fun hideLoading() {
        pl_special?.showContent()
    }

    override fun showErrorPage(errorMsg: String?) {
        val icon = resources.getDrawable(R.mipmap.icon_empty_bee)
        // Retry resets paging and reloads from the start with the flag set to true, as the first
        // load does.
        pl_special?.showError(icon, errorMsg ?: "网络错误", "点击重试") {
            mRefreshManager.refresh()
            presenter?.getCourseList(mId,mType,mRefreshManager.startNum,true)
        }
    }

    // Only the indicator for the current mode is ended, because refresh and load more are finished
    // by separate calls.
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh) {
            srl_special.finishRefresh()
        } else {
            srl_special.finishLoadMore()
        }
    }

    // A pull to refresh resets paging to the first page and asks again, so the result replaces
    // the list; the pull indicator stands for the loading page.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getCourseList(mId,mType,mRefreshManager.startNum,false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // loadMore() has to run before startNum is read, so the request asks for the advanced
        // page.
        mRefreshManager.loadMore()
        presenter?.getCourseList(mId,mType,mRefreshManager.startNum,false)
    }

    override fun chooseCourse(position: Int) {
        val data = mAdapter?.datas?.get(position)
        data?.let {
            // Reads the flag the course holds when the callback arrives. If it is false, the id is
            // dropped and the select-all mark is cleared, since not every course is chosen any
            // more. Otherwise the id is added.
            if(data.isSelect==false){
                courseIdList.remove(data.id)
                tv_all_select.isSelected = false
            }else{
                courseIdList.add(data.id)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            iv_back.id -> {
                finish()
            }
            tv_all_select.id,ll_all_select.id->{
                // The id list is rebuilt from nothing: select-all adds the id of every loaded
                // course, so three loaded courses give three ids, while deselect leaves the list
                // empty.
                courseIdList.clear()
                //全选与取消
                if(!tv_all_select.isSelected){
                    tv_all_select.isSelected = true
                    mAdapter?.datas?.forEach {
                        it.isSelect = true
                        courseIdList.add(it.id)
                    }
                }else{
                    tv_all_select.isSelected = false
                    mAdapter?.datas?.forEach {
                        it.isSelect = false
                    }
                }
                // The flags were changed in place on the adapter's data, so a full rebind is
                // needed to show them.
                mAdapter?.notifyDataSetChanged()
            }
            rtv_right.id->{
                if (courseIdList.isNotEmpty()) {
                    if (courseIdList.size > 0) {
                        // The button is disabled before the request, so further taps do nothing
                        // while it is off; it is passed to pushCourse with the class id and the
                        // chosen ids.
                        rtv_right.isEnabled = false
                        presenter?.pushCourse(mClassId!!, courseIdList, rtv_right)
                    } else {
                        ToastUtil.showCustomToast("请先选择发布的课程")
                    }
                } else {
                    ToastUtil.showCustomToast("请先选择发布的课程")
                }
            }
        }
    }
}
