package im.zego.zegoexpress;

/**
 * Error code.
 */
public final class ZegoExpressErrorCode {
    // Platform Errors

    /**
     * Operation was successful.
     */
    public static final int CommonSuccess = 0;

    /**
     * The engine is not created.
     */
    public static final int CommonEngineNotCreate = 1000001;

    /**
     * Not logged in to a room.
     */
    public static final int CommonNotLoginRoom = 1000002;

    /**
     * The engine is not started.
     */
    public static final int CommonEngineNotStarted = 1000003;

    /**
     * This operation is not supported on the current platform.
     */
    public static final int CommonUnsupportedPlatform = 1000006;

    /**
     * The Android environment is invalid.
     */
    public static final int CommonInvalidAndroidEnvironment = 1000007;

    /**
     * The callback is already listening.
     */
    public static final int CommonEventHandlerExists = 1000008;

    /**
     * The current ZEGO SDK does not support this audio/video module.
     */
    public static final int CommonSdkNoModule = 1000010;

    /**
     * The stream ID is too long.
     */
    public static final int CommonStreamIdTooLong = 1000014;

    /**
     * The stream ID is empty.
     */
    public static final int CommonStreamIdNull = 1000015;

    /**
     * The stream ID contains illegal characters, such as full-width characters or unrecognized symbols.
     */
    public static final int CommonStreamIdInvalidCharacter = 1000016;

    /**
     * The app flexible configuration is incorrect.
     */
    public static final int CommonAppFlexiableConfigError = 1000038;

    /**
     * The app is offline.
     */
    public static final int CommonAppOfflineError = 1000037;

    /**
     * The CDN URL is invalid (does not meet requirements).
     */
    public static final int CommonCdnUrlInvalid = 1000055;

    /**
     * The DNS address failed to parse.
     */
    public static final int CommonDnsResolveError = 1000060;

    /**
     * The scheduling node failed to be found.
     */
    public static final int CommonDispatchError = 1000065;

    /**
     * There is a null pointer in the engine.
     */
    public static final int CommonInnerNullptr = 1000090;


    // Engine Errors

    /**
     * The AppID cannot be zero.
     */
    public static final int EngineAppidZero = 1001000;

    /**
     * The AppSign length is incorrect.
     */
    public static final int EngineAppsignInvalidLength = 1001001;

    /**
     * The AppSign contains illegal characters, such as full-width characters or unrecognized symbols.
     */
    public static final int EngineAppsignInvalidCharacter = 1001002;

    /**
     * The AppSign cannot be empty.
     */
    public static final int EngineAppsignNull = 1001003;

    /**
     * The AppID or AppSign is incorrect, or the Project is disabled.
     */
    public static final int EngineAppidIncorrectOrNotOnline = 1001004;

    /**
     * The AppSign or AppID does not correspond.
     */
    public static final int EngineAppsignIncorrect = 1001005;

    /**
     * Permission denied to write to the log folder path (please check if the log path is correct, or the app's read and write permissions to the path).
     */
    public static final int EngineLogNoWritePermission = 1001014;

    /**
     * The log path is too long.
     */
    public static final int EngineLogPathTooLong = 1001015;

    /**
     * The time set for the room mode is incorrect.
     */
    public static final int EngineSetRoomModeErrorTime = 1001020;

    /**
     * The JSON string of the experimental APIs is incorrect.
     */
    public static final int EngineExperimentalJsonStrInvalid = 1001091;


    // Room Errors

    /**
     * The number of SDK-created rooms exceeds the limit.
     */
    public static final int RoomCountExceed = 1002001;

    /**
     * The RoomID is incorrect.
     */
    public static final int RoomRoomidIncorrect = 1002002;

    /**
     * The UserID is empty.
     */
    public static final int RoomUserIdNull = 1002005;

    /**
     * The UserID contains illegal characters, such as full-width characters or unrecognized symbols.
     */
    public static final int RoomUserIdInvalidCharacter = 1002006;

    /**
     * The UserID is too long.
     */
    public static final int RoomUserIdTooLong = 1002007;

    /**
     * The UserName is empty.
     */
    public static final int RoomUserNameNull = 1002008;

