// Stand-in for media3's ExoPlayer: no media is decoded on a plain JVM, so it plays by the clock.
// prepare() with an address buffers, and on the next turn of the looper it is ready; ready and
// told to play, it is playing and its position runs with the clock (times the speed). An empty
// address fails with an error, as an unplayable source would. The length of the media is never
// known (TIME_UNSET), so it never ends, and no video size is reported.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.util.EventLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler;
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable becomeReady = this::becomeReady;
    private EventLogger logger;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private float volume = 1f;
    private float speed = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private long positionMs;
    private long playingSinceMs;
    private SurfaceView surfaceView;

    private ExoPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores the factory, unlike media3, which builds the player's renderers from it.
         */
        public Builder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Keeps only the latest logger, replacing any earlier one, while media3 keeps every analytics
     * listener added.
     */
    public void addAnalyticsListener(EventLogger eventLogger) {
        logger = eventLogger;
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        seekTo(0);
    }

    public void prepare() {
        if (released || state != STATE_IDLE) {
            return;
        }
        if (mediaItem == null) {
            setState(STATE_ENDED);
        } else if (mediaItem.uri == null || mediaItem.uri.isEmpty()) {
            // The error reaches listeners during prepare() itself and the state stays idle, while
            // media3 reports source errors later, on the application looper.
            log("error: no source");
            PlaybackException error = new PlaybackException("Source error: empty uri");
            for (Player.Listener listener : listeners) {
                listener.onPlayerError(error);
            }
        } else {
            setState(STATE_BUFFERING);
            for (Player.Listener listener : listeners) {
                listener.onIsLoadingChanged(true);
            }
            handler.post(becomeReady);
        }
    }

    private void becomeReady() {
        setState(STATE_READY);
        for (Player.Listener listener : listeners) {
            listener.onIsLoadingChanged(false);
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        for (Player.Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        playingChanged(wasPlaying);
    }

    /** Back to idle: playback and loading end; prepare() starts again. */
    public void stop() {
        handler.removeCallbacks(becomeReady);
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        playingSinceMs = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        long played = isPlaying() ? (long) ((SystemClock.elapsedRealtime() - playingSinceMs) * speed) : 0;
        return positionMs + played;
    }

    public long getBufferedPosition() {
        // Reports nothing buffered beyond the playing position, while media3's buffered position
        // runs ahead as data loads.
        return getCurrentPosition();
    }

    public long getDuration() {
        return TIME_UNSET;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Stores any value as given; media3 clamps the volume to the range 0 to 1.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setPlaybackSpeed(float speed) {
        seekTo(getCurrentPosition());
        this.speed = speed;
    }

    /**
     * The view is only stored and nothing is ever drawn on it, unlike media3, which renders video
     * to its surface.
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        state = newState;
        log("state " + newState);
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
        }
        playingChanged(wasPlaying);
    }

    private void playingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing == wasPlaying) {
            return;
        }
        // The position played so far is kept when playing stops, and runs from now when it starts.
        positionMs += wasPlaying ? (long) ((SystemClock.elapsedRealtime() - playingSinceMs) * speed) : 0;
        playingSinceMs = SystemClock.elapsedRealtime();
        log(playing ? "playing" : "not playing");
        for (Player.Listener listener : listeners) {
            listener.onIsPlayingChanged(playing);
        }
    }

    private void log(String event) {
        if (logger != null) {
            logger.log(event);
        }
    }
}
