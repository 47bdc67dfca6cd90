/*
 * Inflates the layout_course_info resource and holds typed references to its root ConstraintLayout
 * and six child views. Both inflate overloads end in bind, which searches under the root for each
 * child id in a fixed order. It then either builds the binding or throws, naming the first id it
 * could not find. Callers read the public final fields once inflate or bind returns.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCourseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectTV;

  @NonNull
  public final TextView introductionTV;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView scoreTV;

  @NonNull
  public final TextView watchPersonsTV;

  /**
   * Private, so every instance comes from bind, which has already checked that all seven views
   * exist.
   */
  private LayoutCourseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView collectTV,
      @NonNull TextView introductionTV, @NonNull TextView labelTV,
      @NonNull LinearLayout rightLayout, @NonNull TextView scoreTV,
      @NonNull TextView watchPersonsTV) {
    this.rootView = rootView;
    this.collectTV = collectTV;
    this.introductionTV = introductionTV;
    this.labelTV = labelTV;
    this.rightLayout = rightLayout;
    this.scoreTV = scoreTV;
    this.watchPersonsTV = watchPersonsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The inflater is
    // always told not to attach, so that step happens here instead.
    View root = inflater.inflate(R.layout.layout_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break id still holds the missing one. For
    // example, if collectTV is found but introductionTV is not, the message names introductionTV
    // and the four later ids are never checked.
    missingId: {
      id = R.id.collectTV;
      TextView collectTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTV == null) {
        break missingId;
      }

      id = R.id.introductionTV;
      TextView introductionTV = ViewBindings.findChildViewById(rootView, id);
      if (introductionTV == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.scoreTV;
      TextView scoreTV = ViewBindings.findChildViewById(rootView, id);
      if (scoreTV == null) {
        break missingId;
      }

      id = R.id.watchPersonsTV;
      TextView watchPersonsTV = ViewBindings.findChildViewById(rootView, id);
      if (watchPersonsTV == null) {
        break missingId;
      }

      return new LayoutCourseInfoBinding((ConstraintLayout) rootView, collectTV, introductionTV,
          labelTV, rightLayout, scoreTV, watchPersonsTV);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
