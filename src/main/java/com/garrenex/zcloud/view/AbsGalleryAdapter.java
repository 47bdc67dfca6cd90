/*
 * Feeds Banner items to a RecyclePagerAdapter page view. bindArray replaces the backing list and
 * notifies the pager, and getCount and getItem read that list. onBindViewHolder loads each
 * banner's image with Glide into the holder inflated by onCreateViewHolder. Taps are forwarded to
 * the BannerClickCallback set through setBannerListener, and repeat taps inside 1.5 seconds are
 * dropped.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图适配器
 */
public class AbsGalleryAdapter extends RecyclePagerAdapter<AbsGalleryAdapter.ViewHolder> {

    /**
     * Owned copy filled by bindArray, so later changes to the caller's list do not reach the pager
     * until bindArray is called again.
     */
    private List<Banner> mArray = new ArrayList<>();

    RoundedCorners roundedCorners = null;
    RequestOptions options = null;
    //是否需要圆角
    protected boolean needRound = true;
    //圆角的角度
    protected int roundDpValue = 6;

    private BannerClickCallback mCallback;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup container) {
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_gallery_item, container, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Banner info = getItem(position);
        final String images = info.getImage();
        if (!TextUtils.isEmpty(images)) {
            Glide.with(holder.itemView.getContext())
                    .load(images)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .placeholder(R.drawable.def_image)
                    .error(R.drawable.def_image)
                    .into(holder.mBannerImage);
        }

        // 1.5秒内的重复点击忽略
        holder.itemView.setOnClickListener(v -> {
            // timeTemp is one field for the whole adapter, so a tap on any banner blocks taps on
            // every banner. A tap at 10000 ms stores that time, one at 11200 ms is dropped (1200 <
            // 1500), and one at 11600 ms goes through. It starts at 0, so the first tap always
            // passes.
            if (System.currentTimeMillis() - timeTemp < 1500) {
                return;
            }
            timeTemp = System.currentTimeMillis();
            if (mCallback != null) {
                // info is captured when the holder is bound, so the callback gets the banner from
                // this holder's last bind.
                mCallback.bannerClick(holder.itemView.getContext(), info);
            }
        });
    }

    long timeTemp = 0;

    private Banner getItem(int position) {
        // No bounds check here; the pager supplies positions within getCount.
        return mArray.get(position);
    }

    public void bindArray(List<Banner> array) {
        this.mArray.clear();
        if (array != null) {
            this.mArray.addAll(array);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return mArray.size();
    }

    class ViewHolder extends RecyclePagerAdapter.ViewHolder {
        private ImageView mBannerImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view that onBindViewHolder loads the banner into.
            mBannerImage = itemView.findViewById(R.id.imageView);
        }
    }

    public void setBannerListener(BannerClickCallback callback) {
        this.mCallback = callback;
    }

    public interface BannerClickCallback {
        void bannerClick(Context context, Banner banner);
    }
}
