/*
 * Keeps one meeting's audio and video streams in step with the Express engine, the room's member
 * list and the registered video views. init2 binds the manager to a room, sets the play resource
 * mode and installs the engine event handler, audio handler, custom capture handler, gateway SEI
 * notify, member callback and quality listeners; unInit2 removes them, destroys the engine and
 * clears all state. Engine stream and publisher callbacks keep three indexes of StreamInfo in
 * step: a list, a map by stream ID and a map keyed by user and stream type. videoViews uses that
 * same user-and-type key, so whichever of a stream or a view shows up second triggers
 * startRenderView2. Own publishing is driven by updatePublishByPermission, remote audio and video
 * enabling goes through ZLStreamPlayLimitManager, and shared-media state and progress parsed from
 * extra info or SEI goes to every media state listener. Most methods dereference runningRoom
 * directly, so they need init2 to have run first.
 */
package im.zego.roomkitcore.meeting;

import android.hardware.Camera;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.TextureView;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.expressroom.GatewayExpressRoom;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.room.IGatewayExpressRoomNotify;
import im.zego.roomkitcore.gateway.room.UpdateStreamModel;
import im.zego.roomkitcore.gateway.room.notify.NotifyReceiveSEI;
import im.zego.roomkitcore.gatewayroom.GatewayRoom;
import im.zego.roomkitcore.common.StreamHelper;
import im.zego.roomkitcore.utils2.StringUtils2;
import im.zego.roomkitcore.permissions.api.ZegoPermission;
import im.zego.roomkitcore.service.ZegoStreamService;
import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.roomkitcore.service.stream.BaseVideoView;
import im.zego.roomkitcore.service.stream.IStreamCallback;
import im.zego.roomkitcore.service.stream.IZLSoundChangeListener;
import im.zego.roomkitcore.service.stream.ZegoStreamType;
import im.zego.roomkitcore.service.stream.bean.StreamExtraData;
import im.zego.roomkitcore.stream.ILocalNetworkListener;
import im.zego.roomkitcore.stream.IRemoteNetworkListener;
import im.zego.roomkitcore.stream.IUserStreamBindCallback;
import im.zego.roomkitcore.stream.log.StreamLogHelper;
import im.zego.roomkitcore.stream.log.StreamQuality;
import im.zego.roomkitcore.meeting.room.ZLRunningRoom;
import im.zego.roomkitcore.v0.user.IUserCallback;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class StreamManager {

    // 拉小流的阈值（350dp），任意一边小于该值时取小流
    private int minVideoSizePx;

    /**
     * Registered views keyed by getViewKey, which builds "userID_" plus the stream type.
     * getStreamKey and getStreamViewKey build the same format, so a view and a stream of the same
     * user and type share one key. A view stays here after stopRenderView2. onStreamRemove2 drops
     * only non-aux views, and unInit2 clears them all.
     */
    HashMap<String, BaseVideoView> videoViews = new HashMap<>();
    /**
     * One StreamInfo per user-and-type key. A second stream with the same user and type replaces
     * the first here, while both stay in streamInfos and streamInfoById.
     */
    HashMap<String, StreamInfo> streamInfosByUser = new HashMap<>();
    /**
     * All known streams: remote ones from onRoomStreamUpdate (isPlayStream true) and own ones from
     * onPublisherStateUpdate (isPlayStream false). containsStream scans it by stream ID so
     * onStreamAdd2 can skip duplicates.
     */
    ArrayList<StreamInfo> streamInfos = new ArrayList<>();

    /**
     * Deprecated listeners. onPublishStream reaches them from the last registered to the first.
     */
    ArrayList<IStreamCallback> streamCallbacks = new ArrayList<>();
    /**
     * Each one is told onUserStreamBindComplete at the end of every bindStreamsToUsers call.
     */
    ArrayList<IUserStreamBindCallback> userBindCallbacks = new ArrayList<>();
    /**
     * Sound level listeners keyed the same way as videoViews. A view is put here when it is
     * rendered or when its stream arrives, and it is removed when its stream is removed.
     */
    HashMap<String, IZLSoundChangeListener> soundChangeListeners = new HashMap<>();
    /**
     * Receives shared-media state and progress, host video size, quality changes and captured
     * audio. addMediaStateListener2 ignores a listener that is already present.
     */
    ArrayList<ZegoStreamService.IStreamServiceCallback> mediaStateCallbacks = new ArrayList<>();
    /**
     * Holds the same StreamInfo objects as streamInfos, indexed by stream ID. Publish and play
     * quality callbacks ignore stream IDs that are not in this map.
     */
    HashMap<String, StreamInfo> streamInfoById = new HashMap<>();
    /**
     * Current camera facing. init2 resets it to front and toggleFrontCamera flips it, each time
     * pushing it to the MAIN channel.
     */
    private boolean useFrontCamera = true;

    /**
     * Guards init2 and unInit2, so each runs its body at most once per init/uninit cycle.
     */
    boolean initialized = false;
    /**
     * Set to true right after startPublishing is called, not from the publisher state callback. It
     * is cleared by stopPublishMainChannel2 and unInit2, and startPublishMainChannel2 uses it to
     * choose between updating mute flags and starting a new publish.
     */
    boolean mainChannelPublishing = false;

    /**
     * When non-empty, init2 applies it as the publish encryption key, and startRenderView2 sets it
     * as the decryption key of each remote stream before playing. It has to be set before init2 to
     * affect publishing.
     */
    private String encryptionKey;
    private boolean isMobileConnected;
    /**
     * Set by init2 and nulled by unInit2. Only getGroupId, startRenderView2 and
     * stopPublishAuxStream2 check it for null before using it.
     */
    private ZLRunningRoom runningRoom;
    /**
     * Receives per-stream publish and play quality samples and reports changes back through
     * localNetworkListener and remoteNetworkListener.
     */
    ZLStreamInitializer qualityReporter = new ZLStreamInitializer();
    /**
     * Publish stream IDs built lazily on first request and then cached. init2 and unInit2 reset
     * them so the next room builds fresh IDs.
     */
    private String auxStreamId, mainStreamId;

    /**
     * Every remote audio and video enable or disable in this class goes through this object.
     * stopRenderView2 also reads its playingStreams set.
     */
    ZLStreamPlayLimitManager streamController = new ZLStreamPlayLimitManager();
    //ILocalNetworkListener实现类
    ILocalNetworkListener localNetworkListener = this::notifyQualityChange;
    //IRemoteNetworkListener实现类
    IRemoteNetworkListener remoteNetworkListener = new IRemoteNetworkListener() {
        // Ignores stream IDs that are not indexed and streams with no registered view. Otherwise
        // the isHD flag goes unchanged to that view's onWeakNetwork.
        @Override
        public void onQualityChange(String streamID, boolean isHD) {
            StreamInfo streamInfo = getStreamInfo(streamID);
            if (streamInfo == null) {
                return;
            }

            if (getVideoView(streamInfo) == null) {
                return;
            }

            //通知当前streamInfo更新对应view
            getVideoView(streamInfo).onWeakNetwork(isHD);
        }
    };

    //IUserCallback实现类，成员在房间中的麦克风、摄像头开关及角色变更
    private IUserCallback userCallback = new IUserCallback() {
        // Only the local member's camera changes are handled here. updatePublishByPermission then
        // either updates the video mute flag or stops the main publish.
        @Override
        public void onCameraChanged(ZegoMemberModel member, boolean isCameraEnabled, boolean isChangedBySelf) {
            // 自己的摄像头变化，更新推流
            if (runningRoom.isSelf(member.getUserID())) {
                updatePublishByPermission();
            }
        }

        // For a remote member, the mic flag toggles audio playback of that member's main stream.
        // If the stream has not arrived yet nothing happens, and onStreamAdd2 applies the member's
        // mic state once it does.
        @Override
        public void onMicChanged(ZegoMemberModel member, boolean isMicEnabled, boolean isChangedBySelf) {
            // 麦克风，需区分自己与他人
            if (runningRoom.isSelf(member.getUserID())) {
                updatePublishByPermission();
            } else {
                // 拉流
                StreamInfo streamInfo = getStreamInfoByType(member.getUserID(), ZegoStreamType.mainStreamVideo);
                if (streamInfo != null) {
                    streamController.setAudioEnable2(streamInfo, isMicEnabled);
                }
            }
        }

        // Re-renders the member's main view. startRenderView2 stops it instead when the camera is
        // off.
        @Override
        public void onRoleChanged(ZegoMemberModel member, int role) {
            // 成员角色变化，重新渲染主视频
            onRoleChanged2(member.getUserID(), role);
        }
    };

    /**
     * Installed in init2 and removed in unInit2. Several callbacks are empty bodies; the others
     * feed the stream indexes, sound levels, quality reporting and media listeners.
     */
    IZegoEventHandler eventHandler = new IZegoEventHandler() {

        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
        }

        // Local captured level goes only to the listener registered under the local member's
        // main-stream key.
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            ZegoMemberModel member = runningRoom.getSelfMember();
            if (member != null) {
                IZLSoundChangeListener listener = soundChangeListeners.get(getStreamKey(member.getUserID(), ZegoStreamType.mainStreamVideo));
                if (listener != null) {
                    listener.onSoundLevelUpdate(soundLevel);
                }
            }
        }

        // Remote levels arrive keyed by stream ID. Each is mapped through streamInfoById to the
        // user-and-type listener key, and stream IDs that are not indexed are dropped.
        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                String streamID = entry.getKey();
                Float soundLevel = entry.getValue();
                StreamInfo streamInfo = getStreamInfo(streamID);
                if (streamInfo != null) {
                    IZLSoundChangeListener listener = soundChangeListeners.get(getStreamViewKey(streamInfo));
                    if (listener != null) {
                        listener.onSoundLevelUpdate(soundLevel);
                    }
                }
            }
        }

        @Override
        public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
        }

        @Override
        public void onEngineStateUpdate(ZegoEngineState state) {
        }

        @Override
        public void onRoomOnlineUserCountUpdate(String roomID, int count) {
        }

        // Each engine stream becomes a fresh StreamInfo with isPlayStream true. Any update type
        // other than ADD is treated as a removal.
        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
            Logger.i("ZLStreamManager", "onRoomStreamUpdate(), roomID:" + roomID + ", updateType:" + updateType + ", streamList:" + streamList.toString());
            for (ZegoStream stream : streamList) {
                if (updateType == ZegoUpdateType.ADD) {
                    onStreamAdd2(StreamInfo.fromStream(stream));
                } else {
                    onStreamRemove2(StreamInfo.fromStream(stream));
                }
            }
        }

        // Each stream's extra info is parsed as JSON. A parse error or a missing nested object
        // throws, is caught and skips only that stream. Every parsed stream sends state and then
        // progress to every media listener, with no filter by stream.
        @Override
        public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
            super.onRoomStreamExtraInfoUpdate(roomID, streamList);
            for (ZegoStream stream : streamList) {
                String streamID = stream.streamID;
                int state;
                float progress;
                try {
                    StreamExtraData extraData = ZLSDK.gson.fromJson(stream.extraInfo, StreamExtraData.class);
                    state = extraData.getData().getShareMedia().getState();
                    progress = extraData.getData().getShareMedia().getCurrentTimeInSecond();
                } catch (Exception e) {
                    Logger.e("ZLStreamManager", "onRoomStreamExtraInfoUpdate, streamID:" + streamID + ", parse json:" + stream.extraInfo + ", exception:" + e.toString());
                    continue;
                }
                for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
                    callback.onStateUpdate(state);
                    callback.onProgressUpdate(progress);
                }
            }
        }

        // Any non-zero error code ignores the event, and states other than PUBLISHING and
        // NO_PUBLISH do nothing. PUBLISHING registers the local stream and announces it.
        // NO_PUBLISH unregisters it. Both branches report to the gateway through updateStream,
        // which only acts in room type 5.
        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            Logger.i("ZLStreamManager", "onPublisherStateUpdate(), streamID:" + streamID + ", state:" + state + ", errorCode:" + errorCode + ", extendedData:" + extendedData.toString());
            if (errorCode != 0) {
                return;
            }
            ZegoMemberModel member = runningRoom.getSelfMember();
            if (state == ZegoPublisherState.PUBLISHING) {
                // Operation 1 is sent when publishing starts and operation 3 when it ends;
                // startPublishMainChannel2 sends 2 while already publishing.
                updateStream(1, streamID);
                StreamInfo streamInfo = new StreamInfo();
                streamInfo.userId = member.getUserID();
                streamInfo.userName = member.getUserName();
                streamInfo.streamId = streamID;
                streamInfo.isPlayStream = false;
                // Local publish entries are added to all three indexes, just like remote streams,
                // so getStreamInfo finds them. isPlayStream false lets the restart methods tell
                // them apart.
                streamInfos.add(streamInfo);
                streamInfoById.put(streamID, streamInfo);

                // Example: "a_main_42_r1" gives mainStreamVideo, and "a_aux_42_r1" gives
                // auxStreamVideo.
                ZegoStreamType streamType = getStreamType(streamID);
                streamInfosByUser.put(getStreamKey(member.getUserID(), streamType), streamInfo);
                // 推流回调 onPublishStream
                for (int i = streamCallbacks.size() - 1; i >= 0; i--) {
                    streamCallbacks.get(i).onPublishStream(member.getUserID(), member.getUserName(), streamType);
                }

                // 重新渲染
                String key = getStreamViewKey(streamInfo);
                // A view registered before the publish confirmed is rendered now.
                BaseVideoView videoView = videoViews.get(key);
                if (videoView != null) {
                    startRenderView2(videoView);
                }

                // Timestamp sending runs only while the main-type stream is publishing.
                if (streamType == ZegoStreamType.mainStreamVideo) {
                    GatewayExpressRoom.startSendTimestamp(null);
                }
            } else if (state == ZegoPublisherState.NO_PUBLISH) {
                updateStream(3, streamID);
                // Removal from the indexes happens only if this stream ID was registered. The
                // timestamp stop below runs either way.
                StreamInfo streamInfo = getStreamInfo(streamID);
                ZegoStreamType streamType = getStreamType(streamID);
                if (streamInfo != null) {
                    streamInfos.remove(streamInfo);
                    streamInfoById.remove(streamID);
                    streamInfosByUser.remove(getStreamKey(member.getUserID(), streamType));
                }

                if (streamType == ZegoStreamType.mainStreamVideo) {
                    GatewayExpressRoom.stopSendTimestamp(null);
                }
            }
        }

        // Samples for streams that are not indexed are ignored. Known ones are both logged and
        // passed to the quality reporter.
        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            if (!streamInfoById.containsKey(streamID)) {
                return;
            }
            StreamLogHelper.addStreamQuality(streamID, new StreamQuality(streamID, quality));
            qualityReporter.onPublishStreamQuality(streamID, quality);
        }

        // Only PLAY_REQUESTING together with this exact error code reaches the limit manager.
        // Every other state and code is only logged.
        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            Logger.i("ZLStreamManager", "onPlayerStateUpdate(), streamID:" + streamID + ", state:" + state + ", errorCode:" + errorCode + ", extendedData:" + extendedData.toString());
            if (state == ZegoPlayerState.PLAY_REQUESTING) {
                if (errorCode == 10001101) {
                    StreamInfo streamInfo = getStreamInfo(streamID);
                    streamController.onStartPlayStreamFailed2(streamInfo);
                }
            }
        }

        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            if (!streamInfoById.containsKey(streamID)) {
                return;
            }
            StreamLogHelper.addStreamQuality(streamID, new StreamQuality(streamID, quality));
            qualityReporter.onPlayStreamQuality(streamID, quality);
        }

        // The resolution is logged for any stream ID. Listeners hear it only for indexed streams
        // that pass isMainStream, which needs a four-part ID.
        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            Logger.i("ZLStreamManager", "onPlayerVideoSizeChanged(), streamID:" + streamID + ", width:" + width + ", height:" + height);
            StreamLogHelper.setStreamResolution(streamID, width, height);
            StreamInfo streamInfo = streamInfoById.get(streamID);
            if (streamInfo == null) {
                return;
            }
            if (isMainStream(streamID)) {
                for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
                    callback.onHostVideoSizeChanged(width, height);
                }
            }
        }

        // SEI bytes are turned into a String with the platform default charset. A parse failure
        // drops the whole event.
        @Override
        public void onPlayerRecvSEI(String streamID, byte[] data) {
            super.onPlayerRecvSEI(streamID, data);
            String seiData = new String(data);
            int state;
            float progress;
            try {
                StreamExtraData extraData = ZLSDK.gson.fromJson(seiData, StreamExtraData.class);
                state = extraData.getData().getShareMedia().getState();
                progress = extraData.getData().getShareMedia().getCurrentTimeInSecond();
            } catch (Exception e) {
                Logger.e("ZLStreamManager", "onPlayerRecvSEI, streamID:" + streamID + ", parse json:" + seiData + ", exception:" + e.toString());
                return;
            }

            for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
                callback.onStateUpdate(state);
                callback.onProgressUpdate(progress);
            }
        }

        // The AUX resolution is logged under the screen-share publish ID. MAIN is logged and also
        // sent to listeners as the host video size. Other channels are ignored. Both ID getters
        // build their ID from runningRoom if it is not cached.
        @Override
        public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {
            Logger.i("ZLStreamManager", "onPublisherVideoSizeChanged(), channel:" + channel.toString() + ", width:" + width + ", height:" + height);
            if (channel == ZegoPublishChannel.AUX) {
                StreamLogHelper.setStreamResolution(getPublishScreenShareStreamId2(), width, height);
            } else if (channel == ZegoPublishChannel.MAIN) {
                StreamLogHelper.setStreamResolution(getPublishMainStreamId2(), width, height);
                for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
                    callback.onHostVideoSizeChanged(width, height);
                }
            }
        }

        @Override
        public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        }

        @Override
        public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        }

        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
        }
    };

    /**
     * init2 enables only the CAPTURED audio bitmask at 16 kHz mono, so only captured audio is
     * forwarded. The other overrides just call super.
     */
    private final IZegoAudioDataHandler audioDataHandler = new IZegoAudioDataHandler() {
        @Override
        public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onCapturedAudioData(data, dataLength, param);

            // The same buffer object goes to every listener in turn, with dataLength giving the
            // valid byte count.
            for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
                callback.onCapturedAudioData(data, dataLength);
            }
        }

        @Override
        public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onPlaybackAudioData(data, dataLength, param);
        }

        @Override
        public void onMixedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onMixedAudioData(data, dataLength, param);
        }

        @Override
        public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {
            super.onPlayerAudioData(data, dataLength, param, streamID);
        }
    };

    /**
     * Registered in init2 alongside custom capture on the AUX channel. All of its callbacks are
     * empty.
     */
    private IZegoCustomVideoCaptureHandler customCaptureHandler = new IZegoCustomVideoCaptureHandler() {
        @Override
        public void onStart(ZegoPublishChannel channel) {
        }

        @Override
        public void onStop(ZegoPublishChannel channel) {
        }

        @Override
        public void onEncodedDataTrafficControl(ZegoTrafficControlInfo trafficControlInfo, ZegoPublishChannel channel) {
        }
    };

    // 接收 SEI 通知，解析共享媒体的状态与进度
    private IGatewayExpressRoomNotify gatewayNotify = new IGatewayExpressRoomNotify() {
        // The SEI string is checked after trimming to start with "{" before parsing. Strings that
        // fail this check are logged as a warning and dropped. Parse failures are logged as errors
        // and no listener is called.
        @Override
        public void notifyReceiveSEI(NotifyReceiveSEI notifyReceiveSEI) {
            String seiData = notifyReceiveSEI.getSeiData();
            if (!seiData.trim().startsWith("{")) {
                Logger.w("ZLStreamManager", "notifyReceiveSEI, parse json:" + seiData + ", not valid json String");
                return;
            }

            try {
                StreamExtraData extraData = ZLSDK.gson.fromJson(seiData, StreamExtraData.class);
                int state = extraData.getData().getShareMedia().getState();
                float progress = extraData.getData().getShareMedia().getCurrentTimeInSecond();

                for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
                    callback.onStateUpdate(state);
                    callback.onProgressUpdate(progress);
                }
            } catch (Exception e) {
                Logger.e("ZLStreamManager", "notifyReceiveSEI, parse json:" + seiData + ", exception:" + e.toString());
            }
        }
    };

    /**
     * Static, so it is shared by every instance. init2 sets it from room config, startRenderView2
     * copies it into each remote player config, and restartPlayAllStreams does nothing while it is
     * DEFAULT.
     */
    public static ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;

    /**
     * Splits the ID on "_" and classifies by the second segment. Unlike isValidStreamId, it does
     * not require exactly four segments, so an ID whose user ID contains "_" still gets a type
     * here.
     */
    public static ZegoStreamType getStreamType(String streamID) {
        String[] streamIDSplit = streamID.split("_");
        if (streamIDSplit.length > 1) {
            if ("aux".equals(streamIDSplit[1])) {
                return ZegoStreamType.auxStreamVideo;
            } else if ("media".equals(streamIDSplit[1])) {
                return ZegoStreamType.mediaStreamVideo;
            } else if ("recorder".equals(streamIDSplit[1])) {
                return ZegoStreamType.recordStreamVideo;
            } else if ("main".equals(streamIDSplit[1])) {
                return ZegoStreamType.mainStreamVideo;
            } else if ("virtual".equals(streamIDSplit[1])) {
                return ZegoStreamType.virtualCameraVideo;
            } else if (streamID.startsWith("web_external_")) {
                return ZegoStreamType.thirdUrlVideo;
            } else {
                Logger.w("ZLStreamManager", "getVideoTypeFromStreamID streamID:" + streamID);
                // A single-segment ID such as "abc" also ends as unknownStream, through the outer
                // else branch.
                return ZegoStreamType.unknownStream;
            }
        } else {
            Logger.w("ZLStreamManager", "getVideoTypeFromStreamID streamID:" + streamID);
            return ZegoStreamType.unknownStream;
        }
    }

    /**
     * Ignores a stream ID that is already in streamInfos. A new stream is indexed, its audio and
     * video enabling is set from its type and the member's state, its play volume is set from the
     * speaker settings, and any view already registered for its key starts rendering.
     */
    private void onStreamAdd2(StreamInfo streamInfo) {
        Logger.i("ZLStreamManager", "onStreamAdd(), streamInfo: " + streamInfo.toString());
        if (!containsStream(streamInfo)) {
            streamInfos.add(streamInfo);
            streamInfoById.put(streamInfo.streamId, streamInfo);
            streamInfosByUser.put(getStreamViewKey(streamInfo), streamInfo);

            String streamID = streamInfo.streamId;
            // The member may be missing from the room. A main stream then keeps its audio and
            // video flags false and gets no audio enable call.
            ZegoMemberModel user = runningRoom.getUserModel(streamInfo.userId);

            if (isAuxStreamInfo(streamInfo) || isMediaStreamInfo(streamInfo)) {
                streamController.setAudioEnable2(streamInfo, true);
                streamController.setVideoEnable2(streamInfo, true);
            } else if (isMainStreamInfo(streamInfo)) {
                if (user != null) {
                    streamInfo.isAudioEnable = user.isMicEnable();
                    streamInfo.isVideoEnable = user.isCameraEnable();
                    streamController.setAudioEnable2(streamInfo, user.isMicEnable());
                }
            } else if (isVirtualCameraStream(streamID)) {
                streamController.setAudioEnable2(streamInfo, true);
                streamController.setVideoEnable2(streamInfo, true);
            } else if (isWebExternalStream(streamID)) {
                streamController.setAudioEnable2(streamInfo, true);
                streamController.setVideoEnable2(streamInfo, true);
            }

            // With the room speaker on, only main streams get a volume: 0 when a known member has
            // the speaker off, 100 otherwise, including unknown members. Other types keep their
            // volume. With the room speaker off, every stream is set to 0.
            if (runningRoom.isRoomSpeakerEnable()) {
                if (isMainStreamInfo(streamInfo)) {
                    int playVolume = user != null ? (user.isSpeakerEnable() ? 100 : 0) : 100;
                    Logger.i("ZLStreamManager", "onStreamAdd setPlayVolume : playVolume = " + playVolume);

                    StreamHelper.setPlayVolume2(playVolume, streamID);
                }
            } else {
                StreamHelper.setPlayVolume2(0, streamID);
            }

            // This is where a view that registered before its stream arrived starts rendering.
            String streamViewKey = getStreamViewKey(streamInfo);
            BaseVideoView videoView = videoViews.get(streamViewKey);
            if (videoView != null) {
                soundChangeListeners.put(getViewKey(videoView), videoView);
                //视频渲染
                startRenderView2(videoView);
            }
        }
    }

    /** 当前是否为移动网络 */
    public void setIsMobileConnected(boolean isMobileConnected) {
        this.isMobileConnected = isMobileConnected;
    }

    /**
     * Matches own published streams as well as played ones. userId must be non-null because equals
     * is called on it.
     */
    public boolean isUserStreaming(String userId) {
        for (StreamInfo info : streamInfos) {
            if (userId.equals(info.userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string before init2 or after unInit2.
     */
    public String getGroupId() {
        return runningRoom == null ? "" : runningRoom.getRoomId();
    }

    public boolean isFrontCamera() {
        return useFrontCamera;
    }

    /**
     * Runs only when the resource mode is not DEFAULT. It clears the limit manager's data, then
     * for each stream stops playback, re-enables it by type, re-renders its view and re-applies
     * volume. Played aux, media and main streams are re-enabled, and virtual-camera streams are
     * re-enabled whatever their isPlayStream. Web-external streams are not re-enabled here, unlike
     * in onStreamAdd2.
     */
    public void restartPlayAllStreams() {
        if (resourceMode == ZegoStreamResourceMode.DEFAULT) {
            return;
        }
        streamController.clearData2();
        for (StreamInfo streamInfo : streamInfos) {
            StreamHelper.stopPlaying(streamInfo.streamId);

            ZegoMemberModel user = runningRoom.getUserModel(streamInfo.userId);
            if ((isAuxStreamInfo(streamInfo) || isMediaStreamInfo(streamInfo)) && streamInfo.isPlayStream) {
                streamController.setAudioEnable2(streamInfo, true);
                streamController.setVideoEnable2(streamInfo, true);
            } else if (isMainStreamInfo(streamInfo) && streamInfo.isPlayStream) {
                if (user != null) {
                    streamInfo.isAudioEnable = user.isMicEnable();
                    streamInfo.isVideoEnable = user.isCameraEnable();
                    streamController.setAudioEnable2(streamInfo, user.isMicEnable());
                }
            } else if (isVirtualCameraStream(streamInfo.streamId)) {
                streamController.setAudioEnable2(streamInfo, true);
                streamController.setVideoEnable2(streamInfo, true);
            }

            // 重新渲染
            String key = getStreamViewKey(streamInfo);
            BaseVideoView videoView = videoViews.get(key);
            if (videoView != null) {
                startRenderView2(videoView);
            }

            if (runningRoom.isRoomSpeakerEnable()) {
                if (isMainStreamInfo(streamInfo)) {
                    int playVolume = user != null ? (user.isSpeakerEnable() ? 100 : 0) : 100;
                    Logger.i("ZLStreamManager", "restartPlayAllStreamsWhenL3Mode setPlayVolume : playVolume = " + playVolume);
                    // Same volume rule as onStreamAdd2: 0 only for a known member with the speaker
                    // off.
                    StreamHelper.setPlayVolume2(user != null ? (user.isSpeakerEnable() ? 100 : 0) : 100, streamInfo.streamId);
                }
            } else {
                StreamHelper.setPlayVolume2(0, streamInfo.streamId);
            }
        }
    }

    /**
     * 若有摄像头或麦克风权限且已开启，则开始主频道推流，否则停止主频道推流
     */
    public void updatePublishByPermission() {
        // Publishes when the camera is on with camera permission, or the mic is on with audio
        // permission. Example: camera on without camera permission and mic off, so the publish
        // stops.
        if (!runningRoom.isRoomBegin()) {
            // 未在房间中
            return;
        }
        ZegoMemberModel selfMember = runningRoom.getSelfMember();
        if ((selfMember.isCameraEnable() && ZegoPermission.hasCameraPermission())
                || (selfMember.isMicEnable() && ZegoPermission.hasAudioPermission())) {
            startPublishMainChannel2();
        } else {
            stopPublishMainChannel2();
        }
    }

    /**
     * 尝试渲染视频View
     *
     * @param streamModel
     */
    public void renderVideoView(final StreamInfo streamModel) {
        // Renders only when a view is registered under the stream's user and type. Otherwise it
        // does nothing.
        Logger.i("ZLStreamManager", "tryRenderVideoViewByStreamModel(), streamModel: " + streamModel.toString());
        String key = getStreamViewKey(streamModel);
        BaseVideoView videoView = videoViews.get(key);
        if (videoView != null) {
            //视频渲染
            startRenderView2(videoView);
        }
    }

    /**
     * Synchronized together with stopPublishMainChannel2. If already publishing, it only updates
     * both mute flags and, when camera or mic is on and PUBLISHING has already indexed the stream,
     * sends update operation 2. Otherwise it starts the publish. Example: camera off and mic on
     * mutes video and unmutes audio.
     */
    public synchronized void startPublishMainChannel2() {
        Logger.i("ZLStreamManager", "startPublishMainChannel(), isPublishMainChannel: " + mainChannelPublishing);

        ZegoExpressEngine expressEngine = ZegoExpressEngine.getEngine();
        String streamID = getPublishMainStreamId2();
        if (mainChannelPublishing) {
            ZegoMemberModel self = runningRoom.getSelfMember();
            expressEngine.mutePublishStreamVideo(!self.isCameraEnable(), ZegoPublishChannel.MAIN);
            expressEngine.mutePublishStreamAudio(!self.isMicEnable(), ZegoPublishChannel.MAIN);
            if (self.isCameraEnable() || self.isMicEnable()) {
                StreamInfo stream = getStreamInfo(streamID);
                if (stream != null) {
                    // An unindexed stream means the engine has not yet reported PUBLISHING, so no
                    // update is sent.
                    updateStream(2, getPublishMainStreamId2());
                } else {
                    Logger.i("ZLStreamManager", "updateStream, stream is not published.");
                }
            }
            return;
        }

        // 开始推流
        StreamHelper.startPublishing(streamID, ZegoPublishChannel.MAIN);

        // The mute flags are applied right after the publish starts, so a member with the camera
        // off never sends video frames on this channel.
        ZegoMemberModel self = runningRoom.getSelfMember();
        expressEngine.mutePublishStreamVideo(!self.isCameraEnable(), ZegoPublishChannel.MAIN);
        expressEngine.mutePublishStreamAudio(!self.isMicEnable(), ZegoPublishChannel.MAIN);
        // Set regardless of whether the engine later reports success. A failed publish stays
        // marked until stopPublishMainChannel2 or unInit2.
        mainChannelPublishing = true;

        Logger.i("ZLStreamManager", "startPublishMainChannel()");
    }

    /**
     * Only stops rendering and playback. Entries stay in all indexes, including own published
     * ones.
     */
    public void stopPlayAllStreams2() {
        Logger.i("ZLStreamManager", "stopPlayAllStreams()");

        for (StreamInfo streamInfo : streamInfos) {
            stopPlayStream2(streamInfo.streamId);
        }
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    /**
     * Stops the view's rendering when the stream is indexed and has a view. Playback stop and
     * quality-log removal run even for unknown IDs.
     */
    public void stopPlayStream2(String streamID) {
        Logger.i("ZLStreamManager", "stopPlayStream(), streamID: " + streamID);
        StreamInfo stream = getStreamInfo(streamID);
        if (stream != null) {
            BaseVideoView videoView = getVideoView(stream);
            if (videoView != null) {
                stopRenderView2(videoView);
            }
        }

        StreamHelper.stopPlaying(streamID);
        StreamLogHelper.deleteStreamQuality(streamID);
    }

    /**
     * 切换前后摄像头
     *
     * @return 0 表示切换到后摄像头；1 表示切换到前摄像头；-1 表示不存在摄像头
     */
    public int toggleFrontCamera() {
        // Returns -1 without touching the facing when the device has no camera. Otherwise the flag
        // flips, is applied to MAIN, and the new facing comes back as 1 for front or 0 for back.
        if (Camera.getNumberOfCameras() == 0) {
            return -1;
        }
        useFrontCamera = !useFrontCamera;
        ZegoExpressEngine.getEngine().useFrontCamera(useFrontCamera, ZegoPublishChannel.MAIN);
        return useFrontCamera ? 1 : 0;
    }

    /**
     * The event handler is cleared before the engine is destroyed, so no engine callback reaches
     * the state being cleared below. Listeners, indexes, cached IDs and flags are reset, and
     * runningRoom is nulled last because removeUserCallback needs it. After this, init2 can bind a
     * room again.
     */
    public void unInit2() {
        Logger.i("ZLStreamManager", "unInit(), mIsInit: " + initialized);
        if (initialized) {
            ZegoExpressEngine.getEngine().setEventHandler(null);
            ZegoExpressEngine.destroyEngine(null);

            GatewayExpressRoom.removeNotify(gatewayNotify);
            this.runningRoom.removeUserCallback(userCallback);

            qualityReporter.removeLocalNetworkListener(localNetworkListener);
            qualityReporter.removeRemoteNetworkListener(remoteNetworkListener);

            qualityReporter.release();
            streamCallbacks.clear();
            videoViews.clear();
            streamInfosByUser.clear();
            streamInfoById.clear();
            streamInfos.clear();
            soundChangeListeners.clear();
            mediaStateCallbacks.clear();
            streamController.clearData2();
            auxStreamId = null;
            mainStreamId = null;
            initialized = false;
            mainChannelPublishing = false;
            StreamLogHelper.clearStreamQuality();
            resetQualityReporter();
            runningRoom = null;
        }
    }

    /**
     * 移除媒体状态监听
     */
    public void removeMediaStateListener2(ZegoStreamService.IStreamServiceCallback callback) {
        Logger.i("ZLStreamManager", "removeMediaStateListener()");
        mediaStateCallbacks.remove(callback);
    }

    /**
     * 开始渲染 View
     *
     * @param videoView videoView
     */
    public void startRenderView2(BaseVideoView videoView) {
        // Registers the view first, even if it then declines to render, so a later stream add or
        // bind renders it. For a main view, a missing member or a camera that is off stops
        // rendering instead. Local main becomes camera preview, third-URL plays from the view's
        // URL, and the rest plays the indexed stream for the view's key.
        Logger.i("ZLStreamManager", "startRenderView(), videoView: " + videoView.toString());

        if (runningRoom == null) {
            return;
        }

        ZegoStreamType videoType = videoView.getStreamType();
        if (videoType == null) {
            return;
        }

        soundChangeListeners.put(getViewKey(videoView), videoView);
        videoViews.put(getViewKey(videoView), videoView);
        TextureView textureView = videoView.getTextureView();
        // Worked example with a config value outside -1..1 and a 1050 px threshold: a 1080x1920
        // view gives layer 0, and a 600x800 view gives layer 1.
        int playLayer = calcVideoScaleMode(videoView.getVideoViewWidth(), videoView.getVideoViewHeight());
        int viewMode = videoView.getScaleMode();
        String userID = videoView.getUserID();

        if (videoType == ZegoStreamType.mainStreamVideo) {
            ZegoMemberModel user = runningRoom.getUserModel(videoView.getUserID());
            if (user == null || !user.isCameraEnable()) {
                // 成员不存在或未开摄像头，先停止渲染
                stopRenderView2(videoView);
                return;
            }
        }

        // Preview uses the fit and beautify modes from the meeting settings, not the view's own
        // scale mode, and needs camera permission.
        if (isLocalPreview(userID, videoType)) {
            Logger.i("ZLStreamManager", "startRenderView(), isUsePreview");
            if (!ZegoPermission.hasCameraPermission()) {
                Logger.i("ZLStreamManager", "startRenderView(), isUsePreview, no camera permission");
                return;
            }

            ZLMeetingSettings settings = ZLSDK.getMeetingSettings();

            // 开启预览
            ZegoCanvas mainCanvas = new ZegoCanvas(textureView);
            mainCanvas.viewMode = ZegoViewMode.getZegoViewMode(settings.getVideoFitMode().getTypeValue());
            StreamHelper.startPreview2(mainCanvas, ZegoPublishChannel.MAIN);
            StreamHelper.enableBeautify2(settings.getBeautifyMode().getTypeValue(), ZegoPublishChannel.MAIN);
        } else if (videoType == ZegoStreamType.thirdUrlVideo) {
            Logger.i("ZLStreamManager", "startRenderView(), thirdUrlVideo");
            // The view's stream ID value becomes the user part. Example: "abc" in room "r1" plays
            // "web_external_abc_r1".
            String thirdStreamId = getWebExternalStreamId(videoView.getStreamID());
            ZegoCanvas canvas = new ZegoCanvas(videoView.getTextureView());
            canvas.viewMode = ZegoViewMode.getZegoViewMode(viewMode);
            ZegoCDNConfig cdnConfig = new ZegoCDNConfig();
            cdnConfig.url = videoView.getPlayUrl();

            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.videoLayer = ZegoPlayerVideoLayer.getZegoPlayerVideoLayer(playLayer);
            playerConfig.cdnConfig = cdnConfig;
            StreamHelper.playStreamWithCanvas(thirdStreamId, canvas, playerConfig);

            Logger.i("ZLStreamManager", "begin startPlayingStream url cdnConfig.url = " + cdnConfig.url + "  ； " +
                    " thirdStreamId = " + thirdStreamId);
        } else {
            Logger.i("ZLStreamManager", "startRenderView(), main Video");
            // With no indexed stream for the view's key, nothing plays. onStreamAdd2 renders the
            // view once that stream arrives.
            StreamInfo streamInfo = getStreamInfoByView(videoView);
            if (streamInfo != null) {
                String streamId = streamInfo.streamId;
                streamController.setVideoEnable2(streamInfo, true);

                ZegoCanvas playCanvas = new ZegoCanvas(videoView.getTextureView());
                playCanvas.viewMode = ZegoViewMode.getZegoViewMode(viewMode);
                ZegoPlayerConfig config = new ZegoPlayerConfig();
                config.videoLayer = ZegoPlayerVideoLayer.getZegoPlayerVideoLayer(playLayer);
                config.resourceMode = StreamManager.resourceMode;
                // The decryption key is set for this stream ID before play starts, so the first
                // frames can be decoded.
                if (!TextUtils.isEmpty(encryptionKey)) {
                    ZegoExpressEngine.getEngine().setPlayStreamDecryptionKey(streamId, encryptionKey);
                }

                StreamHelper.playStreamOnCanvas(streamId, playCanvas, config);
            }
        }
    }

    /**
     * 停止渲染 View
     *
     * @param videoView videoView
     */
    public void stopRenderView2(BaseVideoView videoView) {
        // A null stream type is ignored, and third-URL views stop playback directly. Any other
        // view acts only if this exact object is the registered one, so stopping a replaced view
        // leaves the newer view's playback alone. Local main stops preview. A remote stream held
        // in playingStreams is detached by playing it with a null canvas, and its video is
        // disabled. The view stays registered.
        Logger.i("ZLStreamManager", "stopRenderView(), videoView: " + videoView.toString());
        if (videoView.getStreamType() == null) {
            Logger.i("ZLStreamManager", "stopRenderView(), videoView.getStreamType() == null ");
            return;
        }

        ZegoStreamType streamType = videoView.getStreamType();
        if (streamType == ZegoStreamType.thirdUrlVideo) {
            String thirdStreamId = this.getWebExternalStreamId(videoView.getStreamID());
            StreamHelper.stopPlaying(thirdStreamId);
            Logger.i("ZLStreamManager", "streamType == ZegoStreamType.thirdUrlVideo: 关闭第三方直播 thirdStreamId = " + thirdStreamId);
            return;
        }
        BaseVideoView curVideoView = videoViews.get(getViewKey(videoView));
        if (curVideoView == null || !curVideoView.equals(videoView)) {
            return;
        }
        String userID = videoView.getUserID();
        if (isLocalPreview(userID, streamType)) {
            StreamHelper.stopPreview2(ZegoPublishChannel.MAIN);
        } else {
            StreamInfo streamInfo = getStreamInfoByView(videoView);
            if (streamInfo != null && streamController.playingStreams.contains(streamInfo)
                    && streamType != ZegoStreamType.thirdUrlVideo) {
                StreamHelper.playStreamOnCanvas(streamInfo.streamId, null, null);
                streamController.setVideoEnable2(streamInfo, false);
            }
        }
    }

    /**
     * Does nothing before init2. Stops the AUX publish and removes the local aux entry from all
     * indexes immediately, without waiting for a NO_PUBLISH callback.
     */
    public void stopPublishAuxStream2() {
        Logger.i("ZLStreamManager", "stopPublishAuxStream()");
        if (runningRoom == null) {
            return;
        }

        String streamID = getPublishScreenShareStreamId2();
        StreamHelper.stopPublishing(ZegoPublishChannel.AUX);
        ZegoMemberModel member = runningRoom.getSelfMember();
        StreamInfo stream = streamInfoById.remove(streamID);
        if (stream != null) {
            streamInfos.remove(stream);
            streamInfosByUser.remove(getStreamKey(member.getUserID(), ZegoStreamType.auxStreamVideo));
        }
        Logger.i("ZLStreamManager", "stopPublishAuxStream");
        StreamLogHelper.deleteStreamQuality(streamID);
    }

    /**
     * True only for a valid four-part ID whose second segment is "virtual".
     */
    public static boolean isVirtualCameraStream(String streamID) {
        if (isValidStreamId(streamID)) {
            return "virtual".equals(streamID.split("_")[1]);
        }
        return false;
    }

    /**
     * Builds the ID once and caches it. Example: user "42" in room "r1" gives "a_main_42_r1",
     * which isValidStreamId accepts only when neither ID contains "_".
     */
    public String getPublishMainStreamId2() {
        if (StringUtils2.isEmpty(mainStreamId)) {
            ZegoMemberModel member = runningRoom.getSelfMember();
            String roomID = runningRoom.getRoomId();
            mainStreamId = String.format(Locale.getDefault(), "a_main" + "_%s_%s", member.getUserID(), roomID);
        }
        Logger.i("ZLStreamManager", "getPublishMainStreamId():" + mainStreamId);
        return mainStreamId;
    }

    /**
     * Sends each local quality change to every media state listener.
     */
    private void notifyQualityChange(boolean isWeakNetwork, boolean publishIsHD) {
        for (ZegoStreamService.IStreamServiceCallback callback : mediaStateCallbacks) {
            callback.onQualityChange(isWeakNetwork, publishIsHD);
        }
    }

    /**
     * Matches the marker anywhere in the ID, while getStreamType requires it as a prefix.
     */
    private boolean isWebExternalStream(String streamId) {
        return !TextUtils.isEmpty(streamId) && streamId.contains("web_external_");
    }

    /**
     * Only starts the publish. The aux StreamInfo is indexed later, when onPublisherStateUpdate
     * reports PUBLISHING.
     */
    public void startPublishAuxChannel() {
        // 开始分享
        StreamHelper.startPublishing(getPublishScreenShareStreamId2(), ZegoPublishChannel.AUX);
        Logger.i("ZLStreamManager", "startPublishAuxChannel");
    }

    /**
     * Runs only when not already initialized. runningRoom is assigned before anything reads room
     * config or members, and the handlers, notify, member callback and quality listeners are
     * installed in order. The indexes are cleared and initialized is set last.
     */
    public void init2(ZLRunningRoom roomModel) {
        Logger.i("ZLStreamManager", "init(), mIsInit: " + initialized);
        if (!initialized) {
            // The 350 dp threshold in pixels. Example: at density 3.0 it is 1050 px.
            minVideoSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, ZLSDK.appContext.getResources().getDisplayMetrics());
            useFrontCamera = true;
            ZegoExpressEngine.getEngine().useFrontCamera(useFrontCamera, ZegoPublishChannel.MAIN);

            runningRoom = roomModel;
            // Config enabled gives ONLY_L3, downgraded to ONLY_RTC for a host or assistant. Config
            // disabled gives DEFAULT.
            resourceMode = runningRoom.getOssConfig().getConfigInfo().isStreamResourceModeEnabled()
                    ? ZegoStreamResourceMode.ONLY_L3 : ZegoStreamResourceMode.DEFAULT;
            if (runningRoom.getSelfMember().isHostOrAssistant() && resourceMode == ZegoStreamResourceMode.ONLY_L3) {
                resourceMode = ZegoStreamResourceMode.ONLY_RTC;
            }

            ZegoExpressEngine zegoExpressEngine = ZegoExpressEngine.getEngine();
            zegoExpressEngine.setEventHandler(eventHandler);
            zegoExpressEngine.startSoundLevelMonitor();
            if (!TextUtils.isEmpty(encryptionKey)) {
                zegoExpressEngine.setPublishStreamEncryptionKey(encryptionKey);
            }

            GatewayExpressRoom.addNotify(gatewayNotify);

            ZegoCustomVideoCaptureConfig captureConfig = new ZegoCustomVideoCaptureConfig();
            captureConfig.bufferType = ZegoVideoBufferType.SURFACE_TEXTURE;
            // Frames on the AUX channel come from custom capture through a SurfaceTexture rather
            // than the camera.
            zegoExpressEngine.enableCustomVideoCapture(true, captureConfig, ZegoPublishChannel.AUX);
            zegoExpressEngine.setCustomVideoCaptureHandler(customCaptureHandler);

            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.channel = ZegoAudioChannel.MONO;
            param.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
            zegoExpressEngine.enableAudioDataCallback(
                    true, ZegoAudioDataCallbackBitMask.CAPTURED.value(), param);

            zegoExpressEngine.setAudioDataHandler(audioDataHandler);

            //成员摄像头、麦克风、角色变化回调
            this.runningRoom.addUserCallback(userCallback);
            // The reporter is started with evaluation stopped. resetQualityReporter starts
            // evaluation again later.
            streamController.reset();
            qualityReporter.start();
            qualityReporter.addRemoteNetworkListener(remoteNetworkListener);
            qualityReporter.addLocalNetworkListener(localNetworkListener);
            qualityReporter.initPreference2(runningRoom.getOssConfig());
            qualityReporter.stopQualityEvaluate();

            streamCallbacks.clear();
            videoViews.clear();
            streamInfosByUser.clear();
            streamInfos.clear();
            auxStreamId = null;
            mainStreamId = null;
            initialized = true;
        }
    }

    /**
     * The quality reporter, limit manager and quality log are told first, even for stream IDs that
     * are not indexed. An indexed stream is then removed from all three maps together with its
     * sound listener and, unless the view is aux type, its view.
     */
    private void onStreamRemove2(StreamInfo streamInfo) {
        Logger.i("ZLStreamManager", "onStreamRemove(), streamInfo: " + streamInfo.toString());
        qualityReporter.onStreamRemoved(streamInfo.streamId);
        streamController.removeStream(streamInfo);

        StreamLogHelper.deleteStreamQuality(streamInfo.streamId);
        StreamInfo rmStream = streamInfoById.remove(streamInfo.streamId);
        if (rmStream != null) {
            streamInfos.remove(rmStream);
            String key = getStreamViewKey(rmStream);
            streamInfosByUser.remove(key);
            BaseVideoView videoView = videoViews.get(key);
            if (videoView != null) {
                videoView.getUserID().equals(streamInfo.userId);
                // An aux view stays registered, so a later aux stream from the same user renders
                // into it through onStreamAdd2.
                if (videoView.getStreamType() != ZegoStreamType.auxStreamVideo) {
                    videoViews.remove(key);
                }
                soundChangeListeners.remove(key);
            }
        }
    }

    /**
     * Synchronized together with startPublishMainChannel2. Returns early when there is no local
     * member or nothing is publishing, and stops preview along with the publish. The ID is fetched
     * before the flag check, so it gets cached either way.
     */
    public synchronized void stopPublishMainChannel2() {
        Logger.i("ZLStreamManager", "stopPublishMainChannel() called");

        ZegoMemberModel member = runningRoom.getSelfMember();
        if (member == null) {
            return;
        }
        String streamID = getPublishMainStreamId2();

        if (!mainChannelPublishing) {
            return;
        }

        // 停止推流和预览
        StreamHelper.stopPublishing(ZegoPublishChannel.MAIN);
        StreamHelper.stopPreview2(ZegoPublishChannel.MAIN);
        mainChannelPublishing = false;
        StreamLogHelper.deleteStreamQuality(streamID);
    }

    /**
     * 移除音视频流回调
     *
     * @param listener 监听器
     */
    @Deprecated
    public void removeStreamCallback2(IStreamCallback listener) {
        Logger.i("ZLStreamManager", "removeStreamCallback():" + listener);
        streamCallbacks.remove(listener);
    }

    /**
     * Calls toString on the view's stream type, so the type must be non-null. startRenderView2 and
     * stopRenderView2 check this before calling it.
     */
    private String getViewKey(BaseVideoView videoView) {
        return videoView.getUserID() + "_" + videoView.getStreamType().toString();
    }

    /**
     * Same format as getViewKey and getStreamViewKey, so the three can be used interchangeably as
     * map keys.
     */
    private String getStreamKey(String userID, ZegoStreamType streamType) {
        return userID + "_" + streamType.toString();
    }

    /**
     * Finds the view registered under the stream's user and the type parsed from its ID. Returns
     * null when none is registered.
     */
    public BaseVideoView getVideoView(StreamInfo streamInfo) {
        String viewKey = getStreamViewKey(streamInfo);
        return videoViews.get(viewKey);
    }

    /**
     * Example: userId "42" in room "r1" gives "web_external_42_r1". It needs runningRoom to be
     * set.
     */
    public String getWebExternalStreamId(String userId) {
        return String.format("web_external_%s_%s", userId, runningRoom.getRoomId());
    }

    private boolean isMainStreamInfo(StreamInfo streamInfo) {
        return isMainStream(streamInfo.streamId);
    }

    /**
     * Restarts the quality evaluation that init2 leaves stopped.
     */
    public void resetQualityReporter() {
        qualityReporter.startQualityEvaluate();
    }

    /**
     * Valid means exactly four "_" segments with a second segment of main, aux, media or virtual.
     * "a_main_42_r1" passes, "a_main_4_2_r1" has five segments and fails, and web-external or
     * recorder IDs always fail.
     */
    private static boolean isValidStreamId(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return false;
        }
        String[] split = streamID.split("_");
        if (split.length != 4) {
            return false;
        }
        String type = split[1];
        return "main".equals(type) || "aux".equals(type) || "media".equals(type) || "virtual".equals(type);
    }

    /**
     * True only for a valid four-part ID whose second segment is "media".
     */
    public static boolean isMediaStream(String streamID) {
        if (isValidStreamId(streamID)) {
            return "media".equals(streamID.split("_")[1]);
        }
        return false;
    }

    /**
     * Aux gives 5. Main gives 1 when camera and mic are both on, 3 when only the camera is on, and
     * 2 otherwise, which includes both off. Any other type gives -1, which updateStream skips. The
     * ID needs at least one "_", since index 1 is read.
     */
    private int getPublishTypeCode(String streamID) {
        ZegoMemberModel member = runningRoom.getSelfMember();
        String[] streamIDSplit = streamID.split("_");

        if ("aux".equals(streamIDSplit[1])) {
            return 5;
        } else if ("main".equals(streamIDSplit[1])) {
            if (member.isCameraEnable() && member.isMicEnable()) {
                return 1;
            } else {
                return member.isCameraEnable() ? 3 : 2;
            }
        } else {
            return -1;
        }
    }

    /**
     * Compares stream IDs by linear scan, so duplicates are detected by ID rather than by object.
     */
    private boolean containsStream(StreamInfo streamInfo) {
        for (StreamInfo info : streamInfos) {
            if (info.streamId.equals(streamInfo.streamId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加媒体状态监听
     */
    public void addMediaStateListener2(ZegoStreamService.IStreamServiceCallback callback) {
        Logger.i("ZLStreamManager", "addMediaStateListener()");
        if (!mediaStateCallbacks.contains(callback)) {
            mediaStateCallbacks.add(callback);
        }
    }

    /**
     * Aux and media streams are enabled and their views rendered. Main streams of known members
     * get remote audio set from the mic flag, skipped for the local member, and render only when
     * the camera is on. Streams of other types are left unchanged. Bind listeners are notified
     * after the loop.
     */
    public void bindStreamsToUsers() {
        Logger.i("ZLStreamManager", "bindStreamToUser()");

        for (StreamInfo streamInfo : streamInfos) {
            if ((isAuxStreamInfo(streamInfo) || isMediaStreamInfo(streamInfo))) {
                streamController.setAudioEnable2(streamInfo, true);
                streamController.setVideoEnable2(streamInfo, true);
                BaseVideoView shareVideoView = videoViews.get(getStreamViewKey(streamInfo));
                if (shareVideoView != null) {
                    startRenderView2(shareVideoView);
                }
            } else if (isMainStreamInfo(streamInfo)) {
                ZegoMemberModel user = runningRoom.getUserModel(streamInfo.userId);
                if (user != null) {
                    if (!runningRoom.isSelf(streamInfo.userId)) {
                        streamController.setAudioEnable2(streamInfo, user.isMicEnable());
                    }
                    BaseVideoView videoView = videoViews.get(getStreamViewKey(streamInfo));
                    if (videoView != null && user.isCameraEnable()) {
                        startRenderView2(videoView);
                    }
                }
            }
        }

        for (IUserStreamBindCallback callback : userBindCallbacks) {
            callback.onUserStreamBindComplete();
        }
    }

    /**
     * Re-enables only video, and only for played media and aux streams. No rendering or audio
     * change happens.
     */
    void restartPlayStreams() {
        Logger.i("ZLStreamManager", "restartPlayStream()");
        for (StreamInfo streamInfo : streamInfos) {
            if ((isMediaStreamInfo(streamInfo) || isAuxStreamInfo(streamInfo)) && streamInfo.isPlayStream) {
                streamController.setVideoEnable2(streamInfo, true);
            }
        }
    }

    /**
     * Only the local member's main-type view is shown as camera preview. All other views play a
     * stream.
     */
    private boolean isLocalPreview(String userId, ZegoStreamType streamType) {
        return runningRoom.isSelf(userId) && streamType == ZegoStreamType.mainStreamVideo;
    }

    /**
     * Builds the ID once and caches it. Example: user "42" in room "r1" gives "a_aux_42_r1".
     */
    public String getPublishScreenShareStreamId2() {
        if (TextUtils.isEmpty(auxStreamId)) {
            ZegoMemberModel member = runningRoom.getSelfMember();
            String roomID = runningRoom.getRoomId();
            auxStreamId = String.format(Locale.getDefault(), "a_aux" + "_%s_%s", member.getUserID(), roomID);
        }
        Logger.i("ZLStreamManager", "getPublishScreenShareStreamId():" + auxStreamId);
        return auxStreamId;
    }

    /**
     * Lookup by stream ID. Returns null for IDs that were never indexed or have been removed.
     */
    public StreamInfo getStreamInfo(String streamId) {
        return streamInfoById.get(streamId);
    }

    /**
     * Classifies by stream ID alone, through isAuxStream.
     */
    public static boolean isAuxStreamInfo(StreamInfo streamInfo) {
        return isAuxStream(streamInfo.streamId);
    }

    /**
     * True only for a valid four-part ID whose second segment is "aux".
     */
    public static boolean isAuxStream(String streamID) {
        if (isValidStreamId(streamID)) {
            return "aux".equals(streamID.split("_")[1]);
        }
        return false;
    }

    /**
     * True only for a valid four-part ID whose second segment is "main".
     */
    public static boolean isMainStream(String streamID) {
        if (isValidStreamId(streamID)) {
            return "main".equals(streamID.split("_")[1]);
        }
        return false;
    }

    public static boolean isMediaStreamInfo(StreamInfo streamInfo) {
        return isMediaStream(streamInfo.streamId);
    }

    /**
     * 计算当前视频的拉流层级
     *
     * @param width  渲染的 view 的宽度
     * @param height 渲染的 view 的高度
     * @return 拉流层级
     */
    private int calcVideoScaleMode(int width, int height) {
        // 配置为 -1、0、1 时直接加 1 作为层级，否则按 view 尺寸决定
        int videoLayer = runningRoom.getOssConfig().getConfigInfo().getPlayMediaStreamLayerMobile();
        // Example: a config value of -1 gives layer 0, 0 gives 1, and 1 gives 2. Any other value
        // falls back to view size, where both sides must reach the threshold for layer 0.
        if (videoLayer == 0 || videoLayer == 1 || videoLayer == -1) {
            return videoLayer + 1;
        }
        return (width >= minVideoSizePx && height >= minVideoSizePx) ? 0 : 1;
    }

    /**
     * 添加音视频流回调
     *
     * @param listener 监听器
     */
    @Deprecated
    public void addStreamCallback2(IStreamCallback listener) {
        // A listener that is already present is not added twice.
        Logger.i("ZLStreamManager", "addStreamCallback():" + listener);
        if (!streamCallbacks.contains(listener)) {
            streamCallbacks.add(listener);
        }
    }

    private void updateStream(final int operation, final String streamID) {
        // 仅在房间类型为 5 时上报流变更
        if (runningRoom.getRoomType() != 5) {
            // Other room types report nothing to the gateway.
            return;
        }

        // Main and aux publish IDs give a positive code. Any other ID gives -1 and is not
        // reported.
        final int publishTypeCode = getPublishTypeCode(streamID);
        if (publishTypeCode <= 0) {
            return;
        }
        // The local user ID is parsed as a long, so a non-numeric ID throws NumberFormatException.
        UpdateStreamModel updateStreamModel = new UpdateStreamModel(runningRoom.getRoomId(), Long.parseLong(runningRoom.getSelfMember().getUserID()),
                publishTypeCode, streamID, operation);
        // The call is asynchronous, and both success and failure are only logged. Local state does
        // not depend on the result.
        GatewayRoom.updateStream(updateStreamModel, new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.i("ZLStreamManager", "updateStream success:" + streamID + ", op:" + operation);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("ZLStreamManager", "updateStream failed:" + streamID + "errorMsg:" + errorMsg + "errorCode:" + errorCode);
            }
        });
    }

    /**
     * Does nothing when the member has no registered main view. startRenderView2 decides whether
     * to render or stop it.
     */
    private void onRoleChanged2(String userId, int role) {
        Logger.i("ZLStreamManager", "onRoleChanged(), userID" + userId + ", role:" + role);
        BaseVideoView mainVideo = getMainVideoView(userId);
        if (mainVideo != null) {
            startRenderView2(mainVideo);
        }
    }

    /**
     * The type comes from parsing the stream ID. Example: user "42" with stream "a_aux_42_r1"
     * gives the same key as getViewKey for a view of user 42 with aux type.
     */
    private String getStreamViewKey(StreamInfo streamInfo) {
        return streamInfo.userId + "_" + getStreamType(streamInfo.streamId).toString();
    }

    /**
     * Returns null when no main view is registered for the user.
     */
    public BaseVideoView getMainVideoView(String userId) {
        String viewKey = getStreamKey(userId, ZegoStreamType.mainStreamVideo);
        return videoViews.get(viewKey);
    }

    /**
     * Returns the stream currently held for the user and type, which is the latest one put under
     * that key.
     */
    public StreamInfo getStreamInfoByType(String userId, ZegoStreamType type) {
        String key = getStreamKey(userId, type);
        return streamInfosByUser.get(key);
    }

    /**
     * Returns null when no stream is indexed under the view's user and type. The view's stream
     * type must be non-null, as getViewKey calls toString on it.
     */
    public StreamInfo getStreamInfoByView(BaseVideoView videoView) {
        String viewKey = getViewKey(videoView);
        return streamInfosByUser.get(viewKey);
    }

    /**
     * Passes the flag unchanged to the quality reporter's updateNetworkType2.
     */
    public void setQualityReportEnabled(boolean isQualityEnabled) {
        qualityReporter.updateNetworkType2(isQualityEnabled);
    }

    /**
     * A mutable record shared by reference across streamInfos, streamInfoById and
     * streamInfosByUser, so a change made through one index is seen through all three.
     */
    public static class StreamInfo {
        public String streamId;
        public String userId;
        public String userName;
        /**
         * For main streams, onStreamAdd2 and restartPlayAllStreams copy these from the member's
         * mic and camera state. For other types they stay at their defaults.
         */
        public boolean isAudioEnable;
        public boolean isVideoEnable;
        /**
         * True for remote streams built by fromStream and false for own published streams, so the
         * restart methods skip own publishes.
         */
        public boolean isPlayStream;

        /**
         * The audio and video flags stay false until a later step sets them from the member's
         * state.
         */
        public static StreamInfo fromStream(ZegoStream stream) {
            StreamInfo streamInfo = new StreamInfo();
            streamInfo.streamId = stream.streamID;
            streamInfo.userId = stream.user.userID;
            streamInfo.userName = stream.user.userName;
            streamInfo.isPlayStream = true;
            return streamInfo;
        }

        @Override
        public String toString() {
            return "userID:" + this.userId + ", userName:" + this.userName + ", streamID:" + this.streamId + ", isPlayStream:" + this.isPlayStream + ", isAudioEnable:" + this.isAudioEnable + ", isVideoEnable:" + this.isVideoEnable;
        }
    }
}
