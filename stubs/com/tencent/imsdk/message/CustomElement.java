// Stand-in for a Tencent IM custom element: the app's own bytes (JSON here).
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
