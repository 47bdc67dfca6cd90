/*
 * Binds the activity_evalueate_my layout's LinearLayout root and its two children, a
 * MagicIndicator and a ViewPager, to final fields. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up mic_evaluate and then vp_evaluate, and throws naming the
 * first one that is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEvalueateMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator micEvaluate;

  @NonNull
  public final ViewPager vpEvaluate;

  private ActivityEvalueateMyBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator micEvaluate, @NonNull ViewPager vpEvaluate) {
    this.rootView = rootView;
    this.micEvaluate = micEvaluate;
    this.vpEvaluate = vpEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvalueateMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvalueateMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evalueate_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvalueateMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mic_evaluate;
      MagicIndicator micEvaluate = ViewBindings.findChildViewById(rootView, R.id.mic_evaluate);
      if (micEvaluate == null) {
        break missingId;
      }

      id = R.id.vp_evaluate;
      ViewPager vpEvaluate = ViewBindings.findChildViewById(rootView, R.id.vp_evaluate);
      if (vpEvaluate == null) {
        break missingId;
      }

      // The cast makes LinearLayout a precondition on the passed root; a root of any other type
      // throws ClassCastException only after both children have been found.
      return new ActivityEvalueateMyBinding((LinearLayout) rootView, micEvaluate, vpEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
