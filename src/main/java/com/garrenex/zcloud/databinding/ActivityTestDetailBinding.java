/*
 * Binds the activity_test_detail layout, a LinearLayout root with nine children: a CardTitleView
 * and a NavTitleBar from this app's view package, four TextViews, an ImageView, a nested
 * LinearLayout and a plain View. inflate builds the tree from the resource and passes it to bind,
 * which finds each child by id in a fixed order and constructs the binding only when all nine are
 * present. One id comes from com.zy.ontt.R rather than the app's own R class, and the lookup
 * treats it the same as the rest.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CardTitleView;
import com.garrenex.zcloud.view.NavTitleBar;

public final class ActivityTestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTitleView cardTitle;

  @NonNull
  public final TextView lessonTextEt;

  @NonNull
  public final TextView lessonTextTitleEt;

  @NonNull
  public final TextView lessonTv;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final ImageView openIv;

  /**
   * A LinearLayout inside the root LinearLayout; it is found by its own id, so it does not clash
   * with the root, which is cast rather than looked up.
   */
  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView openTv;

  /**
   * Typed as plain View and found by an id from another package's R class.
   */
  @NonNull
  public final View statusBar;

  private ActivityTestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardTitleView cardTitle, @NonNull TextView lessonTextEt,
      @NonNull TextView lessonTextTitleEt, @NonNull TextView lessonTv,
      @NonNull NavTitleBar navTitleBar, @NonNull ImageView openIv,
      @NonNull LinearLayout openLayout, @NonNull TextView openTv, @NonNull View statusBar) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.lessonTextEt = lessonTextEt;
    this.lessonTextTitleEt = lessonTextTitleEt;
    this.lessonTv = lessonTv;
    this.navTitleBar = navTitleBar;
    this.openIv = openIv;
    this.openLayout = openLayout;
    this.openTv = openTv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go card_title, lesson_text_et, lesson_text_title_et, lesson_tv, navTitleBar,
    // open_iv, open_layout, open_tv, statusBar; the first one missing ends the block with its id
    // left in id.
    missingId: {
      id = R.id.card_title;
      CardTitleView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.lesson_text_et;
      TextView lessonTextEt = ViewBindings.findChildViewById(rootView, id);
      if (lessonTextEt == null) {
        break missingId;
      }

      id = R.id.lesson_text_title_et;
      TextView lessonTextTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (lessonTextTitleEt == null) {
        break missingId;
      }

      id = R.id.lesson_tv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.navTitleBar;
      NavTitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.open_layout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      // The constant comes from com.zy.ontt.R instead of com.garrenex.zcloud.R; the lookup needs
      // only the int value to match the id on a view in the inflated tree.
      id = com.zy.ontt.R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTestDetailBinding((LinearLayout) rootView, cardTitle, lessonTextEt,
          lessonTextTitleEt, lessonTv, navTitleBar, openIv, openLayout, openTv, statusBar);
    }
    // Resolves the id that failed, possibly the com.zy.ontt one, into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
