// Stand-in for BGAProgressBar (cn.bingoogolapple.progressbar): a horizontal progress bar.
package cn.bingoogolapple.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BGAProgressBar extends ProgressBar {
    public BGAProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The library's bga_pb attributes, such as circle mode and progress text, are ignored in this
     * stub, so the bar is always the plain horizontal system style.
     */
    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
