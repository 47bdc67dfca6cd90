/*
 * Binds the item_rv_exam_analysis layout, whose root is a FrameLayout, to eight typed child views.
 * inflate turns the layout into a view tree and passes its root to bind. bind looks up each
 * required id in a fixed order and stops at the first missing one, throwing a NullPointerException
 * with that id's resource name. Otherwise it calls the private constructor with the root and all
 * eight views, among them a nested RecyclerView exposed next to the plain views.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvExamAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnlysisLogo;

  @NonNull
  public final LinearLayout llAnalysisPl;

  @NonNull
  public final RecyclerView rvAnalysis;

  @NonNull
  public final TextView tvAnalysisAnswer;

  @NonNull
  public final TextView tvAnalysisJsTitle;

  @NonNull
  public final TextView tvAnalysisJx;

  @NonNull
  public final TextView tvAnalysisType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAnalysisLine;

  private ItemRvExamAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAnlysisLogo, @NonNull LinearLayout llAnalysisPl,
      @NonNull RecyclerView rvAnalysis, @NonNull TextView tvAnalysisAnswer,
      @NonNull TextView tvAnalysisJsTitle, @NonNull TextView tvAnalysisJx,
      @NonNull TextView tvAnalysisType, @NonNull View vAnalysisLine) {
    this.rootView = rootView;
    this.ivAnlysisLogo = ivAnlysisLogo;
    this.llAnalysisPl = llAnalysisPl;
    this.rvAnalysis = rvAnalysis;
    this.tvAnalysisAnswer = tvAnalysisAnswer;
    this.tvAnalysisJsTitle = tvAnalysisJsTitle;
    this.tvAnalysisJx = tvAnalysisJx;
    this.tvAnalysisType = tvAnalysisType;
    this.vAnalysisLine = vAnalysisLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout root that bind expects. The parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_rv_exam_analysis, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_anlysis_logo;
      ImageView ivAnlysisLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnlysisLogo == null) {
        break missingId;
      }

      id = R.id.ll_analysis_pl;
      LinearLayout llAnalysisPl = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisPl == null) {
        break missingId;
      }

      id = R.id.rv_analysis;
      RecyclerView rvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_answer;
      TextView tvAnalysisAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisAnswer == null) {
        break missingId;
      }

      id = R.id.tv_analysis_js_title;
      TextView tvAnalysisJsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisJsTitle == null) {
        break missingId;
      }

      id = R.id.tv_analysis_jx;
      TextView tvAnalysisJx = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisJx == null) {
        break missingId;
      }

      id = R.id.tv_analysis_type;
      TextView tvAnalysisType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisType == null) {
        break missingId;
      }

      id = R.id.v_analysis_line;
      // Because the declared type is View, any view with this id passes, whatever its class. The
      // typed lookups above would instead throw ClassCastException on a class mismatch rather than
      // reaching the missing-id path.
      View vAnalysisLine = ViewBindings.findChildViewById(rootView, id);
      if (vAnalysisLine == null) {
        break missingId;
      }

      return new ItemRvExamAnalysisBinding((FrameLayout) rootView, ivAnlysisLogo, llAnalysisPl,
          rvAnalysis, tvAnalysisAnswer, tvAnalysisJsTitle, tvAnalysisJx, tvAnalysisType,
          vAnalysisLine);
    }
    // Example: when ll_analysis_pl is absent, id was last set to R.id.ll_analysis_pl and the later
    // six lookups never run, so the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
