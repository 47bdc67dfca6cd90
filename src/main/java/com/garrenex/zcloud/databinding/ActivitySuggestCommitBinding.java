/*
 * Wraps the views of the activity_suggest_commit layout: a ConstraintLayout root with two text
 * inputs, two recycler lists, a scroll container, a status bar and many image views. The inflate
 * overloads create the tree and hand its root to bind, which checks 29 ids one after another and
 * builds the instance only when every one resolves. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was bound to. Callers read views
 * from the fields rather than calling findViewById.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.zy.feedback.widget.EditTextWithScrollView;

/**
 * Holds no state beyond the root and the view references, and does not observe or change the views
 * itself.
 */
public final class ActivitySuggestCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSugDesc;

  /**
   * Typed as EditTextWithScrollView from the feedback widget package, so the edt_sug_suggest
   * element must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextWithScrollView edtSugSuggest;

  @NonNull
  public final ImageView ivSuCenter1;

  @NonNull
  public final ImageView ivSuCenter2;

  @NonNull
  public final ImageView ivSuNote;

  @NonNull
  public final ImageView ivSuTitle3;

  @NonNull
  public final ImageView ivSuTitle4;

  @NonNull
  public final ImageView ivSuggestB1;

  @NonNull
  public final ImageView ivSuggestB2;

  @NonNull
  public final ImageView ivSuggestB3;

  @NonNull
  public final ImageView ivSuggestB4;

  @NonNull
  public final ImageView ivSuggestBack;

  @NonNull
  public final ImageView ivSuggestHis;

  @NonNull
  public final ImageView ivSuggestShare;

  @NonNull
  public final ImageView ivSuggestSubtitle;

  @NonNull
  public final ImageView ivSuggestTitle;

  @NonNull
  public final ImageView ivSuggestTitle1;

  @NonNull
  public final ImageView ivSuggestTop1;

  @NonNull
  public final ImageView ivSuggestTop2;

  @NonNull
  public final LinearLayout llSuImg;

  @NonNull
  public final NestedScrollView nsvSuggest;

  @NonNull
  public final RecyclerView rvSugPic;

  @NonNull
  public final RecyclerView rvSugType;

  /**
   * StatusBar here is the core widget class, and the same assignability rule applies to
   * sb_suggest.
   */
  @NonNull
  public final StatusBar sbSuggest;

  /**
   * spaceSuSp1 is held as a plain View while spaceSuSp2 below is a Space, so the space_su_sp1
   * element may be any view type but space_su_sp2 must be a Space.
   */
  @NonNull
  public final View spaceSuSp1;

  @NonNull
  public final Space spaceSuSp2;

  /**
   * Held as an ImageView, so the tv_sug_commit element must be an ImageView for bind to succeed,
   * and callers get ImageView methods only.
   */
  @NonNull
  public final ImageView tvSugCommit;

  @NonNull
  public final TextView tvSuggestAnon;

  @NonNull
  public final View vSuggestTitleBg;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored as given.
   */
  private ActivitySuggestCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSugDesc, @NonNull EditTextWithScrollView edtSugSuggest,
      @NonNull ImageView ivSuCenter1, @NonNull ImageView ivSuCenter2, @NonNull ImageView ivSuNote,
      @NonNull ImageView ivSuTitle3, @NonNull ImageView ivSuTitle4,
      @NonNull ImageView ivSuggestB1, @NonNull ImageView ivSuggestB2,
      @NonNull ImageView ivSuggestB3, @NonNull ImageView ivSuggestB4,
      @NonNull ImageView ivSuggestBack, @NonNull ImageView ivSuggestHis,
      @NonNull ImageView ivSuggestShare, @NonNull ImageView ivSuggestSubtitle,
      @NonNull ImageView ivSuggestTitle, @NonNull ImageView ivSuggestTitle1,
      @NonNull ImageView ivSuggestTop1, @NonNull ImageView ivSuggestTop2,
      @NonNull LinearLayout llSuImg, @NonNull NestedScrollView nsvSuggest,
      @NonNull RecyclerView rvSugPic, @NonNull RecyclerView rvSugType, @NonNull StatusBar sbSuggest,
      @NonNull View spaceSuSp1, @NonNull Space spaceSuSp2, @NonNull ImageView tvSugCommit,
      @NonNull TextView tvSuggestAnon, @NonNull View vSuggestTitleBg) {
    this.rootView = rootView;
    this.edtSugDesc = edtSugDesc;
    this.edtSugSuggest = edtSugSuggest;
    this.ivSuCenter1 = ivSuCenter1;
    this.ivSuCenter2 = ivSuCenter2;
    this.ivSuNote = ivSuNote;
    this.ivSuTitle3 = ivSuTitle3;
    this.ivSuTitle4 = ivSuTitle4;
    this.ivSuggestB1 = ivSuggestB1;
    this.ivSuggestB2 = ivSuggestB2;
    this.ivSuggestB3 = ivSuggestB3;
    this.ivSuggestB4 = ivSuggestB4;
    this.ivSuggestBack = ivSuggestBack;
    this.ivSuggestHis = ivSuggestHis;
    this.ivSuggestShare = ivSuggestShare;
    this.ivSuggestSubtitle = ivSuggestSubtitle;
    this.ivSuggestTitle = ivSuggestTitle;
    this.ivSuggestTitle1 = ivSuggestTitle1;
    this.ivSuggestTop1 = ivSuggestTop1;
    this.ivSuggestTop2 = ivSuggestTop2;
    this.llSuImg = llSuImg;
    this.nsvSuggest = nsvSuggest;
    this.rvSugPic = rvSugPic;
    this.rvSugType = rvSugType;
    this.sbSuggest = sbSuggest;
    this.spaceSuSp1 = spaceSuSp1;
    this.spaceSuSp2 = spaceSuSp2;
    this.tvSugCommit = tvSugCommit;
    this.tvSuggestAnon = tvSuggestAnon;
    this.vSuggestTitleBg = vSuggestTitleBg;
  }

  /**
   * Returns the ConstraintLayout that bind was given; this is the view to set as content or add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root here. Attaching is done
    // separately below, so bind always sees the fully built tree. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches by id at any depth below rootView. The generic result is cast to the
   * local's declared type at assignment, so a view of the wrong class raises ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public static ActivitySuggestCommitBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out on the first null. For example, if iv_su_note is absent, edt_sug_desc
    // through iv_su_center2 were found, the 24 later ids are never checked, and the message names
    // iv_su_note.
    missingId: {
      id = R.id.edt_sug_desc;
      EditText edtSugDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtSugDesc == null) {
        break missingId;
      }

      id = R.id.edt_sug_suggest;
      EditTextWithScrollView edtSugSuggest = ViewBindings.findChildViewById(rootView, id);
      if (edtSugSuggest == null) {
        break missingId;
      }

      id = R.id.iv_su_center1;
      ImageView ivSuCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuCenter1 == null) {
        break missingId;
      }

      id = R.id.iv_su_center2;
      ImageView ivSuCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuCenter2 == null) {
        break missingId;
      }

      id = R.id.iv_su_note;
      ImageView ivSuNote = ViewBindings.findChildViewById(rootView, id);
      if (ivSuNote == null) {
        break missingId;
      }

      id = R.id.iv_su_title_3;
      ImageView ivSuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuTitle3 == null) {
        break missingId;
      }

      id = R.id.iv_su_title_4;
      ImageView ivSuTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuTitle4 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_b1;
      ImageView ivSuggestB1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestB1 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_b2;
      ImageView ivSuggestB2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestB2 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_b3;
      ImageView ivSuggestB3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestB3 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_b4;
      ImageView ivSuggestB4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestB4 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_back;
      ImageView ivSuggestBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestBack == null) {
        break missingId;
      }

      id = R.id.iv_suggest_his;
      ImageView ivSuggestHis = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestHis == null) {
        break missingId;
      }

      id = R.id.iv_suggest_share;
      ImageView ivSuggestShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestShare == null) {
        break missingId;
      }

      id = R.id.iv_suggest_subtitle;
      ImageView ivSuggestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_suggest_title;
      ImageView ivSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestTitle == null) {
        break missingId;
      }

      id = R.id.iv_suggest_title_1;
      ImageView ivSuggestTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_top1;
      ImageView ivSuggestTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestTop1 == null) {
        break missingId;
      }

      id = R.id.iv_suggest_top2;
      ImageView ivSuggestTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestTop2 == null) {
        break missingId;
      }

      id = R.id.ll_su_img;
      LinearLayout llSuImg = ViewBindings.findChildViewById(rootView, id);
      if (llSuImg == null) {
        break missingId;
      }

      id = R.id.nsv_suggest;
      NestedScrollView nsvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (nsvSuggest == null) {
        break missingId;
      }

      // rv_sug_pic and rv_sug_type share the RecyclerView type, so swapping their ids in the
      // layout would bind each field to the other list without any error.
      id = R.id.rv_sug_pic;
      RecyclerView rvSugPic = ViewBindings.findChildViewById(rootView, id);
      if (rvSugPic == null) {
        break missingId;
      }

      id = R.id.rv_sug_type;
      RecyclerView rvSugType = ViewBindings.findChildViewById(rootView, id);
      if (rvSugType == null) {
        break missingId;
      }

      id = R.id.sb_suggest;
      StatusBar sbSuggest = ViewBindings.findChildViewById(rootView, id);
      if (sbSuggest == null) {
        break missingId;
      }

      id = R.id.space_su_sp1;
      View spaceSuSp1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceSuSp1 == null) {
        break missingId;
      }

      id = R.id.space_su_sp2;
      Space spaceSuSp2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceSuSp2 == null) {
        break missingId;
      }

      id = R.id.tv_sug_commit;
      ImageView tvSugCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSugCommit == null) {
        break missingId;
      }

      id = R.id.tv_suggest_anon;
      TextView tvSuggestAnon = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestAnon == null) {
        break missingId;
      }

      id = R.id.v_suggest_title_bg;
      View vSuggestTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vSuggestTitleBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // ImageView type, so a swapped pair would still compile and silently bind the wrong views.
      return new ActivitySuggestCommitBinding((ConstraintLayout) rootView, edtSugDesc,
          edtSugSuggest, ivSuCenter1, ivSuCenter2, ivSuNote, ivSuTitle3, ivSuTitle4, ivSuggestB1,
          ivSuggestB2, ivSuggestB3, ivSuggestB4, ivSuggestBack, ivSuggestHis, ivSuggestShare,
          ivSuggestSubtitle, ivSuggestTitle, ivSuggestTitle1, ivSuggestTop1, ivSuggestTop2,
          llSuImg, nsvSuggest, rvSugPic, rvSugType, sbSuggest, spaceSuSp1, spaceSuSp2, tvSugCommit,
          tvSuggestAnon, vSuggestTitleBg);
    }
    // getResourceName turns the stored id into its package:type/name form, so the message names
    // the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
