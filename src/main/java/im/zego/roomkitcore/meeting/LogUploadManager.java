/*
 * Sends log-upload requests to the ZegoRoomkitUpload service and routes each asynchronous result
 * back to the callback that asked for it. One shared instance registers a single result listener
 * when it is built. uploadLog2 stores the caller's callback under the task id the service returns,
 * and onUploadResult looks it up, removes it and passes on the error code.
 */
package im.zego.roomkitcore.meeting;

import android.util.SparseArray;

import com.zego.roomkitdc.upload.IZegoRoomkitUploadCallback;
import com.zego.roomkitdc.upload.ZegoRoomkitUpload;

import im.zego.roomkitcore.network.NetworkUtil;

class LogUploadManager {
    private static LogUploadManager instance;
    /**
     * Pending callbacks keyed by task id; an entry lives from a successful uploadLog2 until its
     * result arrives, and is removed before the callback runs.
     */
    private SparseArray<ZLSDK.IZLUploadLogCallback> uploadCallbacks = new SparseArray<>();

    private IZegoRoomkitUploadCallback uploadResultCallback = (taskId, errorCode) -> {
        onUploadResult(taskId, errorCode);
    };

    private void onUploadResult(int taskId, int errorCode) {
        ZLSDK.IZLUploadLogCallback callback = uploadCallbacks.get(taskId);
        if (callback != null) {
            uploadCallbacks.remove(taskId);
            callback.onUploadLog(errorCode);
        }
    }

    static LogUploadManager getInstance() {
        if (instance == null) {
            instance = new LogUploadManager();
        }

        return instance;
    }

    LogUploadManager() {
        ZegoRoomkitUpload.getInstance().registerCallback(uploadResultCallback);
    }

    void uploadLog2(String dataId, ZLSDK.IZLUploadLogCallback callback) {
        if (!NetworkUtil.isConnected(ZLSDK.appContext)) {
            // With no network connection, -101 is reported at once and no upload is attempted.
            callback.onUploadLog(-101);
            return;
        }

        int taskId = ZegoRoomkitUpload.getInstance().uploadLog(dataId);
        // A task id of zero or below means the service did not start the upload, so -1 is reported
        // immediately and nothing is stored.
        if (taskId <= 0) {
            callback.onUploadLog(-1);
            return;
        } else {
            if (callback != null) {
                uploadCallbacks.put(taskId, callback);
            }
        }
    }

}
