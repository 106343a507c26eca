/*
 * Ties a TencentVideoUtil to its owner's lifecycle. When the owner reaches ON_DESTROY, the
 * receiver's close() is called, and every other event does nothing.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TencentVideoUtil_LifecycleAdapter implements GeneratedAdapter {
  final TencentVideoUtil mReceiver;

  TencentVideoUtil_LifecycleAdapter(TencentVideoUtil receiver) {
    this.mReceiver = receiver;
  }

  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing here handles every event, so an onAny call returns immediately.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger, close() always runs. With a logger, it runs only if approveCall permits
      // it.
      if (!hasLogger || logger.approveCall("close", 1)) {
        mReceiver.close();
      }
      return;
    }
  }
}
