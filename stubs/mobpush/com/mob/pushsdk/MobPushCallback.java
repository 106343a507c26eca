// Stand-in for MobPush's MobPushCallback (com.mob.pushsdk): an answer from the push service.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
