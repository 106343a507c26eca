/*
 * Rounded, translucent overlay that shows how many users have opened a file out of the room's user
 * count. The constructor gives itself `FrameLayout` layout params and inflates its own content.
 * Tapping the close icon hides it. `setOpenCount` refreshes the text and, once every user has
 * opened the file, hides the view and reports completion.
 */
package im.zego.roomkit.courseware;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ScreenUtils;
import im.zego.roomkit.utils.ToastUtils;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;

public class OpenCourseCountView extends ConstraintLayout {
    private static final String TAG = "OpenCourseCount";
    private TextView textview;
    private ImageView imageView;

    public OpenCourseCountView(Context context) {
        this(context, null);
    }

    public OpenCourseCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenCourseCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Height 28dp with a 14dp corner radius below, so half the height gives fully rounded
        // ends.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(context, 28.0f));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenUtils.dip2px(context, 19.0f);
        setLayoutParams(params);

        View courseCountView = LayoutInflater.from(context).inflate(R.layout.roomkit_layout_open_course_count, this,true);
        textview = courseCountView.findViewById(R.id.open_course_count_tv);
        imageView = courseCountView.findViewById(R.id.open_course_count_iv);
        imageView.setOnClickListener(v -> {
            Logger.i(TAG,"OpenCourseCount,setOnClickListener: ");
            setVisible(false);
        });
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Alpha 0x99 makes the black fill about 60% opaque.
        gradientDrawable.setColor(Color.parseColor("#99000000"));
        gradientDrawable.setCornerRadius(ScreenUtils.dip2px(context, 14.0f));
        setBackground(gradientDrawable);
    }

    public void setOpenCount(int fileOpenCount,OnOpenCountCompletionCallback callback){
        // The user count is read fresh on each call, so it reflects users joining or leaving.
        int userCount = ZegoRoomKitCoreManager.userService.getUserCount();
        Logger.i(TAG, "setOpenCount() called with: openCount = [" + fileOpenCount + "],userCount:" + userCount+",isAttachedToWindow() :"+isAttachedToWindow());
        textview.setText(getContext().getString(R.string.roomkit_file_opened_count_tips, fileOpenCount, userCount));
        // Equality is exact, so an open count above the user count leaves the view visible. The
        // callback and toast fire only while attached, and the callback always gets true.
        if(fileOpenCount == userCount){
            setVisible(false);
            if(isAttachedToWindow()){
                callback.onOpenCountCompletion(true);
                ToastUtils.showTopTips(R.string.roomkit_file_opened_finish_tips);
            }
        }
    }

    public View getCloseView(){
        return imageView;
    }
    public void setVisible(boolean visible){
        setVisibility(visible ? VISIBLE :GONE);
    }

    public interface OnOpenCountCompletionCallback{
        void onOpenCountCompletion(boolean isAttachedToWindow);
    }
}
