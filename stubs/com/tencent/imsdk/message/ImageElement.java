// Stand-in for a Tencent IM image element. No upload server exists here, so the image stays at
// its local path, which serves as the URL of every size.
package com.tencent.imsdk.message;

import android.graphics.BitmapFactory;

public class ImageElement extends MessageBaseElement {
    private final String path;
    private final int width;
    private final int height;

    public ImageElement(String path) {
        this.path = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public String getLargeImageUrl() {
        return path;
    }

    public int getLargeImageWidth() {
        return width;
    }

    public int getLargeImageHeight() {
        return height;
    }
}
