/*
 * Gives typed access to the six views of the activity_create_eva_score layout, whose root must be
 * a ConstraintLayout. inflate builds the layout and sends its root to bind, and bind may also be
 * called directly on a root inflated elsewhere. bind looks up each id in a fixed order and creates
 * the binding only once every view exists. Otherwise it stops at the first absent id and throws
 * with that id's resource name. Fields are final, so a binding always refers to the views found
 * when bind ran.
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

public final class ActivityCreateEvaScoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a ConstraintLayout instead of the View declared
   * by ViewBinding.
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

  /**
   * Held as the imported StatusBar widget type and resolved by id like every other field.
   */
  @NonNull
  public final StatusBar sbScoreEva;

  @NonNull
  public final TextView tvDyEvaTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed each view is
   * non-null.
   */
  private ActivityCreateEvaScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScoreEvaBack, @NonNull ProgressLayout plScoreEva,
      @NonNull RoundBgTextView rtvSocreEvaPublish, @NonNull RecyclerView rvScoreEva,
      @NonNull StatusBar sbScoreEva, @NonNull TextView tvDyEvaTitle) {
    this.rootView = rootView;
    this.ivScoreEvaBack = ivScoreEvaBack;
    this.plScoreEva = plScoreEva;
    this.rtvSocreEvaPublish = rtvSocreEvaPublish;
    this.rvScoreEva = rvScoreEva;
    this.sbScoreEva = sbScoreEva;
    this.tvDyEvaTitle = tvDyEvaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEvaScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEvaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the inflated root; with attach true, inflate would
    // return the parent and bind would search from there.
    View root = inflater.inflate(R.layout.activity_create_eva_score, parent, false);
    // A null parent with attachToParent true fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEvaScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break from any failed check leaves id naming the view
    // that was not found; later lookups are skipped.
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

      id = R.id.tv_dy_eva_title;
      TextView tvDyEvaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyEvaTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCreateEvaScoreBinding((ConstraintLayout) rootView, ivScoreEvaBack,
          plScoreEva, rtvSocreEvaPublish, rvScoreEva, sbScoreEva, tvDyEvaTitle);
    }
    // Example: if only rv_score_eva is absent, the first three lookups succeed, id equals
    // R.id.rv_score_eva, and the message ends with a name of the form package:id/rv_score_eva.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