    /**
     * The UserName contains illegal characters, such as full-width characters or unrecognized symbols.
     */
    public static final int RoomUserNameInvalidCharacter = 1002009;

    /**
     * The UserName is too long.
     */
    public static final int RoomUserNameTooLong = 1002010;

    /**
     * The RoomID is empty.
     */
    public static final int RoomRoomidNull = 1002011;

    /**
     * The RoomID contains illegal characters, such as full-width characters or unrecognized symbols.
     */
    public static final int RoomRoomidInvalidCharacter = 1002012;

    /**
     * The RoomID is too long.
     */
    public static final int RoomRoomidTooLong = 1002013;

    /**
     * The room extra info key cannot be empty.
     */
    public static final int RoomRoomExtraInfoKeyEmpty = 1002014;

    /**
     * The room extra info key is too long.
     */
    public static final int RoomRoomExtraInfoKeyTooLong = 1002015;

    /**
     * The room extra info value is too long.
     */
    public static final int RoomRoomExtraInfoValueTooLong = 1002016;

    /**
     * The maximum number of room extra info keys has been exceeded.
     */
    public static final int RoomRoomExtraInfoExceedKeys = 1002017;

    /**
     * In the multi-room scenario, when an audience object performs a room switching operation, the new room login user ID is inconsistent with the previous room login user ID.
     */
    public static final int RoomMultiRoomLoginUserNotSame = 1002018;

    /**
     * In the multi-room scenario, the room switching operation is invalid.
     */
    public static final int RoomMultiRoomSwtichRoomInvalid = 1002019;

    /**
     * Internal SDK error.
     */
    public static final int RoomInnerError = 1002099;

    /**
     * The login room request timed out.
     */
    public static final int RoomErrorLoginTimeout = 1002031;

    /**
     * The connection to the room failed.
     */
    public static final int RoomErrorConnectFailed = 1002030;

    /**
     * The user fails the server authentication.
     */
    public static final int RoomErrorAuthenticationFailed = 1002033;

    /**
     * The number of logged-in users has exceeded the upper limit of the room.
     */
    public static final int RoomErrorExceedMaximumMember = 1002034;

    /**
     * The number of logged-in rooms has exceeded the upper limit.
     */
    public static final int RoomErrorExceedMaximumRoomCount = 1002035;

    /**
     * The multi-room feature is not enabled in the background.
     */
    public static final int RoomErrorLoginMultiRoomNotOpen = 1002036;

    /**
     * The number of multi-room logins has exceeded the upper limit.
     */
    public static final int RoomErrorMultiRoomExceedMaximumRoomCount = 1002037;

    /**
     * The login connection was disconnected, the local and server connections were temporarily disconnected.
     */
    public static final int RoomConnectTemporaryBroken = 1002051;

    /**
     * The room login connection was disconnected.
     */
    public static final int RoomDisconnect = 1002052;

    /**
     * The user was kicked out by the server.
     */
    public static final int RoomKickedOut = 1002050;

    /**
     * The current room retry period has timed out.
     */
    public static final int RoomRetryTimeout = 1002053;

    /**
     * The user was manually kicked out of the room.
     */
    public static final int RoomManualKickedOut = 1002055;

    /**
     * The current appid does not have permission to use multiple rooms.
     */
    public static final int RoomNoMultiRoomPermission = 1002063;

    /**
     * The logins are proceeding in the wrong sequence.
     */
    public static final int RoomWrongLoginSequence = 1002061;

    /**
     * The logouts are proceeding in the wrong sequence when performing multi-room logouts (multi-room logouts are cascaded, meaning that one room must be logged in to keep the other rooms online).
     */
    public static final int RoomWrongLogoutSequence = 1002062;

    /**
     * The room ID is already in use.
     */
    public static final int RoomRoomIdHasBeenUsed = 1002064;

    /**
     * This operation is no longer supported in multi-room mode.
     */
    public static final int RoomMultiRoomDeprecated = 1002065;


    // RTC Publisher Errors

    /**
     * Failed to start publishing the stream.
     */
    public static final int PublisherPublishStreamFailed = 1003001;

