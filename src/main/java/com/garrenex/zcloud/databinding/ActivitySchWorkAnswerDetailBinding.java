/*
 * Binds the eight child views of the activity_sch_work_answer_detail layout under a
 * ConstraintLayout root: two round text views, two plain text views, a list, a title bar, a
 * constraint Group and a plain View. Either inflate method builds the layout and hands it to bind.
 * bind finds each child by id in a fixed order. A missing child ends the lookups and raises a
 * NullPointerException carrying that child's resource name, so callers can use every field without
 * null checks.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivitySchWorkAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views whose
   * ids it references in the layout.
   */
  @NonNull
  public final Group gpAnswerDetail;

  @NonNull
  public final RoundBgTextView rtvWorkAnswerDp;

  @NonNull
  public final RoundBgTextView rtvWorkAnswerTalk;

  @NonNull
  public final RecyclerView rvWorkAnswerDetail;

  @NonNull
  public final TitleBarView tbvWorkAnswerDetail;

  @NonNull
  public final TextView tvWorkAnswerLast;

  @NonNull
  public final TextView tvWorkAnswerNext;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vWorkAnswerDetailLine;

  /**
   * Private; bind is the only caller, and it passes the views in the order the fields are
   * declared.
   */
  private ActivitySchWorkAnswerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpAnswerDetail, @NonNull RoundBgTextView rtvWorkAnswerDp,
      @NonNull RoundBgTextView rtvWorkAnswerTalk, @NonNull RecyclerView rvWorkAnswerDetail,
      @NonNull TitleBarView tbvWorkAnswerDetail, @NonNull TextView tvWorkAnswerLast,
      @NonNull TextView tvWorkAnswerNext, @NonNull View vWorkAnswerDetailLine) {
    this.rootView = rootView;
    this.gpAnswerDetail = gpAnswerDetail;
    this.rtvWorkAnswerDp = rtvWorkAnswerDp;
    this.rtvWorkAnswerTalk = rtvWorkAnswerTalk;
    this.rvWorkAnswerDetail = rvWorkAnswerDetail;
    this.tbvWorkAnswerDetail = tbvWorkAnswerDetail;
    this.tvWorkAnswerLast = tvWorkAnswerLast;
    this.tvWorkAnswerNext = tvWorkAnswerNext;
    this.vWorkAnswerDetailLine = vWorkAnswerDetailLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchWorkAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchWorkAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout parameters
    // for that parent without attaching it. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sch_work_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchWorkAnswerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup. On a break, the code after the block still
    // sees exactly which id failed.
    missingId: {
      id = R.id.gp_answer_detail;
      Group gpAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpAnswerDetail == null) {
        break missingId;
      }

      id = R.id.rtv_work_answer_dp;
      RoundBgTextView rtvWorkAnswerDp = ViewBindings.findChildViewById(rootView, id);
      if (rtvWorkAnswerDp == null) {
        break missingId;
      }

      id = R.id.rtv_work_answer_talk;
      RoundBgTextView rtvWorkAnswerTalk = ViewBindings.findChildViewById(rootView, id);
      if (rtvWorkAnswerTalk == null) {
        break missingId;
      }

      id = R.id.rv_work_answer_detail;
      RecyclerView rvWorkAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkAnswerDetail == null) {
        break missingId;
      }

      id = R.id.tbv_work_answer_detail;
      TitleBarView tbvWorkAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvWorkAnswerDetail == null) {
        break missingId;
      }

      id = R.id.tv_work_answer_last;
      TextView tvWorkAnswerLast = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAnswerLast == null) {
        break missingId;
      }

      id = R.id.tv_work_answer_next;
      TextView tvWorkAnswerNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAnswerNext == null) {
        break missingId;
      }

      id = R.id.v_work_answer_detail_line;
      View vWorkAnswerDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (vWorkAnswerDetailLine == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views. The cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivitySchWorkAnswerDetailBinding((ConstraintLayout) rootView, gpAnswerDetail,
          rtvWorkAnswerDp, rtvWorkAnswerTalk, rvWorkAnswerDetail, tbvWorkAnswerDetail,
          tvWorkAnswerLast, tvWorkAnswerNext, vWorkAnswerDetailLine);
    }
    // For example, if only tv_work_answer_next is absent, six lookups succeed, the seventh breaks,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
