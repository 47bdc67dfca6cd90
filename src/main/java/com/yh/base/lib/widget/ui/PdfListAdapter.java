/*
 * Lists each PhotoInfo's name in a RecyclerView and, when a row is tapped, returns that item to
 * the hosting activity as a RESULT_OK result under the extra "bean" before going back. Callers
 * fill the list returned by getList() directly and must notify the adapter themselves.
 */
package com.yh.base.lib.widget.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.R;

import java.util.ArrayList;
import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.PdfViewHolder> implements View.OnClickListener {
    private Activity mActivity;
    private List<PhotoInfo> list = new ArrayList<>();

    public PdfListAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<PhotoInfo> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.base_pdf_item_select, parent, false);
        // The adapter itself serves as the listener for every row; the tapped item is found from
        // the view tag rather than from a position.
        itemView.setOnClickListener(this);
        return new PdfViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PdfViewHolder holder, int position) {
        if (list == null || position < 0 || position > list.size() - 1) {
            return;
        }
        PhotoInfo bean = list.get(position);
        // Rebinding a recycled holder overwrites the tag, so a click reaches the item currently
        // shown.
        holder.itemView.setTag(R.id.tag_bean, bean);
        String name = "";
        // A null entry shows an empty name.
        if (bean != null) {
            name = bean.getName();
        }
        holder.tvName.setText(name);
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(R.id.tag_bean);
        if (tag != null && tag instanceof PhotoInfo) {
            Intent intent = new Intent();
            intent.putExtra("bean", (PhotoInfo) tag);
            // The result is set before onBackPressed so it is delivered when the activity closes.
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.onBackPressed();
        }
        // Tracking runs for every click, including rows without a PhotoInfo tag.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class PdfViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public PdfViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }

}
