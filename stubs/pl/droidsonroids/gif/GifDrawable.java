// Stand-in for android-gif-drawable's GifDrawable (the served library decodes natively). It reads
// the GIF's size, frame count, frame delays and loop count, shows the image as BitmapFactory
// decodes it (the first frame), and plays by the clock: it runs from creation, and after each
// loop's total delay it tells its listeners, stopping once the GIF's loop count is reached (a
// still image runs without loops).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loopEnd = this::onLoopEnd;
    private int width;
    private int height;
    private int frames;
    private int durationMs;
    private int loopCount = 1; // 0 loops forever
    private int loopsDone;
    private boolean running;
    private boolean recycled;
    private Bitmap bitmap;

    public GifDrawable(Resources res, int id) throws IOException {
        this(readAll(res.openRawResource(id)));
    }

    public GifDrawable(File file) throws IOException {
        this(readAll(new FileInputStream(file)));
    }

    private GifDrawable(byte[] data) throws IOException {
        parse(data);
        // Only the first frame is decoded and drawn, and nothing invalidates the drawable as loops
        // pass. The library's GifDrawable redraws itself through every frame while it plays.
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void parse(byte[] d) throws IOException {
        if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') {
            throw new IOException("not a GIF");
        }
        width = (d[6] & 0xff) | (d[7] & 0xff) << 8;
        height = (d[8] & 0xff) | (d[9] & 0xff) << 8;
        int p = 13 + colorTableSize(d[10]);
        try {
            while (p < d.length && d[p] != 0x3B) {
                if (d[p] == 0x2C) { // image: descriptor, local colour table, LZW code size, data
                    frames++;
                    p = skipSubBlocks(d, p + 10 + colorTableSize(d[p + 9]) + 1);
                } else if (d[p] == 0x21 && (d[p + 1] & 0xff) == 0xF9) { // graphic control
                    durationMs += ((d[p + 4] & 0xff) | (d[p + 5] & 0xff) << 8) * 10;
                    p = skipSubBlocks(d, p + 2);
                } else if (d[p] == 0x21 && (d[p + 1] & 0xff) == 0xFF && d[p + 2] == 11
                        && new String(d, p + 3, 8, "US-ASCII").equals("NETSCAPE")) {
                    loopCount = (d[p + 16] & 0xff) | (d[p + 17] & 0xff) << 8;
                    p = skipSubBlocks(d, p + 2);
                } else if (d[p] == 0x21) {
                    p = skipSubBlocks(d, p + 2);
                } else {
                    throw new IOException("bad GIF block at " + p);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("truncated GIF", e);
        }
    }

    private static int colorTableSize(byte packed) {
        return (packed & 0x80) != 0 ? 3 << ((packed & 7) + 1) : 0;
    }

    private static int skipSubBlocks(byte[] d, int p) {
        while (d[p] != 0) {
            p += (d[p] & 0xff) + 1;
        }
        return p + 1;
    }

    private void onLoopEnd() {
        int loop = loopsDone++;
        if (loopCount != 0 && loopsDone >= loopCount) {
            running = false;
        } else {
            handler.postDelayed(loopEnd, durationMs);
        }
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(loop);
        }
    }

    @Override
    public void start() {
        if (running || recycled) {
            return;
        }
        running = true;
        if (frames > 1 && durationMs > 0) {
            handler.postDelayed(loopEnd, durationMs);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public boolean isPlaying() {
        return running;
    }

    /** Starts again from the first loop. */
    public void reset() {
        stop();
        loopsDone = 0;
        start();
    }

    public void recycle() {
        stop();
        recycled = true;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public int getDuration() {
        return durationMs;
    }

    public int getNumberOfFrames() {
        return frames;
    }

    /** The image as decoded; the stand-in holds no other frame than the first. */
    public Bitmap seekToFrameAndGet(int frameIndex) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
