// Stand-in for media3's event logger: writes the player's events to the log.
package androidx.media3.exoplayer.util;

import android.util.Log;

/**
 * Unlike media3's EventLogger, this class implements no AnalyticsListener, so events reach the log
 * only through log.
 */
public class EventLogger {
    public void log(String event) {
        Log.d("EventLogger", event);
    }
}
