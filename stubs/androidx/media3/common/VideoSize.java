// Stand-in for media3's video size.
package androidx.media3.common;

/**
 * Media3's VideoSize also carries a pixel aspect ratio; this holds only width and height.
 */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
