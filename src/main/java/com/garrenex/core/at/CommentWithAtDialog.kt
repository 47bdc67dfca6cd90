/*
 * Provides a bottom-anchored comment dialog with @-mentions, emoji and an optional anonymous
 * toggle. onCreate wires the views and installs an editable factory, so every text buffer carries
 * a DirtySpanWatcher. setAtString inserts SpannableData mention spans at the cursor. The delete
 * key goes through KeyCodeDeleteHelper, so a mention or image span is selected whole before it is
 * removed. Hosts register a CommentCallback, which gets @-button taps and the sent text, and they
 * read getAnonymous when submitting. show empties the field on every showing.
 */
package com.garrenex.core.at

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.green.hand.library.EmojiManager
import com.green.hand.library.widget.EmojiBoard
import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.EmojiFilter
import com.yh.base.ext.gone

/**
 * 评论框，可以@
 */
class CommentWithAtDialog(context: Context) : BaseDialog(context, R.style.customdialogstyle), View.OnClickListener {

    /**
     * Bounds rectangle shared by every mention span this dialog creates; each span's getSize
     * overwrites it, so it only serves as scratch space.
     */
    private var mRect: Rect? = null

    /**
     * Null until set. When true, onCreate shows the anonymous toggle, so the choice can be made
     * before the dialog is created. Clicks on the toggle only take effect while it is true.
     */
    private var mShowAnonymous: Boolean? = null

    /**
     * Label for the anonymous toggle, filled with a default on the first showAnonymousView call.
     */
    private var mNonString: String? = null

    private val mEmptyString = ""

