/*
 * Base RecyclerView adapter that shows either its data items or, when the list is empty, a single
 * state row backed by a ProgressLayout. The show methods set mState and store the drawable and
 * text for that state. When the state row is bound, it reads these values and shows an empty,
 * error, loading or content view. Subclasses create and bind the holders for real items, and the
 * error view's button calls the registered StateCallback to reload.
 */
package com.garrenex.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种状态提示的RecyclerView
 */

public abstract class CommonStateAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int TYPE_STATE = 10001;
    private final static int TYPE_NORMAL = 10002;

    private List<T> mData;
    private LayoutInflater mInflater;

    // 1: 空状态, 2: 错误状态, 3: 加载中, 其它: 内容
    private int mState = -1;
    /**
     * Content for the empty and error states, kept until the state row is next bound.
     */
    private Drawable mEmptyDrawable;
    private String mEmptyDesc;
    private Drawable mErrorDrawable;
    private String mErrorDesc;
    private String mErrorBtnDesc;

    public interface StateCallback {
        void reloadData();
    }

    private StateCallback mCallback;

    public CommonStateAdapter(Context context) {
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 展示空状态布局
     *
     * @param drawable 图片
     * @param desc     描述
     */
    public void showEmptyState(Drawable drawable, String desc) {
        // Data changes do not reset mState. It only matters while the list is empty, so it applies
        // again whenever the list later becomes empty.
        mState = 1;
        mEmptyDrawable = drawable;
        mEmptyDesc = desc;
        notifyDataSetChanged();
    }

    /**
     * 展示加载错误状态布局
     *
     * @param drawable 图片
     * @param desc     描述
     * @param btnDesc  点击重试
     */
    public void showErrorStat(Drawable drawable, String desc, String btnDesc) {
        mState = 2;
        mErrorDrawable = drawable;
        mErrorDesc = desc;
        mErrorBtnDesc = btnDesc;
        notifyDataSetChanged();
    }

    /**
     * 展示加载数据中状态
     */
    public void showLoadingStat() {
        mState = 3;
        notifyDataSetChanged();
    }

    /**
     * 获取数据布局填充器
     */
    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    public boolean isEmpty() {
        return mData.isEmpty();
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<T> list) {
        mData.clear();
        // An empty list is treated like null: the data is cleared and the state row appears.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addHeaderData(T data) {
        if (data != null) {
            // On an empty list, add and add at index 0 both place the item first. A null item
            // changes nothing but still triggers a full refresh.
            if (mData.isEmpty()) {
                mData.add(data);
            } else {
                mData.add(0, data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * RecyclerView加载更多数据
     */
    public void loadMorData(List<T> list) {
        if (list != null && !list.isEmpty()) {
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

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the state placeholder has a slot; for example, 0
        // items give 1 row and 5 items give 5.
        return mData.isEmpty()? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, chosen by whether the list is empty, because the state row
        // is the only row in that case.
        return mData.isEmpty()? TYPE_STATE : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_STATE){
            View view = mInflater.inflate(R.layout.common_item_rv_state_holder, parent, false);
            return new StateHolder(view);
        }
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if(type == TYPE_STATE){
            final StateHolder stateHolder = (StateHolder)holder;
            // The default mState of -1, or any value other than 1, 2 or 3, falls through to
            // showContent.
            if(mState == 1){
                stateHolder.statLayout.showEmpty(mEmptyDrawable, mEmptyDesc);
            }else if(mState == 2){
                // A new click listener is created on each bind. Retry only calls reloadData and
                // leaves mState as it is, so the error view stays until the state or the data
                // changes.
                stateHolder.statLayout.showError(mErrorDrawable, mErrorDesc, mErrorBtnDesc, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCallback != null) {
                            mCallback.reloadData();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }else if(mState == 3){
                stateHolder.statLayout.showLoading();
            }else{
                stateHolder.statLayout.showContent();
            }
        }else{
            // position equals the data index because this adapter has no header offset.
            bindHolder((VH)holder, position, mData.get(position));
        }
    }

    public void setStateListener(StateCallback callback){
        mCallback = callback;
    }

    public abstract void bindHolder(VH holder, int position, T data);

    public abstract VH createHolder(ViewGroup parent, int viewType);


    static class StateHolder extends RecyclerView.ViewHolder{

        ProgressLayout statLayout;

        public StateHolder(View itemView) {
            super(itemView);
            statLayout = itemView.findViewById(R.id.pl_common_state);
        }

    }
}
