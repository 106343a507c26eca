/*
 * Forwards lifecycle events from an owner to an AutoPollRecyclerView, so its start() and stop()
 * follow the owner's resume and pause. ON_RESUME calls start(), ON_PAUSE calls stop(), and every
 * other event is ignored.
 */
package com.bralaro.androidbaseframemvvm.common.ui.view.autorecyclerview;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutoPollRecyclerView_LifecycleAdapter implements GeneratedAdapter {
    final AutoPollRecyclerView mReceiver;

    AutoPollRecyclerView_LifecycleAdapter(AutoPollRecyclerView receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here reacts to every event, so a call flagged onAny returns without doing
        // anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, the receiver's method runs only if approveCall agrees for
            // that name and call type. With no logger, it always runs.
            if (!hasLogger || logger.approveCall("start", 1)) {
                mReceiver.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                mReceiver.stop();
            }
            return;
        }
    }
}
