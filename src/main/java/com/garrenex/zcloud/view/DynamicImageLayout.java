/*
 * Supplies a nine-grid image layout's hooks: how each cell loads its image, what a tap does, and
 * how a single image is handled. The base NineGridLayout decides when each hook runs.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garrenex.core.activity.ShowPhotosActivity;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.widget.NineGridLayout;

import java.util.List;

/**
 * des:自定义图片九宫格
 */
public class DynamicImageLayout extends NineGridLayout {


    public DynamicImageLayout(Context context) {
        super(context);
    }

    public DynamicImageLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Loads the URL into the cell through the shared loader, which shows a placeholder until the
     * image arrives.
     */
    @Override
    protected void displayImage(ImageView imageView, String url) {
        ImageLoaderUtil.loadImageWithPlaceHolder(getContext(), url, imageView);
    }

    /**
     * Opens the photo viewer with the whole URL list, starting at the tapped index.
     */
    @Override
    protected void onClickImage(int index, String url, List<String> urlList) {
        ShowPhotosActivity.Companion.startThisActivity(getContext(), urlList, index, false, true, null, false, false, false,
                null, 0, null);
    }


    /**
     * Returns true without touching the view or using parentWidth.
     */
    @Override
    protected boolean displayOneImage(ImageView imageView, String url, int parentWidth) {
        return true;
    }

}
