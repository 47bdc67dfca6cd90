/*
 * Collects a dialog's settings (type tags, texts, bee image, close and cancel behaviour, button
 * texts, styles and click handlers) in public mutable fields, and each setter returns the builder
 * so calls can be chained. build creates the dialog from an adapter if one was set. Otherwise it
 * passes this builder to a new ZYDialog. Call order matters in two places: setAdapter lets the
 * adapter edit the builder at once, and setOneBtn clears the left and right buttons.
 */
package com.garrenex.core.dialog.base

import android.content.Context
import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.BeeType
import com.garrenex.core.dialog.base.cons.ZYDialogBtnType
import com.garrenex.core.dialog.base.cons.ZYDialogType

class ZYDialogBuilder {
    //-------------------------------Dialog的扩展支持--------------------------------------------------
    /**
     * dialog的当前类型，可在外部根据该类型做一些特定的处理
     */
    @IDialogType
    var dialogType: Int = ZYDialogType.NO_TYPE

    /**
     * 父dialog的类型
     */
    @IDialogType
    var parentDialogType: Int = ZYDialogType.NO_TYPE

    /**
     * 使此dialog支持断点
     */
    var supportBreakFlags: Int = 0

    //-------------------------------Dialog UI部分--------------------------------------------------
    /**
     * 标题
     */
    var title: CharSequence? = null

    /**
     * 内容
     */
    var content: CharSequence? = null

    var bottomHintText: CharSequence? = null

    /**
     * 是否显示一个小的关闭按钮（一般位于右上角)
     */
    var showSmallClose = false

    /**
     * 蜜蜂头部图片资源id
     */
    var beeImgResourceId: Int? = null

    //-------------------------------Dialog 行为事件--------------------------------------------------

    /**
     * 小的关闭按钮事件（需要showSmallClose（）时才生效）
     */
    var smallCloseClickHandle: (dialog: ZYDialog) -> Unit = {}

    /**
     * 是否可以点击外部取消dialog
     */
    var canCanceledOnTouchOutside: Boolean = true

    /**
     * 是否可以点击返回键取消dialog
     */
    var cancelable: Boolean = true

    /**
     * 当按钮按下时是否自动dismiss
     */
    var autoDismissWhenClick: Boolean = true

    /**
     * 单个按钮
     */
    var oneBtnText: String? = null
    /**
     * Defaults give one button and the right button type GREEN and the left button type YELLOW, so
     * left and right start out styled differently.
     */
    var oneBtnType: Int = ZYDialogBtnType.GREEN
    var oneClickHandle: (dialog: ZYDialog) -> Unit = {}

    /**
     * 左右按钮
     */
    var leftBtnText: String? = null
    var leftBtnType: Int = ZYDialogBtnType.YELLOW
    var leftClickHandle: (dialog: ZYDialog) -> Unit = {}

    var rightBtnText: String? = null
    var rightBtnType: Int = ZYDialogBtnType.GREEN
    var rightClickHandle: (dialog: ZYDialog) -> Unit = {}

    /**
     * Unlike the click handlers, this one defaults to null instead of an empty lambda, so any code
     * that reads it must null-check it before invoking.
     */
    var onShowHandle: ((dialog: ZYDialog) -> Unit)? = null

    /**
     * When non-null, build delegates dialog creation to this adapter instead of constructing
     * ZYDialog directly.
     */
    private var typeAdapter: IDialogTypeAdapter? = null

    /**
     * setupBuilder runs immediately, so values the adapter writes overwrite any set earlier in the
     * chain. Setters called after setAdapter override the adapter's values in turn.
     */
    fun setAdapter(adapter: IDialogTypeAdapter): ZYDialogBuilder {
        this.typeAdapter = adapter
        typeAdapter?.setupBuilder(this)
        return this
    }

    fun setDialogType(@IDialogType dialogType: Int): ZYDialogBuilder {
        this.dialogType = dialogType
        return this
    }

    fun setParentDialogType(@IDialogType parentDialogType: Int): ZYDialogBuilder {
        this.parentDialogType = parentDialogType
        return this
    }

