// Stand-in for ICBC pay's PayResultVO (com.icbc.ndf.jft.contants): the outcome of a payment.
package com.icbc.ndf.jft.contants;

public class PayResultVO {
    public String tranCode;
    public String tranMsg;

    public PayResultVO(String tranCode, String tranMsg) {
        this.tranCode = tranCode;
        this.tranMsg = tranMsg;
    }
}
