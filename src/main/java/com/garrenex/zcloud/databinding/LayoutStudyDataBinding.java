/*
 * Wraps the views of the study-data layout, a FrameLayout root holding seven TextViews, so callers
 * reach them as typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by its resource id once and hands them all to the private constructor.
 * A missing child stops the binding with an exception naming its id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutStudyDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView continuity;

  @NonNull
  public final TextView thName;

  @NonNull
  public final TextView todayH;

  @NonNull
  public final TextView todayM;

  @NonNull
  public final TextView weekH;

  @NonNull
  public final TextView weekM;

  @NonNull
  public final TextView whName;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private LayoutStudyDataBinding(@NonNull FrameLayout rootView, @NonNull TextView continuity,
      @NonNull TextView thName, @NonNull TextView todayH, @NonNull TextView todayM,
      @NonNull TextView weekH, @NonNull TextView weekM, @NonNull TextView whName) {
    this.rootView = rootView;
    this.continuity = continuity;
    this.thName = thName;
    this.todayH = todayH;
    this.todayM = todayM;
    this.weekH = weekH;
    this.weekM = weekM;
    this.whName = whName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutStudyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching is
    // done by hand below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_study_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at construction throws ClassCastException, and it
   * must contain all seven ids.
   */
  @NonNull
  public static LayoutStudyDataBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Views are checked in declaration order, so if thName and weekH are both absent, the error
    // names thName, the first one reached.
    missingId: {
      id = R.id.continuity;
      TextView continuity = ViewBindings.findChildViewById(rootView, id);
      if (continuity == null) {
        break missingId;
      }

      id = R.id.thName;
      TextView thName = ViewBindings.findChildViewById(rootView, id);
      if (thName == null) {
        break missingId;
      }

      id = R.id.todayH;
      TextView todayH = ViewBindings.findChildViewById(rootView, id);
      if (todayH == null) {
        break missingId;
      }

      id = R.id.todayM;
      TextView todayM = ViewBindings.findChildViewById(rootView, id);
      if (todayM == null) {
        break missingId;
      }

      id = R.id.weekH;
      TextView weekH = ViewBindings.findChildViewById(rootView, id);
      if (weekH == null) {
        break missingId;
      }

      id = R.id.weekM;
      TextView weekM = ViewBindings.findChildViewById(rootView, id);
      if (weekM == null) {
        break missingId;
      }

      id = R.id.whName;
      TextView whName = ViewBindings.findChildViewById(rootView, id);
      if (whName == null) {
        break missingId;
      }

      return new LayoutStudyDataBinding((FrameLayout) rootView, continuity, thName, todayH, todayM,
          weekH, weekM, whName);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
