/*
 * Shows a slide-in panel for browsing the room, personal and company cloud disks through
 * ZegoFileService, and lets the user switch disks, move between folders, upload, cache, delete and
 * open files. User actions call the service (switchToCloudDisk, switchFolder,
 * queryFileListInCurrentFolder), and the service callbacks call updateListViews. That reloads
 * FileListAdapter and starts a 500 ms timer that polls the adapter for upload and cache progress.
 * The adapter reports clicks, selection counts and edit-mode changes back through
 * IFileListListener, while FileUploadCacheCenter tracks upload and cache events and asks for
 * refreshes through the notifier registered at construction. roomService.roomInfo must be set
 * before construction, and setFragment must be called before any upload, delete dialog or picture
 * broadcast is handled.
 */
package im.zego.roomkit.clouddisk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IFullScreenPopupWindow
import im.zego.roomkit.customjsonui.RecycleViewDivider
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkit.utils.ZegoError
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.clouddisk.ZegoCloudDiskType
import im.zego.roomkitcore.clouddisk.ZegoFileType
import im.zego.roomkitcore.service.ZegoFileService
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IZegoQueryFileCachedCallback

import java.util.Timer
import java.util.TimerTask

/**
 * Implements IFullScreenPopupWindow so a host can size and animate the panel, and
 * FileListAdapter.IFileListListener so the file list can drive clicks, selection, edit mode and
 * cache queries here.
 */
