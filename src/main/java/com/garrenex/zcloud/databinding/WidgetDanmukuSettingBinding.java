/*
 * Holds typed references to the eighteen child views of the widget_danmuku_setting layout and to
 * its LinearLayout root, so callers need no id lookups of their own. Both inflate overloads build
 * the view tree from that layout and hand it to bind. bind resolves every id in a fixed order and
 * either returns a fully populated instance or throws. Every field is final and set once in the
 * private constructor, so an instance keeps pointing at the same views for its whole life.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetDanmukuSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very View given to bind, cast to LinearLayout, so the layout's
   * top element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null for the life of the instance, because bind only
   * constructs once each lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clDanmuRoot;

  @NonNull
  public final RoundBgTextView rgvDanmuClose;

  @NonNull
  public final RoundBgTextView rgvDanmuReset;

  /**
   * The four SeekBars are only looked up here. This class sets no listener, range or progress on
   * them, so all of their behaviour is left to the caller.
   */
  @NonNull
  public final SeekBar seebarDanmuAlpha;

  @NonNull
  public final SeekBar seebarDanmuEarea;

  @NonNull
  public final SeekBar seebarDanmuSpeed;

  @NonNull
  public final SeekBar seebarDanmuTextSize;

  @NonNull
  public final TextView tvDanmuAlpha;

  @NonNull
  public final TextView tvDanmuAlphaPercent;

  @NonNull
  public final TextView tvDanmuAraeaPercent;

  @NonNull
  public final TextView tvDanmuSet;

  @NonNull
  public final TextView tvDanmuShowEare;

  @NonNull
  public final TextView tvDanmuSizePercent;

  @NonNull
  public final TextView tvDanmuSpeed;

  @NonNull
  public final TextView tvDanmuSpeedPercent;

  @NonNull
  public final TextView tvDanmuTextSize;

  @NonNull
  public final View vDanmuLine;

  @NonNull
  public final View vDanmuSlicent;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found. It stores the references and does no lookup or checking of its own.
   */
  private WidgetDanmukuSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDanmuRoot, @NonNull RoundBgTextView rgvDanmuClose,
      @NonNull RoundBgTextView rgvDanmuReset, @NonNull SeekBar seebarDanmuAlpha,
      @NonNull SeekBar seebarDanmuEarea, @NonNull SeekBar seebarDanmuSpeed,
      @NonNull SeekBar seebarDanmuTextSize, @NonNull TextView tvDanmuAlpha,
      @NonNull TextView tvDanmuAlphaPercent, @NonNull TextView tvDanmuAraeaPercent,
      @NonNull TextView tvDanmuSet, @NonNull TextView tvDanmuShowEare,
      @NonNull TextView tvDanmuSizePercent, @NonNull TextView tvDanmuSpeed,
      @NonNull TextView tvDanmuSpeedPercent, @NonNull TextView tvDanmuTextSize,
      @NonNull View vDanmuLine, @NonNull View vDanmuSlicent) {
    this.rootView = rootView;
    this.clDanmuRoot = clDanmuRoot;
    this.rgvDanmuClose = rgvDanmuClose;
    this.rgvDanmuReset = rgvDanmuReset;
    this.seebarDanmuAlpha = seebarDanmuAlpha;
    this.seebarDanmuEarea = seebarDanmuEarea;
    this.seebarDanmuSpeed = seebarDanmuSpeed;
    this.seebarDanmuTextSize = seebarDanmuTextSize;
    this.tvDanmuAlpha = tvDanmuAlpha;
    this.tvDanmuAlphaPercent = tvDanmuAlphaPercent;
    this.tvDanmuAraeaPercent = tvDanmuAraeaPercent;
    this.tvDanmuSet = tvDanmuSet;
    this.tvDanmuShowEare = tvDanmuShowEare;
    this.tvDanmuSizePercent = tvDanmuSizePercent;
    this.tvDanmuSpeed = tvDanmuSpeed;
    this.tvDanmuSpeedPercent = tvDanmuSpeedPercent;
    this.tvDanmuTextSize = tvDanmuTextSize;
    this.vDanmuLine = vDanmuLine;
    this.vDanmuSlicent = vDanmuSlicent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes do not become LayoutParams and the
   * root stays detached until the caller adds getRoot() to a container.
   */
  @NonNull
  public static WidgetDanmukuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDanmukuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Handing it
    // parent still lets the root get LayoutParams suited to that parent's type.
    View root = inflater.inflate(R.layout.widget_danmuku_setting, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException. Attaching happens before bind, so the binding wraps a view that is
    // already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDanmukuSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure. For example, if both
      // cl_danmu_root and v_danmu_slicent were absent, only cl_danmu_root would be reported.
      id = R.id.cl_danmu_root;
      // findChildViewById searches below rootView and returns null when the id is absent. The
      // result is cast to the local's declared type, so a view with this id but a different class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clDanmuRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDanmuRoot == null) {
        break missingId;
      }

      id = R.id.rgv_danmu_close;
      RoundBgTextView rgvDanmuClose = ViewBindings.findChildViewById(rootView, id);
      if (rgvDanmuClose == null) {
        break missingId;
      }

      id = R.id.rgv_danmu_reset;
      RoundBgTextView rgvDanmuReset = ViewBindings.findChildViewById(rootView, id);
      if (rgvDanmuReset == null) {
        break missingId;
      }

      id = R.id.seebar_danmu_alpha;
      SeekBar seebarDanmuAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seebarDanmuAlpha == null) {
        break missingId;
      }

      id = R.id.seebar_danmu_earea;
      SeekBar seebarDanmuEarea = ViewBindings.findChildViewById(rootView, id);
      if (seebarDanmuEarea == null) {
        break missingId;
      }

      id = R.id.seebar_danmu_speed;
      SeekBar seebarDanmuSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seebarDanmuSpeed == null) {
        break missingId;
      }

      id = R.id.seebar_danmu_text_size;
      SeekBar seebarDanmuTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seebarDanmuTextSize == null) {
        break missingId;
      }

      id = R.id.tv_danmu_alpha;
      TextView tvDanmuAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuAlpha == null) {
        break missingId;
      }

      id = R.id.tv_danmu_alpha_percent;
      TextView tvDanmuAlphaPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuAlphaPercent == null) {
        break missingId;
      }

      id = R.id.tv_danmu_araea_percent;
      TextView tvDanmuAraeaPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuAraeaPercent == null) {
        break missingId;
      }

      id = R.id.tv_danmu_set;
      TextView tvDanmuSet = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuSet == null) {
        break missingId;
      }

      id = R.id.tv_danmu_show_eare;
      TextView tvDanmuShowEare = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuShowEare == null) {
        break missingId;
      }

      id = R.id.tv_danmu_size_percent;
      TextView tvDanmuSizePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuSizePercent == null) {
        break missingId;
      }

      id = R.id.tv_danmu_speed;
      TextView tvDanmuSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuSpeed == null) {
        break missingId;
      }

      id = R.id.tv_danmu_speed_percent;
      TextView tvDanmuSpeedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuSpeedPercent == null) {
        break missingId;
      }

      id = R.id.tv_danmu_text_size;
      TextView tvDanmuTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuTextSize == null) {
        break missingId;
      }

      id = R.id.v_danmu_line;
      View vDanmuLine = ViewBindings.findChildViewById(rootView, id);
      if (vDanmuLine == null) {
        break missingId;
      }

      id = R.id.v_danmu_slicent;
      View vDanmuSlicent = ViewBindings.findChildViewById(rootView, id);
      if (vDanmuSlicent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast comes last, so a wrong
      // root type shows up only after every child has been found.
      return new WidgetDanmukuSettingBinding((LinearLayout) rootView, clDanmuRoot, rgvDanmuClose,
          rgvDanmuReset, seebarDanmuAlpha, seebarDanmuEarea, seebarDanmuSpeed, seebarDanmuTextSize,
          tvDanmuAlpha, tvDanmuAlphaPercent, tvDanmuAraeaPercent, tvDanmuSet, tvDanmuShowEare,
          tvDanmuSizePercent, tvDanmuSpeed, tvDanmuSpeedPercent, tvDanmuTextSize, vDanmuLine,
          vDanmuSlicent);
    }
    // id still holds the constant assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry form, so the name ends in id/cl_danmu_root when that view is the
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, never as a null return, so callers can never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
