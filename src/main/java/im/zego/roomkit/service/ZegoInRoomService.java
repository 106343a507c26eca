/*
 * Connects the room-kit core services to the host app. It wraps join, leave and reconnect, opens
 * the in-room activity, minimizes the room into a floating host video view and restores it. The
 * constructor registers four callback objects with the core room, user and stream services and the
 * UI manager; they pass events to the one IZegoInRoomEventListener and keep the floating view in
 * step with the host's presence and camera. Shared state is the weak room-activity reference, the
 * activity that started the join, the roomID cached on join success, and the floating view, which
 * is built only while minimized.
 */
package im.zego.roomkit.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import im.zego.roomkit.R;
import im.zego.roomkit.activity.RoomKitRoomActivity;
import im.zego.roomkit.customjsonui.JsonUIManager;
import im.zego.roomkit.customjsonui.Rules;
import im.zego.roomkit.videostream.videoview.ZegoFloatVideoView;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.chat.messagemodel.TipMessageModel;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus;
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut;
import im.zego.roomkitcore.message.ZegoMessageInfo;
import im.zego.roomkitcore.service.ZegoButtonEventType;
import im.zego.roomkitcore.service.ZegoJoinRoomConfig;
import im.zego.roomkitcore.service.ZegoLeaveRoomCommand;
import im.zego.roomkitcore.service.ZegoLeaveRoomType;
import im.zego.roomkitcore.service.ZegoMessageEvent;
import im.zego.roomkitcore.service.ZegoRoomDetailInfo;
import im.zego.roomkitcore.service.ZegoRoomEvent;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoRoomKitError;
import im.zego.roomkitcore.service.ZegoRoomParameter;
import im.zego.roomkitcore.service.ZegoRoomService;
import im.zego.roomkitcore.service.ZegoRoomStatusChangedType;
import im.zego.roomkitcore.service.ZegoStreamService;
import im.zego.roomkitcore.service.ZegoUserParameter;
import im.zego.roomkitcore.service.ZegoUserService;
import im.zego.roomkitcore.service.callback.IZegoJoinRoomCallback;
import im.zego.roomkitcore.service.callback.IZegoLeaveRoomCallback;
import im.zego.roomkitcore.service.callback.IZegoSendCustomMessageCallBack;
import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.roomkitcore.service.stream.ZegoStreamType;
import im.zego.superboard.ZegoSuperBoardManager;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZegoInRoomService {

    private static final String TAG = "ZegoInRoomService";

    /**
     * Weak so this service does not keep the room activity alive; stays null until setActivityRef
     * is called, and several methods return early while it is null.
     */
    private WeakReference<Activity> mRoomActivityRef;
    /**
     * The three core services are read from static fields of the core manager when the instance is
     * created and are never swapped later.
     */
    private ZegoRoomService mRoomService = ZegoRoomKitCoreManager.roomService;
    private ZegoUserService mUserService = ZegoRoomKitCoreManager.userService;
    private ZegoStreamService streamService = ZegoRoomKitCoreManager.streamService;

    /**
     * The only event sink; every forwarding callback below checks it for null first and drops the
     * event if it is unset.
     */
    private IZegoInRoomEventListener mInRoomEventListener;

    /**
     * Built by createHostVideoView while minimized and set to null by restoreRoom, so the user and
     * room callbacks update it only while the room is shown as a floating view.
     */
    private ZegoFloatVideoView mHostVideoView;

    /**
     * Starts as a default config until setUIConfig replaces it; its enableHandwriting value is
     * read only when the super board finishes initializing after a join.
     */
    private ZegoJoinRoomUIConfig joinRoomUIConfig = new ZegoJoinRoomUIConfig();

    private static final String FONT_FAMILY_DEFAULT_PATH = "fonts/SourceHanSansSC-Regular.otf";
    private static final String FONT_FAMILY_DEFAULT_PATH_BOLD = "fonts/SourceHanSansSC-Bold.otf";
    /**
     * Cached when a join succeeds and reused by most notifications; onTempDisconnect and
     * restoreRoom read the live room info instead.
     */
    private String roomID;

    public void setSuperBoardListener(ISuperBoardInitCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface ISuperBoardInitCallBack {
        void superBoardInitSuccess();
    }

    /**
     * Called only when super board initialization reports error code 0.
     */
    private ISuperBoardInitCallBack mCallBack;

    /**
     * Each instance registers itself with all four sources here, and nothing in this class removes
     * the registrations.
     */
    public ZegoInRoomService() {
        mRoomService.addRoomCallback(roomCallback);
        mUserService.addUserCallback(userCallback);
        streamService.addStreamServiceCallback(streamServiceCallback);
        ZegoUIManager.INSTANCE.addButtonClickCallBack(uiEventCallback);
    }

    public void setInRoomEventListener(IZegoInRoomEventListener inRoomEventListener) {
        this.mInRoomEventListener = inRoomEventListener;
    }

    public void setActivityRef(Activity inRoomActivity) {
        this.mRoomActivityRef = new WeakReference<>(inRoomActivity);
    }

    public Activity getRoomActivity() {
        if (mRoomActivityRef != null) {
            return mRoomActivityRef.get();
        } else {
            return null;
        }
    }

    /**
     * The minimized flag is set and the lifecycle callback registered before the task moves back,
     * so the next resumed activity is already seen as leaving a minimized room; the activity that
     * launched the join is then brought forward.
     */
    public void minimizedActivity() {
        Logger.i(TAG, "minimizedActivity");
        if (mRoomActivityRef == null || mRoomActivityRef.get() == null) {
            Logger.i(TAG, "minimizedActivity, mRoomActivityRef.get() == null");
            return;
        }
        Activity activity = mRoomActivityRef.get();
        ZegoUIManager.setMinimized(true);
        activity.getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        activity.moveTaskToBack(true);
        showFromActivity(activity);

    }

    public ZegoJoinRoomUIConfig getJoinRoomUIConfig() {
        return joinRoomUIConfig;
    }

    /**
     * Set only when a join succeeds; showFromActivity uses it to return to the screen that opened
     * the room.
     */
    private Activity mFromActivity;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of the launching activity's class,
     * finishing any activities above it instead of stacking a new copy; the given activity only
     * performs the start.
     */
    public void showFromActivity(Activity activity) {
        if (mFromActivity != null) {
            Intent intent = new Intent(mFromActivity.getApplicationContext(), mFromActivity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } else {
            Logger.i(TAG, "showFromActivity, mFromActivity == null");
        }
    }

    /**
     * Returns early if no room activity was ever registered. The minimized flag is cleared only
     * when a launcher activity is given, but the floating view is always dropped.
     */
    public void restoreRoom(Activity fromActivity) {
        if (mRoomActivityRef == null) {
            Logger.e(TAG, "restoreActivity, mRoomActivityRef == null");
            return;
        }
        if (fromActivity != null) {
            Intent intent = new Intent(fromActivity, RoomKitRoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            fromActivity.startActivity(intent);
            fromActivity.overridePendingTransition(R.anim.roomkit_slide_in_right, R.anim.roomkit_slide_out_left);
            ZegoUIManager.setMinimized(false);
        }
        mHostVideoView = null;
        // The Restore event is posted 100 ms later on the main thread and reads the room info at
        // that moment, so if the room was left in the meantime no event is sent.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ZegoRoomDetailInfo roomInfo = mRoomService.roomInfo;
            if (roomInfo != null && mInRoomEventListener != null) {
                mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.Restore, roomInfo.roomID);
            }
        }, 100);
    }

    /**
     * Uses the roomID cached at join time, unlike restoreRoom, which reads the current room info.
     */
    public void notifyRestoreRoom() {
        if (mInRoomEventListener != null) {
            mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.Restore, roomID);
        }
    }

    /**
     * If a room is already active and both roomID and productID match, the room view is shown and
     * SUCCESS is reported without a new join. Otherwise the current room is left and joinRoom is
     * called again from the leave callback, whatever error the leave reports. For example, active
     * room "A" with product 1 and a request for "A" with product 2 leads to a leave and then a
     * fresh join.
     */
    public void joinRoom(ZegoJoinRoomConfig joinRoomConfig, Activity fromActivity, IZegoJoinRoomCallback joinRoomCallback) {
        Logger.i(TAG, "joinRoom, JoinRoomUIConfig:" + joinRoomUIConfig.toString());
        // The JSON UI model is reset and the UI manager re-initialized on every call, including
        // the retry after a leave.
        JsonUIManager.unInit();
        ZegoUIManager.init();
        if(getCurrentRoomInfo() != null) {
            ZegoRoomDetailInfo roomDetailInfo = getCurrentRoomInfo();
            if(roomDetailInfo.roomID.equals(joinRoomConfig.roomID) && roomDetailInfo.productID == joinRoomConfig.productID) {
                displayRoomView(fromActivity);
                joinRoomCallback.onJoinRoom(ZegoRoomKitError.SUCCESS);
            } else {
                leaveRoom(new ZegoLeaveRoomCommand(ZegoLeaveRoomType.LEAVE), new IZegoLeaveRoomCallback() {
                    @Override
                    public void onLeaveRoom(ZegoRoomKitError error) {
                        joinRoom(joinRoomConfig, fromActivity, joinRoomCallback);
                    }
                });
            }
            return;
        }
        // The core service reports errorCode 0 on success; the caller's callback runs for both
        // outcomes with the code mapped through getErrorMap.
        mRoomService.joinRoom(joinRoomConfig, (errorCode, result) -> {
            if (errorCode == 0) {
                mFromActivity = fromActivity;

                // 初始化SuperBoardManager
                ZegoRoomKitCoreManager.shareService.initSuperBoard(fromActivity, errorCode1 -> {
                    Logger.i(TAG, "ZegoSuperBoardManager init errorCode:" + errorCode1);
                    // Super board setup runs asynchronously, so the fonts and the handwriting
                    // setting are applied only after it succeeds, possibly after the room activity
                    // has already started.
                    if (errorCode1 == 0) {
                        if (mCallBack != null) {
                            mCallBack.superBoardInitSuccess();
                        }
                        ZegoSuperBoardManager.getInstance().setCustomFontFromAsset(FONT_FAMILY_DEFAULT_PATH, FONT_FAMILY_DEFAULT_PATH_BOLD);
                        ZegoSuperBoardManager.getInstance().enableHandwriting(joinRoomUIConfig.enableHandwriting);
                    } else {
                        Logger.e(TAG, "ZegoSuperBoardManager init fail");
                    }
                });

                // Link rules come from the JSON UI model loaded for the launching activity and
                // decide the user's starting camera and microphone state.
                Rules rules = JsonUIManager.getUIModel(fromActivity).getRules();
                ZegoMemberModel currentUserModel = mUserService.getCurrentUserModel();
                // 按连麦规则关闭当前用户的摄像头和麦克风
                if ((rules.getVideo_link_type() == 1 || rules.getVideo_link_type() == 3) && !currentUserModel.isHost()) {
                    // With link type 1 or 3, every user who is not the host starts with camera and
                    // microphone off; for example, a non-host under type 3 has both disabled.
                    currentUserModel.setCameraEnable(false);
                    currentUserModel.setMicEnable(false);
                } else if (rules.getVideo_link_type() == 2 || rules.getVideo_link_type() == 4) {
                    // With link type 2 or 4, only an assistant host is muted, and only when
                    // assistant_permission is 1; under type 2 with any other permission value the
                    // state is left as it is.
                    if (rules.getAssistant_permission() == 1 && currentUserModel.isAssistHost()) {
                        currentUserModel.setCameraEnable(false);
                        currentUserModel.setMicEnable(false);
                    }
                }

                // Cached here because later notifications, such as onDisconnect and onLeaveRoom,
                // report this ID rather than reading the live room info.
                roomID = mRoomService.roomInfo.roomID;

                /**
                 * 加入房间成功，启动房间页面
                 */
                Intent intent = new Intent(fromActivity, RoomKitRoomActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fromActivity.startActivity(intent);
                fromActivity.overridePendingTransition(R.anim.roomkit_slide_in_right, R.anim.roomkit_slide_out_left);
            }
            // Reached on both success and failure; on success the room activity has already been
            // started but super board setup may still be pending.
            joinRoomCallback.onJoinRoom(ZegoRoomKitError.getErrorMap(errorCode));
        });
    }

    /**
     * Unlike joinRoom, a null callback is allowed here and simply receives nothing.
     */
    public void reconnect(IZegoJoinRoomCallback joinRoomCallback) {
        mRoomService.reconnect((errorCode, result) -> {
            if (joinRoomCallback != null) {
                joinRoomCallback.onJoinRoom(ZegoRoomKitError.getErrorMap(errorCode));
            }
        });
    }

    public void leaveRoom(ZegoLeaveRoomCommand leaveRoomCommand,
                          IZegoLeaveRoomCallback leaveRoomCallback) {
        // The UI manager is told about the leave first, with true only for the END type, and only
        // then does the core service leave the room.
        ZegoUIManager.notifyQuitRoomByOutSideRequest(leaveRoomCommand.type == ZegoLeaveRoomType.END);
        mRoomService.leaveRoom(leaveRoomCommand, leaveRoomCallback);
    }

    /**
     * Does nothing when the room service is not running; otherwise restoreRoom is used with the
     * given activity as launcher.
     */
    public void displayRoomView(Activity activity) {
        Logger.w(TAG, "displayRoomView:");
        if (mRoomService.isRunning()) {
            Logger.w(TAG, "activity:" + activity.toString());
            restoreRoom(activity);
        }
    }

    /**
     * Returns null when no room is running; createHostVideoView can also return null when the room
     * is not minimized or no room activity is alive.
     */
    public View getCurrentVideoView() {
        if (mRoomService.isRunning()) {
            return createHostVideoView();
        } else {
            return null;
        }
    }

    /**
     * Prefers the member whose ID equals the creator ID turned into a string; otherwise takes the
     * first member marked as host in HashMap iteration order, which has no fixed order if several
     * qualify. Returns null if none is found.
     */
    private ZegoMemberModel getHostUserModel() {
        ZegoMemberModel host = null;
        HashMap<String, ZegoMemberModel> userModelMap = mUserService.getUserModelMap();
        String mCreatorId = String.valueOf(mUserService.getCreatorID());
        ZegoMemberModel creator = userModelMap.get(mCreatorId);

        if (creator != null) {
            host = creator;
        } else {
            for (Map.Entry<String, ZegoMemberModel> stringObjectEntry : userModelMap.entrySet()) {
                ZegoMemberModel model = stringObjectEntry.getValue();
                if (model.isHost()) {
                    host = model;
                    break;
                }
            }
        }
        return host;
    }

    /**
     * Builds a new view on every call and replaces the previous one in the field; returns null
     * unless the room is minimized and the room activity is still alive.
     */
    public ZegoFloatVideoView createHostVideoView() {
        if (!ZegoUIManager.isMinimized()) {
            return null;
        }
        // This variable is assigned only for the log line below.
        String mCreatorId;
        ZegoMemberModel host = getHostUserModel();

        if (host != null) {
            mCreatorId = host.getUserID();
            Logger.i(TAG, "mCreatorId = " + mCreatorId);
        }

        if (mRoomActivityRef != null && mRoomActivityRef.get() != null) {
            Activity activity = mRoomActivityRef.get();
            mHostVideoView = new ZegoFloatVideoView(activity);
            mHostVideoView.setStreamType(ZegoStreamType.mainStreamVideo);
            mHostVideoView.setScaleMode(0);
            if (host != null) {
                mHostVideoView.setUserID(host.getUserID());
                mHostVideoView.setUserName(host.getUserName());
                if (host.isCameraEnable()) {
                    // Playback starts only when the host's camera is on; otherwise the view is
                    // created without a stream.
                    mHostVideoView.startPlay();
                }
            }
            Logger.i(TAG, "host == null  = " + (host == null));
            // The view code is chosen from three flags: whether the room has begun, whether a host
            // was found, and whether that host's camera is on.
            mHostVideoView.showHostView(mHostVideoView.getViewCode(mRoomService.isRoomBegin(), host != null, host != null && host.isCameraEnable()));
        } else {
            return null;
        }
        return mHostVideoView;
    }

    /**
     * Restarts playback only when a floating view exists and a host with the camera on is found;
     * otherwise it does nothing.
     */
    public void updateVideoView() {
        ZegoMemberModel host = getHostUserModel();
        if (mHostVideoView != null && host != null && host.isCameraEnable()) {
            mHostVideoView.startPlay();
        }
    }

    public ZegoRoomDetailInfo getCurrentRoomInfo() {
        Logger.i(TAG, "getCurrentRoomInfo:");
        return mRoomService.roomInfo;
    }

    public boolean isMinimized() {
        return ZegoUIManager.isMinimized();
    }

    public ViewGroup getCurrentRoomLayout() {
        return ZegoUIManager.INSTANCE.getUserContainerLayout();
    }

    /**
     * A null config is ignored, and the previous config is kept.
     */
    public void setUIConfig(ZegoJoinRoomUIConfig joinRoomUIConfig) {
        if (joinRoomUIConfig != null) {
            this.joinRoomUIConfig = joinRoomUIConfig;
        }
    }

    public void setRoomParameter(ZegoRoomParameter roomParameter) {
        mRoomService.setRoomParameter(roomParameter);
    }

    public void setUserParameter(ZegoUserParameter userParameter) {
        mUserService.setUserParameter(userParameter);
    }

    public ZegoUserParameter getUserParameter() {
        return mUserService.getUserParameter();
    }

    public void sendCustomMessage(String content, ArrayList<Long> ids, IZegoSendCustomMessageCallBack iZegoSendCustomMessageCallBack) {
        mRoomService.sendCustomCommand(content, ids, iZegoSendCustomMessageCallBack);
    }

    /**
     * Registered by minimizedActivity. On the first resume of any activity other than the room
     * activity, it unregisters itself and sends Minimize once, so each minimize produces one
     * event; resumes of the room activity are ignored.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger.i(TAG, "onActivityResumed, notify ZegoRoomEvent.Minimize");
            if (activity instanceof RoomKitRoomActivity){
               //do nothing
            } else {
                activity.getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
                if (mInRoomEventListener != null) {
                    mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.Minimize, roomID);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Passes core room events to the listener, mostly tagged with the roomID cached at join.
     */
    private ZegoRoomService.IRoomCallback roomCallback = new ZegoRoomService.IRoomCallback() {
        @Override
        public void onReceiveCustomCommand(String content) {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onReceiveCustomMessage(content);
            }
        }

        @Override
        public void onKickOut(NotifyKickOut kickOut) {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.MEMBER_KICKED_OUT, kickOut.getRoomID());
            }
        }

        @Override
        public void onDisconnect() {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.MEMBER_PERMANENT_DISCONNECTED, roomID);
            }
        }

        @Override
        public void onTempDisconnect() {
            // Reads the room ID from the live room info and sends nothing when that info or its ID
            // is missing or empty.
            if (mInRoomEventListener != null && mRoomService != null
                    && mRoomService.roomInfo != null && !TextUtils.isEmpty(mRoomService.roomInfo.roomID)) {
                mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.MEMBER_TEMPORARY_DISCONNECTED, mRoomService.roomInfo.roomID);
            }
        }

        @Override
        public void onReconnectFromTempDisconnect() {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onInRoomEventNotify(ZegoRoomEvent.MEMBER_RECONNECTED, roomID);
            }
        }

        @Override
        public void onLeaveRoom(boolean selfRequest) {
            // Needs room info to still be present; selfRequest true maps to ENDED and false to
            // MEMBER_LEFT, both using the cached roomID.
            if (mInRoomEventListener != null && mRoomService != null
                    && mRoomService.roomInfo != null) {
                ZegoRoomEvent roomEventEnum = selfRequest ? ZegoRoomEvent.ENDED : ZegoRoomEvent.MEMBER_LEFT;
                mInRoomEventListener.onInRoomEventNotify(roomEventEnum, roomID);
            }
        }

        @Override
        public void onRoomStateChange(NotifyRoomStatus roomStatus) {
            // Only the RoomBegin status type is handled. When minimized, it rebinds the floating
            // view to the current host with a fresh texture and restarts playback if the host's
            // camera is on.
            if (roomStatus.getType() == ZegoRoomStatusChangedType.RoomBegin.value()) {
                if (isMinimized() && mHostVideoView != null) {
                    ZegoMemberModel model = getHostUserModel();
                    if (model != null) {
                        mHostVideoView.renewTextureView();
                        mHostVideoView.setUserID(model.getUserID());
                        mHostVideoView.setUserName(model.getUserName());
                        mHostVideoView.setStreamType(ZegoStreamType.mainStreamVideo);
                        mHostVideoView.setScaleMode(0);
                        if (model.isCameraEnable()) {
                            mHostVideoView.startPlay();
                        }
                        mHostVideoView.updateHostView(mRoomService.isRoomBegin(), true, model.isCameraEnable());
                    }
                }
            }
        }
    };

    /**
     * Built on the adapter, so only the overridden user events are handled here.
     */
    private ZegoUserService.IZegoUserCallback userCallback = new ZegoUserService.UserCallbackAdapter() {
        @Override
        public void onUserEnter(ZegoMemberModel member) {
            // A host entering while the room is minimized rebinds the floating view to that
            // member, as a room-begin event does.
            if (isMinimized() && mHostVideoView != null && member.isHost()) {
                mHostVideoView.renewTextureView();
                mHostVideoView.setUserID(member.getUserID());
                mHostVideoView.setUserName(member.getUserName());
                mHostVideoView.setStreamType(ZegoStreamType.mainStreamVideo);
                mHostVideoView.setScaleMode(0);
                if (member.isCameraEnable()) {
                    mHostVideoView.startPlay();
                }
                mHostVideoView.updateHostView(mRoomService.isRoomBegin(), true, member.isCameraEnable());
            }
            if (mInRoomEventListener != null) {
                // The user ID is parsed as a long, so a non-numeric ID throws
                // NumberFormatException here.
                mInRoomEventListener.onMemberJoinRoom(roomID, Long.parseLong(member.getUserID()));
            }
        }

        @Override
        public void onUserLeave(ZegoMemberModel member) {
            if (isMinimized() && mHostVideoView != null && member.isHost()) {
                // Switches the floating view to its no-host state with the camera off.
                mHostVideoView.updateHostView(mRoomService.isRoomBegin(), false, false);
            }
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onMemberLeaveRoom(roomID, Long.parseLong(member.getUserID()));
            }
        }

        @Override
        public void onCameraChanged(ZegoMemberModel member, boolean openCamera, boolean self) {
            if (isMinimized() && mHostVideoView != null && member.isHost()) {
                // Playback restarts only when the camera opens after the room has begun; closing
                // the camera changes only the shown state.
                if (openCamera && mRoomService.isRoomBegin()) {
                    mHostVideoView.renewTextureView();
                    mHostVideoView.startPlay();
                }
                mHostVideoView.showHostView(mHostVideoView.getViewCode(mRoomService.isRoomBegin(), true, openCamera));
            }
        }

        @Override
        public void onChatChanged(ZegoMemberModel member, boolean enableChat, boolean self) {
            // A tip message is added only when the change concerns the current user's own chat
            // permission.
            if (mUserService.isSelf(member.getUserID())) {
                TipMessageModel tipMessageModel = new TipMessageModel();
                tipMessageModel.setEnableChat(enableChat);
                ZegoRoomKitCoreManager.messageService.addTipMessage(tipMessageModel);
            }
        }
    };

    /**
     * Passes host video size and captured audio data straight to the listener, wrapping the size
     * as an android.util.Size.
     */
    private ZegoStreamService.IStreamServiceCallback streamServiceCallback = new ZegoStreamService.IStreamServiceCallback() {
        @Override
        public void onHostVideoSizeChanged(int width, int height) {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onHostVideoSizeChanged(new Size(width, height));
            }
        }

        @Override
        public void onCapturedAudioData(ByteBuffer bufferData, int bufferSize) {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onCapturedAudioData(bufferData, bufferSize);
            }
        }

    };


    /**
     * Passes button clicks and message events from the UI manager to the listener unchanged.
     */
    private ZegoUIManager.IUIEventCallBack uiEventCallback = new ZegoUIManager.IUIEventCallBack() {
        @Override
        public void onButtonClicked(Context context, ZegoButtonEventType button) {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onButtonEvent(context, button);
            }
        }

        @Override
        public void onMessageEventNotify(ZegoMessageEvent event, ZegoMessageInfo messageInfo) {
            if (mInRoomEventListener != null) {
                mInRoomEventListener.onMessageEventNotify(event, messageInfo);
            }
        }
    };
}
