/*
 * Plays a video bundled in the app's assets and closes the screen shortly after playback finishes.
 * initView calls initPlay, which opens the asset descriptor, hands it to the player view,
 * registers a state listener and starts playback. The lifecycle overrides then pause, resume and
 * release that same player so it follows the activity. Back presses go to the player first.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.res.AssetFileDescriptor
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.databinding.SportyActivityPlayerBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@AndroidEntryPoint
class SportyPlayerActivity :
    Hilt_SportyPlayerActivity<SportyActivityPlayerBinding, SportyPlayerActivityVM>() {

    override val mViewModel: SportyPlayerActivityVM by viewModels()

    override fun SportyActivityPlayerBinding.initView() {
        initPlay()
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    private fun initPlay() {
        mBinding.sportyPlayer.apply {
            val fd = openAssetVideo()
            setAssetFileDescriptor(fd)
            // Both callbacks log every state change, but only the play state drives behaviour
            // here.
            addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                    LogUtil.d("addOnStateChangeListener onPlayerStateChanged playerState=$playerState")
                }

                override fun onPlayStateChanged(playState: Int) {
                    LogUtil.d("addOnStateChangeListener onPlayStateChanged playState=$playState")
                    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        // On completion, finish runs after a 500 ms delay inside lifecycleScope,
                        // so the coroutine is cancelled if the activity is destroyed before the
                        // delay ends.
                        lifecycleScope.launch {
                            delay(500)
                            this@SportyPlayerActivity.finish()
                        }
                    }
                }

            })
            // The descriptor and listener are set before start, so no state change from this
            // playback is missed.
            start()
        }
    }

    /**
     * 从Assets文件夹中读取尝试视频。
     */
    private fun openAssetVideo(): AssetFileDescriptor {
        return assets.openFd("hw.mp4")
    }

    override fun onPause() {
        super.onPause()
        mBinding.sportyPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.sportyPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player frees it when the activity goes away. pause and resume above keep
        // playback in step with the activity being in the foreground.
        mBinding.sportyPlayer.release()
    }

    /**
     * 使用VideoView,则必须要调用其onBackPress()方法，否则无法监听返回事件
     */
    override fun onBackPressed() {
        // The player's onBackPressed returns true when it handled the press itself. Only otherwise
        // does the activity take the default back action.
        if (!mBinding.sportyPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
