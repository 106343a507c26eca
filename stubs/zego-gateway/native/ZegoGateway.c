/*
 * Stand-in for libZegoGateway, the native side of com.zego.gateway.ZegoGatewaySDK: Zego's gateway
 * is the RPC client of Zego's room servers, which can't be had here. It lets the project's code
 * run: init succeeds, and every request is answered with an empty response (no server replied),
 * which ZegoGatewaySDKWrapper reports to its caller as an error. No notify ever arrives.
 * Callbacks go through ZegoCallbackWrapper.onCallback, which runs them on the main thread.
 */
#include <jni.h>
#include <sys/time.h>

static jobject sdkCallback;

/* Hands target.name(args) to ZegoCallbackWrapper.onCallback(Method, Object, Object...). */
static void post(JNIEnv *env, jobject target, const char *type, const char *name, const char *sig,
                 jobjectArray args) {
    jclass cls = (*env)->FindClass(env, type);
    jobject method = (*env)->ToReflectedMethod(env, cls, (*env)->GetMethodID(env, cls, name, sig), JNI_FALSE);
    jclass wrapper = (*env)->FindClass(env, "com/zego/gateway/ZegoCallbackWrapper");
    jmethodID onCallback = (*env)->GetStaticMethodID(env, wrapper, "onCallback",
            "(Ljava/lang/reflect/Method;Ljava/lang/Object;[Ljava/lang/Object;)V");
    (*env)->CallStaticVoidMethod(env, wrapper, onCallback, method, target, args);
}

JNIEXPORT void JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1registerCallback(
        JNIEnv *env, jobject self, jobject callback) {
    if (sdkCallback != NULL) (*env)->DeleteGlobalRef(env, sdkCallback);
    sdkCallback = callback == NULL ? NULL : (*env)->NewGlobalRef(env, callback);
}

JNIEXPORT jint JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1init(
        JNIEnv *env, jobject self, jstring config, jobject context) {
    if (sdkCallback != NULL) {
        jclass integer = (*env)->FindClass(env, "java/lang/Integer");
        jobjectArray args = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/Object"), NULL);
        (*env)->SetObjectArrayElement(env, args, 0, (*env)->CallStaticObjectMethod(env, integer,
                (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;"), 0));
        (*env)->SetObjectArrayElement(env, args, 1, (*env)->NewStringUTF(env, ""));
        post(env, sdkCallback, "com/zego/gateway/IZegoGatewaySDKCallback", "onInitCallback",
             "(ILjava/lang/String;)V", args);
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1execute(
        JNIEnv *env, jobject self, jstring function, jstring params, jobject callback) {
    if (callback != NULL) {
        jobjectArray args = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/Object"), NULL);
        (*env)->SetObjectArrayElement(env, args, 0, function);
        (*env)->SetObjectArrayElement(env, args, 1, (*env)->NewStringUTF(env, ""));
        post(env, callback, "com/zego/gateway/IZegoGatewayExecuteCallback", "onExecuteCallback",
             "(Ljava/lang/String;Ljava/lang/String;)V", args);
    }
    return 0;
}

/* With no server, its time is this machine's clock, in milliseconds. */
JNIEXPORT jlong JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1getServerTimestamp(
        JNIEnv *env, jobject self) {
    struct timeval now;
    gettimeofday(&now, NULL);
    return (jlong) now.tv_sec * 1000 + now.tv_usec / 1000;
}
