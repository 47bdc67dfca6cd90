/*
 * Static, mutable settings read by the encryption interceptor: the flag, the key and a list of URL
 * paths to skip.
 */
package com.garrenex.core.http.rsa;

public class AesEncryptConstant {
    /**
     * 1 加密数据，其他值不加密
     */
    public static String encrFlag = "2";

    public static String keyTrn;
    //不需要加密的url
    public static String noSessionUrl = "";
}
