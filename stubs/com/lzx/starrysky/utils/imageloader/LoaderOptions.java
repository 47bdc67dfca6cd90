// Stand-in for StarrySky's image loading hook (com.lzx.starrysky.utils.imageloader): what to load,
// at what size, and where the bitmap goes.
package com.lzx.starrysky.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

public class LoaderOptions {
    public Context mContext;
    public String url;
    public int placeholderResId;
    public int targetWidth;
    public int targetHeight;
    public BitmapCallBack bitmapCallBack;

    public interface BitmapCallBack {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
