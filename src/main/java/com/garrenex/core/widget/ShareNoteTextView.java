/*
 * Note text view that adds nothing to AppCompatTextView: its three constructors only pass their
 * arguments up, so it measures and draws exactly as its parent.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The note text of a share picture (the growth share card).
 */
public class ShareNoteTextView extends AppCompatTextView {
    public ShareNoteTextView(Context context) {
        super(context);
    }

    public ShareNoteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareNoteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
