/*
 * Binds a practice item layout: a RelativeLayout container, several text views, an ImageView and a
 * LabTextView, all under a LinearLayout root. inflate creates the tree detached, optionally
 * attaches it, and hands it to bind. bind resolves the seven children in field order and builds
 * the binding only when all of them are present. On the first absent child it throws with that
 * view's resource name, and later views are not checked.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.LabTextView;

public final class LayoutPracticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView goodNum;

  /**
   * The view with this ID must be a LabTextView or a subclass, because the lookup result is
   * assigned to this type.
   */
  @NonNull
  public final LabTextView labTextView;

  @NonNull
  public final TextView pCount;

  @NonNull
  public final TextView pTitle;

  @NonNull
  public final ImageView userHeard;

  @NonNull
  public final TextView userName;

  private LayoutPracticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView goodNum,
      @NonNull LabTextView labTextView, @NonNull TextView pCount, @NonNull TextView pTitle,
      @NonNull ImageView userHeard, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.goodNum = goodNum;
    this.labTextView = labTextView;
    this.pCount = pCount;
    this.pTitle = pTitle;
    this.userHeard = userHeard;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters unless
    // attachToParent triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_practice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPracticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container ID is taken from a different R class than the remaining IDs, so the layout
      // must put that same ID on the RelativeLayout.
      id = com.yh.base.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.goodNum;
      TextView goodNum = ViewBindings.findChildViewById(rootView, id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.lab_text_view;
      LabTextView labTextView = ViewBindings.findChildViewById(rootView, id);
      if (labTextView == null) {
        break missingId;
      }

      id = R.id.p_count;
      TextView pCount = ViewBindings.findChildViewById(rootView, id);
      if (pCount == null) {
        break missingId;
      }

      id = R.id.p_title;
      TextView pTitle = ViewBindings.findChildViewById(rootView, id);
      if (pTitle == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if every view up to this one is found but
      // user_heard is absent, id still holds its ID, the exception names user_heard, and user_name
      // is never looked up.
      id = R.id.user_heard;
      ImageView userHeard = ViewBindings.findChildViewById(rootView, id);
      if (userHeard == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only once every child has been found.
      return new LayoutPracticeItemBinding((LinearLayout) rootView, container, goodNum,
          labTextView, pCount, pTitle, userHeard, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
