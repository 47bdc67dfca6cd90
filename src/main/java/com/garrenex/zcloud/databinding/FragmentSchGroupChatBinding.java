/*
 * Binds the views of the fragment_sch_group_chat layout to typed, final fields, so callers reach
 * them without repeated findViewById calls. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. A caller that already has an inflated root can call bind
 * directly. bind looks up thirteen child IDs in a fixed order and creates the binding only when
 * all of them are found, so every public field of a built instance points into the tree returned
 * by getRoot and none is null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiBoard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.MessageLayout;
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.TIMMentionEditText;

public final class FragmentSchGroupChatBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it is given to ConstraintLayout, so the
   * layout's root element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so bind's lookup of R.id.cl_group_chat throws ClassCastException if
   * that ID sits on a view of an unrelated class.
   */
  @NonNull
  public final TextView clGroupChat;

  @NonNull
  public final EmojiBoard ebChatEmoji;

  @NonNull
  public final TIMMentionEditText edtChatContent;

  @NonNull
  public final Group gpForward;

  @NonNull
  public final ImageView ivChatAt;

  @NonNull
  public final ImageView ivChatEmoji;

  @NonNull
  public final ImageView ivChatPic;

  @NonNull
  public final RoundBgTextView rtvChatCommit;

  @NonNull
  public final RoundCornerTextView rtvForwardTxt;

  @NonNull
  public final MessageLayout rvGroupChat;

  @NonNull
  public final SmartRefreshLayout srlGroupChat;

  @NonNull
  public final TextView tvClassReport;

  /**
   * Typed as plain View, so any widget carrying R.id.v_forward_close is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View vForwardClose;

  /**
   * Private, so bind is the only way to get an instance; that is what guarantees the non-null
   * fields.
   */
  private FragmentSchGroupChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clGroupChat,
      @NonNull EmojiBoard ebChatEmoji, @NonNull TIMMentionEditText edtChatContent,
      @NonNull Group gpForward, @NonNull ImageView ivChatAt, @NonNull ImageView ivChatEmoji,
      @NonNull ImageView ivChatPic, @NonNull RoundBgTextView rtvChatCommit,
      @NonNull RoundCornerTextView rtvForwardTxt, @NonNull MessageLayout rvGroupChat,
      @NonNull SmartRefreshLayout srlGroupChat, @NonNull TextView tvClassReport,
      @NonNull View vForwardClose) {
    this.rootView = rootView;
    this.clGroupChat = clGroupChat;
    this.ebChatEmoji = ebChatEmoji;
    this.edtChatContent = edtChatContent;
    this.gpForward = gpForward;
    this.ivChatAt = ivChatAt;
    this.ivChatEmoji = ivChatEmoji;
    this.ivChatPic = ivChatPic;
    this.rtvChatCommit = rtvChatCommit;
    this.rtvForwardTxt = rtvForwardTxt;
    this.rvGroupChat = rvGroupChat;
    this.srlGroupChat = srlGroupChat;
    this.tvClassReport = tvClassReport;
    this.vForwardClose = vForwardClose;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the view that contains every bound
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentSchGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build layout params from the
    // parent but leaves the insertion to the next step; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sch_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSchGroupChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before the lookup, so the first null result breaks out of this
    // block with id naming the missing view, and the later IDs are not checked; if cl_group_chat
    // and eb_chat_emoji are found but edt_chat_content is not, id holds R.id.edt_chat_content at
    // the break.
    missingId: {
      id = R.id.cl_group_chat;
      // findChildViewById searches only the descendants of rootView, and its result is cast to the
      // variable's type, so a view of the wrong class under this ID throws ClassCastException
      // rather than taking the break.
      TextView clGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (clGroupChat == null) {
        break missingId;
      }

      id = R.id.eb_chat_emoji;
      EmojiBoard ebChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ebChatEmoji == null) {
        break missingId;
      }

      id = R.id.edt_chat_content;
      TIMMentionEditText edtChatContent = ViewBindings.findChildViewById(rootView, id);
      if (edtChatContent == null) {
        break missingId;
      }

      id = R.id.gp_forward;
      Group gpForward = ViewBindings.findChildViewById(rootView, id);
      if (gpForward == null) {
        break missingId;
      }

      id = R.id.iv_chat_at;
      ImageView ivChatAt = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAt == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji;
      ImageView ivChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_chat_pic;
      ImageView ivChatPic = ViewBindings.findChildViewById(rootView, id);
      if (ivChatPic == null) {
        break missingId;
      }

      id = R.id.rtv_chat_commit;
      RoundBgTextView rtvChatCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvChatCommit == null) {
        break missingId;
      }

      id = R.id.rtv_forward_txt;
      RoundCornerTextView rtvForwardTxt = ViewBindings.findChildViewById(rootView, id);
      if (rtvForwardTxt == null) {
        break missingId;
      }

      id = R.id.rv_group_chat;
      MessageLayout rvGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupChat == null) {
        break missingId;
      }

      id = R.id.srl_group_chat;
      SmartRefreshLayout srlGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (srlGroupChat == null) {
        break missingId;
      }

      id = R.id.tv_class_report;
      TextView tvClassReport = ViewBindings.findChildViewById(rootView, id);
      if (tvClassReport == null) {
        break missingId;
      }

      id = R.id.v_forward_close;
      View vForwardClose = ViewBindings.findChildViewById(rootView, id);
      if (vForwardClose == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast of rootView to
      // ConstraintLayout happens only here.
      return new FragmentSchGroupChatBinding((ConstraintLayout) rootView, clGroupChat, ebChatEmoji,
          edtChatContent, gpForward, ivChatAt, ivChatEmoji, ivChatPic, rtvChatCommit, rtvForwardTxt,
          rvGroupChat, srlGroupChat, tvClassReport, vForwardClose);
    }
    // getResourceName expands the saved numeric ID into a full name of the form package:id/entry,
    // so the message for the case above ends in id/edt_chat_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
