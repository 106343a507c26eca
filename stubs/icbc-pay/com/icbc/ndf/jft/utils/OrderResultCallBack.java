// Stand-in for ICBC pay's OrderResultCallBack (com.icbc.ndf.jft.utils): told whether an order was paid.
package com.icbc.ndf.jft.utils;

import com.icbc.ndf.jft.contants.PayResultVO;

public interface OrderResultCallBack {
    void onSuccess(PayResultVO result);

    void onError(PayResultVO result);
}
