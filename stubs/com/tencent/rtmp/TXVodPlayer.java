// Stand-in for Tencent's LiteAV video-on-demand player: the app only names it in its listener
// (BaseTXVodPlayerListener) and never creates one.
package com.tencent.rtmp;

public class TXVodPlayer {
}
