/*
 * Supplies the pages for the youth banner library. createImageView inflates one gallery item
 * layout per page, and displayImage later finds the ImageView inside that layout and loads the
 * page's Banner image into it with Glide. A path that is not a Banner leaves the view untouched.
 */
package com.garrenex.zcloud.holder.recommend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerImageLoader implements ImageLoaderInterface<View> {
    @Override
    public void displayImage(Context context, Object path, View view) {
        // The view passed in must be one built by createImageView, because the ImageView is looked
        // up by id inside that layout.
        ImageView imageView = view.findViewById(R.id.imageView);
        if (path instanceof Banner) {
            Banner banner = (Banner) path;
            String imageViewPath = banner.getImage();
            // An image string of "-1" selects the bundled home banner drawable instead of a
            // network load.
            if ("-1".equals(imageViewPath)) {
                RequestManager manager = Glide.with(context);
                RequestBuilder<Drawable> loader = manager.load(R.drawable.icon_banner_home_def);
                loader.into(imageView);
            }  else {
                // Any other string is loaded through Glide. def_image shows while loading and on
                // failure, and the decoded resource is cached on disk.
                Glide.with(context).load(imageViewPath)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.def_image)
                        .error(R.drawable.def_image).into(imageView);
            }
        }
    }

    @Override
    public View createImageView(Context context) {
        // The parent is null, so the layout's root layout params are not applied here.
        return LayoutInflater.from(context).inflate(R.layout.layout_gallery_item, null);
    }
}
