/*
 * Binds a personal answer row: a root ConstraintLayout with two EmojiTextview instances for title
 * and description, a PersonAgreeView, and two text views for comment and time. Both inflate
 * overloads inflate item_rv_personal_answer without attaching it during inflation and pass the
 * root to bind. bind resolves the five ids in field declaration order. It either builds the holder
 * through the private constructor or throws a NullPointerException naming the first absent id.
 * Fields are final, so a holder keeps referring to the views of the one row it was bound to.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonAgreeView;

public final class ItemRvPersonalAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextview etvPersonAnsDes;

  @NonNull
  public final EmojiTextview etvPersonAnsTitle;

  @NonNull
  public final PersonAgreeView patPersonAnsTr;

  @NonNull
  public final TextView tvPersonAnsComment;

  @NonNull
  public final TextView tvPersonAnsTime;

  private ItemRvPersonalAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextview etvPersonAnsDes, @NonNull EmojiTextview etvPersonAnsTitle,
      @NonNull PersonAgreeView patPersonAnsTr, @NonNull TextView tvPersonAnsComment,
      @NonNull TextView tvPersonAnsTime) {
    this.rootView = rootView;
    this.etvPersonAnsDes = etvPersonAnsDes;
    this.etvPersonAnsTitle = etvPersonAnsTitle;
    this.patPersonAnsTr = patPersonAnsTr;
    this.tvPersonAnsComment = tvPersonAnsComment;
    this.tvPersonAnsTime = tvPersonAnsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPersonalAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPersonalAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself, which bind needs as its root,
    // while the parent still supplies layout params. addView then runs only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_personal_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPersonalAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The description is looked up before the title, so if both are missing the exception names
      // etv_person_ans_des.
      id = R.id.etv_person_ans_des;
      EmojiTextview etvPersonAnsDes = ViewBindings.findChildViewById(rootView, id);
      if (etvPersonAnsDes == null) {
        break missingId;
      }

      id = R.id.etv_person_ans_title;
      EmojiTextview etvPersonAnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvPersonAnsTitle == null) {
        break missingId;
      }

      id = R.id.pat_person_ans_tr;
      PersonAgreeView patPersonAnsTr = ViewBindings.findChildViewById(rootView, id);
      if (patPersonAnsTr == null) {
        break missingId;
      }

      id = R.id.tv_person_ans_comment;
      TextView tvPersonAnsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAnsComment == null) {
        break missingId;
      }

      id = R.id.tv_person_ans_time;
      TextView tvPersonAnsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAnsTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemRvPersonalAnswerBinding((ConstraintLayout) rootView, etvPersonAnsDes,
          etvPersonAnsTitle, patPersonAnsTr, tvPersonAnsComment, tvPersonAnsTime);
    }
    // Converts the int id into its resource name, so a missing time view gives a message ending in
    // id/tv_person_ans_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
