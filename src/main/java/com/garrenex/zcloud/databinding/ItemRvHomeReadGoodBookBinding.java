/*
 * Inflates the item_rv_home_read_good_book layout, or wraps an existing root, and exposes three
 * RecyclerViews and two TextViews as typed final fields. The inflate overloads create the tree and
 * pass its root to bind. bind resolves each id in a fixed order and constructs the binding only
 * when all five views exist. The first missing view ends the call with a NullPointerException that
 * carries its resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 首页items-精品阅读
 */
public final class ItemRvHomeReadGoodBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * rvHomeReadBook and rvHomeReadBookVertical are separate views found under separate ids. The
     * binding sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView rvHomeReadBook;

    @NonNull
    public final RecyclerView rvHomeReadBookVertical;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMore;

    private ItemRvHomeReadGoodBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvHomeReadBook, @NonNull RecyclerView rvHomeReadBookVertical,
            @NonNull RecyclerView rvTab, @NonNull TextView tvLabel, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rvHomeReadBook = rvHomeReadBook;
        this.rvHomeReadBookVertical = rvHomeReadBookVertical;
        this.rvTab = rvTab;
        this.tvLabel = tvLabel;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomeReadGoodBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomeReadGoodBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent, which bind
        // requires. attachToParent then triggers a manual addView, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_rv_home_read_good_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomeReadGoodBookBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go rv_home_read_book, rv_home_read_book_vertical, rv_tab, tv_label, tv_more.
        // Because id is set before each lookup, a break leaves it naming the first view not found.
        missingId: {
            id = R.id.rv_home_read_book;
            RecyclerView rvHomeReadBook = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeReadBook == null) {
                break missingId;
            }

            id = R.id.rv_home_read_book_vertical;
            RecyclerView rvHomeReadBookVertical = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeReadBookVertical == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // This point is reached only when all five lookups returned views. The root is cast to
            // ConstraintLayout here, so a different root type throws ClassCastException.
            return new ItemRvHomeReadGoodBookBinding((ConstraintLayout) rootView, rvHomeReadBook,
                    rvHomeReadBookVertical, rvTab, tvLabel, tvMore);
        }
        // getResourceName converts the failing id to its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
