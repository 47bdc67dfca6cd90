/*
 * Wraps the activity_ability_sign_confirm layout's root and its seven required children in typed
 * final fields, so the confirm screen reaches them directly. inflate loads the layout and
 * delegates to bind, which can also take an already inflated tree. bind resolves the children in a
 * fixed order and throws on the first absent id. Only a fully resolved tree produces an instance,
 * and getRoot returns its ConstraintLayout root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilitySignView;

public final class ActivityAbilitySignConfirmBinding implements ViewBinding {

    /**
     * Private root view that getRoot returns; it is the object passed to bind.
     */
    private final ConstraintLayout rootView;


    /**
     * All public fields are final and non-null in any constructed instance, because bind throws
     * before construction if a child is absent.
     */
    public final AbilitySignView asvSignAdd;


    public final ImageView ivSignClose;


    /**
     * Bound as an ImageView; the cast in bind requires the element under rcv_sign_con to be an
     * ImageView or subclass.
     */
    public final ImageView rcvSignCon;


    public final RecyclerView rvSignHis;


    public final TitleBarView tbvSignCon;


    public final TextView tvSignCon;


    public final TextView tvSignConCommit;

    private ActivityAbilitySignConfirmBinding(ConstraintLayout rootView,

            AbilitySignView asvSignAdd,

            ImageView ivSignClose,

            ImageView rcvSignCon,

            RecyclerView rvSignHis,

            TitleBarView tbvSignCon,

            TextView tvSignCon,

            TextView tvSignConCommit) {
        this.rootView = rootView;
        this.asvSignAdd = asvSignAdd;
        this.ivSignClose = ivSignClose;
        this.rcvSignCon = rcvSignCon;
        this.rvSignHis = rvSignHis;
        this.tbvSignCon = tbvSignCon;
        this.tvSignCon = tvSignCon;
        this.tvSignConCommit = tvSignConCommit;
    }

    @Override

    public ConstraintLayout getRoot() {
        return rootView;
    }


    public static ActivityAbilitySignConfirmBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }


    public static ActivityAbilitySignConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, since attachToRoot is false, and attaching
        // happens through addView. With attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_ability_sign_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityAbilitySignConfirmBinding bind(View rootView) {

        int id;
        // Labelled block giving a single failure exit. id is written before each lookup, so it
        // holds the id of the first child found missing.
        missingId:
        {
            id = R.id.asv_sign_add;
            AbilitySignView asvSignAdd = (AbilitySignView) ViewBindings.findChildViewById(rootView, id);
            if (asvSignAdd == null) {
                break missingId;
            }

            id = R.id.iv_sign_close;
            ImageView ivSignClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSignClose == null) {
                break missingId;
            }

            id = R.id.rcv_sign_con;
            ImageView rcvSignCon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rcvSignCon == null) {
                break missingId;
            }

            id = R.id.rv_sign_his;
            RecyclerView rvSignHis = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSignHis == null) {
                break missingId;
            }

            id = R.id.tbv_sign_con;
            TitleBarView tbvSignCon = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (tbvSignCon == null) {
                break missingId;
            }

            id = R.id.tv_sign_con;
            TextView tvSignCon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignCon == null) {
                break missingId;
            }

            id = R.id.tv_sign_con_commit;
            TextView tvSignConCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignConCommit == null) {
                break missingId;
            }

            // Reached after all seven lookups succeed. The cast throws ClassCastException unless
            // the layout's root is a ConstraintLayout.
            return new ActivityAbilitySignConfirmBinding((ConstraintLayout) rootView, asvSignAdd,
                    ivSignClose, rcvSignCon, rvSignHis, tbvSignCon, tvSignCon, tvSignConCommit);
        }
        // Example: a tree missing rv_sign_his gets through three lookups, breaks with id equal to
        // R.id.rv_sign_his, and the exception reports package:id/rv_sign_his.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
