/* Stand-in for Zego's native gateway engine (libZegoGateway.so): no network; init succeeds, requests answer "request failed". */
#include <jni.h>
#include <sys/time.h>

#define CALLBACK_CLASS "com/zego/gateway/IZegoGatewaySDKCallback"
#define EXECUTE_CLASS "com/zego/gateway/IZegoGatewayExecuteCallback"
/* kZegoRoomkitDCErrorRspFailed: with no gateway server every request fails. */
#define NO_SERVER_RESPONSE "{\"ret\":{\"code\":-101,\"message\":\"no gateway server\"}}"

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
    jobjectArray args = objects(env, 2);
    (*env)->SetObjectArrayElement(env, args, 0, function_name);
    (*env)->SetObjectArrayElement(env, args, 1, (*env)->NewStringUTF(env, NO_SERVER_RESPONSE));
    post(env, EXECUTE_CLASS, callback, "onExecuteCallback", "(Ljava/lang/String;Ljava/lang/String;)V", args);
    return 0;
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
