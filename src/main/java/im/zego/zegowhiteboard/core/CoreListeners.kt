/*
 * Callback interfaces for engine requests. Each result carries its request's seq and an error
 * code, plus the data the request returns: a created model, destroyed or switched IDs, the
 * whiteboard list, upload or download progress with a finished flag, or the scroll position.
 */
package im.zego.zegowhiteboard.core

import com.zego.edu.whiteboard.ZegoWhiteboardModel

// 引擎各请求按 seq 对应的一次性回调

interface CreateListener {
    fun onCreate(seq: Int, errorCode: Int, model: ZegoWhiteboardModel?)
}

interface DestroyListener {
    fun onDestroy(seq: Int, errorCode: Int, whiteboardId: Long)
}

interface SwitchListener {
    fun onSwitch(seq: Int, errorCode: Int, fromId: Long, toId: Long)
}

interface GetListListener {
    fun onGetList(seq: Int, errorCode: Int, whiteboardList: Array<ZegoWhiteboardModel>?)
}

interface UploadListener {
    fun onUploadFile(seq: Int, errorCode: Int, finished: Boolean, rate: Float, fileId: String, url: String, hash: String)
}

interface DownloadListener {
    fun onDownloadFile(seq: Int, errorCode: Int, finished: Boolean, rate: Float, address: String)
}

interface ScrollListener {
    fun onScrollCanvas(seq: Int, errorCode: Int, whiteboardId: Long, horizontalPercent: Float, verticalPercent: Float, currentStep: Int)
}

/** 滚动容器的滚动位置变化与滚动停止 */
interface ScrollListener2 {
    fun onScroll(scrollX: Int, scrollY: Int)

    fun stop()
}
