/*
 * Binds fragment_lesson_brief, a ConstraintLayout-rooted layout, to a typed reference for its
 * single XRecyclerView. inflate builds the tree and passes the root to bind. bind looks up
 * rv_lesson once and either returns the holder or throws NullPointerException with that id's name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garrenex.zcloud.R;

public final class FragmentLessonBriefBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as XRecyclerView; a view with id rv_lesson of another class fails the unchecked cast
     * in bind with ClassCastException.
     */
    @NonNull
    public final XRecyclerView rvLesson;

    private FragmentLessonBriefBinding(@NonNull ConstraintLayout rootView, @NonNull XRecyclerView rvLesson) {
        this.rootView = rootView;
        this.rvLesson = rvLesson;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLessonBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLessonBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // R.id.rv_lesson is also used by FragmentLessonDataBinding, but each binding searches only
        // inside the layout it inflated, so the two lookups do not interfere.
        View root = inflater.inflate(R.layout.fragment_lesson_brief, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLessonBriefBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.rv_lesson;
            XRecyclerView rvLesson = ViewBindings.findChildViewById(rootView, id);
            if (rvLesson == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; another type throws
            // ClassCastException here.
            return new FragmentLessonBriefBinding((ConstraintLayout) rootView, rvLesson);
        }
        // Reached only when rv_lesson is not found among the root's descendants, and the message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
