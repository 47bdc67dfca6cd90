/*
 * Note text view that adds nothing to AppCompatTextView: its three constructors only pass their
 * arguments up, so it measures and draws exactly as its parent; only the type sets it apart from
 * ShareNoteTextView.
 */
package com.garrenex.core.widget.medal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The note text of a share picture (the medal and learning-list share cards).
 */
public class ShareNoteTextView2 extends AppCompatTextView {
    public ShareNoteTextView2(Context context) {
        super(context);
    }

    public ShareNoteTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareNoteTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
