/*
 * Binds layout_dialog_progress: text views for title, content and a link, plus a
 * CustomCircleProgressBar, all under a LinearLayout root. inflate creates the tree and passes it
 * to bind. bind resolves content, progress, title and tvLink in that order, builds the binding
 * from them, and throws a NullPointerException for the first id it cannot find. Each lookup result
 * is assigned to its declared type, so a view with the right id but the wrong class fails with
 * ClassCastException.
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

import com.yh.app.update.CustomCircleProgressBar;
import com.yh.app.update.R;

public final class LayoutDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CustomCircleProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLink;

  private LayoutDialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CustomCircleProgressBar progress, @NonNull TextView title, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.content = content;
    this.progress = progress;
    this.title = title;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the inflated layout, never the parent; when attachToParent is true, parent
    // must not be null for addView.
    View root = inflater.inflate(R.layout.layout_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic findViewById result is cast to CustomCircleProgressBar on assignment, so a
      // view of another class with this id throws here.
      CustomCircleProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Once a lookup fails, any later ids are never checked; the error reports only the first
      // failure.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new LayoutDialogProgressBinding((LinearLayout) rootView, content, progress, title, tvLink);
    }
    // Converts the failing numeric id into its "package:type/entry" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
