/*
 * Collects the views of the activity_ability_sign layout into one immutable holder: four
 * AbilitySignSelectView items, two images, a SignatureView and two text views. The inflate
 * overloads inflate the layout and then call bind, which can also wrap a tree built some other
 * way. bind resolves the nine required children in order, stops at the first missing one and
 * throws an exception naming it. Otherwise it returns the holder, whose getRoot gives back the
 * ConstraintLayout root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilitySignSelectView;
import com.garrenex.zcloud.view.ability.SignatureView;

public final class ActivityAbilitySignBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same instance given to bind, so the fields and the root
     * describe one tree.
     */
    private final ConstraintLayout rootView;


    /**
     * Every view field is final and set only in the constructor, and bind guarantees none of them
     * is null.
     */
    public final AbilitySignSelectView assvSignColorBlack;


    public final AbilitySignSelectView assvSignColorBlue;


    public final AbilitySignSelectView assvSignColorRed;


    public final AbilitySignSelectView assvSignColorYellow;


    public final ImageView ivSignBack;


    public final ImageView ivSignPen;


    /**
     * Typed as SignatureView, so the layout element under sv_sign must be that class or a subclass
     * for the cast in bind to succeed.
     */
    public final SignatureView svSign;


    public final TextView tvSignClear;


    public final TextView tvSignConfirm;

    private ActivityAbilitySignBinding(ConstraintLayout rootView,

            AbilitySignSelectView assvSignColorBlack,

            AbilitySignSelectView assvSignColorBlue,

            AbilitySignSelectView assvSignColorRed,

            AbilitySignSelectView assvSignColorYellow,

            ImageView ivSignBack,

            ImageView ivSignPen,

            SignatureView svSign,

            TextView tvSignClear,

            TextView tvSignConfirm) {
        this.rootView = rootView;
        this.assvSignColorBlack = assvSignColorBlack;
        this.assvSignColorBlue = assvSignColorBlue;
        this.assvSignColorRed = assvSignColorRed;
        this.assvSignColorYellow = assvSignColorYellow;
        this.ivSignBack = ivSignBack;
        this.ivSignPen = ivSignPen;
        this.svSign = svSign;
        this.tvSignClear = tvSignClear;
        this.tvSignConfirm = tvSignConfirm;
    }

    @Override

    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type
        // directly.
        return rootView;
    }


    public static ActivityAbilitySignBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a container and nothing is attached; the
        // caller places the root.
        return inflate(inflater, null, false);
    }


    public static ActivityAbilitySignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then calls addView only when attachToParent is true,
        // so the result is the layout's root either way. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_ability_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityAbilitySignBinding bind(View rootView) {

        int id;
        // Each lookup that returns null breaks out to the code after the block. Because id is
        // updated before each lookup, it identifies exactly which child failed.
        missingId:
        {
            id = R.id.assv_sign_color_black;
            // findChildViewById searches the descendants of rootView. A view of a different class
            // under this id throws ClassCastException, which is a separate error from the
            // missing-view exception.
            AbilitySignSelectView assvSignColorBlack = (AbilitySignSelectView) ViewBindings.findChildViewById(rootView, id);
            if (assvSignColorBlack == null) {
                break missingId;
            }

            id = R.id.assv_sign_color_blue;
            AbilitySignSelectView assvSignColorBlue = (AbilitySignSelectView) ViewBindings.findChildViewById(rootView, id);
            if (assvSignColorBlue == null) {
                break missingId;
            }

            id = R.id.assv_sign_color_red;
            AbilitySignSelectView assvSignColorRed = (AbilitySignSelectView) ViewBindings.findChildViewById(rootView, id);
            if (assvSignColorRed == null) {
                break missingId;
            }

            id = R.id.assv_sign_color_yellow;
            AbilitySignSelectView assvSignColorYellow = (AbilitySignSelectView) ViewBindings.findChildViewById(rootView, id);
            if (assvSignColorYellow == null) {
                break missingId;
            }

            id = R.id.iv_sign_back;
            ImageView ivSignBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSignBack == null) {
                break missingId;
            }

            id = R.id.iv_sign_pen;
            ImageView ivSignPen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSignPen == null) {
                break missingId;
            }

            id = R.id.sv_sign;
            SignatureView svSign = (SignatureView) ViewBindings.findChildViewById(rootView, id);
            if (svSign == null) {
                break missingId;
            }

            id = R.id.tv_sign_clear;
            TextView tvSignClear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignClear == null) {
                break missingId;
            }

            id = R.id.tv_sign_confirm;
            TextView tvSignConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignConfirm == null) {
                break missingId;
            }

            // Runs only once all nine lookups succeeded. rootView must be a ConstraintLayout,
            // otherwise the cast throws.
            return new ActivityAbilitySignBinding((ConstraintLayout) rootView, assvSignColorBlack,
                    assvSignColorBlue, assvSignColorRed, assvSignColorYellow, ivSignBack, ivSignPen,
                    svSign, tvSignClear, tvSignConfirm);
        }
        // Example: if the tree lacks tv_sign_clear, the earlier seven lookups succeed, the break
        // leaves id at R.id.tv_sign_clear, and the message names package:id/tv_sign_clear.
        // tv_sign_confirm is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
