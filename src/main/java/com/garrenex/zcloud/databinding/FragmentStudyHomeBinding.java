/*
 * Gives typed access to ten views of the fragment_study_home layout. inflate creates the tree and
 * always goes through bind, which can also be called on a tree inflated elsewhere if it has the
 * same ids. bind checks every id in a fixed order and builds the binding only when all ten are
 * present. Otherwise it throws a NullPointerException carrying the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentStudyHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyHomeMsg;

  @NonNull
  public final ImageView ivStudyHomeSearch;

  @NonNull
  public final ProgressLayout plStudyHome;

  @NonNull
  public final SmartRefreshLayout pullStudyHome;

  @NonNull
  public final RecyclerView rvStudyHome;

  @NonNull
  public final TextView tvHomeStudyMsgCount;

  @NonNull
  public final TextView tvStudyInfoName;

  /**
   * These three fields are plain View, so any view class the layout puts at these ids fits them;
   * the typed fields above need an exact class match.
   */
  @NonNull
  public final View vStudyHomeSpace;

  @NonNull
  public final View vStudyHomeSpace2;

  @NonNull
  public final View vStudyInfoBg;

  private FragmentStudyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyHomeMsg, @NonNull ImageView ivStudyHomeSearch,
      @NonNull ProgressLayout plStudyHome, @NonNull SmartRefreshLayout pullStudyHome,
      @NonNull RecyclerView rvStudyHome, @NonNull TextView tvHomeStudyMsgCount,
      @NonNull TextView tvStudyInfoName, @NonNull View vStudyHomeSpace,
      @NonNull View vStudyHomeSpace2, @NonNull View vStudyInfoBg) {
    this.rootView = rootView;
    this.ivStudyHomeMsg = ivStudyHomeMsg;
    this.ivStudyHomeSearch = ivStudyHomeSearch;
    this.plStudyHome = plStudyHome;
    this.pullStudyHome = pullStudyHome;
    this.rvStudyHome = rvStudyHome;
    this.tvHomeStudyMsgCount = tvHomeStudyMsgCount;
    this.tvStudyInfoName = tvStudyInfoName;
    this.vStudyHomeSpace = vStudyHomeSpace;
    this.vStudyHomeSpace2 = vStudyHomeSpace2;
    this.vStudyInfoBg = vStudyInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the parent only provides layout params for the root, and the
    // explicit addView below attaches it. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_study_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is declared outside this labelled block so that it survives a break out of
    // it. Whichever lookup fails last wrote its own id there, and the code after the block reads
    // it.
    missingId: {
      id = R.id.iv_study_home_msg;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view of another class under this id throws ClassCastException before the null check runs.
      ImageView ivStudyHomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeMsg == null) {
        break missingId;
      }

      id = R.id.iv_study_home_search;
      ImageView ivStudyHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeSearch == null) {
        break missingId;
      }

      id = R.id.pl_study_home;
      ProgressLayout plStudyHome = ViewBindings.findChildViewById(rootView, id);
      if (plStudyHome == null) {
        break missingId;
      }

      id = R.id.pull_study_home;
      SmartRefreshLayout pullStudyHome = ViewBindings.findChildViewById(rootView, id);
      if (pullStudyHome == null) {
        break missingId;
      }

      id = R.id.rv_study_home;
      RecyclerView rvStudyHome = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyHome == null) {
        break missingId;
      }

      id = R.id.tv_home_study_msg_count;
      TextView tvHomeStudyMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStudyMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_study_info_name;
      TextView tvStudyInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoName == null) {
        break missingId;
      }

      id = R.id.v_study_home_space;
      View vStudyHomeSpace = ViewBindings.findChildViewById(rootView, id);
      if (vStudyHomeSpace == null) {
        break missingId;
      }

      id = R.id.v_study_home_space2;
      View vStudyHomeSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vStudyHomeSpace2 == null) {
        break missingId;
      }

      id = R.id.v_study_info_bg;
      View vStudyInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vStudyInfoBg == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views. The root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentStudyHomeBinding((ConstraintLayout) rootView, ivStudyHomeMsg,
          ivStudyHomeSearch, plStudyHome, pullStudyHome, rvStudyHome, tvHomeStudyMsgCount,
          tvStudyInfoName, vStudyHomeSpace, vStudyHomeSpace2, vStudyInfoBg);
    }
    // For example, if only v_study_info_bg is absent, the nine earlier lookups pass, id keeps
    // R.id.v_study_info_bg, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
