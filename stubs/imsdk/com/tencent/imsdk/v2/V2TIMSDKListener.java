// Stand-in for Tencent IM's V2TIMSDKListener (com.tencent.imsdk.v2): the connection's state.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
