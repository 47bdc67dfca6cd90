/*
 * Binds the ability popup layout, a LinearLayout root holding three text entries and two separator
 * views, and exposes them as final fields. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the five children in field order and constructs the binding
 * only when every one is found. One separator id is read from com.zy.mentor.R while the others
 * come from the app's R, so that lookup succeeds only if the separator in the inflated layout
 * carries that module's id value.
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

public final class PopAbilityFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdChange;

  @NonNull
  public final TextView tvIdRecord;

  @NonNull
  public final TextView tvPrenticeFromList;

  @NonNull
  public final View vMsFunLine1;

  @NonNull
  public final View vMsFunLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopAbilityFunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdChange,
      @NonNull TextView tvIdRecord, @NonNull TextView tvPrenticeFromList,
      @NonNull View vMsFunLine1, @NonNull View vMsFunLine2) {
    this.rootView = rootView;
    this.tvIdChange = tvIdChange;
    this.tvIdRecord = tvIdRecord;
    this.tvPrenticeFromList = tvPrenticeFromList;
    this.vMsFunLine1 = vMsFunLine1;
    this.vMsFunLine2 = vMsFunLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAbilityFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAbilityFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.pop_ability_fun, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAbilityFunBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = com.garrenex.zcloud.R.id.tv_id_change;
      TextView tvIdChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIdChange == null) {
        break missingId;
      }

      id = com.garrenex.zcloud.R.id.tv_id_record;
      TextView tvIdRecord = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_id_record is absent, the break leaves id at that value, so the message
      // names tv_id_record and neither tv_prentice_from_list nor the separators are searched.
      if (tvIdRecord == null) {
        break missingId;
      }

      id = com.garrenex.zcloud.R.id.tv_prentice_from_list;
      TextView tvPrenticeFromList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrenticeFromList == null) {
        break missingId;
      }

      // The id comes from the com.zy.mentor.R class, not the app's R used for the other four
      // lookups.
      id = com.zy.mentor.R.id.v_ms_fun_line1;
      View vMsFunLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vMsFunLine1 == null) {
        break missingId;
      }

      // The unqualified R here resolves to the imported com.garrenex.zcloud.R.
      id = R.id.v_ms_fun_line2;
      View vMsFunLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vMsFunLine2 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException here even after all five lookups succeeded.
      return new PopAbilityFunBinding((LinearLayout) rootView, tvIdChange, tvIdRecord,
          tvPrenticeFromList, vMsFunLine1, vMsFunLine2);
    }
    // Reached only by a break; getResourceName resolves the id of the view that was not found into
    // its package-qualified name.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
