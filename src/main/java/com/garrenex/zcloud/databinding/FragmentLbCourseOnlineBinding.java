/*
 * Binds fragment_lb_course_online to a holder over a ConstraintLayout root with an ImageView, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the layout and delegate to
 * bind. bind fetches the three children by id one after another and constructs the holder once all
 * of them exist.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentLbCourseOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbBottomLogo;

  @NonNull
  public final SmartRefreshLayout sflLbOnline;

  @NonNull
  public final RecyclerView xrLbOnline;

  private FragmentLbCourseOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbBottomLogo, @NonNull SmartRefreshLayout sflLbOnline,
      @NonNull RecyclerView xrLbOnline) {
    this.rootView = rootView;
    this.ivLbBottomLogo = ivLbBottomLogo;
    this.sflLbOnline = sflLbOnline;
    this.xrLbOnline = xrLbOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLbCourseOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root has no parent and no layout params derived from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLbCourseOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_lb_course_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLbCourseOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_lb_bottom_logo;
      ImageView ivLbBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLbBottomLogo == null) {
        break missingId;
      }

      id = R.id.sfl_lb_online;
      SmartRefreshLayout sflLbOnline = ViewBindings.findChildViewById(rootView, id);
      if (sflLbOnline == null) {
        break missingId;
      }

      // This is the last of three lookups, reached only if iv_lb_bottom_logo and sfl_lb_online
      // were both found.
      id = R.id.xr_lb_online;
      RecyclerView xrLbOnline = ViewBindings.findChildViewById(rootView, id);
      if (xrLbOnline == null) {
        break missingId;
      }

      return new FragmentLbCourseOnlineBinding((ConstraintLayout) rootView, ivLbBottomLogo,
          sflLbOnline, xrLbOnline);
    }
    // The message ends with the resource name of the failing id. For example, when only the list
    // is missing, the name's entry is xr_lb_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
