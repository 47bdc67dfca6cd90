/*
 * Holds typed references to the seven child views of the activity_sch_talk_list layout, whose root
 * is a ConstraintLayout. Both inflate methods create the layout and then call bind; callers that
 * already have the inflated root can call bind directly. bind looks up each child by id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, so an instance only
 * exists when every view was found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivitySchTalkListBinding implements ViewBinding {
  /**
   * Root that was passed to bind. It is kept private and read through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTalkListBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ProgressLayout plTalkList;

  @NonNull
  public final PullLayout pullTalkList;

  @NonNull
  public final RoundBgTextView rtvTalkListAnswer;

  @NonNull
  public final RecyclerView rvTalkList;

  @NonNull
  public final StatusBar sbTalkList;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySchTalkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTalkListBack, @NonNull ImageView ivTitleRight,
      @NonNull ProgressLayout plTalkList, @NonNull PullLayout pullTalkList,
      @NonNull RoundBgTextView rtvTalkListAnswer, @NonNull RecyclerView rvTalkList,
      @NonNull StatusBar sbTalkList) {
    this.rootView = rootView;
    this.ivTalkListBack = ivTalkListBack;
    this.ivTitleRight = ivTitleRight;
    this.plTalkList = plTalkList;
    this.pullTalkList = pullTalkList;
    this.rtvTalkListAnswer = rtvTalkListAnswer;
    this.rvTalkList = rvTalkList;
    this.sbTalkList = sbTalkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build the root's layout parameters. Attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_sch_talk_list, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchTalkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after any break it holds the id that was not found.
    missingId: {
      id = R.id.iv_talk_list_back;
      ImageView ivTalkListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkListBack == null) {
        break missingId;
      }

      // This id comes from the R class of package com.zy.ontt, not from this module's R like the
      // other lookups.
      id = com.zy.ontt.R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.pl_talk_list;
      ProgressLayout plTalkList = ViewBindings.findChildViewById(rootView, id);
      if (plTalkList == null) {
        break missingId;
      }

      id = R.id.pull_talk_list;
      PullLayout pullTalkList = ViewBindings.findChildViewById(rootView, id);
      if (pullTalkList == null) {
        break missingId;
      }

      id = R.id.rtv_talk_list_answer;
      RoundBgTextView rtvTalkListAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rtvTalkListAnswer == null) {
        break missingId;
      }

      id = R.id.rv_talk_list;
      RecyclerView rvTalkList = ViewBindings.findChildViewById(rootView, id);
      if (rvTalkList == null) {
        break missingId;
      }

      id = R.id.sb_talk_list;
      StatusBar sbTalkList = ViewBindings.findChildViewById(rootView, id);
      if (sbTalkList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySchTalkListBinding((ConstraintLayout) rootView, ivTalkListBack,
          ivTitleRight, plTalkList, pullTalkList, rtvTalkListAnswer, rvTalkList, sbTalkList);
    }
    // For example, if pl_talk_list is absent, id still holds R.id.pl_talk_list and the message
    // ends with a name like ...:id/pl_talk_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
