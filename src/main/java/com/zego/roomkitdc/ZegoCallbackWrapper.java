/*
 * Posts reflective callback invocations to the Android main thread and forwards any
 * IllegalAccessException or InvocationTargetException to the registered listener's
 * onInvokeException. onCallback and notifyCallback share the static listener that registerCallback
 * sets. Until one is set, failures are only printed.
 */
package com.zego.roomkitdc;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ZegoCallbackWrapper {

    private static final String TAG = "ZegoCallbackWrapper";

    /**
     * The main-Looper Handler makes each queued invocation run on the UI thread, in posting order.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One listener per process; each registerCallback call overwrites it.
     */
    private static IZegoROOMKITDCSDKCallback sSdkCallback;

    private static void notifyCallback(Exception e) {
        if(sSdkCallback != null) {
            sSdkCallback.onInvokeException(e);
        }
    }

    static void onCallback(final Method method, final Object object, final Object... args) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure inside the target arrives as InvocationTargetException and is
                    // passed on still wrapped.
                    method.invoke(object, args);
                } catch (IllegalAccessException e) {
                    notifyCallback(e);
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    notifyCallback(e);
                    e.printStackTrace();
                }
            }
        });
    }

    static void registerCallback(IZegoROOMKITDCSDKCallback callback) {
        sSdkCallback = callback;
    }

}
