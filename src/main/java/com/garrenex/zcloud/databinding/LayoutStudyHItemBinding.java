/*
 * Wraps the layout_study_h_item layout, whose root is a SwipeItemLayout, in ten typed child
 * references, so callers never search the view tree themselves. Both inflate overloads end in
 * bind. bind resolves each child once and returns a binding only if all ten exist; otherwise it
 * throws, so the fields of any binding a caller holds are non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;
import com.garrenex.zcloud.view.SwipeItemLayout;

public final class LayoutStudyHItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView dijijie;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundAngleFrameLayout imageLayout;

  @NonNull
  public final TextView overDate;

  @NonNull
  public final RelativeLayout rlStudyHis;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLearnHisTr;

  private LayoutStudyHItemBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView author,
      @NonNull TextView del, @NonNull TextView desc, @NonNull TextView dijijie,
      @NonNull ImageView image, @NonNull RoundAngleFrameLayout imageLayout,
      @NonNull TextView overDate, @NonNull RelativeLayout rlStudyHis, @NonNull TextView title,
      @NonNull TextView tvLearnHisTr) {
    this.rootView = rootView;
    this.author = author;
    this.del = del;
    this.desc = desc;
    this.dijijie = dijijie;
    this.image = image;
    this.imageLayout = imageLayout;
    this.overDate = overDate;
    this.rlStudyHis = rlStudyHis;
    this.title = title;
    this.tvLearnHisTr = tvLearnHisTr;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyHItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyHItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the new root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_study_h_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyHItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the missing view's
      // id; if del is absent, id equals R.id.del when control leaves the block.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dijijie;
      TextView dijijie = ViewBindings.findChildViewById(rootView, id);
      if (dijijie == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RoundAngleFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.overDate;
      TextView overDate = ViewBindings.findChildViewById(rootView, id);
      if (overDate == null) {
        break missingId;
      }

      id = R.id.rlStudyHis;
      RelativeLayout rlStudyHis = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyHis == null) {
        break missingId;
      }

      // This id comes from com.yh.base.R, not this module's R, so the layout must tag the view
      // with that shared id.
      id = com.yh.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLearnHisTr;
      TextView tvLearnHisTr = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnHisTr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SwipeItemLayout, even when all ten
      // children were found.
      return new LayoutStudyHItemBinding((SwipeItemLayout) rootView, author, del, desc, dijijie,
          image, imageLayout, overDate, rlStudyHis, title, tvLearnHisTr);
    }
    // Reached only through a break, and only the first missing view in lookup order is named in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
