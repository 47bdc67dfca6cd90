/*
 * Binds the widget_week_report_header layout to typed references: three EditTexts, three
 * TextViews, four MediumBoldTextViews and three plain Views under a ConstraintLayout root. Either
 * inflate method creates the tree from the layout resource, optionally adds it to a parent, and
 * then calls bind. bind looks up the thirteen children by id in a fixed order and either builds
 * the binding or throws with the name of the first id it could not find. The fields are final and
 * set once by the private constructor, so the binding holds no state beyond these references.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.zcloud.R;

public final class WidgetWeekReportHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtReportBzsh;

  @NonNull
  public final EditText edtReportTodo;

  @NonNull
  public final EditText edtReportXdth;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final MediumBoldTextView tvReportImg;

  @NonNull
  public final MediumBoldTextView tvReportTip;

  @NonNull
  public final MediumBoldTextView tvReportTip1;

  @NonNull
  public final MediumBoldTextView tvReportTip2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so only bind creates instances, and only after all thirteen lookups have returned
   * non-null views.
   */
  private WidgetWeekReportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtReportBzsh, @NonNull EditText edtReportTodo,
      @NonNull EditText edtReportXdth, @NonNull TextView tvNote, @NonNull TextView tvNote1,
      @NonNull TextView tvNote2, @NonNull MediumBoldTextView tvReportImg,
      @NonNull MediumBoldTextView tvReportTip, @NonNull MediumBoldTextView tvReportTip1,
      @NonNull MediumBoldTextView tvReportTip2, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.edtReportBzsh = edtReportBzsh;
    this.edtReportTodo = edtReportTodo;
    this.edtReportXdth = edtReportXdth;
    this.tvNote = tvNote;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvReportImg = tvReportImg;
    this.tvReportTip = tvReportTip;
    this.tvReportTip1 = tvReportTip1;
    this.tvReportTip2 = tvReportTip2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; when built through inflate, this is the top view of
    // widget_week_report_header.
    return rootView;
  }

  @NonNull
  public static WidgetWeekReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeekReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate gets the inflated root back rather than the parent;
    // the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.widget_week_report_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeekReportHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each check breaks out of this labeled block on null, leaving id at the id that failed, so
    // the code after the block runs only on a failed lookup. Example: the three EditTexts are
    // found but tv_note is missing; the fourth check breaks with id = R.id.tv_note, and that id's
    // name appears in the exception.
    missingId: {
      id = R.id.edt_report_bzsh;
      // findChildViewById searches among rootView's children and returns null when none has this
      // id; rootView itself is not matched.
      EditText edtReportBzsh = ViewBindings.findChildViewById(rootView, id);
      if (edtReportBzsh == null) {
        break missingId;
      }

      id = R.id.edt_report_todo;
      EditText edtReportTodo = ViewBindings.findChildViewById(rootView, id);
      if (edtReportTodo == null) {
        break missingId;
      }

      id = R.id.edt_report_xdth;
      EditText edtReportXdth = ViewBindings.findChildViewById(rootView, id);
      if (edtReportXdth == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_report_img;
      MediumBoldTextView tvReportImg = ViewBindings.findChildViewById(rootView, id);
      if (tvReportImg == null) {
        break missingId;
      }

      id = R.id.tv_report_tip;
      MediumBoldTextView tvReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip == null) {
        break missingId;
      }

      id = R.id.tv_report_tip1;
      MediumBoldTextView tvReportTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip1 == null) {
        break missingId;
      }

      id = R.id.tv_report_tip2;
      MediumBoldTextView tvReportTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type.
      return new WidgetWeekReportHeaderBinding((ConstraintLayout) rootView, edtReportBzsh,
          edtReportTodo, edtReportXdth, tvNote, tvNote1, tvNote2, tvReportImg, tvReportTip,
          tvReportTip1, tvReportTip2, vLine1, vLine2, vLine3);
    }
    // getResourceName gives the id as package:type/entry; an id unknown to these resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the gap as NullPointerException at bind time keeps every field non-null for later
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
