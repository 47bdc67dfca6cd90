/*
 * Inflates the dialog_sign layout into a ConstraintLayout root and binds two ImageViews and two
 * TextViews from it. inflate creates the view hierarchy and optionally attaches it. bind then
 * resolves every child by ID and either returns an instance whose final fields never change or
 * throws when a child is absent.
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

public final class DialogSignBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivSingGold;

    public final ImageView ivSingSun;

    public final TextView tvSignContent;

    public final TextView tvSignGo;

    private DialogSignBinding(ConstraintLayout rootView, ImageView ivSingGold, ImageView ivSingSun,
            TextView tvSignContent, TextView tvSignGo) {
        this.rootView = rootView;
        this.ivSingGold = ivSingGold;
        this.ivSingSun = ivSingSun;
        this.tvSignContent = tvSignContent;
        this.tvSignGo = tvSignGo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes inflate return the dialog_sign root itself, which is
        // what bind casts; if attachToParent were passed through instead, the inflater would
        // return parent.
        View root = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSignBinding bind(View rootView) {
        int id;
        // The labeled block acts as one shared exit: any null lookup breaks to the throw below
        // with id set to that view, so the four checks need no separate error code; if only
        // tv_sign_go is absent, three lookups succeed and the fourth's ID is reported.
        missingId: {
            id = R.id.iv_sing_gold;
            ImageView ivSingGold = ViewBindings.findChildViewById(rootView, id);
            if (ivSingGold == null) {
                break missingId;
            }

            id = R.id.iv_sing_sun;
            ImageView ivSingSun = ViewBindings.findChildViewById(rootView, id);
            if (ivSingSun == null) {
                break missingId;
            }

            id = R.id.tv_sign_content;
            TextView tvSignContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSignContent == null) {
                break missingId;
            }

            id = R.id.tv_sign_go;
            TextView tvSignGo = ViewBindings.findChildViewById(rootView, id);
            if (tvSignGo == null) {
                break missingId;
            }

            return new DialogSignBinding((ConstraintLayout) rootView, ivSingGold, ivSingSun,
                    tvSignContent, tvSignGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
