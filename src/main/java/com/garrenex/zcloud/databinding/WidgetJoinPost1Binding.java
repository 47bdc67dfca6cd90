/*
 * Holds typed references to the nine child views of the widget_join_post1 layout, whose root is a
 * ConstraintLayout: six image views, one of them a CircleImageView, and three text views. The
 * inflate overloads load that layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up every child by id in a fixed order. It either returns a binding with all nine
 * fields set or throws, naming the first id not found, so a returned binding never holds a null
 * field.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class WidgetJoinPost1Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the core CircleImageView type, so bind needs the view at civ_sp_avatar1 to be that
   * type and not just any ImageView.
   */
  @NonNull
  public final CircleImageView civSpAvatar1;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivImgBg1;

  @NonNull
  public final ImageView ivTextContext1;

  @NonNull
  public final ImageView ivTextLeft1;

  @NonNull
  public final ImageView ivTextRight1;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvSpName1;

  @NonNull
  public final TextView tvYear1;

  private WidgetJoinPost1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSpAvatar1, @NonNull ImageView ivBottom1,
      @NonNull ImageView ivImgBg1, @NonNull ImageView ivTextContext1,
      @NonNull ImageView ivTextLeft1, @NonNull ImageView ivTextRight1, @NonNull TextView tvDay1,
      @NonNull TextView tvSpName1, @NonNull TextView tvYear1) {
    this.rootView = rootView;
    this.civSpAvatar1 = civSpAvatar1;
    this.ivBottom1 = ivBottom1;
    this.ivImgBg1 = ivImgBg1;
    this.ivTextContext1 = ivTextContext1;
    this.ivTextLeft1 = ivTextLeft1;
    this.ivTextRight1 = ivTextRight1;
    this.tvDay1 = tvDay1;
    this.tvSpName1 = tvSpName1;
    this.tvYear1 = tvYear1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinPost1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinPost1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.widget_join_post1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetJoinPost1Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when control breaks out it names the child that
      // was missing. For example, if the first five lookups succeed and iv_text_right1 is absent,
      // id is R.id.iv_text_right1 and the remaining three lookups never run.
      id = R.id.civ_sp_avatar1;
      // The lookup is generic, so a view of another type at this id fails the assignment with
      // ClassCastException instead of taking the break path.
      CircleImageView civSpAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civSpAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom1;
      ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_img_bg1;
      ImageView ivImgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg1 == null) {
        break missingId;
      }

      id = R.id.iv_text_context1;
      ImageView ivTextContext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextContext1 == null) {
        break missingId;
      }

      id = R.id.iv_text_left1;
      ImageView ivTextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_text_right1;
      ImageView ivTextRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRight1 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_sp_name1;
      TextView tvSpName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName1 == null) {
        break missingId;
      }

      id = R.id.tv_year1;
      TextView tvYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear1 == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned a view. The cast requires the root
      // passed to bind to be a ConstraintLayout.
      return new WidgetJoinPost1Binding((ConstraintLayout) rootView, civSpAvatar1, ivBottom1,
          ivImgBg1, ivTextContext1, ivTextLeft1, ivTextRight1, tvDay1, tvSpName1, tvYear1);
    }
    // Converts the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
