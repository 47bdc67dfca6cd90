/*
 * Binds the dialog_danmu_comment layout to an input field and a send button. inflate creates the
 * tree unattached, optionally adds it to a parent, and hands the root to bind. bind finds both
 * children, checking the input first, and throws naming the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogDanmuCommentBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDanmu;

  /**
   * Declared as RoundBgTextView, so the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundBgTextView rtvDanmuSend;

  private DialogDanmuCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDanmu,
      @NonNull RoundBgTextView rtvDanmuSend) {
    this.rootView = rootView;
    this.edtDanmu = edtDanmu;
    this.rtvDanmuSend = rtvDanmuSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_danmu_comment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search the root's descendants only; if edt_danmu is absent the exception names it
      // even when rtv_danmu_send is also absent.
      id = R.id.edt_danmu;
      EditText edtDanmu = ViewBindings.findChildViewById(rootView, id);
      if (edtDanmu == null) {
        break missingId;
      }

      id = R.id.rtv_danmu_send;
      RoundBgTextView rtvDanmuSend = ViewBindings.findChildViewById(rootView, id);
      if (rtvDanmuSend == null) {
        break missingId;
      }

      return new DialogDanmuCommentBinding((LinearLayout) rootView, edtDanmu, rtvDanmuSend);
    }
    // id holds the failed id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