    /**
     * The stream bitrate is invalid.
     */
    public static final int PublisherBitrateInvalid = 1003002;

    /**
     * The traffic mode is invalid.
     */
    public static final int PublisherTrafficModeInvalid = 1003005;

    /**
     * The H265 codec is not supported.
     */
    public static final int PublisherErrorH265EncoderNotSupported = 1003010;

    /**
     * The network was interrupted while publishing the stream.
     */
    public static final int PublisherErrorNetworkInterrupt = 1003020;

    /**
     * The current publish retry has timed out.
     */
    public static final int PublisherErrorRetryTimeout = 1003021;

    /**
     * The back-end service has denied the request to publish a stream.
     */
    public static final int PublisherErrorServerForbid = 1003025;

    /**
     * The stream is already being published.
     */
    public static final int PublisherErrorAlreadyDoPublish = 1003023;

    /**
     * The back-end has repeatedly received the same streamID stream publishing request.
     */
    public static final int PublisherErrorRepetitivePublishStream = 1003028;

    /**
     * Failed to take a snapshot of the published stream.
     */
    public static final int PublisherTakePublishStreamSnapshotFailed = 1003030;

    /**
     * Failed to update the CDN target.
     */
    public static final int PublisherUpdateCdnTargetError = 1003040;

    /**
     * The user-defined data is too long.
     */
    public static final int PublisherExtraInfoTooLong = 1003051;

    /**
     * The SEI data is empty.
     */
    public static final int PublisherSeiDataNull = 1003043;

    /**
     * The SEI data is too long.
     */
    public static final int PublisherSeiDataTooLong = 1003044;

    /**
     * The encryption key is invalid.
     */
    public static final int PublisherEncryptionKeyInvalid = 1003060;

    /**
     * The URL cannot be empty.
     */
    public static final int PublisherWatermarkUrlNull = 1003055;

    /**
     * The URL is too long.
     */
    public static final int PublisherWatermarkUrlTooLong = 1003056;

    /**
     * The URL is incorrect.
     */
    public static final int PublisherWatermarkUrlInvalid = 1003057;

    /**
     * The watermark layout is invalid.
     */
    public static final int PublisherWatermarkLayoutInvalid = 1003058;

    /**
     * User-defined data cannot be empty.
     */
    public static final int PublisherExtraInfoNull = 1003050;

    /**
     * Failed to update user-defined data.
     */
    public static final int PublisherUpdateExtraInfoFailed = 1003053;

    /**
     * Internal SDK error.
     */
    public static final int PublisherInnerError = 1003099;

    /**
     * Publishing failed when using the multi-room function.
     */
    public static final int PublisherErrorPublishWhenUsingMultiRoom = 1003070;

    /**
     * When using the multi-room function, please set the RoomID during publishing.
     */
    public static final int PublisherErrorPublishWithRoomIdIsNullWhenUsingMultiRoom = 1003071;

    /**
     * RTMP forwarding server disconnection error.
     */
    public static final int PublisherRtmpServerDisconnect = 1003029;




    // RTC Player Errors

    /**
     * An SDK internal error occurred when starting to play the stream.
     */
    public static final int PlayerPlayStreamFailed = 1004001;

    /**
     * The stream corresponding to the streamID does not exist on the back-end server.
     */
    public static final int PlayerPlayStreamNotExist = 1004002;

    /**
     * The current number of streams being played has exceeded the upper limit.
     */
    public static final int PlayerCountExceed = 1004010;

    /**
     * The back-end service has denied the request to play the stream.
     */
    public static final int PlayerErrorServerForbid = 1004025;

    /**
     * This function failed to take a snapshot of the video stream.
     */
    public static final int PlayerTakePlayStreamSnapshotFailed = 1004030;

    /**
     * The decryption key is invalid.
     */
    public static final int PlayerDecryptionKeyInvalid = 1004060;

    /**
     * The decryption failed.
     */
    public static final int PlayerDecryptionFailed = 1004061;

    /**
     * The network was interrupted while playing the stream.
     */
    public static final int PlayerErrorNetworkInterrupt = 1004020;

