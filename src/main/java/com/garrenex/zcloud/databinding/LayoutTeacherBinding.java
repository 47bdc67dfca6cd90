/*
 * Collects the seven named views of layout_teacher under a LinearLayout root: a ProgressLayout,
 * three RadioButtons, a RadioGroup, a SmartRefreshLayout and a RecyclerView. Callers get an
 * instance from inflate or bind. bind checks each view in turn and throws, naming the first absent
 * id, rather than return a partial binding. The binding only holds references and does no wiring
 * between the views.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class LayoutTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plTopteacher;

  @NonNull
  public final RadioButton rbTeaLecType1;

  @NonNull
  public final RadioButton rbTeaLecType2;

  @NonNull
  public final RadioButton rbTeaLecType3;

  @NonNull
  public final RadioGroup rgTeaLec;

  @NonNull
  public final SmartRefreshLayout srlLectureOnline;

  @NonNull
  public final RecyclerView xrvTopteacher;

  private LayoutTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plTopteacher, @NonNull RadioButton rbTeaLecType1,
      @NonNull RadioButton rbTeaLecType2, @NonNull RadioButton rbTeaLecType3,
      @NonNull RadioGroup rgTeaLec, @NonNull SmartRefreshLayout srlLectureOnline,
      @NonNull RecyclerView xrvTopteacher) {
    this.rootView = rootView;
    this.plTopteacher = plTopteacher;
    this.rbTeaLecType1 = rbTeaLecType1;
    this.rbTeaLecType2 = rbTeaLecType2;
    this.rbTeaLecType3 = rbTeaLecType3;
    this.rgTeaLec = rgTeaLec;
    this.srlLectureOnline = srlLectureOnline;
    this.xrvTopteacher = xrvTopteacher;
  }

  /**
   * Narrowed to LinearLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: the view is not added anywhere and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; whether to attach is decided by the
    // flag below, not by the inflater.
    View root = inflater.inflate(R.layout.layout_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The first null result breaks out with id still set to that lookup's id. For example, if
    // rg_tea_lec is absent, the three RadioButton lookups pass and the fifth one breaks.
    missingId: {
      id = R.id.pl_topteacher;
      ProgressLayout plTopteacher = ViewBindings.findChildViewById(rootView, id);
      if (plTopteacher == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type1;
      RadioButton rbTeaLecType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTeaLecType1 == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type2;
      RadioButton rbTeaLecType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTeaLecType2 == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type3;
      RadioButton rbTeaLecType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTeaLecType3 == null) {
        break missingId;
      }

      id = R.id.rg_tea_lec;
      RadioGroup rgTeaLec = ViewBindings.findChildViewById(rootView, id);
      if (rgTeaLec == null) {
        break missingId;
      }

      id = R.id.srl_lecture_online;
      SmartRefreshLayout srlLectureOnline = ViewBindings.findChildViewById(rootView, id);
      if (srlLectureOnline == null) {
        break missingId;
      }

      id = R.id.xrv_topteacher;
      RecyclerView xrvTopteacher = ViewBindings.findChildViewById(rootView, id);
      if (xrvTopteacher == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven views exist.
      return new LayoutTeacherBinding((LinearLayout) rootView, plTopteacher, rbTeaLecType1,
          rbTeaLecType2, rbTeaLecType3, rgTeaLec, srlLectureOnline, xrvTopteacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so that is the type to catch if binding
    // a layout that may lack these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
