/*
 * Binds the dialog_common_no_content layout: a ConstraintLayout root with three TextViews, a
 * RoundCornerView from the core widget library and two plain Views named as lines. Both inflate
 * overloads route through bind. bind looks up the six ids in order and aborts on the first one
 * absent. Because two fields are typed only as View, any widget with those ids satisfies the
 * lookup. For the other four children the view must match the declared class.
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

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class DialogCommonNoContentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRelationCancel;

  @NonNull
  public final TextView tvRelationConfirm;

  @NonNull
  public final TextView tvRelationNote;

  /**
   * Library RoundCornerView; the lookup casts to this class, so the layout must use it or a
   * subclass for id v_bg.
   */
  @NonNull
  public final RoundCornerView vBg;

  /**
   * Typed as View, so bind accepts any widget here and casts nothing.
   */
  @NonNull
  public final View vRelationHorLine;

  @NonNull
  public final View vRelationVerLine;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogCommonNoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRelationCancel, @NonNull TextView tvRelationConfirm,
      @NonNull TextView tvRelationNote, @NonNull RoundCornerView vBg,
      @NonNull View vRelationHorLine, @NonNull View vRelationVerLine) {
    this.rootView = rootView;
    this.tvRelationCancel = tvRelationCancel;
    this.tvRelationConfirm = tvRelationConfirm;
    this.tvRelationNote = tvRelationNote;
    this.vBg = vBg;
    this.vRelationHorLine = vRelationHorLine;
    this.vRelationVerLine = vRelationVerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root. The root is added
    // to parent here only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNoContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Success returns from inside this block; falling out of it always means one lookup returned
    // null.
    missingId: {
      id = R.id.tv_relation_cancel;
      TextView tvRelationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCancel == null) {
        break missingId;
      }

      id = R.id.tv_relation_confirm;
      TextView tvRelationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationConfirm == null) {
        break missingId;
      }

      id = R.id.tv_relation_note;
      TextView tvRelationNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationNote == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // A view with id v_bg that is not a RoundCornerView throws ClassCastException at this
      // assignment rather than the missing-view exception.
      RoundCornerView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_relation_hor_line;
      View vRelationHorLine = ViewBindings.findChildViewById(rootView, id);
      if (vRelationHorLine == null) {
        break missingId;
      }

      id = R.id.v_relation_ver_line;
      View vRelationVerLine = ViewBindings.findChildViewById(rootView, id);
      if (vRelationVerLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogCommonNoContentBinding((ConstraintLayout) rootView, tvRelationCancel,
          tvRelationConfirm, tvRelationNote, vBg, vRelationHorLine, vRelationVerLine);
    }
    // For example, if only v_relation_ver_line is absent, the first five views are found, id ends
    // at R.id.v_relation_ver_line, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
