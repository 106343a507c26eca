/*
 * Wraps the ZegoWhiteboard SDK singleton in one process-wide object that sends whiteboard requests
 * and routes the SDK's replies and events back to the app. Each request method calls the SDK and
 * gets an int seq. When that seq is zero or below, the caller's listener fails at once with code
 * 3000001; otherwise the listener is parked in a per-kind SparseArray under that seq. init
 * installs two dispatchers as the SDK's callbacks, which log each event, forward it to whichever
 * whiteboardCallback or canvasCallback is set, resolve and usually remove the parked listener for
 * the reply's seq, and update the shared permission flags from auth-change JSON. Only these
 * dispatchers read the listener maps, and unInit drops every parked listener and detaches them
 * before shutting the SDK down.
 */
package im.zego.zegowhiteboard.core

import android.graphics.Point
import android.graphics.PointF
import android.util.SparseArray
import com.zego.edu.whiteboard.IZegoWhiteboardCallback
import com.zego.edu.whiteboard.IZegoWhiteboardCanvasCallback
import com.zego.edu.whiteboard.ZegoWhiteboard
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import com.zego.edu.whiteboard.ZegoWhiteboardModel
import com.zego.edu.whiteboard.ZegoWhiteboardScale
import im.zego.zegowhiteboard.callback.IZegoWhiteboardInitListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardManagerListener
import im.zego.zegowhiteboard.utils.Logger
import org.json.JSONObject

object CoreWhiteboardManager {
    /**
     * Listeners for requests still awaiting a reply, one map per request kind, each keyed by the
     * positive seq the SDK call returned. SparseArray returns null for an unknown seq and ignores
     * removal of one, so a reply with no parked listener just skips that step.
     */
    private val createListeners: SparseArray<CreateListener>
    private val destroyListeners: SparseArray<DestroyListener>
    /**
     * Switch requests are completed by onSetWhiteBoardZOrder rather than by a switch-specific
     * callback, so these listeners receive the zOrder carried by that reply.
     */
    private val switchListeners: SparseArray<SwitchListener>
    /**
     * Upload and download entries can serve more than one reply: their dispatch methods call the
     * listener on every report for the seq and remove the entry only when the error code is
     * nonzero. For downloads, cancelDownloadFile can also remove it.
     */
    private val uploadListeners: SparseArray<UploadListener>
    private val getListListeners: SparseArray<GetListListener>
    private val downloadListeners: SparseArray<DownloadListener>
    /**
     * May hold null entries, since scrollCanvas accepts a nullable listener and stores it as
     * given.
     */
    private val scrollListeners: SparseArray<ScrollListener>

    /**
     * App-level receiver for every whiteboard event. Each WhiteboardCallbackDispatcher method
     * forwards here, including replies that also resolve a parked listener; while it is null,
     * events are logged and dropped.
     */
    private var whiteboardCallback: IZegoWhiteboardCallback? = null

    /**
     * Receiver for drawing events forwarded by CanvasCallbackDispatcher; path events reach it only
     * in their PointF form.
     */
    private var canvasCallback: IZegoWhiteboardCanvasCallback? = null

    /**
     * Read only by onInit; init sets it and unInit clears it.
     */
    private var initListener: IZegoWhiteboardInitListener? = null

    var managerListener: IZegoWhiteboardManagerListener? = null

    /**
     * The listener maps are declared without initializers and assigned here. A new map has to be
     * added both here and to the clear calls in unInit.
     */
    init {
        createListeners = SparseArray()
        destroyListeners = SparseArray()
        switchListeners = SparseArray()
        uploadListeners = SparseArray()
        getListListeners = SparseArray()
        downloadListeners = SparseArray()
        scrollListeners = SparseArray()
    }
    /**
     * 是否可缩放 默认true
     */
    var isCanScale = true

    /**
     * 是否可滚动 默认true
     */
    var isCanScroll = true

    /**
     * 是否可清除涂鸦
     * 默认true
     */
    var isCanClear = true

    /**
     * 是否可创建涂鸦
     * 默认true
     */
    var isCanCreate = true
    /**
     * 是否可删除涂鸦
     * 默认true
     */
    var isCanDelete = true
    /**
     * 是否可移动涂鸦
     * 默认true
     */
    var isCanMove = true

    /**
     * 是否可修改涂鸦
     * 默认true
     */
    var isCanUpdate = true
    /**
     * A single ZegoWhiteboardScale instance passed on every scaleCanvas call, which overwrites all
     * three of its fields first; the 1.0f factor only matters until the first call.
     */
    private val defaultScale: ZegoWhiteboardScale = ZegoWhiteboardScale().apply { mScaleFactor = 1.0f }

    /**
     * Installed as the SDK's whiteboard callback by init. Each method logs the event and forwards
     * it to whiteboardCallback when one is set; replies that carry a seq also resolve the listener
     * parked under that seq in the matching map. Auth-change events additionally rewrite the isCan
     * permission flags.
     */
    class WhiteboardCallbackDispatcher : IZegoWhiteboardCallback {
        override fun onAdded(whiteboard: ZegoWhiteboardModel) {
            Logger.i(
                Logger.KEY_MODULE, "onAdded()", 537,
                whiteboard.id().toString()+"", "",
                "whiteboard = " + whiteboard.id() + "," + whiteboard.name()
            )
            whiteboardCallback?.onAdded(whiteboard)
        }

        override fun onRemoved(whiteboardId: Long) {
            Logger.i(
                Logger.KEY_MODULE,
                "onRemoved()",
                559,
                whiteboardId.toString() + "",
                "",
                "whiteboardId = $whiteboardId"
            )
            whiteboardCallback?.onRemoved(whiteboardId)
        }


