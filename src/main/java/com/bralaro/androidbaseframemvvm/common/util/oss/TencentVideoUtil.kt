/*
 * Wraps a TXUGCPublish that uploads a video and its cover with a caller-supplied signature.
 * getInstance creates the shared instance only on the first call, so later calls reuse the
 * publisher built with the first Activity. close drops both the publisher and the shared instance,
 * and the next getInstance builds a new one.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bralaro.androidbaseframemvvm.common.util.oss.videoupload.TXUGCPublish
import com.bralaro.androidbaseframemvvm.common.util.oss.videoupload.TXUGCPublishTypeDef

/**
 * 腾迅云视频点播
 */
class TencentVideoUtil(mContext: Activity) : LifecycleObserver {
    var mVideoPublish: TXUGCPublish? = null


    companion object {

        @Volatile
        private var videoUtil: TencentVideoUtil? = null

        fun getInstance(mContext: Activity): TencentVideoUtil {
            // A check followed by a set, with no locking; later calls ignore the Activity they
            // pass.
            if (videoUtil == null) {
                videoUtil = TencentVideoUtil(mContext)
            }
            return videoUtil!!
        }
    }

    init {
        initVideoUtil(mContext)
    }

    /**
     * 初始化上传
     */
    private fun initVideoUtil(mContext: Activity) {
        mVideoPublish = TXUGCPublish(mContext, "independence_android")

    }

    /**
     * 开始上传
     */
    fun uploadVideo(
        videoPath: String, videoCoverPath: String,
        videoSign: String, listener: TXUGCPublishTypeDef.ITXVideoPublishListener
    ) {
        // The listener is set on every call, before publishing starts.
        mVideoPublish?.setListener(listener)

        val param = TXUGCPublishTypeDef.TXPublishParam()
        param.signature = videoSign
        param.videoPath = videoPath
        param.coverPath = videoCoverPath

        // Does nothing if close() ran before this call.
        mVideoPublish?.publishVideo(param)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun close() {
        // Clears the shared reference so getInstance creates a new publisher. Nothing here cancels
        // an upload already in progress.
        mVideoPublish = null
        videoUtil = null
    }
}
