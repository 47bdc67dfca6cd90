/*
 * Shows a list of image URLs in a full-screen ViewPager2, starting at a requested index, with a
 * page label, close, download and orientation controls set by intent extras that startThisActivity
 * writes. When a lesson id is given, it reports time spent on the page: onResume stamps a start
 * time, and onPause and a one-shot delayed runnable send the elapsed seconds, capped, through the
 * lesson watch-heart API. A completed study state from that call is broadcast on the event bus.
 * Reaching the last page with the complete flag set asks the presenter to complete the study.
 * Downloads pass a storage-permission check before the presenter fetches the current page's URL,
 * and when rotation is allowed the first image's size parameters pick the starting orientation.
 */
package com.garrenex.core.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.R
import com.garrenex.core.adapter.ShowPhotosImageAdapter
import com.garrenex.core.api.CourseCheckApi
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.StudyState
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.ScreenAutoRotationUtil
import kotlinx.android.synthetic.main.common_activity_show_photos.*
import java.io.Serializable

/**
 * 查看图片
 *  canShot 查看大图时可不可以截图
 */
class ShowPhotosActivity : MvpActvity<ShowPhotosPresenter>(), ShowPhotosContract.View, View.OnClickListener {

    /**
     * Image URLs from the intent; null when the launcher passed no list, which makes mTotalImages
     * 0.
     */
    private var mImages: ArrayList<String>? = null
    private var mPosition: Int = 0
    private var mImageAdapter: ShowPhotosImageAdapter? = null
    /**
     * Page count shown after the slash in the position label and used to detect the last page.
     */
    private var mTotalImages: Int? = null

    /**
     * Wall-clock millis of the last onResume, or 0 while paused; the runnable reports only when it
     * is non-zero.
     */
    private var enterPageTime: Long = 0
    /**
     * Seconds until the automatic report in autoReport; it also sets the report cap, which is
     * twice this value.
     */
    private var completeTime: Int? = null
    private var mLessonId: String? = null
    /**
     * When true, selecting the last page triggers completeStudy.
     */
    private var mComplete: Boolean? = null
    private var mGrowsId: String? = null
    private var mPermissionUtil: PermissionUtil? = null
    /**
     * Turns on the orientation auto-setting, the rotate button and the auto-rotation helper, and
     * gates the helper's toPortrait callback.
     */
    var canRote = false

    //横竖屏方向
    private var landOrientation = 0

