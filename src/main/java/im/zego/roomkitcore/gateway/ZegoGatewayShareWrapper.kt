/*
 * Keeps a local cache of meeting shares (documents, whiteboards, media, screen shares) keyed by
 * share id, and fans gateway events out to registered ICommonShareNotify listeners filtered by
 * share type. The cache is filled by pullShareList and by add notifications from ShareNotifier,
 * and it is drained by delete notifications, closeShares and release. currentShareId tracks the
 * active share. Switch events that name a share not yet cached are parked until a later add event
 * supplies it. register must run before any gateway notification can reach ShareNotifier, and
 * release undoes it. The create, switch, state and close calls forward requests to
 * ShareGatewayService and relay the result to the caller's callback.
 */
package im.zego.roomkitcore.gateway

import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.share.IShareNotify
import im.zego.roomkitcore.gateway.share.api.CreateShareRequest
import im.zego.roomkitcore.gateway.share.api.GetCurrentShareResponse
import im.zego.roomkitcore.gateway.share.api.GetShareListResponse
import im.zego.roomkitcore.gateway.share.api.OpenShareSuccessRequest
import im.zego.roomkitcore.gateway.share.api.SetShareStateRequest
import im.zego.roomkitcore.gateway.share.api.ShareInstanceInfo
import im.zego.roomkitcore.gateway.share.notify.NotifyOpenShareSuccess
import im.zego.roomkitcore.gateway.share.notify.NotifyShareList
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.meeting.ZLSDK
import im.zego.roomkitcore.service.ShareGatewayService
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ShareVideoPlayState
import im.zego.roomkitcore.share.model.ZegoFileMetaData
import im.zego.roomkitcore.share.model.ZegoShareModel
import im.zego.roomkitcore.share.model.ZegoVideoMetaData
import im.zego.roomkitcore.share.model.ZegoWhiteboardMetaData

object ZegoGatewayShareWrapper {

    private val TAG = "ZegoGatewayShareWrapper"

    /**
     * Holds every known share, keyed by share id, and is shared by the notifier, the pull
     * callbacks and the public getters; the lookups used for switching and type queries read from
     * it.
     */
    private var shareModelMap = ArrayMap<String, ZegoShareModel>()

    /**
     * An empty string means there is no current share; getCurrentShareType and hasCurrentShare
     * both rely on that convention.
     */
    private var currentShareId = ""
    private var initialized = false

    /**
     * Each listener only receives events whose ShareType is in its own typeSet; notifyShareSwitch
     * with an empty id and closeShares use their own wider filters.
     */
    private val notifiers = ArrayList<ICommonShareNotify>()
    /**
     * Created once in register; unregisterShareNotify dereferences it with !!, so that call is
     * only reached after register has set it.
     */
    private var shareNotifier: ShareNotifier? = null

    /**
     * 初始化
     */
    fun register() {
        // The initialized flag makes repeated calls no-ops, so only one ShareNotifier is ever
        // added to the gateway service per register/release cycle.
        if (initialized) return
        initialized = true
        shareNotifier = ShareNotifier()
        ShareGatewayService.addShareNotify(shareNotifier!!)
    }

    fun release() {
        // Listeners are cleared before the gateway notifier is removed and the cache is emptied,
        // so any event still being delivered finds no one to notify.
        if (!initialized) return
        initialized = false
        notifiers.clear()
        unregisterShareNotify()
        clearShareModels()
    }

    private fun unregisterShareNotify() {
        ShareGatewayService.removeShareNotify(shareNotifier!!)
    }

    fun clearShareModels() {
        shareModelMap.clear()
    }

    /**
     * 拉
     */
    fun pullShareList(result: (success: Boolean) -> Unit) {
        // Fetches the full share list and then the current share; the caller's result is true only
        // when the list request succeeds.
        ShareGatewayService.getShareList(PullShareListCallback(result)
        )
    }

    class PullShareListCallback(private val result: (Boolean) -> Unit) :
        ZegoGatewayCallback<GetShareListResponse> {
        override fun onSuccess(response: GetShareListResponse?) {
            Logger.i(TAG, "pullShareList onSuccess: shareListResponse=$response")
            // Each entry goes through the same conversion and cache insertion as an add
            // notification, so sheet indexes are shifted to 0-based here as well.
            response?.shareList?.forEach { saveShareInstanceFromNotify(it) }
            // The listener fan-out is posted to the main looper, while the current-share fetch
            // below starts immediately on the calling thread.
            Handler(Looper.getMainLooper()).post {
                notifyExistingShares()
            }
            // The fetch outcome is ignored: result(true) is reported once it finishes, whether it
            // succeeds or fails.
            fetchCurrentShare { success ->
                result(true)
            }
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "pullShareList error: errorCode=$errorCode, errorMsg=$errorMsg")
            result(false)
        }

