/*
 * Binds the item_rv_achieve_list layout, whose root is a SwipeItemLayout rather than a
 * ConstraintLayout, holding a ConstraintLayout named container, six text views and an image view.
 * Both inflate overloads route through bind, which resolves all eight children by id in field
 * order, and getRoot returns the SwipeItemLayout itself. Two of the ids come from the com.yh.base
 * R class rather than this module's R.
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
import com.garrenex.zcloud.view.SwipeItemLayout;

public final class ItemRvAchieveListBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView examScore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labTextView;

  @NonNull
  public final TextView pTime;

  @NonNull
  public final TextView title;

  private ItemRvAchieveListBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView courseName, @NonNull TextView del,
      @NonNull TextView examScore, @NonNull ImageView image, @NonNull TextView labTextView,
      @NonNull TextView pTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.courseName = courseName;
    this.del = del;
    this.examScore = examScore;
    this.image = image;
    this.labTextView = labTextView;
    this.pTime = pTime;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAchieveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAchieveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below performs any attachment and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_achieve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAchieveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container and title ids are read from com.yh.base.R, while the other six come from
      // this module's R.
      id = com.yh.base.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in field order, so if container is found but courseName and del are both
      // missing, the message names courseName.
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.examScore;
      TextView examScore = ViewBindings.findChildViewById(rootView, id);
      if (examScore == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labTextView;
      TextView labTextView = ViewBindings.findChildViewById(rootView, id);
      if (labTextView == null) {
        break missingId;
      }

      id = R.id.pTime;
      TextView pTime = ViewBindings.findChildViewById(rootView, id);
      if (pTime == null) {
        break missingId;
      }

      id = com.yh.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A ClassCastException results if the inflated or given root is not a SwipeItemLayout.
      return new ItemRvAchieveListBinding((SwipeItemLayout) rootView, container, courseName, del,
          examScore, image, labTextView, pTime, title);
    }
    // Converts the first missing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
