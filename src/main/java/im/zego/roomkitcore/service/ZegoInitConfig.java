package im.zego.roomkitcore.service;

import im.zego.roomkitcore.common.InitConfig;

/**
 * <p>初始化信息类。</p>
 */
public final class ZegoInitConfig {

    /**
     * 全局配置的密钥
     */
    private long secretID;

    /**
     * 获取应用的密钥
     */
    public final long getSecretID() {
        return this.secretID;
    }

    /**
     * 设置应用的密钥
     */
    public final void setSecretID(long secretID) {
        this.secretID = secretID;
    }

    /**
     * 将配置信息转换为底层格式
     */
    final InitConfig toZLInitConfig(){

        // The config travels in an InitConfig whose fields carry other data: timestamp holds the
        // secret ID, and the user name, stream ID and user ID hold domain, data path and log path.
        InitConfig initInfo = new InitConfig();
        initInfo.timestamp = secretID;

        // Values come from setAdvancedConfig; a missing key becomes an empty string, so call
        // setAdvancedConfig before init.
        Object domain = ZegoRoomKitCoreManager.getRoomDataMap().get("domain");
        initInfo.streamUserName = domain == null ? "" : (String)domain;

        Object cachePath = ZegoRoomKitCoreManager.getRoomDataMap().get("data_path");
        initInfo.streamId = cachePath == null ? "" : (String)cachePath;

        Object logPath = ZegoRoomKitCoreManager.getRoomDataMap().get("log_path");
        initInfo.streamUserId = logPath == null ? "" : (String)logPath;
        initInfo.isPublishing = false;

        return initInfo;
    }

}
