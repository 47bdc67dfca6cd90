/*
 * Binds the widget_sch_class_member_footer layout, whose LinearLayout root also serves as llRoot,
 * plus the rv_class_master RecyclerView found below it. With only one lookup, bind throws its
 * NullPointerException directly instead of using a labeled block.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * A view binding class for the layout file <i>widget_sch_class_member_footer.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetSchClassMemberFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast, so getRoot() and llRoot are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvClassMaster;

  private WidgetSchClassMemberFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvClassMaster) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvClassMaster = rvClassMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchClassMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchClassMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_sch_class_member_footer, parent, false);
    // Setting attachToParent to true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchClassMemberFooterBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_root layout.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id = R.id.rv_class_master;
    RecyclerView rvClassMaster = ViewBindings.findChildViewById(rootView, id);
    if (rvClassMaster == null) {
      // The message carries the full resource name of rv_class_master.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout twice; a root of another type already fails at the first
    // cast, before the lookup.
    return new WidgetSchClassMemberFooterBinding((LinearLayout) rootView, llRoot, rvClassMaster);
  }
}
