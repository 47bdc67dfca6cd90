// Stand-in for ProgressLayout (com.nguyenhoanglam.progresslayout): a RelativeLayout whose children
// are its content; showLoading, showEmpty and showError hide them behind a spinner, an empty note
// or an error note with a retry button, and showContent brings them back.
package com.nguyenhoanglam.progresslayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ProgressLayout extends RelativeLayout {
    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, ERROR = 3;

    private final List<View> contentViews = new ArrayList<>();
    private final List<Integer> savedVisibility = new ArrayList<>();
    private int state = CONTENT;
    private View loadingView;
    private LinearLayout noteView;
    private ImageView noteImage;
    private TextView noteText;
    private Button noteButton;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != loadingView && child != noteView) {
            contentViews.add(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        int i = contentViews.indexOf(child);
        if (i >= 0) {
            contentViews.remove(i);
            if (i < savedVisibility.size()) {
                savedVisibility.remove(i);
            }
        }
    }

    public void showContent() {
        if (state == CONTENT) {
            return;
        }
        state = CONTENT;
        hideStateViews();
        for (int i = 0; i < contentViews.size() && i < savedVisibility.size(); i++) {
            contentViews.get(i).setVisibility(savedVisibility.get(i));
        }
        savedVisibility.clear();
    }

    public void showLoading() {
        hideContent();
        state = LOADING;
        if (noteView != null) {
            noteView.setVisibility(GONE);
        }
        if (loadingView == null) {
            loadingView = new ProgressWheel(getContext());
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size);
            lp.addRule(CENTER_IN_PARENT);
            addView(loadingView, lp);
        }
        loadingView.setVisibility(VISIBLE);
    }

    public void showEmpty(Drawable drawable, String text) {
        showNote(EMPTY, drawable, text, null, null);
    }

    public void showError(Drawable drawable, String text, String buttonText, View.OnClickListener onClick) {
        showNote(ERROR, drawable, text, buttonText, onClick);
    }

    /**
     * The note's button (null until a note is first shown); an empty note hides it unless the
     * caller shows it.
     */
    public Button getEmptyStateBtn() {
        return noteButton;
    }

    private void showNote(int newState, Drawable drawable, String text, String buttonText, View.OnClickListener onClick) {
        hideContent();
        state = newState;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (noteView == null) {
            noteView = new LinearLayout(getContext());
            noteView.setOrientation(LinearLayout.VERTICAL);
            noteView.setGravity(Gravity.CENTER_HORIZONTAL);
            noteImage = new ImageView(getContext());
            noteText = new TextView(getContext());
            noteText.setGravity(Gravity.CENTER);
            noteText.setTextColor(0xff999999);
            noteButton = new Button(getContext());
            noteView.addView(noteImage);
            noteView.addView(noteText);
            noteView.addView(noteButton);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(noteView, lp);
        }
        noteImage.setImageDrawable(drawable);
        noteImage.setVisibility(drawable == null ? GONE : VISIBLE);
        noteText.setText(text);
        noteButton.setText(buttonText);
        noteButton.setOnClickListener(onClick);
        noteButton.setVisibility(newState == ERROR ? VISIBLE : GONE);
        noteView.setVisibility(VISIBLE);
    }

    private void hideContent() {
        if (state != CONTENT) {
            return;
        }
        savedVisibility.clear();
        for (View v : contentViews) {
            savedVisibility.add(v.getVisibility());
            v.setVisibility(GONE);
        }
    }

    private void hideStateViews() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (noteView != null) {
            noteView.setVisibility(GONE);
        }
    }
}