    /**
     * Playing failed when using the multi-room function.
     */
    public static final int PlayerErrorPlayStreamWhenUsingMultiRoom = 1004070;

    /**
     * In multi room mode, please set the RoomID when play stream.
     */
    public static final int PlayerErrorPlayStreamWithRoomIdIsNullWhenUsingMultiRoom = 1004071;

    /**
     * Internal SDK error.
     */
    public static final int PlayerInnerError = 1004099;




    // Mixer Errors

    /**
     * No mixing services.
     */
    public static final int MixerNoServices = 1005000;

    /**
     * The mixed stream ID is empty.
     */
    public static final int MixerTaskIdNull = 1005001;

    /**
     * The mixed stream ID is too long.
     */
    public static final int MixerTaskIdTooLong = 1005002;

    /**
     * The mixed stream ID contains illegal characters, such as full-width characters or unrecognized symbols.
     */
    public static final int MixerTaskIdInvalidCharacter = 1005003;

    /**
     * No output target is specified.
     */
    public static final int MixerNoOutputTarget = 1005005;

    /**
     * The output target is invalid.
     */
    public static final int MixerOutputTargetInvalid = 1005006;

    /**
     * The server returned an error when requesting to start stream mixing.
     */
    public static final int MixerStartRequestError = 1005010;

    /**
     * The server returned an error when requesting to stop stream mixing.
     */
    public static final int MixerStopRequestError = 1005011;

    /**
     * The mixer was stopped by a user who is not its owner.
     */
    public static final int MixerNotOwnerStopMixer = 1005012;

    /**
     * The number of start mixer requests exceeded the limit.
     */
    public static final int MixerStartQpsOverload = 1005015;

    /**
     * The number of stop mixer requests exceeded the limit.
     */
    public static final int MixerStopQpsOverload = 1005016;

    /**
     * The video mixing parameter is incorrect.
     */
    public static final int MixerVideoConfigInvalid = 1005023;

    /**
     * The audio mixing parameter is incorrect.
     */
    public static final int MixerAudioConfigInvalid = 1005024;

    /**
     * The number of mixing input streams exceeded the limit.
     */
    public static final int MixerExceedMaxInputCount = 1005025;

    /**
     * The incoming stream to be mixed does not exist or disconnected.
     */
    public static final int MixerInputStreamNotExists = 1005026;

    /**
     * The incoming stream parameters are incorrect.
     */
    public static final int MixerInputParametersError = 1005027;

    /**
     * The number of mixing target streams exceeded the limit.
     */
    public static final int MixerExceedMaxOutputCount = 1005030;

    /**
     * The list of streams to be mixed is invalid.
     */
    public static final int MixerInputListInvalid = 1005020;

    /**
     * The mixing output list parameter is incorrect.
     */
    public static final int MixerOutputListInvalid = 1005021;

    /**
     * The number of audio focus streams exceeded the limit.
     */
    public static final int MixerExceedMaxAudioFocusStreamCount = 1005031;

    /**
     * The authentication failed.
     */
    public static final int MixerAuthenticationFailed = 1005050;

    /**
     * The background image URL is invalid.
     */
    public static final int MixerBackgroundImageUrlInvalid = 1005067;

    /**
     * The user-defined data is too long.
     */
    public static final int MixerUserDataTooLong = 1005068;

    /**
     * No valid server for auto stream mixing can be found.
     */
    public static final int MixerAutoMixStreamServerNotFound = 1005070;

    /**
     * The watermark is empty.
     */
    public static final int MixerWatermarkNull = 1005061;

    /**
     * The watermark parameters are incorrect.
     */
    public static final int MixerWatermarkParametersError = 1005062;

    /**
     * The URL is incorrect.
     */
    public static final int MixerWatermarkUrlInvalid = 1005063;

    /**
     * Internal SDK error.
     */
    public static final int MixerInnerError = 1005099;



    // Utilities Errors

    /**
     * The network connectivity test failed.
     */
    public static final int UtilitiesNetworkConnectivityTestFailed = 1015001;

    /**
     * The network diagnostic function failed to connect to the server.
     */
    public static final int UtilitiesNetworkToolConnectServerFailed = 1015002;

