/*
 * Builds and shows one mixed list of in-progress uploads and cloud-disk files, and manages
 * selection ("edit mode") over it. reloadData rebuilds displayFileList from FileUploadCacheCenter
 * (personal disk only) and the file service's current folder, restoring checked rows by their IDs.
 * FileViewHolder renders each row and sends clicks, long presses, checkbox changes and close taps
 * back into the adapter, which updates isChecked and reports through IFileListListener.
 * refreshProgressIfNeeds is meant to be called repeatedly; it repaints progress rows with payload
 * 1, which the payload-aware onBindViewHolder handles. setIFileListListener must be called before
 * reloadData or any row interaction, because the listener is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package im.zego.roomkit.clouddisk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R
import im.zego.roomkit.utils.FileUtils
import im.zego.roomkit.utils.ImageUtils
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkit.widget.DotLoadingTextView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.clouddisk.SharedFileInfo
import im.zego.roomkitcore.clouddisk.ZegoCloudDiskType
import im.zego.roomkitcore.clouddisk.ZegoFileType
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.callback.IZegoQueryFileCachedCallback
import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState

/**
 * 文件列表集合展现与交互
 * RecyclerView的适配器
 *
 */
class FileListAdapter : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    private val TAG = "FileListAdapter"

    /**
     * Rows in display order: upload entries first, then cloud files. reloadData rebuilds the list
     * wholesale, while selection changes edit the rows' isChecked in place.
     */
    private val displayFileList: MutableList<DisplayFileInfo> = ArrayList()

    //是否是编辑模式
    private var isEditMode = false
    /**
     * Holds no value until setIFileListListener is called; reloadData, updateSelectCount and the
     * row handlers all read it.
     */
    private lateinit var iFileListListener: IFileListListener

    /**
     * 刷新数据时保留之前选择的文件
     */
    internal fun reloadData() {
        // Checked keys are collected by kind because upload rows are identified by an Int upload
        // ID and cloud rows by a String cloud file ID. They must be captured before the clear
        // below drops the old rows.
        val oldCheckedUploaded: MutableSet<Int> = LinkedHashSet()
        val oldCheckedCloud: MutableSet<String> = LinkedHashSet()
        // 遍历之前的数据，选中的保存到集合
        for (displayFileInfo in displayFileList) {
            if (!displayFileInfo.isChecked) {
                continue
            }
            if (displayFileInfo.isUploadItem()) {
                oldCheckedUploaded.add(displayFileInfo.getUploadID())
            } else {
                oldCheckedCloud.add(displayFileInfo.getCloudFileID())
            }
        }
        displayFileList.clear()
        // Upload rows are listed only for the personal disk. Cancelled or finished uploads are
        // skipped, so a completed upload appears only once its cloud entry shows up.
        if (ZegoRoomKitCoreManager.fileService.currentCloudDiskType == ZegoCloudDiskType.PERSONAL_DISK) {
            // 加入上传列表
            val uploadFiles = FileUploadCacheCenter.getUploadFileList()
            for (info in uploadFiles) {
                if (info.isCancel || info.isFinish) {
                    continue
                }
                val displayFileInfo = DisplayFileInfo(DisplayFileInfo.DISPLAY_TYPE_UPLOAD, info)
                displayFileList.add(displayFileInfo)
            }
        }
        // 加入文件列表
        for (info in ZegoRoomKitCoreManager.fileService.fileListInCurrentFolder) {
            val displayFileInfo = DisplayFileInfo(DisplayFileInfo.DISPLAY_TYPE_CLOUD, info)
            displayFileList.add(displayFileInfo)
        }

        // 之前选中状态更新到刷新后的列表
        var i = 0
        val size = displayFileList.size
        if (size > 0) {
            do {
                val item = displayFileList[i++]
                if (item.isUploadItem() && oldCheckedUploaded.contains(item.getUploadID())) {
                    item.isChecked = true
                } else if (item.isCloudItem() && oldCheckedCloud.contains(item.getCloudFileID())) {
                    item.isChecked = true
                }

                // 刷新列表查询一次离线缓存状态(文件夹不做查询)
                if (item.isCloudItem() && !item.isCloudFolder()) {
                    // The index is copied because i keeps advancing before the asynchronous
                    // callback runs. For example, handling displayFileList[2] leaves i at 3, so
                    // idx is 2.
                    val idx = i - 1
                    iFileListListener.queryFileCacheStatus(item.getDocsFileID(), object :
                        IZegoQueryFileCachedCallback {
                        override fun onQueryFileCached(docID: String, error: Int, exist: Boolean) {
                            // Only a successful query that finds the cache is reported. Either way
                            // the row is repainted with payload 1, which takes the partial-bind
                            // path.
                            if (error == 0 && exist) {
                                // 缓存已存在，上报
                                FileUploadCacheCenter.reportCacheExisted(docID)
                            }
                            notifyItemChanged(idx, 1)
                        }

                    })
                }
            } while (i < size)
        }
        // 进入/退出编辑模式
        var existChecked: DisplayFileInfo? = null
        for (info in displayFileList) {
            if (info.isChecked) {
                if (existChecked == null) {
                    existChecked = info
                    break
                }
            }
        }
        // exitEdit does nothing when edit mode is already off, but the listener is still told on
        // every reload.
        if (existChecked == null) {
            exitEdit()
            iFileListListener.onListExitEditMode()
        } else {
            enterEdit()
            iFileListListener.onListEnterEditMode();
        }

        iFileListListener.showFileListOrEmptyView()
        notifyDataSetChanged()
    }

    fun setIFileListListener(listener: IFileListListener) {
        this.iFileListListener = listener
    }

    /**
     * 进入编辑模式
     */
    private fun enterEdit() {
        // Re-entering is a no-op, so an item already in edit mode gets no extra full redraw.
        if (isEditMode) {
            return
        }
        isEditMode = true
        notifyDataSetChanged()
    }

    /**
     * 进入编辑模式，同时置上某一个选择
     * @param isCloud
     * @param fileId 云盘即cloudFileID,上传列表即uploadID
     */
    private fun enterEdit(isCloud: Boolean, fileId: String) {
        // When the list is already in edit mode this returns immediately, so a long press on
        // another row while editing neither selects that row nor notifies the listener. Upload IDs
        // arrive as strings and are compared against getUploadID().toString().
        if (isEditMode) {
            return
        }
        isEditMode = true
        // 置上对应项的选择
        for (info in displayFileList) {
            var isMatch = false
            if (info.isCloudItem() && isCloud && info.getCloudFileID() == fileId) {
                isMatch = true
            } else if (info.isUploadItem() && !isCloud && info.getUploadID().toString() == fileId) {
                isMatch = true
            }
            if (isMatch) {
                info.isChecked = true
                // The listener is told only when a row with a matching kind and ID exists. Only
                // the first match is checked.
                iFileListListener.onListEnterEditMode()
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 退出编辑模式
     */
    fun exitEdit() {
        // Leaving edit mode clears every selection, so a later enterEdit starts from an empty
        // selection.
        if (!isEditMode) {
            return
        }
        isEditMode = false
        // 清空所有选中态
        for (info in displayFileList) {
            info.isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same layout regardless of kind; the visibility logic in bind decides what
     * each row shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.roomkit_item_file_list, parent, false)
        return FileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return displayFileList.size
    }

    /**
     * 文件列表选择事件
     */
    fun onItemCheckChange(isCloudItem: Boolean, itemID: String, isChecked: Boolean) {
        // Every row matching both the kind and the ID is updated, not only the first one. The full
        // count is then recomputed. No notify is issued, because the checkbox that fired already
        // shows the new state.
        Logger.i(TAG, "onItemCheckChange()")
        for (info in displayFileList) {
            if (info.isCloudItem() && isCloudItem && info.getCloudFileID() == itemID) {
                info.isChecked = isChecked
            } else if (info.isUploadItem() && !isCloudItem && info.getUploadID().toString() == itemID) {
                info.isChecked = isChecked
            }
        }
        updateSelectCount()
    }

    /**
     * 所有选择的文件中是否有离线可缓存文件
     */
    val isSelectedCacheable: Boolean
        get() {
            // Returns true only when no selected item is a cloud folder and at least one selected
            // item is cacheable, not already cached and not currently caching. For example, one
            // cached file plus one uncached cacheable file gives true; adding a folder to that
            // selection gives false.
            val list = selectedDisplayFiles
            if (list.isEmpty()) {
                return false
            }
            var hasFolder = false
            var hasCacheable = false
            for (file in list) {
                val isDir = file.isCloudFolder() || false
                if (hasFolder || isDir) {
                    hasFolder = true
                }

                if (hasCacheable ||
                    (file.isCacheable() && !file.isCacheFinish() && !file.isCaching())
                ) {
                    hasCacheable = true
                }
            }
            // 含文件夹不支持缓存
            return if (hasFolder) {
                false
            } else hasCacheable
        }

    /**
     * 全选
     */
    fun selectAll() {
        // Marks every row checked and redraws all rows. The listener's count then arrives through
        // the checkbox callbacks fired when bind applies the new checked state.
        var i = 0
        val size = displayFileList.size
        if (size > 0) {
            do {
                val item = displayFileList[i++]
                item.isChecked = true
            } while (i < size)
        }
        notifyDataSetChanged()
    }

    /**
     * 取消全选
     */
    fun deselectAll() {
        // Clears every row's check and redraws; edit mode itself is left unchanged.
        var i = 0
        val size = displayFileList.size
        if (size > 0) {
            do {
                val item = displayFileList[i++]
                item.isChecked = false
            } while (i < size)
        }
        notifyDataSetChanged()
    }

    /**
     * Counts checked rows and reports whether all rows are checked. An empty list gives count 0
     * and wholeSelected true, because 0 == 0.
     */
    private fun updateSelectCount() {
        Logger.i(TAG, "updateSelectCount()")
        var count = 0
        for (info in displayFileList) {
            if (info.isChecked) {
                count++
            }
        }
        iFileListListener.onFileCheckCountChange(count, count == displayFileList.size)
    }

    /**
     * Builds a new list on each read, so callers get a snapshot in display order.
     */
    private val selectedDisplayFiles: List<DisplayFileInfo>
        private get() {
            val selected: MutableList<DisplayFileInfo> =
                ArrayList()
            for (info in displayFileList) {
                if (info.isChecked) {
                    selected.add(info)
                }
            }
            return selected
        }

    /**
     * 获取选中的上传中的文件
     */
    fun getSelectedUploadFiles(): List<UploadFileInfo> {
        // Relies on every upload row carrying uploadFileInfo; the !! throws NullPointerException
        // if one does not.
        val selected: MutableList<UploadFileInfo> = ArrayList()
        for (info in displayFileList) {
            if (info.isChecked && info.isUploadItem()) {
                selected.add(info.uploadFileInfo!!)
            }
        }
        return selected
    }

    /**
     * 获取选中的云文件
     */
    fun getSelectedCloudFiles(): List<SharedFileInfo> {
        // Same pattern for cloud rows, which must carry sharedFileInfo.
        val selected: MutableList<SharedFileInfo> = ArrayList()
        for (info in displayFileList) {
            if (info.isChecked && info.isCloudItem()) {
                selected.add(info.sharedFileInfo!!)
            }
        }
        return selected
    }

    /**
     * Full bind: renders the row and attaches both item listeners. The listeners capture this
     * binding's info, and the NO_POSITION checks ignore taps on rows being removed or not yet laid
     * out.
     */
    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val info = displayFileList[position]
        holder.bind(position, info, isEditMode, this)
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // A normal click opens the file only outside edit mode. Inside edit mode, selection
            // goes through the checkbox instead.
            if (!isEditMode && adapterPosition != RecyclerView.NO_POSITION) {
                iFileListListener.onFileClick(info)
            }
        }
        holder.itemView.setOnLongClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                if (info.isCloudItem()) {
                    enterEdit(true, info.getCloudFileID())
                } else {
                    enterEdit(false, info.getUploadID().toString())
                }
            }
            // Returning true consumes the long press, so a normal click does not also fire.
            true
        }
    }

    /**
     * Non-empty payloads come from the notifyItemChanged(index, 1) calls. They rerender the row
     * but keep the item listeners from the last full bind. With no payloads, super routes to the
     * two-argument onBindViewHolder.
     */
    override fun onBindViewHolder(holder: FileViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val info = displayFileList[position]
            holder.bind(position, info, isEditMode, this)
        }
    }

    /**
     * 刷新进度，以及处理文件刷新状态
     * @return 是否有上传或缓存中的项
     */
    internal fun refreshProgressIfNeeds(): Boolean {
        // The return value tells the caller whether any row is still uploading or caching, and so
        // whether further polling is useful.
        Logger.i(TAG, "refreshProgressIfNeeds()")
        var progressChanged = false
        var i = 0
        val size = displayFileList.size
        if (size > 0) {
            do {
                val item = displayFileList[i++]
                // continue in a do-while jumps to the while check. Because i was already
                // incremented, the loop still advances.
                if (item.isCloudFolder()) {
                    // 文件夹不处理
                    continue
                }
                if (item.isUploadItem()) {
                    if (item.isUploading()) {
                        // 上传进行中
                        if (item.isUploadFinish() || item.isUploadCancel()) {
                            // 全量刷新，列表剔除即将从云盘展现的item
                            reloadData()
                            return true
                        } else {
                            // 普通刷新，不影响其他项
                            notifyItemChanged(i - 1, 1)
                        }
                        progressChanged = true
                    }
                } else {
                    if (item.isCaching()) {
                        // Caching cloud rows get only a partial repaint so their progress bar can
                        // advance.
                        notifyItemChanged(i - 1, 1)
                        progressChanged = true
                    }
                }
            } while (i < size)
        }
        return progressChanged
    }

    /**
     * Callbacks through which the adapter hands navigation, selection counts, cache queries and
     * cache cancellation to its host.
     */
    interface IFileListListener {

        /**
         * 点击文件事件（非选择模式）
         */
        fun onFileClick(fileInfo: DisplayFileInfo)

        /**
         * 文件列表选择文件个数变更, 或全选所有文件时回调
         *
         * @param count 选择的个数
         * @param wholeSelected 是否全选所有文件
         */
        fun onFileCheckCountChange(count: Int, wholeSelected: Boolean)

        /**
         * 展示文件列表，列表为空时展示空视图
         */
        fun showFileListOrEmptyView()

        /**
         * 进入文件选择模式
         */
        fun onListEnterEditMode()

        /**
         * 退出文件选择模式
         */
        fun onListExitEditMode()

        /**
         * 刷新item时需要查询缓存信息，调用接口查询
         */
        fun queryFileCacheStatus(docId: String, callback: IZegoQueryFileCachedCallback)

        /**
         * 取消缓存
         */
        fun cancelCache(docId : String)

    }

    /**
     * 文件列表的holder类,负责ui展现
     *
     */
    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val TAG = "FileListAdapter"

        /**
         * Views are looked up once per holder and reused across binds, so bind must reset every
         * visibility it may change.
         */
        private val type: ImageView = itemView.findViewById(R.id.file_type_imageview)
        private val name: TextView = itemView.findViewById(R.id.file_name_textview)
        private val time: TextView = itemView.findViewById(R.id.file_time)
        private val size: TextView = itemView.findViewById(R.id.file_size)
        private val cache: ImageView = itemView.findViewById(R.id.file_cache)
        private val state: TextView = itemView.findViewById(R.id.file_state)
        private val dotLoadingTextView: DotLoadingTextView =
            itemView.findViewById(R.id.dot_loading_view)
        private val progress: ProgressBar = itemView.findViewById(R.id.file_progress)
        private val checkBoxTips: ImageView = itemView.findViewById(R.id.checkbox_tips)
        private val close: ImageView = itemView.findViewById(R.id.close)
        private val fileCheckBox: CheckBox = itemView.findViewById(R.id.file_checkbox)

        /**
         * 绑定文件项
         */
        fun bind(
            position: Int,
            fileInfo: DisplayFileInfo,
            isEditMode: Boolean,
            fileListAdapter: FileListAdapter
        ) {
            name.text = fileInfo.getName()
            // The icon depends only on the item type; the time is formatted with the view's
            // context.
            type.setImageResource(ImageUtils.getFileIcon(fileInfo.getItemType()))
            time.text = Utils.getFileTime(fileInfo.getTime(), time.context)
            var needShowState = false
            var needShowSize = false
            var needShowClose = false
            var showCheckBoxTipsView = false
            var needShowCache = false
            Logger.d(TAG, "bind() name = " + fileInfo.getName() + " isFolder = " + fileInfo.isCloudFolder() + ", size = " + fileInfo.getSize())
            // Folders show no size text, and the needShowSize check further down also hides the
            // size view for them.
            if (fileInfo.isCloudFolder()) {
                size.text = ""
            } else {
                size.text = FileUtils.formatFileSize(fileInfo.getSize())
            }
            // Every upload row, and any caching cloud row, shows a status line instead of time and
            // size. Time becomes INVISIBLE rather than GONE, so it keeps its layout space.
            if (fileInfo.isUploadItem()) {
                needShowState = true
            } else if (fileInfo.isCaching()) {
                needShowState = true
            }
            val needShowTime = !needShowState
            // Outside edit mode, a close button appears for an upload that has not failed or for a
            // caching row; any other row shows the checkbox tip instead. For example, a failed
            // upload outside edit mode gets the tip and no close button.
            if (!isEditMode && (fileInfo.isUploadItem() && !fileInfo.isUploadFail() || fileInfo.isCaching())) {
                needShowClose = true
            }
            if (!isEditMode && !needShowClose) {
                showCheckBoxTipsView = true
            }
            // The cache icon shows for cacheable files not yet cached, and the name gets 14dp of
            // right padding.
            if (fileInfo.isCacheable() && !fileInfo.isCacheFinish()) {
                needShowCache = true
            }
            if (needShowTime && !fileInfo.isCloudFolder()) {
                needShowSize = true
            }
            fileCheckBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
            checkBoxTips.visibility =
                if (showCheckBoxTipsView) View.VISIBLE else View.GONE
            close.visibility = if (needShowClose) View.VISIBLE else View.GONE
            state.visibility = if (needShowState) View.VISIBLE else View.GONE
            size.visibility = if (needShowSize) View.VISIBLE else View.GONE
            time.visibility = if (needShowTime) View.VISIBLE else View.INVISIBLE
            cache.visibility = if (needShowCache) View.VISIBLE else View.GONE
            if (needShowCache) {
                name.setPadding(
                    0, 0,
                    ScreenUtils.dip2px(name.context, 14f), 0
                )
            } else {
                name.setPadding(0, 0, 0, 0)
            }
            // Both indicators are reset here because a recycled holder may still show them from an
            // earlier row.
            dotLoadingTextView.visibility = View.GONE
            progress.visibility = View.GONE

            if (fileInfo.isUploadItem()) {
                if (fileInfo.isUploadFail()) {
                    state.text = getUploadErrorDesc(fileInfo.uploadFileInfo!!)
                    state.setTextColor(state.context.resources.getColor(R.color.roomkit_color_extend_level2))
                } else {
                    // The Convert state, or Upload with progress at 1 or more, both show the
                    // transcoding text with animated dots. Any other state shows the percentage
                    // bar; for example, progress 0.42 becomes 42.
                    if (fileInfo.uploadFileInfo!!.state == ZegoSuperBoardUploadFileState.Convert) {
                        state.text = state.context.getString(R.string.roomkit_file_cell_tips_transcoding)
                        dotLoadingTextView.visibility = View.VISIBLE
                    } else if (fileInfo.uploadFileInfo!!.state == ZegoSuperBoardUploadFileState.Upload && fileInfo.uploadFileInfo!!.progress >= 1f) {
                        state.text = state.context.getString(R.string.roomkit_file_cell_tips_transcoding)
                        dotLoadingTextView.visibility = View.VISIBLE
                    } else {
                        state.text = state.context.getString(R.string.roomkit_file_cell_tips_uploading)
                        progress.progress =
                            (fileInfo.uploadFileInfo!!.progress * 100).toInt()
                        progress.visibility = View.VISIBLE
                    }

                    state.setTextColor(state.context.resources.getColor(R.color.roomkit_color_main_level2))
                }
            } else if (fileInfo.isCaching()) {
                state.text = state.context.getString(R.string.roomkit_file_cell_tips_caching)
                // A caching row must carry progress info for the !! to succeed. The value is
                // scaled the same way, from a fraction to 0..100.
                progress.progress =
                    (fileInfo.getCacheProgressInfo()!!.progress * 100).toInt()
                progress.visibility = View.VISIBLE
            }

            //延迟更新选中状态
            Handler(Looper.getMainLooper()).post {
                fileCheckBox.isChecked = fileInfo.isChecked
            }
            // Tapping the tip enters edit mode with this row preselected, the same as a long
            // press.
            checkBoxTips.setOnClickListener {
                if (fileInfo.isCloudItem()) {
                    fileListAdapter.enterEdit(
                        true,
                        fileInfo.getCloudFileID()
                    )
                } else {
                    fileListAdapter.enterEdit(
                        false,
                        fileInfo.getUploadID().toString()
                    )
                }
            }

            // Replacing the listener on each bind ties checkbox changes to the row currently
            // bound.
            fileCheckBox.setOnCheckedChangeListener { _, isChecked ->
                Logger.i(TAG, "OnCheckedChange()")
                if (fileInfo.isCloudItem()) {
                    fileListAdapter.onItemCheckChange(
                        true,
                        fileInfo.getCloudFileID(),
                        isChecked
                    )
                } else {
                    fileListAdapter.onItemCheckChange(
                        false,
                        fileInfo.getUploadID().toString(),
                        isChecked
                    )
                }
            }

            // For a cloud row, the close button cancels caching and repaints the position captured
            // at bind time. For an upload, it cancels the upload, only logs the service's result
            // code, and reports the cancel to FileUploadCacheCenter immediately without waiting
            // for that result.
            close.setOnClickListener {
                if (fileInfo.isCloudItem()) {
                    fileListAdapter.iFileListListener.cancelCache(fileInfo.getDocsFileID())
                    fileListAdapter.notifyItemChanged(position, 1)
                } else {
                    val uploadId = fileInfo.getUploadID()
                    ZegoRoomKitCoreManager.fileService
                        .cancelUploadFile(uploadId) { errCode ->
                            Logger.i(
                                TAG, "onCancelUpload() uploadId = " + uploadId
                                        + ", errCode = " + errCode
                            )
                        }
                    FileUploadCacheCenter.reportUploadCancel(uploadId)
                }
            }
        }

        /**
         * Each listed error code maps to a fixed message resource, and two of them pick between
         * resources based on the file type. Unlisted codes fall through to a generic retry
         * message.
         */
        private fun getUploadErrorDesc(uploadInfo: UploadFileInfo): String {
            val context: Context = itemView.context
            val tips: Int
            when (uploadInfo.errorCode) {
                2020001 -> {
                    //文件加密错误
                    tips = R.string.roomkit_file_upload_failed_file_encrypt
                }
                2020002 -> {
                    tips =
                        if (uploadInfo.fileType === ZegoFileType.TXT) R.string.roomkit_file_txt_size_limit else R.string.roomkit_file_excel_size_limit
                }
                2020003 -> {
                    tips =
                        if (uploadInfo.fileType === ZegoFileType.ELS) R.string.roomkit_file_excel_sheet_limit else R.string.roomkit_file_upload_failed_sheet_limit
                }
                2020006 -> {
                    tips = R.string.roomkit_file_upload_failed_file_content_empty
                }
                2020004 -> {
                    tips = R.string.roomkit_file_cell_tips_transcode_fail_click_retry
                }
                60028 -> {
                    tips = R.string.roomkit_file_upload_failed_clouddisk_capacity_limit
                }
                else -> {
                    Logger.i(
                        TAG, "getErrorTips() errorCode = " + uploadInfo.errorCode
                                + ", status = " + uploadInfo.state
                    )
                    // Fallback: if conversion has finished but the upload has not, it is shown as
                    // an upload failure. Otherwise the Convert state selects the
                    // transcoding-failure text, and any other state selects the upload-failure
                    // text.
                    tips = if (uploadInfo.isConvertFinish && !uploadInfo.isFinish) {
                        R.string.roomkit_file_cell_tips_upload_fail_click_retry
                    } else {
                        if (uploadInfo.state == ZegoSuperBoardUploadFileState.Convert) {
                            R.string.roomkit_file_cell_tips_transcode_fail_click_retry
                        } else {
                            R.string.roomkit_file_cell_tips_upload_fail_click_retry
                        }
                    }
                }
            }
            return context.getString(tips)
        }

    }
}
