/*
 * Shows up to three images from one comma-separated URL string and opens a photo pager when one is
 * tapped. The constructor inflates the layout and keeps the three image slots and the count label.
 * setImages splits the string, keeps every URL in mImages, clears the slots, then loads at most
 * three images through ImageLoaderUtil and sets click listeners only on filled slots. onClick
 * turns the tapped slot's id into index 0, 1 or 2 and passes the whole list, so the pager also
 * reaches the images that have no slot.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garrenex.core.R;
import com.garrenex.core.activity.PhotoPagerActivity;
import com.garrenex.core.util.ImageLoaderUtil;

import java.util.Arrays;
import java.util.List;

/**
 * @description: 最多显示3张的图片
 */

public class MoreShowImageView extends LinearLayout implements View.OnClickListener {
    private TextView mTvPicCount;
    private ImageView mIvPicFirst;
    private ImageView mIvPicSec;
    private ImageView mIvPicThir;
    //显示的图片数据
    private List<String> mImages;

    public MoreShowImageView(Context context) {
        this(context, null);
    }

    public MoreShowImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreShowImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root, the inflated children are attached to this LinearLayout and the call
        // returns this, so the lookups below search the widget itself.
        View view = inflater.inflate(R.layout.common_widget_images, this);
        mIvPicFirst = view.findViewById(R.id.wiv_pic1);
        mIvPicSec = view.findViewById(R.id.wiv_pic2);
        mIvPicThir = view.findViewById(R.id.wiv_pic3);
        mTvPicCount = view.findViewById(R.id.tv_pic_count);
    }

    public void setImages(String url) {
        // Null or empty input returns before anything is reset, so the images, listeners and
        // mImages from an earlier call stay as they were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = getContext();
        // For example, "a,b,c,d,e" gives five entries. String.split drops trailing empty entries,
        // but "a,,b" keeps an empty middle entry, which still takes a slot.
        String[] split = url.split(",");
        // Fixed-size list backed by the split array and handed to the pager in onClick.
        mImages = Arrays.asList(split);
        // Clear slots and badge left from a previous call when the view is reused.
        mIvPicFirst.setImageDrawable(null);
        mIvPicSec.setImageDrawable(null);
        mIvPicThir.setImageDrawable(null);
        mIvPicFirst.setOnClickListener(null);
        mIvPicSec.setOnClickListener(null);
        mIvPicThir.setOnClickListener(null);
        mTvPicCount.setText("");
        mTvPicCount.setBackground(null);
        //如果图片多余3张，根据设计需要，后面图片标识为+（图片数量-3）
        if (split.length == 1) {
            ImageLoaderUtil.loadRoundImage(context, split[0], mIvPicFirst);
            mIvPicFirst.setOnClickListener(this);
        } else if (split.length == 2) {
            ImageLoaderUtil.loadRoundImage(context, split[0], mIvPicFirst);
            ImageLoaderUtil.loadRoundImage(context, split[1], mIvPicSec);
            mIvPicFirst.setOnClickListener(this);
            mIvPicSec.setOnClickListener(this);
        } else if (split.length == 3) {
            ImageLoaderUtil.loadRoundImage(context, split[0], mIvPicFirst);
            ImageLoaderUtil.loadRoundImage(context, split[1], mIvPicSec);
            ImageLoaderUtil.loadRoundImage(context, split[2], mIvPicThir);
            mIvPicFirst.setOnClickListener(this);
            mIvPicSec.setOnClickListener(this);
            mIvPicThir.setOnClickListener(this);
        } else {
            //大于3张
            ImageLoaderUtil.loadRoundImage(context, split[0], mIvPicFirst);
            ImageLoaderUtil.loadRoundImage(context, split[1], mIvPicSec);
            ImageLoaderUtil.loadRoundImage(context, split[2], mIvPicThir);
            mIvPicFirst.setOnClickListener(this);
            mIvPicSec.setOnClickListener(this);
            mIvPicThir.setOnClickListener(this);
            // Worked case: five URLs give 5 - 3 = 2, so the label reads "+2" over the cover shape.
            // Three or fewer URLs leave the label blank from the reset above.
            int photoCount = split.length - 3;
            mTvPicCount.setText("+" + photoCount);
            mTvPicCount.setBackgroundResource(R.drawable.common_shape_image_cover);
        }
    }

    @Override
    public void onClick(View v) {
        // A listener is set only on a slot that holds an image, so the index passed is always
        // below the list size.
        int id = v.getId();
        if (id == R.id.wiv_pic1) {
            PhotoPagerActivity.Companion.nav(getContext(), mImages, 0, true);
        } else if (id == R.id.wiv_pic2) {
            PhotoPagerActivity.Companion.nav(getContext(), mImages, 1, true);
        } else if (id == R.id.wiv_pic3) {
            PhotoPagerActivity.Companion.nav(getContext(), mImages, 2, true);
        }
    }

}
