/*
 * Routes jump requests from web page bridge calls to native screens and actions, choosing by the
 * string jumpType carried in a CommonJsBean. jump is the single entry point: most branches start
 * an activity, while others run a one-shot location fix followed by AMap navigation, share a
 * WeChat mini program card, update the stored user, or hand the token back through the callback.
 * The camera branch saves the callback in mfunction and opens a photo sheet; crop, upload and
 * callBack then continue the same flow from outside. imageUri, tempFile, mTempClipPath, mClipTime,
 * mTencentBean and mfunction are singleton state shared across those calls, so starting a second
 * photo flow before the first finishes overwrites them.
 */
package com.brivoro.sportsguide.jump

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviTheme
import com.amap.api.navi.AmapNaviType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.application.YlyApplication
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.csp.UploadUtil
import com.brivoro.sportsguide.dialog.CommonDialog
import com.brivoro.sportsguide.dialog.factroy.CommonDialogFactroy
import com.brivoro.sportsguide.entity.BaseDialogBean
import com.brivoro.sportsguide.entity.CommonJsBean
import com.brivoro.sportsguide.entity.OneLocatinBean
import com.brivoro.sportsguide.jsbridge.CallBackFunction
import com.brivoro.sportsguide.jump.bean.ShareInfoBean
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.HomeActivity
import com.brivoro.sportsguide.ui.exam.ExamActivity
import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity
import com.brivoro.sportsguide.ui.me.bean.TencentUploadBean
import com.brivoro.sportsguide.ui.me.bean.UpLoadEventBean
import com.brivoro.sportsguide.ui.me.ui.SettingActivity
import com.brivoro.sportsguide.ui.me.ui.UserInfoActivity
import com.brivoro.sportsguide.utils.KeyBoardUtils
import com.brivoro.sportsguide.utils.L
import com.brivoro.sportsguide.utils.PermissionUtils
import com.brivoro.sportsguide.utils.Util
import com.brivoro.sportsguide.utils.exts.hideLoading
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.location.AMapOneUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.jetbrains.anko.runOnUiThread

/**
 * 描述：js 内部页面跳转
 */
object CommonJsJump {

     /**
      * jumpType codes are compared as strings against CommonJsBean.jumpType, and a value matching
      * no constant falls through the when without any effect.
      */
     const val JUMP_LOGIN = "17"

     const val JUMP_WAP = "1"
     /**
      * HOME, ACTIVITY, TRAIN and ME all open HomeActivity and pass the constant itself as the
      * "JUMP_TYPE" extra, so the receiving activity tells them apart by these string values.
      */
     const val JUMP_HOME = "11"
     const val JUMP_ACTIVITY = "12"
     const val JUMP_TRAIN = "13"
     const val JUMP_EXAM = "14"
     const val JUMP_ME = "15"
     const val JUMP_USER_INFO = "16"
     const val JUMP_NAVI = "19"
     const val JUMP_GET_TOKEN = "20"
     const val JUMP_SETTING = "21"
     const val JUMP_APPLY_YLY_SUCC = "22"
     const val JUMP_OPEN_KEY_BOARD = "23"
     const val JUMP_WECHAT_MINI_PROGRAM = "24"
     const val JUMP_OPEN_CARMREA = "26"

     const val JUMP_PARAM_YLY = "JUMP_PARAM_YLY"
     const val JUMP_PARAM_COMMON = "JUMP_PARAM_COMMON"

    /**
     * Source image for cropping; takePhoto sets it, clipByAlarm can replace it, and clipPhoto
     * reads it.
     */
    private var imageUri: Uri? = null
    /**
     * File behind imageUri; clipPhoto builds a content Uri from it on API 24 and above, so it must
     * be set before cropping there.
     */
    private var tempFile: File? = null
    /**
     * Token response saved by requestTxToken; callBack later reads its beginUrl to build the
     * returned address.
     */
    private var mTencentBean: TencentUploadBean? = null
    /**
     * Absolute path of the camera output file, recorded each time takePhoto runs.
     */
    private var mTempPhotoPath: String? = null
    /**
     * Path of the crop output file; it stays null until clipPhoto runs, in which case upload shows
     * a toast and stops.
     */
    private var mTempClipPath: String? = null
    /**
     * Millisecond timestamp used in the crop file name; upload rebuilds the same name from it, so
     * both must come from one clipPhoto call.
     */
    private var mClipTime: Long = 0

