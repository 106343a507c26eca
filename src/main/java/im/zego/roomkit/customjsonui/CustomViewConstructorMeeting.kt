/*
 * Builds the base views first, then adds two VideoZoneView instances, one for main video and one
 * for shared video, each with its own id. They are stored in mViewMap under "videoView" and
 * "share_videoView".
 */
package im.zego.roomkit.customjsonui

import android.content.Context
import im.zego.roomkit.videowindow.VideoZoneView

class CustomViewConstructorMeeting : CustomViewConstructor() {
    override fun createViews(context: Context, jsonConfig: JsonUILayoutModel) {
        super.createViews(context, jsonConfig)
        // 视频区域
        var videoZoneView = VideoZoneView(context).apply {
            this.id = VideoZoneViewID
        }
        mViewMap["videoView"] = videoZoneView
        videoZoneView = VideoZoneView(context).apply {
            this.id = ShareVideoZoneViewID
        }
        mViewMap["share_videoView"] = videoZoneView
    }

}
