/*
 * A FrameLayout that shows one shared media item: a video surface, or a sound-wave view for audio
 * only, plus a waiting text, a pause mask text and a player bar with progress bars and play and
 * total times. setMediaType chooses video or audio. play, pause, playUrlVideo and pauseUrlVideo
 * then switch which child views are visible and start or stop the ZegoVideoView. hasPlayed records
 * whether play has run, and pause uses it to choose between the paused mask and the waiting text.
 * setTotalTime sets the maximum of both progress bars, and updateProgress then moves them in whole
 * seconds.
 */
package im.zego.roomkit.shareview.mediashare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ScreenUtils;
import im.zego.roomkit.utils.Utils;
import im.zego.roomkit.videostream.videoview.SoundWaveView;
import im.zego.roomkit.videostream.videoview.ZegoVideoView;
import im.zego.roomkitcore.Logger.Logger;

public class VideoPlayerView extends FrameLayout {
    private static final String TAG = "VideoPlayerView";

    private LinearLayout mProgressLayout;
    private TextView mPlayTime;
    private TextView mTotalTime;
    private ProgressBar mCenterProgressBar;
    private ProgressBar mBottomProgressBar;

    /**
     * Set by play and not cleared anywhere in this class; pause reads it to tell "paused after
     * playing" apart from "never started".
     */
    protected boolean hasPlayed = false; // 是否已经播放
    private TextView mViewMaskText;
    private TextView mPendingTextView;
    private SoundWaveView mSoundWaveView;

    private boolean mIsAudioOnly = false;
    public String shareID = "";

    /**
     * Only whole seconds are kept here; any fraction passed to updateProgress is dropped before
     * the bars and the time label use it.
     */
    public int mProgressInSecond = 0; // 当前播放进度（second）
    public String videoUrl;

    private RelativeLayout mPlayerBar;

    private FrameLayout mSelectedLayout;
    private FrameLayout mBottomLayout;

    private ZegoVideoView mVideoView;

    private ImageView mViewMask;

    private int leftPadding;
    private int rightPadding;
    private int topPadding;
    private int bottomPadding;

    private String streamId;
    private long moduleId;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view first, because every findViewById call below
        // looks it up.
        inflate(context, R.layout.roomkit_move_view, this);

        leftPadding = ScreenUtils.dip2px(getContext(), 20);
        rightPadding = ScreenUtils.dip2px(getContext(), 20);
        topPadding = ScreenUtils.dip2px(getContext(), 20);
        bottomPadding = ScreenUtils.dip2px(getContext(), 31);

        mSelectedLayout = findViewById(R.id.selected_layout);
        mBottomLayout = findViewById(R.id.bottom_layout);

        mViewMask = findViewById(R.id.view_mask);

        mVideoView = findViewById(R.id.video_view_window);
        // Must run after mBottomLayout is found, since the toolbar is added to it. It must also
        // run before the lines below that use mProgressLayout, mBottomProgressBar and mPlayerBar,
        // which it assigns.
        initPlayerBar();


        mViewMaskText = findViewById(R.id.view_mask_text);
        mViewMaskText.setVisibility(GONE);

