/*
 * Binds the activity_pay_record layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, into an object with final non-null fields. Both inflate overloads end in bind, which
 * looks up each child by id and throws on the first one it cannot find.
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

public final class ActivityPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miPayRecord;

  @NonNull
  public final ViewPager vpPayRecord;

  private ActivityPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miPayRecord, @NonNull ViewPager vpPayRecord) {
    this.rootView = rootView;
    this.miPayRecord = miPayRecord;
    this.vpPayRecord = vpPayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned and bound. Attaching
    // follows only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first. If both children are missing, the message names
      // mi_pay_record only.
      id = R.id.mi_pay_record;
      MagicIndicator miPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (miPayRecord == null) {
        break missingId;
      }

      id = R.id.vp_pay_record;
      ViewPager vpPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpPayRecord == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityPayRecordBinding((LinearLayout) rootView, miPayRecord, vpPayRecord);
    }
    // id still holds the failed lookup here, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
