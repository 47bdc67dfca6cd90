/*
 * Binds the dialog_developer_tools layout to four child views: a close icon, a clickable
 * network-log row and two environment text views. inflate creates the tree unattached, optionally
 * adds it to a parent, then delegates to bind. bind resolves the children in declaration order and
 * throws on the first one missing. The binding holds only final references and keeps no other
 * state.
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

import com.garrenex.zcloud.R;

public final class DialogDeveloperToolsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeveloperToolsClose;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or
   * subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final LinearLayout llDeveloperToolsNetworkLog;

  @NonNull
  public final TextView tvDeveloperToolsEnvironment;

  @NonNull
  public final TextView tvDeveloperToolsEnvironmentDesc;

  private DialogDeveloperToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeveloperToolsClose,
      @NonNull LinearLayout llDeveloperToolsNetworkLog,
      @NonNull TextView tvDeveloperToolsEnvironment,
      @NonNull TextView tvDeveloperToolsEnvironmentDesc) {
    this.rootView = rootView;
    this.ivDeveloperToolsClose = ivDeveloperToolsClose;
    this.llDeveloperToolsNetworkLog = llDeveloperToolsNetworkLog;
    this.tvDeveloperToolsEnvironment = tvDeveloperToolsEnvironment;
    this.tvDeveloperToolsEnvironmentDesc = tvDeveloperToolsEnvironmentDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.dialog_developer_tools, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeveloperToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches descendants of the root, not the root itself, and
      // returns null when the root is not a ViewGroup.
      id = R.id.iv_developer_tools_close;
      ImageView ivDeveloperToolsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeveloperToolsClose == null) {
        break missingId;
      }

      id = R.id.ll_developer_tools_network_log;
      LinearLayout llDeveloperToolsNetworkLog = ViewBindings.findChildViewById(rootView, id);
      if (llDeveloperToolsNetworkLog == null) {
        break missingId;
      }

      // The two environment views are checked as a pair in this order: if both are missing, only
      // tv_developer_tools_environment is reported.
      id = R.id.tv_developer_tools_environment;
      TextView tvDeveloperToolsEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperToolsEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_developer_tools_environment_desc;
      TextView tvDeveloperToolsEnvironmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperToolsEnvironmentDesc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, which is what lets every field be declared
      // @NonNull.
      return new DialogDeveloperToolsBinding((LinearLayout) rootView, ivDeveloperToolsClose,
          llDeveloperToolsNetworkLog, tvDeveloperToolsEnvironment, tvDeveloperToolsEnvironmentDesc);
    }
    // For example, if the close icon and network-log row exist but tv_developer_tools_environment
    // does not, id holds that view's id and the description view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
