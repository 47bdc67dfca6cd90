// Stand-in for NewbieGuide (com.app.hubert.guide): shows a guide's pages one after the other over the
// whole window, unless the guide's label has already been shown its number of times (counted in the
// "NewbieGuide" preferences). A page's next views (or, if everywhere cancelable, any tap) go on to
// the next page; after the last one, or on remove(), the guide goes away.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private FrameLayout layout;
    private ViewGroup parent;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.fragment.getActivity();
        if (activity == null || builder.pages.isEmpty()) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int shown = sp.getInt(builder.label, 0);
        if (shown >= builder.showCounts) {
            return;
        }
        sp.edit().putInt(builder.label, shown + 1).apply();
        parent = (ViewGroup) activity.getWindow().getDecorView();
        layout = new FrameLayout(activity);
        layout.setBackgroundColor(0xb2000000);
        layout.setClickable(true);
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        showPage();
        if (builder.listener != null) {
            builder.listener.onShowed(this);
        }
    }

    private void showPage() {
        GuidePage page = builder.pages.get(index);
        layout.removeAllViews();
        View view = LayoutInflater.from(layout.getContext()).inflate(page.layoutRes, layout, false);
        layout.addView(view);
        for (int id : page.clickToNextIds) {
            View next = view.findViewById(id);
            if (next != null) {
                next.setOnClickListener(v -> next());
            }
        }
        layout.setOnClickListener(page.everywhereCancelable ? v -> next() : null);
        layout.setClickable(true);
        if (page.inflatedListener != null) {
            page.inflatedListener.onLayoutInflated(view, this);
        }
    }

    private void next() {
        if (layout == null) {
            return;
        }
        if (index < builder.pages.size() - 1) {
            index++;
            showPage();
        } else {
            remove();
        }
    }

    public void remove() {
        if (layout == null) {
            return;
        }
        parent.removeView(layout);
        layout = null;
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }
}
