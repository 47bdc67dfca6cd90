/*
 * Binds the widget_postbar_goodup layout to four child references, two PostBarGoodChildView
 * instances, a RoundBgTextView and a plain View, under a ConstraintLayout root. inflate creates
 * the views and hands the root to bind, which either returns a binding with all four found or
 * throws naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.postbar.PostBarGoodChildView;

public final class WidgetPostbarGoodupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * pbGoodup and pbOpponent share one type, so only their ids tell them apart; bind looks up
   * pb_goodup first.
   */
  @NonNull
  public final PostBarGoodChildView pbGoodup;

  @NonNull
  public final PostBarGoodChildView pbOpponent;

  @NonNull
  public final RoundBgTextView rtvGoodBg;

  @NonNull
  public final View vPbGoodLine;

  private WidgetPostbarGoodupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostBarGoodChildView pbGoodup, @NonNull PostBarGoodChildView pbOpponent,
      @NonNull RoundBgTextView rtvGoodBg, @NonNull View vPbGoodLine) {
    this.rootView = rootView;
    this.pbGoodup = pbGoodup;
    this.pbOpponent = pbOpponent;
    this.rtvGoodBg = rtvGoodBg;
    this.vPbGoodLine = vPbGoodLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostbarGoodupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostbarGoodupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_postbar_goodup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostbarGoodupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing the exception names the
    // earliest; if both pb_goodup and rtv_good_bg are absent, the message names pb_goodup.
    missingId: {
      id = R.id.pb_goodup;
      PostBarGoodChildView pbGoodup = ViewBindings.findChildViewById(rootView, id);
      if (pbGoodup == null) {
        break missingId;
      }

      id = R.id.pb_opponent;
      PostBarGoodChildView pbOpponent = ViewBindings.findChildViewById(rootView, id);
      if (pbOpponent == null) {
        break missingId;
      }

      id = R.id.rtv_good_bg;
      RoundBgTextView rtvGoodBg = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodBg == null) {
        break missingId;
      }

      id = R.id.v_pb_good_line;
      View vPbGoodLine = ViewBindings.findChildViewById(rootView, id);
      if (vPbGoodLine == null) {
        break missingId;
      }

      return new WidgetPostbarGoodupBinding((ConstraintLayout) rootView, pbGoodup, pbOpponent,
          rtvGoodBg, vPbGoodLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so code that wants to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
