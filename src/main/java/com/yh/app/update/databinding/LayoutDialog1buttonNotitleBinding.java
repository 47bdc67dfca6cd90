/*
 * Holds typed references to the confirm and content text views of layout_dialog_1button_notitle,
 * whose root must be a LinearLayout. inflate builds the view tree and hands it to bind. bind looks
 * up each required id in turn and constructs the binding, or throws a NullPointerException naming
 * the first id it could not find.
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

public final class LayoutDialog1buttonNotitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  private LayoutDialog1buttonNotitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialog1buttonNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialog1buttonNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the layout's own root and never the
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_1button_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialog1buttonNotitleBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block before the constructor runs, and id still holds the resource that
    // was not found.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is some other view
      // type.
      return new LayoutDialog1buttonNotitleBinding((LinearLayout) rootView, confirm, content);
    }
    // The resource name is in "package:type/entry" form, which names the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
