/*
 * A bottom-sheet dialog offering leave choices for a conference or a live room. The arguments
 * decide the layout: whether the second, "end" choice and its divider are shown, and which texts
 * the title and choices use. Clicks on the two choices go to the listener, which must close the
 * dialog itself, while cancel, or any click when no listener is set, just dismisses. The fields
 * are protected so subclasses can use the bound views.
 */
package im.zego.roomkit.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkitcore.Logger.Logger;

public class ZegoLeaveDialog extends ZegoBaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "ZegoLeaveDialog";
    /**
     * Argument keys shared by the newInstance overloads and createView; a key left out reads back
     * as false or as the fallback text.
     */
    private static final String END_ITEM_VISIBLE = "end_item_visible";
    private static final String END_ITEM_TEXT = "end_item_text";
    private static final String IS_LIVEROOM = "isLiveRoom";
    protected TextView title;
    protected TextView firstChoice;
    protected TextView secondChoice;
    protected TextView cancel;

    protected ZegoLeaveDialog.Listener dialogClickListener;

    public void setDialogClickListener(ZegoLeaveDialog.Listener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Uses the default conference-end text for the second choice.
     */
    public static ZegoLeaveDialog newInstance(boolean isShowEndItem) {
        return newInstance(isShowEndItem, R.string.roomkit_conference_end);
    }

    /**
     * Conference form: IS_LIVEROOM is not stored, so createView reads false and takes the
     * conference branch with the given string resource as the second choice's text.
     */
    public static ZegoLeaveDialog newInstance(boolean isShowEndItem, int stringId) {
        ZegoLeaveDialog fragment = new ZegoLeaveDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean(END_ITEM_VISIBLE, isShowEndItem);
        bundle.putInt(END_ITEM_TEXT, stringId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Live-room form: no end-item text is stored, and the live-room branch does not read one.
     */
    public static ZegoLeaveDialog newInstance(boolean isShowEndItem, boolean isLiveRoom) {
        ZegoLeaveDialog fragment = new ZegoLeaveDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean(END_ITEM_VISIBLE, isShowEndItem);
        bundle.putBoolean(IS_LIVEROOM, isLiveRoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup dialogView = (ViewGroup) inflater.inflate(R.layout.roomkit_layout_zego_leave_dialog, parent, false);

        title = dialogView.findViewById(R.id.title);
        firstChoice = dialogView.findViewById(R.id.first_choice);
        secondChoice = dialogView.findViewById(R.id.second_choice);
        cancel = dialogView.findViewById(R.id.cancel);

        firstChoice.setOnClickListener(this);
        secondChoice.setOnClickListener(this);
        cancel.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isShowEndItem = bundle.getBoolean(END_ITEM_VISIBLE);
            boolean isLiveRoom = bundle.getBoolean(IS_LIVEROOM);
            View divider = dialogView.findViewById(R.id.second_choice_divider);
            // Live rooms replace the title and first-choice texts; with the end item, the first
            // choice leaves for now and the second ends the live room immediately.
            if (isLiveRoom){
                if (isShowEndItem) {
                    title.setText(R.string.roomkit_live_leave_room_title_detai);
                    firstChoice.setText(R.string.roomkit_live_leave_the_moment);
                    secondChoice.setText(R.string.roomkit_live_end_right_now);
                    secondChoice.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                } else {
                    title.setText(R.string.roomkit_live_leave_room_title);
                    firstChoice.setText(R.string.roomkit_leave_live_room);
                    secondChoice.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

            } else {
                // The conference branch leaves the first choice's layout text in place and changes
                // only the title and the second choice.
                if (isShowEndItem) {
                    title.setText(R.string.roomkit_end_of_conference);
                    // Read only here; missing falls back to the default conference-end text.
                    int text = bundle.getInt(END_ITEM_TEXT, R.string.roomkit_conference_end);
                    secondChoice.setText(text);
                    secondChoice.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                } else {
                    title.setText(R.string.roomkit_exit_conference_alert_tips);
                    secondChoice.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
            }
        }
        return dialogView;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.Roomkit_BottomDialogFragmentStyle;
    }

    @Override
    public void onClick(View v) {
        // Without a listener no choice can be acted on, so any button only closes the dialog.
        if (dialogClickListener == null) {
            Logger.w(TAG, "onClick() ");
            dismiss();
            return;
        }

        int id = v.getId();
        // The choices do not dismiss here; the listener decides whether to close the dialog, for
        // example after confirming the leave.
        if (id == R.id.first_choice) {
            dialogClickListener.onFirstItemClick();
        } else if (id == R.id.second_choice) {
            dialogClickListener.onSecondItemClick();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * Receives the two choice clicks; cancel is handled inside the dialog and never reported.
     */
    public interface Listener {
        void onFirstItemClick();

        void onSecondItemClick();
    }

    /**
     * Dims the screen behind the sheet at 75%, matching the bottom more dialog.
     */
    @Override
    protected float backgroundDimAmount() {
        return 0.75f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

}
