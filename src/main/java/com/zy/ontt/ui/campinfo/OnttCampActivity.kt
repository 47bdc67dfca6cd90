/*
 * Shows one user's training-camp figures for a chosen day. onCreate reads userId, classNum and
 * showrank from the intent, fills every card with zero placeholders, then asks the presenter for
 * today's data. The OnttCampContract.View methods implemented here handle the loading, error and
 * data states, and initData keeps the last result in mCampInfo. The date picker and the rank
 * button both read mCampInfo, so they depend on a finished load: the picker takes its start and
 * close dates from it, and the rank screen opens only once classNum is known.
 */
package com.zy.ontt.ui.campinfo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.ontt.R
import com.zy.ontt.bean.OnttCampInfo
import com.zy.ontt.ui.camprank.OnttRankActivity
import kotlinx.android.synthetic.main.ontt_activity_camp.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OnttCampActivity : MvpActvity<OnttCapmPresenter>(), OnttCampContract.View {

    //日期选择
    private var mTimePick: TimePickerView? = null
    //用户id
    private var mUserId: String? = null
    //项目组id
    private var mClassNum : String? = null
    //选中日期
    private var mTodayDate = getNowDate()
    //最新训练营数据
    private var mCampInfo : OnttCampInfo? = null

    override fun createPresenter(): OnttCapmPresenter = OnttCapmPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ontt_activity_camp)
        // Runs before the first request so that mUserId and mClassNum already hold the intent
        // extras passed to getCampData below.
        initView()
        tv_camp_calendar.setOnClickListener {
            timePick()
            //点击事件触发
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        tv_camp_look_rank.setOnClickListener {
            // Without loaded data there is no classNum, so the tap is only tracked; a null rank
            // goes to the rank screen as 0.
            if(mCampInfo?.classNum != null) {
                var bundle = Bundle()
                bundle.putString("classNum", mCampInfo?.classNum)
                bundle.putInt("rank", mCampInfo?.rank ?: 0)
                bundle.putString("profit", mCampInfo?.profit)
                startActivity(OnttRankActivity::class.java , bundle)
            }
            //点击事件触发
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        tv_camp_calendar.text = mTodayDate
        // The first load passes showLoading true, while later date changes pass false.
        presenter?.getCampData(mTodayDate , mUserId , mClassNum , true)
    }

    private fun initView() {
        mUserId = intent.getStringExtra("userId")
        mClassNum = intent.getStringExtra("classNum")
        // The rank link stays visible unless the caller passes showrank false; INVISIBLE keeps its
        // space in the layout.
        if(!intent.getBooleanExtra("showrank" , true)) {
            tv_camp_look_rank.visibility = View.INVISIBLE
        }

        loadDefaultImage(R.mipmap.ontt_ic_camp_rank_bg , iv_camp_rank_bg)
        loadDefaultImage(R.mipmap.img_def_head , civ_camp_avatar)
        loadDefaultImage(R.mipmap.ontt_ic_camp_train_bg , iv_bg_raise_view)
        loadDefaultImage(R.mipmap.ontt_ic_camp_learn_bg , tv_camp_learn_bg)
        // Arguments run icon, title, background, three labels, three values and a last value.
        // Slots given null here also get null in initData, and the zeros match initData's
        // fallbacks, so cards read 0 until data arrives.
        ocv_day.initView(R.mipmap.ontt_ic_camp_day_icon ,
                "当日合计" ,
                R.mipmap.ontt_ic_camp_day_bg ,
                "收入" ,
                "支出" ,
                "利润" ,
                "0" ,
                "0" ,
                "0",
                null)
        ocv_active.initView(R.mipmap.ontt_ic_camp_active_icon ,
                "活动投标" ,
                R.mipmap.ontt_ic_camp_active_bg ,
                "中标激励" ,
                "效果激励" ,
                "成本支出" ,
                "0",
                "0",
                "0",null)
        ocv_raise.initView(R.mipmap.ontt_ic_camp_par_icon ,
                "参与活动" ,
                R.mipmap.ontt_ic_camp_par_bg ,
                "Y币收入" ,
                null ,
                "比赛排名" ,
                "0",
                null,
                "0",null)
        ocv_par.initView(R.mipmap.ontt_ic_camp_raise_icon ,
                "激励" ,
                R.mipmap.ontt_ic_camp_raise_bg ,
                "项目组奖励" ,
                "项目组扣分",
                "播稿收入" ,
                "0",
                "0",
                "0",null)
        ocv_pan.initView(R.mipmap.ontt_ic_camp_pan_icon ,
                "阶段复盘" ,
                R.mipmap.ontt_ic_camp_pan_bg ,
                "汇报奖励" ,
                null ,
                "汇报排名" ,
                "0",
                null,
                "0",null)
        ocv_spe.initView(R.mipmap.ontt_ic_camp_spe_icon ,
                "专项" ,
                R.mipmap.ontt_ic_camp_spe_bg ,
                "专项收入" ,
                null ,
                null,
                null,
                null,
                null,
                "0")
    }

    override fun showLoadingPage() {
        pl_ontt_camp?.showLoading()
    }

    override fun showEorrorPage(errorMsg : String?) {
        // Retry repeats the request for the currently shown date with showLoading true; a null
        // message falls back to a fixed network-error text.
        pl_ontt_camp?.showError(null , errorMsg ?: "网络错误!", "点击重试") {
            presenter?.getCampData(mTodayDate , mUserId , mClassNum , true)
            //点击事件触发
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(data: OnttCampInfo?) {
        // A null result changes nothing, so mCampInfo and the shown figures keep their previous
        // values.
        if(data == null) {
            return
        }
        mCampInfo = data

        // An authority of "0" shows the no-permission status instead of the content, yet the
        // fields below are still filled.
        if (data.authority == "0") {
            showEmptyStatus(pl_ontt_camp, R.mipmap.icon_no_permisson, "暂无访问权限")
        } else {
            pl_ontt_camp?.showContent()
        }

        tv_camp_name.text = data.userName
        ImageLoaderUtil.loadLittleAvatar(this , data.headUrl , civ_camp_avatar)
        tv_camp_empnum.text = "工号:" + (data.empNum ?: "")
        tv_camp_shop.text = data.store
        tv_camp_stagy1.text = data.onePost
        tv_camp_stagy2.text = data.twoPost
        tv_camp_rmb_profit.text = data.profit ?: "0"
        // Ranks above 999 are capped in the text: 999 shows as "999" and 1000 as "999+".
        if(data.rank <= 999) {
            tv_camp_rank.text = data.rank.toString()
        } else {
            tv_camp_rank.text = "999+"
        }

        // Each missing figure shows as "0", the same as the placeholders set in initView.
        ocv_day.initData(data.dailyIncome ?: "0" , data.dailyExpend ?: "0" , data.dailyProfit ?: "0" , null)
        tv_jx_get.text = data.nwIncome ?: "0"
        tv_jx_in_rank.text = data.nwRank ?: "0"
        tv_jx_hc_in.text = data.nwzc ?: "0"
        tv_jx_hc_rank.text = data.hcIncome ?: "0"
        tv_jx_hc_5.text = data.hcRank ?: "0"
        tv_jx_hc_6.text = data.hczc ?: "0"
        tv_jx_hc_7.text = data.jgjl ?: "0"
        tv_jx_hc_8.text = data.jgkf ?: "0"

        tv_camp_learn_1.text = data.personalReward ?: "0"
        tv_camp_learn_2.text = data.teamDividend ?: "0"
        tv_camp_learn_3.text = data.xcIncome ?: "0"
        tv_camp_learn_4.text = data.xxzc ?: "0"

        ocv_active.initData(data.zbIncentive ?: "0" , data.xgIncentive ?: "0" , data.costExpend ?: "0" ,null)
        ocv_raise.initData(data.ybIncome ?: "0" ,null , data.bsRank ?: "0",null)
        ocv_par.initData(data.xmzIncentive ?: "0" , data.xmzkf ?: "0" , data.bgIncome ?: "0",null)
        ocv_pan.initData(data.hbIncentive ?: "0" ,null , data.hbRank ?: "0",null)
        ocv_spe.initData(null ,null , null , data.zxIncome ?: "0")
    }

    private fun timePick() {
        // The picker is built only once, so its dates come from mCampInfo as it was at the first
        // tap. If it is opened before any data has loaded, it has no start date or range.
        if(mTimePick == null) {
            // The boolean array given to setType shows only the year, month and day columns.
            val builder = TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    try {
                        // A pick reformats the date as yyyy-MM-dd, updates the label and reloads
                        // without the loading page.
                        val df = SimpleDateFormat("yyyy-MM-dd")
                        mTodayDate = df.format(date)
                        tv_camp_calendar.text = mTodayDate
                        presenter?.getCampData(mTodayDate , mUserId , mClassNum , false)
                    } catch (e: Exception) {

                    }

                }
            }).setType(booleanArrayOf (true,true,true,false,false,false))
                    .setLabel("年","月","日","时","分","秒")

            val startTime = mCampInfo?.startTime
            val endTime = mCampInfo?.closeTime
            // Start and close dates are parsed as yyyy-MM-dd, and a parse failure skips that
            // setting. The range is set only when a start date exists; if the start fails to
            // parse, the range begins at the current time.
            if(startTime != null) {
                var startCalendar = Calendar.getInstance()
                try {
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    startCalendar.time = df.parse(startTime)
                    builder.setDate(startCalendar)
                } catch (e: Exception) {

                }
                if(endTime != null) {
                    var endCalendar = Calendar.getInstance()
                    try {
                        val df = SimpleDateFormat("yyyy-MM-dd")
                        endCalendar.time = df.parse(endTime)
                        builder.setRangDate(startCalendar, endCalendar)
                    } catch (e: Exception) {

                    }
                }
            }
            mTimePick = builder.build()
        }
        mTimePick?.show()
    }

    /**
     * Loads a bundled resource into the view through Glide, tied to this activity's lifecycle.
     */
    private fun loadDefaultImage(res : Int , imageView: ImageView) {
        Glide.with(this)
                .load(res)
                .into(imageView)
    }

    private fun getNowDate(): String {
        val date = Date()
        // Uses the device's default locale; it is called only to initialise mTodayDate.
        val sdf = SimpleDateFormat("yyyy-MM-dd" , Locale.getDefault())
        return sdf.format(date)
    }
}
