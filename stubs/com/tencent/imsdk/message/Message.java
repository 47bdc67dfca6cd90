// Stand-in for the message that a Tencent IM V2TIMMessage wraps: its elements, its send status
// and its sender.
package com.tencent.imsdk.message;

import java.util.ArrayList;
import java.util.List;

public class Message {
    private final List<MessageBaseElement> elements = new ArrayList<>();
    private int messageStatus;
    private String senderUserID;
    private String nickName;
    private String faceUrl;
    private boolean messageSender;

    public Message(MessageBaseElement element) {
        elements.add(element);
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return elements;
    }

    /** Attaches one more element; null is ignored. */
    public void addElement(MessageBaseElement element) {
        if (element != null) {
            elements.add(element);
        }
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isMessageSender() {
        return messageSender;
    }

    /** Marks the message as sent by this user, with the profile given to setSelfInfo. */
    public void setSender(String userID, String nickName, String faceUrl) {
        this.senderUserID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.messageSender = true;
    }
}
