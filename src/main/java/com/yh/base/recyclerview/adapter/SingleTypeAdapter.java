/*
 * Each row holder wraps one ViewBinding. onCreateViewHolder asks the delegate for it and wires
 * BaseAdapter's clicks once, and onBindViewHolder passes the item, its position and
 * getPositionFlag to the delegate's convert. Subclasses supply the delegate through the
 * constructor or by overriding getItemViewDelegate, and they override getPositionFlag for per-row
 * state such as a selection.
 */
package com.yh.base.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list with one kind of row: the ItemViewDelegate given (or returned by getItemViewDelegate)
 * makes each row's binding and fills it.
 */
public class SingleTypeAdapter<T, VB extends ViewBinding, F> extends BaseAdapter<T, SingleTypeAdapter.BindingHolder<VB>> {

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private ItemViewDelegate<T, VB, F> delegate;

    public SingleTypeAdapter(Context context) {
        super(context);
    }

    public SingleTypeAdapter(Context context, ItemViewDelegate<T, VB, F> delegate) {
        super(context);
        this.delegate = delegate;
    }

    public ItemViewDelegate<T, VB, F> getItemViewDelegate() {
        return delegate;
    }

    /**
     * The state handed to the delegate with the item at position; none by default.
     */
    public F getPositionFlag(int position) {
        return null;
    }

    /**
     * The delegate is looked up lazily and cached, so getItemViewDelegate is first called when a
     * holder is needed, after subclass fields are set.
     */
    private ItemViewDelegate<T, VB, F> delegate() {
        if (delegate == null) {
            delegate = getItemViewDelegate();
        }
        return delegate;
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingHolder<VB> holder = new BindingHolder<>(delegate().getViewBinding(LayoutInflater.from(parent.getContext()), parent));
        // Clicks are wired once per holder; the listeners fetch the position at click time, so
        // rebinding needs no rewiring.
        bindClick(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        T bean = getData().get(position);
        // Items the delegate rejects are not converted, so the recycled row keeps whatever an
        // earlier bind put in it.
        if (delegate().isForViewType(bean, position)) {
            delegate().convert(holder.binding, bean, position, getPositionFlag(position));
        }
    }
}
