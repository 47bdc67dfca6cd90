/*
 * Gives typed access to a layout whose ConstraintLayout root holds nineteen child views: two
 * LearnShareLimitLengthView instances, a ScrollView, a StatusBar, a RoundBgTextView, an ImageView,
 * eight TextViews and five plain Views. inflate passes the inflated tree to bind, which checks
 * each id in field declaration order and either fills every field or throws. Code holding a
 * binding can therefore use any field without a null check. The binding keeps no state beyond
 * these final references and attaches no listeners or text.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;

public final class ActivitySchCreateWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and edtCrateWorkTitle share one custom view type, so only the id decides which
   * instance each field receives; swapping the ids in the layout would swap the fields silently.
   */
  @NonNull
  public final LearnShareLimitLengthView edtCrateWorkContent;

  @NonNull
  public final LearnShareLimitLengthView edtCrateWorkTitle;

  /**
   * Typed as plain View, like the four vCreateWorkLine fields, so only View methods are reachable
   * through it without a cast.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivSchBack;

  @NonNull
  public final TextView rtvCreateWorkNote;

  @NonNull
  public final RoundBgTextView rtvSchCommit;

  @NonNull
  public final StatusBar sbSchCreateWork;

  /**
   * Views placed inside this ScrollView are still found by bind, since each lookup searches the
   * subtrees under rootView rather than only its direct children; rootView itself is never
   * matched.
   */
  @NonNull
  public final ScrollView svContext;

  @NonNull
  public final TextView tvCreateWorkDate;

  @NonNull
  public final TextView tvCreateWorkNote;

  @NonNull
  public final TextView tvCreateWorkPerson;

  @NonNull
  public final TextView tvCreateWorkTitle1;

  @NonNull
  public final TextView tvCreateWorkTitle2;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTipPerson;

  @NonNull
  public final View vCreateWorkLine1;

  @NonNull
  public final View vCreateWorkLine2;

  @NonNull
  public final View vCreateWorkLine3;

  @NonNull
  public final View vCreateWorkLine4;

  /**
   * Takes the root plus nineteen children in the same order bind looks them up; being private, it
   * is reached only from bind, which guarantees none is null.
   */
  private ActivitySchCreateWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnShareLimitLengthView edtCrateWorkContent,
      @NonNull LearnShareLimitLengthView edtCrateWorkTitle, @NonNull View headerBg,
      @NonNull ImageView ivSchBack, @NonNull TextView rtvCreateWorkNote,
      @NonNull RoundBgTextView rtvSchCommit, @NonNull StatusBar sbSchCreateWork,
      @NonNull ScrollView svContext, @NonNull TextView tvCreateWorkDate,
      @NonNull TextView tvCreateWorkNote, @NonNull TextView tvCreateWorkPerson,
      @NonNull TextView tvCreateWorkTitle1, @NonNull TextView tvCreateWorkTitle2,
      @NonNull TextView tvNote, @NonNull TextView tvTipPerson, @NonNull View vCreateWorkLine1,
      @NonNull View vCreateWorkLine2, @NonNull View vCreateWorkLine3,
      @NonNull View vCreateWorkLine4) {
    this.rootView = rootView;
    this.edtCrateWorkContent = edtCrateWorkContent;
    this.edtCrateWorkTitle = edtCrateWorkTitle;
    this.headerBg = headerBg;
    this.ivSchBack = ivSchBack;
    this.rtvCreateWorkNote = rtvCreateWorkNote;
    this.rtvSchCommit = rtvSchCommit;
    this.sbSchCreateWork = sbSchCreateWork;
    this.svContext = svContext;
    this.tvCreateWorkDate = tvCreateWorkDate;
    this.tvCreateWorkNote = tvCreateWorkNote;
    this.tvCreateWorkPerson = tvCreateWorkPerson;
    this.tvCreateWorkTitle1 = tvCreateWorkTitle1;
    this.tvCreateWorkTitle2 = tvCreateWorkTitle2;
    this.tvNote = tvNote;
    this.tvTipPerson = tvTipPerson;
    this.vCreateWorkLine1 = vCreateWorkLine1;
    this.vCreateWorkLine2 = vCreateWorkLine2;
    this.vCreateWorkLine3 = vCreateWorkLine3;
    this.vCreateWorkLine4 = vCreateWorkLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySchCreateWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout width and height attributes are not applied
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchCreateWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while the false flag
    // keeps it detached; attaching happens only through the check below.
    View root = inflater.inflate(R.layout.activity_sch_create_work, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lost any of these ids makes bind throw here, so the failure shows at inflation
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivitySchCreateWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump to the one shared error path with id already
    // set, instead of repeating the throw nineteen times.
    missingId: {
      // Checks run in field declaration order, so with both edtCrateWorkContent and tvNote absent
      // only edtCrateWorkContent is reported.
      id = R.id.edtCrateWorkContent;
      LearnShareLimitLengthView edtCrateWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCrateWorkContent == null) {
        break missingId;
      }

      id = R.id.edtCrateWorkTitle;
      LearnShareLimitLengthView edtCrateWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtCrateWorkTitle == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_sch_back;
      ImageView ivSchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSchBack == null) {
        break missingId;
      }

      id = R.id.rtv_create_work_note;
      TextView rtvCreateWorkNote = ViewBindings.findChildViewById(rootView, id);
      if (rtvCreateWorkNote == null) {
        break missingId;
      }

      id = R.id.rtv_sch_commit;
      RoundBgTextView rtvSchCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSchCommit == null) {
        break missingId;
      }

      id = R.id.sb_sch_create_work;
      StatusBar sbSchCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (sbSchCreateWork == null) {
        break missingId;
      }

      id = R.id.sv_context;
      ScrollView svContext = ViewBindings.findChildViewById(rootView, id);
      if (svContext == null) {
        break missingId;
      }

      id = R.id.tv_create_work_date;
      // findChildViewById returns whatever type the caller expects, so a view under this id that
      // is not a TextView would fail with ClassCastException at this assignment, not with the
      // missing-view message.
      TextView tvCreateWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWorkDate == null) {
        break missingId;
      }

      id = R.id.tv_create_work_note;
      TextView tvCreateWorkNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWorkNote == null) {
        break missingId;
      }

      id = R.id.tv_create_work_person;
      TextView tvCreateWorkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWorkPerson == null) {
        break missingId;
      }

      id = R.id.tv_create_work_title1;
      TextView tvCreateWorkTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWorkTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_create_work_title2;
      TextView tvCreateWorkTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWorkTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_tip_person;
      TextView tvTipPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPerson == null) {
        break missingId;
      }

      id = R.id.v_create_work_line1;
      View vCreateWorkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCreateWorkLine1 == null) {
        break missingId;
      }

      id = R.id.v_create_work_line2;
      View vCreateWorkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vCreateWorkLine2 == null) {
        break missingId;
      }

      id = R.id.v_create_work_line3;
      View vCreateWorkLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vCreateWorkLine3 == null) {
        break missingId;
      }

      id = R.id.v_create_work_line4;
      View vCreateWorkLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vCreateWorkLine4 == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children are found; a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new ActivitySchCreateWorkBinding((ConstraintLayout) rootView, edtCrateWorkContent,
          edtCrateWorkTitle, headerBg, ivSchBack, rtvCreateWorkNote, rtvSchCommit, sbSchCreateWork,
          svContext, tvCreateWorkDate, tvCreateWorkNote, tvCreateWorkPerson, tvCreateWorkTitle1,
          tvCreateWorkTitle2, tvNote, tvTipPerson, vCreateWorkLine1, vCreateWorkLine2,
          vCreateWorkLine3, vCreateWorkLine4);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