    private var mCallback: CommentCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_comment_at)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val window = window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Full screen width, height following the content, pinned to the bottom of the screen.
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp


        //最多一千字
        findViewById<EditText>(R.id.edt_comment_cont).setFilters(arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000)))
        //发送
        findViewById<TextView>(R.id.tv_comment_send).setOnClickListener(this)
        //表情
        findViewById<ImageView>(R.id.iv_comment_emoji).setOnClickListener(this)
        //@
        findViewById<ImageView>(R.id.tv_coment_at).setOnClickListener(this)
        //匿名
        findViewById<TextView>(R.id.tv_coment_anynon)?.setOnClickListener(this)
        // The board's delete item is sent as a real DEL key event, so it passes through the key
        // listener below and removes a mention whole, just like the keyboard's key.
        findViewById<EmojiBoard>(R.id.ebg_comment_emojis).setItemClickListener {
            if ("/DEL" == it) findViewById<EditText>(R.id.edt_comment_cont).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            else EmojiManager.setEmojiText(findViewById<EditText>(R.id.edt_comment_cont), it)
        }
        // Every Editable the field creates, including the one from setText in show, gets this
        // watcher spanning the whole text; the predicate picks ForegroundColorSpan and
        // RemoveOnDirtySpan spans.
        findViewById<EditText>(R.id.edt_comment_cont).setEditableFactory(
                NoCopySpanEditableFactory(DirtySpanWatcher({
                    it is ForegroundColorSpan || it is RemoveOnDirtySpan
                }))
        )

        // Returns false so the EditText's own delete handling still runs; when the helper has
        // selected a whole span, that handling removes the selected range in one step. The
        // helper's return value is ignored.
        findViewById<EditText>(R.id.edt_comment_cont).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) KeyCodeDeleteHelper.onDelDown((v as EditText).text as Spannable)
            false
        }
        // Returning false leaves focus and the keyboard to the default touch handling.
        findViewById<EditText>(R.id.edt_comment_cont).setOnTouchListener { v, event ->
            findViewById<EmojiBoard>(R.id.ebg_comment_emojis).hideBorad()
            false
        }
        if (mShowAnonymous == true) showAnonymousView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //发送
            R.id.tv_comment_send -> {
                // Blank or whitespace-only input is ignored and the dialog stays open. Otherwise
                // the live Editable, spans included, goes to the callback before the dialog is
                // dismissed.
                if (!findViewById<EditText>(R.id.edt_comment_cont).text?.trim().isNullOrEmpty()) {
                    mCallback?.onSendComment(findViewById<EditText>(R.id.edt_comment_cont).text)
                    dismiss()
                }
            }
            //表情
            R.id.iv_comment_emoji -> {
                // The keyboard hide request below runs at once, while the board opens 100 ms
                // later.
                findViewById<ImageView>(R.id.iv_comment_emoji).postDelayed({
                    findViewById<EmojiBoard>(R.id.ebg_comment_emojis).showBoard()
                }, 100)
                val window = window
                if (window != null) {
                    val focusView = window.peekDecorView()
                    if (focusView != null) {
                        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(focusView.windowToken, 0)
                    }
                }
            }
            //@人
            R.id.tv_coment_at -> mCallback?.onAtCallback()
            //匿名
            R.id.tv_coment_anynon -> {
                // Flips the view's selected state, which getAnonymous reads, and colours the label
                // red when selected and grey otherwise.
                if (mShowAnonymous == true) {
                    v!!.isSelected = !v.isSelected
                    if (v.isSelected) findViewById<TextView>(R.id.tv_coment_anynon).setTextColor(Color.parseColor("#E60026"))
                    else findViewById<TextView>(R.id.tv_coment_anynon).setTextColor(Color.parseColor("#757575"))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each showing starts with an empty field; setText builds the new buffer through the editable
     * factory, so it also gets the watcher.
     */
    override fun show() {
        super.show()
        val edtText = findViewById<EditText>(R.id.edt_comment_cont)
        edtText?.setText(mEmptyString)
    }

    /**
     * 显示@人按钮
     */
    fun showAt() {
        // Only INVISIBLE becomes VISIBLE; a GONE button stays hidden.
        if (findViewById<ImageView>(R.id.tv_coment_at)?.visibility == View.INVISIBLE) findViewById<ImageView>(R.id.tv_coment_at)?.visibility = View.VISIBLE
    }

    /**
     * 隐藏匿名
     */
    fun hideAnonymousView() {
        // Clearing the flag stops toggle clicks from changing state and keeps onCreate from
        // showing the toggle again.
        mShowAnonymous = false
        findViewById<TextView>(R.id.tv_coment_anynon).gone()
    }

    /**
     * 设置@人
     * @param userNames userId,userName
     */
    fun setAtString(userNames: Map<String, String>?) {
        // Map keys are user ids and values are names; a null or empty map changes nothing.
        if (userNames == null || userNames.isEmpty() || findViewById<EditText>(R.id.edt_comment_cont) == null) return
        for (pair in userNames) {
            // The cursor is read again for each entry, and an entry is skipped when there is no
            // cursor.
            val start = findViewById<EditText>(R.id.edt_comment_cont).selectionStart
            if (start == -1) continue
            if (mRect == null) mRect = Rect()
            // For id 7 and name Tom, the binding string is {@Tom,7} and the visible text is @Tom;
            // the span covers exactly those four visible characters.
            val dataName = "{@${pair.value},${pair.key}}"
            val replacebName = "@${pair.value}"
            val span = SpannableData(dataName, replacebName, mRect!!, pair.value, pair.key)
            val oldEQ = findViewById<EditText>(R.id.edt_comment_cont).editableText
            val spanText = SpannableString(span.spannedText())
            spanText.setSpan(span, 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A cursor at or past the end appends the mention, e.g. cursor 2 in the two-character
            // text hi; otherwise the mention is inserted at the cursor.
            if (start < 0 || start >= oldEQ.length) oldEQ.append(spanText) else oldEQ.insert(start, spanText)
        }
    }

    /**
     * 显示匿名
     */
    fun showAnonymousView() {
        // Sets the flag, then gives the toggle its label and rounded background.
        mShowAnonymous = true
        if (mShowAnonymous == true) {
            if (mNonString == null) mNonString = "匿"
            findViewById<TextView>(R.id.tv_coment_anynon)?.text = mNonString
            findViewById<TextView>(R.id.tv_coment_anynon)?.setBackgroundResource(R.drawable.common_anon_bg)
        } else {
            findViewById<TextView>(R.id.tv_coment_anynon)?.text = mEmptyString
            findViewById<TextView>(R.id.tv_coment_anynon)?.background = null
        }
    }

    /**
     * get Anonymous
     */
    fun getAnonymous() = if (findViewById<TextView>(R.id.tv_coment_anynon)?.isSelected == true) "1" else "2"

    /**
     * Host events: the @ button was tapped, or a non-blank comment was sent.
     */
    interface CommentCallback {
        //添加@人员
        fun onAtCallback()

        //发送评论
        fun onSendComment(cont: CharSequence)
    }

    fun setCommentListener(listener: CommentCallback) {
        mCallback = listener
    }
}
