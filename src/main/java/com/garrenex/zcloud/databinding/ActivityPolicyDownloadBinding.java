/*
 * Wraps the activity_policy_download layout for an activity: inflate() inflates it, then bind()
 * looks up seven required child views by id and hands them to the private constructor, which
 * stores them in final fields. Callers reach the views through those fields and reach the
 * LinearLayout root through getRoot(). bind() is the only way to get an instance, so any binding
 * holds every child view. A layout lacking one of the ids makes bind() throw instead of returning
 * a partly filled object.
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

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.zcloud.R;

public final class ActivityPolicyDownloadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); typed as LinearLayout because bind() casts
   * the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPolicyProgress;

  @NonNull
  public final RoundProgressView rpvPolicyProgress;

  @NonNull
  public final TextView tvPolicyBtn;

  @NonNull
  public final TextView tvPolicyContentLength;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvPolicyProgress;

  @NonNull
  public final TextView tvPolicyTitle;

  private ActivityPolicyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPolicyProgress, @NonNull RoundProgressView rpvPolicyProgress,
      @NonNull TextView tvPolicyBtn, @NonNull TextView tvPolicyContentLength,
      @NonNull TextView tvPolicyInfo, @NonNull TextView tvPolicyProgress,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.llPolicyProgress = llPolicyProgress;
    this.rpvPolicyProgress = rpvPolicyProgress;
    this.tvPolicyBtn = tvPolicyBtn;
    this.tvPolicyContentLength = tvPolicyContentLength;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvPolicyProgress = tvPolicyProgress;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without a parent's layout
    // params and is added nowhere, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than the parent;
    // a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_policy_download, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the view that was not
      // found. For example, if only tv_policy_info is absent, the first four lookups succeed and
      // id is R.id.tv_policy_info when the throw runs.
      id = R.id.ll_policy_progress;
      LinearLayout llPolicyProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyProgress == null) {
        break missingId;
      }

      id = R.id.rpv_policy_progress;
      RoundProgressView rpvPolicyProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpvPolicyProgress == null) {
        break missingId;
      }

      id = R.id.tv_policy_btn;
      TextView tvPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyBtn == null) {
        break missingId;
      }

      id = R.id.tv_policy_content_length;
      TextView tvPolicyContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyContentLength == null) {
        break missingId;
      }

      id = R.id.tv_policy_info;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tv_policy_progress;
      TextView tvPolicyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyProgress == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast assumes the layout's root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityPolicyDownloadBinding((LinearLayout) rootView, llPolicyProgress,
          rpvPolicyProgress, tvPolicyBtn, tvPolicyContentLength, tvPolicyInfo, tvPolicyProgress,
          tvPolicyTitle);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
