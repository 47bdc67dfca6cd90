/*
 * Wraps the item_gold_idea_list layout, whose FrameLayout root contains a GoldIdeaDetailView. bind
 * performs a single lookup, for that detail view, and throws if it is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailView;

public final class ItemGoldIdeaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object that getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final GoldIdeaDetailView viewGoldIdeaDetail;

  private ItemGoldIdeaListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull GoldIdeaDetailView viewGoldIdeaDetail) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.viewGoldIdeaDetail = viewGoldIdeaDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.item_gold_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the content container.
      FrameLayout flContent = (FrameLayout) rootView;

      // The only ID actually searched, so it is the only one a failure can report.
      id = R.id.view_gold_idea_detail;
      GoldIdeaDetailView viewGoldIdeaDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewGoldIdeaDetail == null) {
        break missingId;
      }

      return new ItemGoldIdeaListBinding((FrameLayout) rootView, flContent, viewGoldIdeaDetail);
    }
    // Because flContent is never looked up, a message from this path always names
    // view_gold_idea_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
