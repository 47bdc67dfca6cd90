/*
 * Builds the header of the "me" screen: avatar, name, motto, follower and fan counts, medal and
 * certificate buttons, a sign-in pen animation and a three-column grid of module shortcuts. The
 * constructor inflates the layout, wires click handlers and applies unit permissions once.
 * showUserInfo later stores the profile, fills the counts and reapplies permissions, so visibility
 * follows data loads. initSignAnimation starts a repeating GIF loop that onDestory stops, and
 * setSignNotMove stops it and shows the final frame instead.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.achieve.AchievementListActivity
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.learnreport.LearnReportActivity
import com.garrenex.zcloud.activity.personcenter.FanAttetionListActivity
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.databinding.WidgetMeHeaderBinding
import com.garrenex.zcloud.score.obtain.bill.ScoreBillActivity
import com.garrenex.zcloud.score.obtain.sign.ScoreSignActivity
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter
import com.garrenex.zcloud.unitpermission.MeTopModule
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.zy.medal.ui.medal.MyMedalActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import pl.droidsonroids.gif.GifDrawable

/**
 * Most entries open a screen with the view's own context, so that context must be able to start
 * activities.
 */
class MeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr){
    private lateinit var mBinding: WidgetMeHeaderBinding
    /**
     * Holds the single interval subscription that replays the sign-in GIF; it is created only by
     * initSignAnimation.
     */
    private var mDispose: CompositeDisposable? = null
    private var mGifDrawable: GifDrawable? = null
    private var mUserHomePageInfo: UserHomePageInfo? = null

    /**
     * Each item's lambda reads mCallback only when tapped, so setHeaderListener can be called
     * after construction and still reach the shopping entry.
     */
    private val mMeTopModuleAdapter: MeTopModuleAdapter = MeTopModuleAdapter(context)
    private val mTopModuleList = arrayListOf(
        MeTopModuleItem(MeTopModule.HONOR, "我的荣誉", R.drawable.icon_me_honor) {
            startThisActivity(MyMedalActivity::class.java)
        },
        MeTopModuleItem(MeTopModule.ACHIEVEMENT, "我的成绩", R.drawable.icon_me_cj_big) {
            startThisActivity(AchievementListActivity::class.java)
        },
        MeTopModuleItem(MeTopModule.REPORT, "学习报告", R.drawable.icon_me_report_big) {
            startThisActivity(LearnReportActivity::class.java)
        },
        MeTopModuleItem(MeTopModule.SCORE, "我的学分", R.drawable.icon_me_socre_big) {
            startThisActivity(ScoreBillActivity::class.java)
        },
        MeTopModuleItem(MeTopModule.SCORE_MALL, "学分商城", R.drawable.icon_me_shopping_big) {
            // Nothing happens on tap if no listener has been set.
            mCallback?.scoreShopping()
        },
        MeTopModuleItem(MeTopModule.TRAINING_PROJECT, "我的培训", R.drawable.icon_me_report_big) {
            // 打开培训项目主页
            TrainingProjectRouter.openHome(context)
        }
    )

    private var mCallback: MeHeaderCallback? = null

