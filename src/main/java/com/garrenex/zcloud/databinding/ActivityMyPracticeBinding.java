/*
 * Binds the activity_my_practice layout: a RelativeLayout root plus eleven required children,
 * including two EditText fields, an AppCompatCheckBox and several app views. inflate turns the
 * layout resource into views and hands the root to bind. bind resolves the children strictly in
 * the order written and builds the binding only after every one is non-null. Callers then use the
 * public final fields directly and attach getRoot() wherever the screen needs it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CardTitleView;
import com.garrenex.zcloud.view.ChoiceCircleView;
import com.garrenex.zcloud.view.NavTitleBar;

public final class ActivityMyPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardTitleView cardTitle;

  @NonNull
  public final EditText lessonTextEt;

  @NonNull
  public final EditText lessonTextTitleEt;

  @NonNull
  public final TextView lessonTv;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final ChoiceCircleView selCircle;

  @NonNull
  public final AppCompatCheckBox syncCircle;

  /**
   * Private, so instances come only from bind. bind has already rejected null for every argument,
   * so the constructor stores them unchecked.
   */
  private ActivityMyPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CardTitleView cardTitle,
      @NonNull EditText lessonTextEt, @NonNull EditText lessonTextTitleEt,
      @NonNull TextView lessonTv, @NonNull NavTitleBar navTitleBar, @NonNull ImageView openIv,
      @NonNull LinearLayout openLayout, @NonNull TextView openTv,
      @NonNull ChoiceCircleView selCircle, @NonNull AppCompatCheckBox syncCircle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardTitle = cardTitle;
    this.lessonTextEt = lessonTextEt;
    this.lessonTextTitleEt = lessonTextTitleEt;
    this.lessonTv = lessonTv;
    this.navTitleBar = navTitleBar;
    this.openIv = openIv;
    this.openLayout = openLayout;
    this.openTv = openTv;
    this.selCircle = selCircle;
    this.syncCircle = syncCircle;
  }

  /**
   * Returns RelativeLayout instead of View, the covariant override that ViewBinding.getRoot()
   * allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind needs. When
    // the caller asks to attach, addView does it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With eleven lookups, the reported id is the earliest missing one in this order. For example,
    // if both open_iv and sel_circle are absent, the exception names open_iv.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.card_title;
      CardTitleView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.lesson_text_et;
      EditText lessonTextEt = ViewBindings.findChildViewById(rootView, id);
      if (lessonTextEt == null) {
        break missingId;
      }

      id = R.id.lesson_text_title_et;
      EditText lessonTextTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (lessonTextTitleEt == null) {
        break missingId;
      }

      id = R.id.lesson_tv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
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

      id = R.id.sel_circle;
      ChoiceCircleView selCircle = ViewBindings.findChildViewById(rootView, id);
      if (selCircle == null) {
        break missingId;
      }

      id = R.id.sync_circle;
      // The view under sync_circle must be an AppCompatCheckBox or a subclass. Any other view type
      // with this id throws ClassCastException at this assignment.
      AppCompatCheckBox syncCircle = ViewBindings.findChildViewById(rootView, id);
      if (syncCircle == null) {
        break missingId;
      }

      // Reached only with all eleven children non-null. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityMyPracticeBinding((RelativeLayout) rootView, bottomLayout, cardTitle,
          lessonTextEt, lessonTextTitleEt, lessonTv, navTitleBar, openIv, openLayout, openTv,
          selCircle, syncCircle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
