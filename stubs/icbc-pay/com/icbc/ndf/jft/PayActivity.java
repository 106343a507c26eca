// Stand-in for ICBC pay's PayActivity (com.icbc.ndf.jft): a payment service; this stand-in always answers unpaid.
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;

public class PayActivity {
    /** No payment can be made here, so every order comes back unpaid. */
    public static void openPayActivityMini(Activity activity, String params, String path, int type,
                                           String miniProgramId, String appId, OrderResultCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onError(new PayResultVO("2", "unpaid")));
    }

    public static void finishPayActivity() {
        // no payment screen is ever open
    }
}