        /**
         * Content and set-content events are forwarded without logging and touch no listener map.
         */
        override fun onContentChanged(whiteboardId: Long, content: String?) {
            whiteboardCallback?.onContentChanged(whiteboardId, content)
        }

        override fun onSetContent(seq: Int, errorCode: Int, whiteboardId: Long) {
            whiteboardCallback?.onSetContent(seq, errorCode, whiteboardId)
        }

        override fun onExtraChanged(whiteboardId: Long, extra: String?) {
            Logger.i(
                Logger.KEY_MODULE,
                "onExtraChanged()",
                569,
                whiteboardId.toString() + "",
                "",
                "extra = $extra"
            )
            whiteboardCallback?.onExtraChanged(whiteboardId, extra)
        }

        override fun onSetExtra(seq: Int, errorCode: Int, whiteboardId: Long) {
            whiteboardCallback?.onSetExtra(seq, errorCode, whiteboardId)
        }

        /**
         * H5 extra events and their replies are logged and forwarded only; no listener map holds
         * anything for them.
         */
        override fun onH5ExtraAppended(whiteboardId: Long, extra: String?) {
            Logger.i(
                Logger.KEY_MODULE,
                "onH5ExtraAppended()",
                590,
                whiteboardId.toString() + "",
                "",
                "extra = $extra"
            )
            whiteboardCallback?.onH5ExtraAppended(whiteboardId, extra)
        }

        override fun onAppendH5Extra(seq: Int, errorCode: Int, whiteboardId: Long) {
            Logger.i(
                Logger.KEY_MODULE,
                "onAppendH5Extra()",
                576,
                whiteboardId.toString() + "",
                "",
                "seq = $seq, errorCode = $errorCode whiteboardId = $whiteboardId"
            )
            whiteboardCallback?.onAppendH5Extra(seq, errorCode, whiteboardId)
        }
        /**
         * Variant of onAppendH5Extra that also carries the h5Extra string; it is forwarded through
         * its own callback method, separate from the plain variant.
         */
        override fun onAppendH5Extra2(seq: Int, errorCode: Int, whiteboardId: Long,h5Extra:String) {
            Logger.i(
                Logger.KEY_MODULE,
                "onAppendH5Extra2()",
                583,
                whiteboardId.toString() + "",
                "",
                "seq = $seq, errorCode = $errorCode whiteboardId = $whiteboardId,h5Extra:$h5Extra"
            )
            whiteboardCallback?.onAppendH5Extra2(seq, errorCode, whiteboardId,h5Extra)
        }

        override fun onCanvasScrolled(whiteboardId: Long, horizontalPercent: Float, verticalPercent: Float, currentStep: Int) {
            Logger.i(
                Logger.KEY_MODULE,
                "onCanvasScrolled()",
                641,
                whiteboardId.toString() + "",
                "",
                "whiteboardId = " + whiteboardId
                        + ", horizontalPercent = " + horizontalPercent
                        + ", verticalPercent = " + verticalPercent
                        + ", currentStep = " + currentStep
                        + ", whiteboardCallback= " + whiteboardCallback
            )
            // The log line above also records the current whiteboardCallback, so a scroll event
            // dropped for lack of a receiver shows up there as null.
            whiteboardCallback?.onCanvasScrolled(
                whiteboardId,
                horizontalPercent,
                verticalPercent,
                currentStep
            )
        }

        /**
         * Remote scale changes are logged and forwarded only; isCanScale is not consulted here.
         */
        override fun onCanvasScaled(whiteboardId: Long, offset_x_Percent: Float, offset_y_Percent: Float, scale_Factor: Float) {


            Logger.i(
                Logger.KEY_MODULE,
                "onCanvasScaled()",
                830,
                whiteboardId.toString() + "",
                "",
                "whiteboardId = " + whiteboardId
                        + ", offset_x_Percent = " + offset_x_Percent
                        + ", offset_y_Percent = " + offset_y_Percent
                        + ", scale_Factor = " + scale_Factor
            )
            whiteboardCallback?.onCanvasScaled(
                whiteboardId,
                offset_x_Percent,
                offset_y_Percent,
                scale_Factor
            )
        }

        override fun onScrollCanvas(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            horizontalPercent: Float,
            verticalPercent: Float,
            currentStep: Int
        ) {
            Logger.i(
                Logger.KEY_MODULE,
                "onScrollCanvas()",
                379,
                whiteboardId.toString() + "",
                "",
                ("seq = " + seq
                        + ", errorCode = " + errorCode
                        + ", whiteboardId = " + whiteboardId
                        + ", horizontalPercent = " + horizontalPercent
                        + ", verticalPercent = " + verticalPercent
                        + ", currentStep = " + currentStep)
            )
            // A nonzero error is logged, but dispatch continues so the listener and
            // whiteboardCallback still learn of the failure.
            if (0 != errorCode) {
                Logger.e(
                    Logger.KEY_ERROR, "onScrollCanvas()",
                    386, "", "", ""
                )
            }
            // Here the parked listener runs before whiteboardCallback, the reverse of the list,
            // create, destroy, switch, upload and download replies.
            val scrollListener = scrollListeners[seq]
            scrollListener?.onScrollCanvas(
                seq,
                errorCode,
                whiteboardId,
                horizontalPercent,
                verticalPercent,
                currentStep
            )
            // Removed after a single reply, so a second reply with the same seq reaches only
            // whiteboardCallback.
            scrollListeners.remove(seq)
            whiteboardCallback?.onScrollCanvas(
                seq,
                errorCode,
                whiteboardId,
                horizontalPercent,
                verticalPercent,
                currentStep
            )
        }

