/*
 * Shows a local PDF file as a vertically paging ViewPager2 with one page per item and a
 * "current/total" counter. setFilePath closes any open document, opens the new file with
 * PdfRenderer, sets the adapter's page count and requests the first pages. renderPage draws pages
 * into bitmaps on IO coroutines, one at a time under loadLock, and caches them as weak references
 * keyed by page index. The adapter reads that cache and asks for a render when a bitmap is
 * missing, and page selection does the same. Touch dispatch turns short, still taps into click
 * callbacks, and close() releases the renderer, the descriptor and the cached bitmaps.
 */
package com.yh.base.lib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class YHPdfReaderView : FrameLayout {

    /**
     * Callback that gives the adapter the bitmap for a position: it returns whatever the cache
     * holds, which may be null or recycled, and in that case it also schedules an asynchronous
     * render.
     */
    val mAdapter by lazy {
        YHPdfReaderAdapter(context, 0) { position ->
            val b = hashMap[position]?.get()
            if (null == b || b.isRecycled) {
                renderPage(position)
            }
            b
        }
    }

    /**
     * Weak references let the system reclaim page bitmaps, so a cleared reference is treated the
     * same as a missing entry and triggers a new render.
     */
    @Volatile
    var hashMap: ConcurrentHashMap<Int, WeakReference<Bitmap>> = ConcurrentHashMap()
    /**
     * Serialises renders because PdfRenderer allows only one open page at a time.
     */
    var loadLock: ReentrantLock = ReentrantLock()

    internal var layoutId = 0
    @JvmField
    internal var isFirstLoad = true
    internal var filePath: String? = null
    var tvNum: TextView? = null
    var recyclerView: ViewPager2? = null

    constructor(context: Context) : super(context) { initPdfReader(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initPdfReader(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { initPdfReader(context) }

    /**
     * Inflates without attaching and then adds the view explicitly; assigning the adapter here is
     * what creates the lazy mAdapter.
     */
    private fun initPdfReader(context: Context) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.yh_pdf_reader_layout, this, false)
        inflate?.apply {
            tvNum = findViewById<TextView>(R.id.tvNum)
            recyclerView = findViewById<ViewPager2>(R.id.rv_pdf_reader)?.apply {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                adapter = mAdapter
            }
            addView(this)
        }
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    /**
     * A tap is an ACTION_UP under 100 ms after ACTION_DOWN with no movement past touch slop, for
     * example down at 0 ms and up at 80 ms; it calls the click listener and consumes the UP, so
     * children never receive it. Any exception is swallowed and the event reports unhandled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            when(ev?.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Recomputed on every move from the down point on either axis, so a finger
                    // that returns near its starting point counts as unmoved again.
                    isMoved = Math.abs(touchDownY - ev.y) >= ViewConfiguration.get(context).scaledTouchSlop || Math.abs(touchDownX - ev.x) >= ViewConfiguration.get(context).scaledTouchSlop
                }
                MotionEvent.ACTION_DOWN -> {
                    dispatchTimeDown = System.currentTimeMillis()
                    isMoved = false
                    val index = ev.actionIndex
                    touchDownY = ev.getY(index)
                    touchDownX = ev.getX(index)
                }
                MotionEvent.ACTION_UP -> {
                    dispatchTimeUp = System.currentTimeMillis()
                    if (dispatchTimeUp - dispatchTimeDown < 100) {
                        if (!isMoved) {
                            onPdfClickListener?.onClick()
                            return true
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {}
        return false
    }

    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
            /**
             * Shows a 1-based counter, so position 0 of 12 pages reads "1/12", and requests the
             * newly selected page.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tvNum?.text = "${position + 1}/${mAdapter.getCount()}"
                renderPage(position)
            }
        }
    }

    /**
     * The callback is registered only while attached and removed on detach, so page changes are
     * not observed while the view is off-window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView?.apply {
            registerOnPageChangeCallback(mOnPageChangeCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView?.apply {
            unregisterOnPageChangeCallback(mOnPageChangeCallback)
        }
    }

    /**
     * Null or empty paths are ignored and the same path again does nothing; only a different path
     * resets the first-load state and closes the previous document before opening.
     */
    fun setFilePath(filePath: String?) {
        if (filePath.isNullOrEmpty()) return
        if (this.filePath.isNullOrEmpty() || this.filePath != filePath) {
            isFirstLoad = true
            this.filePath = filePath
            close()
            showUploadHandOut(context, filePath)
        }
    }

    /**
     * Opens the file on the caller's thread; onStart fires first, while onEnd fires either from
     * the catch block here or after the first render.
     */
    fun showUploadHandOut(activity: Context, uri: String) {
        this.onPdfLoadingListener?.onStart()
        //打开文件
        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(File(uri), ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(parcelFileDescriptor!!)
            val count = pdfRenderer!!.pageCount
            mAdapter.setCount(count)
            mAdapter.notifyDataSetChanged()

            // Shows 1 when the document has pages and 0 for an empty one, giving "0/0".
            val curIndex = count.coerceAtMost(1)
            tvNum?.text = "${curIndex}/${count}"

            // 渲染前2个
            var renderIndex = count.coerceAtMost(2)
            // Requests pages 0 up to min(count, 2) - 1, for example pages 0 and 1 of a 5-page
            // file; each request still goes through renderPage's current-item check.
            if (renderIndex > 0) {
                var i = 0
                do {
                    renderPage(i)
                } while (++i < renderIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.onPdfLoadingListener?.onEnd()
        }
    }

    /**
     * Both stay open for the whole document and are released only by close().
     */
    var pdfRenderer: PdfRenderer? = null
    var parcelFileDescriptor: ParcelFileDescriptor? = null

    /**
     * The count is set to zero first so the pager stops asking for bitmaps; the loop then recycles
     * bitmaps under keys 0 through size - 1 that are still reachable, and clears the map.
     */
    private fun recyclePdf() {
        mAdapter?.setCount(0)
        mAdapter?.notifyDataSetChanged()
        if (hashMap != null && hashMap!!.size > 0) {
            val size = hashMap!!.size
            if (size > 0) {
                var i = 0
                do {
                    hashMap!![i]?.get()?.let { item ->
                        if (!item.isRecycled) {
                            item.recycle()
                        }
                    }
                } while (++i < size)
            }
            hashMap!!.clear()
        }
    }

    /**
     * Runs on an IO coroutine and does work only when position is non-negative and equals the
     * pager's current item.
     */
    fun renderPage(position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            loadLock.run {
                lock()
                try {
                    if ((recyclerView?.currentItem ?: -1) == position && position >= 0) {
                        var page: PdfRenderer.Page? = null
                        try {
                            hashMap?.let {
                                // The comparison with false is true both for a recycled bitmap and
                                // for a missing or cleared entry.
                                if (it[position]?.get()?.isRecycled != false) {
                                    // 打开页面
                                    val openedPage = pdfRenderer!!.openPage(position)
                                    page = openedPage
                                    // 屏幕宽度与高度
                                    var targetW = context.resources.displayMetrics.widthPixels
                                    var targetH = context.resources.displayMetrics.heightPixels
                                    // 计算渲染后的宽度与高度
                                    if (targetW.toFloat() / targetH > openedPage.width.toFloat() / openedPage.height) {
                                        targetH = openedPage.height * targetW / openedPage.width
                                    } else {
                                        targetW = openedPage.width * targetH / openedPage.height
                                    }
                                    val mBitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888).apply {
                                        openedPage.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                    }
                                    it[position] = WeakReference(mBitmap)
                                }
                            }
                            // Posted even when the bitmap was already cached; after the first load
                            // only a position that is still current gets refreshed.
                            GlobalScope.launch(Dispatchers.Main) {
                                val curItem = recyclerView?.currentItem ?: -1
                                System.out.println("YHPdfReaderAdapter renderPage isFirstLoad=$isFirstLoad curItem=$curItem position=$position")
                                if (isFirstLoad) {
                                    isFirstLoad = false
                                    onPdfLoadingListener?.onEnd()
                                    mAdapter?.notifyDataSetChanged()
                                } else {
                                    if (curItem == position) {
                                        mAdapter?.notifyItemChanged(position)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Closing the page in finally lets the next openPage succeed even
                            // after a render error.
                            page?.close()
                        }
                    }
                } finally {
                    // Released as soon as the main-thread update is queued, without waiting for it
                    // to run.
                    unlock()
                }
            }
        }
    }

    var dispatchTimeDown: Long = 0
    var dispatchTimeUp: Long = 0
    var isMoved = false
    var touchDownX = 0F
    var touchDownY = 0F
    var onPdfClickListener: OnPdfClickListener? = null
    var onPdfLoadingListener: OnPdfLoadingListener? = null

    interface OnPdfClickListener {
        fun onClick()
    }
    interface OnPdfLoadingListener {
        fun onStart()
        fun onEnd()
    }

    /**
     * Closes the renderer before its descriptor, then drops the cached bitmaps; errors are only
     * logged.
     */
    fun close() {
        try {
            pdfRenderer?.close()
            parcelFileDescriptor?.close()
            recyclePdf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
