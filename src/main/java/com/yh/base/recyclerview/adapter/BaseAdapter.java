/*
 * Base for RecyclerView adapters that own their rows. The item list decides getItemCount, and one
 * listener receives row clicks and long clicks. Subclasses call bindClick once for each new
 * holder, as SingleTypeAdapter does in onCreateViewHolder, and the handlers work out the position
 * when the click happens.
 */
package com.yh.base.recyclerview.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that holds its items and reports row clicks and long clicks.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected final Context mContext;
    /**
     * setData copies the given items in, so later changes to the caller's list do not reach the
     * rows.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change the row count at once.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items (null clears them); the caller notifies the change.
     */
    public void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Wires the row's clicks to the listener, with the row's current position.
     */
    protected void bindClick(@NonNull final VH holder) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of being captured at bind time, so a row
            // moved by inserts reports its current index; clicks that get NO_POSITION are dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // False when there is no listener or no position, which leaves the long press
            // unconsumed; otherwise the listener's return value decides.
            return onItemClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemClickListener.onItemLongClick(v, holder, position);
        });
    }
}
