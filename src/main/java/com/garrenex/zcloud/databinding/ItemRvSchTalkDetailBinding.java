/*
 * Binds the item_rv_sch_talk_detail layout to a holder whose root is a PagerScorllView rather than
 * a ConstraintLayout, with typed fields for two TextViews and an EmojiTextview. inflate builds the
 * tree and passes its root to bind, which finds the three children in order and either constructs
 * the holder or throws naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.postbar.answerdetail.PagerScorllView;

public final class ItemRvSchTalkDetailBinding implements ViewBinding {
  /**
   * Typed as PagerScorllView, so getRoot gives callers that type without a cast; bind casts the
   * given root to it.
   */
  @NonNull
  private final PagerScorllView rootView;

  @NonNull
  public final TextView tvPbDelete;

  @NonNull
  public final EmojiTextview tvPbDetailContent;

  @NonNull
  public final TextView tvPbDetailTime;

  private ItemRvSchTalkDetailBinding(@NonNull PagerScorllView rootView,
      @NonNull TextView tvPbDelete, @NonNull EmojiTextview tvPbDetailContent,
      @NonNull TextView tvPbDetailTime) {
    this.rootView = rootView;
    this.tvPbDelete = tvPbDelete;
    this.tvPbDetailContent = tvPbDetailContent;
    this.tvPbDetailTime = tvPbDetailTime;
  }

  @Override
  @NonNull
  public PagerScorllView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSchTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_rv_sch_talk_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchTalkDetailBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // e.g. if tv_pb_delete itself is absent, the first check breaks with its id stored and
      // neither later lookup runs.
      id = R.id.tv_pb_delete;
      TextView tvPbDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDelete == null) {
        break missingId;
      }

      id = R.id.tv_pb_detail_content;
      EmojiTextview tvPbDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_pb_detail_time;
      TextView tvPbDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDetailTime == null) {
        break missingId;
      }

      // All three views are non-null here; a root that is not a PagerScorllView throws
      // ClassCastException at this cast.
      return new ItemRvSchTalkDetailBinding((PagerScorllView) rootView, tvPbDelete,
          tvPbDetailContent, tvPbDetailTime);
    }
    // Runs only after a break, expanding the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
