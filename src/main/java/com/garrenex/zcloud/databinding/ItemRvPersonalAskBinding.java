/*
 * Binds the item_rv_personal_ask layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up the three required children by id and wraps them with the root
 * in one holder. Callers reach the root through getRoot and the children through the public final
 * fields, which never change after construction.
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

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonAskTrView;

public final class ItemRvPersonalAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextview etvPersonTitle;

  @NonNull
  public final PersonAskTrView patPersonTr;

  @NonNull
  public final TextView tvPersonTime;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemRvPersonalAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextview etvPersonTitle, @NonNull PersonAskTrView patPersonTr,
      @NonNull TextView tvPersonTime) {
    this.rootView = rootView;
    this.etvPersonTitle = etvPersonTitle;
    this.patPersonTr = patPersonTr;
    this.tvPersonTime = tvPersonTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPersonalAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPersonalAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build layout params from
    // the parent without adding the view; the view is added below only when asked.
    View root = inflater.inflate(R.layout.item_rv_personal_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPersonalAskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup stores its id in id before the check, so after a break id names the view that
    // failed. For example, if the title is found but pat_person_tr is not, the exception message
    // ends with the resource name of pat_person_tr.
    missingId: {
      id = R.id.etv_person_title;
      EmojiTextview etvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvPersonTitle == null) {
        break missingId;
      }

      id = R.id.pat_person_tr;
      PersonAskTrView patPersonTr = ViewBindings.findChildViewById(rootView, id);
      if (patPersonTr == null) {
        break missingId;
      }

      id = R.id.tv_person_time;
      TextView tvPersonTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemRvPersonalAskBinding((ConstraintLayout) rootView, etvPersonTitle, patPersonTr,
          tvPersonTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
