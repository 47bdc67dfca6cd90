// Stand-in for media3's renderer factory; the stand-in player renders nothing.
package androidx.media3.exoplayer;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }

    /**
     * Ignores the flag and returns itself, unlike media3, which enables decoder fallback.
     */
    public DefaultRenderersFactory setEnableDecoderFallback(boolean enableDecoderFallback) {
        return this;
    }
}
