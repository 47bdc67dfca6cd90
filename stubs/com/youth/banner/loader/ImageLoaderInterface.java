// Stand-in for banner 1.4 (com.youth.banner): makes the view of one banner page and shows an item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
