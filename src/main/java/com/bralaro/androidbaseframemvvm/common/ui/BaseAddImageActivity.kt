/*
 * Lets a subclass screen pick images or videos with PictureSelector, optionally crop them with
 * UCrop and compress them with Luban, then hands the chosen LocalMedia list to the subclass. The
 * result launcher is registered in onCreate. Once storage access is granted, readyOpenStorage
 * calls addImage, which builds the selector from the subclass's settings and starts it through
 * that launcher. On RESULT_OK the list is decoded, any missing sizes are filled in, the entries
 * are logged and the list is passed to imageResult. Crop output goes to an app-specific folder,
 * and video thumbnails go to PictureSelector's thumbnail folder.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.luban.Luban
import com.luck.picture.luban.OnNewCompressListener
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.GlideEngine
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 具有添加图片功能以及标题的子类 Activity
 */
abstract class BaseAddImageActivity<VB : ViewBinding, VM : BaseViewModel> : BaseTitleActivity<VB, VM>() {

    /**
     * 选择图片后的回调
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // registerForActivityResult must be called before the activity reaches STARTED or it
        // throws, so the launcher is created ahead of super.onCreate and is ready for any later
        // addImage call.
        launcherResult = createActivityResultLauncher()
        super.onCreate(savedInstanceState)
    }

    /**
     * 设置可选择图片的最大数量
     */
    abstract fun getMaxSizeImage(): Int

    /**
     * 添加图片的类型
     */
    abstract fun addImageType(): Int

    /**
     * 图片处理回调
     */
    abstract fun imageResult(result: ArrayList<LocalMedia>)

    /**
     * 是否能裁剪
     */
    open fun isCrop(): Boolean = true

    /**
     * 是否是圆形
     */
    open fun getCircleDimmedLayer(): Boolean = false

    /**
     * 裁剪的宽高比
     */
    open fun getAspectRatio(): Array<Float> = arrayOf(1f, 1f)

    /**
     * 获取 LocalMedia 中用于本地图片查找方式的地址
     */
    fun getImagePath(item: LocalMedia): String {
        // Later checks override earlier ones, so a cut path wins over a compressed path, which
        // wins over realPath; an item that was both compressed and cropped returns cutPath.
        var path = item.realPath
        // 即是否达到 100KB要求进行压缩
        if (item.isCompressed) {
            path = item.compressPath
        }
        // 是否裁剪
        if (item.isCut) {
            path = item.cutPath
        }
        return path
    }