    /**
     * The network diagnostic function timed out waiting for RTP data.
     */
    public static final int UtilitiesNetworkToolRtpTimeoutError = 1015003;

    /**
     * The network diagnostic function was denied by the engine.
     */
    public static final int UtilitiesNetworkToolEngineDenied = 1015004;

    /**
     * The network diagnostic function was stopped by publishing a stream.
     */
    public static final int UtilitiesNetworkToolStoppedByPublishingStream = 1015005;

    /**
     * The network diagnostic function was stopped by playing a stream.
     */
    public static final int UtilitiesNetworkToolStoppedByPlayingStream = 1015006;

    /**
     * Internal SDK error.
     */
    public static final int UtilitiesNetworkToolInnerError = 1015009;

    /**
     * The performance monitor interval is invalid.
     */
    public static final int UtilitiesPerformanceMonitorIntervalInvalid = 1015031;



    // IM Errors

    /**
     * The content of a text message is empty.
     */
    public static final int IMContentNull = 1009001;

    /**
     * The content of a text message is too long.
     */
    public static final int IMContentTooLong = 1009002;

    /**
     * The UserID is empty.
     */
    public static final int IMUserIdEmpty = 1009003;

    /**
     * The UserID is too long.
     */
    public static final int IMUserIdTooLong = 1009004;

    /**
     * The RoomID when sending IM is inconsistent with the currently logged in RoomID.
     */
    public static final int IMInconsistentRoomId = 1009005;

    /**
     * The message fails to be sent.
     */
    public static final int IMSendFailed = 1009010;

    /**
     * QPS exceeded the limit for broadcast messages.
     */
    public static final int IMBroadcastMessageQpsOverload = 1009015;



    // Audio Effect Player Errors

    /**
     * There is no corresponding AudioEffectPlayer instance.
     */
    public static final int AudioEffectPlayerNoInstance = 1014000;

    /**
     * Failed to load audio effect file.
     */
    public static final int AudioEffectPlayerLoadFailed = 1014001;

    /**
     * The play failed.
     */
    public static final int AudioEffectPlayerPlayFailed = 1014002;

    /**
     * The seek failed.
     */
    public static final int AudioEffectPlayerSeekFailed = 1014003;

    /**
     * The number of AudioEffectPlayers exceeded the limit.
     */
    public static final int AudioEffectPlayerExceedMaxCount = 1014004;



    // Media Player Errors

    /**
     * There is currently no instance of MediaPlayer, and operations should be performed on an already created MediaPlayer.
     */
    public static final int MediaPlayerNoInstance = 1008001;

    /**
     * The file path must be set when loading media resources.
     */
    public static final int MediaPlayerNoFilePath = 1008003;

    /**
     * Media resource format not supported.
     */
    public static final int MediaPlayerFileFormatError = 1008005;

    /**
     * The incoming media resource path does not exist.
     */
    public static final int MediaPlayerFilePathNotExists = 1008006;

    /**
     * Media resources are decoded incorrectly.
     */
    public static final int MediaPlayerFileDecodeError = 1008007;

    /**
     * Media resources do not contain supported audio or video stream types.
     */
    public static final int MediaPlayerFileNoSupportedStream = 1008008;

    /**
     * An error occurred during decapsulation of source files, which may be caused by corrupted source files.
     */
    public static final int MediaPlayerDemuxError = 1008010;

    /**
     * The seek failed.
     */
    public static final int MediaPlayerSeekError = 1008016;

    /**
     * Platform format is not supported.
     */
    public static final int MediaPlayerPlatformFormatNotSupported = 1008020;

    /**
     * The maximum number of mediaplayer instances has been exceeded.
     */
    public static final int MediaPlayerExceedMaxCount = 1008030;

    /**
     * Failed to set the audio track index.
     */
    public static final int MediaPlayerSetAudioTrackIndexError = 1008040;

    /**
     * Sound change parameter error.
     */
    public static final int MediaPlayerSetVoiceChangerParamInvalid = 1008041;

