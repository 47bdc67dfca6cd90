/*
 * Wraps the activity_gr_ability_record layout in a holder of eight typed child views plus its
 * ConstraintLayout root. Both inflate overloads build the view tree from that resource and then
 * call bind. A caller that already has the tree can call bind directly. bind looks up every child
 * by id and either hands them all to the private constructor or throws, so a holder is never built
 * with some views left unset.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGrAbilityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRecordNum;

  @NonNull
  public final MagicIndicator micRecord;

  @NonNull
  public final ProgressLayout plRecord;

  @NonNull
  public final PullLayout pullRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBarView tbvAbRecord;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvRecordTotal;

  private ActivityGrAbilityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRecordNum, @NonNull MagicIndicator micRecord,
      @NonNull ProgressLayout plRecord, @NonNull PullLayout pullRecord,
      @NonNull RecyclerView rvRecord, @NonNull TitleBarView tbvAbRecord,
      @NonNull TextView tvRecordNum, @NonNull TextView tvRecordTotal) {
    this.rootView = rootView;
    this.llRecordNum = llRecordNum;
    this.micRecord = micRecord;
    this.plRecord = plRecord;
    this.pullRecord = pullRecord;
    this.rvRecord = rvRecord;
    this.tbvAbRecord = tbvAbRecord;
    this.tvRecordNum = tvRecordNum;
    this.tvRecordTotal = tvRecordTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets LayoutInflater take layout params from parent
    // without attaching, so the addView below attaches the root exactly once; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gr_ability_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view; if rv_record is absent, the four lookups before it succeed, rvRecord is null and the
    // message names id/rv_record.
    missingId: {
      id = R.id.ll_record_num;
      LinearLayout llRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (llRecordNum == null) {
        break missingId;
      }

      id = R.id.mic_record;
      MagicIndicator micRecord = ViewBindings.findChildViewById(rootView, id);
      if (micRecord == null) {
        break missingId;
      }

      id = R.id.pl_record;
      ProgressLayout plRecord = ViewBindings.findChildViewById(rootView, id);
      if (plRecord == null) {
        break missingId;
      }

      id = R.id.pull_record;
      PullLayout pullRecord = ViewBindings.findChildViewById(rootView, id);
      if (pullRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tbv_ab_record;
      TitleBarView tbvAbRecord = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_record_total;
      TextView tvRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTotal == null) {
        break missingId;
      }

      // Every lookup has passed by now, but a tree whose root is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ActivityGrAbilityRecordBinding((ConstraintLayout) rootView, llRecordNum, micRecord,
          plRecord, pullRecord, rvRecord, tbvAbRecord, tvRecordNum, tvRecordTotal);
    }
    // Reached only through a break; getResourceName turns the int id into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
