/*
 * Opens the "321go.m4a" asset as the data source of a new MediaPlayer, prepares it, and hands the
 * player to the caller's listener.
 */
package com.brivoro.sportsguide.sporty.ui.util

import android.app.Activity
import android.content.res.AssetManager
import android.media.MediaPlayer

object VoiceUtil {

    fun initMedia(activity: Activity, onVoicePreparedListener: OnVoicePreparedListener){
        val mediaPlayer = MediaPlayer()
        val assetManager: AssetManager = activity.assets
        try {
            val fileDescriptor = assetManager.openFd("321go.m4a")
            mediaPlayer.setDataSource(fileDescriptor.fileDescriptor,
                fileDescriptor.startOffset,fileDescriptor.length
            )
        } catch (e:Exception){
            // If the asset cannot be opened or set as the source, the listener receives null at
            // once and the player is not prepared.
            onVoicePreparedListener.onPrepared(null)
            return
        }
        // The listener is registered before prepare() so that the prepared player is passed on.
        mediaPlayer.setOnPreparedListener {
            onVoicePreparedListener.onPrepared(it)
        }
        mediaPlayer.prepare()
    }

    interface OnVoicePreparedListener {
        fun onPrepared(mp: MediaPlayer?)
    }


}
