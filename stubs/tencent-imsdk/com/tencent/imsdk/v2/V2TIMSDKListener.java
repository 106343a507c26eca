// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native): called members only.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
