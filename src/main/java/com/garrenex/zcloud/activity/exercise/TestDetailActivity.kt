/*
 * Shows one lesson exercise: the activity reads testId and title from its intent, asks
 * TestDetailPresenter for the data, and the presenter calls back initTestData with the result.
 * Lesson, title and exercise strings pass through UnicodeUtil.unicodeToString before display. The
 * lesson text can be expanded and collapsed with a toggle that appears only when the text needs
 * more than one line, and the open flag records which state it is in.
 */
package com.garrenex.zcloud.activity.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TestDetail
import com.garrenex.zcloud.view.CardTitleView
import com.garrenex.zcloud.view.NavTitleBar
import com.garrenex.zcloud.view.Views

class TestDetailActivity : MvpActvity<TestDetailPresenter>(), TestDetailContract.View {

    /**
     * False means lessonTv is limited to one line; each accepted tap on openLayout flips it.
     */
    private var open = false

    override fun createPresenter(): TestDetailPresenter {
        return TestDetailPresenter()
    }

    companion object {
        /**
         * title defaults to 课节练习 and becomes the nav bar title; testId may be null, and the
         * presenter rejects that with a toast.
         */
        fun nav(context: Context, testId: String?,title:String="课节练习") {
            var intent = Intent(context, TestDetailActivity::class.java)
            intent.putExtra("testId", testId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_detail)
        // status bar
        Views.statusBar(findViewById(R.id.statusBar))
        val testId = intent.getStringExtra("testId")
        val title = intent.getStringExtra("title")

        // The card title is fixed here and does not depend on the intent title.
        findViewById<CardTitleView>(R.id.cardTitle).setTitle("课后练习")
        findViewById<NavTitleBar>(R.id.navTitleBar).setLeftBack {
            onBackPressed()
        }.setTitle(title)

        presenter?.getTestData(testId)
    }

    override fun initTestData(data: TestDetail?) {
        // A null result leaves the views as inflated and attaches no toggle listener.
        data ?: return
        findViewById<TextView>(R.id.lessonTv).text = UnicodeUtil.unicodeToString(data.lessonText)
        findViewById<TextView>(R.id.lessonTextTitleEt).text = UnicodeUtil.unicodeToString(data.testTitle)
        findViewById<TextView>(R.id.lessonTextEt).text = UnicodeUtil.unicodeToString(data.exercise)

        // The toggle is shown only when the lesson text spans more than one line. The full text
        // is measured once the view has a width, since lineCount is capped by maxLines.
        val lessonTv = findViewById<TextView>(R.id.lessonTv)
        lessonTv.post {
            // Compound padding is removed so the measured layout wraps at the same width as the
            // TextView; if the view has no width yet, lines is 0 and the toggle stays hidden.
            val width = lessonTv.width - lessonTv.compoundPaddingLeft - lessonTv.compoundPaddingRight
            val lines = if (width > 0) StaticLayout(lessonTv.text, lessonTv.paint, width, Layout.Alignment.ALIGN_NORMAL,
                    lessonTv.lineSpacingMultiplier, lessonTv.lineSpacingExtra, lessonTv.includeFontPadding).lineCount else 0
            findViewById<LinearLayout>(R.id.openLayout).visibility = if (lines > 1) View.VISIBLE else View.GONE
        }
        findViewById<LinearLayout>(R.id.openLayout).setOnClickListener {
            // Taps less than 500 ms after the shared lastClickTime are ignored, and lastClickTime
            // moves only when a tap is accepted.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                if (!open) {
                    findViewById<TextView>(R.id.lessonTv).maxLines = Integer.MAX_VALUE
                    findViewById<TextView>(R.id.openTv).text = getString(R.string.text_close)
                    findViewById<ImageView>(R.id.openIv).setImageResource(R.mipmap.icon_text_close)
                } else {
                    findViewById<TextView>(R.id.lessonTv).maxLines = 1
                    findViewById<TextView>(R.id.openTv).text = getString(R.string.text_open)
                    findViewById<ImageView>(R.id.openIv).setImageResource(R.mipmap.icon_open)
                }
                open = !open
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

}
