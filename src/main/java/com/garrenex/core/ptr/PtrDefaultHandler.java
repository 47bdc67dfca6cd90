/*
 * Base refresh handler whose checkCanDoRefresh allows a pull only when nothing in the content can
 * scroll further up. Subclasses supply the rest of PtrHandler.
 */
package com.garrenex.core.ptr;

import android.view.View;
import android.view.ViewGroup;

/**
 * Refresh handler that lets the content be pulled down once it is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * Whether the view, or a visible scrolling view inside it, can still scroll in the direction
     * (negative: up, towards its start; positive: down).
     */
    public static boolean canChildScroll(View view, int direction) {
        if (view == null) return false;
        // Depth-first walk: the first visible descendant that can scroll ends the search, so a
        // list nested inside a wrapper still blocks the pull. For example, a FrameLayout holding a
        // list scrolled down one row returns true for -1.
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Skips children that are invisible or gone, but does not check whether a child
                // lies on screen.
                if (child.getVisibility() == View.VISIBLE && canChildScroll(child, direction)) return true;
            }
        }
        return false;
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        // -1 asks whether the content can still scroll up. The frame and header arguments are not
        // used.
        return !canChildScroll(content, -1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