    /**
     * Error in timing the thumbnail capture.
     */
    public static final int MediaPlayerTakeSnapshotTimingError = 1008042;

    /**
     * The setting parameter is out of range.
     */
    public static final int MediaPlayerParamValueRangeIllegal = 1008043;

    /**
     * Internal SDK error.
     */
    public static final int MediaPlayerInnerError = 1008099;



    // Media Data Publisher Errors

    /**
     * There is no corresponding MediaDataPublisher instance.
     */
    public static final int MediaDataPublisherNoInstance = 1013000;

    /**
     * The media file failed to be parsed.
     */
    public static final int MediaDataPublisherFileParseError = 1013001;

    /**
     * The media file path is incorrect.
     */
    public static final int MediaDataPublisherFilePathError = 1013002;

    /**
     * The media file codec is incorrect.
     */
    public static final int MediaDataPublisherFileCodecError = 1013003;

    /**
     * The timestamp went backwards.
     */
    public static final int MediaDataPublisherTimestampGoBackError = 1013004;



    // Custom Video IO Errors

    /**
     * The custom video capturer is not created.
     */
    public static final int CustomVideoIOCapturerNotCreated = 1011001;

    /**
     * Not enabling custom video capturing mode.
     */
    public static final int CustomVideoIONoCustomVideoCapture = 1011002;

    /**
     * Failed to enable custom video IO.
     */
    public static final int CustomVideoIOEnableCustomIoFailed = 1011003;

    /**
     * Not enabling custom video processing mode.
     */
    public static final int CustomVideoIONoCustomVideoProcessing = 1011005;

    /**
     * The video process module is not created.
     */
    public static final int CustomVideoIOProcessModuleNotCreated = 1011004;

    /**
     * The current video data format is not supported.
     */
    public static final int CustomVideoIONotSupportedFormat = 1011010;

    /**
     * The current buffer type is not supported.
     */
    public static final int CustomVideoIONotSupportedBufferType = 1011011;



    // Custom Audio IO Errors

    /**
     * This AudioSourceType is an unsupported data source.
     */
    public static final int CustomAudioIOUnsupportedAudioSourceType = 1012001;

    /**
     * The custom audio capturer is not created.
     */
    public static final int CustomAudioIOCapturerNotCreated = 1012002;

    /**
     * The custom audio renderer is not created.
     */
    public static final int CustomAudioIORendererNotCreated = 1012003;

    /**
     * Failed to enable custom audio IO.
     */
    public static final int CustomAudioIOEnableCustomAudioIoFailed = 1012004;

    /**
     * The audio data callback for custom rendering does not support this sampling rate setting.
     */
    public static final int CustomAudioIOAudioDataCallbackSampleRateNoSupport = 1012010;



    // Device Errors

    /**
     * Generic device error.
     */
    public static final int DeviceErrorTypeGeneric = 1006001;

    /**
     * The deviceID is invalid.
     */
    public static final int DeviceErrorTypeInvalidId = 1006002;

    /**
     * Device is not authorized.
     */
    public static final int DeviceErrorTypeNoAuthorization = 1006003;

    /**
     * The device output frame rate is zero.
     */
    public static final int DeviceErrorTypeZeroFps = 1006004;

    /**
     * The device is already in use by another.
     */
    public static final int DeviceErrorTypeInUseByOther = 1006005;

    /**
     * The device is unplugged.
     */
    public static final int DeviceErrorTypeUnplugged = 1006006;

    /**
     * The device needs to be rebooted.
     */
    public static final int DeviceErrorTypeRebootRequired = 1006007;

    /**
     * Device media service was lost.
     */
    public static final int DeviceErrorMediaServicesLost = 1006008;

    /**
     * The incoming sound level interval is not supported.
     */
    public static final int DeviceSouldLevelIntervalInvalid = 1006031;

    /**
     * The incoming audio spectrum interval is not supported.
     */
    public static final int DeviceAudioSpectrumIntervalInvalid = 1006032;

    /**
     * The device list to be freed is empty.
     */
    public static final int DeviceFreeDeviceListNull = 1006020;

    /**
     * The camera zoom factor is invalid.
     */
    public static final int DeviceZoomFactorInvalid = 1006040;