    /**
     * Until showUserInfo runs, the fan and attention taps do nothing because mUserHomePageInfo is
     * still null.
     */
    init {
        mBinding = WidgetMeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.tvMeFans.setTypeString("粉丝")

        mBinding.tvMeAttention.run {
            setOnClickListener {
                toFanAttentionList("attention")

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        mBinding.tvMeFans.run {
            setOnClickListener {
                toFanAttentionList(null)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        
        mBinding.ivMeSign.run {
            setOnClickListener {
                startThisActivity(ScoreSignActivity::class.java)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        mBinding.rtvMeXun.run {
            setOnClickListener {
                startThisActivity(MyMedalActivity::class.java)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
       
        // Opens the same screen as the medal button but adds the isCer extra with value 1.
        mBinding.rtvMeCer.run {
            setOnClickListener {
                context.startActivity(Intent(context, MyMedalActivity::class.java).apply {
                    putExtra("isCer",1)
                })

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        
        mBinding.userHeard.run {
            setOnClickListener {
                PersonHomePageActivity.nav(context, null, true)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        
        mBinding.tvMeCenter.run {
            setOnClickListener {
                PersonHomePageActivity.nav(context, null, true)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        mBinding.rvModule.run {
            // With all six modules visible, three columns give two rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mMeTopModuleAdapter
        }

        setupUnitPermission()
    }

    /**
     * Called from init and again from showUserInfo, so both the honor buttons and the module grid
     * are recomputed whenever new profile data arrives.
     */
    private fun setupUnitPermission() {
        if (UnitPermissionManager.getInstance().meHeaderCertHonorVisible()) {
            mBinding.rtvMeCer.visible()
            mBinding.rtvMeXun.visible()
        } else {
            mBinding.rtvMeCer.gone()
            mBinding.rtvMeXun.gone()
        }

        initModule()
    }

    /**
     * Attention taps pass "attention" and fan taps pass null, so one list screen serves both.
     */
    private fun toFanAttentionList(action: String?) {
        if (mUserHomePageInfo != null) {
            FanAttetionListActivity.nav(context, mUserHomePageInfo!!, action)
        }
    }

    private fun startThisActivity(cls: Class<*>) {
        val intent = Intent(context, cls)
        context.startActivity(intent)
    }

    /**
     * 我的头部
     */
    fun setUserInfo(userInfo: UserBaseInfo?) {
        // A null userInfo leaves every field as it was.
        userInfo?.run {
            setAvatar(headUrl)
            mBinding.nwfvMeFlag.setNameValue(userName)
            setMotto(userSign)
        }
    }

    /**
     * 设置头像
     */
    fun setAvatar(avatar: String?) {
        ImageLoaderUtil.loadLittleAvatar(context, avatar, mBinding.userHeard)
    }

    /**
     * Stops the replay loop first, otherwise the interval could keep resetting a recycled drawable
     * after the static frame is set.
     */
    fun setSignNotMove() {
        // 取消动画
        onDestory()

        getLastGifFram()?.let {
            mBinding.ivMeSign1.setImageBitmap(it)
        }
    }

    /**
     * 设置签名
     */
    fun setMotto(motto: String?) {
        // Both null and "" fall back to the placeholder text.
        mBinding.tvMeMotto.text = if (!motto.isNullOrEmpty()) motto else "\"这个人很懒，什么也没留下!\""
    }

    /**
     * 初始化签到动画
     */
    fun initSignAnimation(data: ScoreRecord?) {
        // Animates when there is no record or its status is anything but 0, and shows the static
        // last frame when the status is 0.
        if (data == null || data.status != 0) {
            mGifDrawable = GifDrawable(resources, R.drawable.gif_signpen)
            mBinding.ivMeSign1.setImageDrawable(mGifDrawable)
            mDispose = CompositeDisposable()
            // The period is the GIF length in whole seconds plus 5. For example, a 2400 ms GIF
            // gives 2400 / 1000 = 2, so it replays every 7 seconds, with the first tick at once.
            mDispose?.add(Flowable.interval(0, (mGifDrawable!!.duration / 1000 + 5).toLong(), TimeUnit.SECONDS)      /*5 表示5秒*/
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // A still-playing GIF is left alone, so a tick never cuts a loop short.
                    if (!mGifDrawable!!.isPlaying) {
                        mGifDrawable?.reset()
                    }
                }, {
                    // Errors are only printed, and the subscription ends after an error.
                    it?.printStackTrace()
                })
            )
        } else {
            // 设置最后一帧图片样式
            getLastGifFram()?.let {
                mBinding.ivMeSign1.setImageBitmap(it)
            }
        }
    }

    fun showUserInfo(data: UserHomePageInfo?) {
        // Stored even when null, which turns the fan and attention taps back into no-ops.
        mUserHomePageInfo = data
        data?.run {
            setMotto(userSign)
            data.run {
                // Any exception while converting or setting the attention count is swallowed, and
                // a failure there also skips setNameFlag in the same block.
                try {
                    focusonCount?.toLong()?.let {
                        mBinding.tvMeAttention?.setTypeCount(it)
                    }
                    mBinding.nwfvMeFlag?.setNameFlag(isVip, isLecturer)
                } catch (e: Exception) {
                }
                try {
                    fansCount?.toLong()?.let {
                        mBinding.tvMeFans?.setTypeCount(it)
                    }
                } catch (e: Exception) {
                }
                mBinding.rtvMeXun?.text = "勋章 $medalCount"

                mBinding.rtvMeCer?.text = "证书 $jyzsCount"

                mBinding.nwfvMeFlag.setNameValue(userName)
                setAvatar(headUrl)

                // 设置荣誉区域(勋章、证书) & 模块入口刷新
                setupUnitPermission()
            }
        }
    }

    /**
     * 初始化
     */
    fun initModule() {
        // The training project entry is always kept, while the others depend on the permission
        // check. Filtering keeps the declared order, so the grid layout is stable.
        val list = mTopModuleList.filter { it.module == MeTopModule.TRAINING_PROJECT || UnitPermissionManager.getInstance().meTopModuleVisible(it.module) }

        Log.d("YHZCLOUD", "initModule: $list")

        mMeTopModuleAdapter.refreshData(list)
    }

    private fun getLastGifFram(): Bitmap? {
        // Decodes a fresh drawable on each call instead of using mGifDrawable, which may already
        // be recycled. A 20-frame GIF seeks to index 19.
        val gifDrawable = GifDrawable(resources, R.drawable.gif_signpen)
        return gifDrawable.seekToFrameAndGet(gifDrawable.numberOfFrames - 1)
    }

    fun onDestory() {
        // clear() drops the subscription but keeps the container usable, and initSignAnimation
        // replaces both fields anyway on its next call.
        mGifDrawable?.recycle()
        mDispose?.clear()
    }

    fun setHeaderListener(listener: MeHeaderCallback) {
        mCallback = listener
    }

    interface MeHeaderCallback {
        fun scoreShopping()
    }
}
