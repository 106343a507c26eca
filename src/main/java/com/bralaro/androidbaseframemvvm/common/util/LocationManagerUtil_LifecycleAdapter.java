/*
 * Ties a LocationManagerUtil to its owner's lifecycle. When the owner reaches ON_DESTROY, the
 * receiver's onDestroy() is called, and every other event is ignored.
 */
package com.bralaro.androidbaseframemvvm.common.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LocationManagerUtil_LifecycleAdapter implements GeneratedAdapter {
  final LocationManagerUtil mReceiver;

  LocationManagerUtil_LifecycleAdapter(LocationManagerUtil receiver) {
    this.mReceiver = receiver;
  }

  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing here handles every event, so a call flagged onAny does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // The receiver's method is skipped only when a logger is present and refuses this call.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
