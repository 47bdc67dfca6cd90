/*
 * Wraps a Glide RequestManager bound to the activity or fragment given at construction, and offers
 * preset loads into an ImageView. The presets are plain, circle-cropped, circle-cropped with
 * img_def_head as placeholder and error image, and rounded with a 5 dp corner.
 */
package com.garrenex.zcloud.util;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garrenex.zcloud.R;

public class GlideImageLoader {
    /**
     * Only one of activity or fragment is set, depending on the constructor; the manager follows
     * that owner's lifecycle.
     */
    private Activity activity;
    private Fragment fragment;
    private RequestManager manager;

    public GlideImageLoader(Activity activity) {
        this.activity = activity;
        manager = Glide.with(activity);
    }

    public GlideImageLoader(Fragment fragment) {
        this.fragment = fragment;
        manager = Glide.with(fragment);
    }

    public RequestManager getManager() {
        return manager;
    }

    public void loadImage( Object url, int errorRes,int holderRes,ImageView imageView) {
        // setDefaultRequestOptions replaces the manager's defaults, so this placeholder, error
        // image and cache strategy also apply to later loads through the same manager that don't
        // set their own.
        RequestOptions options = new
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                placeholder(holderRes).error(errorRes);
        manager
                .setDefaultRequestOptions(options).load(url).into(imageView);
    }

    public void loadImage( Object url,ImageView imageView) {
        RequestOptions options = new
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        manager
                .setDefaultRequestOptions(options).load(url).into(imageView);
    }

    public void loadCircleImage(Object url, int errorRes,int holderRes,ImageView imageView){
        // Options here go on this request alone; RESOURCE caches the transformed result on disk
        // rather than the source data.
        manager.load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(errorRes).placeholder(holderRes).transform(new CircleCrop()).into(imageView);
    }

    public void loadCircleHead(Object url,ImageView imageView){
        manager.load(url).error(R.mipmap.img_def_head).placeholder(R.mipmap.img_def_head).
                transform(new CircleCrop()).into(imageView);
    }

    public void loadRoundImage(Object url,int errorRes,int holderRes,ImageView iv){
        manager.load(url).placeholder(holderRes).error(errorRes)
                .transform(new RoundTransform(5)).into(iv);
    }
}
