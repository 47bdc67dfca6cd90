/*
 * Binds the pop_seq_fun layout: a LinearLayout root with two TextViews and a plain View whose id
 * comes from a different R class. Creation goes either from inflate to bind or straight to bind
 * for an existing tree. bind resolves the three ids in order and throws on the first one that has
 * no matching child.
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

public final class PopSeqFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final View vMsFunLine1;

  /**
   * Private, and the fields are final, so a holder's references never change after bind returns
   * it.
   */
  private PopSeqFunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlatform,
      @NonNull TextView tvStore, @NonNull View vMsFunLine1) {
    this.rootView = rootView;
    this.tvPlatform = tvPlatform;
    this.tvStore = tvStore;
    this.vMsFunLine1 = vMsFunLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSeqFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSeqFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating so that bind receives the layout root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.pop_seq_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSeqFunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // This id belongs to a different R class than tv_platform and tv_store, so the layout's view
      // must carry exactly that id resource to be found.
      id = com.zy.mentor.R.id.v_ms_fun_line1;
      View vMsFunLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vMsFunLine1 == null) {
        break missingId;
      }

      return new PopSeqFunBinding((LinearLayout) rootView, tvPlatform, tvStore, vMsFunLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
