// Stand-in for DanmakuFlameMaster's parser: subclasses give the initial danmakus; the view it is
// prepared with sets the display it draws on.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    private Displayer displayer = new Displayer(1f);

    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        // parse() runs on every call here, while DanmakuFlameMaster keeps and returns its first
        // result.
        return parse();
    }

    public Displayer getDisplayer() {
        return displayer;
    }

    public void setDisplayer(Displayer displayer) {
        this.displayer = displayer;
    }

    public static class Displayer {
        private final float density;

        public Displayer(float density) {
            this.density = density;
        }

        public float getDensity() {
            return density;
        }
    }
}
