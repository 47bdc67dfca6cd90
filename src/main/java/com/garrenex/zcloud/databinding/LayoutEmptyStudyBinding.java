/*
 * Binds the layout_empty_study resource: a LinearLayout root holding one required TextView,
 * exposed as toStudy. Inflation passes through bind, which rejects any root lacking that child
 * before it builds the holder.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutEmptyStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toStudy;

  private LayoutEmptyStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView toStudy) {
    this.rootView = rootView;
    this.toStudy = toStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    TextView toStudy = ViewBindings.findChildViewById(rootView, R.id.toStudy);
    // With only one required child there is no labelled block: a missing toStudy throws at once,
    // and the message carries its resource name in package:type/entry form.
    if (toStudy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toStudy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails here with a ClassCastException, after the child
    // lookup has already succeeded.
    return new LayoutEmptyStudyBinding((LinearLayout) rootView, toStudy);
  }
}
