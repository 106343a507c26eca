// Stand-in for the WeChat SDK's PayReq (com.tencent.mm.opensdk.modelpay), a payment service: no payment is made here, so every order stays unpaid.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
