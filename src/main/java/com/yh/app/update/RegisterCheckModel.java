/*
 * Public fields only; result lists VersionRegisterModel.Device entries, each of which holds only a
 * deviceCode.
 */
package com.yh.app.update;

import java.util.List;

/**
 * The update server's answer about registered devices: their device codes.
 */
public class RegisterCheckModel {
    public int code;
    public String desc;
    public List<VersionRegisterModel.Device> result;
}