    override fun createPresenter(): ShowPhotosPresenter? {
        return ShowPhotosPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_show_photos)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mImages = intent.getStringArrayListExtra("images")
        mPosition = intent.getIntExtra("position", 0)
        mLessonId = intent.getStringExtra("lessonId")
        mGrowsId = intent.getStringExtra("mGrowsId")
        completeTime = intent.getIntExtra("completeTime", 0)
        var canDownLoad = intent.getBooleanExtra("canDownLoad", true)
        canRote = intent.getBooleanExtra("canRote", false)
        // Read as a Serializable so a missing extra stays null instead of defaulting to false.
        mComplete = intent.getSerializableExtra("complete") as Boolean?
        var canShot = intent.getBooleanExtra("canShot", false)
        var mShowWaterMark = intent.getBooleanExtra("showWaterMark", false)
        landOrientation = intent.getIntExtra("landOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        // FLAG_SECURE is added only when both the caller's canShot flag and the app-wide setting
        // are true.
        if (canShot && AppSetting.getInst().enableScreenshot) {
            //设置阻止图片截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        mTotalImages = if (mImages != null) mImages!!.size else 0
        // Shows a one-based index, so position 2 of 5 images gives 3/5.
        tv_com_position.text = "${mPosition + 1}/$mTotalImages"
        if (!canDownLoad) {
            //如果不能下载，就隐藏下载按钮
            tv_com_down_load.visibility = View.INVISIBLE
        }
        if (!canRote) {
            //如果不能旋转屏幕，就隐藏切换屏幕按钮
            tv_com_screen_change.visibility = View.INVISIBLE
        }
        // Sets the initial orientation from the first image before enabling auto-rotation; the
        // enable call creates the lazy helper.
        if (canRote) {
            setOrientation()
            autoRotationUtil.enable()
            autoRotationUtil.setNeedToggleOrientation(false)
        }
        iv_com_close.setOnClickListener(this)
        tv_com_down_load.setOnClickListener(this)
        tv_com_screen_change.setOnClickListener(this)
        // The adapter's close callback goes through closeThisPage, so the close event is posted
        // just as with the close button.
        mImageAdapter = ShowPhotosImageAdapter(this, mImages, mShowWaterMark,
                { closeThisPage() })
        vp_com_imgs.adapter = mImageAdapter
        vp_com_imgs.registerOnPageChangeCallback(pagerCallback)
        // Position 0 is already the pager's first page; values outside 1 until the count leave it
        // there.
        if (mPosition > 0 && mPosition < mTotalImages!!) {
            vp_com_imgs.setCurrentItem(mPosition, false)
        }
        // Schedules the timed report once per creation.
        autoReport()
        // Finishes whenever any object is posted on this channel; the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get()
                .with("close_media_when_pk_timeout", Object::class.java)
                .observe(this, Observer {
                    finish()
                })
    }

    override fun onResume() {
        super.onResume()
        enterPageTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Reports the seconds since onResume before the clock is cleared.
        reportWatchHeart()
        // Zero marks the page as not in the foreground until the next resume.
        enterPageTime = 0L
    }

    override fun onStart() {
        super.onStart()
        if (canRote) {
            autoRotationUtil.enable()
            autoRotationUtil.setNeedToggleOrientation(false)
        }
    }

    override fun onStop() {
        // Disabling before super.onStop stops rotation callbacks while hidden; onStart enables
        // them again when canRote is set.
        autoRotationUtil.disable()
        super.onStop()
    }

    override fun onDestroy() {
        autoRotationUtil.release()
        // Removes a pending timed report so it cannot fire after destruction.
        vp_com_imgs.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Posts the runnable once, completeTime seconds later, so completeTime 30 runs it after 30000
     * ms. Nothing is scheduled without a lesson id or when completeTime is 0 or less.
     */
    private fun autoReport() {
        if (TextUtils.isEmpty(mLessonId)) {
            return
        }
        if (completeTime != null) {
            if (completeTime!! > 0) {
                vp_com_imgs.postDelayed(runnable, completeTime!! * 1000.toLong())
            }
        }
    }

    /**
     * Sends the whole seconds since the last resume, capped at twice completeTime, or at 600
     * seconds when completeTime is 0 or less. With completeTime 30 and a 95-second stay, 60 is
     * reported.
     */
    private fun reportWatchHeart() {
        if (TextUtils.isEmpty(mLessonId)) {
            return
        }
        var stayTime = (System.currentTimeMillis() - enterPageTime) / 1000
        val heartTime: Long = if (completeTime != null) {
            if (completeTime!! > 0) {
                (completeTime!! * 2.toLong())
            } else {
                10 * 60.toLong()
            }
        } else {
            10 * 60.toLong()
        }
        if (stayTime > heartTime) {
            stayTime = heartTime
        }
        report(stayTime)
    }

    private fun report(stayTime: Long) {
        // Stays of one second or less are dropped, so no request is made for them.
        if (stayTime <= 1) {
            return
        }
        val params = LinkedHashMap<String, String>()
        // Non-empty here, since reportWatchHeart returns early without a lesson id.
        params["lessonId"] = mLessonId!!
        params["watchTime"] = stayTime.toString()
        params["watchLength"] = "0"
        // businessId is sent only when a non-empty mGrowsId came in the intent.
        if (!TextUtils.isEmpty(mGrowsId)) {
            params["businessId"] = mGrowsId!!
        }
        RetrofitManager.getInstance().createApi(CourseCheckApi::class.java)
                .lessonWatchHeart(params)
                .compose(RxUtil.transformer())
                .subscribeWith(object : SubscribeCallback<StudyState>() {
                    override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
                        // Only a complete study state posts the completion and refresh events;
                        // failures are ignored.
                        if (data != null && data.isComplete()) {
                            LiveEventBus.get().with("lesson_study_complete").post(Object())
                            LiveEventBus.get().with("refreshLessonData").post(Object())
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }
                })
    }

    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mPosition = position
            tv_com_position.text = "${position + 1}/$mTotalImages"
            // Calls completeStudy every time the last page is selected while the complete flag is
            // true.
            if (mComplete != null) {
                if (mComplete!!) {
                    if (position == mTotalImages!! - 1) {
                        presenter?.completeStudy(mLessonId)
                    }
                }
            }
        }
    }

    /**
     * Reports the time since the last resume if the page is in the foreground, then restarts the
     * stay clock so the next onPause counts only the time after this report.
     */
    private val runnable = Runnable {
        if (enterPageTime > 0L) {
            reportWatchHeart()
            enterPageTime = System.currentTimeMillis()
        }
    }


