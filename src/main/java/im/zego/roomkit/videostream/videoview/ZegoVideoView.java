/*
 * Base video tile that holds the identity and stream data the core stream service reads back
 * through the BaseVideoView getters, and owns the TextureView the stream renders into. Play starts
 * and stops by passing the whole view to the stream service. Subclasses override
 * getLayoutResourceId and init, and init runs inside the constructor, so subclass field
 * initializers have not run yet when it does. The stream callbacks are empty here for subclasses
 * to override.
 */
package im.zego.roomkit.videostream.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.zego.roomkit.R;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.stream.BaseVideoView;
import im.zego.roomkitcore.service.stream.ZegoStreamType;

public class ZegoVideoView extends ConstraintLayout implements BaseVideoView {

    /**
     * Aspect Fit
     */
    public static final int VIDEO_VIEW_MODE_ASPECT_FIT = 0;

    /**
     * Aspect Fill
     */
    public static final int VIDEO_VIEW_MODE_ASPECT_FILL = 1;

    /**
     * Aspect To Fill
     */
    public static final int VIDEO_VIEW_MODE_ASPECT_TO_FILL = 2;

    /**
     * 自动适应布局
     */
    public static final int VIDEO_VIEW_LAYOUT_AUTO = 0;

    /**
     * 基础布局
     */
    public static final int VIDEO_VIEW_LAYOUT_BASE = 1;

    /**
     * 扩展布局
     */
    public static final int VIDEO_VIEW_LAYOUT_EXTEND = 2;

    /**
     * renewTextureView replaces this view object, so callers should fetch it through
     * getTextureView each time and not cache it.
     */
    protected TextureView mTextureView;

    protected String userID;
    protected String userName;
    protected ZegoStreamType streamType;
    /**
     * Non-null defaults, so getPlayUrl and getStreamID return a non-null value unless a setter
     * stores null.
     */
    protected String playUrl = "";
    protected int scaleMode;

    protected String shareID = ""; // 用于存放屏幕共享 StreamID

    public ZegoVideoView(Context context) {
        this(context, null);
    }

    public ZegoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZegoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init is overridable, so a subclass's init runs here, before that subclass's constructor
        // body and field initializers.
        init();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutResourceId(),this);

        // Two raw pixels of padding on each side, not scaled by density.
        int padding = 2;
        setPadding(padding,padding,padding,padding);

        // Ensures getVideoViewWidth and getVideoViewHeight have params to read before a parent
        // assigns its own.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The inflated layout must contain a TextureView with this id for play and
        // renewTextureView to work.
        mTextureView = findViewById(R.id.base_video_texture);
    }

    protected int getLayoutResourceId() {
        return R.layout.roomkit_zl_base_stream_view;
    }

    /**
     * 重新创建 TextureView ,用于加载和释放播放流
     */
    public synchronized void renewTextureView() {
        // Params and child index are captured first so the new TextureView takes the old one's
        // exact slot and size in the same parent.
        ViewGroup.LayoutParams params = mTextureView.getLayoutParams();
        ViewGroup parent = (ViewGroup) mTextureView.getParent();
        int index = parent.indexOfChild(mTextureView);
        parent.removeView(mTextureView);
        // A fresh TextureView gives the next play a new surface in place of the one from the
        // earlier play.
        mTextureView = new TextureView(getContext());

        parent.addView(mTextureView, index, params);
    }


    @Override
    public String getUserID() {
        return userID;
    }

    @Override
    public String getStreamID() {
        // The stream ID reported to the service is the share stream ID, which stays empty until
        // setShareID is called.
        return shareID;
    }

    @Override
    public String getPlayUrl() {
        return playUrl;
    }

    @Override
    public TextureView getTextureView() {
        return mTextureView;
    }

    @Override
    public ZegoStreamType getStreamType() {
        return streamType;
    }

    @Override
    public int getVideoViewWidth() {
        // Returns the layout-param value, which can be MATCH_PARENT (-1) or WRAP_CONTENT (-2)
        // rather than a measured size.
        return getLayoutParams().width;
    }

    @Override
    public int getVideoViewHeight() {
        return getLayoutParams().height;
    }

    @Override
    public void onSoundLevelUpdate(float soundLevel) {

    }

    @Override
    public void onWeakNetwork(boolean isWeak) {

    }

    //预留方法
    public void onAudioOnly(boolean isAudioOnly) {

    }

    //预留方法
    public void onCameraEnable(boolean isEnable) {

    }

    //预留方法
    public void onMicEnable(boolean isEnable) {

    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setStreamType(ZegoStreamType streamType) {
        this.streamType = streamType;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    @Override
    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public String getShareID() {
        return shareID;
    }

    public void setShareID(String shareID) {
        this.shareID = shareID;
    }

    protected void setVisibilityInternal(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void startPlay() {
        ZegoRoomKitCoreManager.streamService.startPlayVideoView(this);
    }

    public void stopPlay() {
        ZegoRoomKitCoreManager.streamService.stopPlayVideoView(this);
    }

    public void setViewPlayState(boolean play) {
        if (play) {
            // Only a hidden texture is renewed and started, so repeated play calls while it is
            // visible do not restart the stream.
            if (mTextureView.getVisibility() != VISIBLE){
                renewTextureView();
                mTextureView.setVisibility(VISIBLE);
                startPlay();
            }
        } else {
            // Stopping only hides the texture; the stream itself is stopped by callers such as
            // onAudioOnly through stopPlay.
            mTextureView.setVisibility(GONE);
        }
    }

    public boolean isFullScreen() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        // Integer math: on a 1080x1920 display the view must be taller than 1280 and wider than
        // 720 px.
        return getHeight() > displayMetrics.heightPixels * 2 / 3 && getWidth() > displayMetrics.widthPixels * 2 / 3;
    }

    @Override
    public String toString() {
        // streamType is null-checked explicitly, while the other fields print as "null" through
        // string concatenation.
        return "TextureView: " + mTextureView + ", userID: " + userID + ", userName: " + userName
                + ", streamType: " + (streamType != null ? streamType.toString() : "null");
    }
}
