/*
 * A FrameLayout layer that shows a screen share. For the user's own share it shows a local panel
 * with a close button; for another user's share it plays that user's auxiliary video stream in a
 * ZegoScreenShareVideoView. startShare and stopShare pick the branch by whether the creator is the
 * current user, toggle mIsScreenShareEnable, and set or clear an opaque background that covers the
 * views beneath. The close button asks for confirmation in a dialog, then hides the local panel
 * and stops the user's own share. dispatchTouchEvent watches every touch passing through and calls
 * callOnClick for a short tap, while still forwarding each event.
 */
package im.zego.roomkit.shareview.screenshare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import im.zego.roomkit.R;
import im.zego.roomkit.videostream.videoview.ZegoScreenShareVideoView;
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.stream.ZegoStreamType;

/**
 * 用于显示屏幕分享的层级窗口
 */
public class ScreenShareWindowView extends FrameLayout {

    private static final String TAG = "ScreenShareWindowView";

    private ZegoScreenShareVideoView screenShareRemote;
    private View screenShareLocal;

    private ZegoMeetingDialog mStopScreenShareDialog;

    private boolean mIsScreenShareEnable = false;

    public ScreenShareWindowView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ScreenShareWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScreenShareWindowView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View screenShareView =
                LayoutInflater.from(getContext()).inflate(R.layout.roomkit_screen_share_window,
                        this, true);
        screenShareLocal = screenShareView.findViewById(R.id.screen_share_local);
        screenShareRemote = screenShareView.findViewById(R.id.screen_share_remote);
        View closeBtn = screenShareView.findViewById(R.id.screen_share_local_close);
        // Both the local panel and the remote view stay hidden until startShare picks one.
        setLocalViewVisibility(false);
        setRemoteViewVisibility(false);
        closeBtn.setOnClickListener(v -> {
            // Each click creates a new dialog and replaces the reference that closeAllDialog later
            // dismisses.
            mStopScreenShareDialog = ZegoMeetingDialog.newInstance(
                    getContext().getString(R.string.roomkit_finish_share), getContext().getString(R.string.roomkit_share_screen_end_self_sharing_tips)
            );
            mStopScreenShareDialog.setConfirmListener(() -> {
                setLocalViewVisibility(false);
                ScreenShareHelper.stopMyScreenShare();
            });
            // The dialog needs a fragment manager, so it is shown only when the context is an
            // AppCompatActivity; otherwise the click creates a dialog but shows nothing.
            if (getContext() instanceof AppCompatActivity) {
                mStopScreenShareDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
            }
        });
    }

    public void setLocalBackgroundColor(int color) {
        screenShareLocal.setBackgroundColor(color);
    }

    private void setLocalViewVisibility(boolean show) {
        screenShareLocal.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean getLocalViewVisibility() {
        return screenShareLocal.getVisibility() == View.VISIBLE;
    }

    private void setRemoteViewVisibility(boolean show) {
        screenShareRemote.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 开始播放远端的分享
     */
    private void startPlayRemoteShare(final ScreenShareData data) {
        setRemoteViewVisibility(true);
        // The creator's ID, name and stream type must be set before startPlay at the end of this
        // method.
        screenShareRemote.setUserID(data.creatorID);
        screenShareRemote.setUserName(data.creatorName);
        screenShareRemote.setStreamType(ZegoStreamType.auxStreamVideo);
        screenShareRemote.setShareUserName();
        screenShareRemote.setScaleMode(0);
        screenShareRemote.startPlay();
    }

    /**
     * 停止播放远端的分享
     */
    private void stopPlayRemoteShare() {
        // 重建TextureView
        screenShareRemote.renewTextureView();
        // The TextureView is recreated before the view is hidden.
        setRemoteViewVisibility(false);
        // Reads the flag before stopShare clears it, so a second stopShare call skips stopPlay.
        if (mIsScreenShareEnable) {
            screenShareRemote.stopPlay();
        }
    }

    public void startShare(ScreenShareData screenShareData) {
        // Decides local versus remote: the current user's own share shows only the local panel,
        // and nothing is played.
        if (ZegoRoomKitCoreManager.userService.isSelf(screenShareData.creatorID)) {
            setLocalViewVisibility(true);
        } else {
            startPlayRemoteShare(screenShareData);
        }
        // Set on both branches; isShareViewShowed reports this flag, not the visibility of either
        // child view.
        mIsScreenShareEnable = true;
        // 设置背景颜色，覆盖其他view
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.roomkit_color_extend_level1));
    }

    public void stopShare(ScreenShareData screenShareData) {
        if (ZegoRoomKitCoreManager.userService.isSelf(screenShareData.creatorID)) {
            setLocalViewVisibility(false);
        } else {
            stopPlayRemoteShare();
        }
        // 移除背景颜色
        setBackground(null);
        // Cleared only after stopPlayRemoteShare, which depends on the old value.
        mIsScreenShareEnable = false;
    }

    public boolean isShareViewShowed() {
        return mIsScreenShareEnable;
    }

    /**
     * Field initializers run after super(context), so getContext() is already valid here. The slop
     * is a distance in pixels.
     */
    int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    float lastClickX; // 上一次点击的x坐标
    float lastClickY; // 上一次点击的y坐标
    long lastClickTime; // 上一次点击的时间
    /**
     * True from the DOWN event until a move beyond the slop clears it.
     */
    boolean isClick; // 点击事件是否成立

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastClickX = event.getX();
                lastClickY = event.getY();
                lastClickTime = System.currentTimeMillis();
                // Each new gesture starts as a possible tap.
                isClick = true;
                break;

            case MotionEvent.ACTION_UP:

                if (isClick) {
                    // Straight-line distance from the down point. For example, with a slop of 24
                    // px, a shift of 10 by 10 gives about 14.1, which counts as a tap if the
                    // finger lifts within the double-tap timeout.
                    float spanX = event.getX() - lastClickX;
                    float spanY = event.getY() - lastClickY;
                    double distance = Math.sqrt(Math.pow(spanX, 2) + Math.pow(spanY, 2));

                    // 当两次的坐标距离小于scaledTouchSlop并且时间差小于双击间隔时间时
                    if (distance < scaledTouchSlop && System.currentTimeMillis() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                        // 视为点击，调用onClick事件
                        callOnClick();
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:

                // 上一次点击与这次移动的坐标距离比较 判断是否为点击事件
                float moveX = event.getX() - lastClickX;
                float moveY = event.getY() - lastClickY;
                // Only rightward or downward movement beyond the slop clears isClick here;
                // leftward or upward drags are caught by the distance check on UP instead.
                if (moveX > scaledTouchSlop || moveY > scaledTouchSlop) {
                    isClick = false;
                }
                break;

        }

        // Every event is still forwarded, so children handle it normally and the tap callback
        // comes on top of that.
        return super.dispatchTouchEvent(event);
    }


    public void closeAllDialog() {
        // Dismisses only the most recently created stop dialog, if any.
        if (mStopScreenShareDialog != null) {
            mStopScreenShareDialog.dismiss();
        }

    }
}
