/*
 * Binds the activity_person_home_page layout, rooted at a ConstraintLayout, into final typed
 * fields. The fields cover a PullLayout, a RecyclerView, a StatusBar, a back ImageView, a name
 * TextView, several PersonTitleSelectView children, a Group and two container views. Callers
 * inflate through either inflate overload or bind an existing tree, and both paths end in bind.
 * bind looks up each child by id in a fixed order and throws on the first one not found, so a
 * returned binding never holds null. Nothing is reassigned after construction.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonTitleSelectView;

public final class ActivityPersonHomePageBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPersonalRoot;

  /**
   * A ConstraintLayout Group is a View subclass, so bind finds it by its own id like any other
   * child.
   */
  @NonNull
  public final Group gpPerson;

  @NonNull
  public final ImageView ivPersonBack;

  @NonNull
  public final PersonTitleSelectView ptsPersonAnswer;

  @NonNull
  public final PersonTitleSelectView ptsPersonAsk;

  @NonNull
  public final PersonTitleSelectView ptsPersonDynamic;

  @NonNull
  public final PersonTitleSelectView ptsPersonLs;

  @NonNull
  public final PersonTitleSelectView ptsPersonReadShare;

  @NonNull
  public final PullLayout pullPerHome;

  @NonNull
  public final RecyclerView rvPerHome;

  @NonNull
  public final StatusBar sbPersonBar;

  /**
   * Declared as ConstraintLayout, so only that class's API is reachable through this field.
   */
  @NonNull
  public final ConstraintLayout tbvPersonHome;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Typed as plain View, so any view class may carry this id in the layout, and callers get no
   * narrower API.
   */
  @NonNull
  public final View vPersonFun;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null. The
   * constructor just stores the references.
   */
  private ActivityPersonHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPersonalRoot, @NonNull Group gpPerson, @NonNull ImageView ivPersonBack,
      @NonNull PersonTitleSelectView ptsPersonAnswer, @NonNull PersonTitleSelectView ptsPersonAsk,
      @NonNull PersonTitleSelectView ptsPersonDynamic, @NonNull PersonTitleSelectView ptsPersonLs,
      @NonNull PersonTitleSelectView ptsPersonReadShare, @NonNull PullLayout pullPerHome,
      @NonNull RecyclerView rvPerHome, @NonNull StatusBar sbPersonBar,
      @NonNull ConstraintLayout tbvPersonHome, @NonNull TextView tvPersonName,
      @NonNull View vPersonFun) {
    this.rootView = rootView;
    this.flPersonalRoot = flPersonalRoot;
    this.gpPerson = gpPerson;
    this.ivPersonBack = ivPersonBack;
    this.ptsPersonAnswer = ptsPersonAnswer;
    this.ptsPersonAsk = ptsPersonAsk;
    this.ptsPersonDynamic = ptsPersonDynamic;
    this.ptsPersonLs = ptsPersonLs;
    this.ptsPersonReadShare = ptsPersonReadShare;
    this.pullPerHome = pullPerHome;
    this.rvPerHome = rvPerHome;
    this.sbPersonBar = sbPersonBar;
    this.tbvPersonHome = tbvPersonHome;
    this.tvPersonName = tvPersonName;
    this.vPersonFun = vPersonFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root for bind. Attaching
    // is then done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonHomePageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id whose view was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if pull_per_home is absent, rv_per_home and
      // the ids after it are not checked, and the message names pull_per_home.
      id = R.id.fl_personal_root;
      FrameLayout flPersonalRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalRoot == null) {
        break missingId;
      }

      id = R.id.gp_person;
      Group gpPerson = ViewBindings.findChildViewById(rootView, id);
      if (gpPerson == null) {
        break missingId;
      }

      id = R.id.iv_person_back;
      ImageView ivPersonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBack == null) {
        break missingId;
      }

      id = R.id.pts_person_answer;
      PersonTitleSelectView ptsPersonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ptsPersonAnswer == null) {
        break missingId;
      }

      id = R.id.pts_person_ask;
      PersonTitleSelectView ptsPersonAsk = ViewBindings.findChildViewById(rootView, id);
      if (ptsPersonAsk == null) {
        break missingId;
      }

      id = R.id.pts_person_dynamic;
      PersonTitleSelectView ptsPersonDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ptsPersonDynamic == null) {
        break missingId;
      }

      id = R.id.pts_person_ls;
      PersonTitleSelectView ptsPersonLs = ViewBindings.findChildViewById(rootView, id);
      if (ptsPersonLs == null) {
        break missingId;
      }

      id = R.id.pts_person_read_share;
      PersonTitleSelectView ptsPersonReadShare = ViewBindings.findChildViewById(rootView, id);
      if (ptsPersonReadShare == null) {
        break missingId;
      }

      id = R.id.pull_per_home;
      PullLayout pullPerHome = ViewBindings.findChildViewById(rootView, id);
      if (pullPerHome == null) {
        break missingId;
      }

      id = R.id.rv_per_home;
      RecyclerView rvPerHome = ViewBindings.findChildViewById(rootView, id);
      if (rvPerHome == null) {
        break missingId;
      }

      id = R.id.sb_person_bar;
      StatusBar sbPersonBar = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonBar == null) {
        break missingId;
      }

      id = R.id.tbv_person_home;
      ConstraintLayout tbvPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (tbvPersonHome == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.v_person_fun;
      View vPersonFun = ViewBindings.findChildViewById(rootView, id);
      if (vPersonFun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityPersonHomePageBinding((ConstraintLayout) rootView, flPersonalRoot, gpPerson,
          ivPersonBack, ptsPersonAnswer, ptsPersonAsk, ptsPersonDynamic, ptsPersonLs,
          ptsPersonReadShare, pullPerHome, rvPerHome, sbPersonBar, tbvPersonHome, tvPersonName,
          vPersonFun);
    }
    // Turns the failing id into its resource name for the message. Throws instead of returning
    // null, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
