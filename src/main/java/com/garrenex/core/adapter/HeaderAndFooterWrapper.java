/*
 * Base RecyclerView adapter that wraps a list of items with an optional header at position 0 and
 * an optional footer at the last position. getItemCount adds a slot for each view, and
 * getItemViewType assigns the header, footer or normal type from those slots. When a header is
 * present, onBindViewHolder subtracts one from positions before handing items to the subclass's
 * bindHolder. Header and footer can be set here but not removed. Grid layouts give both views the
 * full row, while staggered layouts make only the header full span.
 */
package com.garrenex.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义RecyclerView.Adapter
 * 添加Header,添加底部Footer
 */

public abstract class HeaderAndFooterWrapper<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mData;
    private LayoutInflater mInflater;

    /**
     * These are the view type ids; only TYPE_VIEW_NORMAL is passed through to createHolder.
     */
    private final int TYPE_VIEW_HEADER = 1001;
    private final int TYPE_VIEW_FOOTER = 1002;
    private final int TYPE_VIEW_NORMAL = 1000;

    private View mHeaderView;
    private View mFooterView;

    public HeaderAndFooterWrapper(Context context) {
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<T> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加老大数据
     */
    public void addHeadData(T data){
        if(data != null){
            // The new first item sits directly under the header.
            mData.add(0,data);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(List<T> list) {
        // Unlike addHeadData, a null list still causes a full refresh.
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取数据源
     */
    public List<T> getDatas() {
        return mData;
    }

    /**
     * 获取布局填充器
     */
    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * 增加头布局
     */
    public void addHeaderView(View headerView) {
        if (headerView != null) {
            mHeaderView = headerView;
            notifyDataSetChanged();
        }
    }

    /**
     * 增加底部布局
     */
    public void addFooterView(View footerView) {
        if (footerView != null) {
            mFooterView = footerView;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if ((mHeaderView == null && mFooterView == null)) {
            return TYPE_VIEW_NORMAL;
        }
        // For example, a header, a footer and 2 items give 4 rows, with the types header, normal,
        // normal and footer for positions 0 to 3.
        if ((mHeaderView != null && mFooterView != null)) {
            if (position == 0) {
                return TYPE_VIEW_HEADER;
            } else if (position == (getItemCount() - 1)) {
                return TYPE_VIEW_FOOTER;
            } else {
                return TYPE_VIEW_NORMAL;
            }
        } else if (mHeaderView == null) {
            // With only a footer, the last position, which equals the list size, is the footer.
            if (position == getItemCount() - 1) {
                return TYPE_VIEW_FOOTER;
            } else
                return TYPE_VIEW_NORMAL;
        } else {
            if (position == 0) {
                return TYPE_VIEW_HEADER;
            } else {
                return TYPE_VIEW_NORMAL;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIEW_HEADER) {
            // Both the header and the footer take the parent's current pixel width and wrap their
            // content height, whether or not the view already had params. The same View instance
            // is wrapped each time.
            ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                params.width = parent.getWidth();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mHeaderView.setLayoutParams(params);
            return new HeaderViewHolder(mHeaderView);
        }
        if (viewType == TYPE_VIEW_FOOTER) {
            ViewGroup.LayoutParams params = mFooterView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                params.width = parent.getWidth();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mFooterView.setLayoutParams(params);
            // The footer reuses HeaderViewHolder because neither of them needs binding.
            return new HeaderViewHolder(mFooterView);
        }
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only normal rows are bound. With a header, position 1 maps to data index 0, and indexes
        // outside the list are skipped.
        if (getItemViewType(position) == TYPE_VIEW_NORMAL) {
            if (mHeaderView == null) {
                bindHolder((H) holder, position, mData.get(position));
            } else {
                int realPos = position - 1;
                if (realPos >= 0 && realPos < mData.size()) {
                    bindHolder((H) holder, realPos, mData.get(realPos));
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only the header gets full span in staggered grids; the footer keeps the width of a
        // single column.
        int position = holder.getLayoutPosition();
        //针对瀑布流
        if (params != null && mHeaderView != null) {
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                if (position == 0) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mHeaderView != null && mFooterView != null) {
                        // Header and footer take the full span count, and every data item
                        // takes 1 span.
                        return (position == 0 || position == getItemCount() - 1) ? gridLayoutManager.getSpanCount() : 1;
                    } else if (mHeaderView == null) {
                        // Without a header, only the last row spans the full width, and only when
                        // a footer exists. For example, 2 spans, a footer and 3 items give spans
                        // of 1, 1, 1 and 2.
                        return (mFooterView != null && position == getItemCount() - 1) ? gridLayoutManager.getSpanCount() : 1;
                    } else {
                        // With only a header, position 0 spans the row and every item takes one
                        // span.
                        return (position == 0) ? gridLayoutManager.getSpanCount() : 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size plus one for each view that is present; for example, 5
        // items with both views give 7.
        if (mHeaderView != null && mFooterView != null) {
            return mData.size() + 2;
        } else if (mHeaderView == null && mFooterView == null) {
            return mData.size();
        } else {
            return mData.size() + 1;
        }
    }

    /**
     * position is the data index, already shifted past the header.
     */
    public abstract void bindHolder(H holder, int position, T object);

    public abstract H createHolder(ViewGroup parent, int viewType);

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