    /**
     * 创建Activity返回结果的函数
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // Only RESULT_OK delivers data; RESULT_CANCELED just logs, and any other result code is
        // ignored.
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            LogUtil.d("onActivityResult  resultCode $resultCode")
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val selectList = PictureSelector.obtainSelectorList(result.data)
                    analyticalSelectResults(selectList)
                }

                Activity.RESULT_CANCELED -> {
                    LogUtil.d("onActivityResult PictureSelector Cancel")
                }
            }
        }
    }

    /**
     * 调用PictureSelect添加一张或多张图片
     */
    private fun addImage() {
        // Media type and the selection limit come from the subclass; setFilterVideoMaxSecond(31)
        // is the video length filter in seconds that the selector applies.
        val model = PictureSelector.create(this)
            .openGallery(addImageType())
            .setFilterVideoMaxSecond(31) // 可选的过滤视频最大秒数，单位秒
            .setMaxSelectNum(getMaxSizeImage())// 最大选择数量
            .setImageEngine(GlideEngine.createGlideEngine())
        // When isCrop returns false no crop engine is set, so the selector does no cropping and
        // cutPath stays unused in getImagePath.
        if (isCrop()) {
            model.setCropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                onStartCrop(fragment, currentLocalMedia, dataSource, requestCode)
            }
        }
        // Each source is compressed by Luban with ignoreBy(100), so files under 100 KB are
        // skipped. On success the callback maps the source to the compressed file's absolute path;
        // on error it maps the source to null.
        model
            .setVideoThumbnailListener(getVideoThumbnailEventListener())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            }).forResult(launcherResult)
    }

    private fun getVideoThumbnailEventListener(): OnVideoThumbnailEventListener {
        // Thumbnails are written into the directory PictureSelector reports for this context,
        // which becomes the listener's targetPath.
        return MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(this))
    }

    /**
     * 准予开启相册权限
     */
    override fun readyOpenStorage() {
        // The parent's handling runs first, then the gallery opens; this override is the only
        // place shown that starts addImage.
        super.readyOpenStorage()
        addImage()
    }

    /**
     * 压缩
     */
    private fun onStartCompress(
        context: Context,
        source: java.util.ArrayList<Uri?>,
        call: OnKeyValueResultCallbackListener
    ) {
        // The incoming list is copied into a new list before loading. The filter lets through only
        // image URLs that are not http, so remote and non-image entries are not compressed.
        val compress: MutableList<Uri?> = ArrayList()
        compress.addAll(source)
        Luban.with(context).load(compress).ignoreBy(100)
            .filter { path: String? ->
                PictureMimeType.isUrlHasImage(
                    path
                ) && !PictureMimeType.isHasHttp(path)
            }
            .setRenameListener { filePath: String ->
                val indexOf = filePath.lastIndexOf(".")
                // The suffix is taken from the last dot onward, so "photo.png" keeps ".png", and a
                // path with no dot gets ".jpg"; the name gets a CMP_ prefix.
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    // Each compressed file is reported under its source key, so callers can match
                    // results back to inputs.
                    call.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    TODO("Not yet implemented")
                }
            }).launch()
    }

    /**
     * 获取/storage/emulated/0/Android沙盒目录/Pull_ups
     * 随着应用卸载 数据存在的周期结束
     */
    private fun getSandboxPath(): String {
        // Creates the Pull_ups folder under the app's external files dir if it is absent. The
        // returned path ends with a separator so callers can append a file name directly, as
        // onStartCrop does.
        val file = File(getExternalFilesDir("")!!.absolutePath, "Pull_ups")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }

    /**
     * Turns a video into a thumbnail file: Glide decodes the video path as a Bitmap, which is
     * saved as a JPEG in targetPath and reported back through the callback keyed by videoPath.
     */
    private class MeOnVideoThumbnailEventListener constructor(
        private val targetPath: String
    ) : OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(
            context: Context,
            videoPath: String,
            call: OnKeyValueResultCallbackListener
        ) {
            Glide.with(context)
                .asBitmap()
                .load(videoPath)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 在这里执行图片保存方法
                        var outputImage: FileOutputStream? = null
                        val baos = ByteArrayOutputStream()
                        // The bitmap is encoded at JPEG quality 60 into memory first; the file
                        // name carries the current millisecond time to keep names apart.
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                        var bitmapPath: String? = null
                        try {
                            val file = File(
                                targetPath,
                                "thumbnails_" + System.currentTimeMillis() + ".jpg"
                            )
                            outputImage = FileOutputStream(file)
                            outputImage.write(baos.toByteArray())
                            outputImage.flush()
                            bitmapPath = file.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            // Both streams are closed in finally, so they are released whether or
                            // not the write threw.
                            PictureFileUtils.close(outputImage)
                            PictureFileUtils.close(baos)
                        }
                        // bitmapPath is still null when the file could not be written, so the
                        // callback then gets null instead of a path.
                        call?.onCallback(videoPath, bitmapPath)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed or cleared load still answers the callback, with an empty path,
                        // so the selector is not left waiting for this video.
                        call?.onCallback(videoPath, "")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        call?.onCallback(videoPath, "")
                    }
                })
        }
    }

    /**
     * 开始裁剪
     *
     * @param fragment         当前Fragment
     * @param currentLocalMedia 当前媒体
     * @param dataSource        包含的所有的集合
     * @param requestCode       请求码
     */
    private fun onStartCrop(
        fragment: Fragment,
        currentLocalMedia: LocalMedia,
        dataSource: ArrayList<LocalMedia>,
        requestCode: Int
    ) {
        // UCrop takes Uris: content and http paths are parsed as they are, while plain file paths
        // are wrapped with Uri.fromFile.
        val currentCropPath = currentLocalMedia.availablePath
        val inputUri =
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                    currentCropPath
                )
            ) Uri.parse(
                currentCropPath
            ) else Uri.fromFile(File(currentCropPath))
        // Each crop writes a new CROP_-prefixed jpg into the sandbox folder, so originals are left
        // untouched.
        val destinationFileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
        val destinationUri = Uri.fromFile(File(getSandboxPath(), destinationFileName))
        // The available paths of every item in the selection go to UCrop, so it gets the whole set
        // along with the current image.
        val dataCropSource = ArrayList<String>()
        for (media in dataSource) {
            dataCropSource.add(media.availablePath)
        }
        val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
        // UCrop loads its previews through Glide into the given ImageView.
        uCrop.setImageEngine { context: Context, url: String, imageView: ImageView ->
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
        val options: UCrop.Options = buildOptions()
        uCrop.withOptions(options)
        // If the fragment is no longer attached to an activity, the method returns without
        // starting the crop.
        uCrop.start(fragment.activity ?: return, fragment, requestCode)
    }

    /**
     * 配置UCrop，可根据需求自我扩展
     *
     * @return
     */
    private fun buildOptions(): UCrop.Options {
        // The shape and aspect ratio come from the subclass hooks, which default to square and
        // 1:1. The ratio is locked, and output goes to the same sandbox folder used for
        // destination files.
        val options = UCrop.Options()

        // 是否隐藏底部容器，默认显示
        options.setHideBottomControls(false)

        // 是否可以修改裁剪框
        options.setFreeStyleCropEnabled(true)

        // 是否显示裁剪边框
        options.setShowCropFrame(true)

        // 裁剪框内是否显示9宫格
        options.setShowCropGrid(true)

        // 圆形/方形
        options.setCircleDimmedLayer(getCircleDimmedLayer())
        // 设置宽高比
        options.withAspectRatio(getAspectRatio()[0], getAspectRatio()[1])
        // 是否锁定宽高比
        options.isLockAspectRatio(true)

        // uCrop 拖拽的时候是否有回弹的动画
        options.isCropDragSmoothToCenter(false)

        // Calls getSandboxPath again, which creates the folder if it is still missing.
        options.setCropOutputPathDir(getSandboxPath()) // 设置裁剪的目标文件夹

        // 多图裁剪中是否能 不一致同时操作
        options.isForbidSkipMultipleCrop(false)

        // 状态栏设置
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
        // Toolbar and status bar use the selector's grey, with white toolbar widgets.
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white))
        return options
    }

    /**
     * 处理选择出来的数据
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // For entries whose width or height is 0, the size is read from the file: image size for
        // image types, video size for video types. Other types keep their zero values.
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                when {
                    PictureMimeType.isHasImage(media.mimeType) -> {
                        val imageExtra = MediaUtils.getImageSize(media.path)
                        media.width = imageExtra.width
                        media.height = imageExtra.height
                    }

                    PictureMimeType.isHasVideo(media.mimeType) -> {
                        val videoExtra = MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().appContext, media.path
                        )
                        media.width = videoExtra.width
                        media.height = videoExtra.height
                    }
                }
            }
            // The logged fields mirror what getImagePath chooses between, which helps check which
            // path a given item will resolve to.
            LogUtil.d("文件名: ${media.fileName}")
            LogUtil.d("是否压缩:${media.isCompressed}")
            LogUtil.d("压缩:${media.compressPath}")
            LogUtil.d("原图:${media.path}")
            LogUtil.d("绝对路径:${media.realPath}")
            LogUtil.d("是否裁剪:${media.isCut}")
            LogUtil.d("裁剪:${media.cutPath}")
            LogUtil.d("是否开启原图:${media.isOriginal}")
            LogUtil.d("原图路径:${media.originalPath}")
            LogUtil.d("沙盒路径:${media.sandboxPath}")
            LogUtil.d("原始宽高: ${media.width}x${media.height}")
            LogUtil.d("裁剪宽高: ${media.cropImageWidth}x${media.cropImageHeight}")
            LogUtil.d("文件大小: ${media.size}")
        }
        // The same list is passed on, now with any filled-in sizes, after every entry has been
        // processed.
        imageResult(result)
    }
}
