// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi), a sign-in service: no WeChat app or server here, so sign-in is answered on the device.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context, appId);
    }

    /**
     * WeChat counts as installed when the package com.tencent.mm is. A sign-in request goes back at
     * once to the app's own .wxapi.WXEntryActivity, as WeChat does after the user agrees, with the
     * request's state and a code made from the app id (one WeChat user on the device); the backend
     * takes that code as naming the account. A payment is never made: the app's
     * .wxapi.WXPayEntryActivity gets it back unpaid, as when the user cancels. Shares and mini
     * programs go nowhere: there is no WeChat to take them.
     */
    private static class WXApi implements IWXAPI {
        private static final String EXTRA_CODE = "wxapi_stand_in_code";
        private static final String EXTRA_STATE = "wxapi_stand_in_state";
        private static final String EXTRA_TRANSACTION = "wxapi_stand_in_transaction";
        private static final String EXTRA_PAY = "wxapi_stand_in_pay";

        private final Context context;
        private final String appId;

        WXApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled()) {
                return false;
            }
            if (req instanceof SendAuth.Req) {
                String packageName = context.getPackageName();
                Intent intent = new Intent()
                        .setComponent(new ComponentName(packageName, packageName + ".wxapi.WXEntryActivity"))
                        .putExtra(EXTRA_CODE, appId)
                        .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                        .putExtra(EXTRA_TRANSACTION, req.transaction)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (req instanceof PayReq) {
                String packageName = context.getPackageName();
                context.startActivity(new Intent()
                        .setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"))
                        .putExtra(EXTRA_PAY, BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(EXTRA_TRANSACTION, req.transaction)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent != null && intent.hasExtra(EXTRA_PAY)) {
                PayResp resp = new PayResp();
                resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
                resp.errCode = intent.getIntExtra(EXTRA_PAY, BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
            if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            handler.onResp(resp);
            return true;
        }
    }
}
