/*
 * Exposes the dialog_exam_video layout's ViewPager2 and four text views as typed fields under a
 * LinearLayout root. inflate creates the views and forwards the root to bind. bind locates the
 * five children by id in order, and constructs the binding only if each is found. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garrenex.zcloud.R;

public final class DialogExamVideoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, which fixes the layout's top element type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ViewPager2, so the element with id rv_exam must be a ViewPager2. A different type fails
   * with ClassCastException inside bind.
   */
  @NonNull
  public final ViewPager2 rvExam;

  @NonNull
  public final TextView tvExamCommit;

  @NonNull
  public final TextView tvExamExit;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvExamType;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private DialogExamVideoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 rvExam,
      @NonNull TextView tvExamCommit, @NonNull TextView tvExamExit, @NonNull TextView tvExamNum,
      @NonNull TextView tvExamType) {
    this.rootView = rootView;
    this.rvExam = rvExam;
    this.tvExamCommit = tvExamCommit;
    this.tvExamExit = tvExamExit;
    this.tvExamNum = tvExamNum;
    this.tvExamType = tvExamType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's LinearLayout root, which bind
    // needs, and not parent.
    View root = inflater.inflate(R.layout.dialog_exam_video, parent, false);
    if (attachToParent) {
      // Called only for attachToParent true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // On any break, id is already set to the child that lookup failed for, because each assignment
    // comes before its search.
    missingId: {
      id = R.id.rv_exam;
      ViewPager2 rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.tv_exam_commit;
      TextView tvExamCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCommit == null) {
        break missingId;
      }

      id = R.id.tv_exam_exit;
      TextView tvExamExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExamExit == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = ViewBindings.findChildViewById(rootView, id);
      if (tvExamType == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root raises ClassCastException only after
      // all five lookups pass.
      return new DialogExamVideoBinding((LinearLayout) rootView, rvExam, tvExamCommit, tvExamExit,
          tvExamNum, tvExamType);
    }
    // Example: without tv_exam_num, three lookups succeed, id stays R.id.tv_exam_num, and the
    // message ends in package:id/tv_exam_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
