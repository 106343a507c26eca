/*
 * Runs reflective callback invocations on the Android main thread and reports their failures to
 * one stored SDK listener. onCallback wraps the call in a Runnable posted to a main-Looper
 * Handler. registerCallback sets the listener that notifyException reads. Failures before any
 * listener is registered are only printed.
 */
package com.zego.gateway;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ZegoCallbackWrapper {

    private static final String TAG = "ZegoCallbackWrapper";

    /**
     * Bound to the main Looper, so each posted invocation runs on the UI thread, in the order
     * posted.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Static, so it is shared process-wide; a later registerCallback replaces the earlier
     * listener.
     */
    private static IZegoGatewaySDKCallback sSdkCallback;

    private static void notifyException(Exception e) {
        if(sSdkCallback != null) {
            sSdkCallback.onInvokeException(e);
        }
    }

    static void onCallback(final Method method, final Object object, final Object... args) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // InvocationTargetException wraps whatever the target method threw; it is
                    // handed to onInvokeException still wrapped.
                    method.invoke(object, args);
                } catch (IllegalAccessException e) {
                    notifyException(e);
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    notifyException(e);
                    e.printStackTrace();
                }
            }
        });
    }

    static void registerCallback(IZegoGatewaySDKCallback callback) {
        sSdkCallback = callback;
    }

}
