/*
 * Gives typed access to the eight child views of the activity_sch_work_answer_list layout, rooted
 * in a ConstraintLayout. The inflate overloads create the layout from
 * R.layout.activity_sch_work_answer_list and pass the root on to bind. bind resolves the ids one
 * after another, from the back button to the plain View. It throws a NullPointerException with the
 * resource name of the first id that yields no view, and otherwise builds the binding from the
 * views found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivitySchWorkAnswerListBinding implements ViewBinding {
  /**
   * Root view that bind received, handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkAnswerBack;

  @NonNull
  public final ProgressLayout plWorkAnswerList;

  @NonNull
  public final PullLayout pullWorkAnswerList;

  @NonNull
  public final RoundBgTextView rtvGoExam;

  @NonNull
  public final RecyclerView rvWorkAnswerList;

  @NonNull
  public final StatusBar sbWorkAnswerList;

  @NonNull
  public final TextView tvWorkAnswerTitle;

  /**
   * Declared as plain View; any more specific type set in the layout is not visible through this
   * field.
   */
  @NonNull
  public final View vWorkAnswerList;

  /**
   * Private; only bind builds instances, once all eight views exist.
   */
  private ActivitySchWorkAnswerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkAnswerBack, @NonNull ProgressLayout plWorkAnswerList,
      @NonNull PullLayout pullWorkAnswerList, @NonNull RoundBgTextView rtvGoExam,
      @NonNull RecyclerView rvWorkAnswerList, @NonNull StatusBar sbWorkAnswerList,
      @NonNull TextView tvWorkAnswerTitle, @NonNull View vWorkAnswerList) {
    this.rootView = rootView;
    this.ivWorkAnswerBack = ivWorkAnswerBack;
    this.plWorkAnswerList = plWorkAnswerList;
    this.pullWorkAnswerList = pullWorkAnswerList;
    this.rtvGoExam = rtvGoExam;
    this.rvWorkAnswerList = rvWorkAnswerList;
    this.sbWorkAnswerList = sbWorkAnswerList;
    this.tvWorkAnswerTitle = tvWorkAnswerTitle;
    this.vWorkAnswerList = vWorkAnswerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchWorkAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchWorkAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching is decided below by attachToParent.
    View root = inflater.inflate(R.layout.activity_sch_work_answer_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchWorkAnswerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. The last value
    // written to id then names the missing view.
    missingId: {
      id = R.id.iv_work_answer_back;
      ImageView ivWorkAnswerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkAnswerBack == null) {
        break missingId;
      }

      id = R.id.pl_work_answer_list;
      ProgressLayout plWorkAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (plWorkAnswerList == null) {
        break missingId;
      }

      id = R.id.pull_work_answer_list;
      PullLayout pullWorkAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (pullWorkAnswerList == null) {
        break missingId;
      }

      id = R.id.rtv_go_exam;
      RoundBgTextView rtvGoExam = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoExam == null) {
        break missingId;
      }

      id = R.id.rv_work_answer_list;
      RecyclerView rvWorkAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkAnswerList == null) {
        break missingId;
      }

      id = R.id.sb_work_answer_list;
      StatusBar sbWorkAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (sbWorkAnswerList == null) {
        break missingId;
      }

      id = R.id.tv_work_answer_title;
      TextView tvWorkAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAnswerTitle == null) {
        break missingId;
      }

      id = R.id.v_work_answer_list;
      View vWorkAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (vWorkAnswerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivitySchWorkAnswerListBinding((ConstraintLayout) rootView, ivWorkAnswerBack,
          plWorkAnswerList, pullWorkAnswerList, rtvGoExam, rvWorkAnswerList, sbWorkAnswerList,
          tvWorkAnswerTitle, vWorkAnswerList);
    }
    // If rtv_go_exam is missing, the first three lookups succeed and id holds R.id.rtv_go_exam, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
