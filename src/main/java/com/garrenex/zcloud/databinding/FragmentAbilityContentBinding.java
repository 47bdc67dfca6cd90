/*
 * Wraps the inflated fragment_ability_content layout, whose root is a ProgressLayout, and holds
 * typed references to that root and to the one RecyclerView under it. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which looks up the child and throws if it is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class FragmentAbilityContentBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both fields rather than looking it up by id.
   */
  @NonNull
  public final ProgressLayout plAbilityContent;

  @NonNull
  public final RecyclerView rvAbilityContent;

  private FragmentAbilityContentBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plAbilityContent, @NonNull RecyclerView rvAbilityContent) {
    this.rootView = rootView;
    this.plAbilityContent = plAbilityContent;
    this.rvAbilityContent = rvAbilityContent;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbilityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbilityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // is done below when asked.
    View root = inflater.inflate(R.layout.fragment_ability_content, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbilityContentBinding bind(@NonNull View rootView) {
    // Because this cast runs before any lookup, a root of another type fails with
    // ClassCastException, not the missing-view error.
    ProgressLayout plAbilityContent = (ProgressLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_ability_content;
      RecyclerView rvAbilityContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAbilityContent == null) {
        break missingId;
      }

      return new FragmentAbilityContentBinding((ProgressLayout) rootView, plAbilityContent,
          rvAbilityContent);
    }
    // Reached only by break, where id still holds the failed lookup; it becomes a resource name
    // such as one ending in id/rv_ability_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
