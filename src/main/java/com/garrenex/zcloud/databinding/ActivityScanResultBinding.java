/*
 * Collects typed references to six views of the activity_scan_result layout, including a WebView,
 * a RoundProgressView and a TitleBarView. Freshly inflated and existing views both go through
 * bind, which resolves each child ID in turn and builds the binding only after every one is found.
 * Fields are final and assigned once in the private constructor, so a caller can use any of them
 * without null checks. A layout change that removes one of these IDs makes bind throw with that
 * ID's name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityScanResultBinding implements ViewBinding {
    /**
     * bind supplies this by casting the root view, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundProgressView rpvPolicyWebPro;

    @NonNull
    public final TitleBarView tbvScanResult;

    @NonNull
    public final TextView tvScanResCopy;

    @NonNull
    public final TextView tvScanResResult;

    @NonNull
    public final TextView tvScanResTitle;

    @NonNull
    public final WebView wvScanResult;

    private ActivityScanResultBinding(@NonNull LinearLayout rootView,
            @NonNull RoundProgressView rpvPolicyWebPro, @NonNull TitleBarView tbvScanResult,
            @NonNull TextView tvScanResCopy, @NonNull TextView tvScanResResult,
            @NonNull TextView tvScanResTitle, @NonNull WebView wvScanResult) {
        this.rootView = rootView;
        this.rpvPolicyWebPro = rpvPolicyWebPro;
        this.tbvScanResult = tbvScanResult;
        this.tvScanResCopy = tvScanResCopy;
        this.tvScanResResult = tvScanResResult;
        this.tvScanResTitle = tvScanResTitle;
        this.wvScanResult = wvScanResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and then, if requested, added to parent by hand. parent
        // may only be null when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanResultBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each lookup, so leaving the block early keeps id pointing at the
        // view that was missing.
        missingId: {
            id = R.id.rpv_policy_web_pro;
            // Each lookup searches the root's children, so the root view's own ID would not match
            // here.
            RoundProgressView rpvPolicyWebPro = ViewBindings.findChildViewById(rootView, id);
            if (rpvPolicyWebPro == null) {
                break missingId;
            }

            id = R.id.tbv_scan_result;
            TitleBarView tbvScanResult = ViewBindings.findChildViewById(rootView, id);
            if (tbvScanResult == null) {
                break missingId;
            }

            id = R.id.tv_scan_res_copy;
            TextView tvScanResCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResCopy == null) {
                break missingId;
            }

            id = R.id.tv_scan_res_result;
            TextView tvScanResResult = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResResult == null) {
                break missingId;
            }

            id = R.id.tv_scan_res_title;
            TextView tvScanResTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResTitle == null) {
                break missingId;
            }

            id = R.id.wv_scan_result;
            WebView wvScanResult = ViewBindings.findChildViewById(rootView, id);
            if (wvScanResult == null) {
                break missingId;
            }

            // Built only after all six lookups succeeded, in the constructor's parameter order.
            return new ActivityScanResultBinding((LinearLayout) rootView, rpvPolicyWebPro,
                    tbvScanResult, tvScanResCopy, tvScanResResult, tvScanResTitle, wvScanResult);
        }
        // Example: a layout with all views but wv_scan_result leaves id at R.id.wv_scan_result,
        // and getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
