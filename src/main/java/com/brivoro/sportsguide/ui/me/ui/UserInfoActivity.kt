/*
 * Lets the user edit their nickname and avatar on one screen, starting from a UserX passed in the
 * intent. The nickname is saved through updateUserNameInfo when the user taps the empty area, or
 * when the global layout listener sees the soft keyboard close after having been open. For the
 * avatar, a bottom sheet opens once storage permission is granted and offers a gallery pick or a
 * camera capture; the result flows through onActivityResult, avatar and requestTxToken, which
 * fetches an upload token into mTencentBean and starts UploadUtil. Upload completion arrives later
 * as an EventBus event, and onEvent builds the final URL from mTencentBean, shows the image and
 * saves the URL. The event handling depends on the EventBus registration made in onCreate and on a
 * token request having succeeded first.
 */
package com.brivoro.sportsguide.ui.me.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.csp.UploadUtil
import com.brivoro.sportsguide.dialog.CommonDialog
import com.brivoro.sportsguide.dialog.factroy.CommonDialogFactroy
import com.brivoro.sportsguide.entity.BaseDialogBean
import com.brivoro.sportsguide.entity.UserX
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity
import com.brivoro.sportsguide.ui.me.bean.TencentUploadBean
import com.brivoro.sportsguide.ui.me.bean.UpLoadEventBean
import com.brivoro.sportsguide.utils.FileUtil
import com.brivoro.sportsguide.utils.GlideUtils
import com.brivoro.sportsguide.utils.KeyBoardUtils
import com.brivoro.sportsguide.utils.PermissionUtils
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.setOnClickListener
import com.tbruyelle.rxpermissions2.RxPermissions

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UserInfoActivity : BaseActivity() {
    /**
     * True while the keyboard is judged open; the change from true back to false is what triggers
     * a nickname save.
     */
    private  var isCloseKeyBoard =false
    /**
     * Request code matched in onActivityResult for gallery picks; it must differ from
     * RC_TAKE_PHOTO.
     */
    val RC_CHOOSE_PHOTO = 3
    /**
     * Absolute path of the camera output file, set by takePhoto and read back when the
     * RC_TAKE_PHOTO result arrives.
     */
    private var mTempPhotoPath: String? = null
    private var imageUri: Uri? = null
    private lateinit var listener: KeyboardOnGlobalChangeListener
    /**
     * Last token returned by getOssFileUploadToken; it stays null until the first token request
     * succeeds, and until then onEvent ignores upload events.
     */
    private var mTencentBean: TencentUploadBean? = null
    val RC_TAKE_PHOTO = 4
    /**
     * Last nickname known to be saved; it lets updateUserNameInfo skip requests when the text has
     * not changed.
     */
    private var mOldName: String? = ""
    private var mUser: UserX? = null

    companion object {
        //用户
        const val JUMP_USER = "JUMP_USER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        intent?.let {
            // The nullable cast yields null when the extra is absent, in which case the name field
            // is filled with an empty string and no avatar is loaded.
            mUser = it.getSerializableExtra(JUMP_USER) as UserX?
            mOldName = mUser?.nickname
            findViewById<EditText>(R.id.etUserName).setText(mUser?.nickname ?: "")
            mUser?.let { user ->
                user.photoUrl?.let { url ->

                    GlideUtils.setImageByUrlFormHead(this, url, findViewById<CircleImageView>(R.id.headImg))
                }
            }
        }
        setTitleText("用户资料")
        initListener()
        // Needed so onEvent receives upload results; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initListener() {
        // One lambda serves both views; inside it, this is the clicked view, which is compared
        // with each view looked up again by id.
        setOnClickListener(findViewById(R.id.rlHead), findViewById(R.id.viewEmpty), listener = {
            when {
                this == this@UserInfoActivity.findViewById<RelativeLayout>(R.id.rlHead) -> {
                    showPicDialog()
                }
                this == this@UserInfoActivity.findViewById<View>(R.id.viewEmpty) -> {
                    // Hides the keyboard, moves focus to txt1 so the name field loses it, then
                    // saves; the layout listener may also call the save when the keyboard hides,
                    // and that call returns early once a save has succeeded and updated mOldName.
                    KeyBoardUtils.closeKeyboard(this@UserInfoActivity.findViewById<EditText>(R.id.etUserName), this@UserInfoActivity)
                    this@UserInfoActivity.findViewById<EditText>(R.id.etUserName).clearFocus()
                    this@UserInfoActivity.findViewById<TextView>(R.id.txt1).requestFocus()
                    updateUserNameInfo()
                }
            }

        })
        //监听键盘弹起隐藏
        listener = KeyboardOnGlobalChangeListener()
        // The listener runs on every layout pass of the window, which is how keyboard show and
        // hide are noticed.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Last computed gap between the display height and the bottom of the visible window frame.
         */
        var keyBoardHeight = 0
        /**
         * Read from the default display on every access rather than cached.
         */
        private val screenHeight: Int
            get() {
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                return display.getHeight()
            }

        val screenWidth: Int
            get() {
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                return display.getWidth()
            }

        override fun onGlobalLayout() {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = screenHeight
            // With a 2000 px display and a visible frame ending at 1200, the gap is 800, which
            // exceeds 2000 / 5 = 400, so the keyboard counts as open; a frame ending at 2000 gives
            // 0.
            val keyboardHeight = screenHeight - rect.bottom
            keyBoardHeight = keyboardHeight
            // Taking the absolute value means a frame bottom lying below the display height also
            // counts as a gap of that size.
            if (Math.abs(keyboardHeight) > screenHeight / 5) {
                isCloseKeyBoard = true
            } else {
                // Saves only on the open-to-closed transition, so ordinary layout passes with the
                // keyboard already hidden do not send requests.
                if (isCloseKeyBoard) {
                    updateUserNameInfo()
                }
                isCloseKeyBoard = false
            }
        }

    }

    /**
     * 更新用户名
     */
    private fun updateUserNameInfo() {
        // Trimmed first, so text made only of spaces counts as empty and is never sent.
        val userName = findViewById<EditText>(R.id.etUserName).text.toString().trim()

        if (TextUtils.isEmpty(userName))
            return

        // Kotlin's equals on a nullable String also handles a null mOldName, which simply compares
        // as unequal to any non-empty name.
        if (mOldName.equals(userName))
            return

        val mUser = UserX().apply {
            nickname = userName
            guideApply = 0
        }

        // Sends a null photo URL, the new nickname and 0; on success mOldName is updated so later
        // triggers with the same text return early.
        request(
            CommonApi.updateUserInfo(
                null, userName, 0
            ), {
                mOldName = userName
            },
            {
                myToast(it.message.toString())
                // Failures show the error message as a toast and are then passed to the shared
                // handler with empty callbacks.
                ResponseExceptionHandler.handle(this@UserInfoActivity, it, false, {}, {}, {}, {})
            })
    }

    /**
     * 更新头像路径
     */
    private fun updateUserHeadImgInfo(headUrl: String) {

        if (TextUtils.isEmpty(headUrl))
            return

        val mUser = UserX().apply {

            photoUrl = headUrl
            guideApply = 0
        }

        // Mirrors the nickname update, sending only the photo URL with a null nickname; success
        // shows a toast saying the avatar upload succeeded.
        request(
            CommonApi.updateUserInfo(
                mUser.photoUrl, null, 0
            ), { myToast("头像上传成功") },
            {
                myToast(it.message.toString())
                ResponseExceptionHandler.handle(this@UserInfoActivity, it, false, {}, {}, {}, {})
            })

    }

    /**
     * 展示上传头像弹框
     */
    private fun showPicDialog() {
        val user = UserManager.getUser()
        // With no stored user, the login screen opens instead of the picker.
        if (user == null) {
            val intent = Intent(this, LoginAndWeChatActivity::class.java)
            startActivity(intent)
        } else {
            val dialog =
                BottomSheetDialog(this, R.style.BottomSheetDialog)
            dialog.setContentView(R.layout.bottom_select_photo)
            val mRxPermissions = RxPermissions(this)
            val baseDialogBean = BaseDialogBean(this, "提示", "上传头像需要打开储存权限", "取消", "确认")
            // Storage permission gates the whole sheet: the bottom sheet is shown only from
            // onSucc.
            PermissionUtils.permissionRequestByPhoto(
                mRxPermissions,
                baseDialogBean,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : PermissionUtils.OnClickForbidListener {
                    override fun onSucc() {
                        dialog.show()
                    }

                    override fun onForbid() {
                        // Inside the nested dialog listener, this would mean that listener, so the
                        // permission callback object is captured here for the retry.
                        val myListener = this
                        val commonDialogFactroy =
                            CommonDialogFactroy()
                        val basebean = BaseDialogBean(
                            this@UserInfoActivity,
                            "提示",
                            "上传头像需要打开储存权限",
                            "取消",
                            "确认"
                        )
                        basebean.isHideCloseImg = true
                        basebean.listener = object : CommonDialog.OnDialogListener {
                            override fun onClickImgCancel() {
                            }

                            override fun onClickCancel() {
                                // The sheet has not been shown yet at this point, so cancel only
                                // makes sure it stays closed.
                                dialog.dismiss()
                            }

                            override fun onClickSure() {
                                // Retrying reuses the same callback object, so a second denial
                                // opens this explanation dialog again.
                                PermissionUtils.permissionRequestByPhoto(
                                    mRxPermissions,
                                    baseDialogBean,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    myListener as PermissionUtils.OnClickForbidListener
                                )
                            }
                        }
                        val factroy = commonDialogFactroy.createDailog(basebean)
                        factroy.show()
                    }

                    override fun onForbidNever() {
                        val intent = Intent()
                        // When the user has chosen never to be asked again, the app's system
                        // settings page is opened through a package: URI.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + this@UserInfoActivity.getPackageName())
                        this@UserInfoActivity.startActivity(intent)
                    }
                }
            )

            // Handlers are attached right away even though the sheet shows only after the grant;
            // safe calls cover a layout lacking these ids.
            val tv_choose = dialog.findViewById<TextView>(R.id.tv_choose_images)
            tv_choose?.setOnClickListener {
                choosePhoto()
                // The sheet is dismissed right after the picker is launched.
                dialog.dismiss()
            }
            val tv_take_photo = dialog.findViewById<TextView>(R.id.tv_take_photo)
            tv_take_photo?.setOnClickListener {
                val baseDialogBean2 = BaseDialogBean(
                    this@UserInfoActivity,
                    "提示",
                    "上传头像需要打开相机权限",
                    "取消",
                    "确认"
                )
                // Camera permission is requested only when the capture option is tapped, with the
                // same deny, retry and settings flow as storage.
                PermissionUtils.permissionRequestByPhoto(
                    mRxPermissions,
                    baseDialogBean2,
                    arrayOf(Manifest.permission.CAMERA),
                    object : PermissionUtils.OnClickForbidListener {
                        override fun onSucc() {
                            takePhoto()
                        }

                        override fun onForbid() {
                            val myListener = this
                            // Despite its name, this holds a CommonDialogFactroy, whose
                            // createDailog builds the explanation dialog.
                            val baseDialogBean =
                                CommonDialogFactroy()
                            val basebean = BaseDialogBean(
                                this@UserInfoActivity,
                                "提示",
                                "上传头像需要打开相机权限",
                                "取消",
                                "确认"
                            )
                            basebean.isHideCloseImg = true
                            basebean.listener = object : CommonDialog.OnDialogListener {
                                override fun onClickImgCancel() {
                                }

                                override fun onClickCancel() {
                                    dialog.dismiss()
                                }

                                override fun onClickSure() {
                                    PermissionUtils.permissionRequestByPhoto(
                                        mRxPermissions, baseDialogBean2,
                                        arrayOf(Manifest.permission.CAMERA),
                                        myListener as PermissionUtils.OnClickForbidListener
                                    )
                                }
                            }
                            val factroy = baseDialogBean.createDailog(basebean)
                            factroy.show()
                        }

                        override fun onForbidNever() {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.parse("package:" + packageName)
                            startActivity(intent)
                        }
                    }
                )
                // Dismissed immediately, without waiting for the permission result.
                dialog.dismiss()
            }
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            tv_cancel?.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * 选择图片
     */
    private fun choosePhoto() {
        val intentToPickPic = Intent(Intent.ACTION_PICK, null)
        // Picks from the external images collection filtered to image types; the result comes back
        // under RC_CHOOSE_PHOTO.
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intentToPickPic, RC_CHOOSE_PHOTO)
    }

    /**
     * 拍照
     */
    fun takePhoto() {
        val intentToTakePhoto = Intent("android.media.action.IMAGE_CAPTURE")
        val str = Environment.getExternalStorageDirectory()
        val mTempDir =
            str.path.toString() + File.separator + "sportsGuide" + File.separator
        val dir = File(mTempDir)

        if (!dir.exists()) {
            dir.mkdirs()
        }

        //创建封装相机图片的文件

        val photo = File(dir, "headImg.jpg")
        // The file name is fixed, so each capture overwrites the previous one, and its path is
        // kept for the result callback.
        mTempPhotoPath = photo.absolutePath

        //将File对象转换为Uri并启动照相程序
        imageUri = FileProvider.getUriForFile(this, packageName + ".fileprovider", photo)
        intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intentToTakePhoto, RC_TAKE_PHOTO)
    }

    /**
     * 选择图片，拍照后回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                val uri = data?.data
                var imgFile: String? = ""
                // The content URI is turned into a file path; when no path comes back, nothing is
                // uploaded.
                val filePath = FileUtil.getFilePathByUri(this, uri)
                var options =
                    RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)


                when {
                    !TextUtils.isEmpty(filePath) -> {
                        imgFile = filePath

                        // 取路径最后一段作为文件名
                        if (imgFile.contains("/")) {
                            // For a path such as /storage/emulated/0/DCIM/a.jpg, the text after
                            // the last slash gives a.jpg as the upload name; a path without a
                            // slash is not uploaded.
                            val nPosit = imgFile.lastIndexOf("/")
                            imgFile = imgFile.substring(nPosit + 1)
                            if (filePath.isNotEmpty()) {
                                avatar(filePath, imgFile)
                            }
                        }

                    }
                }

            } else if (requestCode == RC_TAKE_PHOTO) {
                var options =
                    RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                // Uploads the stored capture path under the fixed name headImg.jpg.
                mTempPhotoPath?.let {
                    if (it.isNotEmpty())
                        avatar(it, "headImg.jpg")

                }
            }

        }
    }

    /**
     * 腾讯云上传回调
     */
    @Subscribe
    fun onEvent(event: UpLoadEventBean) {
        // Only events of type 99 that carry a file name are handled, and only once a token has
        // been received.
        if (event.type == 99 && (!TextUtils.isEmpty(event.fileName)) && mTencentBean != null) {
            if (!TextUtils.isEmpty(mTencentBean?.beginUrl)) {
                // The URL joins the token's base and the file name with a slash, so base B and
                // file a.jpg give B/a.jpg.
                var headUrl =
                    mTencentBean?.beginUrl + "/" + event.fileName
                // EventBus delivers on the posting thread by default, so the image load is moved
                // to the main thread.
                runOnUiThread {
                    GlideUtils.setImageByUrlFormHead(
                        this@UserInfoActivity, headUrl,
                        findViewById<CircleImageView>(R.id.headImg)
                    )
                }

                // The new avatar URL is saved to the user profile after it is displayed.
                updateUserHeadImgInfo(headUrl)
            }
        }
    }


    /**
     * 获取腾讯云上传凭证
     */
    private fun requestTxToken(filePath: String, fileName: String) {
        request(
            CommonApi.getOssFileUploadToken("1"), {
                // The token is stored before the upload starts because onEvent later reads its
                // beginUrl.
                mTencentBean = it
                // The upload starts only when the token names a bucket and a file path is present.
                if (!TextUtils.isEmpty(mTencentBean?.bucket) && !TextUtils.isEmpty(filePath)) {
                    UploadUtil.initUp(
                        this@UserInfoActivity,
                        mTencentBean, filePath, fileName, true
                    )
                }
            }, {
                myToast(it.message.toString())
                ResponseExceptionHandler.handle(this@UserInfoActivity, it, false, {}, {}, {}, {})
            })
    }


    private fun avatar(path: String, fileName: String) {
        // An empty path shows a toast saying the image path is empty, and no token is requested.
        if (path.isEmpty()) {
            myToast("图片路径为空")
            return
        }
        requestTxToken(path, fileName)
    }

}
