/*
 * Binds the fragment_abilityer layout: a ProgressLayout root holding a HomeCourseView, a
 * MagicIndicator and a ViewPager, all exposed as final public fields. inflate builds the view tree
 * and delegates to bind, which resolves the three children by id in a fixed order and stops at the
 * first one it cannot find. The root itself is exposed twice, through getRoot and through
 * plAbList.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;
import com.zy.feedback.widget.HomeCourseView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAbilityerBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final HomeCourseView hcvAbility;

  @NonNull
  public final MagicIndicator micAbilityList;

  /**
   * Not looked up by id; bind stores the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ProgressLayout plAbList;

  @NonNull
  public final ViewPager vpAbilityList;

  private FragmentAbilityerBinding(@NonNull ProgressLayout rootView,
      @NonNull HomeCourseView hcvAbility, @NonNull MagicIndicator micAbilityList,
      @NonNull ProgressLayout plAbList, @NonNull ViewPager vpAbilityList) {
    this.rootView = rootView;
    this.hcvAbility = hcvAbility;
    this.micAbilityList = micAbilityList;
    this.plAbList = plAbList;
    this.vpAbilityList = vpAbilityList;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbilityerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbilityerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand below keeps the parent's layout params
    // while letting bind run on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_abilityer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbilityerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go hcv_ability, mic_ability_list, vp_ability_list; if the first two are both
      // absent, only hcv_ability is reported.
      id = R.id.hcv_ability;
      HomeCourseView hcvAbility = ViewBindings.findChildViewById(rootView, id);
      if (hcvAbility == null) {
        break missingId;
      }

      id = R.id.mic_ability_list;
      MagicIndicator micAbilityList = ViewBindings.findChildViewById(rootView, id);
      if (micAbilityList == null) {
        break missingId;
      }

      // The root cast happens only after the first two lookups succeed, so a wrong root type
      // together with a missing child reports the missing child instead.
      ProgressLayout plAbList = (ProgressLayout) rootView;

      id = R.id.vp_ability_list;
      ViewPager vpAbilityList = ViewBindings.findChildViewById(rootView, id);
      if (vpAbilityList == null) {
        break missingId;
      }

      return new FragmentAbilityerBinding((ProgressLayout) rootView, hcvAbility, micAbilityList,
          plAbList, vpAbilityList);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
