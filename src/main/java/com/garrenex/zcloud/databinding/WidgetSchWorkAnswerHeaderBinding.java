/*
 * Binds the widget_sch_work_answer_header layout to typed fields under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds twenty required
 * children by ID one after another and stops at the first absent one with a NullPointerException
 * naming it; otherwise it builds the binding through the private constructor. The fields mix
 * platform views, RoundBgTextView, DynamicTypeView and SchWorkAnswerItemView. All are final and
 * set once, so a binding stays tied to the one view tree it was built from.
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

public final class WidgetSchWorkAnswerHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all twenty
   * lookups succeed, so a root of another class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dtvSchEarly, dtvSchEarlyUser, dtvSchNews and dtvSchNewsUser are four separate DynamicTypeView
   * lookups, and each is required on its own.
   */
  @NonNull
  public final DynamicTypeView dtvSchEarly;

  @NonNull
  public final DynamicTypeView dtvSchEarlyUser;

  @NonNull
  public final DynamicTypeView dtvSchNews;

  @NonNull
  public final DynamicTypeView dtvSchNewsUser;

  @NonNull
  public final ImageView ivSchWorkHolder;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundBgTextView rtvSchTypeBg;

  @NonNull
  public final RoundBgTextView rtvSchTypeBgUser;

  @NonNull
  public final RoundBgTextView rtvTaskSelect;

  /**
   * bind requires the view under this ID to be a SchWorkAnswerItemView or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SchWorkAnswerItemView saivAnswerMyInfo;

  /**
   * Declared as plain View, so any view class under this ID passes bind, and callers need a cast
   * for anything beyond the View API.
   */
  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvDown;

  /**
   * Like tvBg, typed as View, so bind accepts whatever class the layout uses under this ID.
   */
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
  public final TextView tvSchMy;

  @NonNull
  public final TextView tvSchWorkHolderDesc;

  @NonNull
  public final TextView tvWorkPerson;

  /**
   * Private: only bind builds instances, and only after every argument was found non-null; the
   * body just copies each reference into its final field.
   */
  private WidgetSchWorkAnswerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeView dtvSchEarly, @NonNull DynamicTypeView dtvSchEarlyUser,
      @NonNull DynamicTypeView dtvSchNews, @NonNull DynamicTypeView dtvSchNewsUser,
      @NonNull ImageView ivSchWorkHolder, @NonNull LinearLayout llContent,
      @NonNull RoundBgTextView rtvSchTypeBg, @NonNull RoundBgTextView rtvSchTypeBgUser,
      @NonNull RoundBgTextView rtvTaskSelect, @NonNull SchWorkAnswerItemView saivAnswerMyInfo,
      @NonNull View tvBg, @NonNull TextView tvDown, @NonNull View tvListBg,
      @NonNull TextView tvSchAnswerCount, @NonNull TextView tvSchAnswerListDesc,
      @NonNull TextView tvSchAnswerListTime, @NonNull TextView tvSchAnswerListTitle,
      @NonNull TextView tvSchMy, @NonNull TextView tvSchWorkHolderDesc,
      @NonNull TextView tvWorkPerson) {
    this.rootView = rootView;
    this.dtvSchEarly = dtvSchEarly;
    this.dtvSchEarlyUser = dtvSchEarlyUser;
    this.dtvSchNews = dtvSchNews;
    this.dtvSchNewsUser = dtvSchNewsUser;
    this.ivSchWorkHolder = ivSchWorkHolder;
    this.llContent = llContent;
    this.rtvSchTypeBg = rtvSchTypeBg;
    this.rtvSchTypeBgUser = rtvSchTypeBgUser;
    this.rtvTaskSelect = rtvTaskSelect;
    this.saivAnswerMyInfo = saivAnswerMyInfo;
    this.tvBg = tvBg;
    this.tvDown = tvDown;
    this.tvListBg = tvListBg;
    this.tvSchAnswerCount = tvSchAnswerCount;
    this.tvSchAnswerListDesc = tvSchAnswerListDesc;
    this.tvSchAnswerListTime = tvSchAnswerListTime;
    this.tvSchAnswerListTitle = tvSchAnswerListTitle;
    this.tvSchMy = tvSchMy;
    this.tvSchWorkHolderDesc = tvSchWorkHolderDesc;
    this.tvWorkPerson = tvWorkPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchWorkAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchWorkAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout's own root and parent is used
    // only to build layout params; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.widget_sch_work_answer_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException; addView places the root after any existing children.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, bind still throws with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static WidgetSchWorkAnswerHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id keeps its ID for the error message.
    int id;
    // Each null result breaks out of this labeled block to the throw. Checks run in declaration
    // order, so with dtv_sch_news and tv_sch_my both absent, only dtv_sch_news is reported.
    missingId: {
      id = R.id.dtv_sch_early;
      // findChildViewById looks among rootView's descendants and yields null when none of them
      // carries this ID.
      DynamicTypeView dtvSchEarly = ViewBindings.findChildViewById(rootView, id);
      if (dtvSchEarly == null) {
        break missingId;
      }

      id = R.id.dtv_sch_early_user;
      DynamicTypeView dtvSchEarlyUser = ViewBindings.findChildViewById(rootView, id);
      if (dtvSchEarlyUser == null) {
        break missingId;
      }

      id = R.id.dtv_sch_news;
      DynamicTypeView dtvSchNews = ViewBindings.findChildViewById(rootView, id);
      if (dtvSchNews == null) {
        break missingId;
      }

      id = R.id.dtv_sch_news_user;
      DynamicTypeView dtvSchNewsUser = ViewBindings.findChildViewById(rootView, id);
      if (dtvSchNewsUser == null) {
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

      id = R.id.rtv_sch_type_bg_user;
      RoundBgTextView rtvSchTypeBgUser = ViewBindings.findChildViewById(rootView, id);
      if (rtvSchTypeBgUser == null) {
        break missingId;
      }

      id = R.id.rtv_task_select;
      RoundBgTextView rtvTaskSelect = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskSelect == null) {
        break missingId;
      }

      id = R.id.saiv_answer_my_info;
      SchWorkAnswerItemView saivAnswerMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (saivAnswerMyInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_sch_my;
      TextView tvSchMy = ViewBindings.findChildViewById(rootView, id);
      if (tvSchMy == null) {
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

      return new WidgetSchWorkAnswerHeaderBinding((ConstraintLayout) rootView, dtvSchEarly,
          dtvSchEarlyUser, dtvSchNews, dtvSchNewsUser, ivSchWorkHolder, llContent, rtvSchTypeBg,
          rtvSchTypeBgUser, rtvTaskSelect, saivAnswerMyInfo, tvBg, tvDown, tvListBg, tvSchAnswerCount,
          tvSchAnswerListDesc, tvSchAnswerListTime, tvSchAnswerListTitle, tvSchMy,
          tvSchWorkHolderDesc, tvWorkPerson);
    }
    // getResourceName gives the package:type/entry form, for example one ending in id/tv_down when
    // that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message; the exception is an unchecked NullPointerException, so nothing
    // forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
