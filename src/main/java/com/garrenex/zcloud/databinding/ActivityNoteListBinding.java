/*
 * Binds the activity_note_list layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up twelve child views by resource ID and only then passes them, with
 * the root, to the private constructor. Because bind is the only path to that constructor, each
 * field of a returned instance is non-null. A missing child ends binding with an exception, so no
 * instance is ever partly filled.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.common.CommonSearchBar;

public final class ActivityNoteListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackHome;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddNoteNow;

  @NonNull
  public final TextView tvNoNote;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given
   * and checks nothing, relying on bind to have rejected nulls.
   */
  private ActivityNoteListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBackHome,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmpty, @NonNull ProgressLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSearch,
      @NonNull CommonSearchBar searchBar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartRefreshLayout srlSearch, @NonNull TitleBarView titleBar,
      @NonNull TextView tvAddNoteNow, @NonNull TextView tvNoNote) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rvSearch = rvSearch;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlSearch = srlSearch;
    this.titleBar = titleBar;
    this.tvAddNoteNow = tvAddNoteNow;
    this.tvNoNote = tvNoNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params for parent while
    // still returning the layout's own root rather than parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing ID. For
    // example, if both iv_empty and tv_no_note are absent, the break happens at iv_empty, the
    // third check, and tv_no_note is never looked up.
    missingId: {
      id = R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CommonSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_search;
      SmartRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_note_now;
      TextView tvAddNoteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNoteNow == null) {
        break missingId;
      }

      id = R.id.tv_no_note;
      TextView tvNoNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNote == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivityNoteListBinding((ConstraintLayout) rootView, btnBackHome, groupEmpty,
          ivEmpty, progressLayout, recyclerView, rvSearch, searchBar, smartRefreshLayout,
          srlSearch, titleBar, tvAddNoteNow, tvNoNote);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message ends in, for example, id/tv_no_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
