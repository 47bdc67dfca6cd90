/*
 * Binds the fragment_staff_bulletin layout: a ConstraintLayout root, a ProgressLayout, a
 * PullLayout, seven RoundBgTextView views and a RecyclerView. Both inflate overloads create the
 * tree from that layout and pass its root to bind. bind looks up the ten child IDs in a fixed
 * order, builds the binding only if all are found, and otherwise throws, naming the first ID that
 * was missing.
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

public final class FragmentStaffBulletinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plStaffBulletin;

  @NonNull
  public final PullLayout pullStaffBulletin;

  /**
   * One of seven RoundBgTextView fields; each is bound from its own ID, so the layout must contain
   * all seven, and a missing one makes bind throw.
   */
  @NonNull
  public final RoundBgTextView rtvCommentMax;

  @NonNull
  public final RoundBgTextView rtvGoodMax;

  @NonNull
  public final RoundBgTextView rtvLookMax;

  @NonNull
  public final RoundBgTextView rtvStaffAll;

  @NonNull
  public final RoundBgTextView rtvStaffPt;

  @NonNull
  public final RoundBgTextView rtvStaffShop;

  @NonNull
  public final RoundBgTextView rtvZong;

  @NonNull
  public final RecyclerView rvStaffBulletin;

  /**
   * Private, reached only from bind once every lookup has succeeded, so all ten child fields are
   * non-null.
   */
  private FragmentStaffBulletinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plStaffBulletin, @NonNull PullLayout pullStaffBulletin,
      @NonNull RoundBgTextView rtvCommentMax, @NonNull RoundBgTextView rtvGoodMax,
      @NonNull RoundBgTextView rtvLookMax, @NonNull RoundBgTextView rtvStaffAll,
      @NonNull RoundBgTextView rtvStaffPt, @NonNull RoundBgTextView rtvStaffShop,
      @NonNull RoundBgTextView rtvZong, @NonNull RecyclerView rvStaffBulletin) {
    this.rootView = rootView;
    this.plStaffBulletin = plStaffBulletin;
    this.pullStaffBulletin = pullStaffBulletin;
    this.rtvCommentMax = rtvCommentMax;
    this.rtvGoodMax = rtvGoodMax;
    this.rtvLookMax = rtvLookMax;
    this.rtvStaffAll = rtvStaffAll;
    this.rtvStaffPt = rtvStaffPt;
    this.rtvStaffShop = rtvStaffShop;
    this.rtvZong = rtvZong;
    this.rvStaffBulletin = rvStaffBulletin;
  }

  /**
   * Returns the root that bind received; all bound views are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentStaffBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, the root is added below, and
    // parent must then be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_staff_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffBulletinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a null result breaks out with id naming that
    // view; if rtv_staff_all is absent, five lookups succeed first and the four after it are
    // skipped.
    missingId: {
      id = R.id.pl_staff_bulletin;
      ProgressLayout plStaffBulletin = ViewBindings.findChildViewById(rootView, id);
      if (plStaffBulletin == null) {
        break missingId;
      }

      id = R.id.pull_staff_bulletin;
      PullLayout pullStaffBulletin = ViewBindings.findChildViewById(rootView, id);
      if (pullStaffBulletin == null) {
        break missingId;
      }

      id = R.id.rtv_comment_max;
      RoundBgTextView rtvCommentMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentMax == null) {
        break missingId;
      }

      id = R.id.rtv_good_max;
      RoundBgTextView rtvGoodMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodMax == null) {
        break missingId;
      }

      id = R.id.rtv_look_max;
      RoundBgTextView rtvLookMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvLookMax == null) {
        break missingId;
      }

      id = R.id.rtv_staff_all;
      RoundBgTextView rtvStaffAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffAll == null) {
        break missingId;
      }

      id = R.id.rtv_staff_pt;
      RoundBgTextView rtvStaffPt = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffPt == null) {
        break missingId;
      }

      id = R.id.rtv_staff_shop;
      RoundBgTextView rtvStaffShop = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffShop == null) {
        break missingId;
      }

      // The lookup casts its result to RoundBgTextView, so a view of another class under this ID
      // throws ClassCastException instead of taking the break.
      id = R.id.rtv_zong;
      RoundBgTextView rtvZong = ViewBindings.findChildViewById(rootView, id);
      if (rtvZong == null) {
        break missingId;
      }

      id = R.id.rv_staff_bulletin;
      RecyclerView rvStaffBulletin = ViewBindings.findChildViewById(rootView, id);
      if (rvStaffBulletin == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast to ConstraintLayout is applied
      // only here, so a root of another type fails at this point.
      return new FragmentStaffBulletinBinding((ConstraintLayout) rootView, plStaffBulletin,
          pullStaffBulletin, rtvCommentMax, rtvGoodMax, rtvLookMax, rtvStaffAll, rtvStaffPt,
          rtvStaffShop, rtvZong, rvStaffBulletin);
    }
    // getResourceName converts the ID left by the break into a package:id/entry name, which goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
