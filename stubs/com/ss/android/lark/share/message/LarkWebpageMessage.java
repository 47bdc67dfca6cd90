// Stand-in for a Lark web page share message.
package com.ss.android.lark.share.message;

public class LarkWebpageMessage {
    public String mUrl;
    public String mTitle;
    public String mContent;
    public byte[] mIconData;

    /** A page needs its url and an icon to be shared. */
    public boolean checkArgs() {
        return mUrl != null && !mUrl.isEmpty() && mIconData != null && mIconData.length > 0;
    }
}
