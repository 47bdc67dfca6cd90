/*
 * Gives typed, non-null references to the three EditTexts and three TextViews of the
 * activity_change_pass layout, rooted in a LinearLayout. Each inflate overload produces the tree
 * and passes it to bind, and bind can also take a root built elsewhere. bind looks the ids up in a
 * fixed order and throws at the first absent one, so an instance exists only when all six views
 * were found. The fields are final and never reassigned.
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

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewpass;

  @NonNull
  public final EditText edtOldpass;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final TextView tvChangeForget;

  @NonNull
  public final TextView tvChangepassConfirm;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, with values it has already checked against null.
   */
  private ActivityChangePassBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNewpass,
      @NonNull EditText edtOldpass, @NonNull EditText edtPass, @NonNull TextView tvChangeForget,
      @NonNull TextView tvChangepassConfirm, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.edtNewpass = edtNewpass;
    this.edtOldpass = edtOldpass;
    this.edtPass = edtPass;
    this.tvChangeForget = tvChangeForget;
    this.tvChangepassConfirm = tvChangepassConfirm;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    // The inflate call above always passes false, so attachment happens only here; parent must be
    // non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three EditTexts are looked up before the TextViews. If edt_pass is missing, id stays at
    // edt_pass and none of the TextViews is searched.
    missingId: {
      id = R.id.edt_newpass;
      EditText edtNewpass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewpass == null) {
        break missingId;
      }

      id = R.id.edt_oldpass;
      EditText edtOldpass = ViewBindings.findChildViewById(rootView, id);
      if (edtOldpass == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.tv_change_forget;
      TextView tvChangeForget = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeForget == null) {
        break missingId;
      }

      id = R.id.tv_changepass_confirm;
      TextView tvChangepassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepassConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityChangePassBinding((LinearLayout) rootView, edtNewpass, edtOldpass, edtPass,
          tvChangeForget, tvChangepassConfirm, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id, by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