    /**
     * Incoming camera exposure compensation value exceeds the supported range.
     */
    public static final int DeviceExposureCompensationValueInvalid = 1006041;

    /**
     * Incoming voice activity detection stable state monitor type is not supported.
     */
    public static final int DeviceAudioVadStableStateMonitorTypeInvalid = 1006042;

    /**
     * Internal SDK error.
     */
    public static final int DeviceInnerError = 1006099;



    // Preprocess Errors

    /**
     * An unknown error occurred.
     */
    public static final int PreprocessPreprocessUnknownError = 1007001;

    /**
     * Currently unsupported beauty mode.
     */
    public static final int PreprocessBeautifyOptionInvalid = 1007005;

    /**
     * Reverb parameters are empty.
     */
    public static final int PreprocessReverbParamNull = 1007006;

    /**
     * Voice changer parameters are empty.
     */
    public static final int PreprocessVoiceChangerParamNull = 1007007;

    /**
     * Incoming room size parameter is not supported.
     */
    public static final int PreprocessReverbParamRoomSizeInvalid = 1007011;

    /**
     * Incoming reverberance parameter is not supported.
     */
    public static final int PreprocessReverbParamReverberanceInvalid = 1007012;

    /**
     * Incoming reverb parameter is not supported: damping.
     */
    public static final int PreprocessReverbParamDampingInvalid = 1007013;

    /**
     * The incoming reverb parameter for dry/wet ratio is not supported.
     */
    public static final int PreprocessReverbParamDryWetRatioInvalid = 1007014;

    /**
     * The incoming virtual stereo angle is not supported.
     */
    public static final int PreprocessVirtualStereoAngleInvalid = 1007015;

    /**
     * This voice changer setting is not supported.
     */
    public static final int PreprocessVoiceChangerParamInvalid = 1007016;

    /**
     * Reverb echo parameters are empty.
     */
    public static final int PreprocessReverbEchoParamNull = 1007017;

    /**
     * This set of reverb echo parameter settings is not supported.
     */
    public static final int PreprocessReverbEchoParamInvalid = 1007018;

    /**
     * Incoming tonal for electronic effects is not supported.
     */
    public static final int PreprocessElectronicEffectsTonalInvalid = 1007019;



    // Recorder Errors

    /**
     * Incoming unsupported file suffix formats.
     */
    public static final int RecorderFileSuffixNameFormatNotSupport = 1010002;

    /**
     * Recorder interface access to API domain failed.
     */
    public static final int RecorderCommonLiveroomApiError = 1010003;

    /**
     * The incoming recording file path is too long.
     */
    public static final int RecorderFilePathTooLong = 1010011;

    /**
     * Internal recording engine error.
     */
    public static final int RecorderInnerVeError = 1010012;

    /**
     * The incoming recording file path does not exist, or the path is illegal.
     */
    public static final int RecorderOpenFileFailed = 1010013;

    /**
     * SDK failed to write the recorded file.
     */
    public static final int RecorderWriteFileError = 1010014;

    /**
     * There is not enough spare storage capacity for recording.
     */
    public static final int RecorderNoEnoughSpareCapacity = 1010017;

    /**
     * File processing error during recording (file creation, opening, writing failure, etc.).
     */
    public static final int RecorderFileHandleExceptions = 1010018;

    /**
     * The input/output stream during recording cannot be used normally.
     */
    public static final int RecorderIoExceptions = 1010019;


    // Range Audio Errors

    /**
     * There is no corresponding RangeAudio instance.
     */
    public static final int RangeAudioNoInstance = 1016000;

    /**
     * The number of range audio instances exceeds the limit.
     */
    public static final int RangeAudioExceedMaxCount = 1016001;

    /**
     * Range audio does not support multi-room.
     */
    public static final int RangeAudioNotSupportMultiRoom = 1016002;

    /**
     * The TeamId is too long.
     */
    public static final int RangeAudioTeamIdTooLong = 1016003;

    /**
     * The TeamId contains illegal characters.
     */
    public static final int RangeAudioTeamIdInvalidCharacter = 1016004;
}
