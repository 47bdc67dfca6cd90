/*
 * Screen for the user's studied categories: onCreate asks AchievementPresenter to load them, and
 * the selected category decides whether a knowledge fragment or an exam fragment fills the
 * container. initHisType selects the first entry, or shows an empty state when the list is null or
 * empty. Tapping the title opens AchieveTypePop with the stored list, and a choice there comes
 * back through chooseThisType into the same changeUiByTypeCode path. The search screen receives
 * the selected typeCode.
 */
package com.garrenex.zcloud.activity.achieve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.achieve.knownlege.AchieveTypeFragment
import com.garrenex.zcloud.activity.achieve.myexam.MyTryExamFragment
import com.garrenex.zcloud.activity.achieve.search.AchieveSearchActivity
import com.garrenex.zcloud.bean.AchieveType

import kotlinx.android.synthetic.main.activity_achievement.*

/**
 * 成就学习
 *
 */
class AchievementListActivity : MvpActvity<AchievementPresenter>(), AchievementContract.View,
    View.OnClickListener, AchieveTypePop.ChooseTypeCallback {

    // Last category passed to changeUiByTypeCode; until a load returns data it stays null, and
    // search is then started with a null typeCode extra.
    private var mSelectType: AchieveType? = null
    // Each fragment is created once and reused, so switching back to a category puts the same
    // instance into the container.
    private var mAchieveTypeFragment: AchieveTypeFragment? = null
    private var mExamFragment: MyTryExamFragment? = null
    private var mTypePop: AchieveTypePop? = null
    // Kept so the popup can be refilled each time it opens, without another request.
    private var mTypesData: List<AchieveType>? = null

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, AchievementListActivity::class.java))
        }
    }


    override fun createPresenter(): AchievementPresenter {
        return AchievementPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievement)
        iv_achieve_back.setOnClickListener(this)
        iv_achieve_search.setOnClickListener(this)
        tv_achieve_title.setOnClickListener(this)
        //获取历史类目
        presenter?.getStudyHisType()
    }

    override fun initHisType(data: List<AchieveType>?) {
        mTypesData = data

        if (data.isNullOrEmpty()) {
            showEmptyStatus(pl_achieve_contain, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_achieve_contain.showContent()
            // The first entry becomes the starting selection, e.g. for a list ordered [ZSK, KSZX]
            // the knowledge fragment is shown first.
            changeUiByTypeCode(data!![0])
        }
    }

    /**
     * 根据类目切换ui
     * @param [achieveType]
     */
    private fun changeUiByTypeCode(achieveType: AchieveType) {
        mSelectType = achieveType
        val typeCode = achieveType.typeCode
        val transaction = supportFragmentManager.beginTransaction()
        tv_achieve_title.text = achieveType.typeName
        // Codes other than ZSK and KSZX still change the title and selection but commit an empty
        // transaction, leaving the previous fragment in place.
        if ("ZSK" == typeCode) {
            //切换fragment
            if (mAchieveTypeFragment == null) {
                mAchieveTypeFragment = AchieveTypeFragment()
            }
            transaction.replace(R.id.fl_achieve_contain, mAchieveTypeFragment!!)

        } else if ("KSZX" == typeCode) {
            //切换fragment
            if (mExamFragment == null) {
                mExamFragment = MyTryExamFragment()
            }
            transaction.replace(R.id.fl_achieve_contain, mExamFragment!!)
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // though the change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun showLoadingPage() {
        pl_achieve_contain.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_achieve_contain, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            // Retry repeats the whole load, starting again from the loading page.
            presenter?.getStudyHisType()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun chooseThisType(data: AchieveType) {
        changeUiByTypeCode(data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //退出
            R.id.iv_achieve_back -> {
                finish()
            }

            //搜索
            R.id.iv_achieve_search -> {
                val intent = Intent(this, AchieveSearchActivity::class.java)
                intent.putExtra("typeCode", mSelectType?.typeCode)
                startActivity(intent)
            }
            //选择我学过的类目
            R.id.tv_achieve_title -> {
                if (mTypePop == null) {
                    mTypePop = AchieveTypePop(this).apply { setChooseTypeListener(this@AchievementListActivity) }
                }
                mTypePop?.apply {
                    // showAsDropDown is skipped when the popup is already open, but its list is
                    // refreshed either way; the -37dp x-offset moves the popup left of the title's
                    // start.
                    if (!isShowing) {
                        showAsDropDown(
                            tv_achieve_title,
                            -DisplayUtil.dp2px(this@AchievementListActivity, 37f).toInt(),
                            0
                        )
                    }
                    showTypesData(mTypesData)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
