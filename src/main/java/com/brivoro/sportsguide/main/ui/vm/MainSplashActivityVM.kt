/*
 * Fetches the splash-page banner list with fixed query values and keeps one downloaded splash
 * image in sync with the server. The first banner's img URL is compared with the server path saved
 * as JSON under "START_IMAGE" in SpUtils, and the image is downloaded again only when that path
 * changed or nothing is saved yet. An empty or null result removes the saved entry. Both the
 * banner request and the download run on Dispatchers.IO in viewModelScope, and their errors are
 * passed to parseThrowable.
 */
package com.brivoro.sportsguide.main.ui.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.bean.StartImage
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class  MainSplashActivityVM @Inject constructor(private val mRepo: MainModuleRepo):
    BaseViewModel() {

    /**
     * saveFile is joined to the file name with no separator added, so it should already end with
     * one, e.g. "/cache/" + "pic.png".
     */
    fun getNewBanner(saveFile: String) {
        val map = mutableMapOf<String,String>()
        map["isClient"] = "3"
        map["areaCode"] = "splash_page"
        viewModelScope.launch(Dispatchers.IO) {
            LogUtil.d("getNewBannerV2  start :"+Thread.currentThread().id)
            mRepo.getNewBannerV2(map)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    LogUtil.d("getNewBannerV2 end :"+Thread.currentThread().id)
                    // Only the first banner is used; a null or empty list takes the else branch
                    // and clears the saved entry.
                    if (it != null && it.size != 0) {
                        //返回有图片的，判断图片地址是否改变
                        val startImageJson = SpUtils.getString("START_IMAGE", "")
                        if (startImageJson != "") {
                            val  startImage = Gson().fromJson(startImageJson, StartImage::class.java)
                            // The same server path means the file from an earlier download is kept
                            // and nothing is fetched.
                            if (startImage.serverPath == it[0].img) {
                                return@collect
                            }
                            else{
                                downloadImage(it[0].img,saveFile+getFileName(it[0].img))
                            }
                        }else{
                            //表示还没保存
                            downloadImage(it[0].img,saveFile+getFileName(it[0].img))
                        }

                    } else {
                        SpUtils.remove("START_IMAGE")
                    }

                }
        }
    }

    fun getFileName(input:String):String{
        println("old:"+input)
        val fileName =  if (input.contains("?")){
            input.substringBeforeLast("?").substringAfterLast("/")
        }else{
            input.substringAfterLast("/")
        }
        return  fileName
    }

    fun downloadImage( imagePath:String,saveFile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            LogUtil.d("downloadImage start  :"+Thread.currentThread().id)
             mRepo.downImage(imagePath)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    LogUtil.d(" launch  downloadImage collect:"+Thread.currentThread().id)
                     // The collected body is written on the same IO coroutine.
                     writeResponseBodyToDisk(it,saveFile,imagePath)
                }

        }

    }

    internal  fun writeResponseBodyToDisk(body: ResponseBody,saveFile:String,serverPath: String ): Boolean {
        try {
            val futureStudioIconFile =  File(saveFile)

            // Removes any earlier copy at this path before the new bytes are written.
            if (futureStudioIconFile.exists()) {
                futureStudioIconFile.delete()
            }

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(1024)

                body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                // Copies the body in 1024-byte chunks until read returns -1, adding up the bytes
                // only for the log line.
                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read
                }

                outputStream.flush()

                LogUtil.d("downloadImage launch filezie :$fileSizeDownloaded")

                // The entry pairing the local path with the server URL is saved only after the
                // whole body is copied and flushed, so an IOException during the copy returns
                // false without updating it.
                val startImage = StartImage(saveFile, serverPath)
                val gson = Gson().toJson(startImage)
                SpUtils.put("START_IMAGE",gson)
                LogUtil.d("downloadImage end  ")


                return true
            } catch (e: IOException) {
                e.printStackTrace()

                return false
            } finally {
                // Both streams are closed on the success and failure paths alike.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }


}
