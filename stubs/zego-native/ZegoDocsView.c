/* Stand-in for Zego's native docs engine and renderer (libZegoDocsView.so): no network, no rendering; init succeeds, file requests answer "network timeout". */
#include <jni.h>
#include <stdarg.h>

#define SDK(name) Java_im_zego_zegodocs_sdk_ZegoDocsSDK_native_1##name
#define CALLBACK(name) "im/zego/zegodocs/sdk/callback/" name
/* Internal code of ZegoDocsViewErrorNetworkTimeout: with no server every file request fails. */
#define NETWORK_TIMEOUT -102

static jint lastSeq;

/* Each request gets a new sequence number; 0 would tell the callers that nothing started. */
static jint nextSeq(void) { return ++lastSeq; }

/* Answers through the callback object at once, as the engine's result callback would. */
static void answer(JNIEnv *env, jobject callback, const char *iface, const char *name, const char *sig, ...) {
    if (callback == NULL) return;
    jclass type = (*env)->FindClass(env, iface);
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, callback, (*env)->GetMethodID(env, type, name, sig), args);
    va_end(args);
}

JNIEXPORT jstring JNICALL SDK(getCustomizedConfig)(JNIEnv *env, jobject self, jstring key) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jint JNICALL SDK(setLog)(JNIEnv *env, jobject self, jstring path, jint level) { return 0; }

JNIEXPORT jint JNICALL SDK(init)(JNIEnv *env, jobject self, jlong appId, jbyteArray appSignature, jstring userId, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsInitCallback"), "onInit", "(II)V", seq, 0);
    return seq;
}

JNIEXPORT jint JNICALL SDK(initWithToken)(JNIEnv *env, jobject self, jstring token, jstring userId, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsInitCallback"), "onInit", "(II)V", seq, 0);
    return seq;
}

JNIEXPORT void JNICALL SDK(setCommonCallback)(JNIEnv *env, jobject self, jobject callback) {}

JNIEXPORT void JNICALL SDK(setDeviceId)(JNIEnv *env, jobject self, jstring deviceId) {}

JNIEXPORT void JNICALL SDK(setLogHeadinfo)(JNIEnv *env, jobject self, jstring headInfo) {}

JNIEXPORT jboolean JNICALL SDK(setCustomizedConfig)(JNIEnv *env, jobject self, jstring key, jstring value) { return JNI_TRUE; }

JNIEXPORT jint JNICALL SDK(setCache)(JNIEnv *env, jobject self, jstring path) { return 0; }

static jint uploadFails(JNIEnv *env, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsUploadingCallback"), "onUploading",
           "(IILjava/lang/String;Lim/zego/zegodocs/sdk/model/ZegoProgress;)V", NETWORK_TIMEOUT, seq, NULL, NULL);
    return seq;
}

JNIEXPORT jint JNICALL SDK(upload)(JNIEnv *env, jobject self, jstring path, jint fileType, jstring field, jobject callback, jobject callback2) {
    return uploadFails(env, callback);
}

JNIEXPORT jint JNICALL SDK(uploadH5File)(JNIEnv *env, jobject self, jstring path, jobject config, jobject callback, jobject callback2) {
    return uploadFails(env, callback);
}

JNIEXPORT jint JNICALL SDK(uploadByUri)(JNIEnv *env, jobject self, jstring path, jstring field, jint fileType, jstring extraInfo, jobject callback, jobject callback2) {
    return uploadFails(env, callback);
}

JNIEXPORT jint JNICALL SDK(uploadH5FileByUri)(JNIEnv *env, jobject self, jstring path, jstring docsId, jobject config, jobject callback, jobject callback2) {
    return uploadFails(env, callback);
}

JNIEXPORT jint JNICALL SDK(downloadCache)(JNIEnv *env, jobject self, jstring docsId, jstring url, jobject callback, jobject callback2) {
    jint seq = nextSeq();
    answer(env, callback2, CALLBACK("IZegoDocsDownloadCacheCallback"), "onDownloadCache", "(II)V", seq, NETWORK_TIMEOUT);
    return seq;
}

/* Nothing ever runs, so there is nothing left to cancel. */
JNIEXPORT jint JNICALL SDK(cancelCache)(JNIEnv *env, jobject self, jint seq, jobject callback) {
    answer(env, callback, CALLBACK("IZegoDocsCancelCacheCallback"), "onCancelCache", "(II)V", seq, 0);
    return 0;
}

JNIEXPORT jint JNICALL SDK(cancelUpload)(JNIEnv *env, jobject self, jint seq, jobject callback) {
    answer(env, callback, CALLBACK("IZegoDocsCancelUploadCallback"), "onCancelUpload", "(II)V", seq, 0);
    return 0;
}

JNIEXPORT jint JNICALL SDK(getPageImage)(JNIEnv *env, jobject self, jstring docsId, jint pageIndex, jfloat scale, jobject param, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsGetPageImageCallback"), "onGetPageImage",
           "(IIIILim/zego/zegodocs/sdk/model/ZegoDocsPageReply;Ljava/lang/Object;)V", NETWORK_TIMEOUT, seq, pageIndex, 0, NULL, param);
    return seq;
}

JNIEXPORT void JNICALL SDK(writeLog)(JNIEnv *env, jobject self, jint level, jstring message) {}

JNIEXPORT jint JNICALL SDK(queryFileInfo)(JNIEnv *env, jobject self, jstring docsId, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsQueryFileInfoCallback"), "onQueryFileInfo",
           "(IILim/zego/zegodocs/sdk/model/ZegoDocsFileInfo;)V", NETWORK_TIMEOUT, seq, NULL);
    return seq;
}

/* No file is ever cached here. */
JNIEXPORT jint JNICALL SDK(queryCacheExist)(JNIEnv *env, jobject self, jstring docsId, jstring token, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsQueryCacheExistCallback"), "onQueryCacheExist", "(IIZ)V", seq, 0, JNI_FALSE);
    return seq;
}

JNIEXPORT jint JNICALL SDK(load)(JNIEnv *env, jobject self, jstring docsId, jstring token, jobject callback) {
    jint seq = nextSeq();
    answer(env, callback, CALLBACK("IZegoDocsLoadCallback"), "onLoad",
           "(IIILjava/lang/String;[Lim/zego/zegodocs/sdk/model/ZegoDocsSubFile;)V", NETWORK_TIMEOUT, seq, 0, docsId, NULL);
    return seq;
}

JNIEXPORT jint JNICALL SDK(unload)(JNIEnv *env, jobject self, jstring docsId) { return 0; }

JNIEXPORT void JNICALL SDK(setTestEnv)(JNIEnv *env, jobject self, jboolean isTest) {}

JNIEXPORT void JNICALL SDK(setUserId)(JNIEnv *env, jobject self, jstring userId) {}

JNIEXPORT void JNICALL SDK(unInit)(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL SDK(setSplitSize)(JNIEnv *env, jobject self, jint width, jint height) {}

JNIEXPORT jboolean JNICALL SDK(initPlatform)(JNIEnv *env, jobject self, jobject context) { return JNI_TRUE; }

JNIEXPORT jlong JNICALL SDK(getDocsMaxBuffer)(JNIEnv *env, jobject self) { return 0; }
