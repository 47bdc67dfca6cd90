// Stand-in for media3's playback error.
package androidx.media3.common;

public class PlaybackException extends Exception {
    /**
     * Unlike media3's, this carries no error code or cause.
     */
    public PlaybackException(String message) {
        super(message);
    }
}
