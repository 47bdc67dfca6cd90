/*
 * Builds a screen that lists PDF files found on the device. onCreate reads the status bar font
 * flag from the theme, sets the layout, status bar and list, then calls initData. initData runs
 * getDocumentData on the IO dispatcher and hands the result to the main thread, where the adapter
 * list is replaced and the empty-state text is updated. getDocumentData first asks MediaStore for
 * paths ending in ".pdf", then recursively scans folders under the external storage "Android"
 * directory with findPdf, appending to the same list.
 */
package com.yh.base.lib.widget.ui

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.lib.widget.ActionBarLayout
import com.yh.base.lib.widget.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class PdfSelectActivity : AppCompatActivity() {
    protected val actionBarLayout: ActionBarLayout by lazy { findViewById(R.id.actionBarLayout) }

    protected val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }
    val tvNoData:TextView by lazy { findViewById(R.id.tvNoData) }
    val mAdapter:PdfListAdapter by lazy { PdfListAdapter(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val typedArray = obtainStyledAttributes(R.styleable.ActionBarLayout)
        // If the theme does not define statusBarDarkFont, dark status bar text stays off.
        val hasStatusBarDarkFont:Boolean = if(typedArray.hasValue(R.styleable.ActionBarLayout_statusBarDarkFont)){
            typedArray.getBoolean(R.styleable.ActionBarLayout_statusBarDarkFont, false)
        }else{
            false
        }
        // The layout must be set before ImmersionBar runs, because actionBarLayout is looked up
        // lazily with findViewById on first access.
        setContentView(R.layout.base_pdf_activity_select)
        ImmersionBar.with(this)
            .titleBar(actionBarLayout.backgroundView)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(false)
            .statusBarDarkFont(hasStatusBarDarkFont)
            .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .init()
        actionBarLayout.setActionBarBackAndTitle("选择pdf文件")
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        initData()
    }


    open fun initData() {

        tvNoData.visibility = View.VISIBLE
        tvNoData.text = "加载中..."
        // The query and file walk block, so they run off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val list = getDocumentData(this@PdfSelectActivity)
            // The adapter and TextView may only be changed on the main thread, so the result is
            // posted back to Main.
            GlobalScope.launch(Dispatchers.Main) {
                mAdapter.list.clear()
                mAdapter.list.addAll(list)
                mAdapter.notifyDataSetChanged()
                // An empty result keeps tvNoData visible and swaps the loading text for the
                // no-files message.
                if (mAdapter.itemCount <= 0) {
                    tvNoData.text = "没有pdf文件"
                    tvNoData.visibility = View.VISIBLE
                } else {
                    tvNoData.visibility = View.GONE
                }
            }
        }
    }

    open fun getDocumentData(context: Context): MutableList<PhotoInfo> {
        val list: MutableList<PhotoInfo> = ArrayList<PhotoInfo>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        var cursor: Cursor? = null
        try {
            // The selection matches any DATA path ending in ".pdf"; SQLite LIKE ignores ASCII
            // case, so ".PDF" matches too.
            cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%." + "pdf" + "')",
                null,
                null
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    val columnDateIndex =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    cursor.getInt(columnIndex)
                    val dataPath = cursor.getString(pathColumn)
                    val dateModified = cursor.getLong(columnDateIndex)
                    // Rows without a file path are skipped.
                    if (TextUtils.isEmpty(dataPath)) {
                        continue
                    }
                    val info = PhotoInfo()
                    info.photoPath = dataPath
                    info.name = File(dataPath).name
                    // MediaStore DATE_MODIFIED is in seconds, while findPdf stores
                    // File.lastModified in milliseconds.
                    info.time =  dateModified
                    list.add(info)
                }
            }
        } catch (e: Exception) {
            // A failed query keeps the rows already added, and the finally block still closes the
            // cursor.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        try {
            val internalStorage = File(Environment.getExternalStorageDirectory(), "/Android")

            // listFiles returns null when the folder cannot be listed; the loop then throws, the
            // catch prints it, and only the MediaStore results are returned.
            val internalStorageList = internalStorage.listFiles()
            for (sub in internalStorageList) {
                if (sub.isDirectory()) {
                    // Direct subfolders of Android start at level 1.
                    findPdf(sub, list, 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    open fun findPdf(file: File?, list: MutableList<PhotoInfo>, level:Int) {
        if (file == null) {
            return
        }
        // Depth limit: a subfolder of Android is level 1, its children level 2, and so on. Entries
        // at level 6 are still checked, and deeper ones are ignored.
        if (level > 6) {
            return
        }
        try {
            if (!file.canRead()) {
                return
            }
            if (file.isDirectory()) {
                // A null listing here throws inside the try, so that folder is skipped and the
                // scan goes on with its siblings.
                val subFiles = file.listFiles()
                for (sub in subFiles) {
                    findPdf(sub, list, level + 1)
                }
            } else {
                val fileName = file.getAbsolutePath()
                // Locale.ENGLISH keeps the lowercase conversion independent of the device locale.
                if (fileName.lowercase(Locale.ENGLISH).endsWith(".pdf")) {
                    println("findPdf file pdf=" + file.getAbsolutePath())
                    val info = PhotoInfo()
                    info.photoPath = file.absolutePath
                    info.name = file.name
                    info.time =  file.lastModified().toLong()
                    list.add(info)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
