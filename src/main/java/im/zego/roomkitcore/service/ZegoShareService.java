/*
 * Gives the room layer one entry point for sharing: closing shares, starting document, screen and
 * whiteboard shares, switching and updating them, and reading which shares exist. Each method
 * except initSuperBoard forwards to the ZegoGatewayShareWrapper.INSTANCE singleton, so share state
 * is held there and this class keeps none of its own. Each asynchronous operation wraps the
 * caller's IExecuteCallback in a ZegoGatewayCallback. That wrapper passes only the error code on
 * failure and the result on success, and skips both when the callback is null. initSuperBoard
 * separately configures and starts the whiteboard manager using the running room's OSS config.
 */
package im.zego.roomkitcore.service;

import android.app.Activity;

import androidx.collection.ArrayMap;

import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.ZegoGatewayShareWrapper;
import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig;
import im.zego.roomkitcore.gateway.share.api.ShareInstanceInfo;
import im.zego.roomkitcore.utils2.FileUtils2;
import im.zego.roomkitcore.service.callback.IExecuteCallback;
import im.zego.roomkitcore.share.ICommonShareNotify;
import im.zego.roomkitcore.share.model.ShareType;
import im.zego.roomkitcore.share.model.ZegoFileMetaData;
import im.zego.roomkitcore.share.model.ZegoShareModel;
import im.zego.roomkitcore.share.model.ZegoWhiteboardMetaData;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.superboard.ZegoSuperBoardManager;
import im.zego.superboard.model.ZegoSuperBoardInitConfig;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ZegoShareService {

    /**
     * 关闭共享
     */
    public void closeShare(String[] streamIdsToClose,IExecuteCallback<String> callback) {
        // The gateway's errorInfo text is dropped, so callers receive only errorCode through
        // onFailed.
        ZegoGatewayShareWrapper.INSTANCE.closeShares(streamIdsToClose, new ZegoGatewayCallback<String>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(String o) {
                if(callback != null){
                    callback.onSuccess(o);
                }
            }
        });
    }

    /**
     * 创建文档共享
     */
    public void createFileShare(String requestId, ZegoFileMetaData fileMetaData, IExecuteCallback<ShareInstanceInfo> callback) {
        // requestId and the file metadata go to the gateway unchanged. On success the caller gets
        // the ShareInstanceInfo of the created share.
        ZegoGatewayShareWrapper.INSTANCE.createDocsShare(requestId, fileMetaData, new ZegoGatewayCallback<ShareInstanceInfo>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(ShareInstanceInfo shareInstanceInfo) {
                if(callback != null){
                    callback.onSuccess(shareInstanceInfo);
                }
            }
        });
    }


    /**
     * 共享屏幕
     */
    public void createScreenShare(String streamIdToShare,IExecuteCallback<ShareInstanceInfo> callback) {
        // Passes streamIdToShare to the gateway's createScreenShare. The created share's
        // ShareInstanceInfo comes back through onSuccess, and a failure comes back as the bare
        // error code.
        ZegoGatewayShareWrapper.INSTANCE.createScreenShare(streamIdToShare,  new ZegoGatewayCallback<ShareInstanceInfo>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(ShareInstanceInfo shareInstanceInfo) {
                if(callback != null){
                    callback.onSuccess(shareInstanceInfo);
                }
            }
        });
    }

    /**
     * 创建白板
     */
    public void createWhiteboardShare(ZegoWhiteboardMetaData whiteboardMetaData,IExecuteCallback<ShareInstanceInfo> callback) {
        ZegoGatewayShareWrapper.INSTANCE.createWhiteBoard(whiteboardMetaData,  new ZegoGatewayCallback<ShareInstanceInfo>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(ShareInstanceInfo shareInstanceInfo) {
                if(callback != null){
                    callback.onSuccess(shareInstanceInfo);
                }
            }
        });
    }

    /**
     * 获取当前正在进行的共享信息
     */
    public ZegoShareModel getCurrentShare() {
        // This getter and the ones below read the gateway singleton's state synchronously on the
        // calling thread, without any callback.
        return ZegoGatewayShareWrapper.INSTANCE.getCurrentShareModel();
    }

    /**
     * 获取当前共享类型
     */
    public ShareType getCurrentShareType() {
        return ZegoGatewayShareWrapper.INSTANCE.getCurrentShareType();
    }

    /**
     * 获取所有共享信息
     */
    public ArrayMap<String, ZegoShareModel> getShareModelMap() {
        return ZegoGatewayShareWrapper.INSTANCE.getShareModelMap();
    }

    /**
     * 获取指定类型的共享信息
     */
    public List<ZegoShareModel> getSpecifiedTypeShareList(ShareType... types) {
        // The varargs types array is passed through as it is, so a call with no types hands the
        // gateway an empty array.
        return ZegoGatewayShareWrapper.INSTANCE.getSharesByType(types);
    }

    /**
     * 获取媒体共享
     */
    public ZegoShareModel getThirdMediaShareModel() {
        return ZegoGatewayShareWrapper.INSTANCE.getFirstThirdMediaShare();
    }

    /**
     * 是否有当前共享
     */
    public boolean hasCurrentShare() {
        return ZegoGatewayShareWrapper.INSTANCE.hasCurrentShare();
    }

    /**
     * Configures the shared ZegoSuperBoardManager and starts its initialization, then reports the
     * result code to superBoardCallBack. That callback is invoked without a null check, so it must
     * not be null.
     */
    public void initSuperBoard(Activity activity, ISuperBoardCallBack superBoardCallBack) {
        ZegoSuperBoardInitConfig superBoardInitConfig = new ZegoSuperBoardInitConfig();
        boolean isTestEnv = false;
        ZegoSuperBoardManager superBoardManager = ZegoSuperBoardManager.getInstance();
        // Depends on getRunningRoom() yielding a room. Its OSS config may be null, and in that
        // case an empty app token is set.
        ZegoOSSConfig ossConfig = ZLSDK.getMeetingManager().getRunningRoom().getOssConfig();
        // Log files go to a ZegoLog directory inside the storage directory chosen by FileUtils2,
        // and the cache uses the app's cache directory. All of these keys are set before init is
        // called.
        superBoardManager.setCustomizedConfig("logPath", FileUtils2.getStorageDir(activity).getAbsolutePath() + File.separator + "ZegoLog");
        superBoardManager.setCustomizedConfig("cachePath", activity.getCacheDir().getAbsolutePath());
        superBoardManager.setCustomizedConfig("appToken", (ossConfig != null ? ossConfig.getAppInfo().getDocsInitToken() : "") + "");
        superBoardManager.setCustomizedConfig("localSwitch", "true");
        // isTestEnv is fixed at false in this method.
        superBoardInitConfig.isTestEnv = isTestEnv;

        // Passes the Application rather than the Activity to init. In the completion lambda the
        // token is cleared before the caller is notified, so it is already gone from the
        // configuration when onSuperBoardInit runs, whatever the code.
        superBoardManager.init(activity.getApplication(), superBoardInitConfig, code -> {
            // 初始化完成后清空令牌
            superBoardManager.setCustomizedConfig("appToken", "");
            superBoardCallBack.onSuperBoardInit(code);
        });
    }

    /**
     * 打开共享文件
     */
    public void openShareFileSuccess(String streamId, String documentId,IExecuteCallback<String> callback) {
        // Forwards streamId and documentId to the gateway's openShareSuccess and hands the
        // gateway's String result to onSuccess.
        ZegoGatewayShareWrapper.INSTANCE.openShareSuccess(streamId, documentId, new ZegoGatewayCallback<String>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(String o) {
                if(callback != null){
                    callback.onSuccess(o);
                }
            }
        });
    }

    /**
     * 注册共享的回调
     */
    public void registerShareNotify(ICommonShareNotify notify, String reason, ShareType... shareType) {
        // Arrays.copyOf gives the gateway its own copy of the varargs array, so later changes to
        // an array the caller passed do not reach it. An explicitly null array would throw here
        // when its length is read.
        ZegoGatewayShareWrapper.INSTANCE.registerNotify(notify, reason, Arrays.copyOf(shareType, shareType.length));
    }

    /**
     * 设置当前共享ID
     */
    public void setCurrentShareID(String currentShareId) {
        // Only updates the gateway's current share ID; unlike switchShare it takes no callback and
        // returns at once.
        ZegoGatewayShareWrapper.INSTANCE.setCurrentShareId(currentShareId);
    }

    /**
     * 设置共享状态
     */
    public void setShareState(String streamId, int docState,IExecuteCallback<String> callback) {
        // This method always passes null as the gateway's third argument, and docState goes
        // through as the raw int.
        ZegoGatewayShareWrapper.INSTANCE.setShareState(streamId, docState, null, new ZegoGatewayCallback<String>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(String o) {
                if(callback != null){
                    callback.onSuccess(o);
                }
            }
        });
    }

    /**
     * 切换共享
     */
    public void switchShare(String streamId,IExecuteCallback<String> callback) {
        // The outcome of switching to the share for streamId arrives only through the callback,
        // never as a return value.
        ZegoGatewayShareWrapper.INSTANCE.switchShareModel(streamId, new ZegoGatewayCallback<String>() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(String o) {
                if(callback != null){
                    callback.onSuccess(o);
                }
            }
        });
    }

    /**
     * 反注册共享操作的回调
     */
    public void unRegisterShareNotify(ICommonShareNotify notify){
        // Takes only the notify object, so a listener cannot be unregistered for just some of the
        // share types it registered with.
        ZegoGatewayShareWrapper.INSTANCE.removeNotify(notify);
    }

    /**
     * 更新文件共享数据(Excel)
     */
    public void updateFileModelSheetNameListIfNeeds(String streamId, String[] sheetNamesList){
        // Stores the sheet names for the given stream in the gateway synchronously, with no
        // callback or result.
        ZegoGatewayShareWrapper.INSTANCE.setSheetNameList(streamId,sheetNamesList);
    }
    /**
     * Receives the result code of ZegoSuperBoardManager.init once initialization completes.
     */
    public interface ISuperBoardCallBack {
        void onSuperBoardInit(int errCode);
    }

}