        private fun notifyExistingShares() {
            // Only the first cached screen share is delivered, wrapped in a one-element list, to
            // listeners registered for its type.
            val screenShare = shareModelMap.values.firstOrNull { it.type == ShareType.SCREEN }
            screenShare?.let {
                val shareList2 = ArrayList<ZegoShareModel>()
                shareList2.add(it)
                notifiers.filter { l -> l.typeSet.contains(it.type) }.forEach { listener ->
                    listener.onShareListAdd(shareList2)
                }
            }

            val shareList = shareModelMap.values.filter { it.type == ShareType.WHITE_BOARD }

            // Media shares are delivered as one batch and only if at least one exists, so
            // listeners never get an empty add list.
            val mediaShareList = shareModelMap.values.filter { it.type == ShareType.MEDIA }
            if (mediaShareList.isNotEmpty()) {
                notifiers.filter { it.typeSet.contains(ShareType.MEDIA) }.forEach {
                    it.onShareListAdd(mediaShareList)
                }
            }

            // 第三方分享url
            val mediaByUrlList = shareModelMap.values.filter { it.type == ShareType.MEDIA_BY_URL }
            // Third-party URL media are handled the same way, as their own batch for listeners
            // registered for MEDIA_BY_URL.
            if (mediaByUrlList.isNotEmpty()) {
                notifiers.filter { it.typeSet.contains(ShareType.MEDIA_BY_URL) }.forEach {
                    it.onShareListAdd(mediaByUrlList)
                }
            }

        }
    }

    /**
     *  save share to collection and fix sheetIndex
     */
    private fun saveShareInstanceFromNotify(meta: ShareInstanceInfo): ZegoShareModel {
        // Converts a server share record into a ZegoShareModel; the !! on title, createTime,
        // creatorId and creatorName means a record missing any of them throws here.
        val share = ZegoShareModel().apply {
            id = meta.id
            title = meta.title!!
            type = ShareType.fromValue(meta.type)
            createTime = meta.createTime!!
            creatorId = meta.creatorId!!.toString()
            creatorName = meta.creatorName!!
            // The server's sheet index is 1-based and the model's is 0-based: server 3 becomes 2,
            // and a missing value becomes 0.
            sheetIndex = (meta.sheetIndex?.minus(1)) ?: 0
            videoPlayState = ShareVideoPlayState.fromType(meta.videoPlayState ?: 0)

            // metaData is a JSON string whose target class depends on the type: DOCS parses into
            // file metadata, WHITE_BOARD into whiteboard metadata, and every other type into video
            // metadata.
            when (type) {
                ShareType.DOCS -> {
                    fileMetaData = ZLSDK.gson.fromJson(
                        meta.metaData,
                        ZegoFileMetaData::class.java,
                    )
                }

                ShareType.WHITE_BOARD -> {
                    whiteboardMetaData = ZLSDK.gson.fromJson(
                        meta.metaData,
                        ZegoWhiteboardMetaData::class.java,
                    )
                }

                ShareType.MEDIA,
                ShareType.SCREEN,
                ShareType.VIRTUAL_CAMERA -> {
                    videoMetaData = ZLSDK.gson.fromJson(
                        meta.metaData, ZegoVideoMetaData::class.java
                    )
                }

                ShareType.MEDIA_BY_URL -> {
                    videoMetaData = ZLSDK.gson.fromJson(
                        meta.metaData, ZegoVideoMetaData::class.java
                    )
                }
                ShareType.PLACE_DOCS -> {
                    videoMetaData = ZLSDK.gson.fromJson(
                        meta.metaData, ZegoVideoMetaData::class.java
                    )
                }
                ShareType.UNKNOWN -> {
                    videoMetaData = ZLSDK.gson.fromJson(
                        meta.metaData, ZegoVideoMetaData::class.java
                    )
                }
            }
        }
        // The model is stored or replaced under its id, and then every cached entry whose type
        // isForPlace and whose file id equals the new share's file id is removed from the map.
        shareModelMap[share.id] = share
        // 资源互斥
        shareModelMap.values.filter {
            it.type.isForPlace() && it.fileMetaData != null &&
                    it.fileMetaData!!.fileId == share.fileMetaData!!.fileId
        }.forEach {
            shareModelMap.remove(it.id)
        }
        return share
    }

    private fun fetchCurrentShare(result: (success: Boolean) -> Unit) {
        ShareGatewayService.getCurrentShare(CurrentShareCallback(result))
    }

    class CurrentShareCallback(private val result: (Boolean) -> Unit) :
        ZegoGatewayCallback<GetCurrentShareResponse> {
        override fun onSuccess(response: GetCurrentShareResponse) {
            // 手动触发当前共享的切换通知
            currentShareId = response.id
            // An empty id from the server means nothing is current; otherwise the switch path runs
            // as if the server had pushed it, and that path fills in creator details from the
            // cached model.
            if (currentShareId.isNotEmpty()) {
                shareNotifier?.notifyShareSwitch(NotifyShareSwitchResponse(currentShareId, ""))
            }

            result(true)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "getCurrentShare error: errorCode=$errorCode, errorMsg=$errorMsg")
            result(false)
        }

    }

    /**
     * Receives gateway pushes and translates them into cache updates and listener calls. It shares
     * currentShareId and shareModelMap with the enclosing object.
     */
    class ShareNotifier : IShareNotify {
        private var pendingSwitchShareId: String = ""  // 待切换的共享Id
        override fun notifyOpenShareuccess(data: NotifyOpenShareSuccess) {
            notifiers.filter { it.typeSet.contains(ShareType.DOCS) }.forEach {
                it.onShareOpenSuccess(data)
            }
        }

        override fun notifyShareList(data: NotifyShareList) {
            // The listener filter for an add batch uses the type of the first changed item only;
            // an empty change list leaves it UNKNOWN.
            var shareType = ShareType.UNKNOWN
            if (data.changeList.size > 0) {
                shareType = ShareType.fromValue(data.changeList[0].type)
            }
            // A positive delta marks an add; zero or negative is treated as a delete.
            if (data.delta > 0) {
                // 添加共享
                val shareList = data.changeList.map {
                    saveShareInstanceFromNotify(meta = it)
                }
                notifiers.filter { it.typeSet.contains(shareType) }.forEach {
                    it.onShareListAdd(shareList)
                }
                // A switch that arrived before its share existed is replayed now that the add may
                // have cached it; the pending id is cleared only when the model is found.
                if (pendingSwitchShareId.isNotBlank()) {
                    getShareModel(pendingSwitchShareId)?.let {
                        notifyShareSwitch(
                            NotifyShareSwitchResponse(
                                pendingSwitchShareId,
                                it.creatorId,
                                it.creatorName
                            )
                        )
                        pendingSwitchShareId = ""
                    }
                }
            } else {
                // 删除共享
                val shareList = data.changeList.mapNotNull {
                    getShareModel(shareId = it.id)
                }
                // Models are looked up before removal so listeners receive full models with type
                // information; ids not in the cache produce no delete callback but are still
                // removed below.
                if (shareList.isNotEmpty()) {
                    shareList.forEach {
                        notifiers.filter { l -> l.typeSet.contains(it.type) }.forEach { listener ->
                            listener.onShareListDelete(
                                arrayListOf(it),
                                data.operatorUid,
                                data.operatorName
                            )
                        }
                    }
                }
                // 移除本地缓存
                data.changeList.forEach {
                    shareModelMap.remove(it.id)
                }
            }
        }

        override fun notifyShareStatus(data: NotifyShareStatusResponse) {
            var shareType = ShareType.UNKNOWN
            // For a known share, a reported sheet index is also shifted to 0-based on the cached
            // model, e.g. server 2 becomes 1. For an unknown share, listeners registered for
            // UNKNOWN still get the event.
            getShareModel(shareId = data.id)?.also {
                shareType = it.type
                data.sheetIndex?.toInt()?.let { index ->
                    it.sheetIndex = index - 1
                }
            }
            notifiers.filter { it.typeSet.contains(shareType) }.forEach {
                it.onShareStatusChange(data)
            }
        }

        override fun notifyShareSwitch(data: NotifyShareSwitchResponse) {
            // The current id is updated even when the model is not cached, so getCurrentShareType
            // returns UNKNOWN until the add arrives.
            currentShareId = data.id
            pendingSwitchShareId = ""
            // Clearing the current share is broadcast to every listener regardless of its typeSet.
            if (currentShareId.isEmpty()) {
                notifiers.forEach {
                    it.onShareSwitchChange(data)
                }
            } else {
                // The response sent to listeners is rebuilt from the cached model, so creator id
                // and name come from the cache rather than from the incoming event.
                val model = getShareModel(data.id)
                if (model != null) {
                    notifiers.filter {
                        it.typeSet.contains(model.type)
                    }.forEach {
                        it.onShareSwitchChange(
                            NotifyShareSwitchResponse(
                                model.id,
                                model.creatorId,
                                model.creatorName
                            )
                        )
                    }
                } else {
                    // Parked here until notifyShareList adds a share with this id; any later
                    // switch resets it.
                    pendingSwitchShareId = data.id
                }
            }
        }
    }

    // region NotifyShareList
    /**
     * 获取共享 model
     */
    fun getShareModel(shareId: String) = shareModelMap[shareId]

    /**
     * 当前的共享 model
     */
    fun getCurrentShareModel() = shareModelMap[currentShareId]

    /**
     * 当前共享的类型
     */
    fun getCurrentShareType(): ShareType {
        // Returns UNKNOWN both when there is no current share and when the current id is not yet
        // in the cache.
        return if (currentShareId.isEmpty()) {
            ShareType.UNKNOWN
        } else {
            shareModelMap[currentShareId]?.type ?: ShareType.UNKNOWN
        }
    }

    /**
     * Returns the live cache map itself, so changes made by callers alter the shared state
     * directly.
     */
    fun getShareModelMap(): ArrayMap<String, ZegoShareModel> {
        return shareModelMap
    }

    /**
     * 第一个屏幕共享
     */
    fun getFirstScreenShare(): ZegoShareModel? {
        // Returns whichever matching model the ArrayMap iteration order reaches first, which is
        // not necessarily the oldest.
        return shareModelMap.values.firstOrNull {
            it.type.isScreen()
        }
    }

    /**
     * 第一个第三方媒体资源
     */
    fun getFirstThirdMediaShare(): ZegoShareModel? {
        return shareModelMap.values.firstOrNull {
            it.type.isThirdMedia()
        }
    }

    /**
     * 当前存在共享
     */
    fun hasCurrentShare() = currentShareId.isNotEmpty()

    // endregion

    fun setCurrentShareId(shareId: String) {
        // Sets the id directly without notifying listeners or checking that the id is cached.
        currentShareId = shareId
    }

    fun registerNotify(
        notify: ICommonShareNotify,
        name: String,
        vararg types: ShareType,
    ) {
        // A listener is rejected if the same instance or another listener with the same name is
        // already registered; on rejection its typeSet and name are left untouched.
        if (!notifiers.contains(notify) && !notifiers.any { it.name == name }) {
            notify.apply {
                this.typeSet.addAll(types.toList())
                this.name = name
            }
            notifiers.add(notify)
        }
    }

    /**
     * 删除 notify
     */
    fun removeNotify(
        notify: ICommonShareNotify
    ) {
        // Removes the listener only; types added to its typeSet by registerNotify stay on the
        // object.
        notifiers.remove(notify)
    }

    // region sheet支持
    fun switchShareModel(shareId: String, callback: ZegoGatewayCallback<String>?) {
        // Only asks the server to switch; the cache and currentShareId change when the resulting
        // switch notification arrives.
        ShareGatewayService.switchShare(shareId, SwitchShareModelCallback(callback)
        )
    }

    class SwitchShareModelCallback(private val callback: ZegoGatewayCallback<String>?) :
        ZegoGatewayCallback<String> {
        override fun onSuccess(t: String?) {
            callback?.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "switchShareModel error: errorCode=$errorCode, errorMsg=$errorMsg")
            callback?.onError(errorCode, errorMsg)
        }
    }

    /**
     * 打开文件，获取文档 shareId
     *
     * @param fileName 文件名称
     * @param metaData 文件元数据
     * @param listener 结果回调
     */
    fun createDocsShare(
        fileName: String,
        metaData: ZegoFileMetaData,
        listener: ZegoGatewayCallback<ShareInstanceInfo>
    ) {
        // Excel files are created with sheet index 1, the first sheet in the server's 1-based
        // numbering, which becomes 0 once stored in the cache; other documents send no index.
        val data = CreateShareRequest(
            title = fileName,
            type = ShareType.DOCS.typeValue,
            sheetIndex = if (metaData.isExcel) 1 else null,
            videoPlayState = null,
            metaData = ZLSDK.gson.toJson(metaData)
        )
        ShareGatewayService.createShare(data, OpenFileCallback(listener)
        )
    }

    class OpenFileCallback(private val listener: ZegoGatewayCallback<ShareInstanceInfo>) :
        ZegoGatewayCallback<ShareInstanceInfo> {
        override fun onSuccess(
            t: ShareInstanceInfo
        ) {
            listener.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "openFile error: errorCode=$errorCode, errorMsg=$errorMsg")
            listener.onError(errorCode, errorMsg)
        }
    }

    /**
     * 创建白板文件
     *
     * @param metaData 白板元数据
     * @param listener 结果回调
     */
    fun createWhiteBoard(
        metaData: ZegoWhiteboardMetaData, listener: ZegoGatewayCallback<ShareInstanceInfo>
    ) {
        // Whiteboards are created with an empty title; the returned ShareInstanceInfo is passed to
        // the caller but not stored in the cache here.
        ShareGatewayService.createShare(
            CreateShareRequest(
                title = "",
                type = ShareType.WHITE_BOARD.typeValue,
                sheetIndex = null,
                videoPlayState = null,
                metaData = ZLSDK.gson.toJson(metaData),
            ), WhiteBoardCreateCallback(listener)
        )
    }

    class WhiteBoardCreateCallback(private val callback: ZegoGatewayCallback<ShareInstanceInfo>) :
        ZegoGatewayCallback<ShareInstanceInfo> {
        override fun onSuccess(t: ShareInstanceInfo) {
            callback.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(
                TAG, "createWhiteBoard error: errorCode=$errorCode, errorMsg=$errorMsg"
            )
            callback.onError(errorCode, errorMsg)
        }
    }

    /**
     * 打开文件后，上报文档信息到服务端
     *
     * @param targetUserId 目标用户
     * @param shareId 共享 id
     * @param callback 结果回调
     */
    fun openShareSuccess(
        targetUserId: String,
        shareId: String,
        callback: ZegoGatewayCallback<String>?
    ) {
        val data = OpenShareSuccessRequest(
            targetUserId = targetUserId, shareId = shareId
        )
        // Errors from this request are relayed to the caller without being logged, unlike the
        // other request callbacks.
        ShareGatewayService.openShareSuccess(
            data, OpenShareSuccessCallback(callback)
        )
    }

    class OpenShareSuccessCallback(private val callback: ZegoGatewayCallback<String>?) :
        ZegoGatewayCallback<String> {
        override fun onSuccess(t: String?) {
            callback?.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            callback?.onError(errorCode, errorMsg)
        }
    }

    /**
     * 设置共享状态
     *
     * @param shareId 共享 id
     * @param sheetIndex 切换到的 sheet 索引
     * @param videoPlayState 媒体播放状态
     * @param callback 结果回调
     */
    fun setShareState(
        shareId: String,
        sheetIndex: Int?,
        videoPlayState: Int?,
        callback: ZegoGatewayCallback<String>?
    ) {
        // The sheet index is passed as given, so the caller must supply the server's 1-based
        // value; the cache is updated only when the status notification comes back.
        ShareGatewayService.setShareState(
            SetShareStateRequest(id = shareId, sheetIndex, videoPlayState),
            SetShareStateCallback(callback)
        )
    }

    class SetShareStateCallback(private val callback: ZegoGatewayCallback<String>?) :
        ZegoGatewayCallback<String> {
        override fun onSuccess(t: String?) {
            callback?.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "switchShareModel error: errorCode=$errorCode, errorMsg=$errorMsg")
            callback?.onError(errorCode, errorMsg)
        }
    }

    /**
     * 获取指定类型的的共享列表
     * @param types 共享类型集合
     * @return 共享列表
     */
    fun getSharesByType(vararg types: ShareType): List<ZegoShareModel> {
        // Returns the matching models newest first; with no types given, the result is empty.
        return shareModelMap.values.filter {
            types.contains(it.type)
        }.sortedWith(ShareCreateTimeComparator())
    }

    class ShareCreateTimeComparator : Comparator<ZegoShareModel> {
        override fun compare(
            o1: ZegoShareModel, o2: ZegoShareModel
        ): Int {
            // The arguments are swapped to give descending order: create times 5 and 9 sort as 9,
            // then 5.
            return compareValues(o2.createTime, o1.createTime)
        }
    }

    /**
     * 按文档 id 查找文档共享
     */
    private fun findDocsModelByFileId(fileId: String): ZegoShareModel? {
        return shareModelMap.values.firstOrNull {
            // Only DOCS-type models are compared, and their docsFileId is read with !!, so a
            // cached document without file metadata throws during the search.
            it.type.isDocs() && it.fileMetaData!!.docsFileId == fileId
        }
    }

    /**
     * 更新excel的sheetNameList
     * @param docsFileId excel的文档id
     * @param sheetNameList excel的sheetNameList
     */
    fun setSheetNameList(docsFileId: String, sheetNameList: Array<String>) {
        val model = findDocsModelByFileId(docsFileId)
        // The name list is filled only while the cached list is empty; a non-empty list is never
        // overwritten, and a null list or a missing model leaves nothing changed.
        if (model?.fileMetaData?.sheetNameList?.isEmpty() == true) {
            model.fileMetaData?.sheetNameList = sheetNameList
        }
    }
    // endregion

    /**
     * 创建屏幕共享
     */
    fun createScreenShare(title: String, callback: ZegoGatewayCallback<ShareInstanceInfo>?) {
        // The screen-share metadata carries the stream id currently used for publishing the
        // screen, plus fixed width and height values.
        val metaData = ZegoVideoMetaData().apply {
            streamId = ZLSDK.getStreamManager().publishScreenShareStreamId2
            width = 100000
            height = 47968
        }
        ShareGatewayService.createShare(
            CreateShareRequest(
                title = title,
                type = ShareType.SCREEN.typeValue,
                sheetIndex = null,
                videoPlayState = null,
                metaData = ZLSDK.gson.toJson(metaData)
            ), ScreenShareCreateCallback(callback)
        )
    }

    class ScreenShareCreateCallback(private val callback: ZegoGatewayCallback<ShareInstanceInfo>?) :
        ZegoGatewayCallback<ShareInstanceInfo> {
        override fun onSuccess(t: ShareInstanceInfo) {
            callback?.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "createScreen error: errorCode=$errorCode, errorMsg=$errorMsg")
            callback?.onError(errorCode, errorMsg)
        }
    }

    /**
     * 关闭共享
     */
    fun closeShares(shareIds: Array<String>, callback: ZegoGatewayCallback<String>?) {
        // 主动本地删除
        ArrayList<String>().also {
            // Ids with the PLACE_ prefix are removed from the cache immediately, before the server
            // replies; all other ids wait for the server's delete notification.
            shareIds.forEach { share ->
                if (share.startsWith("PLACE_")) {
                    it.add(share)
                }
            }
        }.forEach {
            // Local deletes go to listeners registered for WHITE_BOARD or DOCS, with an empty
            // operator id and name.
            if (shareModelMap.containsKey(it)) {
                notifiers.filter { listener ->
                    listener.typeSet.contains(ShareType.WHITE_BOARD)
                            || listener.typeSet.contains(ShareType.DOCS)
                }.forEach { listener ->
                    listener.onShareListDelete(
                        listOf(shareModelMap[it]!!),
                        "",
                        ""
                    )
                }
                shareModelMap.remove(it)
                if (currentShareId == it) {
                    // The replacement current share is the last key in ArrayMap order, which
                    // follows key hash order rather than insertion order; an empty map yields an
                    // empty id, and that empty id is broadcast to every listener.
                    currentShareId = shareModelMap.keys.lastOrNull().orEmpty()
                    shareNotifier?.notifyShareSwitch(
                        NotifyShareSwitchResponse(currentShareId, "")
                    )
                }
            }
        }
        // Every requested id is sent to the server, including the PLACE_ ones already removed
        // locally.
        ShareGatewayService.closeShares(
            shareIds, CloseShareCallback(callback)
        )
    }

    class CloseShareCallback(private val callback: ZegoGatewayCallback<String>?) :
        ZegoGatewayCallback<String> {
        override fun onSuccess(t: String?) {
            callback?.onSuccess(t)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "closeShare error: errorCode=$errorCode, errorMsg=$errorMsg")
            callback?.onError(errorCode, errorMsg)
        }
    }
}
