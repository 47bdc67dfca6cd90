// Stand-in for DanmakuFlameMaster's danmaku (a bullet comment): its text, look and the time on
// the danmaku clock at which it appears.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