     /**
      * APPID registers the WeChat API and GHID becomes the mini program userName in
      * shareWxMiniProgram.
      */
     const val APPID = "YOUR_WECHAT_APP_ID"
     const val GHID = "YOUR_MINI_PROGRAM_GHID"

    /**
     * Request codes passed to startActivityForResult, and whichever activity handles the results
     * must check these exact values.
     */
    const val RC_TAKE_PHOTO = 44
    const val RC_CHOOSE_PHOTO = 33
    const val RC_CLIP_PIC = 55

    /**
     * A hasCloseActivity of "1" takes priority: it finishes the context, which must be a
     * BaseActivity or the cast throws, and jumpType is then ignored entirely.
     */
    fun jump(mCommonJsBean: CommonJsBean, context: Context, function: CallBackFunction?, mWebView: View?) {
        L.i("CommonJsJump --> =" + mCommonJsBean.jumpType)
        if (!TextUtils.isEmpty(mCommonJsBean.hasCloseActivity) && mCommonJsBean.hasCloseActivity == "1") {
            (context as BaseActivity).finish()
        } else {
            when (mCommonJsBean.jumpType) {
                JUMP_WAP -> {
                    // A null jumpUrl returns from jump at once, so no browser page opens.
                    BrowserUtils.jumpBrowserActivityByAllUrl(context, mCommonJsBean.jumpUrl?:return)
                }
                JUMP_USER_INFO -> {
                    context.startActivity(Intent(context, UserInfoActivity::class.java))
                }
                JUMP_LOGIN -> {
                    // Logs out first so the login screen starts without a session.
                    YlyApplication.instance()?.logout()
                    context.startActivity(Intent(context, LoginAndWeChatActivity::class.java))
                }
                JUMP_HOME -> {
                    val mIntent = Intent(context, HomeActivity::class.java)
                    mIntent.putExtra("JUMP_TYPE", JUMP_HOME)
                    // hasRefresh is forwarded as "HASREFRESH"; the ME branch below leaves it out.
                    mIntent.putExtra("HASREFRESH", mCommonJsBean.hasRefresh)
                    context.startActivity(mIntent)
                }
                JUMP_ACTIVITY -> {
                    val mIntent = Intent(context, HomeActivity::class.java)
                    mIntent.putExtra("JUMP_TYPE", JUMP_ACTIVITY)
                    mIntent.putExtra("HASREFRESH", mCommonJsBean.hasRefresh)
                    context.startActivity(mIntent)
                }
                JUMP_TRAIN -> {
                    val mIntent = Intent(context, HomeActivity::class.java)
                    mIntent.putExtra("JUMP_TYPE", JUMP_TRAIN)
                    mIntent.putExtra("HASREFRESH", mCommonJsBean.hasRefresh)
                    context.startActivity(mIntent)
                }
                JUMP_ME -> {
                    val mIntent = Intent(context, HomeActivity::class.java)
                    mIntent.putExtra("JUMP_TYPE", JUMP_ME)
                    context.startActivity(mIntent)
                }
                JUMP_EXAM -> {
                    val mIntent = Intent(context, ExamActivity::class.java)
                    mIntent.putExtra("JUMP_TYPE", JUMP_EXAM)
                    // jumpParam is forwarded unchanged as the "JUMPPARAM" extra.
                    mIntent.putExtra("JUMPPARAM", mCommonJsBean.jumpParam)
                    context.startActivity(mIntent)
                }
                JUMP_SETTING -> {
                    context.startActivity(Intent(context, SettingActivity::class.java))
                }
                JUMP_NAVI -> {
                    // Runs a single location fix; the never-located and permission-failed
                    // callbacks are empty, so navigation starts only after a successful fix.
                    AMapOneUtil.instance?.oneLocation(context, object : AMapOneUtil.OnLocationOnceLisntaner {
                        override fun onLocationNever(aMapLocation: AMapLocation?) {

                        }

                        override fun onGrantedFailed() {

                        }

                        override fun onLocationSucc(bean: OneLocatinBean?, aMapLocation: AMapLocation?) {
                            (context as BaseActivity).hideLoading()
                            val jumpParam = mCommonJsBean.jumpParam
                            //"|" 分割  0 -终点经度；1 - 终点纬度；2 - 终点名称
                            if(!TextUtils.isEmpty(jumpParam) && jumpParam != null && jumpParam.contains("|") ){
                                val paramArray = jumpParam.split("|") ?: return
                                if(paramArray.size > 2  && bean != null && bean.wd != null && bean.jd != null){
                                    navigation(context, bean.wd!!, bean.jd!!, paramArray[1].toDouble(),paramArray[0].toDouble(),paramArray[2])
                                }
                            }
                        }

                    })
                }
                JUMP_OPEN_KEY_BOARD -> {
                    // Opens the keyboard on the web view after 100 ms. The no-argument Handler
                    // binds to the calling thread's Looper, so jump must run on a thread that has
                    // one, such as the main thread.
                    Handler().postDelayed(
                        {KeyBoardUtils.openKeyboardByWebView(mWebView, context)}, 100)
                }
                JUMP_WECHAT_MINI_PROGRAM -> {
                    // Sharing needs both the web view, which supplies the context, and a non-empty
                    // jumpParam used as the mini program path; otherwise nothing happens.
                    if(mWebView != null && !TextUtils.isEmpty(mCommonJsBean.jumpParam)
                        && mCommonJsBean.jumpParam != null){
                        shareWxMiniProgram(mWebView,mCommonJsBean.jumpParam!!, mCommonJsBean.shareInfo)
                    }
                }
                JUMP_APPLY_YLY_SUCC -> {
                    val user = UserManager.getUser()
                    if (user != null) {
                        // guideStatus comes from jumpParam parsed as an Int, or 2 when jumpParam
                        // is empty; non-numeric text throws NumberFormatException. Nothing is
                        // saved when no user is stored.
                        user.user?.guideStatus = if (!TextUtils.isEmpty(mCommonJsBean.jumpParam)) mCommonJsBean.jumpParam?.toInt() else 2
                        UserManager.save(user)
                    }
                }
                JUMP_OPEN_CARMREA -> {
                    // Keeps the page callback so callBack can answer once the upload completes,
                    // possibly long after jump has returned.
                    mfunction = function
                    showPicDialog(context)

                }
                JUMP_GET_TOKEN -> {
                    val user = UserManager.getUser()
                    // The page receives "" when nobody is logged in; otherwise it gets
                    // token.toString(), so a null token arrives as the text "null".
                    if (user == null)
                        (function?.onCallBack(""))
                    else
                        (function?.onCallBack(user.token.toString()))
                }
            }
        }
    }