        override fun onScaleCanvas(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            offset_x_Percent: Float,
            offset_y_Percent: Float,
            scale_Factor: Float
        ) {
            Logger.i(
                Logger.KEY_MODULE,
                "onScaleCanvas()",
                579,
                whiteboardId.toString() + "",
                "",
                "seq = " + seq
                        + ", errorCode = " + errorCode
                        + ", whiteboardId = " + whiteboardId
                        + ", offset_x_Percent = " + offset_x_Percent
                        + ", offset_y_Percent = " + offset_y_Percent
                        + ", scale_Factor = " + scale_Factor
            )

            // scaleCanvas parks no listener, so this reply reaches only whiteboardCallback, and
            // the seq it carries is the only way to match it to a request.
            whiteboardCallback?.onScaleCanvas(
                seq,
                errorCode,
                whiteboardId,
                offset_x_Percent,
                offset_y_Percent,
                scale_Factor
            )
        }

        override fun onSetWhiteBoardZOrder(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            zOrder: Long
        ) {
            Logger.i(
                Logger.KEY_MODULE, "onSetWhiteBoardZOrder()", 613,
                whiteboardId.toString() + "", "",
                ("seq = " + seq + ", errorCode = " + errorCode
                        + ", whiteboardId = " + whiteboardId
                        + ", zOrder = " + zOrder)
            )
            whiteboardCallback?.onSetWhiteBoardZOrder(seq, errorCode, whiteboardId, zOrder)
            // switchWhiteboardView parks its listener under the seq this reply carries, so the
            // z-order reply completes the switch; the entry is removed after one call whatever the
            // error code.
            val switchListener = switchListeners[seq]
            if (null != switchListener) {
                switchListener.onSwitch(seq, errorCode, whiteboardId, zOrder)
            }
            switchListeners.remove(seq)
        }

        override fun onWhiteBoardZOrderChanged(whiteboardId: Long, zOrder: Long) {
            Logger.i(
                Logger.KEY_MODULE,
                "onWhiteBoardZOrderChanged()",
                878,
                whiteboardId.toString() + "",
                "",
                "whiteboardId = $whiteboardId"
                        + ", zOrder = " + zOrder
            )
            whiteboardCallback?.onWhiteBoardZOrderChanged(whiteboardId, zOrder)
        }

        override fun onDownloadFile(
            seq: Int,
            error: Int,
            bFinsh: Boolean,
            rate: Float,
            address: String
        ) {
            Logger.i(
                Logger.KEY_MODULE, "onDownloadFile()", 481,
                "", "", ("onDownloadFile() called with: "
                        + "seq = " + seq
                        + ", error = " + error
                        + ", finish = " + bFinsh
                        + ", rate = " + rate
                        + ", address = " + address)
            )
            whiteboardCallback?.onDownloadFile(seq, error, bFinsh, rate, address)
            // The download listener is looked up on every report, so it receives each progress
            // update with its rate and finish flag.
            val downloadListener = downloadListeners[seq]
            if (null != downloadListener) {
                downloadListener.onDownloadFile(seq, error, bFinsh, rate, address)
            }
            // Only a nonzero error removes the entry here and ends delivery to the listener;
            // reports with error 0 leave it parked for later reports under the same seq.
            if (0 != error) {
                downloadListeners.remove(seq)
            }
        }

        override fun onUploadFile(
            seq: Int,
            error: Int,
            finish: Boolean,
            rate: Float,
            file_id: String,
            url: String,
            hash: String
        ) {
            Logger.i(
                Logger.KEY_MODULE,
                "onUploadFile()",
                461,
                "",
                "",
                "onUploadFile() called with: seq = " + seq + ", error = " + error + ", bFinsh = " + finish + ", rate = " + rate + ", file_id = " + file_id + ", url = " + url + ", hash = " + hash
            )
            whiteboardCallback?.onUploadFile(seq, error, finish, rate, file_id, url, hash)
            // As with downloads, the listener is looked up on every report, so each progress
            // update with error 0 reaches the same listener.
            val uploadListener = uploadListeners[seq]
            if (null != uploadListener) {
                uploadListener.onUploadFile(seq, error, finish, rate, file_id, url, hash)
            }
            // The upload entry is dropped only on a nonzero error.
            if (0 != error) {
                uploadListeners.remove(seq)
            }
        }

        /**
         * Room status is forwarded unchanged; nothing in this object reacts to it.
         */
        override fun onRoomStatusChanged(roomId: String, uState: Int) {
            Logger.i(
                Logger.KEY_MODULE,
                "onRoomStatusChanged()",
                756,
                "",
                "",
                "roomId = $roomId, status = $uState"
            )
            whiteboardCallback?.onRoomStatusChanged(roomId, uState)
        }

        override fun onInit(seq: Int, errorCode: Int) {
            Logger.i(
                Logger.KEY_MANAGER,
                "onInit()",
                359,
                "",
                "",
                "errorCode = $errorCode"
            )
            // Only the init result goes to initListener, after ErrorCodeMapper.map turns the raw
            // code into its error value; whiteboardCallback is not told about init.
            if (null != initListener) {
                val error = ErrorCodeMapper.map(errorCode)
                initListener!!.onInit(error)
            }
        }

        override fun onGetList(seq: Int, state: Int, whiteboardList: Array<ZegoWhiteboardModel>) {
            Logger.i(
                Logger.KEY_MODULE,
                "onGetList()",
                295,
                "",
                "",
                "seq = " + seq + ", errorCode = " + state + ", whiteboardList = " + whiteboardList.size
            )

            // A failed list is logged but still dispatched, so whiteboardCallback and the listener
            // both see the nonzero state.
            if(state!=0) {
                Logger.e(
                    Logger.KEY_ERROR,
                    "onGetList()",
                    302,
                    "",
                    "",
                    ""
                )
            }
            // whiteboardCallback runs first, then the parked listener, which is removed after this
            // single reply.
            whiteboardCallback?.onGetList(seq, state, whiteboardList)
            //回调接口
            getListListeners[seq]?.onGetList(seq, state, whiteboardList)
            getListListeners.remove(seq)
        }

