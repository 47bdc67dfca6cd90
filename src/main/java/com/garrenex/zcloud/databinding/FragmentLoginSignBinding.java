/*
 * Binds the fragment_login_sign layout: a LinearLayout root and ten child views, including two
 * EditTexts, an ImageView, a RelativeLayout and two plain Views. inflate creates the view tree,
 * and bind finds each child by id in a fixed order. bind either returns a binding whose fields are
 * all non-null or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FragmentLoginSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView fastLogin;

  @NonNull
  public final TextView forgetPwd;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loginSubmit;

  /**
   * Also a plain View; it is null-checked like the others, so the layout must contain it.
   */
  @NonNull
  public final View seeClickLayer;

  @NonNull
  public final ImageView seePwd;

  @NonNull
  public final RelativeLayout tool1;

  @NonNull
  public final LinearLayout weChatLogin;

  /**
   * Argument order must match the call in bind, since five of the parameters share the
   * TextView/View types and a swap would still compile.
   */
  private FragmentLoginSignBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull TextView fastLogin, @NonNull TextView forgetPwd,
      @NonNull View line, @NonNull TextView loginSubmit, @NonNull View seeClickLayer,
      @NonNull ImageView seePwd, @NonNull RelativeLayout tool1, @NonNull LinearLayout weChatLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.fastLogin = fastLogin;
    this.forgetPwd = forgetPwd;
    this.line = line;
    this.loginSubmit = loginSubmit;
    this.seeClickLayer = seeClickLayer;
    this.seePwd = seePwd;
    this.tool1 = tool1;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_sign, parent, false);
    // addView runs before bind, so when attachToParent is true the root is already in parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups, one per field. Any miss jumps past the return straight to the exception code
    // after the block.
    missingId: {
      id = R.id.etPhone;
      // The lookup's return type is taken from the assigned variable, so a view with this id but
      // of another class fails with ClassCastException here, not with the missing-view error.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fastLogin;
      TextView fastLogin = ViewBindings.findChildViewById(rootView, id);
      if (fastLogin == null) {
        break missingId;
      }

      id = R.id.forgetPwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loginSubmit;
      TextView loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.seeClickLayer;
      View seeClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (seeClickLayer == null) {
        break missingId;
      }

      id = R.id.seePwd;
      ImageView seePwd = ViewBindings.findChildViewById(rootView, id);
      if (seePwd == null) {
        break missingId;
      }

      id = R.id.tool1;
      RelativeLayout tool1 = ViewBindings.findChildViewById(rootView, id);
      if (tool1 == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      LinearLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentLoginSignBinding((LinearLayout) rootView, etPhone, etPwd, fastLogin,
          forgetPwd, line, loginSubmit, seeClickLayer, seePwd, tool1, weChatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If etPwd is absent, the message reads "Missing required view with ID: " followed by the name
    // for id/etPwd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
