/*
 * Inflates a menu row layout into itself and shows, beside the title, one of three things chosen
 * by the type attribute: a text value with a more icon, a switch, or only the more icon. init
 * reads all attributes once, so the public setters afterwards only change the inflated child views
 * and never switch the row's type. The type field is read again by setOnStateChangeListener.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrenex.zcloud.R

/**
 * 菜单项：标题加文本值、开关或更多图标
 */
class SMenuView : FrameLayout{

    var type = 0 //见attr

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // Inflation happens before the attribute check, so a row built without attributes still
        // has its children, keeps type 0 and shows the layout's own defaults.
        LayoutInflater.from(context).inflate(R.layout.layout_nav_menu, this, true)
        if (null == attrs){
            return
        }

        val typed = context.obtainStyledAttributes(attrs, R.styleable.SMenuView)
        val title = typed.getText(R.styleable.SMenuView_menu_title)
        findViewById<TextView>(R.id.menuTitle).text = title
        val valText = typed.getText(R.styleable.SMenuView_menu_text_value)
        val valHit = typed.getText(R.styleable.SMenuView_menu_text_value_hit)
        // A missing switch attribute counts as on, so a type 2 row starts opened unless the XML
        // says otherwise.
        val valSel = typed.getBoolean(R.styleable.SMenuView_menu_sel_value, true)
        val isLast = typed.getBoolean(R.styleable.SMenuView_menu_border_is_last, false)
        type = typed.getInt(R.styleable.SMenuView_menu_type, 0)
        // Type 1 shows the text and the more icon, type 2 shows only the switch, and any other
        // value shows only the more icon. INVISIBLE keeps hidden children taking up space in the
        // layout.
        when(type){
            1 -> {
                findViewById<TextView>(R.id.menuTextValue).text = valText
                findViewById<TextView>(R.id.menuTextValue).hint = valHit
                findViewById<TextView>(R.id.menuTextValue).visibility = View.VISIBLE
                findViewById<SwitchView>(R.id.menuSelValue).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iconMore).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<SwitchView>(R.id.menuSelValue).setOpened(valSel)
                findViewById<TextView>(R.id.menuTextValue).visibility = View.INVISIBLE
                findViewById<SwitchView>(R.id.menuSelValue).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iconMore).visibility = View.INVISIBLE
            }
            else -> {
                findViewById<TextView>(R.id.menuTextValue).visibility = View.INVISIBLE
                findViewById<SwitchView>(R.id.menuSelValue).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iconMore).visibility = View.VISIBLE
            }
        }

        val lp = findViewById<TextView>(R.id.menuTextValue).layoutParams as RelativeLayout.LayoutParams
        // This runs after the type branch, so a last row hides the more icon even for type 1 and
        // pulls the text value in to a 15f margin instead of 37f.
        if (isLast){
            findViewById<ImageView>(R.id.iconMore).visibility = View.INVISIBLE
            lp.rightMargin = Views.dp2px(context, 15f)
        }else{
            lp.rightMargin = Views.dp2px(context, 37f)
        }
        // Setting the params back makes the text view take the new margin.
        findViewById<TextView>(R.id.menuTextValue).layoutParams = lp
        typed.recycle()
    }

    /**
     * 开关类型 设置选择值 type = 2 有效
     */
    fun setSelValue(sel: Boolean){
        findViewById<SwitchView>(R.id.menuSelValue).setOpened(sel)
    }

    /**
     * 文本类型 设置文本值 type = 1 有效
     */
    fun setTextValue(text: String?){
        findViewById<TextView>(R.id.menuTextValue).text = text
    }

    /** type = 1
     * 文本类型 设置文本值提醒
     */
    fun setTextValueHit(hint: String){
        findViewById<TextView>(R.id.menuTextValue).hint = hint
    }

    /**
     * type = 1
     * 获取键入的文本值
     */
    fun getTextValue() = findViewById<TextView>(R.id.menuTextValue).text.toString()

    /**
     * 设置或改变标题
     */
    fun setTitle(text: String?){
        findViewById<TextView>(R.id.menuTitle).text = text
    }

    /**
     * 设置选择状态的改变
     */
    fun setOnStateChangeListener(onStateChangedListener: SwitchView.OnStateChangedListener){
        // For any type other than 2 the listener is dropped without notice, so type must already
        // be 2 when this is called.
        if (type == 2){
            findViewById<SwitchView>(R.id.menuSelValue).setOnStateChangedListener(onStateChangedListener)
        }
    }
}
