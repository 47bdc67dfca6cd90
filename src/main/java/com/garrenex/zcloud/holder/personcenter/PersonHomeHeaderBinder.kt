/*
 * Renders the header of a user's home page and routes its taps. The constructor inflates the
 * layout, shows default images and wires every click listener. initUserInfo later stores a
 * UserHomePageInfo that most handlers read when tapped. Tab taps, follow taps and avatar-change
 * taps go out through the PersonHomeCallback set with setPersonListener. The caller passes list
 * data to checkEmptyStatus to show or hide the empty-state group.
 */
package com.garrenex.zcloud.holder.personcenter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat

import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonTitleSelectView
import com.garrenex.zcloud.activity.learnreport.LearnReportActivity
import com.garrenex.zcloud.activity.study.learnrank.StudyTopActivity
import com.garrenex.zcloud.activity.BigPhotoActivity
import com.garrenex.zcloud.activity.personcenter.FanAttetionListActivity
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.util.FormatTimeUtil

/**
 * 个人主页主页 header
 */
class PersonHomeHeaderBinder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by initUserInfo. While it is null, the follow, ranking, avatar, list and report
     * taps do nothing.
     */
    internal var mUserInfo: UserHomePageInfo? = null
    /** 当前选中的标签下标 */
    var mDataFlag = 0
    /**
     * Each view's position in this list is the flag index. That index is compared with mDataFlag
     * and passed to chooseThisFlag.
     */
    private val mFlagTextViews = ArrayList<TextView>()
    /**
     * Given explicit bounds in init because setCompoundDrawables draws a drawable at its own
     * bounds and does not measure it.
     */
    var mAttentionDrawable: Drawable? = null
    /**
     * Loaded lazily by checkEmptyStatus the first time the data is empty, then reused.
     */
    private var mEmptyDrawable: Drawable? = null
    /**
     * Stays null until setPersonListener runs. Until then, tab taps still move the selection but
     * notify no one.
     */
    internal var mCallback: PersonHomeCallback? = null

    init {
        mAttentionDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_add_subscrition, null)
        mAttentionDrawable?.run {
            // Inside run, minimumWidth is the drawable's own, so the bounds equal its minimum
            // size.
            setBounds(0, 0, minimumWidth, mAttentionDrawable?.minimumHeight ?: 0)
        }
        // Must come before every findViewById below, since the views only exist once the layout is
        // inflated into this.
        LayoutInflater.from(context).inflate(R.layout.widget_person_home_header, this)
        ImageLoaderUtil.loadImage(context, R.mipmap.icon_person_home_bg, findViewById(R.id.iv_person_home_bg))
        ImageLoaderUtil.loadImage(context, R.mipmap.img_def_head, findViewById(R.id.civ_info_avatar))//默认头像
        // Marks index 0 as selected to match the starting mDataFlag of 0.
        findViewById<PersonTitleSelectView>(R.id.pts_ph_dynamic).isSelected = true
        mFlagTextViews.add(findViewById(R.id.pts_ph_dynamic))
        mFlagTextViews.add(findViewById(R.id.pts_ph_ask))
        mFlagTextViews.add(findViewById(R.id.pts_ph_answer))
        mFlagTextViews.add(findViewById(R.id.pts_ph_learn_share))
        mFlagTextViews.add(findViewById(R.id.pts_person_rs))
        // The five views get flags 0 to 4 in the order they were added.
        mFlagTextViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Tapping the tab that is already selected does nothing. Otherwise the callback is
                // notified first and the visuals update after.
                if (mDataFlag != index) {
                    mDataFlag = index
                    mCallback?.chooseThisFlag(index)
                    resetTitleStatatus()
                }
            }
        }
        //点击去个人成长报告
        findViewById<TextView>(R.id.tv_person_totalH).setOnClickListener { startToReport() }
        // All three of these views lead to the same startToReport, which only acts on the user's
        // own page.
        findViewById<TextView>(R.id.tv_person_weekH).setOnClickListener { startToReport() }
        findViewById<ImageView>(R.id.iv_person_more).setOnClickListener { startToReport() }
        //关注 or 取消关注
        findViewById<TextView>(R.id.tv_person_attention).setOnClickListener {
            // Passes the current followStatus and changes nothing here. The button text only
            // changes when initUserInfo runs again.
            if (mUserInfo != null) {
                //followstatus ：0：无关注 1：关注 2：互相关注
                mCallback?.attention(mUserInfo!!.userId, mUserInfo!!.followStatus)
            }
        }
        //跳转用户排行
        findViewById<TextView>(R.id.tv_person_ranking).setOnClickListener {
            // lastClickTime is one imported timestamp shared by every debounced handler here, so a
            // tap on one blocks the others for 500 ms.
            if(System.currentTimeMillis() - lastClickTime > 500){
                if (mUserInfo != null){
                    StudyTopActivity.nav(context)
                }
                // The timestamp updates even when mUserInfo is null and nothing opens.
                lastClickTime = System.currentTimeMillis()
            }
        }
        //跳转大图
        findViewById<CircleImageView>(R.id.civ_info_avatar).setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500){
                // Opens the big photo only when headUrl is neither null nor empty.
                if (!mUserInfo?.headUrl.isNullOrEmpty()) {
                    BigPhotoActivity.startThisActivity(context, mUserInfo?.headUrl)
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        //进入关注列表
        findViewById<TextView>(R.id.tv_person_focus_title).setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500){
                if (mUserInfo?.userId != null){
                    // The "attention" argument selects the follow list. The fans handler below
                    // passes null instead.
                    FanAttetionListActivity.nav(context, mUserInfo!!, "attention")
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        //进入粉丝列表
        findViewById<TextView>(R.id.tv_person_fans_title).setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500){
                if (mUserInfo?.userId != null){
                    FanAttetionListActivity.nav(context, mUserInfo!!, null)
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        //更换头像
        findViewById<TextView>(R.id.tv_person_change).setOnClickListener {
            // Debounced but not gated on mUserInfo, so the callback fires even before any user
            // info is set.
            if (System.currentTimeMillis() - lastClickTime > 500){
                mCallback?.changeAvatar()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    /** 根据 mDataFlag 刷新标签的选中状态 */
    fun resetTitleStatatus() {
        // Sets isSelected to true only for the tab at mDataFlag, and writes the property only when
        // it differs from the current value.
        mFlagTextViews.forEachIndexed { index, textView ->
            if (mDataFlag == index) {
                if (!textView.isSelected)
                    textView.isSelected = true
            } else {
                if (textView.isSelected)
                    textView.isSelected = false
            }
        }
    }

    /** 填充用户信息 */
    fun initUserInfo(item: UserHomePageInfo?) {
        // Stored before the null check, so passing null clears the user info but leaves all shown
        // views as they were.
        mUserInfo = item
        if (item == null) return
        // 头像
        setAvatar(item.headUrl)
        // For example, a rankSeq of 7 shows "7", and a rankSeq of -1 shows "100+".
        val rankingStr = if (item.rankSeq == -1) "100+" else item.rankSeq.toString()
        findViewById<TextView>(R.id.tv_person_ranking).text = rankingStr
        //本周学习时间
        findViewById<TextView>(R.id.tv_person_weekH).text = FormatTimeUtil.format(FormatTimeUtil.getHM(item.weekTime), "#E60026")
        //累计学习时间
        findViewById<TextView>(R.id.tv_person_totalH).text = FormatTimeUtil.format(FormatTimeUtil.getHM(item.totalTime),"#E60026")
        //个人签名
        setSing(item.userSign)
        // On your own page, the follow button is removed. Other users' pages hide the more icon
        // with INVISIBLE, so it keeps its space in the layout.
        if (item.isSelf){ //是否是自己，true是
            findViewById<TextView>(R.id.tv_person_attention).visibility = View.GONE
            findViewById<TextView>(R.id.tv_person_change).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_person_more).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_person_attention).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_person_change).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_person_more).visibility = View.INVISIBLE
        }

        // Any followStatus other than PERSON_ATTETION_STATUS_UNFOURCE, _FOURCED or _BOTH leaves
        // the button's text and icon from the previous call unchanged.
        when (item.followStatus) { //followstatus ：UNFOURCE：无关注 FOURCED：关注 BOTH：互相关注
            // Only the not-followed state shows the add icon. The other two states clear it.
            UserHomePageInfo.PERSON_ATTETION_STATUS_UNFOURCE -> {
                findViewById<TextView>(R.id.tv_person_attention).text = "关注"
                findViewById<TextView>(R.id.tv_person_attention).setCompoundDrawables(mAttentionDrawable, null, null, null)
            }
            UserHomePageInfo.PERSON_ATTETION_STATUS_FOURCED -> {
                findViewById<TextView>(R.id.tv_person_attention).text = "已关注"
                findViewById<TextView>(R.id.tv_person_attention).setCompoundDrawables(null, null, null, null)
            }
            UserHomePageInfo.PERSON_ATTETION_STATUS_BOTH -> {
                findViewById<TextView>(R.id.tv_person_attention).text = "互相关注"
                findViewById<TextView>(R.id.tv_person_attention).setCompoundDrawables(null, null, null, null)
            }
        }
        //粉丝数
        findViewById<TextView>(R.id.tv_person_fans).text = item.fansCount?: "0"
        //关注数
        findViewById<TextView>(R.id.tv_person_focus).text = item.focusonCount?: "0"

        // The name and its VIP or lecturer flags go through the custom view's own setters.
        findViewById<NameWithFlagView>(R.id.tv_info_name).setNameValue(item.userName)
        findViewById<NameWithFlagView>(R.id.tv_info_name).setNameFlag(item.isVip, item.isLecturer)

    }

    /**
     * Public so the avatar can be refreshed alone, for example after a change. initUserInfo also
     * calls it.
     */
    fun setAvatar(headUrl: String?) {//小圆角头像
        ImageLoaderUtil.loadLittleAvatar(context, headUrl, findViewById(R.id.civ_info_avatar))
    }

    /** 设置个人签名
     * @param sing  签名
     * */
    fun setSing(sing: String?) {
        // A null or empty signature shows the fixed placeholder text instead.
        findViewById<TextView>(R.id.tv_person_otto).text = if (sing.isNullOrEmpty()) "这个人很懒，什么也没留下!" else sing
    }

    /** 学习报告 */
    private fun startToReport() {
        // Opens the report only when mUserInfo exists and isSelf is true. On anyone else's page,
        // or before data arrives, the tap is ignored.
        if (mUserInfo?.isSelf == true) {
            val intent = Intent(context, LearnReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 检查空状态
     * @param data 当前状态值为空，那么显示文案和图片
     */
    fun checkEmptyStatus(data: List<Any>?) {
        // A null list counts as empty, so the empty-state group is shown.
        if (data.isNullOrEmpty()) {
            // The safe calls skip the work if the layout has no such view. Visibility is written
            // only when it actually changes.
            findViewById<Group>(R.id.gp_dy_per_list)?.run {
                if (visibility == View.GONE)
                    visibility = View.VISIBLE
            }
            if (mEmptyDrawable == null)
                mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            // Compares by reference, so the image is only set if a different drawable is currently
            // shown.
            if (findViewById<ImageView>(R.id.iv_dy_per_empty)?.drawable != mEmptyDrawable) {
                findViewById<ImageView>(R.id.iv_dy_per_empty)?.setImageDrawable(mEmptyDrawable)
            }
        } else {
            findViewById<Group>(R.id.gp_dy_per_list)?.run {
                if (visibility == View.VISIBLE)
                    visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setPersonListener(listener: PersonHomeCallback) {
        mCallback = listener
    }

    /**
     * The caller implements this to handle the follow action, tab changes and avatar changes that
     * the header cannot do by itself.
     */
    interface PersonHomeCallback {
        /**
         * 关注
         * followstatus ：0：无关注 1：关注 2：互相关注
         */
        fun attention(userId: String? ,followstatus:Int)
        /**
         * 切换不同的分类
         */
        fun chooseThisFlag(flag: Int)
        /**
         * 更换头像
         */
        fun changeAvatar()
    }

}
