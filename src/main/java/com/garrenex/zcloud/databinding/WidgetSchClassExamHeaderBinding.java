/*
 * Binds sixteen child views of the widget_sch_class_exam_header layout, whose root is a
 * ConstraintLayout, to public final fields. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up each id in the order the fields are declared and stops at the
 * first one not found. That id is turned into its resource name and thrown in a
 * NullPointerException, so a partly filled binding is never returned. Custom views, a LinearLayout
 * and plain Views are mixed here, and each is exposed with the type bind looked it up as.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkAnswerItemView;
import com.garrenex.zcloud.view.DynamicTypeView;

/**
 * A view binding class for the layout file <i>widget_sch_class_exam_header.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetSchClassExamHeaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to ConstraintLayout; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicTypeView dtvDateEarly;

  @NonNull
  public final DynamicTypeView dtvScoreHigh;

  @NonNull
  public final DynamicTypeView dtvTimeLess;

  @NonNull
  public final ImageView ivSchWorkHolder;

  /**
   * A LinearLayout looked up by id inside the root; unlike llRoot in the member footer binding, it
   * is a child and not the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundBgTextView rtvSchTypeBg;

  @NonNull
  public final SchWorkAnswerItemView saivAnswerMyInfo;

  /**
   * Typed as plain View, like tvListBg, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final View tvListBg;

  @NonNull
  public final TextView tvSchAnswerCount;

  @NonNull
  public final TextView tvSchAnswerListDesc;

  @NonNull
  public final TextView tvSchAnswerListTime;

  @NonNull
  public final TextView tvSchAnswerListTitle;

  @NonNull
  public final TextView tvSchWorkHolderDesc;

  @NonNull
  public final TextView tvWorkPerson;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private WidgetSchClassExamHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeView dtvDateEarly, @NonNull DynamicTypeView dtvScoreHigh,
      @NonNull DynamicTypeView dtvTimeLess, @NonNull ImageView ivSchWorkHolder,
      @NonNull LinearLayout llContent, @NonNull RoundBgTextView rtvSchTypeBg,
      @NonNull SchWorkAnswerItemView saivAnswerMyInfo, @NonNull View tvBg, @NonNull TextView tvDown,
      @NonNull View tvListBg, @NonNull TextView tvSchAnswerCount,
      @NonNull TextView tvSchAnswerListDesc, @NonNull TextView tvSchAnswerListTime,
      @NonNull TextView tvSchAnswerListTitle, @NonNull TextView tvSchWorkHolderDesc,
      @NonNull TextView tvWorkPerson) {
    this.rootView = rootView;
    this.dtvDateEarly = dtvDateEarly;
    this.dtvScoreHigh = dtvScoreHigh;
    this.dtvTimeLess = dtvTimeLess;
    this.ivSchWorkHolder = ivSchWorkHolder;
    this.llContent = llContent;
    this.rtvSchTypeBg = rtvSchTypeBg;
    this.saivAnswerMyInfo = saivAnswerMyInfo;
    this.tvBg = tvBg;
    this.tvDown = tvDown;
    this.tvListBg = tvListBg;
    this.tvSchAnswerCount = tvSchAnswerCount;
    this.tvSchAnswerListDesc = tvSchAnswerListDesc;
    this.tvSchAnswerListTime = tvSchAnswerListTime;
    this.tvSchAnswerListTitle = tvSchAnswerListTitle;
    this.tvSchWorkHolderDesc = tvSchWorkHolderDesc;
    this.tvWorkPerson = tvWorkPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchClassExamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchClassExamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the inflater never attaches,
    // and the result is the layout's own root.
    View root = inflater.inflate(R.layout.widget_sch_class_exam_header, parent, false);
    // A true attachToParent with a null parent makes the addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchClassExamHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id left at the view that was not found, and the checks
    // after it are skipped.
    missingId: {
      id = R.id.dtv_date_early;
      DynamicTypeView dtvDateEarly = ViewBindings.findChildViewById(rootView, id);
      if (dtvDateEarly == null) {
        break missingId;
      }

      id = R.id.dtv_score_high;
      DynamicTypeView dtvScoreHigh = ViewBindings.findChildViewById(rootView, id);
      if (dtvScoreHigh == null) {
        break missingId;
      }

      id = R.id.dtv_time_less;
      DynamicTypeView dtvTimeLess = ViewBindings.findChildViewById(rootView, id);
      if (dtvTimeLess == null) {
        break missingId;
      }

      id = R.id.iv_sch_work_holder;
      ImageView ivSchWorkHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSchWorkHolder == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rtv_sch_type_bg;
      RoundBgTextView rtvSchTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (rtvSchTypeBg == null) {
        break missingId;
      }

      id = R.id.saiv_answer_my_info;
      SchWorkAnswerItemView saivAnswerMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (saivAnswerMyInfo == null) {
        break missingId;
      }

      // Assigned to View, so any view class with this id is accepted; the typed lookups above
      // throw a ClassCastException at assignment if the class does not match.
      id = R.id.tv_bg;
      View tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_list_bg;
      View tvListBg = ViewBindings.findChildViewById(rootView, id);
      if (tvListBg == null) {
        break missingId;
      }

      id = R.id.tv_sch_answer_count;
      TextView tvSchAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSchAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_sch_answer_list_desc;
      TextView tvSchAnswerListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchAnswerListDesc == null) {
        break missingId;
      }

      id = R.id.tv_sch_answer_list_time;
      TextView tvSchAnswerListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchAnswerListTime == null) {
        break missingId;
      }

      id = R.id.tv_sch_answer_list_title;
      TextView tvSchAnswerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchAnswerListTitle == null) {
        break missingId;
      }

      id = R.id.tv_sch_work_holder_desc;
      TextView tvSchWorkHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchWorkHolderDesc == null) {
        break missingId;
      }

      id = R.id.tv_work_person;
      TextView tvWorkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPerson == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view; rootView is cast here, after the
      // lookups.
      return new WidgetSchClassExamHeaderBinding((ConstraintLayout) rootView, dtvDateEarly,
          dtvScoreHigh, dtvTimeLess, ivSchWorkHolder, llContent, rtvSchTypeBg, saivAnswerMyInfo,
          tvBg, tvDown, tvListBg, tvSchAnswerCount, tvSchAnswerListDesc, tvSchAnswerListTime,
          tvSchAnswerListTitle, tvSchWorkHolderDesc, tvWorkPerson);
    }
    // Example: with dtv_time_less and tv_down both absent, the first two lookups succeed, the
    // third breaks out, and the message names only dtv_time_less.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
