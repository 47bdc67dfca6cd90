/*
 * A full-screen image viewer that takes a list of image URLs and a start index from its launch
 * intent. It builds one zoomable PhotoView per URL, loads each with Glide, and pages through them
 * in a ViewPager with an "n/total" counter. The download button checks the storage write
 * permission and either saves at once or requests it with PR_CODE, so onRequestPermissionsResult
 * can finish the save. save renders the current page to a bitmap and writes it to the gallery off
 * the main thread. A toggle button flips the screen orientation, and onConfigurationChanged swaps
 * that button's icon and label.
 */
package com.garrenex.core.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.drawToBitmap
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.R
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Executors

class PhotoPagerActivity : BaseMvpActivity() {
    private val images: MutableList<String> = ArrayList()
    /**
     * Start page index from the "pos" extra. initpage jumps to it only when it lies strictly
     * between 0 and the image count.
     */
    private var pos = 0
    var adapter: MypageAdapter? = null
    var views: MutableList<View> = ArrayList()
    /**
     * Request code that onRequestPermissionsResult matches before calling save.
     */
    var PR_CODE = 10000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_photo_vp)
        //隐藏状态栏
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val cancel = findViewById<View>(R.id.cancel)
        cancel.setOnClickListener {
            // A 500 ms debounce on lastClickTime, which the download button also uses. Taps inside
            // the window are ignored but still tracked.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                onBackPressed()
                lastClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (intent != null) {
            // Assumes the intent has extras holding "images", as nav always provides.
            val strings = intent!!.extras!!.getStringArrayList("images")
            pos = intent.getIntExtra("pos", 0)
            if (strings != null) {
                val pageText = findViewById<TextView>(R.id.pageText)
                // For example, pos 2 with five images shows "3/5".
                pageText.text = "" + (pos + 1) + "/" + strings.size
            }
            images.addAll(strings!!)
        }
        initpage(images)
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        if (!intent.getBooleanExtra("canDownLoad", true)) {
            val download = findViewById<ConstraintLayout>(R.id.download)
            download.visibility = View.INVISIBLE
        }
        val download = findViewById<ConstraintLayout>(R.id.download)
        download.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 500) {
                // Holds the permissions not yet granted. An empty list means saving can proceed
                // right away.
                val perms = noPermission
                if (perms.isNotEmpty()) { // 申请权限
                    ActivityCompat.requestPermissions(this@PhotoPagerActivity, perms.toTypedArray(), PR_CODE)
                } else {
                    save()
                }
                lastClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<ConstraintLayout>(R.id.cl_screen_change).setOnClickListener {
            // Requests the opposite of the current orientation, which also fixes the activity in
            // that orientation.
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<ImageView>(R.id.iv_screen_change).setImageResource(R.mipmap.icon_to_portrait)
            findViewById<TextView>(R.id.tv_screen_change).text = "竖屏"
        } else {
            findViewById<ImageView>(R.id.iv_screen_change).setImageResource(R.mipmap.icon_to_landscape)
            findViewById<TextView>(R.id.tv_screen_change).text = "横屏"
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PR_CODE) {
            // Only the first result is read, because the request sent a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                save()
            } else {
                ToastUtil.showCustomToast("无法保存图片")
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun save() {
        // views is in the same order as the pager pages, so currentItem selects the displayed
        // PhotoView. It is drawn here on the main thread before the background work starts.
        val bitmap = views[findViewById<ViewPager>(R.id.pager).currentItem].drawToBitmap()
        // Each save starts a new single-thread executor that is never shut down. The page is
        // drawn on the main thread above; writing runs off it, and the toast is posted back.
        Executors.newSingleThreadExecutor().submit {
            val data = Date()
            val format = SimpleDateFormat("yyyyMMddhhmmss")
            // The file name is "PIC" followed by the timestamp down to the second.
            val name = "PIC" + format.format(data)
            FileUtil.saveBmp2Gallery(this@PhotoPagerActivity, bitmap, name)
            this@PhotoPagerActivity.runOnUiThread {
                ToastUtil.showToast("保存成功")
            }
        }
    }

    /**
     * Checks each permission in the array and returns the ones that are not granted, in array
     * order.
     */
    val noPermission: List<String>
        get() {
            val all = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val denied = ArrayList<String>()
            for (i in all.indices) {
                if (ActivityCompat.checkSelfPermission(this, all[i]) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(all[i])
                }
            }
            return denied
        }

    private fun initpage(list: List<String>?) {
        // A null list leaves the pager without an adapter.
        if (list == null) return
        views.clear()
        for (i in list.indices) {
            val photoView = PhotoView(this)
            photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            displayImage(list[i], photoView)
            views.add(photoView)
        }
        // Clears any children before a new adapter is attached, so pages from an earlier adapter
        // do not remain.
        findViewById<ViewPager>(R.id.pager).removeAllViews()
        adapter = MypageAdapter(views)
        findViewById<ViewPager>(R.id.pager).adapter = adapter
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val pageText = findViewById<TextView>(R.id.pageText)
                // Uses the list passed to initpage, so the total matches the number of pages
                // built.
                pageText.text = "" + (position + 1) + "/" + list.size
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Position 0 is already the pager's default, so only later valid indices need a jump. An
        // out-of-range pos stays on the first page.
        if (pos > 0 && pos < list.size) {
            findViewById<ViewPager>(R.id.pager).setCurrentItem(pos, false)
        }
    }

    fun displayImage(url: String, view: ImageView) {
        Glide.with(this).load(url).into(view)
    }

    inner class MypageAdapter(var views: List<View>) : PagerAdapter() {
        /**
         * Number of pending getItemPosition calls that should report POSITION_NONE.
         */
        private var mChildCount = 0
        override fun getCount(): Int {
            return views.size
        }

        override fun notifyDataSetChanged() {
            // Arms the counter with the page count, so the next count position queries force the
            // pager to rebuild every page.
            mChildCount = count
            super.notifyDataSetChanged()
        }

        override fun getItemPosition(obj: Any): Int {
            if (mChildCount > 0) {
                // For example, with 3 pages the first 3 queries return POSITION_NONE, and later
                // ones fall back to the default.
                mChildCount--
                return POSITION_NONE
            }
            return super.getItemPosition(obj)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The guard skips removal when position is beyond the current list size.
            if (views.size > position) {
                container.removeView(views[position])
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            container.addView(views[position])
            return views[position]
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

    }

    companion object {
        /**
         * Copies arrays into an ArrayList, since putStringArrayListExtra needs that type.
         * canDownLoad defaults to showing the download button.
         */
        fun nav(context: Context, arrays: List<String>, pos: Int, canDownLoad: Boolean = true) {
            val intent = Intent(context, PhotoPagerActivity::class.java)
            intent.putStringArrayListExtra("images", ArrayList(arrays))
            intent.putExtra("pos", pos)
            intent.putExtra("canDownLoad", canDownLoad)
            context.startActivity(intent)
        }
    }
}
