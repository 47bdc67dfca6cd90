/*
 * Binds the views of the widget_play_rate_setting layout, whose root is a LinearLayout, to typed
 * fields. The inflate overloads create the view tree, optionally attach it, and delegate to bind.
 * bind looks up the eight child views in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetPlayRateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRate;

  /**
   * Each rate button gets its own field and its own lookup in bind, separate from rgRate; the
   * binding does not link the buttons to the group.
   */
  @NonNull
  public final RadioButton rb05x;

  @NonNull
  public final RadioButton rb15x;

  @NonNull
  public final RadioButton rb1x;

  @NonNull
  public final RadioButton rb2x;

  @NonNull
  public final RadioButton rb3x;

  @NonNull
  public final RadioGroup rgRate;

  @NonNull
  public final TextView tvRateSet;

  @NonNull
  public final View vSlicent;

  /**
   * Private and reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private WidgetPlayRateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRate, @NonNull RadioButton rb05x, @NonNull RadioButton rb15x,
      @NonNull RadioButton rb1x, @NonNull RadioButton rb2x, @NonNull RadioButton rb3x,
      @NonNull RadioGroup rgRate, @NonNull TextView tvRateSet, @NonNull View vSlicent) {
    this.rootView = rootView;
    this.llRate = llRate;
    this.rb05x = rb05x;
    this.rb15x = rb15x;
    this.rb1x = rb1x;
    this.rb2x = rb2x;
    this.rb3x = rb3x;
    this.rgRate = rgRate;
    this.tvRateSet = tvRateSet;
    this.vSlicent = vSlicent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlayRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: parent, if given, only shapes the root's layout params until addView
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_play_rate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayRateSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // When a lookup breaks out of this block, id still holds the failing id, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.rb_0_5x;
      RadioButton rb05x = ViewBindings.findChildViewById(rootView, id);
      if (rb05x == null) {
        break missingId;
      }

      id = R.id.rb_1_5x;
      RadioButton rb15x = ViewBindings.findChildViewById(rootView, id);
      if (rb15x == null) {
        break missingId;
      }

      id = R.id.rb_1x;
      RadioButton rb1x = ViewBindings.findChildViewById(rootView, id);
      if (rb1x == null) {
        break missingId;
      }

      id = R.id.rb_2x;
      RadioButton rb2x = ViewBindings.findChildViewById(rootView, id);
      if (rb2x == null) {
        break missingId;
      }

      id = R.id.rb_3x;
      RadioButton rb3x = ViewBindings.findChildViewById(rootView, id);
      if (rb3x == null) {
        break missingId;
      }

      id = R.id.rg_rate;
      RadioGroup rgRate = ViewBindings.findChildViewById(rootView, id);
      if (rgRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_set;
      TextView tvRateSet = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSet == null) {
        break missingId;
      }

      id = R.id.v_slicent;
      View vSlicent = ViewBindings.findChildViewById(rootView, id);
      if (vSlicent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type that contains all eight
      // ids throws ClassCastException here.
      return new WidgetPlayRateSettingBinding((LinearLayout) rootView, llRate, rb05x, rb15x, rb1x,
          rb2x, rb3x, rgRate, tvRateSet, vSlicent);
    }
    // The message carries the resource name of the first id in lookup order that was not found,
    // for example the one for rb_2x if rb_2x and rg_rate are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
