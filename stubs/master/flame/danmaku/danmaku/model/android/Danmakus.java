// Stand-in for DanmakuFlameMaster's list of danmakus.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    /**
     * Kept in the order added, not sorted by time as in DanmakuFlameMaster.
     */
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public synchronized void addItem(BaseDanmaku danmaku) {
        items.add(danmaku);
    }

    @Override
    public synchronized void removeUntil(long time) {
        for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext(); ) {
            if (it.next().getTime() <= time) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized void clear() {
        items.clear();
    }
}
