/*
 * Shows a mentor's prentice list or one of the application lists in a pull-to-refresh
 * RecyclerView, with the list kind taken from the "mark" intent extra. The activity asks
 * MasterAnswerPresenter for pages, and the presenter answers through initData, initClassData,
 * showLoadingPage, showErrorPage and refreshComplete. RefreshManager keeps whether the pending
 * request is a refresh or a load-more, along with its start number. Only the prentice list offers
 * a class filter: the chosen batch in mCategoryBatch goes with every page request, and class names
 * are fetched on first use and kept in mClass.
 */
package com.zy.mentor.master.answer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.MsPrenticesAdapter
import com.zy.mentor.bean.Prentice
import kotlinx.android.synthetic.main.men_activity_master_answer.*

/**
 * 描述：导师徒弟列表 比如：徒弟列表，出师申请列表，解除申请列表
 */
class PrenticesListActivity : MvpActvity<MasterAnswerPresenter>(), MasterAnswerContract.View {
    private var mAdapter: MsPrenticesAdapter?=null
    // Null means no class filter; it is set only by the picker callback in chooseClass.
    private var mCategoryBatch: String? = null
    private var mOptionPicker: OptionsPickerView<String>?=null

    private val mRefreshManager = RefreshManager()
    // Holds the class names with "全部班级" at index 0 once loaded. If the list is empty, chooseClass
    // fetches the classes instead of showing the picker.
    private val mClass = mutableListOf<String>()
    //列表类型，取值见 TYPE_*
    private var mMark = "2"

    companion object {
        val TYPE_PRENTICE_LIST = "2"   //徒弟列表
        val TYPE_APPLY_OUT = "3" //申请出师
        val TYPE_APPLY_RELIEVE = "4"  //申请解除
        val TYPE_APPLY_OUT_PRE = "6"  //出师申请列表

        /**
         * Any mark string is passed through unchecked; onCreate sets a title only for the TYPE_*
         * values it tests.
         */
        fun startThisActivity(context: Context, mark: String) {
            (Intent(context, PrenticesListActivity::class.java)).run {
                putExtra("mark", mark)
                context.startActivity(this)
            }
        }
    }

    override fun createPresenter(): MasterAnswerPresenter {
        return MasterAnswerPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_answer)

        // A missing extra falls back to the prentice list.
        mMark = intent.getStringExtra("mark") ?: TYPE_PRENTICE_LIST
        iv_grade_back.setOnClickListener { finish() }

        // Only the prentice list gets the class filter button.
        if (mMark.equals(TYPE_PRENTICE_LIST)) {
            tv_ms_answer_list.text = "徒弟列表"
            tv_grade_commit.setBackgroundResource(R.drawable.men_class_all)
            tv_grade_commit.setOnClickListener { chooseClass() }
        }
        if (mMark.equals(TYPE_APPLY_OUT)||mMark.equals(TYPE_APPLY_OUT_PRE)) tv_ms_answer_list.text = "出师申请列表"
        if (mMark.equals(TYPE_APPLY_RELIEVE)) tv_ms_answer_list.text = "解除申请列表"

        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1, iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2, iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3, iv_bg3)


        rv_ms_answer.layoutManager = LinearLayoutManager(this)
        mAdapter = MsPrenticesAdapter(this, mMark)
        rv_ms_answer.adapter = mAdapter

        pull_master_answer.setPtrHandler(handler)
        // The first load and the error retry pass true, while pull gestures pass false.
        presenter?.getAnswerList(mMark, mCategoryBatch, mRefreshManager.startNum, true)

        //监听学习卡提交成功
        LiveEventBus.get()
            .with("master_learncard_commit_suc", Any::class.java)
            .observe(this, Observer {
                // autoRefresh runs the handler's onRefreshBegin, so the list reloads from the
                // first page with the current filter.
                pull_master_answer.autoRefresh()
            })
    }

    override fun initData(data: List<Prentice>?) {

        // A refresh replaces the adapter data, and a load-more appends to it.
        when (mRefreshManager.isRefresh()) {
            true -> mAdapter?.refreshData(data)
            false -> mAdapter?.loadMoreData(data)
        }
        // The empty page is shown whenever the adapter ends with no items, for example after a
        // refresh returns an empty list.
        if (mAdapter!=null&&mAdapter!!.itemCount == 0) {
            showEmptyStatus(pl_ms_answer, R.mipmap.icon_empty_bee, "暂无请求数据")
        } else {
            pl_ms_answer.showContent()
        }
    }

    override fun initClassData(data: List<String>) {
        if (data.isNotEmpty()) {
            // The entry "全部班级" goes first so that picking index 0 clears the filter. This runs
            // only after chooseClass found mClass empty and had already built the picker.
            mClass.add("全部班级")
            mClass.addAll(data)
            mOptionPicker?.setPicker(mClass)
            mOptionPicker?.show()
        } else {
            ToastUtil.showToast("暂无班级信息")
        }
    }

    //选择班级
    private fun chooseClass() {
        if (mOptionPicker == null) {
            mOptionPicker = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                if (options1 in 0 until mClass.size) {
                    mCategoryBatch = mClass[options1]
                    if (mCategoryBatch == "全部班级") {
                        mCategoryBatch = null
                        tv_grade_commit.text = null
                        tv_grade_commit.setBackgroundResource(R.drawable.men_class_all)
                    } else {
                        tv_grade_commit.text = getMonthsName()
                        tv_grade_commit.setBackgroundResource(R.drawable.men_class_part)
                    }
                    pull_master_answer.autoRefresh()
                }
            }
                .setLayoutRes(R.layout.men_option_picker) {
                    val mTvFinish = it?.findViewById(R.id.tv_finish) as TextView?
                    (it?.findViewById(R.id.tv_cancel) as TextView?)?.text = "请选择班级"
                    mTvFinish?.setOnClickListener {
                        // returnData fires the selection callback above with the current choice.
                        mOptionPicker?.returnData()
                        mOptionPicker?.dismiss()
                    }
                }
                .build()
        }
        if (mClass.isEmpty()) {
            presenter?.getClassList()
        } else {
            mOptionPicker?.show()
        }
    }

    //获取月份的名字
    private fun getMonthsName(): String? = when {
        mCategoryBatch == null -> null
        // Returns the last two characters: "xyz07" gives "07", while a one-character name is
        // returned whole.
        mCategoryBatch!!.length < 2 -> mCategoryBatch
        else -> mCategoryBatch?.substring(mCategoryBatch!!.length - 2, mCategoryBatch!!.length)
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // The manager is reset to a refresh before startNum is read, so the request starts
            // from the first page.
            mRefreshManager.refresh()
            presenter?.getAnswerList(mMark, mCategoryBatch, mRefreshManager.startNum,false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getAnswerList(mMark, mCategoryBatch, mRefreshManager.startNum,false)
        }
    }

    override fun showLoadingPage() {
        pl_ms_answer.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The error page with a retry button replaces the list only when nothing is shown.
        // Otherwise the loaded items stay and a toast is shown.
        if (mAdapter!=null&&mAdapter!!.itemCount == 0) {
            showErrorStatus(pl_ms_answer, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试!", View.OnClickListener {
                presenter?.getAnswerList(mMark, mCategoryBatch, mRefreshManager.startNum,true)
            })
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        // Ends the pull-to-refresh animation for both refresh and load-more.
        pull_master_answer.refreshComplete()
    }
}
