// Stand-in for the image of a Tencent IM message: one entry per size, all of them the local file
// since nothing is uploaded here.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.ImageElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(ImageElement element) {
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) {
            imageList.add(new V2TIMImage(type, element));
        }
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final int type;
        private final ImageElement element;

        V2TIMImage(int type, ImageElement element) {
            this.type = type;
            this.element = element;
        }

        public int getType() {
            return type;
        }

        /**
         * All three types report the same large-image size here, while in the SDK each type
         * carries its own.
         */
        public int getWidth() {
            return element.getLargeImageWidth();
        }

        public int getHeight() {
            return element.getLargeImageHeight();
        }

        public String getUrl() {
            return element.getLargeImageUrl();
        }
    }
}
