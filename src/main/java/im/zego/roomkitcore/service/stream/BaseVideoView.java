package im.zego.roomkitcore.service.stream;

import android.view.TextureView;

/**
 * 视频view接口
 */

public abstract interface BaseVideoView extends IZLSoundChangeListener {

    /**
     * 播放的streamId
     * @return
     */
    String getStreamID();

    /**
     * 流的类型
     * @return
     */
    ZegoStreamType getStreamType();

    /**
     * view的播放地址
     * @return
     */
    String getPlayUrl();

    /**
     * 流的userID
     * @return
     */
    String getUserID();

    /**
     * 弱网环境
     * @param isWeakNetwork
     */
    void onWeakNetwork(boolean isWeakNetwork);

    /**
     * 视频view控件的宽度
     * @return
     */
    int getVideoViewWidth();

    /**
     * 视频view控件的高度
     * @return
     */
    int getVideoViewHeight();

    /**
     * view的TextureView
     * @return
     */
    TextureView getTextureView();

    /**
     * 缩放模式
     * @return
     */
    int getScaleMode();
}
