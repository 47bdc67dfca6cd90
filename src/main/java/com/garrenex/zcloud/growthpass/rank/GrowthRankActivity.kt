/*
 * Ranking screen for one business id, opened through startThisActivity with intent extras.
 * onCreate reads the extras and closes the screen when the business id is empty. It then fills the
 * header and up to three course-type labels and asks the presenter for the ranking in the scope
 * held by mIsDept. The presenter calls back initRankListData, which refills mDatas, looks for the
 * current user's entry and shows either the own-rank row or the tip. Tab clicks switch the scope
 * and fetch the list again. The screen also closes when a "growth_choose_suc" event arrives.
 */
package com.garrenex.zcloud.growthpass.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrowthRankAdapter
import com.garrenex.zcloud.bean.growthpass.GrowthCourseTypeList
import com.garrenex.zcloud.bean.growthpass.GrowthRankInfo
import kotlinx.android.synthetic.main.activity_growth_rank.*
import java.text.SimpleDateFormat

/**
 * 排行
 */
class GrowthRankActivity: MvpActvity<GrowthRankPresenter>(), GrowthRankContract.View, View.OnClickListener {
    private var mBusinessId: String? = null
    private var mBusinessTitle: String? = null
    private var mGrowTitle: String? = null
    /**
     * Scope sent to the presenter: "2" matches the country tab, which is the starting tab, and "1"
     * matches the department tab.
     */
    private var mIsDept: String = "2"
    private var mAdapter: GrowthRankAdapter? = null
    /**
     * A single list that is cleared and refilled on each load and always handed to the adapter.
     */
    private var mDatas: MutableList<GrowthRankInfo>? = null
    /**
     * Holds the current user's entry from the latest load, or null when the user is not in the
     * list.
     */
    private var myRankInfo: GrowthRankInfo? = null
    private var mCourseList: ArrayList<GrowthCourseTypeList>? = null
    companion object{
        /**
         * The extra keys must match the ones read in onCreate. courseType travels as a Parcelable
         * list.
         */
        fun startThisActivity(context: Context, businessId: String?, businessTitle: String?,growTitle: String?,courseType:ArrayList<GrowthCourseTypeList>?) {
            val intent = Intent(context, GrowthRankActivity::class.java)
            intent.putExtra("businessId", businessId)
            intent.putExtra("businessTitle", businessTitle)
            intent.putExtra("growTitle", growTitle)
            intent.putParcelableArrayListExtra("courseType", courseType)
            context.startActivity(intent)
        }
    }
    override fun createPresenter(): GrowthRankPresenter? = GrowthRankPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_rank)
        mBusinessId = intent.getStringExtra("businessId")
        mBusinessTitle = intent.getStringExtra("businessTitle")
        mGrowTitle = intent.getStringExtra("growTitle")
        mCourseList = intent.getParcelableArrayListExtra("courseType")
        // This early return is what lets the later mBusinessId!! calls assume a non-null id.
        if (TextUtils.isEmpty(mBusinessId)){
            finish()
            return
        }
        // If the business title is null, both header views keep their layout text. Otherwise the
        // description falls back to the business title when growTitle is null.
        if (mBusinessTitle!=null){
            tv_growth_rank_title.text = mBusinessTitle
            if (mGrowTitle!=null){
                tv_growth_desc.text = mGrowTitle
            }else{
                tv_growth_desc.text = mBusinessTitle
            }

        }

        // All three labels start hidden, and only indexes 0 to 2 are shown. For example, two
        // course types show num1 and num2, and a fourth entry is ignored. Each label reads
        // typeName, a space, then courseCount, such as "Video 5".
        tv_rank_num1.visibility = View.GONE
        tv_rank_num2.visibility = View.GONE
        tv_rank_num3.visibility = View.GONE
        mCourseList?.forEachIndexed { index, grailCourseTypeList ->
            if (index==0){
                tv_rank_num1.text = grailCourseTypeList.typeName + " " + grailCourseTypeList.courseCount
                tv_rank_num1.visibility = View.VISIBLE
            }
            if (index ==1){
                tv_rank_num2.text = grailCourseTypeList.typeName + " " + grailCourseTypeList.courseCount
                tv_rank_num2.visibility = View.VISIBLE
            }
            if (index ==2){
                tv_rank_num3.text = grailCourseTypeList.typeName + " " + grailCourseTypeList.courseCount
                tv_rank_num3.visibility = View.VISIBLE
            }
        }
        mAdapter = GrowthRankAdapter(this)
        tv_rank_country.setOnClickListener(this)
        tv_rank_dept.setOnClickListener(this)
        rv_rank.layoutManager = LinearLayoutManager(this)
        rv_rank.adapter = mAdapter

        //选择成功后关闭本页面
        LiveEventBus.get().with("growth_choose_suc", Any::class.java).observe(this, Observer {
            finish()
        })

        // The first load uses the country scope "2", which matches mIsDept's initial value.
        presenter?.growthRankList(mBusinessId!!,mIsDept)
    }

    /**
     * 数据加载
     */
    override fun initRankListData(data: List<GrowthRankInfo>?) {
        // The list is cleared rather than replaced, so loading another tab does not add to the
        // previous tab's rows.
        if (mDatas == null) mDatas = mutableListOf()
        else if (mDatas!!.isNotEmpty()) mDatas!!.clear()
        if (data == null || data.isEmpty()){
            //暂无数据
            pl_rank?.showEmpty(ResourcesCompat.getDrawable(resources, com.garrenex.zcloud.R.mipmap.icon_empty_bee,null), "暂无数据")
            // With no data, both the own-rank row and the tip are hidden.
            ll_rank_my.visibility = View.GONE
            tv_tip.visibility = View.GONE
        } else {
            //加载成功
            pl_rank?.showContent()
            // Reset before searching so a match from the previous tab does not carry over. If
            // several entries share the user's id, the last one wins.
            myRankInfo = null
            data.forEach {
                if (it.userId == UserContext.getUser()?.userId) myRankInfo = it
            }
            mDatas?.addAll(data)
            //我的排行
            if (myRankInfo!=null){
                ll_rank_my.visibility = View.VISIBLE
                tv_tip.visibility = View.GONE
                // For rank 12, this builds "第 12 名".
                val rankStr = "第 ${myRankInfo?.rank} 名"
                val typeSpannable = SpannableString(rankStr)
                //颜色
                val colorSpan = ForegroundColorSpan(Color.parseColor("#F03939"))
                // The span starts at 2 because "第 " is two characters long. With rank 12 it covers
                // indexes 2 to 4, so only "12" is colored red.
                typeSpannable.setSpan(colorSpan, 2, myRankInfo?.rank.toString().length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_my_rank.text = typeSpannable
                // passTime is given to DateUtil together with the "yyyy-MM-dd HH:mm:ss" source
                // pattern and the year-month-day target pattern below.
                tv_use_time.text = DateUtil.formatDate(myRankInfo?.passTime, mRegionFormat, mTargetFormat)
                tv_score.text = myRankInfo?.score  //分数
            }else{
                ll_rank_my.visibility = View.GONE
                tv_tip.visibility = View.VISIBLE
            }

        }
        // The adapter gets the same mDatas instance on every path, including an empty list when
        // there is no data.
        mAdapter?.refreshData(mDatas)
    }

    /**
     * These are initialized during construction, before onCreate, even though they are declared
     * below initRankListData.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * The tapped tab turns bold with the solid color, and the other turns normal with the
     * translucent cc-alpha color. The list is then fetched for the new scope, and tapping the tab
     * already selected fetches it again.
     */
    override fun onClick(v: View?) {
        when(v?.getId()){
            R.id.tv_rank_country ->{
                mIsDept = "2"
                tv_rank_country.setTextColor(Color.parseColor("#65431F"))
                tv_rank_country.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_rank_dept.setTextColor(Color.parseColor("#cc65431f"))
                tv_rank_dept.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                presenter?.growthRankList(mBusinessId!!,mIsDept)
            }
            R.id.tv_rank_dept ->{
                mIsDept = "1"
                tv_rank_dept.setTextColor(Color.parseColor("#65431F"))
                tv_rank_dept.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_rank_country.setTextColor(Color.parseColor("#cc65431f"))
                tv_rank_country.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                presenter?.growthRankList(mBusinessId!!,mIsDept)
            }
        }
    }
}
