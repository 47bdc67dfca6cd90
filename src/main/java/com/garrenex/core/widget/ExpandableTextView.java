/*
 * Lays the text out itself with a StaticLayout at the given width. When the text runs past four
 * lines, it is replaced by one of two forms: the first four lines cut short with "... 全文", or the
 * whole text followed by 收起. updateForRecyclerView stores the text and width and resets to folded.
 * render does all the work and is run again by the toggle's ClickableSpan, which flips mExpanded.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown in at most four lines with "全文" to open it in full and "收起" to fold it again.
 * The width the text will have is passed in (it is laid out in a list before it is measured).
 * Links in the text keep working; a tap elsewhere goes to the content click listener.
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Also the threshold: text of exactly four lines is shown whole, with no toggle.
     */
    private static final int MAX_LINES = 4;
    private static final String EXPAND = "全文";
    private static final String COLLAPSE = "收起";
    private CharSequence mText = "";
    /**
     * Width used for the layout; a value of 0 or less falls back to the view's current width minus
     * its padding.
     */
    private int mFutureWidth;
    private boolean mExpanded;
    private boolean mSpanClicked;
    private OnContentClickListener mContentClickListener;

    public interface OnContentClickListener {
        void onContentClick();
    }

    public interface OnLongListener {
        void onLong();
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        // The content callback fires only when mSpanClicked is not set, which happens when the
        // same tap already went to the toggle. The flag is cleared on every click, so the next
        // plain tap reaches the callback again.
        super.setOnClickListener(v -> {
            if (!mSpanClicked && mContentClickListener != null) mContentClickListener.onContentClick();
            mSpanClicked = false;
        });
    }

    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth) {
        mText = text == null ? "" : text;
        mFutureWidth = futureTextViewWidth;
        // New text always starts folded, so a recycled row does not keep the previous item's
        // expanded state.
        mExpanded = false;
        render();
    }

    public void setOnContentClickListener(OnContentClickListener listener) {
        mContentClickListener = listener;
    }

    /**
     * Returning true consumes the long press.
     */
    public void setOnLongListener(OnLongListener listener) {
        setOnLongClickListener(v -> {
            listener.onLong();
            return true;
        });
    }

    private void render() {
        // For example, with futureWidth 0, a width of 300 and padding of 10 on each side, the text
        // is laid out at 280.
        int width = mFutureWidth > 0 ? mFutureWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        // Without a usable width there is nothing to measure, so the text is shown as given, with
        // no toggle.
        if (width <= 0) {
            setText(mText);
            return;
        }
        // The layout uses the view's paint, line spacing and font padding, so its line breaks
        // follow the same metrics the TextView uses.
        StaticLayout layout = new StaticLayout(mText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= MAX_LINES) {
            setText(mText);
            return;
        }
        SpannableStringBuilder builder;
        String toggle;
        if (mExpanded) {
            // Expanded: the whole text, a space, then 收起.
            builder = new SpannableStringBuilder(mText).append(' ');
            toggle = COLLAPSE;
        } else {
            // Folded: this works on the fourth line (index 3), from its first char to its end.
            int lineStart = layout.getLineStart(MAX_LINES - 1);
            int end = layout.getLineEnd(MAX_LINES - 1);
            // room is what is left for the fourth line's text; a width of 280 with a suffix 40 px
            // wide leaves 240. The loop then drops chars from that line's end until it fits, never
            // going before lineStart. Trailing newlines are removed so the ellipsis stays on the
            // same line.
            float room = width - getPaint().measureText("... " + EXPAND);
            while (end > lineStart && getPaint().measureText(mText, lineStart, end) > room) end--;
            while (end > 0 && mText.charAt(end - 1) == '\n') end--;
            // subSequence of spanned text keeps its spans, so links in the shown part still work.
            builder = new SpannableStringBuilder(mText.subSequence(0, end)).append("... ");
            toggle = EXPAND;
        }
        // start is where the toggle word begins, so only the word itself is clickable.
        int start = builder.length();
        builder.append(toggle);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Set before render, so a click listener call for the same tap skips the content
                // callback.
                mSpanClicked = true;
                mExpanded = !mExpanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set and super is not called, so the toggle gets no underline.
                ds.setColor(Color.parseColor("#3A8EE6"));
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }
}
