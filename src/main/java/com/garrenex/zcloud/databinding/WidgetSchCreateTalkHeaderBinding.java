/*
 * Binds the two LearnShareLimitLengthView children of the widget_sch_create_talk_header layout,
 * content and title, under a LinearLayout root. bind looks up edt_crate_talk_content before
 * edt_crate_talk_title and throws a NullPointerException naming the first one not found, so a
 * returned binding holds both.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;

/**
 * A view binding class for the layout file <i>widget_sch_create_talk_header.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetSchCreateTalkHeaderBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind; any other root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LearnShareLimitLengthView edtCrateTalkContent;

  @NonNull
  public final LearnShareLimitLengthView edtCrateTalkTitle;

  private WidgetSchCreateTalkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LearnShareLimitLengthView edtCrateTalkContent,
      @NonNull LearnShareLimitLengthView edtCrateTalkTitle) {
    this.rootView = rootView;
    this.edtCrateTalkContent = edtCrateTalkContent;
    this.edtCrateTalkTitle = edtCrateTalkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchCreateTalkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchCreateTalkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only provides layout params, and addView below
    // attaches the root when asked, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.widget_sch_create_talk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchCreateTalkHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, a missing content view is reported
    // even if the title is also missing, because the title is never checked.
    missingId: {
      id = R.id.edt_crate_talk_content;
      LearnShareLimitLengthView edtCrateTalkContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCrateTalkContent == null) {
        break missingId;
      }

      id = R.id.edt_crate_talk_title;
      LearnShareLimitLengthView edtCrateTalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtCrateTalkTitle == null) {
        break missingId;
      }

      return new WidgetSchCreateTalkHeaderBinding((LinearLayout) rootView, edtCrateTalkContent,
          edtCrateTalkTitle);
    }
    // getResourceName yields the full resource name, so the message identifies the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
