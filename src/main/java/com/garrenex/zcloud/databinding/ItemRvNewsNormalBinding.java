/*
 * Inflates the news list item layout and holds typed references to its root ConstraintLayout, a
 * NewsLabelView and two text views for time and title. Both inflate overloads create the view and
 * pass its root to bind. bind looks up each child by id in a fixed order. It either builds the
 * holder through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.NewsLabelView;

public final class ItemRvNewsNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewsLabelView nlvNews;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitleNormal;

  private ItemRvNewsNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewsLabelView nlvNews, @NonNull TextView tvNewsTime,
      @NonNull TextView tvNewsTitleNormal) {
    this.rootView = rootView;
    this.nlvNews = nlvNews;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitleNormal = tvNewsTitleNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item view itself rather than the parent, so
    // bind receives the layout root, while the parent still supplies layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNewsNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nlv_news;
      NewsLabelView nlvNews = ViewBindings.findChildViewById(rootView, id);
      if (nlvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title_normal;
      TextView tvNewsTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitleNormal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemRvNewsNormalBinding((ConstraintLayout) rootView, nlvNews, tvNewsTime,
          tvNewsTitleNormal);
    }
    // Turns the int id left by the break into its full resource name, so a missing time view
    // yields a message ending in id/tv_news_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
