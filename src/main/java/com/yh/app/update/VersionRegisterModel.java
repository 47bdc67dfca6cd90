/*
 * Public fields only; response stays null until it is set, and its Device type is also the element
 * type of RegisterCheckModel.result.
 */
package com.yh.app.update;

/**
 * The update server's answer to a device registration: the device code it gave.
 */
public class VersionRegisterModel {
    public int code;
    public String desc;
    public Device response;

    public static class Device {
        public String deviceCode;
    }
}