        // 视频内容初始化，默认不显示
        mVideoView.setVisibility(View.GONE);
        mSoundWaveView = findViewById(R.id.wave_view);
        mPendingTextView = findViewById(R.id.view_mask_pending_text);
        // Default state: the time and progress row is hidden and only the bottom progress bar
        // shows, on a transparent toolbar.
        mProgressLayout.setVisibility(GONE);
        mBottomProgressBar.setVisibility(VISIBLE);
        mPlayerBar.setBackground(null);
    }

    public void setMediaType(boolean isVideo) {
        // mIsAudioOnly also decides which view play and pause reveal later.
        mIsAudioOnly = !isVideo;
        mSoundWaveView.setVisibility(mIsAudioOnly ? VISIBLE : GONE);
        mVideoView.setVisibility(mIsAudioOnly ? View.GONE : View.VISIBLE);
    }

    public boolean isAudioOnly() {
        return mIsAudioOnly;
    }

    public void setCreatorName(String name) {
        mPendingTextView.setText(getContext().getString(R.string.roomkit_media_waiting_text, name));
    }

    private void initPlayerBar() {

        // The parent is passed so that the toolbar gets layout params for mBottomLayout, but it is
        // not attached here; addView attaches it on the next line.
        mPlayerBar = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.roomkit_player_toolbar, mBottomLayout, false);
        mBottomLayout.addView(mPlayerBar);

        mProgressLayout = mPlayerBar.findViewById(R.id.progress_layout);
        mPlayTime = mPlayerBar.findViewById(R.id.play_time);
        mTotalTime = mPlayerBar.findViewById(R.id.total_time);
        mCenterProgressBar = mPlayerBar.findViewById(R.id.center_progressBar);
        mBottomProgressBar = mPlayerBar.findViewById(R.id.bottom_progressBar);
        mCenterProgressBar.setProgress(0);
        mBottomProgressBar.setProgress(0);
    }

    /**
     * 更新播放进度
     *
     * @param time 当前播放进度（s）
     */
    public void updateProgress(float time) {
        // 进度未变化时不刷新控件
        if (mProgressInSecond == time) {
            // The float is compared with the stored whole seconds. For example, a stored 3 and an
            // incoming 3.0 returns early, while 3.5 goes on and sets the bars to 3 again.
            return;
        }

        // The cast truncates toward zero, so 12.9 becomes 12. Both bars and the label use this
        // value, so the maximum given in setTotalTime must also be in seconds.
        mProgressInSecond = (int) time;
        mCenterProgressBar.setProgress(mProgressInSecond);
        mBottomProgressBar.setProgress(mProgressInSecond);
        // Uses the same three-field pattern as the total-time label, so the two times read alike.
        mPlayTime.setText(Utils.formatTime("%s:%s:%s", mProgressInSecond));
    }

    public void play() {
        // Once this is set, a later pause shows the paused mask over the media view instead of the
        // waiting text.
        hasPlayed = true;

        mPendingTextView.setVisibility(GONE);
        // 视频播放后隐藏提示文字
        mViewMaskText.setVisibility(INVISIBLE);

        // 根据当前是否是仅音频调整显示的内容
        if (mIsAudioOnly) {
            // In audio-only mode the video view is never started; only the wave view is shown.
            mSoundWaveView.setVisibility(VISIBLE);
        } else {
            mVideoView.setVisibility(VISIBLE);
            // Shown before startPlay, so playback begins on a visible view.
            mVideoView.startPlay();
        }
    }

    public void playUrlVideo() {
        // Replays whatever videoUrl holds: the last URL passed to playUrlVideo(String), or a value
        // a caller wrote to the public field.
        playUrlVideo(videoUrl);
    }

    public void playUrlVideo(String url) {
        videoUrl = url;
        // The URL is handed to the video view before startPlay at the end of this method, which
        // starts it.
        mVideoView.setPlayUrl(url);

        mPendingTextView.setVisibility(GONE);
        mViewMaskText.setVisibility(INVISIBLE);
        mVideoView.setVisibility(VISIBLE);
        mSoundWaveView.setVisibility(GONE);
        // URL playback hides the whole player bar; play leaves the bar as it is.
        mPlayerBar.setVisibility(GONE);
        mVideoView.startPlay();
    }

    public void pauseUrlVideo() {
        // Returns to the waiting state: pending text shown, both media views hidden, playback
        // stopped. hasPlayed is left untouched.
        mViewMaskText.setVisibility(GONE);
        mPendingTextView.setVisibility(VISIBLE);
        mVideoView.setVisibility(GONE);
        mSoundWaveView.setVisibility(GONE);
        mVideoView.stopPlay();
    }

    public void pause() {
        Logger.i(TAG, "pause,hasPlayed: " + hasPlayed);
        // 暂停时显示提示文字
        if (hasPlayed) {
            // Shows the mask text over whichever media view matches the current type, and keeps
            // that view visible.
            mViewMaskText.setVisibility(VISIBLE);
            mPendingTextView.setVisibility(GONE);
            if (!isAudioOnly()) {
                mVideoView.setVisibility(VISIBLE);
            } else {
                mSoundWaveView.setVisibility(VISIBLE);
            }
        } else {
            // Before any play, this shows the same waiting state that pauseUrlVideo uses, but
            // without stopping the video view.
            mViewMaskText.setVisibility(GONE);
            mPendingTextView.setVisibility(VISIBLE);
            mVideoView.setVisibility(GONE);
            mSoundWaveView.setVisibility(GONE);
        }
    }

    public void setTotalTime(int second) {
        // Both bars share this maximum. For example, setTotalTime(90) followed by
        // updateProgress(45) fills both halfway.
        mCenterProgressBar.setMax(second);
        mBottomProgressBar.setMax(second);

        mTotalTime.setText(Utils.formatTime("%s:%s:%s", second));
    }

    public void setSizeDirectly(int width, int height) {
        FrameLayout.LayoutParams layoutParams = getCurrentLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // Centre gravity only applies when the parent is a FrameLayout.
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
    }

    private LayoutParams getCurrentLayoutParams() {
        // The cast requires FrameLayout.LayoutParams or a subclass; any other parent params type
        // throws ClassCastException.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            // With no params yet, for example before the view is attached, WRAP_CONTENT params are
            // created, and setSizeDirectly overwrites their size at once.
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return layoutParams;
    }

    public ZegoVideoView getVideoView() {
        return mVideoView;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }
}
