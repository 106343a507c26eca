package im.zego.roomkitcore.service.stream;

/**
 * 音量变化监听
 */
public abstract interface IZLSoundChangeListener {
    /**
     * 音量更改
     * @param level 音量
     */
    void onSoundLevelUpdate(float level);
}
