/*
 * Shows a bottom sheet where a mentor picks a score and a comment, then hands both to a listener.
 * The score comes from a three-column grid of preset values or from a custom score box. Typing a
 * custom score deselects a grid item, and a grid click clears the box. The comment comes from the
 * free-text box or one of two template buttons; choosing one clears or unhighlights the other, and
 * mCustomComment holds the active comment. Every change recolours the confirm button, which
 * validates, dismisses and then calls GetScoreCallback.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.RoundBgTextView
import com.zy.mentor.R
import com.zy.mentor.adapter.MasterScoreGetAdapter
import com.zy.mentor.bean.MasterScoreBean
import com.zy.mentor.widget.ScoreFilter

class MasterGetScoreDialog(context: Context) : BaseDialog(context), MasterScoreGetAdapter.ScoreGetCallback {

    private var mScoreAdapter: MasterScoreGetAdapter? = null

    private var mCallback: GetScoreCallback? = null

    /**
     * The confirm button is drawn in this colour while a score or a comment is still missing.
     */
    private val mGrayColor = Color.parseColor("#757575")

    /**
     * The confirm button is drawn in this colour once both a score and a comment are present.
     */
    private val mThemeColor = Color.parseColor("#E60026")

    /**
     * This is the active comment, from either the free-text box or a template button. It is null
     * or empty when no comment is chosen, and confirm refuses to submit in that case.
     */
    private var mCustomComment: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_master_get_score)
        // The window background is made transparent, so only the layout's own background is
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet fills the screen height minus the status bar and sits at the bottom. For
        // example, a 2340 px screen with an 72 px status bar gives a height of 2268 px.
        lp?.height = DisplayUtil.getScreenHeight(context) - statusBarHeight(context)
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp

        // The custom score is capped at three characters, so "100" fits but "1000" does not.
        // ScoreFilter applies its own checks first.
        findViewById<EditText>(R.id.edt_score_custom).filters =
            arrayOf(ScoreFilter(), InputFilter.LengthFilter(3))
        // The free-text comment is limited to 500 characters and passes through EmojiFilter.
        findViewById<EditText>(R.id.edt_score_dp).filters =
            arrayOf(EmojiFilter(), InputFilter.LengthFilter(500))

        mScoreAdapter = MasterScoreGetAdapter(context).also {
            it.setOnScoreGetListener(this)
        }
        findViewById<RecyclerView>(R.id.rv_score_get).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_score_get).adapter = mScoreAdapter
        // The ten default values fill the three-column grid as four rows, and the last row holds
        // only "100".
        mScoreAdapter?.refreshData(createDefaultScore())

        findViewById<EditText>(R.id.edt_score_custom).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val score = s?.toString()?.trim()
                // Only the first selected item is cleared, because the loop breaks, so this relies
                // on at most one item being selected at a time. The whole list is then redrawn.
                for (bean in mScoreAdapter!!.datas) {
                    if (bean.isSelect) {
                        // 分数输入框内容和其它 item 被选中时二者存在，取消其它 item。
                        bean.isSelect = false
                        mScoreAdapter?.notifyDataSetChanged()
                        break
                    }
                }
                // A typed score only counts as submittable when a comment also exists.
                if (!score.isNullOrEmpty()) {
                    if (!mCustomComment.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mThemeColor)
                    } else {
                        findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mGrayColor)
                    }
                } else {
                    // 输入为空，取消选中。
                    afterSelectScore(null)
                }
            }
        })

        findViewById<EditText>(R.id.edt_score_dp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing free text replaces any template comment, so both template buttons lose
                // their highlight.
                setLeftBtnSelected(false)
                setRightBtnSelected(false)
                // Trimming means whitespace-only input counts as no comment.
                mCustomComment = s?.toString()?.trim()
                // 如果当前有分数，且有 comment，就可以提交。
                if (!getScore().isNullOrEmpty() && !mCustomComment.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mThemeColor)
                } else {
                    findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mGrayColor)
                }
            }
        })

        findViewById<RoundBgTextView>(R.id.rtv_left).setOnClickListener {
            // 左边 comment 模板等同于 edt_score_dp 中 setText，两者不能共存。
            findViewById<EditText>(R.id.edt_score_dp).setText("")
            setLeftBtnSelected(true)
            setRightBtnSelected(false)
            mCustomComment = findViewById<RoundBgTextView>(R.id.rtv_left).text.toString()
            // 如果当前有分数，且有 comment，就可以提交。
            if (!getScore().isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mThemeColor)
            } else {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mGrayColor)
            }
        }

        findViewById<RoundBgTextView>(R.id.rtv_right).setOnClickListener {
            // 右边 comment 模板等同于 edt_score_dp 中 setText，两者不能共存。
            findViewById<EditText>(R.id.edt_score_dp).setText("")
            setRightBtnSelected(true)
            setLeftBtnSelected(false)
            mCustomComment = findViewById<RoundBgTextView>(R.id.rtv_right).text.toString()
            // 如果当前有分数，且有 comment，就可以提交。
            if (!getScore().isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mThemeColor)
            } else {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mGrayColor)
            }
        }

        findViewById<TextView>(R.id.tv_score_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_score_confirm).setOnClickListener {
            // A selected grid item takes precedence over the custom box. For example, with "30"
            // selected and "55" typed, the submitted score is "30".
            var s = mScoreAdapter!!.datas.let {
                var temp: String? = null
                for (b in it) {
                    if (b.isSelect) {
                        temp = b.score
                        break
                    }
                }
                temp
            }
            val customScore = findViewById<EditText>(R.id.edt_score_custom).text.toString().trim()
            if (s == null && customScore.isNotEmpty()) {
                s = customScore
            }
            if (s == null) { // 分数不存在
                ToastUtil.showToast("您还没有完成打分")
                return@setOnClickListener
            }
            if (mCustomComment.isNullOrEmpty()) { // comment 不存在
                ToastUtil.showToast("请先添加评语!")
                return@setOnClickListener
            }
            // 如果 findViewById<EditText>(R.id.edt_score_dp).text.toString().isNullOrEmpty() == true，
            // mCustomComment 就是左右模板 comment 中的其中之一。
            dismiss()
            mCallback?.getScore(s, mCustomComment)
        }
    }

    /**
     * This uses the same precedence as confirm: the selected grid item first, then the trimmed
     * custom text. It returns null when the adapter is not yet created or neither source has a
     * value.
     */
    private fun getScore(): String? {
        val s = (mScoreAdapter ?: return null).datas.let {
            var temp: String? = null
            for (b in it) {
                if (b.isSelect) {
                    temp = b.score
                    break
                }
            }
            temp
        }
        val comment = findViewById<EditText>(R.id.edt_score_custom).text.toString().trim()
        return if (s == null && comment.isNotEmpty()) {
            comment
        } else {
            s
        }
    }

    /**
     * comment 模板左按钮点击
     */
    private fun setLeftBtnSelected(selected: Boolean) {
        // When selected, the stroke and text use the theme colour. Otherwise the button returns to
        // its neutral stroke and text colours.
        if (selected) {
            val themeColor = Color.parseColor("#E60026")
            findViewById<RoundBgTextView>(R.id.rtv_left).setStrikeStatus(themeColor)
            findViewById<RoundBgTextView>(R.id.rtv_left).setTextColor(themeColor)
        } else {
            findViewById<RoundBgTextView>(R.id.rtv_left).setStrikeStatus(Color.parseColor("#DEDEDE"))
            findViewById<RoundBgTextView>(R.id.rtv_left).setTextColor(Color.parseColor("#292929"))
        }
    }

    /**
     * comment 模板右按钮点击
     */
    private fun setRightBtnSelected(selected: Boolean) {
        if (selected) {
            val themeColor = Color.parseColor("#E60026")
            findViewById<RoundBgTextView>(R.id.rtv_right).setStrikeStatus(themeColor)
            findViewById<RoundBgTextView>(R.id.rtv_right).setTextColor(themeColor)
        } else {
            findViewById<RoundBgTextView>(R.id.rtv_right).setStrikeStatus(Color.parseColor("#DEDEDE"))
            findViewById<RoundBgTextView>(R.id.rtv_right).setTextColor(Color.parseColor("#292929"))
        }
    }

    /* *********************** 实现 MasterScoreGetAdapter.ScoreGetCallback *********************** */

    override fun onScoreClick() {
        // Clearing the custom box keeps a grid choice and a typed score from coexisting. This
        // setText also fires the custom-score watcher.
        findViewById<EditText>(R.id.edt_score_custom).setText("")
    }

    override fun afterSelectScore(score: String?) {
        // Nothing is recoloured until the adapter and its data exist.
        mScoreAdapter?.datas ?: return
        if (score != null) { // 有任意 item 被点击
            if (!mCustomComment.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mThemeColor)
            } else {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mGrayColor)
            }
        } else { // 无 item 被点击，可能分数输入框主动输入内容或主动清空输入框，或被上一步清空。
            // The typed score is the fallback, and it is replaced by any selected item's score
            // found in the loop.
            val original = findViewById<EditText>(R.id.edt_score_custom).text.toString().trim()
            var temp: String? = original
            for (b in mScoreAdapter!!.datas) {
                if (b.isSelect) {
                    temp = b.score
                    break
                }
            }
            // 要么是点击 item，要么是分数输入框主动输入，二者必居其一
            if (temp.isNullOrEmpty() || mCustomComment.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mGrayColor)
            } else {
                findViewById<TextView>(R.id.tv_score_confirm).setTextColor(mThemeColor)
            }
        }
    }

    private fun createDefaultScore(): List<MasterScoreBean> {
        // These are ten presets from 10 to 100 in steps of 10, kept as strings because the score
        // is passed on as a String.
        val scores = arrayOf("10", "20", "30", "40", "50", "60", "70", "80", "90", "100")
        val list = mutableListOf<MasterScoreBean>()
        for (score in scores) {
            list.add(MasterScoreBean().also { it.score = score })
        }
        return list
    }

    private fun statusBarHeight(context: Context): Int {
        val resources = context.resources
        val key = "status_bar_height"
        var height = resources.getDimensionPixelSize(resources.getIdentifier(key, "dimen", "android"))
        // 获取不到时使用 24dp 作为默认高度。
        if (height == 0) {
            // When the status bar height resolves to 0, 24dp is used instead. At a density of 3.0
            // that is 72 px.
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        }
        return height
    }

    fun setOnGetScoreListener(listener: GetScoreCallback) {
        mCallback = listener
    }

    interface GetScoreCallback {
        /**
         * On the confirm path, score is never null and comment is never empty.
         */
        fun getScore(score: String?, comment: String?)
    }

}
