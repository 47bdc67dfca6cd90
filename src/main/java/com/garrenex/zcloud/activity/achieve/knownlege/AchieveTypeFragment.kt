/*
 * Shows the user's achievement list with a horizontal row of top-level types, a drop-down of
 * sub-types and a toggle between two sort orders, with pull-to-refresh and paging. Every filter or
 * sort change stores the selected ids and order in fields, sets refresh mode on mRefreshManager
 * and asks the presenter for offset 0. The presenter answers through initData and refreshComplete,
 * and both check that same refresh flag to decide whether to replace or append rows and which
 * indicator to stop. Sub-type lists are cached per top-level id, so the popup only triggers a
 * request when a type has no cached list.
 */
package com.garrenex.zcloud.activity.achieve.knownlege

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.AchievementAdapter
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.MyAchieveInfo
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.popwindow.CourseTypesPop
import com.garrenex.zcloud.view.SwipeItemLayout
import kotlinx.android.synthetic.main.fragment_achieve_type.*

class AchieveTypeFragment : MvpFragment<AchieveTypePresenter>(), AchieveTypeContract.View, AchievementAdapter.AchieveDeleteCallback,OnRefreshListener,OnLoadMoreListener,AchieveTypeAdapter.AchieveTypeCallback,
    View.OnClickListener,CourseTypesPop.RequestTypesCallback {

    // Last top-level type the user picked; compared in chooseThisType so that picking the same
    // type again sends no request.
    private var mAchieveType : CourseType ?= null
    // Top-level and sub-type ids sent with every achievement request; null means no filter was
    // chosen at that level.
    private var mType1: String?=null
    private var mType2 : String ?= null
    // Sort order sent to the presenter, switched between "1" and "2" by the sort button.
    private var mOrderType : String ="1"
    // Sub-type lists keyed by top-level id, created lazily on the first initSubTitle.
    private var mSubTitleMap : MutableMap<String,List<com.garrenex.zcloud.bean.CourseType>> ?= null
    private var mAdapter : AchievementAdapter ?= null
    private var mTypeAdapter : AchieveTypeAdapter ?= null

    // Created on the first popup open and reused after that.
    private var mTypePop : CourseTypesPop ?= null
    private var mThemeColor : Int ?= null
    // Arrow icons, loaded once with their bounds already set and then reused on every sort toggle.
    private var mWhitedown : Drawable ?= null
    private var mWhiteUp: Drawable ?= null

    // Tracks whether the pending request is a refresh or a load-more, so the answer can be routed
    // correctly.
    private  val mRefreshManager  = RefreshManager()


    override fun createPresenter(): AchieveTypePresenter = AchieveTypePresenter()


    override fun getLayoutId(): Int= R.layout.fragment_achieve_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rv_achieve_course_type.layoutManager = LinearLayoutManager(context)
        // context!! requires the fragment to be attached, which holds inside onViewCreated.
        mAdapter = AchievementAdapter(context!!).also { it.setAchieveListener(this) }
        rv_achieve_course_type.adapter = mAdapter
        rv_achieve_course_type.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))

        rv_achieve_type.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mTypeAdapter = AchieveTypeAdapter(context!!).also { it.setAchieveListener(this) }
        rv_achieve_type.adapter = mTypeAdapter

        pull_achieve_type.setOnRefreshListener(this)
        pull_achieve_type.setOnLoadMoreListener(this)

        rtv_achieve_sub.setOnClickListener(this)
        rtv_achieve_desc.setOnClickListener(this)


        // Three requests start together: the type row, the first page with offset 0, and the exam
        // summary.
        presenter?.getAchieveType()
        presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, true)
        presenter?.getMyExamBriefInfo()
    }


    // Puts a preselected entry in front of the server types, so the row has a highlighted entry
    // even when types is null.
    override fun initAchieveType(types: List<CourseType>?) {
        val achieveTypes = ArrayList<CourseType>().apply {
            this.add(CourseType().apply {
                this.selected = true
                this.typeName = "全部"
            })
            types?.let { this.addAll(it) }
        }
        mTypeAdapter?.refreshData(achieveTypes)
    }

    // Replaces the list on a refresh and appends on a load-more, then switches the page layout to
    // the empty view or the content.
    override fun initData(data: List<Achievement>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_achieve_type, R.mipmap.icon_empty_bee, "暂无成绩")
        } else {
            pl_achieve_type?.showContent()
        }
    }

    // Sends the list to the popup if it exists and caches it under type1, so reopening the popup
    // for the same type sends no request.
    override fun initSubTitle(type1: String, types: List<com.garrenex.zcloud.bean.CourseType>) {
        mTypePop?.initTypesData(types)
        if (mSubTitleMap == null) {
            mSubTitleMap = linkedMapOf<String,List<com.garrenex.zcloud.bean.CourseType>>()
        }
        mSubTitleMap?.put(type1,types)
    }

    override fun initMyExamBriefInfo(brief: MyAchieveInfo?) {
        brief?.let {
            tv_exam_total.text = formatExamSum("累计参与考试门数:",it.examNum)
            tv_exam_qualify.text = formatExamSum("考试合格门数:",it.examPassNum)
            tv_exam_checks.text = formatExamSum("共计考核次数:",it.examCount)
        }
    }

    // Colours from the end of the prefix to the end of the text; for example a 10-character prefix
    // and sum 3 gives "prefix 3", and characters 10–12 (the space and "3") are coloured.
    private fun formatExamSum(preString: String, sum: Int): CharSequence {
        var examSum = "$preString $sum"
        var result : SpannableString = SpannableString(examSum)
        result.setSpan(ForegroundColorSpan(Color.parseColor("#e60026")),preString.length,result.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    override fun showTypesError(errorMsg: String) {
        mTypePop?.showErrorStatus(errorMsg)
    }

    // Does nothing until a top-level type has been chosen. Otherwise it shows the popup below the
    // sub-type button and fills it from the cache or, on a cache miss, asks the presenter, whose
    // answer comes back through initSubTitle.
    private fun showTypePop() {
        mType1?.let {
            if (mTypePop == null) {
                mTypePop = CourseTypesPop(context!!).also { it.setRequestListener(this) }
            }
            // The isShowing check keeps an open popup from being shown again.
            if (!mTypePop!!.isShowing) {
                mTypePop?.showAsDropDown(rtv_achieve_sub)
            }
            val typeList = mSubTitleMap?.get(mType1!!)
            if (typeList.isNullOrEmpty()) {
                presenter?.getCourseSubTitle(mType1)
            } else {
                mTypePop?.initTypesData(typeList)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.rtv_achieve_sub -> showTypePop()
            R.id.rtv_achieve_desc -> {

                // Gives the sort button the filled theme colour and white text the first time it
                // is tapped, and only restyles it when its colour differs.
                val statusBgColor = rtv_achieve_desc.getStatusBgColor()
                if (mThemeColor == null) {
                    mThemeColor = Color.parseColor("#e60026")
                }
                if (mThemeColor == null || statusBgColor != mThemeColor) {
                    rtv_achieve_desc.setFullStatus(mThemeColor!!)
                }
                rtv_achieve_desc.setTextColor(Color.WHITE)

                // Each tap flips the order between "1" and "2" and shows the matching arrow.
                if (mOrderType =="1") {
                    mOrderType = "2"
                    if (mWhiteUp == null) {
                        mWhiteUp = ResourcesCompat.getDrawable(resources,R.mipmap.icon_time_white_up,null)?.let { drawable ->
                            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                            drawable
                        }
                    }
                    rtv_achieve_desc.setCompoundDrawables(null, null, mWhiteUp, null);
                } else {
                    mOrderType="1"
                    if (mWhitedown == null) {
                        mWhitedown = ResourcesCompat.getDrawable(resources,R.mipmap.icon_time_white_down,null)?.let { drawable ->
                            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                            drawable
                        }
                    }
                    rtv_achieve_desc.setCompoundDrawables(null, null, mWhitedown, null);
                }
                // The sort toggle sets refresh mode so initData swaps in the re-sorted first page
                // and refreshComplete stops the refresh indicator.
                mRefreshManager.refresh()
                presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, false)
            }
        }
    }

    // Picking a sub-type keeps the current top-level type and reloads from offset 0 in refresh
    // mode.
    override fun chooseTypes(group: com.garrenex.zcloud.bean.CourseType,position: Int) {
        mType2 = group.id
        mRefreshManager.refresh()
        presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, false)
    }

    // Retry from the popup's error state, for the current top-level type.
    override fun reloadTypes() {
        presenter?.getCourseSubTitle(mType1)
    }

    // Switching the top-level type clears the sub-type id, then restores the last cached sub-type
    // marked isSelect for the new type, if any, before reloading from offset 0.
    override fun chooseThisType(type: CourseType) {
        if (mAchieveType != type) {
            mAchieveType = type
            mType1 = mAchieveType!!.id
            mType2=null
            val typeList = mSubTitleMap?.get(mType1)
            typeList?.forEach {
                if (it.isSelect) {
                    mType2 = it.id
                }
            }
            mRefreshManager.refresh()
            presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, true)
        }
    }

    override fun showLoadingPage() {
        pl_achieve_type?.showLoading()
    }

    // Blocking errors show a retry page that repeats the current query from offset 0; other errors
    // only show a toast.
    override fun showErrorPage(errorMsg: String, isErrorPage: Boolean) {
        if (isErrorPage) {
            showErrorStatus(pl_achieve_type,R.mipmap.img_bad_net,errorMsg,"点击重试!",View.OnClickListener {
                presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, true)
            })
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    // Removes the row and updates the empty or content state before asking the presenter to delete
    // by paperId, so the row disappears without waiting for the server.
    override fun deleteAchievement(data: Achievement) {
        mAdapter?.datas?.remove(data)
        mAdapter?.notifyDataSetChanged()
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_achieve_type, R.mipmap.icon_empty_bee, "暂无成绩")
        } else {
            pl_achieve_type?.showContent()
        }
        presenter?.deleteAchievement(data.paperId)
    }



    // Relies on the mode set before the request was sent: refresh mode stops the refresh header,
    // and load-more mode stops the footer.
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh) {
            pull_achieve_type?.finishRefresh()
        } else {
            pull_achieve_type?.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the number of rows already loaded; for example, 20 rows loaded means the
        // next request passes 20, and a null adapter passes 0.
        presenter?.getMyAchievement(mType1, mType2, mOrderType, mAdapter?.datas?.size?:0, false)
    }


}
