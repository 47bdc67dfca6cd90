// Stand-in for Tencent IM's connection listener; the stand-in SDK has no connection to report on.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
}
