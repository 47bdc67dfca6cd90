/*
 * Provides a bottom-anchored, full-width comment input dialog with an emoji board and an optional
 * anonymous toggle. Commit hands the typed text to InputListener.over and dismisses, but only when
 * the trimmed text is non-empty. The emoji button hides the soft keyboard and opens the board 100
 * ms later, and touching the input hides the board again. Commit and emoji taps share the imported
 * lastClickTime for a 500 ms debounce. Views are looked up by id on each use, so methods called
 * before onCreate find nothing, and onCreate reapplies the anonymous state.
 */
package com.garrenex.core

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.green.hand.library.EmojiManager
import com.green.hand.library.widget.EmojiBoard
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.EmojiFilter

/**
 * Description 公用评论的弹框
 */
class CommentDialog : Dialog {

    /**
     * Applied to the input only in onCreate, so changing it after creation does not update the
     * view.
     */
    var hint = ""
    private var mInputListener: InputListener? = null
    /**
     * When true, show() raises the soft keyboard.
     */
    private var isShowInput = true
    /**
     * Stays null until showAnonymousView sets it; only true enables the toggle.
     */
    private var mShowAnonymous:Boolean ?= null

    interface InputListener {
        fun over(msg : String)
    }

    fun setInputListener(listener: InputListener) {
        this.mInputListener = listener
    }

    fun setIsShowInput(isShowInput : Boolean) {
        this.isShowInput = isShowInput
    }

    /**
     * Uses the customdialogstyle theme; the hint defaults to empty.
     */
    constructor(context: Context, hint : String = "") : super(context, R.style.customdialogstyle) {
        this.hint = hint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_input_dialog)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The window is asserted non-null; its attributes are read, changed to full width and wrap
        // height, and written back.
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        dialogWindow.setGravity(Gravity.BOTTOM)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        findViewById<EditText>(R.id.inputCustom).hint = hint
        // Filters run in order: the custom EmojiFilter first, then a cap of 1000 characters.
        findViewById<EditText>(R.id.inputCustom).filters = arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(1000))
        findViewById<TextView>(R.id.commit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Taps within 500 ms of the last accepted tap are ignored. For example, taps at
                // t=1000 and t=1600 are accepted and a tap at t=1300 is dropped. The time is
                // updated even when the text is blank.
                if ((System.currentTimeMillis() - lastClickTime) > 500L) {
                    val text = findViewById<EditText>(R.id.inputCustom).text?.trim()
                    // The check uses trimmed text but the listener gets the untrimmed string: "
                    // hi " is delivered as "  hi ", while "   " gives no callback and no dismiss.
                    if (!text.isNullOrEmpty()) {
                        mInputListener?.over(findViewById<EditText>(R.id.inputCustom).text.toString())
                        dismiss()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        })
        findViewById<ImageView>(R.id.emoji).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if ((System.currentTimeMillis() - lastClickTime) > 500L) {
                    // The board appears 100 ms after the tap, while the keyboard is hidden at
                    // once; with no decor view, only the board is shown.
                    findViewById<ImageView>(R.id.emoji).postDelayed({
                        findViewById<EmojiBoard>(R.id.emojiBoard).showBoard()
                    },100)
                    val view = dialogWindow.peekDecorView()
                    if (view != null) {
                        val inputmanger = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        })
        findViewById<EmojiBoard>(R.id.emojiBoard).setItemClickListener { emojiText ->
            if (emojiText == "/DEL") {
                findViewById<EditText>(R.id.inputCustom).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                EmojiManager.setEmojiText(findViewById<EditText>(R.id.inputCustom), emojiText)
            }
        }
        findViewById<EditText>(R.id.inputCustom).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning false lets the EditText still handle the touch for focus and cursor.
                findViewById<EmojiBoard>(R.id.emojiBoard).hideBorad()
                return false
            }
        })
        // The toggle flips only when mShowAnonymous is true; its selected state sets green or grey
        // text and drives getAnonymous.
        findViewById<TextView>(R.id.tvInputanoymas)?.setOnClickListener {
            if (mShowAnonymous != null) {
                if(mShowAnonymous!!) {
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {//变绿色
                        findViewById<TextView>(R.id.tvInputanoymas).setTextColor(Color.parseColor("#30B871"))
                    } else {//变灰色
                        findViewById<TextView>(R.id.tvInputanoymas).setTextColor(Color.parseColor("#757575"))
                    }
                }
            }
        }
        // Re-applies the anonymous label if showAnonymousView was called before the layout
        // existed.
        if (mShowAnonymous == true) showAnonymousView()
    }

    override fun show() {
        super.show()
        if (isShowInput) {//需要展示键盘
            // Raises the keyboard 200 ms after the dialog is shown.
            findViewById<EditText>(R.id.inputCustom).postDelayed({// 延迟执行-键盘弹起
                SoftInputUtil.showInput(context, findViewById<EditText>(R.id.inputCustom))
            }, 200)
        }
    }


    /**
     * 重置评论内容
     */
    fun resetCommentText(){
        // Before onCreate the lookup returns null, so nothing is cleared.
        findViewById<EditText>(R.id.inputCustom)?.let {
            it.setText("")
        }
    }

    /**
     * 是否展示匿名控件
     */
    fun showAnonymousView(){
        // The flag is set first so onCreate can reapply the label "匿" and its background if the
        // view does not exist yet.
        mShowAnonymous = true
        if (mShowAnonymous != null) {
            if(mShowAnonymous!!) {
                findViewById<TextView>(R.id.tvInputanoymas)?.let {
                    it.text = "匿"
                }
                findViewById<TextView>(R.id.tvInputanoymas)?.let {
                    it.setBackgroundResource(R.drawable.common_anon_bg)
                }
            }else{
                findViewById<TextView>(R.id.tvInputanoymas)?.let {
                    it.text = null
                }
                findViewById<TextView>(R.id.tvInputanoymas)?.let {
                    it.background = null
                }
            }
        }
    }

    /**
     * 获取匿名
     */
    fun getAnonymous():String{
        // Returns "1" when the toggle is selected and "2" otherwise, including when the view is
        // absent.
        return if(findViewById<TextView>(R.id.tvInputanoymas)!=null &&  findViewById<TextView>(R.id.tvInputanoymas).isSelected){
            "1"
        }else{
            "2"
        }
    }
}
