/*
 * Shows the scoring screen for one top-level item, chosen by bigIndex, of an AbilityCheckInfo
 * passed in the launch Intent. It pages through that item's child score entries in a ViewPager and
 * shows each entry's full score, score, comment and photos below the pager. onCreate reads the
 * extras, chooses read-only detail mode or editing mode, builds the adapters, labels the confirm
 * button from the record's type and status, and asks the presenter to load the entries that
 * initData receives. Page changes and the confirm button both end in setFullScoreInfo, which
 * refreshes the panel. An "ablity_change" LiveEventBus event writes an edited entry back into
 * mRegionData, regrades it and its parent, and redraws the pager.
 */
package com.garrenex.zcloud.growthability.grabiliy

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.growthability.grshow.GrAbilityShowActivity
import com.garrenex.zcloud.util.ZyUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import kotlinx.android.synthetic.main.activity_gr_ability.*

class GrAbilityActivity : MvpActvity<GrAbilityPresenter>(), GrAbilityContract.View,
    View.OnClickListener, ViewPager.OnPageChangeListener {

    private var mAdapter: GrAbilitySetScoreInfoAdapter? = null
    // Defaults to 1 when the launcher gives no time extra; it is only passed on to the score
    // adapter.
    private var mCheckTime:Int = 1
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    private var mRegionData: AbilityCheckInfo? = null
    private var mCurrentIndex: Int = 0
    private val mHasCheckMap: MutableMap<String, AbilitySetScoreInfo> = mutableMapOf()
    // index holds the raw pager position, which can lie far beyond the list size; mCurrentIndex is
    // that position wrapped into the data range, e.g. position 101 with 4 entries gives 1.
    private var index:Int = 0
    // True when the score fields are read-only; it is fixed in onCreate and passed to the adapter.
    private var showDetail:Boolean = false
    private var isBigFinish:Boolean = false
    private var mIsDs = "1"
    // Built lazily on first use. Photos are only displayed, so editing is switched off at creation
    // and again on every refresh.
    private val mGrAbilityPhotoAdapter: GrAbilityPhotoAdapter by lazy { GrAbilityPhotoAdapter(this).apply { setEdit(false) } }

    override fun createPresenter(): GrAbilityPresenter {
        return GrAbilityPresenter()
    }

    private var bigIndex = 0
    private var isCheck :String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_ability)

        mRegionData = intent.getParcelableExtra("data")
        mCheckTime = intent.getIntExtra("time", 1)
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        // When abilityInfoRespVo or isDs is null, the safe call yields null and toString turns it
        // into the text "null", not a null reference.
        mIsDs = mRegionData?.abilityInfoRespVo?.isDs.toString()
        bigIndex = intent.getIntExtra("bigIndex", 0)
        isCheck = intent.getStringExtra("isCheck")
        // Detail mode starts when the selected top-level item already has a firstScore, or when
        // the launcher passes isCheck "1". In that mode the preview link is hidden and the score
        // field is locked.
        showDetail = mRegionData?.itemView?.get(bigIndex)?.firstScore != null
        if(isCheck == "1"){
            showDetail = true
        }
        if (showDetail) {
            tbv_ab.setTitleName("检核详情")
            tv_ab_preshow.visibility = View.GONE
        }else{
            tv_ab_preshow.visibility = View.VISIBLE
        }


        mrl_abl_root.setFitsSystemWindows(true)

        tv_ab_preshow.setOnClickListener {
            GrAbilityShowActivity.startThisActivity(
                this,
                mRegionData,
                mUserName,
                mUserEmp,
                mUserId,
                bigIndex,
                false,
                isCheck
            )
        }
        // Rejects emoji and caps the comment at 100 characters.
        edt_ab_comment.filters = arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(100)) //添加过滤器

        mAdapter = GrAbilitySetScoreInfoAdapter(this, mCheckTime, showDetail)
        rv_ability.adapter = mAdapter
        // rv_ability is paged, so selection changes arrive in onPageSelected.
        rv_ability.addOnPageChangeListener(this)

        tv_set_score_confirm.setOnClickListener(this)


        val rvPhotoAdapter = mGrAbilityPhotoAdapter
        rv_ab_photo.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_ab_photo.adapter = rvPhotoAdapter

        if(showDetail){
            edt_set_score.setFocusableInTouchMode(false)
            edt_set_score.setEnabled(false)
        }

        updateConfirmButtonState()


        // A record with status "2" is reloaded through resetCheckData, and any other status
        // through resetCheckBigData; both get the record and bigIndex. mAdapter is created above
        // this point, and initData reaches it through a safe call, so entries delivered while it
        // was still null would be dropped.
        if(mRegionData?.status == "2"){
            presenter?.resetCheckData(mRegionData, bigIndex)
        }else {
            presenter?.resetCheckBigData(mRegionData, bigIndex)
        }

        // The observer is tied to this activity's lifecycle.
        LiveEventBus
            .get()
            .with("ablity_change", AbilitySetScoreInfo::class.java)
            .observe(this@GrAbilityActivity,  Observer<AbilitySetScoreInfo> { data ->
                mRegionData?.let {one->
                    for ((index2, value) in one.itemView?.withIndex() ?: emptyList()) {
                        // Only the top-level item whose position equals the event's bigIndex is
                        // updated, and the outer loop breaks after it.
                        if(data != null && index2 == data.bigIndex){
                            var scoreSum = 0;
                            for((index1,value) in value?.checkView?.withIndex() ?: emptyList()){
                                if(index1 == data.littleIndex){
                                    // fullScore is read before the score is overwritten. The grade
                                    // uses the new score as a truncated percentage: 7 of 9 gives
                                    // 77.7, which is stored as 77.
                                    var fullScore = value.fullScore
                                    value!!.score = data.score
                                    value!!.comment = data.comment

                                    val value1 = value.score ?: 0
                                    if (fullScore != null && fullScore != 0) {
                                        val percentScore = (value1 * 100.0 / fullScore).toInt()
                                        mRegionData?.abilityGrade?.forEach {
                                            // Bounds are inclusive and the loop does not stop at a
                                            // match, so with overlapping ranges the last match
                                            // wins. If no range matches, the old grade, color and
                                            // gradeUrl stay.
                                            if (percentScore >= it.minScore!! && percentScore <= it.maxScore!!) {
                                                value.firstGradeColor = it.color
                                                value.grade = it.grade
                                                value.gradeUrl = it.gradeUrl
                                            }
                                        }
                                    }
                                }
                                // Runs for every child after the edited one is updated, so the sum
                                // includes the new score; a missing score counts as 0.
                                scoreSum += (value.score ?: 0)
                            }
                            // The parent's score is replaced by the sum, e.g. children 5, 7 and
                            // unset give 12.
                            value!!.score = scoreSum; //统计子的分数
                            val fullScore = value.fullScore
                            // Parent grading mirrors the child's but sets gradeColor instead of
                            // firstGradeColor and leaves gradeUrl alone. A null or zero full score
                            // skips grading, so no division by zero happens.
                            if (fullScore != null && fullScore != 0) {
                                val percentScore = (scoreSum * 100.0 / fullScore).toInt()
                                mRegionData?.abilityGrade?.forEach {
                                    if (percentScore >= it.minScore!! && percentScore <= it.maxScore!!) {
                                        value.gradeColor = it.color
                                        value.grade = it.grade
                                    }
                                }
                            }
                            mAdapter?.notifyDataSetChanged()
                            break
                        }
                    }

                };
            })
    }

    override fun onClick(v: View?) {
        setScoreBtn()
    }

    private fun setScoreBtn() {

        if (mAdapter != null) {
            index = index + 1
            // Advances to the next entry and wraps to the first after the last: with 4 entries and
            // index 3, index becomes 4 and mCurrentIndex becomes 0. The bounds check runs on the
            // old mCurrentIndex, before the new one is computed.
            if (mCurrentIndex < 0 || mCurrentIndex >= mAdapter!!.datas.size)  return
            mCurrentIndex = index % mAdapter!!.datas.size
            setFullScoreInfo(mAdapter!!.datas[mCurrentIndex])
            rv_ability.setCurrentItem(mCurrentIndex, false)
        }
    }

    // Branches are checked in order. For the "stage" type, a blank stageTaskId wins over any
    // status, then status 0, 1 and 3 each get their own label. Any other type with status 0 is
    // also pending. Every other case, stage status 2 included, shows the next-entry label and the
    // score and comment group.
    private fun updateConfirmButtonState() {
        if (mRegionData?.abilityBizType == "stage" && mRegionData?.stageTaskId.isNullOrBlank()) {
            tv_set_score_confirm.text = "未到检核期"
            gp_score_and_comment.visibility = View.GONE
        } else if (mRegionData?.abilityBizType == "stage" && mRegionData?.status == "0") {
            tv_set_score_confirm.text = "待检核"
            gp_score_and_comment.visibility = View.GONE
        } else if (mRegionData?.abilityBizType == "stage" && mRegionData?.status == "1") {
            tv_set_score_confirm.text = "检核中"
            gp_score_and_comment.visibility = View.VISIBLE
        } else if (mRegionData?.abilityBizType == "stage" && mRegionData?.status == "3") {
            tv_set_score_confirm.text = "已失效"
            gp_score_and_comment.visibility = View.GONE
        } else if (mRegionData?.status == "0") {
            tv_set_score_confirm.text = "待检核"
            gp_score_and_comment.visibility = View.GONE
        } else {
            tv_set_score_confirm.text = "下一个"
            gp_score_and_comment.visibility = View.VISIBLE
        }
    }

    override fun onPageSelected(position: Int) {
        if (mAdapter != null) {
            // The position can be far past the list size, so it is wrapped with modulo. index
            // keeps the raw position, so the confirm button counts on from the page the user
            // swiped to.
            mCurrentIndex = position%(mAdapter!!.datas.size);
            index = position;
            setFullScoreInfo(mAdapter!!.datas[mCurrentIndex])
        }
    }



    private fun startToShow() {
        GrAbilityShowActivity.startThisActivity(
            this,
            mRegionData,
            mUserName,
            mUserEmp,
            mUserId,
            bigIndex,
            false
        )
    }


    override fun initData(data: List<AbilitySetScoreInfo>?) {
        mAdapter?.refreshData(data)

            if (null != data && data.isNotEmpty()) {
                // Starts the pager at size*25, a multiple of the size, so the wrapped index is 0
                // and matches data[0]: with 4 entries the page is 100, and 100 % 4 is 0.
                rv_ability.setCurrentItem(data.size*25)
                setFullScoreInfo(data[0])
            } else {
                // A null or empty list leaves the pager and panel untouched and only restyles the
                // score field.
                edt_set_score.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                edt_set_score.textSize = DisplayUtil.dp2px(this, 17f).toFloat()
            }

    }

    // Fills the panel below the pager for one entry. In detail mode a missing score reads as 0
    // with the unit label, and an empty comment hides the comment row. In editing mode a missing
    // score leaves the field blank so it can be typed in.
    private fun setFullScoreInfo(data: AbilitySetScoreInfo) {
        tv_ab_score_all.text = "满分 " + (data.fullScore ?: 0) + " "
        if(showDetail){
            edt_set_score.text = (data.score ?: 0).toString() + " 分";
            if(TextUtils.isEmpty(data.comment)){
                edt_ab_comment.text = "无"
                edt_ab_comment.gone()
                tv_ab_comment_tip.gone()
            }else{
                edt_ab_comment.text = data.comment
                edt_ab_comment.visible()
                tv_ab_comment_tip.visible()
            }
        }else{
            edt_set_score.text = data.score?.toString() ?: ""
        }

        val photoList = ZyUtil.getPhotoList(data.picUrl)
        // An empty photo list hides the photo label and strip; otherwise the strip is refilled and
        // redrawn.
        if (photoList.isEmpty()) {
            tv_ab_photo_tip.gone()
            rv_ab_photo.gone()
        } else {
            tv_ab_photo_tip.visible()
            rv_ab_photo.visible()
            mGrAbilityPhotoAdapter.setData(photoList)
            mGrAbilityPhotoAdapter.setEdit(false)
            mGrAbilityPhotoAdapter.notifyDataSetChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the setFitsSystemWindows(true) call made in onCreate.
        mrl_abl_root?.setFitsSystemWindows(false)
    }


    companion object {

        /**
         * The extras use the same keys that onCreate reads. data travels as a Parcelable, and
         * isCheck "1" opens detail mode.
         */
        fun startThisActivity(context: Context, data: AbilityCheckInfo?, time:Int, userId: String?, userName: String?, empNum: String?, bigIndex:Int, isCheck:String?) {
            val intent = Intent(context, GrAbilityActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("time", time)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("bigIndex", bigIndex)
            intent.putExtra("isCheck", isCheck)
            context.startActivity(intent)
        }
    }

}
