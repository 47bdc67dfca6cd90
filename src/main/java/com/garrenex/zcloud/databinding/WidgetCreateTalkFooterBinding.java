/*
 * Binds the widget_create_talk_footer layout to typed fields: inflate builds the view tree,
 * optionally adds it to a parent, then hands the root to bind, which finds three TextViews and
 * three plain Views by id beneath it. A binding exists only when every child was found; otherwise
 * bind throws NullPointerException naming the first absent id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetCreateTalkFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTalkDate;

  @NonNull
  public final TextView tvCreateTalkPerson;

  @NonNull
  public final TextView tvTipPerson;

  @NonNull
  public final View vCreateTalkLine;

  @NonNull
  public final View vCreateTalkLine1;

  @NonNull
  public final View vCreateWorkLine2;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private WidgetCreateTalkFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTalkDate, @NonNull TextView tvCreateTalkPerson,
      @NonNull TextView tvTipPerson, @NonNull View vCreateTalkLine, @NonNull View vCreateTalkLine1,
      @NonNull View vCreateWorkLine2) {
    this.rootView = rootView;
    this.tvCreateTalkDate = tvCreateTalkDate;
    this.tvCreateTalkPerson = tvCreateTalkPerson;
    this.tvTipPerson = tvTipPerson;
    this.vCreateTalkLine = vCreateTalkLine;
    this.vCreateTalkLine1 = vCreateTalkLine1;
    this.vCreateWorkLine2 = vCreateWorkLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCreateTalkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCreateTalkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.widget_create_talk_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCreateTalkFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any break skips the return below, leaving id set to the lookup that failed so the error can
    // name it.
    missingId: {
      id = R.id.tv_create_talk_date;
      TextView tvCreateTalkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTalkDate == null) {
        break missingId;
      }

      id = R.id.tv_create_talk_person;
      TextView tvCreateTalkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTalkPerson == null) {
        break missingId;
      }

      id = R.id.tv_tip_person;
      TextView tvTipPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPerson == null) {
        break missingId;
      }

      id = R.id.v_create_talk_line;
      View vCreateTalkLine = ViewBindings.findChildViewById(rootView, id);
      if (vCreateTalkLine == null) {
        break missingId;
      }

      id = R.id.v_create_talk_line1;
      View vCreateTalkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCreateTalkLine1 == null) {
        break missingId;
      }

      id = R.id.v_create_work_line2;
      View vCreateWorkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vCreateWorkLine2 == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new WidgetCreateTalkFooterBinding((ConstraintLayout) rootView, tvCreateTalkDate,
          tvCreateTalkPerson, tvTipPerson, vCreateTalkLine, vCreateTalkLine1, vCreateWorkLine2);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
