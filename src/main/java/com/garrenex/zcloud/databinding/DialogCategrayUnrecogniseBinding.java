/*
 * Binds the three child views of the dialog_categray_unrecognise layout, one of them the library's
 * RoundBgTextView, together with its LinearLayout root. Inflating goes through bind. bind checks
 * each id in a fixed order and builds the binding only once all three are found. A root from
 * elsewhere can be passed to bind directly if it has the same ids and root type.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogCategrayUnrecogniseBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategrayClose;

  @NonNull
  public final RoundBgTextView rgvChooseCategray;

  @NonNull
  public final TextView tvCategrayInstruct;

  /**
   * Only called from bind, with views already checked to be non-null.
   */
  private DialogCategrayUnrecogniseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategrayClose, @NonNull RoundBgTextView rgvChooseCategray,
      @NonNull TextView tvCategrayInstruct) {
    this.rootView = rootView;
    this.ivCategrayClose = ivCategrayClose;
    this.rgvChooseCategray = rgvChooseCategray;
    this.tvCategrayInstruct = tvCategrayInstruct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategrayUnrecogniseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategrayUnrecogniseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added by hand below, so bind always
    // receives the layout root. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_categray_unrecognise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategrayUnrecogniseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_categray_close;
      ImageView ivCategrayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCategrayClose == null) {
        break missingId;
      }

      id = R.id.rgv_choose_categray;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // RoundBgTextView throws ClassCastException here.
      RoundBgTextView rgvChooseCategray = ViewBindings.findChildViewById(rootView, id);
      if (rgvChooseCategray == null) {
        break missingId;
      }

      id = R.id.tv_categray_instruct;
      TextView tvCategrayInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvCategrayInstruct == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new DialogCategrayUnrecogniseBinding((LinearLayout) rootView, ivCategrayClose,
          rgvChooseCategray, tvCategrayInstruct);
    }
    // id still holds the first id that was not found, because each break leaves before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
