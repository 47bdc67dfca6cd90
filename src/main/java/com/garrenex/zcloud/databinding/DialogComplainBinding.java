/*
 * Binds the dialog_complain layout: a LinearLayout root and three TextView children. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves the three ids in
 * order and throws at the first one it cannot find. A binding it returns therefore holds all three
 * views non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogComplainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComShield;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvComplainCancel;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private DialogComplainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComShield,
      @NonNull TextView tvComplain, @NonNull TextView tvComplainCancel) {
    this.rootView = rootView;
    this.tvComShield = tvComShield;
    this.tvComplain = tvComplain;
    this.tvComplainCancel = tvComplainCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true it is added here, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Returning from inside this block means success; leaving it leads only to the throw.
    missingId: {
      id = R.id.tv_com_shield;
      TextView tvComShield = ViewBindings.findChildViewById(rootView, id);
      if (tvComShield == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_complain_cancel;
      TextView tvComplainCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogComplainBinding((LinearLayout) rootView, tvComShield, tvComplain,
          tvComplainCancel);
    }
    // If tv_complain alone is absent, id holds R.id.tv_complain and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
