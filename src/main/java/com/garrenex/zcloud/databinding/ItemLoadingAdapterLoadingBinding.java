/*
 * Binds the item_loading_adapter_loading layout, a RelativeLayout root holding one ProgressWheel.
 * inflate produces the view tree and bind checks that the progress wheel exists before building
 * the binding. The root is exposed both by getRoot and by loadingStateRelativeLayout.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressWheel;
import com.garrenex.zcloud.R;

public final class ItemLoadingAdapterLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel loadingStateProgressBar;

  @NonNull
  public final RelativeLayout loadingStateRelativeLayout;

  private ItemLoadingAdapterLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel loadingStateProgressBar,
      @NonNull RelativeLayout loadingStateRelativeLayout) {
    this.rootView = rootView;
    this.loadingStateProgressBar = loadingStateProgressBar;
    this.loadingStateRelativeLayout = loadingStateRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.item_loading_adapter_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingAdapterLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup can fail here, so a thrown message always names loadingStateProgressBar.
    missingId: {
      id = R.id.loadingStateProgressBar;
      ProgressWheel loadingStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateProgressBar == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is this view and a child search would not
      // return it.
      RelativeLayout loadingStateRelativeLayout = (RelativeLayout) rootView;

      return new ItemLoadingAdapterLoadingBinding((RelativeLayout) rootView, loadingStateProgressBar,
          loadingStateRelativeLayout);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
