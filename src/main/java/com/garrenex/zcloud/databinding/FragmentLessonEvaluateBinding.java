/*
 * Wraps the inflated fragment_lesson_evaluate layout, whose root is a ConstraintLayout, and keeps
 * direct references to eleven of its descendant views so callers avoid repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every view by id and either returns a fully
 * populated binding or throws, so no instance exists with a missing view. All fields are final and
 * set once in the private constructor, so a binding points at one view tree for its whole life and
 * does not follow views replaced later.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class FragmentLessonEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references and
   * overrides their own visibility settings.
   */
  @NonNull
  public final Group gpCslScore;

  @NonNull
  public final MaterialRatingBar mrbScoreDetail;

  @NonNull
  public final ProgressLayout plCslScore;

  @NonNull
  public final RoundBgTextView rbvClsScore;

  @NonNull
  public final RoundCornerView rcvCslScoreBg;

  @NonNull
  public final RecyclerView rvCslScore;

  @NonNull
  public final TextView tvClsScoreDesc;

  @NonNull
  public final TextView tvLessonCommentCount;

  @NonNull
  public final TextView tvLessonScoreTitle;

  @NonNull
  public final TextView tvScoreZh;

  @NonNull
  public final View vClsScoreSpace;

  /**
   * Only bind calls this, after checking each view for null; the arguments are positional, so
   * their order here must match the call in bind.
   */
  private FragmentLessonEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpCslScore,
      @NonNull MaterialRatingBar mrbScoreDetail, @NonNull ProgressLayout plCslScore,
      @NonNull RoundBgTextView rbvClsScore, @NonNull RoundCornerView rcvCslScoreBg,
      @NonNull RecyclerView rvCslScore, @NonNull TextView tvClsScoreDesc,
      @NonNull TextView tvLessonCommentCount, @NonNull TextView tvLessonScoreTitle,
      @NonNull TextView tvScoreZh, @NonNull View vClsScoreSpace) {
    this.rootView = rootView;
    this.gpCslScore = gpCslScore;
    this.mrbScoreDetail = mrbScoreDetail;
    this.plCslScore = plCslScore;
    this.rbvClsScore = rbvClsScore;
    this.rcvCslScoreBg = rcvCslScoreBg;
    this.rvCslScore = rvCslScore;
    this.tvClsScoreDesc = tvClsScoreDesc;
    this.tvLessonCommentCount = tvLessonCommentCount;
    this.tvLessonScoreTitle = tvLessonScoreTitle;
    this.tvScoreZh = tvScoreZh;
    this.vClsScoreSpace = vClsScoreSpace;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate would otherwise return parent instead of the
    // layout's root, and bind needs the root; parent still supplies the LayoutParams type. parent
    // must be non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_lesson_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; a root of another type passes every lookup only to fail
   * the ConstraintLayout cast with ClassCastException.
   */
  @NonNull
  public static FragmentLessonEvaluateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found; lookups run in field order and only the first missing view is reported.
      id = R.id.gp_csl_score;
      Group gpCslScore = ViewBindings.findChildViewById(rootView, id);
      if (gpCslScore == null) {
        break missingId;
      }

      id = R.id.mrb_score_detail;
      MaterialRatingBar mrbScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrbScoreDetail == null) {
        break missingId;
      }

      id = R.id.pl_csl_score;
      ProgressLayout plCslScore = ViewBindings.findChildViewById(rootView, id);
      if (plCslScore == null) {
        break missingId;
      }

      id = R.id.rbv_cls_score;
      RoundBgTextView rbvClsScore = ViewBindings.findChildViewById(rootView, id);
      if (rbvClsScore == null) {
        break missingId;
      }

      id = R.id.rcv_csl_score_bg;
      RoundCornerView rcvCslScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvCslScoreBg == null) {
        break missingId;
      }

      id = R.id.rv_csl_score;
      RecyclerView rvCslScore = ViewBindings.findChildViewById(rootView, id);
      if (rvCslScore == null) {
        break missingId;
      }

      id = R.id.tv_cls_score_desc;
      TextView tvClsScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClsScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_lesson_comment_count;
      TextView tvLessonCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_score_title;
      TextView tvLessonScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_zh;
      TextView tvScoreZh = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreZh == null) {
        break missingId;
      }

      id = R.id.v_cls_score_space;
      View vClsScoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (vClsScoreSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentLessonEvaluateBinding((ConstraintLayout) rootView, gpCslScore,
          mrbScoreDetail, plCslScore, rbvClsScore, rcvCslScoreBg, rvCslScore, tvClsScoreDesc,
          tvLessonCommentCount, tvLessonScoreTitle, tvScoreZh, vClsScoreSpace);
    }
    // The message carries the full resource name, for example one ending in id/gp_csl_score when
    // the first lookup fails; the error surfaces as a NullPointerException rather than a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
