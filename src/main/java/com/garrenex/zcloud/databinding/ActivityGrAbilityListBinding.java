/*
 * Binds the activity_gr_ability_list layout, whose root is a LinearLayout, to seven typed child
 * views. Both inflate overloads end in bind. bind searches the ids in order, throws a
 * NullPointerException naming the first absent one, and otherwise builds the binding through the
 * private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All view fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityGrAbilityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager abilityVp;

  @NonNull
  public final ProgressLayout flAbility;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator micAbilityList;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final TextView tvRight;

  private ActivityGrAbilityListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager abilityVp, @NonNull ProgressLayout flAbility, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull MagicIndicator micAbilityList,
      @NonNull StatusBar statusBar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.abilityVp = abilityVp;
    this.flAbility = flAbility;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.micAbilityList = micAbilityList;
    this.statusBar = statusBar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root rather than the parent.
    // Attaching happens on the next lines, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_gr_ability_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ability_vp;
      ViewPager abilityVp = ViewBindings.findChildViewById(rootView, id);
      if (abilityVp == null) {
        break missingId;
      }

      id = R.id.fl_ability;
      ProgressLayout flAbility = ViewBindings.findChildViewById(rootView, id);
      if (flAbility == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mic_ability_list;
      MagicIndicator micAbilityList = ViewBindings.findChildViewById(rootView, id);
      if (micAbilityList == null) {
        break missingId;
      }

      // This id comes from com.zy.ontt.R, not this module's R, so the layout must give the status
      // bar that module's statusBar id to pass this check.
      id = com.zy.ontt.R.id.statusBar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // tv_right is likewise taken from com.yh.base.R, and a tv_right id declared only in this
      // module would not match it.
      id = com.yh.base.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven lookups succeed. A root of
      // another type then fails with ClassCastException rather than the missing-id message.
      return new ActivityGrAbilityListBinding((LinearLayout) rootView, abilityVp, flAbility,
          ivBack, llTitle, micAbilityList, statusBar, tvRight);
    }
    // id still holds the value assigned just before the failed search, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
