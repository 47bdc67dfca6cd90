/*
 * SingleTypeAdapter calls getViewBinding once for each new holder and convert on every bind, but
 * convert runs only when isForViewType accepts the item at that position.
 */
package com.yh.base.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * One kind of row of a list: which items it shows, the binding of its view, and how an item is
 * put into it (flag is the adapter's per-position state, e.g. "selected").
 */
public interface ItemViewDelegate<T, VB extends ViewBinding, F> {

    boolean isForViewType(Object bean, int position);

    VB getViewBinding(LayoutInflater inflater, ViewGroup parent);

    void convert(VB viewBinding, T bean, int position, F flag);
}
