/*
 * Binds a CourseInfo item into the course-info row of a MultiType list. The title, watcher count,
 * composite score and synopsis are written on every bind. A collect button appears only when the
 * item marks the course detail page, and a tap on it posts the item on RxBus. The ViewHolder holds
 * the generated view binding plus two further fields with accessors.
 */
package com.garrenex.zcloud.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.study.CourseDetailDataProvider;
import com.garrenex.zcloud.bean.study.CourseDetails;
import com.garrenex.zcloud.bean.study.CourseInfo;
import com.garrenex.zcloud.databinding.LayoutCourseInfoBinding;

import gorden.rxbus2.RxBus;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 课程信息：标题、观看人数、综合评分、简介；课程详情页里可收藏（RxBus 10 交给详情页处理）
 */
public class CourseInfoBinder extends ItemViewBinder<CourseInfo, CourseInfoBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutCourseInfoBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseInfo item) {
        Context context = holder.itemView.getContext();
        LayoutCourseInfoBinding binding = holder.binding;
        binding.labelTV.setText(item.getTitle());
        // A null watch count is shown as "0" instead of being passed to the format string.
        binding.watchPersonsTV.setText(context.getString(R.string.person_watched,
                item.getTr() == null ? "0" : item.getTr()));
        // INVISIBLE rather than GONE keeps the score's space so the row layout does not shift; the
        // text is still set on every bind.
        binding.scoreTV.setVisibility(item.getComperScore() == null ? View.INVISIBLE : View.VISIBLE);
        binding.scoreTV.setText(context.getString(R.string.comper_score, item.getComperScore()));
        binding.introductionTV.setText(item.getSynopsis());
        // Calling equals on the constant means a null whichPage simply hides the button.
        if (CourseDetailDataProvider.Companion.getCOURSEDETAIL_ACTIVITY().equals(item.getWhichPage())) {
            binding.collectTV.setVisibility(View.VISIBLE);
            // 收藏状态 "0" 为已收藏
            if ("0".equals(item.getCollStatus())) {
                binding.collectTV.setText(R.string.cancel_collect);
                // The drawable must be cleared because rows are reused, and a recycled view may
                // still show the add icon from an earlier item.
                binding.collectTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                binding.collectTV.setText(R.string.add_collect);
                binding.collectTV.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition, 0, 0, 0);
            }
            // The lambda captures this bind's item, so each rebind replaces the listener with one
            // for the current item.
            binding.collectTV.setOnClickListener(v -> RxBus.get().send(10, item));
        } else {
            binding.collectTV.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible so onBindViewHolder can reach the row's views through the generated
         * binding.
         */
        final LayoutCourseInfoBinding binding;
        private Context mContext;
        private CourseDetails mCourseDetails;

        ViewHolder(LayoutCourseInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public Context getMContext() {
            return mContext;
        }

        public void setMContext(Context context) {
            mContext = context;
        }

        public CourseDetails getCourseDetails() {
            return mCourseDetails;
        }

        public void setCourseDetails(CourseDetails courseDetails) {
            mCourseDetails = courseDetails;
        }
    }
}
