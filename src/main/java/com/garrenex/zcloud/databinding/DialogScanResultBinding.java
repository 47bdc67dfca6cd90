/*
 * Turns the dialog_scan_result layout into a binding object with one typed field for each of its
 * four text views. inflate creates the tree from the layout and delegates to bind. bind looks up
 * the children in a fixed order and builds the binding only when all four exist. The root is kept
 * as a LinearLayout and returned by getRoot.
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

public final class DialogScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChooseBrowser;

  @NonNull
  public final TextView tvChooseCancel;

  @NonNull
  public final TextView tvChooseCircle;

  @NonNull
  public final TextView tvChooseWeixin;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private DialogScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChooseBrowser, @NonNull TextView tvChooseCancel,
      @NonNull TextView tvChooseCircle, @NonNull TextView tvChooseWeixin) {
    this.rootView = rootView;
    this.tvChooseBrowser = tvChooseBrowser;
    this.tvChooseCancel = tvChooseCancel;
    this.tvChooseCircle = tvChooseCircle;
    this.tvChooseWeixin = tvChooseWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done manually
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both tv_choose_browser and
      // tv_choose_weixin are absent, only tv_choose_browser appears in the exception.
      id = R.id.tv_choose_browser;
      TextView tvChooseBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBrowser == null) {
        break missingId;
      }

      id = R.id.tv_choose_cancel;
      TextView tvChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_circle;
      TextView tvChooseCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCircle == null) {
        break missingId;
      }

      id = R.id.tv_choose_weixin;
      TextView tvChooseWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseWeixin == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here instead of returning a binding.
      return new DialogScanResultBinding((LinearLayout) rootView, tvChooseBrowser, tvChooseCancel,
          tvChooseCircle, tvChooseWeixin);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
