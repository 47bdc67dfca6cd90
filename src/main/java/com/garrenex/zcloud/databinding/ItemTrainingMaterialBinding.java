/*
 * Wraps layout item_training_material, a LinearLayout root holding three TextViews, so callers
 * read fileMeta, fileName and uploadTime as fields. inflate passes the new root to bind, which
 * finds the three children and throws a NullPointerException naming the first one that is absent.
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

public final class ItemTrainingMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileMeta;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView uploadTime;

  private ItemTrainingMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView fileMeta,
      @NonNull TextView fileName, @NonNull TextView uploadTime) {
    this.rootView = rootView;
    this.fileMeta = fileMeta;
    this.fileName = fileName;
    this.uploadTime = uploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied until the view is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_material, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, and parent must be non-null here. Inflating with
      // attach true would instead return parent, which bind could not use as this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the view not found. For example,
    // a layout lacking upload_time passes the first two checks and reports upload_time.
    missingId: {
      id = R.id.file_meta;
      TextView fileMeta = ViewBindings.findChildViewById(rootView, id);
      if (fileMeta == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.upload_time;
      TextView uploadTime = ViewBindings.findChildViewById(rootView, id);
      if (uploadTime == null) {
        break missingId;
      }

      return new ItemTrainingMaterialBinding((LinearLayout) rootView, fileMeta, fileName,
          uploadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
