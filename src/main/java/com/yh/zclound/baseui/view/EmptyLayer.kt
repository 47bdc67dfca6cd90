/*
 * Chained setters shape one vertical LinearLayout of icon, text and button, built at construction.
 * show puts it into the anchor's parent right after the anchor and hides the anchor; hide takes it
 * out and shows the anchor again. The ErrorLayer override builds a retry state in one call. show
 * does nothing unless anchor is set and has a ViewGroup parent.
 */
package com.yh.zclound.baseui.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.base.ErrorLayer

/**
 * An empty or error state (icon, text, optional button) shown in place of an anchor view: the
 * anchor is hidden and the layer takes its place in the same parent until hide().
 */
class EmptyLayer(private val inflater: LayoutInflater) : ErrorLayer() {
    private val context = inflater.context
    private val iconView = ImageView(context)
    private val contentView = TextView(context).apply { gravity = Gravity.CENTER }
    private val buttonView = Button(context)
    private val layer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(contentView)
        addView(buttonView)
    }
    private var anchor: View? = null
    private var onClick: ((EmptyLayer) -> Unit)? = null

    init {
        // onClick is read at click time, so a later onClick call changes the action without
        // rewiring the button.
        buttonView.setOnClickListener { onClick?.invoke(this) }
    }

    fun anchor(view: View): EmptyLayer {
        anchor = view
        return this
    }

    fun icon(resId: Int): EmptyLayer {
        iconView.setImageResource(resId)
        // Resource id 0 hides the icon rather than leaving an empty gap.
        iconView.visibility = if (resId == 0) View.GONE else View.VISIBLE
        return this
    }

    fun content(text: CharSequence?): EmptyLayer {
        contentView.text = text
        return this
    }

    /**
     * The button's text; null hides the button.
     */
    fun button(text: CharSequence?): EmptyLayer {
        buttonView.text = text
        buttonView.visibility = if (text == null) View.GONE else View.VISIBLE
        return this
    }

    fun onClick(onClick: (EmptyLayer) -> Unit): EmptyLayer {
        this.onClick = onClick
        return this
    }

    fun show() {
        val anchor = anchor ?: return
        val parent = anchor.parent as? ViewGroup ?: return
        // The layer is added only once: a second show while it is attached just flips visibility,
        // since adding a view that already has a parent throws.
        if (layer.parent == null) {
            // Only width and height are copied from the anchor's params, so the layer takes the
            // anchor's size but not its margins.
            parent.addView(layer, parent.indexOfChild(anchor) + 1, ViewGroup.LayoutParams(anchor.layoutParams))
        }
        anchor.visibility = View.GONE
        layer.visibility = View.VISIBLE
    }

    override fun show(code: Int, msg: String, retry: () -> Unit) {
        content(msg).button("点击重试").onClick { retry() }.show()
    }

    override fun hide() {
        (layer.parent as? ViewGroup)?.removeView(layer)
        anchor?.visibility = View.VISIBLE
    }
}
