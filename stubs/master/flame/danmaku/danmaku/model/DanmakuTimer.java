// Stand-in for DanmakuFlameMaster's clock value (ms).
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
