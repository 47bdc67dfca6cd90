/*
 * Gives typed access to the widget_ability_brief_header layout: one image view and nine text views
 * under a ConstraintLayout root. The inflate overloads create the view tree, optionally attach it
 * to a parent, and always finish in bind. bind resolves the ten children one after another and
 * only builds the binding if every lookup succeeds; otherwise it throws with the resource name of
 * the first child it could not find. All references are final, so a binding stays tied to the view
 * tree it was built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetAbilityBriefHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBriefRecordEmpty;

  @NonNull
  public final TextView tvAbBriefInstruct;

  @NonNull
  public final TextView tvAbBriefInstructTitle;

  @NonNull
  public final TextView tvAbBriefTitle;

  @NonNull
  public final TextView tvAbilityCount;

  @NonNull
  public final TextView tvAbilityCountTitle;

  @NonNull
  public final TextView tvAbilityJoin;

  @NonNull
  public final TextView tvAbilityJoinTitle;

  @NonNull
  public final TextView tvBriefRecordEmpty;

  @NonNull
  public final TextView tvBriefRecordTitle;

  /**
   * Private: instances come only from bind, which passes ten children it has already checked
   * non-null plus the root.
   */
  private WidgetAbilityBriefHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBriefRecordEmpty, @NonNull TextView tvAbBriefInstruct,
      @NonNull TextView tvAbBriefInstructTitle, @NonNull TextView tvAbBriefTitle,
      @NonNull TextView tvAbilityCount, @NonNull TextView tvAbilityCountTitle,
      @NonNull TextView tvAbilityJoin, @NonNull TextView tvAbilityJoinTitle,
      @NonNull TextView tvBriefRecordEmpty, @NonNull TextView tvBriefRecordTitle) {
    this.rootView = rootView;
    this.ivBriefRecordEmpty = ivBriefRecordEmpty;
    this.tvAbBriefInstruct = tvAbBriefInstruct;
    this.tvAbBriefInstructTitle = tvAbBriefInstructTitle;
    this.tvAbBriefTitle = tvAbBriefTitle;
    this.tvAbilityCount = tvAbilityCount;
    this.tvAbilityCountTitle = tvAbilityCountTitle;
    this.tvAbilityJoin = tvAbilityJoin;
    this.tvAbilityJoinTitle = tvAbilityJoinTitle;
    this.tvBriefRecordEmpty = tvBriefRecordEmpty;
    this.tvBriefRecordTitle = tvBriefRecordTitle;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAbilityBriefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root has no parent layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityBriefHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here while attaching false lets the inflater build the root's layout params
    // from that parent; attaching is done by hand below. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_ability_brief_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityBriefHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID name, so with both tv_ability_count and
      // tv_brief_record_title absent, the search stops at tv_ability_count and the error names it.
      id = R.id.iv_brief_record_empty;
      // Each local is typed, so a child with a matching ID but an unrelated view class fails with
      // ClassCastException on assignment, not with the missing-view error.
      ImageView ivBriefRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBriefRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ab_brief_instruct;
      TextView tvAbBriefInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvAbBriefInstruct == null) {
        break missingId;
      }

      id = R.id.tv_ab_brief_instruct_title;
      TextView tvAbBriefInstructTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbBriefInstructTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_brief_title;
      TextView tvAbBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_ability_count;
      TextView tvAbilityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityCount == null) {
        break missingId;
      }

      id = R.id.tv_ability_count_title;
      TextView tvAbilityCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_ability_join;
      TextView tvAbilityJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityJoin == null) {
        break missingId;
      }

      id = R.id.tv_ability_join_title;
      TextView tvAbilityJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_brief_record_empty;
      TextView tvBriefRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tv_brief_record_title;
      TextView tvBriefRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefRecordTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException here,
      // after all ten children were found.
      return new WidgetAbilityBriefHeaderBinding((ConstraintLayout) rootView, ivBriefRecordEmpty,
          tvAbBriefInstruct, tvAbBriefInstructTitle, tvAbBriefTitle, tvAbilityCount,
          tvAbilityCountTitle, tvAbilityJoin, tvAbilityJoinTitle, tvBriefRecordEmpty,
          tvBriefRecordTitle);
    }
    // Reached only through a break, when id still holds the ID of the child that was not found;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
