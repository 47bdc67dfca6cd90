/*
 * Binds fragment_lesson_data, a LinearLayout-rooted layout, to a typed reference for one
 * RecyclerView with id rv_lesson. inflate creates the tree and delegates to bind, which finds that
 * one descendant or throws NullPointerException naming the id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FragmentLessonDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same id constant as the view in FragmentLessonBriefBinding, but declared here as
     * RecyclerView; the lookup is scoped to this layout's root only.
     */
    @NonNull
    public final RecyclerView rvLesson;

    private FragmentLessonDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLesson) {
        this.rootView = rootView;
        this.rvLesson = rvLesson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLessonDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLessonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only shapes layout params; attaching is deferred so the returned view is the
        // root that bind casts.
        View root = inflater.inflate(R.layout.fragment_lesson_data, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLessonDataBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.rv_lesson;
            RecyclerView rvLesson = ViewBindings.findChildViewById(rootView, id);
            if (rvLesson == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException once
            // the lookup has passed.
            return new FragmentLessonDataBinding((LinearLayout) rootView, rvLesson);
        }
        // id is rv_lesson, the only lookup here, and getResourceName expands it into its full name
        // for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
