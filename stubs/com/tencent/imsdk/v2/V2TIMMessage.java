// Stand-in for a Tencent IM message: its id, time, group and the wrapped message whose first
// element gives its type.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final String msgID = UUID.randomUUID().toString();
    /**
     * Taken from the local clock at creation in this stub, while the SDK's sent messages carry the
     * server's time.
     */
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final Message message;
    private String groupID;

    V2TIMMessage(MessageBaseElement element) {
        message = new Message(element);
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since 1970, taken when the message was created. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getGroupID() {
        return groupID;
    }

    void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public Message getMessage() {
        return message;
    }

    public int getStatus() {
        return message.getMessageStatus();
    }

    public boolean isSelf() {
        return message.isMessageSender();
    }

    private MessageBaseElement first() {
        return message.getMessageBaseElements().get(0);
    }

    /**
     * The SDK has more element types, such as sound, video and file, which this stub neither
     * defines nor reports.
     */
    public int getElemType() {
        MessageBaseElement element = first();
        if (element instanceof TextElement) {
            return V2TIM_ELEM_TYPE_TEXT;
        } else if (element instanceof ImageElement) {
            return V2TIM_ELEM_TYPE_IMAGE;
        } else if (element instanceof CustomElement) {
            return V2TIM_ELEM_TYPE_CUSTOM;
        }
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return first() instanceof TextElement ? new V2TIMTextElem(((TextElement) first()).getTextContent()) : null;
    }

    public V2TIMImageElem getImageElem() {
        return first() instanceof ImageElement ? new V2TIMImageElem((ImageElement) first()) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return first() instanceof CustomElement ? new V2TIMCustomElem(((CustomElement) first()).getData()) : null;
    }
}
