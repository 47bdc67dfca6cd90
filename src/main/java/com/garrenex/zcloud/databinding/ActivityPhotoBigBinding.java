/*
 * Binds the activity_photo_big layout, a LinearLayout root with one PhotoView child, into an
 * object whose pvShowBig field is never null. Inflating or binding throws NullPointerException
 * naming pv_show_big when that child is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.garrenex.zcloud.R;

public final class ActivityPhotoBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView pvShowBig;

  private ActivityPhotoBigBinding(@NonNull LinearLayout rootView, @NonNull PhotoView pvShowBig) {
    this.rootView = rootView;
    this.pvShowBig = pvShowBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound. Attaching by hand then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_show_big;
      PhotoView pvShowBig = ViewBindings.findChildViewById(rootView, id);
      if (pvShowBig == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityPhotoBigBinding((LinearLayout) rootView, pvShowBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
