/*
 * A bottom-sheet dialog with quick in-call toggles for camera switch, speaker, audio-only mode and
 * preview mirroring. newInstance reads the current room, stream and UI state into the fragment
 * arguments. createView copies those arguments into fields and calls initViews, which sets each
 * button's label, selected state and colour from them. A tap dismisses the dialog first, then
 * applies the change through the stream service, ZegoUIManager or the room settings. The buttons
 * reflect the state at construction time, so a change made elsewhere while the dialog is open is
 * not shown.
 */
package im.zego.roomkit.widget.dialog;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkit.service.ZegoRoomKit;
import im.zego.roomkit.service.ZegoUIManager;
import im.zego.roomkit.utils.ScreenUtils;
import im.zego.roomkit.utils.ToastUtils;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.service.ZegoPreviewVideoMirrorMode;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoRoomService;
import im.zego.roomkitcore.service.ZegoRoomSettings;
import im.zego.roomkitcore.service.ZegoStreamService;

public final class ZegoBottomMoreDialog extends ZegoBaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "ZegoBottomMoreDialog";

    private TextView mLeft;
    private TextView mMiddle;
    private TextView mRight;
    private TextView mCancel;
    private TextView mMirror;
    private LinearLayout mContainer;

    /**
     * Copies of the argument snapshot, filled in createView; onClick toggles relative to these
     * values, not to the live service state.
     */
    private boolean frontCamera;
    private boolean speakerOn;
    private boolean audioOnlyOn;
    private boolean cameraVisible;
    /**
     * Joins a label and a state, e.g. format("%s: %s", "A", "B") gives "A: B"; used for the
     * speaker and audio-only buttons.
     */
    private static final String PLACE_HOLDER = "%s: %s";

    /**
     * Reads live state once, here, and stores it under string keys; createView must read back the
     * same keys or the flags silently default to false.
     */
    public static ZegoBottomMoreDialog newInstance(boolean cameraVisible) {
        Logger.i(TAG, "newInstance() called");
        ZegoBottomMoreDialog materialDialog = new ZegoBottomMoreDialog();
        ZegoRoomService roomService = ZegoRoomKitCoreManager.roomService;
        ZegoStreamService streamService = ZegoRoomKitCoreManager.streamService;

        boolean isLock = roomService.getRoomStatus().isLocked();
        boolean frontCamera = streamService.isFrontCamera();
        boolean speakerOn = streamService.isRoomSpeakerEnable();

        boolean isAudioOnlyOn = ZegoUIManager.isAudioOnly();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLock", isLock);
        bundle.putBoolean("frontCamera", frontCamera);
        bundle.putBoolean("speakerOn", speakerOn);
        bundle.putBoolean("audioOnlyOn", isAudioOnlyOn);
        bundle.putBoolean("cameraVisible", cameraVisible);
        materialDialog.setArguments(bundle);
        return materialDialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        Logger.i(TAG, "createView() ");
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.roomkit_layout_zego_bottom_more_dialog, parent, false);

        mLeft = v.findViewById(R.id.left);
        mMiddle = v.findViewById(R.id.middle);
        mRight = v.findViewById(R.id.right);
        mCancel = v.findViewById(R.id.cancel);
        mMirror = v.findViewById(R.id.mirror);
        mContainer = v.findViewById(R.id.top_layout);

        // Force dark is an API 29 method, so the check avoids calling it on older devices; the
        // toggle buttons keep their own colours for on, off and disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mLeft.setForceDarkAllowed(false);
            mMiddle.setForceDarkAllowed(false);
            mRight.setForceDarkAllowed(false);
            mMirror.setForceDarkAllowed(false);
        }

        mLeft.setOnClickListener(this);
        mMiddle.setOnClickListener(this);
        mRight.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mMirror.setOnClickListener(this);

        // With no arguments the fields stay false and initViews is never called, so the buttons
        // keep their layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            frontCamera = bundle.getBoolean("frontCamera");
            speakerOn = bundle.getBoolean("speakerOn");
            audioOnlyOn = bundle.getBoolean("audioOnlyOn");
            cameraVisible = bundle.getBoolean("cameraVisible");
            initViews();
        }
        return v;
    }

    private void initViews() {
        Logger.i(TAG, "initViews() ");
        Resources resources = getContext().getResources();
        // With the camera hidden, the mirror and camera-switch buttons are removed and the
        // container gets 42dp of side padding, converted to pixels, to spread out the remaining
        // two buttons.
        if (cameraVisible) {
            mMirror.setVisibility(View.VISIBLE);
            mLeft.setVisibility(View.VISIBLE);
            ZegoRoomSettings roomSettings = ZegoRoomKit.getRoomSettings();
            // Selected means the stored preview mode is left-right swap; any other mode shows as
            // off.
            mMirror.setSelected(roomSettings.getPreviewVideoMirrorMode() == ZegoPreviewVideoMirrorMode.LEFT_RIGHT_SWAP);
            // Mirroring can only be toggled on the front camera; on the back camera the button is
            // disabled and greyed regardless of the stored mode.
            if(frontCamera) {
                mMirror.setEnabled(true);
                if(mMirror.isSelected()) {
                    mMirror.setTextColor(resources.getColor(R.color.roomkit_color_main_level1));
                } else {
                    mMirror.setTextColor(resources.getColor(R.color.roomkit_color_gray_level4));
                }
            } else {
                mMirror.setEnabled(false);
                mMirror.setTextColor(resources.getColor(R.color.roomkit_color_gray_level18));
            }
        } else {
            mMirror.setVisibility(View.GONE);
            mLeft.setVisibility(View.GONE);
            int marginStart = ScreenUtils.dip2px(mContainer.getContext(), 42);
            mContainer.setPadding(marginStart, 0, marginStart, 0);
        }

        // The label names the camera currently in use, as captured in the snapshot.
        if (frontCamera) {
            mLeft.setText(R.string.roomkit_front_camera);
        } else {
            mLeft.setText(R.string.roomkit_back_camera);
        }

        // Selected and main colour when on, grey when off; the audio-only button below follows the
        // same pattern.
        mMiddle.setSelected(speakerOn);
        int colorId;
        if (speakerOn) {
            mMiddle.setText(String.format(PLACE_HOLDER, resources.getString(R.string.roomkit_speaker), resources.getString(R.string.roomkit_on)));
            colorId = R.color.roomkit_color_main_level1;
            mMiddle.setTextColor(resources.getColor(colorId));
        } else {
            mMiddle.setText(String.format(PLACE_HOLDER, resources.getString(R.string.roomkit_speaker), resources.getString(R.string.roomkit_off)));
            colorId = R.color.roomkit_color_gray_level4;
            mMiddle.setTextColor(resources.getColor(colorId));
        }

        mRight.setSelected(audioOnlyOn);
        if (audioOnlyOn) {
            mRight.setText(String.format(PLACE_HOLDER, resources.getString(R.string.roomkit_audio_only), resources.getString(R.string.roomkit_on)));
            colorId = R.color.roomkit_color_main_level1;
            mRight.setTextColor(resources.getColor(colorId));
        } else {
            mRight.setText(String.format(PLACE_HOLDER, resources.getString(R.string.roomkit_audio_only), resources.getString(R.string.roomkit_off)));
            colorId = R.color.roomkit_color_gray_level4;
            mRight.setTextColor(resources.getColor(colorId));
        }
    }


    @Override
    protected int getDialogStyle() {
        return R.style.Roomkit_BottomDialogFragmentStyle;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog closes before the action runs, so every button acts once and a new dialog
        // must be created to show the updated state.
        dismiss();
        ZegoStreamService streamService = ZegoRoomKitCoreManager.streamService;
        if (id == R.id.left) {
            // The returned value picks the toast: 1 is reported as the front camera, anything else
            // as the back camera.
            int result = streamService.switchCamera();
            ToastUtils.showTopTips(result == 1 ? R.string.roomkit_current_using_front_camera : R.string.roomkit_current_using_back_camera);
        } else if (id == R.id.middle) {
            // Flips the snapshot value; if the speaker changed after the dialog was built, this
            // sets the state again instead of flipping it.
            boolean turnOn = !speakerOn;
            ToastUtils.showTopTips(turnOn ? R.string.roomkit_turn_on_speaker : R.string.roomkit_turn_off_speaker);
            streamService.setRoomSpeakerEnable(turnOn);
        } else if (id == R.id.right) {
            if (audioOnlyOn) {
                ToastUtils.showTopTips(R.string.roomkit_audio_only_turn_off_tips);
            } else {
                ToastUtils.showTopTips(R.string.roomkit_audio_only_turn_on_tips);
            }
            ZegoUIManager.setAudioOnly(!audioOnlyOn);
        } else if (id == R.id.mirror) {
            // The selected flag is the source of truth here: it is flipped, written to the room
            // settings as left-right swap or none, and then the stream service is given a mirror
            // mode again.
            mMirror.setSelected(!mMirror.isSelected());
            if(mMirror.isSelected()) {
                ZegoRoomKit.getRoomSettings().setPreviewVideoMirrorMode(ZegoPreviewVideoMirrorMode.LEFT_RIGHT_SWAP);
            } else {
                ZegoRoomKit.getRoomSettings().setPreviewVideoMirrorMode(ZegoPreviewVideoMirrorMode.NONE);
            }
            // Passes whatever mode the stream service currently reports, together with 0, so the
            // new room setting takes effect on the stream.
            streamService.setVideoMirrorMode(ZegoRoomKitCoreManager.streamService.getVideoMirrorMode(), 0);
        }
    }

    @Override
    protected float backgroundDimAmount() {
        return 0.75f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

}