        override fun onCreate(seq: Int, state: Int, whiteboard: ZegoWhiteboardModel) {
            Logger.i(
                Logger.KEY_MODULE, "onCreate()", 333,
                whiteboard.id().toString() + "", "", ("seq = " + seq + ", errorCode = " + state
                        + ", whiteboard = " + whiteboard.id() + "," + whiteboard.name())
            )
            // Failure is logged only; the model is still passed on to both receivers along with
            // the nonzero state.
            if(state!=0) {
                Logger.e(
                    Logger.KEY_ERROR,
                    "onCreate()",
                    216,
                    "",
                    "",
                    ""
                )
            }
            whiteboardCallback?.onCreate(seq, state, whiteboard)
            //回调接口
            createListeners[seq]?.onCreate(seq, state, whiteboard)
            // Removing the entry here means each create seq completes its listener at most once.
            createListeners.remove(seq)
        }

        override fun onDestroy(seq: Int, state: Int, whiteboardId: Long) {
            Logger.i(
                Logger.KEY_MODULE, "onDestroy()", 377,
                whiteboardId.toString() + "", "", ("seq = " + seq + ", errorCode = " + state
                        + ", whiteboardId = " + whiteboardId)
            )
            if(state!=0) {
                Logger.e(
                    Logger.KEY_ERROR,
                    "onDestroy()",
                    244,
                    "",
                    "",
                    ""
                )
            }
            whiteboardCallback?.onDestroy(seq, state, whiteboardId)
            //回调接口
            destroyListeners[seq]?.onDestroy(seq, state, whiteboardId)
            // Same pattern as create: whiteboardCallback first, then the parked listener, which is
            // then removed.
            destroyListeners.remove(seq)
        }

        /**
         * Operator and permission events are forwarded unlogged and touch no listener map or
         * permission flag.
         */
        override fun onOperatorAdded(whiteboardId: Long, userId: String, permission: Int) {
            whiteboardCallback?.onOperatorAdded(whiteboardId, userId, permission)
        }

        override fun onOperatorRemoved(whiteboardId: Long, userId: String) {
            whiteboardCallback?.onOperatorRemoved(whiteboardId, userId)
        }

        override fun onSetPermissions(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            userId: String,
            permission: Int
        ) {
            whiteboardCallback?.onSetPermissions(seq, errorCode, whiteboardId, userId, permission)
        }

        override fun onPermissionsChanged(whiteboardId: Long, userId: String, permission: Int) {
            whiteboardCallback?.onPermissionsChanged(whiteboardId, userId, permission)
        }

        override fun onAddOperator(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            userId: String,
            permission: Int
        ) {
            whiteboardCallback?.onAddOperator(seq, errorCode, whiteboardId, userId, permission)
        }

        override fun onRemoveOperator(seq: Int, errorCode: Int, whiteboardId: Long, userId: String) {
            whiteboardCallback?.onRemoveOperator(seq, errorCode, whiteboardId, userId)
        }

        override fun onWhiteboardAuthChanged(json: String) {
            Logger.i(
                Logger.KEY_MODULE, "onWhiteboardAuthChanged()", 570,
                "", "", " called with: json = $json"
            )
            // whiteboardCallback is told before parsing, so it still receives the JSON when the
            // JSONObject constructor throws JSONException on malformed input, which leaves both
            // flags as they were.
            whiteboardCallback?.onWhiteboardAuthChanged(json)
            val jsonObject = JSONObject(json)
            // Each flag changes only when its key is present: 1 enables it, any other integer
            // disables it. For {"scale":0}, isCanScale becomes false and isCanScroll keeps its
            // previous value.
            if (jsonObject.has("scale")) {
                isCanScale = jsonObject.getInt("scale") ==1
            }
            if (jsonObject.has("scroll")) {
                isCanScroll = jsonObject.getInt("scroll") ==1
            }



        }

        override fun onWhiteboardGraphicAuthChanged(json: String) {
            Logger.i(
                Logger.KEY_MODULE,
                "onWhiteboardGraphicAuthChanged()",
                582,
                "",
                "",
                " called with: json = $json"
            )
            whiteboardCallback?.onWhiteboardGraphicAuthChanged(json)

            // Same rule for the five graphic-operation flags: a present key set to 1 enables, any
            // other integer disables, and an absent key leaves the flag alone. They are checked in
            // the order clear, create, delete, move, update. If getInt throws for a value it
            // cannot read as an int, the flags checked earlier keep their new values and the later
            // ones stay unchanged.
            val jsonObject = JSONObject(json)
            if (jsonObject.has("clear")) {
                isCanClear = jsonObject.getInt("clear") ==1
            }
            if (jsonObject.has("create")) {
                isCanCreate = jsonObject.getInt("create") ==1
            }
            if (jsonObject.has("delete")) {
                isCanDelete = jsonObject.getInt("delete") ==1
            }
            if (jsonObject.has("move")) {
                isCanMove = jsonObject.getInt("move") ==1
            }


            if (jsonObject.has("update")) {
                isCanUpdate = jsonObject.getInt("update") ==1
            }
        }


    }

