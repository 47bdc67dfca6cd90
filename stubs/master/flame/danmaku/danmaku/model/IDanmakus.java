// Stand-in for DanmakuFlameMaster's danmaku collection.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    void addItem(BaseDanmaku danmaku);

    /** Removes the danmakus that appear at or before the given time. */
    void removeUntil(long time);

    void clear();
}
