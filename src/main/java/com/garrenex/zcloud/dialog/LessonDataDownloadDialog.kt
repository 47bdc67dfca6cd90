/*
 * Shows a download-progress dialog for one file and lets the user cancel it or forward the file.
 * The owner calls setFileName when a download starts, which resets the labels and disables
 * forwarding. It then calls setSpeed and setDownloadInfo while bytes arrive, and calls
 * downloadSuccess at the end, which enables forwarding. mCanShare links these calls to onClick,
 * and the DownloadCallback set through setDownloadListener receives the cancel or forward choice
 * after the dialog closes.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.RoundProgressView
import com.garrenex.zcloud.R

import java.text.DecimalFormat

class LessonDataDownloadDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {

    /**
     * Each color is parsed on first use and cached here; null means it has not been parsed yet.
     */
    private var mGrayColor: Int? = null
    private var mGreenColor: Int? = null

    private var mDownloadFinish: String? = null
    /**
     * True only between downloadSuccess and the next setFileName; while it is false, onClick
     * ignores the forward button.
     */
    private var mCanShare = false

    private var mCallback: DownloadCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lesson_data_download)

        setWidthRatio(0.82666665f)

        val str = SpannableString("*下载完成才可转发")
        // The span covers index 0 to 1, so only the leading asterisk of the note takes the color
        // parsed from #F40808.
        str.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#F40808")), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_dl_note).text = str

        findViewById<TextView>(R.id.tv_dl_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_dl_share).setOnClickListener(this)
    }

    /**
     * Byte thresholds for setSpeed are 1024, 1048576 and 1073741824; the last one still fits in an
     * Int.
     */
    private val FILE_LEGNTH_KB = 1024
    private val FILE_LEGNTH_MB = 1024 * 1024
    private val FILE_LEGNTH_GB = 1024 * 1024 * 1024

    fun setFileName(fileName: String?) {
        findViewById<TextView>(R.id.tv_dl_file_name)?.text = fileName
        // These placeholders stay until the first progress and speed updates arrive.
        findViewById<TextView>(R.id.tv_dl_current)?.text = "--/--"
        findViewById<TextView>(R.id.tv_dl_speed)?.text = "0K/S"

        if (mGrayColor == null) {
            mGrayColor = Color.parseColor("#DCDCDC")
        }
        // Greys out the forward button and clears mCanShare, so a dialog reused for a new file
        // cannot forward until downloadSuccess runs again.
        findViewById<TextView>(R.id.tv_dl_share)?.setTextColor(mGrayColor!!)
        mCanShare = false
    }

    private val mMBDecimal = DecimalFormat("0.00")
    private val mMB = 1048576.0

    /**
     * Picks the largest unit whose threshold diff reaches and truncates with integer division:
     * 1536 shows as 1KB/S, 2621440 as 2M/S, and anything under 1024 as raw B/S.
     */
    fun setSpeed(diff: Long) {
        if (diff < FILE_LEGNTH_KB) {
            findViewById<TextView>(R.id.tv_dl_speed)?.text = StringBuilder().append(diff).append("B/S").toString()
        } else if (diff < FILE_LEGNTH_MB) {
            val speed = diff / FILE_LEGNTH_KB
            findViewById<TextView>(R.id.tv_dl_speed)?.text = StringBuilder().append(speed).append("KB/S").toString()
        } else if (diff < FILE_LEGNTH_GB) {
            val speed = diff / FILE_LEGNTH_MB
            findViewById<TextView>(R.id.tv_dl_speed)?.text = StringBuilder().append(speed).append("M/S").toString()
        } else {
            val speed: Long = diff / FILE_LEGNTH_GB
            findViewById<TextView>(R.id.tv_dl_speed)?.text = StringBuilder().append(speed).append("G/S").toString()
        }
    }

    fun setDownloadInfo(current: Long, total: Long) {
        // mMB is 1024 * 1024 as a Double, so the division keeps fractions: 1572864 of 10485760
        // bytes shows as 1.50M/10.00M.
        val currentMb = mMBDecimal.format(current / mMB)
        val totalMb = mMBDecimal.format(total / mMB)
        findViewById<TextView>(R.id.tv_dl_current)?.text = "${currentMb}M/${totalMb}M"
        findViewById<RoundProgressView>(R.id.rpv_dl_data)?.setProgress(current, total)
    }

    fun downloadSuccess() {
        // The finished text is set once and reused on later calls.
        if (mDownloadFinish.isNullOrEmpty()) {
            mDownloadFinish = "下载完成"
        }
        findViewById<TextView>(R.id.tv_dl_current)?.text = mDownloadFinish
        // Clearing the speed label leaves only the finished text in view.
        findViewById<TextView>(R.id.tv_dl_speed)?.text = null
        if (mGreenColor == null) {
            mGreenColor = Color.parseColor("#30B871")
        }
        findViewById<TextView>(R.id.tv_dl_share)?.setTextColor(mGreenColor!!)
        mCanShare = true
    }

    override fun onClick(v: View?) {
        // Cancel always closes the dialog and then asks the callback to delete the file, whatever
        // the download state.
        if (v?.id == R.id.tv_dl_cancel) {
            dismiss()
            mCallback?.deleteFile()
        } else if (v?.id == R.id.tv_dl_share && mCanShare) {
            dismiss()
            mCallback?.shareThisFile()
        }
    }

    interface DownloadCallback {
        fun deleteFile()
        fun shareThisFile()
    }

    fun setDownloadListener(listener: DownloadCallback) {
        mCallback = listener
    }

}
