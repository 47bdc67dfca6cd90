/*
 * Single helper that asks BitmapFactory for bounds only, so no bitmap memory is allocated.
 */
package com.garrenex.core.zxing.decode;

import android.graphics.BitmapFactory;

/**
 * Reads a picture file's size without decoding the picture.
 */
public class ImageUtil {

    /**
     * Width and height of the picture at path ({0, 0} when it cannot be read).
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When the file cannot be read the sizes are left at -1, which max turns into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
