/*
 * Shows a swipeable full-screen image viewer. A caller passes a start index and a list of image
 * strings as intent extras, initParams copies them into images, and initView attaches an adapter
 * that loads each page into a PhotoView with Glide inside a ViewPager2. A page-change callback
 * keeps the action bar's right text at "page/total", and tapping a photo shows or hides the action
 * bar. onCreate must call setContentView before initParams and initView, because the lazy view
 * lookups resolve against that layout; the callback is registered there and unregistered in
 * onDestroy.
 */
package com.yh.base.lib.widget.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.lib.widget.ActionBarLayout
import com.yh.base.lib.widget.R
import com.yh.photoview.PhotoView

/**
 * Describe:图片查看
 */
open class ShowImageActivity : AppCompatActivity() {

    /**
     * Zero-based start page, shown one-based: index 2 of 5 images reads "3/5".
     */
    protected var currentIndex = 0
    protected var images = arrayListOf<String>()

    /**
     * The first access must come after setContentView, because the lazy value keeps whatever the
     * first lookup returns for the activity's lifetime.
     */
    protected val actionBarLayout by lazy {
        findViewById<ActionBarLayout>(R.id.actionBarLayout)
    }

    protected val viewPager by lazy {
        findViewById<ViewPager2>(R.id.viewPager)
    }

    protected val mAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return images.size
            }

            /**
             * The tap listener is set once per created holder rather than per bind, so recycled
             * holders keep it across positions.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemView = LayoutInflater.from(this@ShowImageActivity)
                        .inflate(R.layout.base_item_show_image, parent, false)
                val photoView = itemView.findViewById<PhotoView>(R.id.photoView)
                // Tapping the photo toggles the action bar
                photoView.setOnPhotoTapListener { _, _, _ ->
                    actionBarControl()
                }
                return object : RecyclerView.ViewHolder(itemView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val photoView = holder.itemView.findViewById<PhotoView>(R.id.photoView)
                // centerInside scales the image down to fit the view without cropping, and
                // override caps the decoded size at 1080 by 1920 pixels.
                Glide.with(this@ShowImageActivity)
                        .load(images[position])
                        .centerInside()
                        .override(1080, 1920)
                        .into(photoView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads statusBarDarkFont from the theme through the ActionBarLayout styleable and falls
        // back to false when the attribute is absent.
        val typeArray = obtainStyledAttributes(R.styleable.ActionBarLayout)
        val statusBarLightMode = if (typeArray.hasValue(R.styleable.ActionBarLayout_statusBarDarkFont)) {
            typeArray.getBoolean(R.styleable.ActionBarLayout_statusBarDarkFont, false)
        } else {
            false
        }
        setContentView(R.layout.base_activity_show_image)
        initParams()
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .titleBar(actionBarLayout.backgroundView)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(statusBarLightMode)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .init()

        viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        initView()
    }

    open fun initParams() {
        currentIndex = intent.getIntExtra("currentIndex", 0)
        val imageList = intent.getStringArrayListExtra("list")
        // A missing or empty list closes the screen and returns before images is filled; onCreate
        // still goes on to initView, so the pager binds with zero items.
        if (imageList.isNullOrEmpty()) {
            onBackPressed()
            return
        }
        images.clear()
        images.addAll(imageList)
    }

    open fun initView() {
        actionBarLayout.setActionBarBackAndTitle("预览")
        actionBarLayout.rightTv?.run {
            text = "${currentIndex + 1}/${images.size}"
        }
        viewPager.run {
            adapter = mAdapter
            // Passing false jumps straight to the start page instead of animating through the
            // pages before it.
            setCurrentItem(currentIndex, false)
        }
    }

    protected fun actionBarControl() {
        // Any state other than VISIBLE, including INVISIBLE, switches the bar back to VISIBLE.
        when (actionBarLayout.visibility) {
            VISIBLE -> {
                actionBarLayout.visibility = GONE
            }
            else -> {
                actionBarLayout.visibility = VISIBLE
            }
        }
    }

    protected val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                actionBarLayout.rightTv?.run {
                    text = "${position + 1}/${images.size}"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    companion object {
        /**
         * Always launches ShowImageActivity itself, not a subclass, and the extra keys must match
         * those read in initParams.
         */
        fun start(context: Context, currentIndex: Int, list: ArrayList<String>) {
            context.startActivity(Intent(context, ShowImageActivity::class.java).apply {
                putExtra("currentIndex", currentIndex)
                putStringArrayListExtra("list", list)
            })
        }
    }
}
