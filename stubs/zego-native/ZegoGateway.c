/* Stand-in for Zego's native gateway engine (libZegoGateway.so): no network; init succeeds, requests and the SDK callback go to the room service's stand-in (stubs/zego-room, zegoroom.ZegoRoomServer). */
#include <jni.h>
#include <sys/time.h>

#define CALLBACK_CLASS "com/zego/gateway/IZegoGatewaySDKCallback"
#define ROOM_SERVER_CLASS "zegoroom/ZegoRoomServer"

static jobject sdkCallback;

/* Hands the call to ZegoCallbackWrapper.onCallback, which runs it on the main thread. */
static void post(JNIEnv *env, const char *iface, jobject target, const char *name, const char *sig, jobjectArray args) {
    if (target == NULL) return;
    jclass type = (*env)->FindClass(env, iface);
    jobject method = (*env)->ToReflectedMethod(env, type, (*env)->GetMethodID(env, type, name, sig), JNI_FALSE);
    jclass wrapper = (*env)->FindClass(env, "com/zego/gateway/ZegoCallbackWrapper");
    jmethodID onCallback = (*env)->GetStaticMethodID(env, wrapper, "onCallback",
            "(Ljava/lang/reflect/Method;Ljava/lang/Object;[Ljava/lang/Object;)V");
    (*env)->CallStaticVoidMethod(env, wrapper, onCallback, method, target, args);
}

static jobjectArray objects(JNIEnv *env, int count) {
    return (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/Object"), NULL);
}

JNIEXPORT void JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1registerCallback(JNIEnv *env, jobject self, jobject callback) {
    if (sdkCallback != NULL) (*env)->DeleteGlobalRef(env, sdkCallback);
    sdkCallback = callback == NULL ? NULL : (*env)->NewGlobalRef(env, callback);
    jclass server = (*env)->FindClass(env, ROOM_SERVER_CLASS);
    (*env)->CallStaticVoidMethod(env, server, (*env)->GetStaticMethodID(env, server, "registerCallback",
            "(Lcom/zego/gateway/IZegoGatewaySDKCallback;)V"), callback);
}

JNIEXPORT jint JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1init(JNIEnv *env, jobject self, jstring appID, jobject context) {
    jobjectArray args = objects(env, 2);
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    jobject zero = (*env)->CallStaticObjectMethod(env, integer,
            (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;"), 0);
    (*env)->SetObjectArrayElement(env, args, 0, zero);
    (*env)->SetObjectArrayElement(env, args, 1, (*env)->NewStringUTF(env, ""));
    post(env, CALLBACK_CLASS, sdkCallback, "onInitCallback", "(ILjava/lang/String;)V", args);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1unInit(JNIEnv *env, jobject self) {
    post(env, CALLBACK_CLASS, sdkCallback, "onUnInitCallback", "()V", objects(env, 0));
    return 0;
}

JNIEXPORT jint JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1execute(JNIEnv *env, jobject self, jstring function_name, jstring params, jobject callback) {
    jclass server = (*env)->FindClass(env, ROOM_SERVER_CLASS);
    return (*env)->CallStaticIntMethod(env, server, (*env)->GetStaticMethodID(env, server, "execute",
            "(Ljava/lang/String;Ljava/lang/String;Lcom/zego/gateway/IZegoGatewayExecuteCallback;)I"), function_name, params, callback);
}

JNIEXPORT jstring JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1getSdkVersion(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "1.0.0-standin");
}

JNIEXPORT jlong JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1getServerTimestamp(JNIEnv *env, jobject self) {
    struct timeval now;
    gettimeofday(&now, NULL);
    return (jlong) now.tv_sec * 1000 + now.tv_usec / 1000;
}

JNIEXPORT jstring JNICALL Java_com_zego_gateway_ZegoGatewaySDK_native_1getPreferenceConfig(JNIEnv *env, jobject self, jstring key) {
    return NULL;
}
