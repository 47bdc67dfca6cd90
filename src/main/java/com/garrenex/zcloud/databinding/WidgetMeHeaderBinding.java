/*
 * Binds the views of the widget_me_header layout to typed fields so callers can reach them without
 * looking them up. A caller either inflates the layout through one of the inflate overloads, which
 * both end in bind, or passes a root it already has straight to bind. bind resolves thirteen child
 * views by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, naming the first id it could not find. The instance keeps only the references it was
 * given and never looks views up again.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.fragment.me.MeFocusView;

/**
 * Each public field is final and set once in the private constructor, so the references stay fixed
 * for the life of the binding. A view missing from the layout surfaces as an exception in bind
 * rather than later, when the field is used.
 */
public final class WidgetMeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivMeSign;

  @NonNull
  public final ImageView ivMeSign1;

  @NonNull
  public final TextView ivMeSign2;

  @NonNull
  public final NameWithFlagView nwfvMeFlag;

  @NonNull
  public final RoundBgTextView rtvMeCer;

  @NonNull
  public final RoundBgTextView rtvMeXun;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final StatusBar sbCenter2;

  @NonNull
  public final MeFocusView tvMeAttention;

  @NonNull
  public final TextView tvMeCenter;

  @NonNull
  public final MeFocusView tvMeFans;

  @NonNull
  public final TextView tvMeMotto;

  @NonNull
  public final CircleImageView userHeard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private WidgetMeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivMeSign,
      @NonNull ImageView ivMeSign1, @NonNull TextView ivMeSign2, @NonNull NameWithFlagView nwfvMeFlag,
      @NonNull RoundBgTextView rtvMeCer, @NonNull RoundBgTextView rtvMeXun,
      @NonNull RecyclerView rvModule, @NonNull StatusBar sbCenter2,
      @NonNull MeFocusView tvMeAttention, @NonNull TextView tvMeCenter,
      @NonNull MeFocusView tvMeFans, @NonNull TextView tvMeMotto,
      @NonNull CircleImageView userHeard) {
    this.rootView = rootView;
    this.ivMeSign = ivMeSign;
    this.ivMeSign1 = ivMeSign1;
    this.ivMeSign2 = ivMeSign2;
    this.nwfvMeFlag = nwfvMeFlag;
    this.rtvMeCer = rtvMeCer;
    this.rtvMeXun = rtvMeXun;
    this.rvModule = rvModule;
    this.sbCenter2 = sbCenter2;
    this.tvMeAttention = tvMeAttention;
    this.tvMeCenter = tvMeCenter;
    this.tvMeFans = tvMeFans;
    this.tvMeMotto = tvMeMotto;
    this.userHeard = userHeard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout_ attributes have no parent to resolve
    // against and the root stays detached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so parent only supplies layout
    // params for the root. Attachment, when asked for, is done by addView on the next line, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_me_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetMeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; only the
    // final return leaves the method normally.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // in the list. For example, with both iv_me_sign1 and tv_me_motto absent, id still holds
      // iv_me_sign1 at the break.
      id = R.id.iv_me_sign;
      FrameLayout ivMeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSign == null) {
        break missingId;
      }

      id = R.id.iv_me_sign1;
      ImageView ivMeSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSign1 == null) {
        break missingId;
      }

      id = R.id.iv_me_sign2;
      TextView ivMeSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSign2 == null) {
        break missingId;
      }

      id = R.id.nwfv_me_flag;
      NameWithFlagView nwfvMeFlag = ViewBindings.findChildViewById(rootView, id);
      if (nwfvMeFlag == null) {
        break missingId;
      }

      id = R.id.rtv_me_cer;
      RoundBgTextView rtvMeCer = ViewBindings.findChildViewById(rootView, id);
      if (rtvMeCer == null) {
        break missingId;
      }

      id = R.id.rtv_me_xun;
      RoundBgTextView rtvMeXun = ViewBindings.findChildViewById(rootView, id);
      if (rtvMeXun == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.sb_center2;
      StatusBar sbCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (sbCenter2 == null) {
        break missingId;
      }

      id = R.id.tv_me_attention;
      MeFocusView tvMeAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAttention == null) {
        break missingId;
      }

      id = R.id.tv_me_center;
      TextView tvMeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCenter == null) {
        break missingId;
      }

      id = R.id.tv_me_fans;
      MeFocusView tvMeFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMeFans == null) {
        break missingId;
      }

      id = R.id.tv_me_motto;
      TextView tvMeMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMotto == null) {
        break missingId;
      }

      id = R.id.userHeard;
      CircleImageView userHeard = ViewBindings.findChildViewById(rootView, id);
      if (userHeard == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to ConstraintLayout throws if
      // the root is another view type.
      return new WidgetMeHeaderBinding((ConstraintLayout) rootView, ivMeSign, ivMeSign1, ivMeSign2,
          nwfvMeFlag, rtvMeCer, rtvMeXun, rvModule, sbCenter2, tvMeAttention, tvMeCenter, tvMeFans,
          tvMeMotto, userHeard);
    }
    // getResourceName turns the id held at the break into its full package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
