/*
 * Gives typed, non-null references to the views of the item_rv_growth_list layout. Most lookups
 * use this module's R ids, but title is looked up with an id from com.yh.base.R. bind checks each
 * child in a fixed order and builds the binding, or throws an exception naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

/**
 * @desc 成长通行证列表视图
 */
public final class ItemRvGrowthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * linList and linList1 are ConstraintLayout Guideline objects; bind still requires both of them
   * to be present in the layout.
   */
  @NonNull
  public final Guideline linList;

  @NonNull
  public final Guideline linList1;

  @NonNull
  public final LinearLayout llList;

  /**
   * A RoundCornerView from the core widget package, bound from id rcv_growth_list.
   */
  @NonNull
  public final RoundCornerView rcvGrowthList;

  @NonNull
  public final TextView studyDate;

  @NonNull
  public final TextView studyPersonCount;

  @NonNull
  public final TextView studyStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vListSpace;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemRvGrowthListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline linList,
      @NonNull Guideline linList1, @NonNull LinearLayout llList,
      @NonNull RoundCornerView rcvGrowthList, @NonNull TextView studyDate,
      @NonNull TextView studyPersonCount, @NonNull TextView studyStatus, @NonNull TextView title,
      @NonNull View vListSpace) {
    this.rootView = rootView;
    this.linList = linList;
    this.linList1 = linList1;
    this.llList = llList;
    this.rcvGrowthList = rcvGrowthList;
    this.studyDate = studyDate;
    this.studyPersonCount = studyPersonCount;
    this.studyStatus = studyStatus;
    this.title = title;
    this.vListSpace = vListSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, and parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_growth_list, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the remaining lookups and the constructor; id still holds the
    // failed view's id.
    missingId: {
      id = R.id.lin_list;
      Guideline linList = ViewBindings.findChildViewById(rootView, id);
      if (linList == null) {
        break missingId;
      }

      id = R.id.lin_list1;
      Guideline linList1 = ViewBindings.findChildViewById(rootView, id);
      if (linList1 == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rcv_growth_list;
      RoundCornerView rcvGrowthList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGrowthList == null) {
        break missingId;
      }

      id = R.id.study_date;
      TextView studyDate = ViewBindings.findChildViewById(rootView, id);
      if (studyDate == null) {
        break missingId;
      }

      id = R.id.study_person_count;
      TextView studyPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (studyPersonCount == null) {
        break missingId;
      }

      id = R.id.study_status;
      TextView studyStatus = ViewBindings.findChildViewById(rootView, id);
      if (studyStatus == null) {
        break missingId;
      }

      // The id comes from com.yh.base.R rather than this module's R, so the layout must use that
      // library's title id. If it is missing, the exception names the resource under that
      // library's package.
      id = com.yh.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_list_space;
      View vListSpace = ViewBindings.findChildViewById(rootView, id);
      if (vListSpace == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvGrowthListBinding((ConstraintLayout) rootView, linList, linList1, llList,
          rcvGrowthList, studyDate, studyPersonCount, studyStatus, title, vListSpace);
    }
    // Turns the id of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
