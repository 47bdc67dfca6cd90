/*
 * Lets the user search courses, select some and push them to a class. Each edit of etSearch runs
 * searche(), which resets paging and asks SearchPresenter for the first page. Scrolling to the end
 * asks for the next page with the same text, and initData replaces or appends adapter data
 * according to which kind of request it answers. Selected course ids collect in courseIdList from
 * single-item callbacks and the select-all row, and the confirm button sends them. A
 * HistoryPopwindow of earlier searches opens under the field while it is empty and closes once a
 * search starts.
 */
package com.garrenex.zcloud.activity.search

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.SearchBean
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.new_.activity.CourseNewActivity
import com.garrenex.zcloud.schoolclass.chattalk.SchTaskCreateActivity
import kotlinx.android.synthetic.main.activity_search_select.*

class SearchSelectActivity :MvpActvity<SearchPresenter>(), View.OnClickListener, SearchContract.View
        ,TextView.OnEditorActionListener, OnLoadMoreListener,HistoryPopwindow.HisCallback, SearchSelectAdapter.SearchCallback{
    //搜索历史
    private var mHisPop:HistoryPopwindow?=null
    // Passed unchanged as the type argument of every search request; "0" when the launching intent
    // has no type extra.
    private var mType="0"
    //搜索关键字
    private var mSearchTxt:String?=null
    //空状态占位图
    private var mEmptyDrawable: Drawable?=null
    //空状态文字
    private var mEmptyString:String?=null
    // Paging state shared by searche, hisCallback and onLoadMore, which call refresh() or
    // loadMore() before reading getStartNum(); initData and refreshComplete later ask isRefresh().
    private val mRefreshManager=RefreshManager()
    private var mAdapter:SearchSelectAdapter?=null
    private var mIsFirstShowPop=true
    companion object{
        fun startThisActivity(context: Context, type:String?,classId: String?){
            var intent=Intent(context,SearchSelectActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("classId",classId)
            context.startActivity(intent)
        }
    }
    override fun createPresenter() = SearchPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_select)
        mType=intent.getStringExtra("type")?:"0"
        mClassId=intent.getStringExtra("classId")
        mHisPop= HistoryPopwindow(this,0,this)
        rvSearch.layoutManager= LinearLayoutManager(this)
        mAdapter= SearchSelectAdapter(this).also { it.setSearchListener(this)}
        rvSearch.adapter=mAdapter
        rvSearch.addOnScrollListener(RecyclerScorller())
        etSearch.filters= arrayOf<InputFilter>(EmojiFilter())
        rtv_right.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        ll_all_select.setOnClickListener(this)
        tv_all_select.setOnClickListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        etSearch.setOnClickListener {
            if (etSearch.text == null || etSearch.text.isEmpty()) {
                showPop()
            }
        }
        // Every text change starts a new search, so results follow typing without the search key.
        etSearch.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                searche()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Pull-to-refresh is off; a new first page comes only from a text change or a history
        // pick.
        srl_search.setEnableRefresh(false)
        srl_search.setOnLoadMoreListener(this)
        iv_search_top.setOnClickListener {
            rvSearch.scrollToPosition(0)
        }
        mHisPop?.refreshData()
    }

    // Shows the back-to-top button once the list has scrolled down past the touch slop, and hides
    // it after a similar upward scroll.
    inner class RecyclerScorller:RecyclerView.OnScrollListener(){
        private var distance=0
        /**
         * True while iv_search_top is hidden; it decides which scroll direction is summed.
         */
        private var visible=true
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Thresholds are checked before dy is added, so a crossing acts one callback later:
            // with a slop of 8 and dy of 5, distance is 5 after the first callback and 10 after
            // the second, and the third sees 10 > 8, shows the button and resets distance without
            // adding its own dy.
            if (distance<-ViewConfiguration.getTouchSlop()&&!visible){
                iv_search_top.visibility=View.GONE
                distance=0
                visible=true
            }else if (distance>ViewConfiguration.getTouchSlop()&&visible){
                iv_search_top.visibility=View.VISIBLE
                distance=0
                visible=false
            }
            // Only movement toward the opposite state is summed; scrolling the other way leaves
            // distance unchanged.
            if (dy>0&&visible||dy<0&&!visible){
                distance+=dy
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flag limits this to the first focus change, so coming back to the window later does
        // not reopen the history popup.
        if (mIsFirstShowPop){
            mIsFirstShowPop=false
            showPop()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(actionId){
            EditorInfo.IME_ACTION_SEARCH->{
                // The text watcher has already searched this text; the search key also passes it
                // to the history popup through refreshData.
                searche()
                mHisPop?.refreshData(mSearchTxt)
                return true
            }
        }
        return false
    }

    fun searche(){
        var text=etSearch.text.toString()
        mSearchTxt=text
        // Empty text sends no request: the empty state replaces the results and the history list
        // is shown.
        if (TextUtils.isEmpty(text)){
            showEmptyStatus()
            showPop()
            return
        }
        dismissWindow()
        mAdapter?.setSearchText(text)
        mRefreshManager.refresh()
        // Re-enables load-more in case a previous search's last page turned it off through
        // loadMoreComplete.
        srl_search.setEnableLoadMore(true)
        getPresenter()?.startSearch(mType,text,mRefreshManager.getStartNum())
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // Continues with mSearchTxt, the text of the last search, rather than reading the field
        // again.
        getPresenter()?.startSearch(mType,mSearchTxt,mRefreshManager.getStartNum())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->finish()
            R.id.rtv_right->{
                //确定
                if (courseIdList.size>0){

                    // Disabled against repeat taps; pushSuccess closes the screen, and only a
                    // failed push re-enables it.
                    rtv_right.isEnabled=false
                    getPresenter()?.pushCourse(mClassId!!,courseIdList,rtv_right)
                }else{
                    ToastUtil.showCustomToast("请先选择发布的课程")
                }
            }
            R.id.ll_all_select,R.id.tv_all_select->{
                // Clearing first means select-all never adds duplicate ids and deselect-all leaves
                // the list empty; only items already loaded in the adapter are affected.
                courseIdList.clear()
                //全选
                if (tv_all_select.isSelected==false){
                    tv_all_select.isSelected=true
                    var datas=mAdapter?.getDatas()
                    datas?.forEach{
                        it.setIsSelect(true)
                        courseIdList.add(it.getId())
                    }
                }else{
                    tv_all_select.isSelected=false
                    var datas=mAdapter?.getDatas()
                    datas?.forEach{
                        it.setIsSelect(false)
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /*
    * 搜索历史点击回调
    * */
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt=hisContent
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        mAdapter?.setSearchText(mSearchTxt)
        mAdapter?.setSearchListener(this)
        // Same first-page reset as searche(), including re-enabling load-more.
        mRefreshManager.refresh()
        srl_search.setEnableLoadMore(true)
        getPresenter()?.startSearch(mType,hisContent,mRefreshManager.getStartNum())
    }
    private fun dismissWindow(){
        if (mHisPop!!.isShowing){
            mHisPop!!.dismiss()
        }
    }
    private var courseIdList=mutableListOf<String>()   //选中的课程id集合
    private var mClassId:String?=null
    override fun initData(data: SearchBean?) {
        // Every incoming course starts unselected, whether it replaces or extends the list.
        data?.getCourseList()?.getList()?.forEach { it.setIsSelect(false) }
        // A first-page reply replaces the list and drops all selections; a later-page reply
        // appends and only unchecks select-all, keeping the ids picked so far.
        if (mRefreshManager.isRefresh()){
            //开启区域选择
            if (data==null){
                ll_all_select.visibility=View.GONE
            }else{
                ll_all_select.visibility=View.VISIBLE
            }
            courseIdList.clear()
            tv_all_select.isSelected=false
            mAdapter?.refreshData(data?.getCourseList()?.getList())
        }else if (data!=null){
            tv_all_select.isSelected=false
            mAdapter?.loadMoreData(data.getCourseList()?.getList())
        }
        // Decided on the adapter's total count, so an empty later page keeps the earlier results
        // visible.
        if (mAdapter?.getItemCount()==0){
            showEmptyStatus()
        }else{
            progressLayout.showContent()
        }
    }

    override fun onSearchThisCourse(course: Course) {
        mHisPop?.refreshData(mSearchTxt)
    }

    override fun pushSuccess() {
        ToastUtil.showCustomToast("发布成功")
        // Closes the course screen and the task-creation screen tracked in StackActivitys along
        // with this one.
        StackActivitys.getInstance().finishActivity(CourseNewActivity::class.java)
        StackActivitys.getInstance().finishActivity(SchTaskCreateActivity::class.java)
        finish()
    }
    /*
    * 搜索完成显示空状态
    * */
    private fun showEmptyStatus(){
        ll_all_select.visibility=View.GONE
        tv_all_select.isSelected=false
        if (mEmptyDrawable==null){
            mEmptyDrawable=ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee,null)
        }
        if (mEmptyString==null){
            mEmptyString=resources.getString(R.string.empty_search)
        }
        progressLayout.showEmpty(mEmptyDrawable,mEmptyString)

    }

    override fun refreshComplete() {
        // SearchPresenter calls this for every reply, success or failure, before its stale-reply
        // check; it finishes the indicator that matches the request kind.
        if (mRefreshManager.isRefresh()){
            srl_search.finishRefresh()
        }else{
            srl_search.finishLoadMore()
        }
    }
    override fun loadMoreComplete() {
        // Stays off until the next searche() or hisCallback() turns it back on.
        srl_search.setEnableLoadMore(false)
    }

    /*
    * 搜索课程选择回调
    * */
    override fun chooseCourse(position: Int) {
        var course=mAdapter?.getDatas()?.get(position)
        course?.let{
            // getIsSelect() is taken as the new state: false removes the id and unchecks
            // select-all, true adds the id.
            if (course.getIsSelect()==false){
                courseIdList.remove(course.getId())
                tv_all_select.isSelected=false
            }else{
                courseIdList.add(course.getId())
            }
        }
    }

    /*
    * 显示历史纪录
    * */
    private fun showPop() {
        // An exception while showing the popup is printed and ignored instead of crashing the
        // screen.
        try {
            if (!mHisPop!!.isShowing) {
                mHisPop!!.showAsDropDown(etSearch)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // The popup is dismissed before the activity is destroyed so its window is not left
            // attached.
            if (mHisPop!!.isShowing) {
                mHisPop!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
