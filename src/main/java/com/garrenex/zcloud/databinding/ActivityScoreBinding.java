/*
 * Collects the six child views of the activity_score layout under its ConstraintLayout root: back
 * image, ProgressLayout, round text view, list, status bar and title text. Both inflate methods
 * create the layout and pass it to bind. bind can also wrap a root inflated elsewhere. It finds
 * each view by id in the order the fields are declared, and a missing view raises a
 * NullPointerException naming its id. A returned binding therefore holds every view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityScoreBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScoreEvaBack;

  @NonNull
  public final ProgressLayout plScoreEva;

  @NonNull
  public final RoundBgTextView rtvSocreEvaPublish;

  @NonNull
  public final RecyclerView rvScoreEva;

  @NonNull
  public final StatusBar sbScoreEva;

  @NonNull
  public final TextView tvDyPublicTitle;

  /**
   * Private, so the only way to get an instance is bind, which first checks every argument against
   * null.
   */
  private ActivityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScoreEvaBack, @NonNull ProgressLayout plScoreEva,
      @NonNull RoundBgTextView rtvSocreEvaPublish, @NonNull RecyclerView rvScoreEva,
      @NonNull StatusBar sbScoreEva, @NonNull TextView tvDyPublicTitle) {
    this.rootView = rootView;
    this.ivScoreEvaBack = ivScoreEvaBack;
    this.plScoreEva = plScoreEva;
    this.rtvSocreEvaPublish = rtvSocreEvaPublish;
    this.rvScoreEva = rvScoreEva;
    this.sbScoreEva = sbScoreEva;
    this.tvDyPublicTitle = tvDyPublicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent-derived layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent below. A null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the current lookup; any failed lookup breaks out with id left at that value, and
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_score_eva_back;
      ImageView ivScoreEvaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreEvaBack == null) {
        break missingId;
      }

      id = R.id.pl_score_eva;
      ProgressLayout plScoreEva = ViewBindings.findChildViewById(rootView, id);
      if (plScoreEva == null) {
        break missingId;
      }

      id = R.id.rtv_socre_eva_publish;
      RoundBgTextView rtvSocreEvaPublish = ViewBindings.findChildViewById(rootView, id);
      if (rtvSocreEvaPublish == null) {
        break missingId;
      }

      id = R.id.rv_score_eva;
      RecyclerView rvScoreEva = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreEva == null) {
        break missingId;
      }

      id = R.id.sb_score_eva;
      StatusBar sbScoreEva = ViewBindings.findChildViewById(rootView, id);
      if (sbScoreEva == null) {
        break missingId;
      }

      id = R.id.tv_dy_public_title;
      TextView tvDyPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyPublicTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, after all
      // six lookups.
      return new ActivityScoreBinding((ConstraintLayout) rootView, ivScoreEvaBack, plScoreEva,
          rtvSocreEvaPublish, rvScoreEva, sbScoreEva, tvDyPublicTitle);
    }
    // For example, if sb_score_eva is missing, four lookups succeed, the fifth breaks, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
