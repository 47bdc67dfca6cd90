/*
 * Binds the item_rv_suggest_history layout. The inflate methods produce the root, and bind looks
 * up six child views by id before building the instance. A lookup that finds nothing ends bind
 * with a NullPointerException naming the id, so callers get either a complete binding or none. The
 * binding keeps only final references into the tree it was built from.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvSuggestHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView is the app's widget class; the view under civ_sug_his must be that class or
   * the lookup's cast fails.
   */
  @NonNull
  public final CircleImageView civSugHis;

  /**
   * Typed as TextView despite its iv prefix, so code that sets it must use TextView methods, not
   * image ones.
   */
  @NonNull
  public final TextView ivSugHisNew;

  @NonNull
  public final TextView tvSugHisContent;

  @NonNull
  public final TextView tvSugHisDate;

  @NonNull
  public final TextView tvSugHisTitle;

  /**
   * Plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View vSugHisLine;

  private ItemRvSuggestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSugHis, @NonNull TextView ivSugHisNew,
      @NonNull TextView tvSugHisContent, @NonNull TextView tvSugHisDate,
      @NonNull TextView tvSugHisTitle, @NonNull View vSugHisLine) {
    this.rootView = rootView;
    this.civSugHis = civSugHis;
    this.ivSugHisNew = ivSugHisNew;
    this.tvSugHisContent = tvSugHisContent;
    this.tvSugHisDate = tvSugHisDate;
    this.tvSugHisTitle = tvSugHisTitle;
    this.vSugHisLine = vSugHisLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from the root's layout_ attributes and the view
    // is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. A RecyclerView item
    // must also pass false to this method, since RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_rv_suggest_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSuggestHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Six lookups run in field order; the first null jumps past the return to the error path.
    missingId: {
      id = R.id.civ_sug_his;
      CircleImageView civSugHis = ViewBindings.findChildViewById(rootView, id);
      if (civSugHis == null) {
        break missingId;
      }

      id = R.id.iv_sug_his_new;
      TextView ivSugHisNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSugHisNew == null) {
        break missingId;
      }

      id = R.id.tv_sug_his_content;
      TextView tvSugHisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSugHisContent == null) {
        break missingId;
      }

      id = R.id.tv_sug_his_date;
      TextView tvSugHisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSugHisDate == null) {
        break missingId;
      }

      id = R.id.tv_sug_his_title;
      TextView tvSugHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSugHisTitle == null) {
        break missingId;
      }

      id = R.id.v_sug_his_line;
      View vSugHisLine = ViewBindings.findChildViewById(rootView, id);
      if (vSugHisLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all six lookups pass.
      return new ItemRvSuggestHistoryBinding((ConstraintLayout) rootView, civSugHis, ivSugHisNew,
          tvSugHisContent, tvSugHisDate, tvSugHisTitle, vSugHisLine);
    }
    // Example: if only tv_sug_his_date is missing, the first three lookups succeed, id is
    // R.id.tv_sug_his_date at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
