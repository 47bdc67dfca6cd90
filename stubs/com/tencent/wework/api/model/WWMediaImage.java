// Stand-in for a WeWork image share message.
package com.tencent.wework.api.model;

public class WWMediaImage extends BaseMessage {
    public String fileName;
    public String filePath;
}