    companion object {
        /**
         * @param images 要查看的图片链接列表
         * @param position 从第几张图片开始查看
         * @param canRote 是否可以切换横竖屏，true可以切换，false不能切换
         * @param canDownLoad 是否可以下载，true可以,默认true
         * @param lessonId 课程id ，图片查看多少秒自动完成课程
         * @param complete 查看完所有图片是否需要完成课程
         * @param canShot 查看大图时可不可以截图
         * @param showWaterMark 是否显示水印
         * @param landOrientation 横屏的时候，横屏方向
         */
        fun startThisActivity(context: Context, images: List<String>?, position: Int,
                              canRote: Boolean = false, canDownLoad: Boolean = true,
                              lessonId: String? = null, complete: Boolean? = false, canShot: Boolean = false, showWaterMark: Boolean = false,
                              completeTime: Int? = null, landOrientation: Int? = null, mGrowsId: String? = null) {
            // Optional extras are written only when non-null, so the defaults in onCreate apply: a
            // missing completeTime reads as 0 and a missing lessonId turns reporting off.
            val intent = Intent(context, ShowPhotosActivity::class.java)
            if (images != null) {
                intent.putStringArrayListExtra("images", ArrayList(images))
            }
            if (lessonId != null) {
                intent.putExtra("lessonId", lessonId)
            }
            if (mGrowsId != null) {
                intent.putExtra("mGrowsId", mGrowsId)
            }
            if (completeTime != null) {
                intent.putExtra("completeTime", completeTime)
            }
            intent.putExtra("position", position)
            intent.putExtra("canRote", canRote)
            intent.putExtra("canDownLoad", canDownLoad)
            intent.putExtra("complete", complete)
            intent.putExtra("canShot", canShot)
            intent.putExtra("showWaterMark", showWaterMark)
            // Stored as a Serializable so a null value can be put; onCreate reads it with
            // getIntExtra and a landscape default.
            intent.putExtra("landOrientation", landOrientation as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_com_close -> {
                closeThisPage()
            }
            R.id.tv_com_down_load -> {
                checkHasFilePermission()
            }
            R.id.tv_com_screen_change -> {
                // Toggles from the current configuration: portrait requests landscape, and
                // anything else requests portrait.
                requestedOrientation = if (resources.configuration.orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        // Runs after every branch, including clicks on views whose id matches none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun closeThisPage() {
        // Lets other screens react to a user close before the activity finishes.
        LiveEventBus.get().with("showphotos_clicked_close_button").post(Object())
        finish()
    }

    private fun checkHasFilePermission() {
        // Starts the download at once only when the helper returns true; otherwise
        // onRequestPermissionsResult passes startDownload to the helper as its callback.
        if (PermissionHelper.requestWriteExternalStoragePermission(this)) {
            startDownload()
        }
    }


    private fun startDownload() {
        // Downloads the image of the page now shown, and only when the list exists and the index
        // is in range.
        if (mImages != null && mPosition >= 0 && mPosition < mImages!!.size) {
            presenter?.startDownload(this, mImages!![mPosition])
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the button is removed from the layout; in portrait it comes back only when
        // rotation is allowed, and the adapter is told the new orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tv_com_screen_change.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.icon_to_portrait, 0, 0)
            tv_com_screen_change.text = "竖屏"
            tv_com_screen_change.visibility = View.GONE
            mImageAdapter?.setIsPortrait(false)
        } else {
            tv_com_screen_change.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.icon_to_landscape, 0, 0)
            tv_com_screen_change.text = "横屏"
            if (canRote) {
                tv_com_screen_change.visibility = View.VISIBLE
            }
            mImageAdapter?.setIsPortrait(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestWriteExternalStoragePermissionResult(this, requestCode,
                permissions, grantResults, {
            startDownload()
        })
    }

    /**
     * 自动设置横竖屏
     */
    private fun setOrientation() {
        // Only the first image decides, whatever the start position.
        var imgUrl: String? = null
        if (mImages != null && mImages!!.size > 0) {
            imgUrl = mImages!![0]
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Expects the URL to contain "width=W&height=H"; "width=1200&height=800" gives
            // landscape. A non-numeric value makes toInt throw.
            if (imgUrl!!.contains("width=") && imgUrl.contains("&height=")) {
                // lastIndexOf picks the last occurrence, and height stops at the next ampersand or
                // at the end of the URL.
                val width = imgUrl.substring(imgUrl.lastIndexOf("width=") + 6, imgUrl.lastIndexOf("&height="))
                val height = imgUrl.substring(imgUrl.lastIndexOf("height=") + 7, imgUrl.length).substringBefore("&")
                requestedOrientation = if (width.toInt() > height.toInt()) {
                    //横屏：使用指定的横屏方向
                    landOrientation
                } else {
                    //竖屏
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    /**
     * Created on first use, which is onCreate when canRote is true and otherwise onStop or
     * onDestroy.
     */
    private val autoRotationUtil: ScreenAutoRotationUtil by lazy {
        ScreenAutoRotationUtil(this).apply {
            this.setAutoRotationListener(object : ScreenAutoRotationUtil.AutoRotationListener {
                // Posts the finished event and closes the page when rotation is allowed; the two
                // landscape callbacks do nothing.
                override fun toPortrait() {
                    if (canRote) {
                        LiveEventBus.get().with("toportrait_showphotos_has_finished").post(Object())
                        finish()
                    }
                }

                override fun toLandscape() {
                }

                override fun toReverseLandscape() {
                }
            })
        }
    }

}