    /**
     * Callback from the most recent camera request; every JUMP_OPEN_CARMREA call replaces it.
     */
    private var mfunction: CallBackFunction? = null

    /**
     * 微信分享---小程序
     */
    private fun shareWxMiniProgram(mWebView: View, jumpParam: String,shareInfo: ShareInfoBean?) {

        // Without an image URL nothing is sent, because the message is sent only from the image
        // load callback below.
        if (TextUtils.isEmpty(shareInfo?.image)) {
            return
        }
        // The API is created and registered again on every share.
        val msgApi = WXAPIFactory.createWXAPI(mWebView.context, APPID, true) // 初始化微信api
        msgApi.registerApp(APPID) // 注册appid
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com" // 低版本微信使用
        miniProgramObj.miniprogramType = 2 // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = GHID// 小程序原始id
        var path: String
        // Appends the invite code to the page path, for example "pages/a?x=1" becomes
        // "pages/a?x=1&inviteCode=ABC" and "pages/a" becomes "pages/a?inviteCode=ABC". When no
        // user is logged in, the path is left empty.
        if (UserManager.getUser()?.user != null) {
            val inviteCode: String = UserManager.getUser()?.user?.inviteCode?:""
            if (jumpParam.contains("?")) {
                path = "$jumpParam&inviteCode=$inviteCode"
            } else {
                path = "$jumpParam?inviteCode=$inviteCode"
            }

        }else{
            path =""
        }
        //小程序页面路径
        if(!TextUtils.isEmpty(path) && path.contains("\\")){
            path = path.replace("\\", "")
        }
        miniProgramObj.path = path
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = shareInfo?.name // 小程序消息title

        val thumb = BitmapFactory.decodeResource(mWebView.context.resources, R.drawable.ic_launcher)
        // Glide loads the image asynchronously, and the request is sent only in onResourceReady,
        // so a failed load shares nothing.
        Glide.with(mWebView.context)
            .asBitmap()
            .load(shareInfo?.image)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Scales the loaded image to a fixed 250 by 200 thumbnail regardless of its
                    // aspect ratio.
                    val sendBitmap = Bitmap.createScaledBitmap(resource!!, 250, 200, true)
                    msg.thumbData = Util.bmpToByteArray(sendBitmap, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = "引体向上"
                    req.message = msg
                    // WXSceneSession sends the card to a chat conversation.
                    req.scene = SendMessageToWX.Req.WXSceneSession  // 目前支持会话
                    msgApi.sendReq(req)
                }
            })
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, then re-encodes at 90, 80 and so on down to 0
     * until the output is at most 127*1024 = 130048 bytes. For example, if quality 100 gives 300
     * KB, 90 gives 180 KB and 80 gives 120 KB, the loop stops at 80. The returned bitmap is
     * decoded from those last bytes.
     */
    fun compressImage(image: Bitmap): Bitmap {

        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        var options = 90

        // If even quality 0 stays above the limit, options reaches -10 and the loop ends with the
        // quality-0 bytes.
        while (baos.toByteArray().size > 127 * 1024 && options >= 0) {  //循环判断如果压缩后图片是否大于127K,大于继续压缩
            baos.reset()//重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos)//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10
        }

        val isBm = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
        val bitmap = BitmapFactory.decodeStream(isBm, null, null)//把ByteArrayInputStream数据生成图片

        val baosNew = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baosNew)//质量压缩方法，把压缩后的数据存放到baosNew中

        return bitmap
    }

    /**
     * A start coordinate of exactly 0 in either axis leaves the start point null rather than
     * placing it at 0,0. The route is planned in driving mode with several route choices, and the
     * drive manager is destroyed when navigation exits.
     */
    private fun navigation(context: Context, slat: Double, slon: Double, dlat: Double, dlon: Double, endName: String) {

        val start = if(slat == 0.0 || slon == 0.0) null else Poi("我的位置", LatLng(slat, slon), "")
        val end = Poi(endName, LatLng(dlat, dlon), "")
        val params = AmapNaviParams(start, null, end, AmapNaviType.DRIVER)
        params.useInnerVoice = true
        params.theme = AmapNaviTheme.WHITE
        params.isMultipleRouteNaviMode = true
        params.isNeedDestroyDriveManagerInstanceWhenNaviExit = true
        AmapNaviPage.getInstance().showRouteActivity(context, params,null)
    }
    /**
     * Rebuilds the crop file name from mClipTime so it matches the file clipPhoto asked the
     * cropper to write. An empty path shows a toast and makes no request.
     */
    fun upload(context: Activity){

        val inputStream: String = mTempClipPath?:""
        val contentType = "$mClipTime" + "meInfoNew.jpg"

        if(inputStream.isEmpty() ){
            context.myToast("图片路径为空")
            return
        }
        requestTxToken(context, inputStream, contentType)
    }
    /**
     * Fetches an upload token. On success it stores the response and starts UploadUtil, but only
     * when the bucket and file path are non-empty. On failure it shows the error message and
     * passes the error to ResponseExceptionHandler with empty callbacks.
     */
    private fun requestTxToken(context: Activity, filePath: String, fileName: String) {
        request(CommonApi.getOssFileUploadToken("1"),
            {
                mTencentBean = it
                if (!TextUtils.isEmpty(mTencentBean?.bucket) && !TextUtils.isEmpty(filePath)) {
                    UploadUtil.initUp(context, mTencentBean, filePath, fileName, false)
                }
            },
            {
                context.myToast(it.message.toString())
                ResponseExceptionHandler.handle(context, it, false,
                    { },
                    { },
                    {  },
                    { }
                )
            }
        )
    }

    /**
     * Runs on the UI thread and returns beginUrl + "/" + fileName to the saved page callback, for
     * example "<beginUrl>/123meInfoNew.jpg". Nothing is returned without a token, a file name or a
     * beginUrl.
     */
    fun callBack(event: UpLoadEventBean,context: Context) {
        context.runOnUiThread {
            //刷新UI
            if (mTencentBean!= null && !TextUtils.isEmpty(event.fileName) && !TextUtils.isEmpty(mTencentBean!!.beginUrl)) {
                val headUrl = "${mTencentBean!!.beginUrl}/${event.fileName}"
                mfunction?.onCallBack(headUrl)
            }

        }
    }

    /**
     * 开始选择图片
     */
    private fun showPicDialog(context: Context) {
        // A logged-out user goes to the login screen and sees no photo sheet.
        if (UserManager.getUser() == null) {
            val intent = Intent(context, LoginAndWeChatActivity::class.java)
            context.startActivity(intent)
            return
        }

        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_select_photo)
        // RxPermissions needs an Activity, so the context must be one or this cast throws.
        val mRxPermissions = RxPermissions(context as Activity)
        bottomSheetDialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val baseDialogBean = BaseDialogBean(context, "提示", "上传头像需要打开储存权限", "取消", "确认")
        // The sheet is shown only after storage permission is granted. A plain denial shows an
        // explanation dialog whose confirm button requests again with the same listener, and a
        // permanent denial opens the app details settings page.
        PermissionUtils.permissionRequestByPhoto(mRxPermissions, baseDialogBean,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : PermissionUtils.OnClickForbidListener {
                override fun onSucc() {
                    bottomSheetDialog.show()
                }

                override fun onForbid() {
                    val myListener = this
                    val dialogFactroy = CommonDialogFactroy()
                    val basebean = BaseDialogBean(context, "提示", "上传头像需要打开储存权限", "取消", "确认")
                    basebean.isHideCloseImg = true
                    basebean.listener = (object : CommonDialog.OnDialogListener {
                        override fun onClickSure() {
                            PermissionUtils.permissionRequestByPhoto(mRxPermissions, baseDialogBean,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                myListener)
                        }

                        override fun onClickImgCancel() {
                        }

                        override fun onClickCancel() {
                            bottomSheetDialog.dismiss()
                        }
                    })
                    val dialog = dialogFactroy.createDailog(basebean)
                    dialog.show()

                }

                override fun onForbidNever() {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:" + (context as Activity).packageName)
                    context.startActivity(intent)
                }
            })

        // Gallery choice, whose result comes back under RC_CHOOSE_PHOTO.
        bottomSheetDialog.findViewById<TextView>(R.id.tv_choose_images)?.setOnClickListener {
            choosePhoto(context as Activity)
            bottomSheetDialog.dismiss()
        }
        // Camera choice, which requests CAMERA first and then takes the photo from the grant
        // callback.
        bottomSheetDialog.findViewById<TextView>(R.id.tv_take_photo)?.setOnClickListener {
            val cameraBean = BaseDialogBean(context, "提示", "上传头像需要打开相机权限", "取消", "确认")
            //权限申请
            PermissionUtils.permissionRequestByPhoto(mRxPermissions, cameraBean,
                arrayOf(Manifest.permission.CAMERA),
                object : PermissionUtils.OnClickForbidListener {
                    override fun onSucc() {
                        takePhoto(context as Activity)
                    }

                    override fun onForbid() {
                        val myListener = this
                        val dialogFactroy = CommonDialogFactroy()
                        val basebean = BaseDialogBean(context, "提示", "上传头像需要打开相机权限", "取消", "确认")
                        basebean.isHideCloseImg = true
                        basebean.listener = (object : CommonDialog.OnDialogListener {
                            override fun onClickSure() {
                                PermissionUtils.permissionRequestByPhoto(mRxPermissions, cameraBean,
                                    arrayOf(Manifest.permission.CAMERA),
                                    myListener)

                            }

                            override fun onClickImgCancel() {
                            }

                            override fun onClickCancel() {
                                bottomSheetDialog.dismiss()
                            }
                        })
                        val dialog = dialogFactroy.createDailog(basebean)
                        dialog.show()

                    }

                    override fun onForbidNever() {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + (context as Activity).packageName)
                        context.startActivity(intent)
                    }
                })
            // The sheet closes as soon as the camera permission request starts; the photo itself
            // is taken later in onSucc.
            bottomSheetDialog.dismiss()
        }
    }



    /**
     * 选择图片
     */
    private fun choosePhoto(context: Activity) {
        // 激活系统图库，选择一张图片
        val intentToPickPic = Intent(Intent.ACTION_PICK, null)
        // 设置系统图库的Uri
        val MediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Picks from the shared external image collection, accepting any image type.
        intentToPickPic.setDataAndType(MediaUri, "image/*")
        context.startActivityForResult(intentToPickPic, RC_CHOOSE_PHOTO)
    }


    /**
     * 拍照
     */
    private fun takePhoto(context: Activity) {

        // 激活相机
        val intentToTakePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 存储拍照图片


        val storagePath: File
        // The photo goes to <external storage>/sportsGuide/meInfo.jpg, creating the folder if
        // needed, and each photo overwrites the previous one.
        val storageDirectory = Environment.getExternalStorageDirectory()

        val str = storageDirectory.getPath() + File.separator + "sportsGuide" + File.separator
        storagePath = File(str)
        if (!storagePath.exists()) {
            storagePath.mkdirs()
        }

        tempFile = File(storagePath, "meInfo.jpg")
        mTempPhotoPath = tempFile?.absolutePath

        // getUriForFile throws unless a FileProvider with authority packageName + ".fileprovider"
        // is declared and covers this folder.
        imageUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", tempFile!!)
        intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        context.startActivityForResult(intentToTakePhoto, RC_TAKE_PHOTO)

    }


    /**
     * 选中照片后 调用系统裁剪
     */
    fun clipByAlarm(context: Activity,newImageUri: Uri?,newTempFile: File?) {
        // Replaces the crop source with the caller's image and file, then starts cropping.
        tempFile = newTempFile
        imageUri = newImageUri
        clipPhoto(context)
    }

    /**
     * 选中照片后 调用系统裁剪
     */
    fun clipPhoto(context: Activity) {

        val intent = Intent("com.android.camera.action.CROP")

        var cropUri: Uri? = null
        // On API 24 and above the cropper receives a content Uri built from tempFile, along with
        // read and write grants; below that, imageUri is passed unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            cropUri = FileProvider.getUriForFile(context,
                context.packageName + ".fileprovider", tempFile!!)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(cropUri!!, "image/*")
        } else {
            intent.setDataAndType(imageUri, "image/*")
        }

        intent.putExtra("crop", "true")
        // A 5:7 aspect with a 375 by 525 output, which is 5*75 by 7*75, so the output matches the
        // requested shape.
        intent.putExtra("aspectX", 5)      // X方向上的比例
        intent.putExtra("aspectY", 7)      // Y方向上的比例
        intent.putExtra("outputX", 375)//375
        intent.putExtra("outputY", 525) //525
        intent.putExtra("circleCrop", true)


        val storagePath: File
        val storageDirectory = Environment.getExternalStorageDirectory()

        val str = storageDirectory.getPath() + File.separator + "sportsGuide" + File.separator
        storagePath = File(str)
        if (!storagePath.exists()) {
            storagePath.mkdirs()
        }

        // A fresh timestamp gives every crop a new file name; upload depends on this same value to
        // find the file.
        mClipTime = System.currentTimeMillis()
        val photoFile = File(storagePath, "$mClipTime" + "meInfoNew.jpg")
        mTempClipPath = photoFile.absolutePath

        // The cropper writes its result to this file Uri, and the result arrives under
        // RC_CLIP_PIC.
        val clipUri = Uri.fromFile(photoFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, clipUri)
        context.startActivityForResult(intent, RC_CLIP_PIC)

    }

}
