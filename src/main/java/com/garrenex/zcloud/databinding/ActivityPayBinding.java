/*
 * Binds the views of the activity_pay layout to typed fields: inflate builds the tree from that
 * layout and passes its root to bind, which looks up the nine required children by id and either
 * returns one immutable instance holding them or throws for the first id it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.PayIntervelView;

public final class ActivityPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPay;

    /**
     * PayIntervelView is this app's own view class; the layout must declare that class under
     * piv_pay, and a different class there fails with ClassCastException on assignment in bind.
     */
    @NonNull
    public final PayIntervelView pivPay;

    /**
     * The three radio buttons and rgPay are separate fields, each found by its own id; bind does
     * not check that the buttons sit inside rgPay.
     */
    @NonNull
    public final RadioButton rbPayAlipay;

    @NonNull
    public final RadioButton rbPayOther;

    @NonNull
    public final RadioButton rbPayWx;

    @NonNull
    public final RadioGroup rgPay;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayInfo;

    @NonNull
    public final TextView tvPayMoney;

    private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPay,
            @NonNull PayIntervelView pivPay, @NonNull RadioButton rbPayAlipay,
            @NonNull RadioButton rbPayOther, @NonNull RadioButton rbPayWx,
            @NonNull RadioGroup rgPay, @NonNull TextView tvPay, @NonNull TextView tvPayInfo,
            @NonNull TextView tvPayMoney) {
        this.rootView = rootView;
        this.ivPay = ivPay;
        this.pivPay = pivPay;
        this.rbPayAlipay = rbPayAlipay;
        this.rbPayOther = rbPayOther;
        this.rbPayWx = rbPayWx;
        this.rgPay = rgPay;
        this.tvPay = tvPay;
        this.tvPayInfo = tvPayInfo;
        this.tvPayMoney = tvPayMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is used for layout params during
     * inflation and only added to afterwards, so root stays the layout's own top view.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be named in the exception.
        int id;
        // The labeled block is exited by break at the first null lookup, so no id after it is
        // searched; only the return inside the block avoids the throw.
        missingId: {
            id = R.id.iv_pay;
            ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.piv_pay;
            PayIntervelView pivPay = ViewBindings.findChildViewById(rootView, id);
            if (pivPay == null) {
                break missingId;
            }

            id = R.id.rb_pay_alipay;
            RadioButton rbPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbPayAlipay == null) {
                break missingId;
            }

            // Traced case: if rb_pay_other alone is missing, iv_pay, piv_pay and rb_pay_alipay are
            // found, id becomes R.id.rb_pay_other, the lookup returns null, and the message names
            // rb_pay_other while rb_pay_wx onward are never looked up.
            id = R.id.rb_pay_other;
            RadioButton rbPayOther = ViewBindings.findChildViewById(rootView, id);
            if (rbPayOther == null) {
                break missingId;
            }

            id = R.id.rb_pay_wx;
            RadioButton rbPayWx = ViewBindings.findChildViewById(rootView, id);
            if (rbPayWx == null) {
                break missingId;
            }

            id = R.id.rg_pay;
            RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
            if (rgPay == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_info;
            TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPayInfo == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            // The LinearLayout cast is applied only after all nine views were found, so a root of
            // another class fails here with ClassCastException.
            return new ActivityPayBinding((LinearLayout) rootView, ivPay, pivPay, rbPayAlipay,
                    rbPayOther, rbPayWx, rgPay, tvPay, tvPayInfo, tvPayMoney);
        }
        // The full resource name, of the form package:id/entry, makes the message point at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
