// Stand-in for MobSDK's OperationCallback (com.mob): the end of an SDK call.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);
}
