/* Stand-in for Zego's native RoomkitDC engine (libRoomkitDC.so: shared files, log upload): no network, so no request starts. */
#include <jni.h>

/* A request id of 0 tells the callers that no request was started. */
#define NOT_STARTED 0

JNIEXPORT void JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1registerCallback(JNIEnv *env, jobject self, jobject callback) {}

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1createFile(JNIEnv *env, jobject self, jint type, jstring resourceId, jstring fileName) { return NOT_STARTED; }

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1createFolder(JNIEnv *env, jobject self, jint type, jstring folderName) { return NOT_STARTED; }

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1delete(JNIEnv *env, jobject self, jint type, jstring resourceString) { return NOT_STARTED; }

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1listFolder(JNIEnv *env, jobject self, jint type, jstring resourceId) { return NOT_STARTED; }

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1move(JNIEnv *env, jobject self, jint type, jstring resourceString, jstring targetFolder) { return NOT_STARTED; }

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1rename(JNIEnv *env, jobject self, jint type, jstring id) { return NOT_STARTED; }

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_sharedfile_ZegoRoomkitSharedFile_native_1share(JNIEnv *env, jobject self, jint type, jstring resourceString, jlong validTime) { return NOT_STARTED; }

JNIEXPORT void JNICALL Java_com_zego_roomkitdc_upload_ZegoRoomkitUpload_native_1checkUpload(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_com_zego_roomkitdc_upload_ZegoRoomkitUpload_native_1registerCallback(JNIEnv *env, jobject self, jobject callback) {}

JNIEXPORT void JNICALL Java_com_zego_roomkitdc_upload_ZegoRoomkitUpload_native_1setUploadInfo(JNIEnv *env, jobject self, jstring info) {}

JNIEXPORT jint JNICALL Java_com_zego_roomkitdc_upload_ZegoRoomkitUpload_native_1uploadLog(JNIEnv *env, jobject self, jstring logPath) { return NOT_STARTED; }
