/*
 * Binds eleven child views of the widget_sch_class_member_header layout to public final fields
 * under a LinearLayout root. Both inflate overloads create the tree and hand its root to bind.
 * bind checks ll_chat_forbiden, ll_chat_note, rv_class_master and sv_chat_forbiden, then the five
 * text views and the two line views, in that order. The first id not found is reported by resource
 * name in a NullPointerException; when all are present, the private constructor stores them, so
 * each field of a returned binding is non-null and never reassigned.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwitchView;

/**
 * A view binding class for the layout file <i>widget_sch_class_member_header.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetSchClassMemberHeaderBinding implements ViewBinding {
  /**
   * Filled by a cast of the view passed to bind, so a root that is not a LinearLayout throws a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatForbiden;

  @NonNull
  public final LinearLayout llChatNote;

  /**
   * Looked up under the same id name as in the member footer binding; each bind searches only its
   * own tree, so the two do not clash.
   */
  @NonNull
  public final RecyclerView rvClassMaster;

  /**
   * If the view with this id is not a SwitchView, the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SwitchView svChatForbiden;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvClassUnit;

  @NonNull
  public final TextView tvNoteContext;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vLineForbiden;

  @NonNull
  public final View vLineNote;

  private WidgetSchClassMemberHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatForbiden, @NonNull LinearLayout llChatNote,
      @NonNull RecyclerView rvClassMaster, @NonNull SwitchView svChatForbiden,
      @NonNull TextView tvClassCount, @NonNull TextView tvClassName, @NonNull TextView tvClassTime,
      @NonNull TextView tvClassUnit, @NonNull TextView tvNoteContext, @NonNull View vLineForbiden,
      @NonNull View vLineNote) {
    this.rootView = rootView;
    this.llChatForbiden = llChatForbiden;
    this.llChatNote = llChatNote;
    this.rvClassMaster = rvClassMaster;
    this.svChatForbiden = svChatForbiden;
    this.tvClassCount = tvClassCount;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvClassUnit = tvClassUnit;
    this.tvNoteContext = tvNoteContext;
    this.vLineForbiden = vLineForbiden;
    this.vLineNote = vLineNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchClassMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchClassMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes the layout params, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.widget_sch_class_member_header, parent, false);
    // Asking to attach with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchClassMemberHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id naming that view, and the lookups after it never
    // run.
    missingId: {
      id = R.id.ll_chat_forbiden;
      LinearLayout llChatForbiden = ViewBindings.findChildViewById(rootView, id);
      if (llChatForbiden == null) {
        break missingId;
      }

      id = R.id.ll_chat_note;
      LinearLayout llChatNote = ViewBindings.findChildViewById(rootView, id);
      if (llChatNote == null) {
        break missingId;
      }

      id = R.id.rv_class_master;
      RecyclerView rvClassMaster = ViewBindings.findChildViewById(rootView, id);
      if (rvClassMaster == null) {
        break missingId;
      }

      id = R.id.sv_chat_forbiden;
      SwitchView svChatForbiden = ViewBindings.findChildViewById(rootView, id);
      if (svChatForbiden == null) {
        break missingId;
      }

      id = R.id.tv_class_count;
      TextView tvClassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_class_unit;
      TextView tvClassUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvClassUnit == null) {
        break missingId;
      }

      id = R.id.tv_note_context;
      TextView tvNoteContext = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContext == null) {
        break missingId;
      }

      id = R.id.v_line_forbiden;
      View vLineForbiden = ViewBindings.findChildViewById(rootView, id);
      if (vLineForbiden == null) {
        break missingId;
      }

      id = R.id.v_line_note;
      View vLineNote = ViewBindings.findChildViewById(rootView, id);
      if (vLineNote == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new WidgetSchClassMemberHeaderBinding((LinearLayout) rootView, llChatForbiden,
          llChatNote, rvClassMaster, svChatForbiden, tvClassCount, tvClassName, tvClassTime,
          tvClassUnit, tvNoteContext, vLineForbiden, vLineNote);
    }
    // Example: if sv_chat_forbiden and v_line_note are both missing, the first three lookups pass,
    // the fourth breaks out, and only sv_chat_forbiden is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
