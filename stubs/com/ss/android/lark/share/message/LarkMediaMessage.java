// Stand-in for the Lark share message that wraps the shared object.
package com.ss.android.lark.share.message;

public class LarkMediaMessage {
    public Object mMediaObject;
}
