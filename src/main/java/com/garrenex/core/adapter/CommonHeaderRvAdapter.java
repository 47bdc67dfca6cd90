/*
 * Base RecyclerView adapter that keeps a list of items plus an optional header view at position 0
 * and an optional footer view at the last position. getItemCount adds one slot for each view that
 * is present, and getItemViewType uses those slots to pick the header, footer or normal type. When
 * a header exists, onBindViewHolder shifts positions back by one before calling the subclass's
 * bindHolder. Subclasses supply createHolder and bindHolder for normal items only, and header and
 * footer views are wrapped in HeaderViewHolder as they are. Grid and staggered layouts are told to
 * let the header and footer fill the full row.
 */
package com.garrenex.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义RecyclerView.Adapter
 * 添加Header,添加底部Footer
 */

public abstract class CommonHeaderRvAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mData;
    private LayoutInflater mInflater;

    /**
     * These are the view type ids for the header, data items and footer; createHolder is only
     * called for the normal type.
     */
    private final int TYPE_VIEW_HEADER = 1001;
    private final int TYPE_VIEW_NORMAL = 1000;
    private final int TYPE_VIEW_FOOTER = 1002;

    private View mHeaderView;
    private View mFooterView;

    public CommonHeaderRvAdapter(Context context) {
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    public boolean isEmpty() {
        return mData.isEmpty();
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
     * 添加头数据
     */
    public void addHeadData(T data){
        if(data != null){
            // Inserting at index 0 puts the item directly below the header, if there is one.
            mData.add(0,data);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(List<T> list) {
        if (list != null) {
            mData.addAll(list);
            notifyDataSetChanged();
        }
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
     * 移除头布局
     */
    public void removeHeaderView(){
        mHeaderView = null;
        notifyDataSetChanged();
    }

    /**
     * 是否存在头布局
     */
    public boolean hasHeader(){
        return mHeaderView != null;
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

    /**
     * 增加footerView
     */
    public void addFooterViewIfNeed(View footerView) {
        // The reset is skipped when the same view instance is already set, which avoids a needless
        // full refresh; a null argument is ignored by addFooterView.
        if (mFooterView == null || mFooterView != footerView) {
            addFooterView(footerView);
        }
    }

    /**
     * 移除底部布局
     */
    public void removeFooterView(){
        mFooterView = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_VIEW_NORMAL;
        }
        if (mHeaderView != null ) {
            if (mFooterView != null) {
                // With both views and three items, getItemCount is 5: position 0 is the header,
                // position 4 is the footer, and positions 1 to 3 are items.
                if (position == 0)
                    return TYPE_VIEW_HEADER;
                else if (position == (getItemCount() - 1))
                    return TYPE_VIEW_FOOTER;
                else
                    return TYPE_VIEW_NORMAL;
            } else {
                if (position == 0)
                    return TYPE_VIEW_HEADER;
                else
                    return TYPE_VIEW_NORMAL;
            }
        } else {
            if(position == getItemCount() -1)
                return TYPE_VIEW_FOOTER;
            else
                return TYPE_VIEW_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_VIEW_HEADER){
            // The same header View instance is wrapped each time this type is created. Its params
            // are forced to full width and wrap-content height: new params match the parent, and
            // existing params take the parent's current pixel width.
            ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                params.width = parent.getWidth();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mHeaderView.setLayoutParams(params);
            return  new HeaderViewHolder(mHeaderView);

        }

        if(viewType == TYPE_VIEW_FOOTER){
            ViewGroup.LayoutParams params = mFooterView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                params.width = parent.getWidth();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mFooterView.setLayoutParams(params);
            // The footer reuses the header holder class because neither of them needs binding.
            return  new HeaderViewHolder(mFooterView);
        }
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders are never bound; only normal items reach bindHolder.
        if (getItemViewType(position) == TYPE_VIEW_NORMAL) {
            if (mHeaderView == null) {
                bindHolder((H) holder, position, mData.get(position));
            } else {
                // With a header, adapter position 1 maps to data index 0. The range check skips
                // binding when a position does not map into the list.
                int realPos = position - 1;
                if (realPos >= 0 && realPos < mData.size()) {
                    bindHolder((H) holder, realPos, mData.get(realPos));
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Header and footer positions span the whole row and every data item takes one span.
            // For example, with 3 spans, a header and 4 items, position 0 takes 3 spans and
            // positions 1 to 4 take 1 each. The lookup reads the fields at call time, so later
            // header or footer changes are picked up.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
                @Override
                public int getSpanSize(int position) {
                    if ((mHeaderView != null && position == 0) || (mFooterView != null && position == (getItemCount() -1))) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if(params instanceof StaggeredGridLayoutManager.LayoutParams){
            // In staggered grids the header and footer are made full span when they are attached,
            // so they stretch across all columns.
            if( mHeaderView != null && holder.getLayoutPosition() == 0){
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            if(mFooterView != null && holder.getLayoutPosition() == getItemCount()-1){
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each view that is present adds one slot: with no views the count is the list size, and
        // with both views it is the size plus 2.
        if (mHeaderView == null && mFooterView == null) {
            return mData.size();
        } else if (mHeaderView != null && mFooterView != null) {
            return mData.size() + 2;
        } else {
            return mData.size() + 1;
        }
    }

    /**
     * position is the index into the data list, already shifted for the header.
     */
    public abstract void bindHolder(H holder, int position, T object);

    public abstract H createHolder(ViewGroup parent, int viewType);

    static class HeaderViewHolder extends RecyclerView.ViewHolder{

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
