/*
 * Wraps the view tree of the fragment_staff_elegant layout in typed fields so callers never look
 * up these views by id themselves. Either inflate overload builds the tree and hands its root to
 * bind, which finds ten child views one by one and passes them to the private constructor. An
 * instance exists only when every lookup succeeded. A missing id ends bind with a
 * NullPointerException that names it, and getRoot returns the root ConstraintLayout.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentStaffElegantBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, stored under the ConstraintLayout type
   * it was cast to; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child that bind found under the matching R.id entry, and each is set
   * once in the constructor. Callers read these fields directly but can never replace them.
   */
  @NonNull
  public final ProgressLayout plStaffBulletin1;

  @NonNull
  public final PullLayout pullStaffBulletin1;

  @NonNull
  public final RoundBgTextView rtvCommentMax1;

  @NonNull
  public final RoundBgTextView rtvGoodMax1;

  @NonNull
  public final RoundBgTextView rtvLookMax1;

  @NonNull
  public final RoundBgTextView rtvStaffAll1;

  @NonNull
  public final RoundBgTextView rtvStaffPt1;

  @NonNull
  public final RoundBgTextView rtvStaffShop1;

  @NonNull
  public final RoundBgTextView rtvZong1;

  @NonNull
  public final RecyclerView rvStaffBulletin1;

  /**
   * Private, so bind is the only place that creates instances; the constructor only stores
   * references and relies on bind to have rejected any nulls.
   */
  private FragmentStaffElegantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plStaffBulletin1, @NonNull PullLayout pullStaffBulletin1,
      @NonNull RoundBgTextView rtvCommentMax1, @NonNull RoundBgTextView rtvGoodMax1,
      @NonNull RoundBgTextView rtvLookMax1, @NonNull RoundBgTextView rtvStaffAll1,
      @NonNull RoundBgTextView rtvStaffPt1, @NonNull RoundBgTextView rtvStaffShop1,
      @NonNull RoundBgTextView rtvZong1, @NonNull RecyclerView rvStaffBulletin1) {
    this.rootView = rootView;
    this.plStaffBulletin1 = plStaffBulletin1;
    this.pullStaffBulletin1 = pullStaffBulletin1;
    this.rtvCommentMax1 = rtvCommentMax1;
    this.rtvGoodMax1 = rtvGoodMax1;
    this.rtvLookMax1 = rtvLookMax1;
    this.rtvStaffAll1 = rtvStaffAll1;
    this.rtvStaffPt1 = rtvStaffPt1;
    this.rtvStaffShop1 = rtvStaffShop1;
    this.rtvZong1 = rtvZong1;
    this.rvStaffBulletin1 = rvStaffBulletin1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffElegantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffElegantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params for the root; the addView below does the attaching. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_staff_elegant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffElegantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching. When a null check fails, break leaves this
    // labelled block and id still names the view that was missing. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.pl_staff_bulletin1;
      ProgressLayout plStaffBulletin1 = ViewBindings.findChildViewById(rootView, id);
      if (plStaffBulletin1 == null) {
        break missingId;
      }

      id = R.id.pull_staff_bulletin1;
      PullLayout pullStaffBulletin1 = ViewBindings.findChildViewById(rootView, id);
      if (pullStaffBulletin1 == null) {
        break missingId;
      }

      id = R.id.rtv_comment_max1;
      RoundBgTextView rtvCommentMax1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentMax1 == null) {
        break missingId;
      }

      id = R.id.rtv_good_max1;
      RoundBgTextView rtvGoodMax1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodMax1 == null) {
        break missingId;
      }

      id = R.id.rtv_look_max1;
      RoundBgTextView rtvLookMax1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLookMax1 == null) {
        break missingId;
      }

      id = R.id.rtv_staff_all1;
      RoundBgTextView rtvStaffAll1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffAll1 == null) {
        break missingId;
      }

      id = R.id.rtv_staff_pt1;
      RoundBgTextView rtvStaffPt1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffPt1 == null) {
        break missingId;
      }

      id = R.id.rtv_staff_shop1;
      RoundBgTextView rtvStaffShop1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffShop1 == null) {
        break missingId;
      }

      id = R.id.rtv_zong1;
      RoundBgTextView rtvZong1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvZong1 == null) {
        break missingId;
      }

      id = R.id.rv_staff_bulletin1;
      RecyclerView rvStaffBulletin1 = ViewBindings.findChildViewById(rootView, id);
      if (rvStaffBulletin1 == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the cast still requires the root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new FragmentStaffElegantBinding((ConstraintLayout) rootView, plStaffBulletin1,
          pullStaffBulletin1, rtvCommentMax1, rtvGoodMax1, rtvLookMax1, rtvStaffAll1, rtvStaffPt1,
          rtvStaffShop1, rtvZong1, rvStaffBulletin1);
    }
    // For example, if pl_staff_bulletin1 is found but pull_staff_bulletin1 is not, id holds
    // R.id.pull_staff_bulletin1 and the message ends with that resource's name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
