// Stand-in for an element of a Tencent IM message (text, image or custom data).
package com.tencent.imsdk.message;

public abstract class MessageBaseElement {
}
