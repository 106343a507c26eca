package im.zego.roomkit.videowindow

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 视频区的线性布局；与网格布局一样，离开窗口时回收子项，视频画面不在屏外保持绑定
 */
internal class VideoZoneLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    init {
        recycleChildrenOnDetach = true
    }
}