    /**
     * Installed as the SDK's canvas callback by init. Each method logs the drawing event,
     * describing its properties with graphicPropertiesToString, and forwards it to canvasCallback,
     * dropping it when none is set; no listener map or permission flag is touched.
     */
    class CanvasCallbackDispatcher : IZegoWhiteboardCanvasCallback {
        override fun onPathUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            points: Array<Point>
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onPathUpdated()", 660,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId + ", graphicId = " + graphicId + ", graphicProperties = " + graphicPropertiesToString(
                    graphicProperties
                ) + ",points.size:" + points.size + "}"
            )
            // Integer points are widened to PointF and sent through onPathUpdatedF, so
            // canvasCallback receives both path forms through one method and such paths are logged
            // twice. For example, Point(3, 7) becomes PointF(3.0f, 7.0f).
            val list = points.map { PointF(it.x.toFloat(), it.y.toFloat()) }
            onPathUpdatedF(
                whiteboardId, graphicId, graphicProperties, list.toTypedArray()
            )
        }

        override fun onPathUpdatedF(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            points: Array<PointF>
        ) {

            Logger.i(
                Logger.KEY_GRAPHIC, "onPathUpdatedF()", 860,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId + ", graphicId = " + graphicId + ", graphicProperties = " + graphicPropertiesToString(
                    graphicProperties
                ) + ",points.size:" + points.size + "}"
            )
            canvasCallback?.onPathUpdatedF(whiteboardId, graphicId, graphicProperties, points)
        }

        override fun onImageUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            startPoint: Point,
            endPoint: Point,
            url: String,
            hash: String
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onImageUpdated()", 822,
                whiteboardId.toString() + "",
                graphicId.toString() + "",
                "whiteboardId = " + whiteboardId
                        + ", graphicId = " + graphicId
                        + ", graphicProperties = " + graphicPropertiesToString(graphicProperties)
                        + ", pointBegin = " + startPoint
                        + ", pointEnd = " + endPoint
                        + ",url:" + url
                        + ",hash:" + hash
            )
            canvasCallback?.onImageUpdated(
                whiteboardId,
                graphicId,
                graphicProperties,
                startPoint,
                endPoint,
                url,
                hash
            )
        }

        override fun onTextUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            startPoint: Point,
            text: String
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC,
                "onTextUpdated()",
                713,
                whiteboardId.toString() + "",
                graphicId.toString() + "",
                "whiteboardId = " + whiteboardId
                        + ", graphicId = " + graphicId
                        + ", graphicProperties = " + graphicPropertiesToString(graphicProperties)
                        + ", pointBegin = " + startPoint
                        + ", text = " + text
            )
            canvasCallback?.onTextUpdated(
                whiteboardId,
                graphicId,
                graphicProperties,
                startPoint,
                text
            )
        }

        override fun onLineUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            startPoint: Point,
            endPoint: Point
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onLineUpdated()", 741,
                whiteboardId.toString() + "", graphicId.toString() + "",
                ("whiteboardId = " + whiteboardId
                        + ", graphicId = " + graphicId
                        + ", graphicProperties = " + graphicPropertiesToString(graphicProperties)
                        + ", pointBegin = " + startPoint
                        + ", pointEnd = " + endPoint)
            )
            canvasCallback?.onLineUpdated(
                whiteboardId,
                graphicId,
                graphicProperties,
                startPoint,
                endPoint
            )
        }

        override fun onRectUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            startPoint: Point,
            endPoint: Point
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onRectUpdated()", 781,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId
                        + ", graphicId = " + graphicId
                        + ", graphicProperties = " + graphicPropertiesToString(graphicProperties)
                        + ", pointBegin = " + startPoint
                        + ", pointEnd = " + endPoint
            )
            canvasCallback?.onRectUpdated(
                whiteboardId,
                graphicId,
                graphicProperties,
                startPoint,
                endPoint
            )
        }

        override fun onEllipseUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            startPoint: Point,
            endPoint: Point
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onEllipseUpdated()", 797,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId
                        + ", graphicId = " + graphicId
                        + ", graphicProperties = " + graphicPropertiesToString(graphicProperties)
                        + ", pointBegin = " + startPoint
                        + ", pointEnd = " + endPoint
            )
            canvasCallback?.onEllipseUpdated(
                whiteboardId,
                graphicId,
                graphicProperties,
                startPoint,
                endPoint
            )
        }

        override fun onLaserUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            points: Point
        ) {
            // Laser updates log at debug level, unlike the other graphic events here.
            Logger.d(
                Logger.KEY_GRAPHIC, "onLaserUpdated()", 694,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId + ", graphicId = " + graphicId + ", graphicProperties = " + graphicPropertiesToString(
                    graphicProperties
                ) + ", point = " + points
            )
            canvasCallback?.onLaserUpdated(whiteboardId, graphicId, graphicProperties, points)
        }

        override fun onItemMoved(
            whiteboardId: Long,
            graphicId: Long,
            startPoint: Point,
            userId: String,
            userName: String
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onItemMoved()", 831,
                whiteboardId.toString() + "", graphicId.toString() + "",
                ("whiteboardId = " + whiteboardId
                        + ", graphicId = " + graphicId
                        + ", dstPos = " + startPoint
                        + ", userId = " + userId
                        + ", userName = " + userName)
            )
            canvasCallback?.onItemMoved(whiteboardId, graphicId, startPoint, userId, userName)
        }

        override fun onItemZOrderChanged(whiteboardId: Long, graphicId: Long, zOrder: Long) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onItemZOrderChanged()", 904,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId + ", graphicId = " + graphicId + ", zOrder = " + zOrder
            )
            canvasCallback?.onItemZOrderChanged(whiteboardId, graphicId, zOrder)
        }

        override fun onItemDeleted(
            whiteboardId: Long,
            graphicId: Long,
            userId: String,
            userName: String
        ) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onItemDeleted()", 857,
                whiteboardId.toString() + "", graphicId.toString() + "",
                "whiteboardId = " + whiteboardId + ", graphicId = " + graphicId + ", userId = " + userId + ", userName = " + userName
            )
            canvasCallback?.onItemDeleted(whiteboardId, graphicId, userId, userName)
        }

        override fun onClear(whiteboardId: Long, userId: String, userName: String) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onClear()", 881,
                whiteboardId.toString() + "", "",
                "whiteboardId = " + whiteboardId + ", userId = " + userId + ", userName = " + userName
            )
            canvasCallback?.onClear(whiteboardId, userId, userName)
        }

        override fun onBackGroundUpdated(
            whiteboardId: Long,
            graphicId: Long,
            properties: ZegoWhiteboardGraphicProperties?,
            url: String?,
            hash: String?,
            fitMode: Int
        ) {
            // properties may be null, so it is formatted only when present and logged as null
            // otherwise; url and hash may also be null and are passed on as received.
            Logger.i(
                Logger.KEY_GRAPHIC,
                "onBackGroundUpdated()",
                822,
                "" + whiteboardId,
                "" + graphicId,
                "whiteboardId = " + whiteboardId + ", graphicId = " + graphicId + ", graphicProperties = " + (if (properties == null) null else graphicPropertiesToString(
                    properties
                ))
                        + ",url:" + url
                        + ",hash:" + hash
                        + ", whiteboardViewImageFitMode = " + fitMode
            )
            canvasCallback?.onBackGroundUpdated(whiteboardId, graphicId, properties, url, hash, fitMode)
        }
    }

    /**
     * 初始化白板SDK。
     */
    fun init(listener: IZegoWhiteboardInitListener?) {
        Logger.i(
            Logger.KEY_MANAGER,
            "init()",
            32,
            "",
            "",
            "init() called with: initListener = $listener"
        )
        // Stored before the SDK starts, so the dispatcher's onInit can find it.
        initListener = listener
        // New dispatcher instances are installed on each init, before ZegoWhiteboard.init(), so
        // events the SDK raises from then on, onInit included, go through them. They hold no state
        // of their own and act on this object's fields.
        ZegoWhiteboard.getInstance().setCallback(WhiteboardCallbackDispatcher())
        ZegoWhiteboard.getInstance().setCanvasCallback(CanvasCallbackDispatcher())
        ZegoWhiteboard.init()
    }

    /**
     * 反初始化白板SDK。
     */
    fun unInit() {
        Logger.i(
            Logger.KEY_MANAGER,
            "unInit()",
            83,
            "",
            "",
            "unInit() called"
        )
        // Every parked listener is dropped without being called, so requests still in flight never
        // complete their listeners.
        destroyListeners.clear()
        switchListeners.clear()
        createListeners.clear()
        getListListeners.clear()
        uploadListeners.clear()
        downloadListeners.clear()
        scrollListeners.clear()
        initListener = null
        // Dispatchers are detached before ZegoWhiteboard.unInit(). whiteboardCallback,
        // canvasCallback and the permission flags are not reset, so they remain in place for a
        // later init.
        ZegoWhiteboard.getInstance().setCallback(null)
        ZegoWhiteboard.getInstance().setCanvasCallback(null)
        ZegoWhiteboard.unInit()
    }

    fun setWhiteboardCallback(whiteboardCallback: IZegoWhiteboardCallback?) {
        // Takes effect for all later events. Setting null silences forwarding, but parked
        // listeners are still resolved by the dispatcher.
        this.whiteboardCallback = whiteboardCallback
    }

    fun setCanvasCallback(canvasCallback: IZegoWhiteboardCanvasCallback?) {
        this.canvasCallback = canvasCallback
    }

    fun graphicPropertiesToString(graphicProperties: ZegoWhiteboardGraphicProperties): String {
        // Joins pos, size, color, z-order, operator name, the end-draw flag and stroke() into one
        // line for the canvas-event logs.
        return ("graphicProperties = " + "pos:" + graphicProperties.pos() + ",size:" + graphicProperties.size()
                + ",color:" + graphicProperties.color() + ", zorder:" + graphicProperties.zOrder()
                + ",operatorName:" + graphicProperties.operatorName() + ",isEndDraw:" + graphicProperties.isEndDraw
                + ",isHandWriting:" + graphicProperties.stroke())
    }

    //获取画布列表
    fun getWhiteboardViewList(listener: GetListListener) {
        Logger.i(
            Logger.KEY_MANAGER,
            "getWhiteboardViewList()",
            149,
            "",
            "",
            "listener = $listener"
        )
        // list returns a seq rather than the models; they arrive later through onGetList under
        // that seq.
        val seq = ZegoWhiteboard.getInstance().list
        // A seq of zero or below means no reply is tracked: the listener fails at once with
        // 3000001 and a null list, and nothing is parked.
        if (seq <= 0) {
            Logger.e(
                Logger.KEY_ERROR,
                "getWhiteboardViewList()",
                152,
                "",
                "",
                "seq <= 0"
            )
            listener.onGetList(seq, 3000001, null)
        } else {
            getListListeners[seq] = listener
        }
    }

    //创建白板
    fun createWhiteboardView(
        whiteboardViewModel: ZegoWhiteboardModel,
        permission: Boolean, windowWidth: Int, windowHeight: Int,
        listener: CreateListener
    ) {
        Logger.i(
            Logger.KEY_MANAGER, "createWhiteboardView()", 90,
            "", "",
            ("whiteboardViewModel = "
                    + whiteboardViewModel.name() + ", listener = " + listener)
        )
        // Same contract as the list request: a positive seq parks the listener until onCreate, and
        // anything else fails it right away with 3000001 and a null model.
        val seq = ZegoWhiteboard.getInstance().create(
            whiteboardViewModel,
            permission, windowWidth, windowHeight
        )
        if (seq <= 0) {
            // The listener is failed before the error is logged.
            listener.onCreate(seq, 3000001, null)
            Logger.e(
                Logger.KEY_ERROR, "create()", 83, "", "", "seq <= 0"
            )
        } else {
            createListeners[seq] = listener
        }
    }

    //销毁白板
    fun destroyWhiteboardView(whiteboardId: Long, listener: DestroyListener) {
        Logger.i(
            Logger.KEY_MANAGER, "destroyWhiteboardView()", 92,
            "", "", "whiteboardId = $whiteboardId, listener = $listener"
        )
        // A positive seq parks the listener until onDestroy. On failure the listener gets 3000001
        // together with the whiteboardId it asked to destroy.
        val seq = ZegoWhiteboard.getInstance().destroy(whiteboardId)
        if (seq <= 0) {
            Logger.e(
                Logger.KEY_ERROR,
                "destroy()",
                100,
                "",
                "",
                "seq <= 0"
            )
            listener.onDestroy(seq, 3000001, whiteboardId)
        } else {
            destroyListeners[seq] = listener
        }
    }

    //下载文件
    fun downloadFile(
        url: String,
        hash: String,
        resourceType: Int,
        listener: DownloadListener
    ): Int {
        Logger.i(
            Logger.KEY_MANAGER,
            "downloadFile()",
            191,
            "",
            "",
            "url = $url，type:$resourceType ,hash:$hash"
        )
        // The seq is returned to the caller even when it is zero or below, after the listener has
        // already been failed; a positive value identifies this download for cancelDownloadFile.
        val seq = ZegoWhiteboard.getInstance().downloadFile(url, hash, resourceType)
        if (seq <= 0) {
            Logger.e(
                Logger.KEY_ERROR,
                "downloadFile()",
                194,
                "",
                "",
                "downloadFile error,url = $url，type:$resourceType ,hash:$hash"
            )
            // Failure report: error 3000001, not finished, rate 0 and an empty address.
            listener.onDownloadFile(seq, 3000001, false, 0F, "")
        } else {
            downloadListeners[seq] = listener
        }
        return seq
    }

    fun cancelDownloadFile(seq: Int) {
        Logger.i(Logger.KEY_MANAGER, "cancelDownloadFile()", 294, "", "", "")

        // The listener is removed before the SDK is asked to cancel, so any later report for this
        // seq reaches only whiteboardCallback.
        downloadListeners.remove(seq)
        ZegoWhiteboard.getInstance().cancelDownloadFile(seq)
    }

    //上传文件
    fun uploadFile(address: String, listener: UploadListener) {
        Logger.i(
            Logger.KEY_MANAGER,
            "uploadFile()",
            173,
            "",
            "",
            "address = $address"
        )
        // Unlike downloadFile, the seq is not returned, and this object has no upload cancel. On
        // failure the listener gets 3000001, not finished, rate 0, and an empty file id, url and
        // hash.
        val seq = ZegoWhiteboard.getInstance().uploadFile(address)
        if (seq <= 0) {
            Logger.e(
                Logger.KEY_ERROR,
                "uploadFile()",
                176,
                "",
                "",
                ""
            )
            listener.onUploadFile(
                seq, 3000001, false,
                0f, "", "", ""
            )
        } else {
            uploadListeners[seq] = listener
        }
    }

    //切换白板
    fun switchWhiteboardView(whiteboardId: Long, listener: SwitchListener) {
        Logger.i(
            Logger.KEY_MANAGER,
            "switchWhiteboardView()",
            172,
            "",
            "",
            "whiteboardId = $whiteboardId, listener = $listener"
        )
        // The seq from switchModel is matched by onSetWhiteBoardZOrder. On failure the listener
        // receives zOrder 0.
        val seq = ZegoWhiteboard.getInstance().switchModel(whiteboardId)
        if (seq <= 0) {
            Logger.e(
                Logger.KEY_ERROR,
                "switchModel()",
                182,
                "",
                "", "seq <= 0"
            )
            listener.onSwitch(seq, 3000001, whiteboardId, 0)
        } else {
            switchListeners[seq] = listener
        }
    }


    //调整窗口大小
    fun resize(
        whiteboardId: Long, width: Int,
        height: Int
    ): Int {
        Logger.i(
            Logger.KEY_MANAGER,
            "resize()",
            115,
            "",
            "",
            " whiteboardId = $whiteboardId, width = $width, height = $height"
        )
        // The SDK's int is returned directly, with no seq bookkeeping or listener; setViewportSize
        // below works the same way.
        return ZegoWhiteboard.getInstance().resize(whiteboardId, width, height)
    }

    //设置文档窗口大小
    fun setViewportSize(
        whiteboardId: Long, width: Int,
        height: Int
    ): Int {
        Logger.i(
            Logger.KEY_MANAGER,
            "setViewportSize()",
            127,
            "",
            "",
            " whiteboardId = $whiteboardId, width = $width, height = $height"
        )
        return ZegoWhiteboard.getInstance().setViewportSize(whiteboardId, width, height)
    }

    fun getCanvas(whiteboardId: Long): ZegoWhiteboardCanvas {
        // Pass-through with no logging; the canvas comes straight from the SDK.
        return ZegoWhiteboard.getInstance().getCanvas(whiteboardId)
    }

    fun createModel(mode_type: Int): ZegoWhiteboardModel {
        // Pass-through with no logging; mode_type is handed to the SDK unchanged.
        return ZegoWhiteboard.getInstance().createModel(mode_type)
    }

    //设置缓存目录
    fun setCacheDirectory(directory: String): Int {
        Logger.i(
            Logger.KEY_MANAGER,
            "setCacheDirectory()",
            243,
            "",
            "",
            "directory:$directory"
        )
        // The SDK's result is returned unchanged.
        return ZegoWhiteboard.getInstance().setCacheDirectory(directory)
    }

    //追加H5扩展信息
    fun appendH5Extra(whiteboard_id: Long, h5_extra: String?): Int {
        Logger.i(
            Logger.KEY_MANAGER,
            "appendH5Extra()",
            215,
            "",
            "",
            "whiteboardId = $whiteboard_id, h5Extra = $h5_extra"
        )
        // No listener is parked for this call; its int result is returned as given, and H5 extra
        // events reach only whiteboardCallback through the dispatcher.
        return ZegoWhiteboard.getInstance().appendH5Extra(whiteboard_id, h5_extra)
    }

    //缩放画布
    fun scaleCanvas(
        whiteboard_id: Long, scale_factor: Float, offset_x_Percent: Float,
        offset_y_Percent: Float
    ) {
        Logger.i(
            Logger.KEY_MANAGER,
            "scaleCanvas()",
            390,
            whiteboard_id.toString() + "",
            "",
            ("scaleFactor = " + scale_factor
                    + ", xOffsetPercent = " + offset_x_Percent
                    + ", yOffsetPercent = " + offset_y_Percent)
        )
        // All three fields of the shared defaultScale are overwritten before the call, so no
        // earlier value carries over. For example, scaleCanvas(id, 2f, 0.5f, 0.25f) sends factor
        // 2.0, x offset 0.5 and y offset 0.25.
        defaultScale.mXOffsetPercent = offset_x_Percent
        defaultScale.mYOffsetPercent = offset_y_Percent
        defaultScale.mScaleFactor = scale_factor
        // The SDK's return value is discarded and no seq is kept, so onScaleCanvas replies reach
        // only whiteboardCallback.
        ZegoWhiteboard.getInstance().scaleCanvas(whiteboard_id, defaultScale)
    }

    //获取画布缩放比例
    fun getScaleFactor(whiteboardId: Long): ZegoWhiteboardScale? {
        // May be null; returned exactly as the SDK gives it.
        return ZegoWhiteboard.getInstance().getScaleFactor(whiteboardId)
    }



     //滚动画布

    fun scrollCanvas(
        whiteboardId: Long, horizontalPercent: Float,
        verticalPercent: Float,
        iStep: Int,
        listener: ScrollListener?
    ) {
        Logger.i(
            Logger.KEY_VIEW, "scrollCanvas()", 228,
            whiteboardId.toString() + "", "",
            ("whiteboardId = " + whiteboardId
                    + ", horizontalPercent = " + horizontalPercent
                    + ", verticalPercent = " + verticalPercent
                    + ", pptStep = " + iStep)
        )
        // Scroll results come back through onScrollCanvas under this seq.
        val seq = ZegoWhiteboard.getInstance().scrollCanvas(
            whiteboardId,
            horizontalPercent, verticalPercent, iStep
        )
        // Unlike the other requests, a non-positive seq is not logged as an error here. The
        // listener, if given, gets 3000001 along with the position and step it asked for.
        if (seq <= 0) {
            listener?.onScrollCanvas(
                seq, 3000001,
                whiteboardId, horizontalPercent, verticalPercent, iStep
            )
        } else {
            // They are kept in scrollListeners, keyed by the seq from scrollCanvas,
            // and consumed in onScrollCanvas.
            scrollListeners[seq] = listener
        }
    }

    //加载当前画布涂鸦
    fun loadCurrentGraphics(
        whiteboardId: Long,
        horizontalPercent: Float,
        verticalPercent: Float
    ) {
        // Not logged, the SDK's result is ignored, and no listener is parked.
        ZegoWhiteboard.getInstance()
            .loadCurrentGraphics(whiteboardId, horizontalPercent, verticalPercent)
    }

    //是否可操作涂鸦
    fun canOperateGraphic(
        operate_type: Int,
        whiteload_id: Long,
        graphic_id_list: String?
    ): Boolean {
        // The SDK is queried first so that the log line below can include the returned answer.
        val operate =
            ZegoWhiteboard.getInstance().canOperateGraphic(operate_type, whiteload_id, graphic_id_list)
        Logger.i(Logger.KEY_MANAGER, "canOperateGraphic()", 332, "" + whiteload_id, ""
            , ("operateType = " + operate_type
                    + ", whiteboardId = " + whiteload_id
                    + ", graphic_id_list = " + graphic_id_list+",returned:"+operate))
        return  operate
    }

    //操作类型为4时是否可操作涂鸦
    fun canOperateGraphicType4(whiteboardId: Long, graphic_id_list: String): Boolean {
        // Fixed-type wrapper: passes 4 unchanged to canOperateGraphic along with the ids.
        return canOperateGraphic(4, whiteboardId, graphic_id_list)
    }

    //操作类型为2时是否可操作涂鸦
    fun canOperateGraphicType2(whiteboardId: Long, graphic_id_list: String): Boolean {
        // Same as above with operate_type 2.
        return canOperateGraphic(2, whiteboardId, graphic_id_list)
    }

    //操作类型为8时是否可操作涂鸦
    fun canOperateGraphicType8(whiteboardId: Long, graphic_id_list: String): Boolean {
        // Same as above with operate_type 8.
        return canOperateGraphic(8, whiteboardId, graphic_id_list)
    }



}
