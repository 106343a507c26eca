/*
 * Main video tile for one user that adds a name and mic overlay, a weak-network icon and a "more"
 * button to the base video view. Stream callbacks for sound level, audio-only, camera, mic and
 * weak network become overlay updates. Play-state changes show or hide the texture and also move
 * the name overlay between its centre variant (no video) and its bottom variant (video playing).
 * init runs from the superclass constructor after inflation, so the lookups see the children of
 * this class's layout.
 */
package im.zego.roomkit.videostream.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.zego.roomkit.R;
import im.zego.roomkit.memberswindow.MemberUtils;
import im.zego.roomkit.utils.ToastUtils;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.member.ZegoMemberModel;

public class ZegoMainVideoView extends ZegoVideoView {

    public static final String TAG = "ZLMainVideoView";

    private OnMoreClickListener mOnMoreClickListener;
    protected ViewGroup mTextureLayout;
    protected ImageView mMoreBtn;
    protected NameMicView mNameMicView;
    protected FrameLayout mWeakNetworkIcon;
    protected boolean mIsAudioOnly = false;
    /**
     * Last reported weak-network state, so onWeakNetwork can skip repeated identical reports.
     */
    protected boolean mIsWeak = false;

    public ZegoMainVideoView(Context context) {
        super(context);
    }

    public ZegoMainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZegoMainVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // super.init inflates the layout from getLayoutResourceId, so it must run before the
        // findViewById lookups.
        super.init();
        mTextureLayout = findViewById(R.id.base_video_layout_texture);
        mMoreBtn = findViewById(R.id.base_video_righttop_iv);
        mNameMicView = findViewById(R.id.video_view_name_mic);

        mWeakNetworkIcon = (FrameLayout) findViewById(R.id.weak_network_icon);
        mWeakNetworkIcon.setOnClickListener(view -> ToastUtils.showTopWarning(R.string.roomkit_network_remote_bad));

        //更多
        ((ViewGroup) mMoreBtn.getParent()).setOnClickListener(view -> {
            // The click target is the button's parent container, and with no listener set a tap
            // does nothing.
            if (mOnMoreClickListener != null) {
                mOnMoreClickListener.onMoreClick(this);
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        // Overridden so the base init inflates the layout that holds the overlay, the weak-network
        // icon and the more button.
        return R.layout.roomkit_zl_stream_view;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.mOnMoreClickListener = listener;
    }

    /**
     * 设置关闭按钮是否显示
     */
    public void setCloseVisible(boolean visible) {
        ((ViewGroup) mMoreBtn.getParent()).setVisibility(visible ? VISIBLE : GONE);
    }

    public void updateNameMicView() {
        // The member is looked up by the userID field, but the shown name comes from the userName
        // field; only the suffix comes from the model.
        ZegoMemberModel userModel = ZegoRoomKitCoreManager.userService.getUserModel(userID);
        if (userModel != null) {
            String tag = MemberUtils.getNameSuffix(mNameMicView.getContext(), userModel);
            mNameMicView.setUserName(userName, tag);
        }else {
            // With no model the overlay text stays as it was, and the stack trace in the log shows
            // which caller hit this.
            Logger.w(TAG,"setVideoUserInfo, userModel == null, " + Log.getStackTraceString(new Throwable()));
        }
    }

    public void updateSoundLevel(float level, float threshold) {
        mNameMicView.updateSoundLevel(level, threshold);
    }

    /**
     * 回调 音量大小
     */
    @Override
    public void onSoundLevelUpdate(float soundLevel) {
        // A zero threshold means any non-negative level lights the wave.
        mNameMicView.updateSoundLevel(soundLevel, 0.0f);
    }

    public void showWeakNetworkIcon(boolean show) {
        setVisibilityInternal(mWeakNetworkIcon, show);
    }

    public void updateNameMicView(boolean isPlaying) {
        // Playing uses the bottom variant (1) so the name sits below the video; otherwise it is
        // centred (0).
        mNameMicView.setType(isPlaying ? NameMicView.TYPE_VIDEO_BOTTOM : NameMicView.TYPE_VIDEO_CENTER);
    }

    @Override
    public void setViewPlayState(boolean play) {
        super.setViewPlayState(play);
        // Keeps the overlay position in step with texture visibility on every play-state change.
        updateNameMicView(play);
    }

    /**
     * 设置 View 大小
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // With no params yet, ConstraintLayout params are created, and their MATCH_PARENT
            // values are replaced by width and height next.
            params = new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    /**
     *纯音频相关，对方是否开启纯音频模式
     *isAudioOnly true为纯音频   false 不是纯音频
     */
    @Override
    public void onAudioOnly(boolean isAudioOnly) {
        this.mIsAudioOnly = isAudioOnly;
        if (mIsAudioOnly){
            // Stops the stream before hiding the texture; when audio-only turns off,
            // setViewPlayState(true) renews the texture and restarts play if it was hidden.
            stopPlay();
        }
        setViewPlayState(!mIsAudioOnly);
    }

    /**
     * 摄像头是否可用
     * @param isEnable 是否可用
     */
    @Override
    public void onCameraEnable(boolean isEnable) {
        // When the texture was hidden, setViewPlayState already renews it and starts play, and
        // startPlay below is then called again.
        setViewPlayState(isEnable);
        if (isEnable) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * 麦克风是否可用（是否开启）
     * @param isEnable 是否可用
     */
    @Override
    public void onMicEnable(boolean isEnable) {
        mNameMicView.setMicEnable(isEnable);
    }

    @Override
    public void onWeakNetwork(boolean isWeak) {
        // Only a change in state updates the icon and the stored flag.
        if (isWeak == mIsWeak) {
            return;
        }
        showWeakNetworkIcon(isWeak);
        mIsWeak = isWeak;
    }

    public interface OnMoreClickListener {
        void onMoreClick(ZegoMainVideoView view);
    }

}
