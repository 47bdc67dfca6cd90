// Stand-in for DanmakuFlameMaster's view (a renderer): it keeps the danmakus and a danmaku clock
// that runs from start() while not paused, and tells its callback when prepared; it draws
// nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    /**
     * Only prepared() is ever called back here; DanmakuFlameMaster also calls updateTimer as its
     * clock runs and danmakuShown as danmakus appear.
     */
    private DrawHandler.Callback callback;
    private IDanmakus danmakus = new Danmakus();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long clockMs;
    private long runningSinceMs;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Ignored here.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        parser.setDisplayer(new BaseDanmakuParser.Displayer(getResources().getDisplayMetrics().density));
        IDanmakus parsed = parser.getDanmakus();
        danmakus = parsed != null ? parsed : new Danmakus();
        new Handler(Looper.getMainLooper()).post(() -> {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        started = true;
        paused = false;
        clockMs = 0;
        runningSinceMs = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (started && !paused) {
            clockMs = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            runningSinceMs = SystemClock.uptimeMillis();
        }
    }

    /** The danmaku clock (ms): 0 until started, stopped while paused. */
    public long getCurrentTime() {
        if (!started || paused) {
            return clockMs;
        }
        return clockMs + SystemClock.uptimeMillis() - runningSinceMs;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.addItem(danmaku);
    }

    /** Removes the danmakus that have already appeared. */
    public void clearDanmakusOnScreen() {
        danmakus.removeUntil(getCurrentTime());
    }

    public void clear() {
        danmakus.clear();
    }

    public void release() {
        danmakus.clear();
        prepared = false;
        started = false;
    }
}
