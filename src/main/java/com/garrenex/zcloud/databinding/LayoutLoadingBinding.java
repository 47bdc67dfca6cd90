/*
 * Binds the layout_loading tree to nine typed child views under a FrameLayout root. These include
 * separate containers for the loading, empty-data, empty-study and loaded-error states, plus
 * reload and tip text. inflate builds the tree from the layout resource and passes its root to
 * bind, which looks up each child by id in field order and builds the instance only when all nine
 * are found. The binding only holds references and leaves visibility of these containers to the
 * code that uses it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout here, while other bindings read the same com.yh.base container id as
   * other view types. The view in this layout must match this type or the assignment in bind
   * fails.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final LinearLayout emptyStudy;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout loadedError;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView tip;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout emptyData, @NonNull LinearLayout emptyStudy,
      @NonNull TextView emptyText, @NonNull LinearLayout loadedError,
      @NonNull LinearLayout loading, @NonNull ProgressBar progressBar2, @NonNull TextView reload,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.container = container;
    this.emptyData = emptyData;
    this.emptyStudy = emptyStudy;
    this.emptyText = emptyText;
    this.loadedError = loadedError;
    this.loading = loading;
    this.progressBar2 = progressBar2;
    this.reload = reload;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups share one id variable. Whichever lookup returns null first breaks out with its
    // id still stored; for example, a layout lacking both reload and tip reports only reload.
    missingId: {
      // The container id belongs to the com.yh.base R class, not this app's R, so it must be the
      // id the layout gives this FrameLayout.
      id = com.yh.base.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyData;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.emptyStudy;
      LinearLayout emptyStudy = ViewBindings.findChildViewById(rootView, id);
      if (emptyStudy == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loadedError;
      LinearLayout loadedError = ViewBindings.findChildViewById(rootView, id);
      if (loadedError == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast; otherwise ClassCastException is thrown after
      // all nine lookups succeed.
      return new LayoutLoadingBinding((FrameLayout) rootView, container, emptyData, emptyStudy,
          emptyText, loadedError, loading, progressBar2, reload, tip);
    }
    // getResourceName maps the stored int id back to its resource name, so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
