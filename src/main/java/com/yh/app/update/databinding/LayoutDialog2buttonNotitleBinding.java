/*
 * Binds layout_dialog_2button_notitle to typed fields for its cancel, content and ok text views,
 * with a LinearLayout as the root. Both inflate overloads end in bind. bind resolves the ids in
 * the order cancel, content, ok and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.yh.app.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.app.update.R;

public final class LayoutDialog2buttonNotitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  private LayoutDialog2buttonNotitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialog2buttonNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialog2buttonNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_dialog_2button_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialog2buttonNotitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's resource, skipping
    // the constructor; when several are absent, only the first in lookup order is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayoutDialog2buttonNotitleBinding((LinearLayout) rootView, cancel, content, ok);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
