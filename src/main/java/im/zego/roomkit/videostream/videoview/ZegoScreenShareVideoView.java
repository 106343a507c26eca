/*
 * Screen-share tile that shows a waiting message naming the sharing user, built from the user name
 * and ellipsized only up to the end of that name so the rest of the message stays intact.
 */
package im.zego.roomkit.videostream.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.Utils;

public class ZegoScreenShareVideoView extends ZegoVideoView {

    private TextView mTextViewBg;

    public ZegoScreenShareVideoView(Context context) {
        super(context);
    }

    public ZegoScreenShareVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZegoScreenShareVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void init() {
        super.init();

        mTextViewBg = findViewById(R.id.base_video_view_camera);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.roomkit_zl_screen_share_stream_view;
    }

    /**
     * 设置屏幕共享的名字
     */
    public void setShareUserName() {
        // userName must be set first, because its length and position are used to split the text.
        String text = getContext().getString(R.string.roomkit_share_screen_waiting_text, userName);
        // Splits right after the name's last occurrence: temp1 ends with the name and temp2 holds
        // the remaining text.
        int start = text.lastIndexOf(userName);
        String temp1 = text.substring(0, start + userName.length());
        String temp2 = text.substring(start + userName.length());
        temp1 = Utils.specificEllipsis(mTextViewBg, temp1, temp2);
        mTextViewBg.setText(temp1);
    }
}
