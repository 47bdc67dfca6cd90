/*
 * Binds activity_sign_edit, an edit text and a title bar under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves both views before constructing, and throws
 * naming the first missing ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.NavTitleBar;

public final class ActivitySignEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final NavTitleBar navTitleBar;

  private ActivitySignEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull NavTitleBar navTitleBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.navTitleBar = navTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below if requested, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_sign_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.yh.base.R rather than the app's own R; the lookup matches the int
      // value only, so the layout's view must carry this same ID.
      id = com.yh.base.R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only if editText was found; if nav_title_bar is missing, the message names it.
      id = R.id.nav_title_bar;
      NavTitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySignEditBinding((LinearLayout) rootView, editText, navTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
