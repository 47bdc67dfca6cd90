/*
 * Binds the fragment_login_phone layout: a LinearLayout root holding two EditTexts, three
 * TextViews and a nested LinearLayout, each exposed as a public final field. Callers either
 * inflate the layout through an inflate overload or pass an already inflated root to bind. Both
 * paths end in bind's null-checked lookups, which either return a complete binding or throw.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView idLogin;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final LinearLayout weChatLogin;

  /**
   * Each field is assigned once here and never changed, so a binding stays tied to the views of
   * one inflated root.
   */
  private FragmentLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView idLogin, @NonNull TextView loginSubmit,
      @NonNull TextView tvCode, @NonNull LinearLayout weChatLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idLogin = idLogin;
    this.loginSubmit = loginSubmit;
    this.tvCode = tvCode;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. The layout_
    // attributes on the root tag are not applied until a container gives the view params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order etCode, etPhone, idLogin, loginSubmit, tvCode, weChatLogin and stop
    // at the first miss. Only that one id is reported, even if several are absent.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.idLogin;
      TextView idLogin = ViewBindings.findChildViewById(rootView, id);
      if (idLogin == null) {
        break missingId;
      }

      id = R.id.loginSubmit;
      TextView loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      LinearLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FragmentLoginPhoneBinding((LinearLayout) rootView, etCode, etPhone, idLogin,
          loginSubmit, tvCode, weChatLogin);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
