// Stand-in for the Zego edu whiteboard SDK (native engine): the engine's event callback.
package com.zego.edu.whiteboard;

public interface IZegoWhiteboardCallback {
    void onAdded(ZegoWhiteboardModel whiteboard);

    void onRemoved(long whiteboardId);

    void onContentChanged(long whiteboardId, String content);

    void onSetContent(int seq, int errorCode, long whiteboardId);

    void onExtraChanged(long whiteboardId, String extra);

    void onSetExtra(int seq, int errorCode, long whiteboardId);

    void onH5ExtraAppended(long whiteboardId, String h5Extra);

    void onAppendH5Extra(int seq, int errorCode, long whiteboardId);

    void onAppendH5Extra2(int seq, int errorCode, long whiteboardId, String h5Extra);

    void onCanvasScrolled(long whiteboardId, float horizontalPercent, float verticalPercent, int currentStep);

    void onCanvasScaled(long whiteboardId, float xOffsetPercent, float yOffsetPercent, float scaleFactor);

    void onScrollCanvas(int seq, int errorCode, long whiteboardId, float horizontalPercent, float verticalPercent, int currentStep);

    void onScaleCanvas(int seq, int errorCode, long whiteboardId, float xOffsetPercent, float yOffsetPercent, float scaleFactor);

    void onSetWhiteBoardZOrder(int seq, int errorCode, long whiteboardId, long zOrder);

    void onWhiteBoardZOrderChanged(long whiteboardId, long zOrder);

    void onDownloadFile(int seq, int errorCode, boolean finished, float rate, String address);

    void onUploadFile(int seq, int errorCode, boolean finished, float rate, String fileId, String url, String hash);

    void onRoomStatusChanged(String roomId, int state);

    void onInit(int seq, int errorCode);

    void onGetList(int seq, int errorCode, ZegoWhiteboardModel[] whiteboardList);

    void onCreate(int seq, int errorCode, ZegoWhiteboardModel whiteboard);

    void onDestroy(int seq, int errorCode, long whiteboardId);

    void onOperatorAdded(long whiteboardId, String userId, int permission);

    void onOperatorRemoved(long whiteboardId, String userId);

    void onSetPermissions(int seq, int errorCode, long whiteboardId, String userId, int permission);

    void onPermissionsChanged(long whiteboardId, String userId, int permission);

    void onAddOperator(int seq, int errorCode, long whiteboardId, String userId, int permission);

    void onRemoveOperator(int seq, int errorCode, long whiteboardId, String userId);

    void onWhiteboardAuthChanged(String auth);

    void onWhiteboardGraphicAuthChanged(String auth);
}
