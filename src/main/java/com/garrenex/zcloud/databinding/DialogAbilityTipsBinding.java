/*
 * Binds the dialog_ability_tips layout, exposing two text views, a RoundCornerView and a plain
 * View beneath a ConstraintLayout root. Both inflate overloads build the tree and call bind, which
 * checks the four ids in order and throws on the first that is absent. The private constructor
 * only stores the checked references.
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

public final class DialogAbilityTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRelationConfirm;

  @NonNull
  public final TextView tvRelationNote;

  /**
   * bind casts the lookup result to RoundCornerView, so a different class under v_relation_bg
   * throws ClassCastException.
   */
  @NonNull
  public final RoundCornerView vRelationBg;

  @NonNull
  public final View vRelationVerLine;

  private DialogAbilityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRelationConfirm, @NonNull TextView tvRelationNote,
      @NonNull RoundCornerView vRelationBg, @NonNull View vRelationVerLine) {
    this.rootView = rootView;
    this.tvRelationConfirm = tvRelationConfirm;
    this.tvRelationNote = tvRelationNote;
    this.vRelationBg = vRelationBg;
    this.vRelationVerLine = vRelationVerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbilityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogAbilityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_ability_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbilityTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Order matters for the report: if tv_relation_note and v_relation_ver_line are both absent,
    // only tv_relation_note is named.
    missingId: {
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

      id = R.id.v_relation_bg;
      RoundCornerView vRelationBg = ViewBindings.findChildViewById(rootView, id);
      if (vRelationBg == null) {
        break missingId;
      }

      id = R.id.v_relation_ver_line;
      View vRelationVerLine = ViewBindings.findChildViewById(rootView, id);
      if (vRelationVerLine == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null; the root must be a ConstraintLayout or
      // this cast throws.
      return new DialogAbilityTipsBinding((ConstraintLayout) rootView, tvRelationConfirm,
          tvRelationNote, vRelationBg, vRelationVerLine);
    }
    // The thrown NullPointerException carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