class CloudDiskView : RelativeLayout, IFullScreenPopupWindow,
    FileListAdapter.IFileListListener {

    /**
     * When no listener is set, tapping a shareable document passes every check and then does
     * nothing.
     */
    private var mOnOpenFileListener: OnOpenFileListener? = null
    private lateinit var mViewLayout: View
    /**
     * A single Timer serves the whole lifetime of the view. Its tasks run on the timer thread, so
     * any UI work has to be posted to the main looper.
     */
    private var secondTimer = Timer()
    /**
     * Non-null exactly while a repeating progress task is scheduled. startProgressRefresh checks
     * it so that repeated calls never stack extra tasks.
     */
    private var progressTimerTask: TimerTask? = null
    /**
     * Changed only in onCloudSwitch. It decides the delete message and permission, upload button
     * visibility, empty-list text and which disk folder names are looked up from.
     */
    private var curSelDiskType = ZegoCloudDiskType.ROOM_DISK
    private var roomId = ""
    /**
     * False until the first time the panel becomes visible. That first resume switches to
     * defaultDisplayDiskType; later resumes only refresh.
     */
    private var hasInit = false
    /**
     * A new dialog is created on each delete tap. It is kept here so that exitEdit and
     * closeAllDialog can dismiss it.
     */
    private var deleteFileDialog: ZegoMeetingDialog? = null
    private var finishScreenDialog: ZegoMeetingDialog? = null

    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    private val userService: ZegoUserService = ZegoRoomKitCoreManager.userService
    private val fileService: ZegoFileService = ZegoRoomKitCoreManager.fileService

    private lateinit var mFragment: Fragment
    private lateinit var titleLayout: ConstraintLayout
    private lateinit var editModeTitleLayout: ConstraintLayout
    private lateinit var filesWithinCurDir: RecyclerView
    private lateinit var uploadFileChooser: FileUploadChooser
    private lateinit var uploadPopupWindow: PopupWindow
    private lateinit var curCloudDiskNameLabel: TextView
    private lateinit var mProgressBarLayout: ConstraintLayout
    private lateinit var mPersonalFileEmptyText: TextView
    private lateinit var selectCountView: TextView
    private lateinit var curFileDir: TextView
    private lateinit var curFileDirGroup: Group
    private lateinit var curCloudDiskIndicator: ImageView
    private lateinit var refresh: ImageView
    private lateinit var upload: ImageView
    /**
     * Records when the refresh icon started spinning. refreshList uses it to keep the spin visible
     * for at least 1250 ms.
     */
    private var refreshStartTime = 0L
    private lateinit var myCloudDiskDrawable: Drawable
    private lateinit var enterpriseCloudDiskDrawable: Drawable
    private lateinit var cache: TextView
    private lateinit var delete: TextView
    private lateinit var cancel: TextView
    private lateinit var selectAll: TextView
    private lateinit var fileTypesList: RecyclerView
    private lateinit var loadingTextView: TextView
    private lateinit var bottomBar: ConstraintLayout
    private lateinit var close: ImageView
    private lateinit var fileListAdapter: FileListAdapter
    private lateinit var switchCloudDiskLayout: ConstraintLayout
    private lateinit var fileTypesLayout: ConstraintLayout
    private var mZLJoinMeetingUIConfig: ZegoJoinRoomUIConfig? = null
    /**
     * Keeps registration and unregistration of pictureSelectReceiver paired, so the receiver is
     * unregistered only if it was registered.
     */
    private var mIsRegisterPictureSelectReceiver = false
    /**
     * The default disk shown when open the cloud disk.
     */
    private val defaultDisplayDiskType = ZegoCloudDiskType.ROOM_DISK

    /**
     * The time of the last accepted click in onFileClick. Rejected clicks do not move it.
     */
    private var lastClickTime = 0L

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflates with this view as the root and attaches, so every lookup below finds children
        // of this layout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.roomkit_fragment_cloud_disk, this)
        // The !! throws if the room service has no room info when the view is constructed.
        roomId = roomService.roomInfo!!.roomID
        // This may be null. updateUploadView handles null, but isShowCompanyFiles dereferences it
        // with !! while initSwitchCloudDiskPopupWindow runs below.
        mZLJoinMeetingUIConfig = ZegoRoomKit.getInRoomService().getJoinRoomUIConfig()
        mViewLayout = contentView.findViewById(R.id.view_layout)
        titleLayout = contentView.findViewById(R.id.title_layout)
        curCloudDiskNameLabel = contentView.findViewById(R.id.cur_cloud_disk)
        curCloudDiskIndicator = contentView.findViewById(R.id.cur_cloud_disk_indicator)
        refresh = contentView.findViewById(R.id.reload)
        upload = contentView.findViewById(R.id.upload)
        editModeTitleLayout = contentView.findViewById(R.id.edit_mode_title)
        cancel = contentView.findViewById(R.id.cancel)
        selectCountView = contentView.findViewById(R.id.select_count_view)
        selectAll = contentView.findViewById(R.id.select_all)
        curFileDir = contentView.findViewById(R.id.cur_file_dir_name)
        curFileDirGroup = contentView.findViewById(R.id.cur_file_dir_group)
        filesWithinCurDir = contentView.findViewById(R.id.cur_dir_file_list)
        loadingTextView = contentView.findViewById(R.id.tvTips)
        mProgressBarLayout  = contentView.findViewById(R.id.fl_loading_layout)
        mPersonalFileEmptyText = contentView.findViewById(R.id.personal_file_empty)
        // Tapping the shadow area outside the drawer hides the panel with its animation.
        contentView.findViewById<View>(R.id.drawer_view_shadow).setOnClickListener { hideWithAnimation() }
        bottomBar = contentView.findViewById(R.id.bottom_bar)
        cache = contentView.findViewById(R.id.cache)
        delete = contentView.findViewById(R.id.delete)
        delete.setOnClickListener {
            val title = getString(R.string.roomkit_file_delete)
            val myCloudDiskMsg = getString(R.string.roomkit_file_delete_my_file_alert_msg)
            // COMPANY_DISK gets the company warning; every other disk, ROOM_DISK included, gets
            // the personal-file warning.
            val deleteMsg =
                if (curSelDiskType == ZegoCloudDiskType.COMPANY_DISK) getString(R.string.roomkit_file_delete_company_file_alert_msg) else myCloudDiskMsg
            val confirm = getString(R.string.roomkit_confirm)
            val cancel = getString(R.string.roomkit_cancel)
            deleteFileDialog = ZegoMeetingDialog.newInstance(title, deleteMsg)
            deleteFileDialog?.setLeftBtnString(cancel)
            deleteFileDialog?.setRightBtnString(confirm)
            deleteFileDialog?.setConfirmListener {
                // The selection is split into local upload entries and cloud files, and each list
                // is deleted in its own way.
                val deleteUploadFileInfos = fileListAdapter.getSelectedUploadFiles()
                val deleteList = fileListAdapter.getSelectedCloudFiles()
                // Uploads still in progress are cancelled on the service and reported as
                // cancelled. Finished or failed entries are only dropped from
                // FileUploadCacheCenter.
                deleteUploadFileInfos.forEach { uploadFileInfo ->
                    if (uploadFileInfo.isUploading) {
                        ZegoRoomKitCoreManager.fileService.cancelUploadFile(uploadFileInfo.uploadID) { error ->
                        }
                        FileUploadCacheCenter.reportUploadCancel(uploadFileInfo.uploadID)
                    } else {
                        FileUploadCacheCenter.removeUploadItem(uploadFileInfo.uploadID)
                    }
                }
                // Refreshes at once only if local entries changed. The cloud deletion refreshes in
                // its own callback.
                if (deleteUploadFileInfos.isNotEmpty()) {
                    updateListViews()
                }
                // This is called even when only upload entries were selected and deleteList is
                // empty. Error 0 shows success; any other code goes through
                // showDocumentErrorToast.
                fileService.deleteFileList(deleteList) { error ->
                    updateListViews()
                    if (error == 0) {
                        ToastUtils.showTopTips(R.string.roomkit_delete_file_succeeded)
                    } else {
                        showDocumentErrorToast(error, R.string.roomkit_delete_file_failed)
                    }
                }
                // Edit mode ends as soon as the requests are issued, without waiting for the
                // deletion callback. exitEdit also dismisses this dialog.
                exitEdit()
            }
            // mFragment is lateinit, so this throws if setFragment was never called. If the
            // fragment has no manager, the dialog is silently not shown.
            val fragmentManager = mFragment.fragmentManager
            if (fragmentManager != null) {
                deleteFileDialog?.show(fragmentManager, null)
            }
        }
        // Each selected cloud file is registered with FileUploadCacheCenter before cacheFile
        // starts, so the shared cache callback can match its events. The progress timer then shows
        // the download state.
        cache.setOnClickListener {
            val deleteList = fileListAdapter.getSelectedCloudFiles()
            for (info in deleteList) {
                FileUploadCacheCenter.registerCacheEvent(info.docsFileId, info.fileInfo.name)
                fileService.cacheFile(info, FileUploadCacheCenter.getCacheCallback())
            }
            startProgressRefresh()
            exitEdit()
        }
        fileTypesLayout = contentView.findViewById(R.id.file_types_supported_upload)
        fileTypesList = contentView.findViewById(R.id.file_types_supported_upload_list)
        fileTypesList.layoutManager = LinearLayoutManager(context)
        fileTypesList.adapter =
            UploadableFileListAdapter()
        close = contentView.findViewById(R.id.close)
        cancel.setOnClickListener { exitEdit() }
        // Flips the button state and applies it to the adapter. onFileCheckCountChange later sets
        // the same state from the adapter's own count.
        selectAll.setOnClickListener {
            selectAll.isSelected = !selectAll.isSelected
            if (selectAll.isSelected) {
                (filesWithinCurDir.adapter as FileListAdapter).selectAll()
                selectAll.text = getString(R.string.roomkit_file_deselect_all)
            } else {
                (filesWithinCurDir.adapter as FileListAdapter).deselectAll()
                selectAll.text = getString(R.string.roomkit_file_select_all)
            }
        }
        // Goes back from the supported-file-types page to the file list, reversing the
        // upload_file_types action in the upload popup.
        close.setOnClickListener {
            titleLayout.visibility = View.VISIBLE
            filesWithinCurDir.visibility = View.VISIBLE
            fileTypesLayout.visibility = View.GONE
        }
        // Tapping the folder name moves up one level. The list redraws at once from current data
        // and then reloads with a loading overlay.
        curFileDir.setOnClickListener {
            val parentFolderID = fileService.getParentFolderID()
            fileService.switchFolder(parentFolderID)
            this.updateListViews()
            this.requestCurrentFolderFiles(true)
        }
        initTitle()
        initFiles()
        initUploadPopupWindow()
        // Root names are set for all three disks before initSwitchCloudDiskPopupWindow runs. That
        // method hides any disk entry whose getFolderName(type, "") is empty.
        fileService.setRootFolderName(
            ZegoCloudDiskType.ROOM_DISK,
            getString(R.string.roomkit_file_room_disk)
        )
        fileService.setRootFolderName(
            ZegoCloudDiskType.PERSONAL_DISK,
            getString(R.string.roomkit_file_my_cloud_disk)
        )
        fileService.setRootFolderName(
            ZegoCloudDiskType.COMPANY_DISK,
            getString(R.string.roomkit_file_enterprise_cloud_disk)

        )
        initSwitchCloudDiskPopupWindow(contentView)
        // The cache center calls back with reRequest true to refetch the folder with a loading
        // overlay, or false to redraw the adapter from local data. onDetachedFromWindow clears
        // this notifier.
        FileUploadCacheCenter.setIFileListRefreshNotify(object : FileUploadCacheCenter.IFileListRefreshNotify {
            override fun notifyRefreshNeedsRerequest(reRequest: Boolean) {
                Logger.i(TAG, "onFileUploadListShouldRefresh() reRequest:$reRequest")
                if (reRequest) {
                    requestCurrentFolderFiles(true)
                } else {
                    fileListAdapter.reloadData()
                }
            }

            override fun notifyShowWarningToast(stringResID: Int) {
                ToastUtils.showTopWarning(stringResID)
            }

        })
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering PICTURE_SELECT_ACTION to this
        // receiver.
        if (!mIsRegisterPictureSelectReceiver) {
            mIsRegisterPictureSelectReceiver = true
            val actionUserCancel = IntentFilter()
            actionUserCancel.addAction(PICTURE_SELECT_ACTION)
            ContextCompat.registerReceiver(
                context,
                pictureSelectReceiver,
                actionUserCancel,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Called on every change to visible. resume loads data and the progress timer picks up any
     * running transfers.
     */
    private fun viewDidAppear() {
        this.resume()
        startProgressRefresh()
    }

    /**
     * Resets transient UI (the file-types page, upload popup, disk switcher and edit mode) and
     * stops polling, so the next opening starts on a plain file list.
     */
    private fun viewDidDisappear() {
        fileTypesLayout.visibility = View.GONE
        filesWithinCurDir.visibility = View.VISIBLE
        uploadPopupWindow.dismiss()
        switchCloudDiskLayout.visibility = View.GONE
        curCloudDiskIndicator.isSelected = false
        exitEdit()
        stopProgressRefresh()
    }

    /**
     * Any visibility other than VISIBLE, whether INVISIBLE or GONE, is treated as the panel
     * disappearing.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) {
            viewDidAppear()
        } else {
            viewDidDisappear()
        }
    }

    private fun showLoading(loadingStrRes: Int) {
        mProgressBarLayout.visibility = View.VISIBLE
        loadingTextView.text = context.getText(loadingStrRes)
    }

    private fun dismissLoading() {
        mProgressBarLayout.visibility = View.GONE
    }

    private fun initFiles() {
        fileListAdapter = FileListAdapter()
        filesWithinCurDir.layoutManager = LinearLayoutManager(context)
        // Adds a 1 dp gray divider between file rows.
        filesWithinCurDir.addItemDecoration(
            RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL,
                ScreenUtils.dip2px(context, 1f), context.resources.getColor(R.color.roomkit_color_gray_level7)
            )
        )
        fileListAdapter.setIFileListListener(this)
        filesWithinCurDir.adapter = fileListAdapter
    }

    private fun initTitle() {
        curCloudDiskNameLabel.setOnClickListener { showSwitchDiskLayout() }
        refresh.setOnClickListener { reloadCurList() }
        upload.setOnClickListener { showUploadPopupWindow() }
    }

    private fun initSwitchCloudDiskPopupWindow(contentView: View) {
        // Bounds are set to the intrinsic size because drawables used with setCompoundDrawables
        // need explicit bounds.
        myCloudDiskDrawable = resources.getDrawable(R.drawable.roomkit_file_my_cloud_disk)
        myCloudDiskDrawable.setBounds(
            0, 0, myCloudDiskDrawable.intrinsicWidth,
            myCloudDiskDrawable.intrinsicHeight
        )
        enterpriseCloudDiskDrawable =
            resources.getDrawable(R.drawable.roomkit_file_enterprise_cloud_disk)
        enterpriseCloudDiskDrawable.setBounds(
            0, 0, enterpriseCloudDiskDrawable.intrinsicWidth,
            enterpriseCloudDiskDrawable.intrinsicHeight
        )
        switchCloudDiskLayout = contentView.findViewById(R.id.switch_cloud_disk_layout)
        val relatedListLayout = switchCloudDiskLayout.findViewById<View>(R.id.relatedList)
        // A disk entry is shown only when its root folder name, looked up with an empty folder ID,
        // is non-empty.
        val relatedListDiskName = ZegoRoomKitCoreManager.fileService.getFolderName(ZegoCloudDiskType.ROOM_DISK, "")
        relatedListLayout.visibility = if (relatedListDiskName.isEmpty()) View.GONE else View.VISIBLE

        val myDiskLayout = switchCloudDiskLayout.findViewById<View>(R.id.my_disk)
        val myDiskName = ZegoRoomKitCoreManager.fileService.getFolderName(ZegoCloudDiskType.PERSONAL_DISK,"")
        myDiskLayout.visibility = if (myDiskName.isEmpty()) View.GONE else View.VISIBLE


        val enterpriseDisk = switchCloudDiskLayout.findViewById<View>(R.id.enterprise_disk)
        val enterpriseDiskName = ZegoRoomKitCoreManager.fileService.getFolderName(ZegoCloudDiskType.COMPANY_DISK, "")
        enterpriseDisk.visibility = if (enterpriseDiskName.isEmpty()) View.GONE else View.VISIBLE
        // The company entry is also hidden whenever the join config hides company files, whatever
        // its name.
        if (!isShowCompanyFiles()) {
            enterpriseDisk.visibility = View.GONE
        }
        myDiskLayout.setOnClickListener {
            switchCloudDiskLayout.visibility = View.GONE
            onCloudSwitch(ZegoCloudDiskType.PERSONAL_DISK)
        }
        enterpriseDisk.setOnClickListener {
            switchCloudDiskLayout.visibility = View.GONE
            onCloudSwitch(ZegoCloudDiskType.COMPANY_DISK)
        }
        // Tapping the switcher backdrop closes it without changing disks and clears the indicator
        // arrow.
        switchCloudDiskLayout.setOnClickListener {
            switchCloudDiskLayout.visibility = View.GONE
            curCloudDiskIndicator.isSelected = false
        }
        relatedListLayout.setOnClickListener {
            switchCloudDiskLayout.visibility = View.GONE
            onCloudSwitch(ZegoCloudDiskType.ROOM_DISK)
        }
    }

    /**
     * The order matters. The type is set first, then the service disk is switched, the label and
     * upload button are updated, the list is redrawn from current data, and finally a fresh query
     * runs with a loading overlay.
     */
    private fun onCloudSwitch(diskType: ZegoCloudDiskType) {
        curCloudDiskIndicator.isSelected = false
        curSelDiskType = diskType
        ZegoRoomKitCoreManager.fileService.switchToCloudDisk(diskType, null)
        if (diskType == ZegoCloudDiskType.COMPANY_DISK) {
            // Without a bound company this shows a toast and the label reads as the personal disk.
            // curSelDiskType and the service disk stay COMPANY_DISK.
            if (hasUserBindCompany()) {
                curCloudDiskNameLabel.text = getString(R.string.roomkit_file_enterprise_cloud_disk)
            } else {
                ToastUtils.showTopTips(R.string.roomkit_not_in_a_company)
                curCloudDiskNameLabel.text = getString(R.string.roomkit_file_my_cloud_disk)
            }
        } else {
            curCloudDiskNameLabel.text = ZegoRoomKitCoreManager.fileService.getFolderName(diskType, "")
        }
        updateUploadView()
        updateListViews()
        requestCurrentFolderFiles(true)
    }

    /**
     * The upload button appears only on PERSONAL_DISK or ROOM_DISK, and only when the config is
     * null or does not hide uploads. On COMPANY_DISK it is always GONE.
     */
    private fun updateUploadView() {
        if (needsDisplayUploadButton()) {
            if (mZLJoinMeetingUIConfig == null || !mZLJoinMeetingUIConfig!!.isUploadFileHidden) {
                upload.visibility = View.VISIBLE
                return
            }
        }
        upload.visibility = View.GONE
    }

    /**
     * Call this before any upload, delete dialog, permission or activity-result forwarding, or
     * picture broadcast, because those use mFragment and uploadFileChooser, which are lateinit.
     */
    fun setFragment(fragment: Fragment) {
        this.mFragment = fragment
        uploadFileChooser = FileUploadChooser(fragment)
    }

    /**
     * The host fragment forwards permission results here so the chooser can continue a pending
     * pick.
     */
    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        uploadFileChooser.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The host forwards picker results here. The chooser then calls back with the chosen path,
     * which reaches startUpload.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        uploadFileChooser.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the upload popup with three actions: pick a file, pick a picture, or show the
     * supported file types.
     */
    private fun initUploadPopupWindow() {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.roomkit_view_upload_file_pic, null, false)
        inflate.findViewById<View>(R.id.upload_file).setOnClickListener {
            uploadPopupWindow.dismiss()
            uploadFileChooser.startChooseFile { uploadFilePath ->
                startUpload(uploadFilePath)
            }
        }
        inflate.findViewById<View>(R.id.upload_picture).setOnClickListener {
            uploadPopupWindow.dismiss()
            uploadFileChooser.startChoosePicture { uploadFilePath ->
                if (uploadFilePath.endsWith(".gif", true)) {
                    ToastUtils.showTopTips(R.string.roomkit_cannot_support_upload_gif_a)
                } else {
                    startUpload(uploadFilePath)
                }
            }
        }
        inflate.findViewById<View>(R.id.upload_file_types).setOnClickListener {
            uploadPopupWindow.dismiss()
            fileTypesLayout.visibility = View.VISIBLE
            titleLayout.visibility = View.GONE
            filesWithinCurDir.visibility = View.GONE
        }
        // Measures with UNSPECIFIED specs so measuredWidth is known before the first show;
        // showUploadPopupWindow needs it to compute the x offset.
        inflate.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        uploadPopupWindow = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        uploadPopupWindow.isFocusable = true
        // A non-null background together with isOutsideTouchable lets touches outside the popup
        // dismiss it.
        uploadPopupWindow.setBackgroundDrawable(ColorDrawable())
        uploadPopupWindow.isOutsideTouchable = true
    }

    private fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Switches to the personal disk first, which also starts a fresh listing. The returned
     * uploadID is registered so the shared upload callback can match progress events, and
     * updateListViews shows the new entry and starts polling.
     */
    private fun startUpload(uploadFilePath: String) {
        onCloudSwitch(ZegoCloudDiskType.PERSONAL_DISK)
        val uploadID = fileService.uploadFile(uploadFilePath, FileUploadCacheCenter.getUploadCallback())
        FileUploadCacheCenter.registerUploadEvent(uploadFilePath, uploadID)
        updateListViews()
    }

    /**
     * Opens the disk switcher and highlights only the entry for the current disk.
     */
    private fun showSwitchDiskLayout() {
        curCloudDiskIndicator.isSelected = true
        switchCloudDiskLayout.visibility = View.VISIBLE
        val myDisk = switchCloudDiskLayout.findViewById<TextView>(R.id.my_disk)
        val enterpriseDisk = switchCloudDiskLayout.findViewById<TextView>(R.id.enterprise_disk)
        val relatedListLayout = switchCloudDiskLayout.findViewById<TextView>(R.id.relatedList)
        when (curSelDiskType) {
            ZegoCloudDiskType.PERSONAL_DISK -> {
                myDisk.isSelected = true
                enterpriseDisk.isSelected =false
                relatedListLayout.isSelected =false
            }

            ZegoCloudDiskType.COMPANY_DISK -> {
                myDisk.isSelected = false
                relatedListLayout.isSelected =false
                enterpriseDisk.isSelected =true
            }

            ZegoCloudDiskType.ROOM_DISK -> {
                myDisk.isSelected = false
                enterpriseDisk.isSelected =false
                relatedListLayout.isSelected =true
            }

            else -> {}
        }
    }

    private fun showUploadPopupWindow() {
        // Right-aligns the popup with the button. For example, a 48 px button and a 200 px popup
        // give -152, so the popup's right edge lines up under the button's right edge.
        val xOffset = upload.width - uploadPopupWindow.contentView.measuredWidth
        val yOffset = ScreenUtils.dip2px(
            context,
            10f
        )
        uploadPopupWindow.showAsDropDown(
            upload,
            xOffset,
            yOffset
        )
    }

    /**
     * On the first call onCloudSwitch already queries with a loading overlay, and another query
     * follows, so the first opening issues two requests. Later calls refresh without the overlay.
     */
    private fun resume() {
        this.updateUploadView()
        if (hasInit) {
            requestCurrentFolderFiles(false)
        } else {
            this.onCloudSwitch(defaultDisplayDiskType)
            hasInit = true
            requestCurrentFolderFiles(true)
        }
    }

    /**
     * Only personal-disk files can be deleted. The delete button is hidden on every other disk.
     */
    private fun hasDeletePermission(): Boolean {
        return curSelDiskType == ZegoCloudDiskType.PERSONAL_DISK
    }

    private fun needsDisplayUploadButton(): Boolean {
        return (curSelDiskType == ZegoCloudDiskType.PERSONAL_DISK
                || curSelDiskType == ZegoCloudDiskType.ROOM_DISK)
    }

    /**
     * Spins the refresh icon and disables it until refreshList re-enables it. Success and failure
     * both end in refreshList and differ only in the toast.
     */
    private fun reloadCurList() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.roomkit_rotate)
        // Use LinearInterpolator to keep the rotation speed constant
        animation.interpolator = LinearInterpolator()
        refresh.isClickable = false
        refresh.setImageResource(R.drawable.roomkit_file_refresh_rotate)
        refresh.startAnimation(animation)
        refreshStartTime = System.currentTimeMillis()
        fileService.queryFileListInCurrentFolder { error, _ ->
            if (error != 0) {
                Logger.i(TAG, "reloadCurList() -> listFolder(), errorCode = $error")
                refreshList()
                ToastUtils.showTopTips(R.string.roomkit_file_tips_refresh_failed)
            } else {
                Logger.i(TAG, "reloadCurList() -> listFolder()")
                refreshList()
                ToastUtils.showTopTips(R.string.roomkit_file_tips_refresh_succeeded)
            }
        }
    }

    /**
     * Keeps the spin on screen for at least 1250 ms. For example, a response after 400 ms stops
     * the spin 850 ms later, while one after 1500 ms stops it at once.
     */
    private fun refreshList() {
        val rotateDuration = (System.currentTimeMillis() - refreshStartTime)
        if (rotateDuration > 1250) {
            refresh.clearAnimation()
            refresh.isClickable = true
            refresh.setImageResource(R.drawable.roomkit_file_refresh)
        } else {
            refresh.postDelayed(
                {
                    refresh.clearAnimation()
                    refresh.isClickable = true
                    refresh.setImageResource(R.drawable.roomkit_file_refresh)
                }, 1250 - rotateDuration
            )
        }
        updateListViews()
    }

    /**
     * Both outcomes redraw the list and remove the overlay. Only failure logs an error and shows a
     * toast.
     */
    private fun requestCurrentFolderFiles(showLoading: Boolean) {
        if (showLoading) {
            showLoading(R.string.roomkit_file_open_folder)
        }
        fileService.queryFileListInCurrentFolder { error, _ ->
            if (error != 0) {
                Logger.e(TAG, "requestCurrentFolderFiles() -> listFolder(), errorCode = $error")
                updateListViews()
                dismissLoading()
                ToastUtils.showTopTips(R.string.roomkit_update_list_failed)
            } else {
                Logger.i(TAG, "requestCurrentFolderFiles() -> listFolder()")
                updateListViews()
                dismissLoading()
            }
        }
    }

    /**
     * An empty current folder ID means the disk root, so the breadcrumb group is hidden. Otherwise
     * it shows that folder's name on the current disk before the adapter reloads and polling
     * starts.
     */
    private fun updateListViews() {
        val curDir = fileService.getCurrentFolderID()
        if (curDir.isNotEmpty()) {
            val folderName = fileService.getFolderName(curSelDiskType, curDir)
            curFileDir.text = folderName
            curFileDirGroup.visibility = View.VISIBLE
        } else {
            curFileDir.text = ""
            curFileDirGroup.visibility = View.GONE
        }
        fileListAdapter.reloadData()
        startProgressRefresh()
    }

    /**
     * Called back by the adapter. A null adapter counts as non-empty, so the list stays visible
     * and the empty text hidden.
     */
    override fun showFileListOrEmptyView() {
        val isEmpty = (filesWithinCurDir.adapter != null
                && (filesWithinCurDir.adapter?.itemCount ?: 0) == 0)
        filesWithinCurDir.visibility = if (isEmpty) View.GONE else View.VISIBLE
        when (curSelDiskType) {
            ZegoCloudDiskType.PERSONAL_DISK -> {
                mPersonalFileEmptyText.text =
                    getString(R.string.roomkit_file_my_file_empty)
            }
            ZegoCloudDiskType.COMPANY_DISK -> {
                mPersonalFileEmptyText.text =
                    getString(R.string.roomkit_file_company_empty)
            }
            ZegoCloudDiskType.ROOM_DISK -> {
                mPersonalFileEmptyText.text =
                    getString(R.string.roomkit_file_room_disk_empty)
            }
            else -> {}
        }
        mPersonalFileEmptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Polls every 500 ms starting at once. Each tick hops to the main thread and cancels itself
     * when the adapter reports there is nothing left to update.
     */
    private fun startProgressRefresh() {
        if (progressTimerTask == null) {
            val task = object : TimerTask() {
                override fun run() {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (!fileListAdapter.refreshProgressIfNeeds()) {
                            stopProgressRefresh()
                        }
                    }
                }

            }
            progressTimerTask = task
            secondTimer.schedule(task, 0, 500)
        }
    }

    /**
     * Public so the host can stop polling. Calling it when nothing is scheduled only resets the
     * already-null field.
     */
    fun stopProgressRefresh() {
        progressTimerTask?.cancel()
        progressTimerTask = null
    }

    /**
     * Handles taps on a folder, a cloud document or an upload entry, after the click debounce.
     */
    override fun onFileClick(displayFileInfo: DisplayFileInfo) {
        // A tap too soon after the last accepted one is dropped.
        if (checkClickTime()) {
            return
        }
        when {
            // Enters the folder and queries it. On failure only the overlay is removed and a
            // warning shown; the list is not redrawn.
            displayFileInfo.isCloudFolder() -> {
                showLoading(R.string.roomkit_file_open_folder)
                fileService.switchFolder(displayFileInfo.getCloudFileID())
                fileService.queryFileListInCurrentFolder { error, _ ->
                    if (error != 0) {
                        dismissLoading()
                        ToastUtils.showTopWarning(getString(R.string.roomkit_open_folder_failed))
                    } else {
                        dismissLoading()
                        updateListViews()
                    }
                }
            }
            displayFileInfo.isCloudItem() -> {
                // Users without share permission cannot open any cloud file.
                if (!userService.currentUserModel.isCanShare) {
                    ToastUtils.showTopTips(R.string.roomkit_meetingRoom_no_permission_tips)
                    return
                }
                // Files without a docs file ID are ignored silently.
                if (!TextUtils.isEmpty(displayFileInfo.getDocsFileID())) {
                    // Only shares whose type isDocs count toward the limit. For example, with a
                    // maximum of 5 and 5 documents already shared, the user gets a limit toast and
                    // nothing opens.
                    val maxSharedFilesCount =
                        roomService.getUIOSSConfig().maxSharedFilesCount
                    val curSharedDocsCount =
                        ZegoRoomKitCoreManager.shareService.getShareModelMap().values.count { it.type.isDocs() }
                    Logger.i(
                        TAG,
                        "onMyDocumentClick, curSharedDocsCount: $curSharedDocsCount，maxSharedFilesCount ：$maxSharedFilesCount"
                    )
                    if (curSharedDocsCount >= maxSharedFilesCount) {
                        ToastUtils.showTopTips(
                            context.getString(
                                R.string.roomkit_file_opened_count_limit_warning,
                                maxSharedFilesCount
                            )
                        )
                        return
                    }
                    // Audio and video files are never opened from here; only a tip is shown.
                    if (displayFileInfo.getItemType() == ZegoFileType.AUDIO
                        || displayFileInfo.getItemType() == ZegoFileType.VIDEO
                    ) {
                        ToastUtils.showTopTips(R.string.roomkit_share_video_file_tip)
                    } else {
                        mOnOpenFileListener?.onOpenFile(
                            displayFileInfo.getName(),
                            displayFileInfo.getCloudFileID(),
                            displayFileInfo.getDocsFileID()
                        )
                    }
                }
            }
            // A failed upload is retried only when the entry allows it. The old entry is removed
            // and the same path is uploaded again under a new uploadID.
            displayFileInfo.isUploadItem() -> {
                if (displayFileInfo.isUploadFail()) {
                    if (displayFileInfo.isUploadRepeatableWhenFail()) {
                        FileUploadCacheCenter.removeUploadItem(displayFileInfo.getUploadID())
                        this.startUpload(displayFileInfo.uploadFileInfo!!.uploadFilePath)
                        fileListAdapter.reloadData()
                        startProgressRefresh()
                    } else {
                        ToastUtils.showTopWarning(R.string.roomkit_file_open_failed_reupload)
                    }
                }
            }
        }
    }

    /**
     * A count of zero or less leaves edit mode. Otherwise the title count, select-all state,
     * delete visibility and cache availability are synced to the adapter.
     */
    override fun onFileCheckCountChange(count: Int, wholeSelected: Boolean) {
        if (count <= 0) {
            exitEdit()
            return
        }
        selectCountView.text = context.getString(
            R.string.roomkit_file_select_count,
            count.toString()
        )
        delete.visibility = if (hasDeletePermission()) View.VISIBLE else View.GONE
        selectAll.isSelected = wholeSelected
        if (selectAll.isSelected) {
            selectAll.text = getString(R.string.roomkit_file_deselect_all)
        } else {
            selectAll.text = getString(R.string.roomkit_file_select_all)
        }
        if (delete.visibility == View.VISIBLE) {
            delete.isEnabled = count != 0
        }
        // Caching is enabled only when the adapter says the whole selection can be cached.
        cache.isEnabled = fileListAdapter.isSelectedCacheable
    }

    /**
     * The adapter asks for a document's cache state through this method, and the service answers
     * through its callback.
     */
    override fun queryFileCacheStatus(docId: String, callback: IZegoQueryFileCachedCallback) {
        fileService.queryCacheExist(docId, callback)
    }

    /**
     * The cancel is reported to FileUploadCacheCenter once the service calls back, whatever error
     * it returns.
     */
    override fun cancelCache(docId: String) {
        fileService.cancelCacheFile(docId) {
            Logger.i(TAG, "cancelCacheFile, error:$it")
            FileUploadCacheCenter.reportCacheCancel(docId)
        }
    }

    override fun onListEnterEditMode() {
        enterEdit()
    }

    override fun onListExitEditMode() {
        exitEdit()
    }

    /**
     * Entering edit mode always starts from a single selected item, so the count is shown as "1"
     * until the adapter reports a change.
     */
    private fun enterEdit() {
        titleLayout.visibility = View.INVISIBLE
        editModeTitleLayout.visibility = View.VISIBLE
        bottomBar.visibility = View.VISIBLE
        curFileDir.isEnabled = false
        selectCountView.text =
            context.getString(R.string.roomkit_file_select_count, "1")
        cache.isEnabled = fileListAdapter.isSelectedCacheable
        delete.visibility = if (hasDeletePermission()) View.VISIBLE else View.GONE
    }

    /**
     * Called from many paths: cancel, delete, cache, a zero count and hiding the panel. It also
     * clears the adapter's edit state and dismisses any open delete dialog.
     */
    private fun exitEdit() {
        titleLayout.visibility = View.VISIBLE
        editModeTitleLayout.visibility = View.GONE
        bottomBar.visibility = View.GONE
        curFileDir.isEnabled = true
        (filesWithinCurDir.adapter as FileListAdapter).exitEdit()
        deleteFileDialog?.dismiss()
    }

    /**
     * Returns true when the click should be ignored. Only accepted clicks update lastClickTime.
     */
    private fun checkClickTime(): Boolean {
        val currTime = System.currentTimeMillis()
        if (!Utils.isValidClick(System.currentTimeMillis(), lastClickTime)) {
            return true
        }
        lastClickTime = currTime
        return false
    }

    /**
     * Error code 2 always shows the default message. Other codes are mapped through ZegoError,
     * with defRes as the fallback.
     */
    private fun showDocumentErrorToast(error: Int, defRes: Int) {
        Logger.i(TAG, "showDocumentErrorToast errCode =$error")
        if (error == 2) {
            ToastUtils.showTopWarning(defRes)
        } else {
            ToastUtils.showTopWarning(ZegoError.getErrorStringID(error, defRes))
        }
    }

    /**
     * The !! throws if the view was built without a join room UI config.
     */
    private fun isShowCompanyFiles(): Boolean {
        return !mZLJoinMeetingUIConfig!!.isCompanyFilesHidden
    }

    private fun hasUserBindCompany(): Boolean {
        return isShowCompanyFiles()
    }

    /**
     * Lets the host dismiss any dialog this view opened, for example before the host itself
     * closes.
     */
    fun closeAllDialog() {
        deleteFileDialog?.dismiss()
        finishScreenDialog?.dismiss()
    }

    /**
     * Receives the display name, cloud file ID and docs file ID of a document the user chose to
     * open.
     */
    interface OnOpenFileListener {
        fun onOpenFile(fileName: String, fileId: String, docsFileId: String)
    }

    fun setOnOpenFileListener(l: OnOpenFileListener) {
        mOnOpenFileListener = l
    }

    /**
     * Clears the cache center notifier and unregisters the receiver, so neither refers to this
     * view after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FileUploadCacheCenter.setIFileListRefreshNotify(null)
        if (mIsRegisterPictureSelectReceiver) {
            mIsRegisterPictureSelectReceiver = false
            context.unregisterReceiver(pictureSelectReceiver)
        }
    }

    /**
     * Sizes the inner content layout, not this full-screen container.
     */
    override fun setViewLayoutParameters(layoutParameters: ViewGroup.LayoutParams) {
        mViewLayout.layoutParams = layoutParameters
    }

    /**
     * Animates only when the view's tag is a ViewInfoModel, using its push orientation. With any
     * other tag this does nothing.
     */
    override fun showWithAnimation() {
        if (tag != null && tag is ViewInfoModel) {
            val viewInfoModel = tag as ViewInfoModel
            CustomViewConstructor.showWithAnimation(
                this,
                mViewLayout, viewInfoModel.push_orientation
            )
        }
    }

    override fun hideWithAnimation() {
        if (tag != null && tag is ViewInfoModel) {
            val viewInfoModel = tag as ViewInfoModel
            CustomViewConstructor.hideWithAnimation(
                this,
                mViewLayout,
                viewInfoModel.push_orientation
            )
        }
    }

    /**
     * Property initializers run before the constructor bodies call initView, so this receiver
     * already exists when initView registers it.
     */
    private val pictureSelectReceiver : PictureSelectReceiver = PictureSelectReceiver()

    /**
     * Turns a picture-selected broadcast into an activity result. The uri extra becomes the result
     * data and is handed to the chooser with a fixed request code and RESULT_OK.
     */
    inner class PictureSelectReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            Logger.i(TAG, "PictureSelectReceiver:intent = $intent")
            val resultIntent = Intent()
            // When the broadcast has no uri extra, the data is null and the chooser receives an
            // empty result.
            resultIntent.data = intent.getParcelableExtra<Uri>("uri")
            uploadFileChooser.handleActivityResult(1004, Activity.RESULT_OK, resultIntent)
        }
    }

    companion object {
        const val TAG = "CloudDiskFragment"
        /**
         * The broadcast action pictureSelectReceiver listens for; a sender must use exactly this
         * string.
         */
        const val PICTURE_SELECT_ACTION = "im.zego.roomkit.picture.select"
    }

}
