/*
 * Gives typed access to a layout whose ConstraintLayout root holds an ImageView, a
 * RoundBgTextView, a RecyclerView and a StatusBar. inflate builds the view tree and hands it to
 * bind. bind can also take a tree inflated elsewhere, and either way it stops at the first absent
 * id rather than returning a partly filled binding.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

/**
 * The private constructor means every instance passes through bind, and the final fields keep
 * pointing at the views found then, even if the tree changes later.
 */
public final class ActivitySchCreateTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSchBack;

  @NonNull
  public final RoundBgTextView rtvSchCommit;

  /**
   * Nothing in this class attaches an adapter, so the list stays empty until the owner of the
   * binding supplies one.
   */
  @NonNull
  public final RecyclerView rvSchCreateTalk;

  @NonNull
  public final StatusBar sbSchCreateWork;

  private ActivitySchCreateTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSchBack, @NonNull RoundBgTextView rtvSchCommit,
      @NonNull RecyclerView rvSchCreateTalk, @NonNull StatusBar sbSchCreateWork) {
    this.rootView = rootView;
    this.ivSchBack = ivSchBack;
    this.rtvSchCommit = rtvSchCommit;
    this.rvSchCreateTalk = rvSchCreateTalk;
    this.sbSchCreateWork = sbSchCreateWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchCreateTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout width and height attributes, and
    // the container that later adds the root supplies default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchCreateTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sch_create_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchCreateTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // this sequence is reported.
      id = R.id.iv_sch_back;
      ImageView ivSchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSchBack == null) {
        break missingId;
      }

      id = R.id.rtv_sch_commit;
      RoundBgTextView rtvSchCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSchCommit == null) {
        break missingId;
      }

      id = R.id.rv_sch_create_talk;
      RecyclerView rvSchCreateTalk = ViewBindings.findChildViewById(rootView, id);
      if (rvSchCreateTalk == null) {
        break missingId;
      }

      id = R.id.sb_sch_create_work;
      StatusBar sbSchCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (sbSchCreateWork == null) {
        break missingId;
      }

      // The cast happens only after all four children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivitySchCreateTalkBinding((ConstraintLayout) rootView, ivSchBack,
          rtvSchCommit, rvSchCreateTalk, sbSchCreateWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
