/*
 * Wraps an IM SDK message for the chat list, together with what the app adds to it: the task
 * decoded from the custom element and, for an outgoing image, its local path and size. The three
 * helper methods at the end read through v2TIMMessage. When it is unset they fall back to null,
 * false or 0, so a row can exist before its SDK message is attached.
 */
package com.garrenex.zcloud.bean.schoolclass;

import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 群聊消息: one message of a class group chat: the IM message itself, the class task its custom
 * element carries (customBean), and for an image sent from here its local path and size.
 */
public class MessageInfo {

    private String msgId;
    private V2TIMMessage v2TIMMessage;
    private WorkPublishBean customBean;
    private String dataPath;
    private int imgWidth;
    /**
     * The image width and height are ints that read 0 until set, so a size of 0 means none was
     * recorded.
     */
    private int imgHeight;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public WorkPublishBean getCustomBean() {
        return customBean;
    }

    public void setCustomBean(WorkPublishBean customBean) {
        this.customBean = customBean;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    /**
     * The SDK's own message inside v2TIMMessage (its elements, status and sender name).
     */
    public Message getMessage() {
        // Returns null when v2TIMMessage is unset, so callers that read elements or status must
        // check for null first.
        return v2TIMMessage == null ? null : v2TIMMessage.getMessage();
    }

    public boolean isSelf() {
        // Returns false when v2TIMMessage is unset, so such a message never counts as sent by the
        // current user.
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public int getElemType() {
        // Returns 0 when v2TIMMessage is unset, in place of the SDK's element type.
        return v2TIMMessage == null ? 0 : v2TIMMessage.getElemType();
    }
}
