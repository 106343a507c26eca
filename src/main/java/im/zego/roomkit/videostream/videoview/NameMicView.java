/*
 * Shows a user's name, a suffix badge and a mic sound-wave icon in one of several layout variants,
 * where each direct child of the root RelativeLayout is one variant. setType picks the visible
 * child and records it, so updateSoundLevel later drives only that child's wave icon. setUserName
 * and setMicEnable update every variant, so switching type keeps them in step. Each variant must
 * be a LinearLayout holding the name TextView, the badge TextView and a LinearLayout whose first
 * child is a WaveImageView.
 */
package im.zego.roomkit.videostream.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.zego.roomkit.R;

public class NameMicView extends LinearLayout {

    /**
     * The type constants double as child indexes in mRoot, so type 1 shows and drives the second
     * child; TYPE_GONE matches no index, so setType(TYPE_GONE) hides every variant.
     */
    public static final int TYPE_VIDEO_CENTER = 0;
    public static final int TYPE_VIDEO_BOTTOM = 1;
    public static final int TYPE_BENCH_CENTER = 2;
    public static final int TYPE_BENCH_BOTTOM = 3;
    public static final int TYPE_GONE = -1;

    private RelativeLayout mRoot;
    /**
     * The constructor never calls setType, so until the first setType call the visibility of each
     * variant comes from the inflated layout.
     */
    private int mType = TYPE_VIDEO_CENTER;

    public NameMicView(Context context) {
        this(context, null);
    }

    public NameMicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NameMicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.roomkit_name_mic_video_center, this, true);
        mRoot = (RelativeLayout) findViewById(R.id.root);
    }

    public void setMicEnable(boolean enable) {
        for (int i = 0; i < mRoot.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) mRoot.getChildAt(i);
            // The casts follow the fixed child order of a variant and throw ClassCastException if
            // the layout order changes.
            WaveImageView waveImageView = (WaveImageView) ((LinearLayout) item.getChildAt(2)).getChildAt(0);
            waveImageView.setWaveEnable(enable);
        }
    }

    public void updateSoundLevel(float quality, float threshHold) {
        if (mType == TYPE_GONE){
            return;
        }

        // mType is used directly as a child index, so it must be 0 to childCount-1 or TYPE_GONE,
        // which returned above.
        LinearLayout item = (LinearLayout) mRoot.getChildAt(mType);
        WaveImageView waveImageView = (WaveImageView) ((LinearLayout) item.getChildAt(2)).getChildAt(0);
        waveImageView.updateSoundLevel(quality,threshHold);
    }

    public void setType(int type) {
        this.mType = type;
        for (int i = 0; i < mRoot.getChildCount(); i++) {
            // For example, type 3 leaves only child 3 visible and sets every other child to GONE.
            mRoot.getChildAt(i).setVisibility(i == type ? VISIBLE : GONE);
        }
    }

    public void setUserName(String userName, String suffix) {
        for (int i = 0; i < mRoot.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) mRoot.getChildAt(i);
            TextView nameTV = (TextView) item.getChildAt(0);
            TextView badgeTV = (TextView) item.getChildAt(1);

            nameTV.setText(userName);
            badgeTV.setText(suffix);
        }
    }
}
