/*
 * Shows a lesson's images full screen in a ViewPager2 with a page counter, using options that
 * startThisActivity packs into the Intent and onCreate reads back. The user can close the viewer,
 * download the current image once storage permission is granted, rotate the screen, and add a note
 * about the current page through the presenter. Watch time runs from enterPageTime, set in
 * onResume. It is reported in onPause and once more by a delayed runnable that fires completeTime
 * seconds after onCreate, and each report is capped. When the complete flag is set, selecting the
 * last page asks the presenter to complete the study.
 */
package com.garrenex.zcloud.lessondetail.showphotos

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.ShowPhotosImageAdapter
import com.garrenex.core.api.CourseCheckApi
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.ScreenAutoRotationUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.note.LandWriteNoteDialog
import io.reactivex.subscribers.DisposableSubscriber

class LessonShowPhotosActivity : MvpActvity<ShowPhotosPresenter>(), ShowPhotosContract.View,
    View.OnClickListener {

    /**
     * Read from the Intent in onCreate; when true, it shows the rotate button, enables sensor
     * rotation, and lets a turn to portrait close the viewer.
     */
    var canRote = false
    private var mImages: MutableList<String>? = null
    private var mPosition: Int = 0
    private var mImageAdapter: ShowPhotosImageAdapter? = null
    private var mPermissionUtil: PermissionUtil? = null
    /**
     * Image count used by the counter text and the last-page check; 0 when no list was passed.
     */
    private var mTotalImages: Int? = 0
    private var mComplete: Boolean? = false
    private var mLessonId: String? = null
    /**
     * Seconds; onCreate reads it with a default of 0, so an absent extra means no timed report and
     * a report cap of 600.
     */
    private var completeTime: Int? = null
    /**
     * Millisecond timestamp that starts the span reportWatchHeart measures.
     */
    private var enterPageTime: Long = 0
    private var mGrowsId: String? = null
    /**
     * Orientation requested by setOrientation when the first image is wider than it is tall; 0
     * when the extra is absent.
     */
    private var landOrientation: Int = 0

    /**
     * Created on first access, including from onStop and onDestroy; of the three callbacks, only
     * toPortrait does anything.
     */
    private val autoRotationUtil: ScreenAutoRotationUtil by lazy {
        ScreenAutoRotationUtil(this).apply {
            setAutoRotationListener(object : ScreenAutoRotationUtil.AutoRotationListener {
                override fun toLandscape() {
                }

                override fun toPortrait() {
                    if (canRote) {
                        // The event is posted before finish, so listeners can tell a rotation
                        // close apart from the close button's event.
                        LiveEventBus.get().with("toportrait_showphotos_has_finished").post(Any())
                        finish()
                    }
                }

                override fun toReverseLandscape() {

                }

            })
        }
    }

    companion object {
        /**
         * @param images 图片路径集合
         * @param position 第一次显示图片的位置
         * @param canRote 是否可以旋转
         * @param canDownLoad 是否可以下载
         * complete 是否完最后一页的时候提交完课
         */
        fun startThisActivity(
            context: Context,
            images: List<String>?,
            position: Int,
            canRote: Boolean = false,
            canDownLoad: Boolean = true,
            lessonId: String? = null,
            complete: Boolean? = false,
            canShot: Boolean = false,
            showWaterMark: Boolean = false,
            completeTime: Int? = null,
            landOrientation: Int? = null,
            mGrowsId: String? = null
        ) {
            // The images, lessonId, mGrowsId and completeTime extras are added only when non-null,
            // so onCreate falls back to its defaults; complete is a nullable Boolean, so it is
            // read back with getSerializableExtra.
            val intent = Intent(context, LessonShowPhotosActivity::class.java)
            if (images != null) {
                intent.putStringArrayListExtra("images", ArrayList(images))
            }
            if (lessonId != null) {
                intent.putExtra("lessonId", lessonId)
            }
            mGrowsId?.let {
                intent.putExtra("mGrowsId", mGrowsId)
            }
            completeTime?.let {
                intent.putExtra("completeTime", completeTime)
            }
            intent.putExtra("position", position)
            intent.putExtra("canRote", canRote)
            intent.putExtra("canDownLoad", canDownLoad)
            intent.putExtra("complete", complete)
            intent.putExtra("canShot", canShot)
            intent.putExtra("showWaterMark", showWaterMark)
            intent.putExtra("landOrientation", landOrientation)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ShowPhotosPresenter = ShowPhotosPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lesson_common_activity_show_photos)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mImages = intent.getStringArrayListExtra("images")
        mPosition = intent.getIntExtra("position", 0)
        mLessonId = intent.getStringExtra("lessonId")
        mGrowsId = intent.getStringExtra("mGrowsId")
        completeTime = intent.getIntExtra("completeTime", 0)
        val canDownLoad = intent.getBooleanExtra("canDownLoad", true)
        canRote = intent.getBooleanExtra("canRote", false)
        mComplete = intent.getSerializableExtra("complete") as Boolean?
        val canShot = intent.getBooleanExtra("canShot", false)
        val showWaterMark = intent.getBooleanExtra("showWaterMark", false)
        landOrientation = intent.getIntExtra("landOrientation", 0)
        if (canShot && AppSetting.inst.enableScreenshot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        mTotalImages = mImages?.size ?: 0
        // The counter is 1-based: for position 2 of 5 images, it shows "3/5".
        findViewById<TextView>(R.id.tv_com_position).text = "${mPosition + 1}/${mTotalImages}"
        if (!canDownLoad) {
            findViewById<TextView>(R.id.tv_com_down_load).visibility = View.INVISIBLE
        }
        if (!canRote) {
            findViewById<TextView>(R.id.tv_com_screen_change).visibility = View.INVISIBLE
        }
        if (canRote) {
            // Orientation is chosen from the first image before the sensor listener is enabled.
            setOrientation()
            autoRotationUtil.enable()
            autoRotationUtil.setNeedToggleOrientation(false)
        }
        findViewById<ImageView>(R.id.iv_com_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_com_down_load).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_com_screen_change).setOnClickListener(this)
        // The adapter's two callbacks close the viewer and open the note dialog.
        mImageAdapter =
            ShowPhotosImageAdapter(
                this,
                mImages,
                showWaterMark,
                { clickCloseButton() },
                { showLandWriteNoteDialog() })
        findViewById<ViewPager2>(R.id.vp_com_imgs).adapter = mImageAdapter
        // The callback is registered before setCurrentItem, so the initial jump updates mPosition
        // and the counter through it.
        findViewById<ViewPager2>(R.id.vp_com_imgs).registerOnPageChangeCallback(pagerCallback)
        // Position 0 is already current, and a position outside 0 until the image count is not
        // applied.
        if (mPosition > 0 && mPosition < mTotalImages ?: 0) {
            findViewById<ViewPager2>(R.id.vp_com_imgs).setCurrentItem(mPosition, false)
        }
        // Schedules the single timed watch report.
        autoReport()
    }

    /**
     * Created on first use; a saved note goes to addNote, and the second callback does nothing.
     */
    private val mWriteNoteDialog by lazy {
        LandWriteNoteDialog(
            this,
            { note -> addNote(note) },
            { }
        )
    }

    private fun showLandWriteNoteDialog() {
        if (!mWriteNoteDialog.isShowing) mWriteNoteDialog.show()
    }

    override fun onResume() {
        super.onResume()
        enterPageTime = System.currentTimeMillis()
    }

    /**
     * Does nothing without a lesson id; the page index is sent as text, so the third page sends
     * "2".
     */
    internal fun addNote(content: String) {
        mLessonId?.let {
            presenter?.addNote(
                it,
                content,
                findViewById<ViewPager2>(R.id.vp_com_imgs).currentItem.toString()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The span must be reported before enterPageTime is cleared, or it would be lost.
        reportWatchHeart()
        // Zero marks the page as not in the foreground until the next resume.
        enterPageTime = 0L
    }

    override fun onStart() {
        super.onStart()
        // Rotation is re-enabled on each start because onStop disables it.
        if (canRote) {
            autoRotationUtil?.enable()
            autoRotationUtil?.setNeedToggleOrientation(false)
        }
    }

    override fun onStop() {
        autoRotationUtil?.disable()
        super.onStop()
    }

    override fun onDestroy() {
        autoRotationUtil?.release()
        // Removes the pending timed report so it cannot run after the activity is destroyed.
        findViewById<ViewPager2>(R.id.vp_com_imgs).removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Requires a non-empty lesson id and a completeTime above 0; for example, completeTime 30
     * posts the runnable 30000 ms later on the pager view.
     */
    private fun autoReport() {
        if (TextUtils.isEmpty(mLessonId))
            return
        completeTime?.run {
            if (this > 0) {
                findViewById<ViewPager2>(R.id.vp_com_imgs).postDelayed(runnable, completeTime!! * 1000L)
            }
        }
    }

    /**
     * Converts the span to whole seconds and caps it at twice completeTime, or at 600 seconds when
     * completeTime is 0 or missing; for example, 90 seconds watched with completeTime 30 reports
     * 60.
     */
    private fun reportWatchHeart() {
        if (TextUtils.isEmpty(mLessonId))
            return
        //观看时间
        var watchTime = (System.currentTimeMillis() - enterPageTime) / 1000
        val limitTime = if (completeTime != null && completeTime!! > 0) completeTime!!.times(2) else 600 //限制最大秒数
        if (watchTime > limitTime) {
            watchTime = limitTime.toLong()
        }
        report(watchTime)
    }

    /**
     * This fires completeTime seconds after onCreate and reports the time since the last resume if
     * the page is in the foreground. It then restarts enterPageTime, so the later onPause report
     * counts only the time after this point and does not count the same span twice.
     */
    private val runnable = Runnable {
        if (enterPageTime > 0L) {
            reportWatchHeart()
            enterPageTime = System.currentTimeMillis()
        }
    }

    private fun report(mStayTime: Long) {
        // Because of integer division, any span under 2 seconds is dropped here.
        if (mStayTime <= 1) return
        val observable = LinkedHashMap<String, String>()
        // mLessonId is non-null here because reportWatchHeart, the only caller, returns early on
        // an empty lesson id; watchLength is always "0", and businessId is added only when
        // mGrowsId is non-empty.
        observable["lessonId"] = mLessonId!!
        observable["watchTime"] = mStayTime.toString()
        observable["watchLength"] = "0"
        if (!TextUtils.isEmpty(mGrowsId)) observable["businessId"] = mGrowsId!!
        // The request is fire-and-forget: the subscriber ignores the result and any error, and the
        // returned disposable is not kept.
        RetrofitManager.getInstance().createApi(CourseCheckApi::class.java).lessonWatchHeart(
            observable
        ).compose(RxUtil.transformer()).subscribeWith(object : DisposableSubscriber<Any?>() {
            override fun onNext(t: Any?) {
            }

            override fun onError(t: Throwable?) {
            }

            override fun onComplete() {
            }
        })

    }
    //根据首张图片的宽高设置屏幕方向
    private fun setOrientation() {
        // Only the first image decides the orientation; without width and height parameters in its
        // URL, requestedOrientation is left unchanged.
        var image: String? = null
        if (mImages != null && mImages!!.size > 0) {
            image = mImages?.get(0)
        }
        val width: String?
        val videoSheight: String?
        if (image != null && !TextUtils.isEmpty(image) && image.contains("width=") && image.contains(
                "&height="
            )
        ) {
            width = image.substring(
                image.lastIndexOf("width=") + 6,
                image.lastIndexOf("&height=")
            )
            // The image URL is expected to contain "...width=W&height=H". Width is the text between
            // the last "width=" and "&height=", and height runs to the next "&" or the end. For
            // "a.jpg?width=800&height=600", the sizes are 800 > 600, so landOrientation is used.
            // Any non-numeric text here makes toInt throw.
            videoSheight = image.substring(image.lastIndexOf("height=") + 7, image.length).substringBefore("&")
            requestedOrientation =
                if (width.toInt() > videoSheight.toInt()) landOrientation else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    //配置横竖屏切换按钮显隐相关
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape, the toggle button is hidden entirely; in portrait, it reappears only when
        // canRote is set; the adapter is told which orientation is current in both cases.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<TextView>(R.id.tv_com_screen_change).setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.icon_to_portrait,
                0,
                0
            )
            findViewById<TextView>(R.id.tv_com_screen_change).text = "竖屏"
            findViewById<TextView>(R.id.tv_com_screen_change).visibility = View.GONE
            mImageAdapter?.setIsPortrait(false)

        } else {
            findViewById<TextView>(R.id.tv_com_screen_change).setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.icon_to_landscape,
                0,
                0
            )
            findViewById<TextView>(R.id.tv_com_screen_change).text = "横屏"
            if (canRote) findViewById<TextView>(R.id.tv_com_screen_change).visibility = View.VISIBLE
            mImageAdapter?.setIsPortrait(true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_com_close -> {
                clickCloseButton()
            }
            R.id.tv_com_down_load -> checkHasFilePermission()
            // The toggle requests the orientation opposite to the current configuration.
            R.id.tv_com_screen_change -> requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> {
            }
        }
        // Every click is tracked, including clicks on ids the when does not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun clickCloseButton() {
        LiveEventBus.get().with("showphotos_clicked_close_button").post(Any())
        finish()
    }

    private fun checkHasFilePermission() {
        // The helper is created once and then reused on later download taps.
        if (mPermissionUtil == null) {
            mPermissionUtil = PermissionUtil()
        }
        val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A missing helper counts as no permission.
        if (mPermissionUtil?.checkPermission(this, permissions) ?: false) {
            startDownload()
        } else {
            showPermissionPop(
                "储存权限说明",
                "星河学堂需要申请本地存储权限，以便进行文件下载保存。"
            )
            // Request code 100 is matched in onRequestPermissionsResult; the explanation pop is
            // shown alongside the system request.
            ActivityCompat.requestPermissions(this, permissions, 100)
        }
    }

    private fun startDownload() {
        // Downloads the image at mPosition, which pagerCallback keeps equal to the visible page.
        mImages?.let {
            if (mPosition >= 0 && mPosition < it.size) {
                presenter?.startDownload(this, it[mPosition])
            }
        }
    }

    override fun finish(){

        super.finish()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100)
            // Only the first result is checked, since a single permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startDownload()
            else
                ToastUtil.showToast("请先在设置中打开文件存储的权限")
    }

    private val pagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Completion fires each time the last page is selected, not just the first time; with
             * 5 images, that is position 4.
             */
            override fun onPageSelected(position: Int) {
                mPosition = position
                findViewById<TextView>(R.id.tv_com_position).text =
                    "${mPosition + 1}/${mTotalImages}"
                if (mComplete != null && mComplete!!) {
                    val lastPosition = (mTotalImages ?: 0) - 1
                    if (position == lastPosition) {
                        presenter?.completeStudy(mLessonId)
                    }
                }
            }
        }
    }

    override fun addNoteSuccess() {
        // Posts an event so that other screens observing the note list can refresh it.
        LiveEventBus.get().with("refresh_note_list", Any::class.java).post(Any())
    }

    override fun addNoteFailed() {

    }
}