    /**
     * 扩展的类型使dialog支持断点, 目前只允许添加一个，如果有多次添加，最后一次添加的生效
     */
    fun addSupportBreakFlags(supportBreakFlags: Int): ZYDialogBuilder {
        // The value replaces the previous one rather than being combined with it: calling this
        // with 1 and then with 2 leaves 2, not 3.
        this.supportBreakFlags = supportBreakFlags
        return this
    }

    fun setTitle(title: CharSequence?): ZYDialogBuilder {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence?): ZYDialogBuilder {
        this.content = content
        return this
    }

    fun setBottomHintText(text: CharSequence?): ZYDialogBuilder {
        this.bottomHintText = text
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): ZYDialogBuilder {
        this.canCanceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun setBeeType(type: BeeType): ZYDialogBuilder {
        // The when is exhaustive over BeeType, so adding an enum constant will not compile until
        // it is mapped to a drawable here.
        this.beeImgResourceId = when (type) {
            BeeType.SAD -> R.drawable.icon_sad_bee
            BeeType.HAPPY -> R.drawable.icon_happy_bee
        }
        return this
    }

    /**
     * Title and content are copied even when null, wiping anything set earlier with setTitle or
     * setContent. The bee image is always replaced through setBeeType.
     */
    fun setParams(params: AbsDialogParams): ZYDialogBuilder {
        this.title = params.title
        this.content = params.content
        setBeeType(params.beeType)
        return this
    }

    /**
     * No method sets this back to false; only assigning the public field does.
     */
    fun showSmallClose(): ZYDialogBuilder {
        this.showSmallClose = true
        return this
    }

    fun setSmallCloseEvent(handle: (dialog: ZYDialog) -> Unit): ZYDialogBuilder {
        this.smallCloseClickHandle = handle
        return this
    }

    fun setCancelable(cancelable: Boolean): ZYDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * This is one-way like showSmallClose; restoring the default means writing
     * autoDismissWhenClick directly.
     */
    fun disableAutoDismissWhenClick(): ZYDialogBuilder {
        this.autoDismissWhenClick = false
        return this
    }

    fun setOnShowHandle(onShowHandle: ((dialog: ZYDialog) -> Unit)): ZYDialogBuilder {
        this.onShowHandle = onShowHandle
        return this
    }
    //-------------------------------Dialog btn 部分--------------------------------------------------


    fun setOneBtn(btnText: String?, handle: (dialog: ZYDialog) -> Unit = {}): ZYDialogBuilder {
        // Clearing the pair here means a later single-button call drops an earlier left/right
        // setup. setLeftRightBtn does not clear oneBtnText, so calling setOneBtn and then
        // setLeftRightBtn leaves both sets of fields populated.
        this.leftBtnText = null
        this.leftClickHandle = {}
        this.rightBtnText = null
        this.rightClickHandle = {}

        this.oneBtnText = btnText
        this.oneClickHandle = handle
        return this
    }

    fun setLeftRightBtn(
        leftBtnText: String?,
        leftHandle: (dialog: ZYDialog) -> Unit = {},
        rightBtnText: String?,
        rightHandle: (dialog: ZYDialog) -> Unit = {}
    ): ZYDialogBuilder {
        this.leftBtnText = leftBtnText
        this.leftClickHandle = leftHandle

        this.rightBtnText = rightBtnText
        this.rightClickHandle = rightHandle

        return this
    }

    /**
     * Both types are set together; to change one, pass the current value of the other field.
     */
    fun setLeftRightBtnType(leftBtnType: Int, rightBtnType: Int): ZYDialogBuilder {
        this.leftBtnType = leftBtnType
        this.rightBtnType = rightBtnType
        return this
    }

    fun setOneBtnType(btnType: Int): ZYDialogBuilder {
        this.oneBtnType = btnType
        return this
    }

    /**
     * Only the texts change, and the click handlers stay as they were. For example, after
     * setOneBtn the handlers are empty lambdas, so these buttons would do nothing when clicked.
     */
    fun setLeftRightBtnText(leftBtnText: String?, rightBtnText: String?): ZYDialogBuilder {
        this.leftBtnText = leftBtnText
        this.rightBtnText = rightBtnText
        return this
    }


    /**
     * createDialog receives only the context, not this builder. If it returns null, the elvis
     * operator falls back to ZYDialog built from this builder's current fields.
     */
    fun build(context: Context): BaseDialog {
        return typeAdapter?.createDialog(context) ?: ZYDialog(context, this)
    }
}
