/*
 * Plays a splash video, then on its completion shows FirstInfoDialog until the first-launch terms
 * are accepted, and finally opens HomeActivity. When a stored user has both tokens, the token
 * refresh runs before HomeActivity opens. Control runs onCreate → initVideo → the completion
 * listener → refreshToken → HomeActivity, and every path that continues finishes this activity.
 * The first-launch flag is shared through PreUtil under SP_IS_FIRST.
 */
package com.brivoro.sportsguide.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.application.YlyApplication
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.dialog.FirstInfoDialog
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.utils.PreUtil
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.widget.CustomVideoView

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is already in place when the
        // window and content view are created.
        setTheme(R.style.MainThemes)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        //隐藏标题栏
        hideTitleView()
        //如果当前不是根Activity并且当前是从启动activity进入
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        setStateTextColorBlack()
        initVideo()
    }

    private fun initVideo() {
        val uri = "android.resource://" + packageName + "/2131623936"
        findViewById<CustomVideoView>(R.id.videoView).setVideoURI(Uri.parse(uri))
        findViewById<CustomVideoView>(R.id.videoView).start()
        // Looping is switched off so that playback ends and the completion listener runs once;
        // that listener is the only way forward from this screen.
        findViewById<CustomVideoView>(R.id.videoView).setOnPreparedListener { mp ->
            mp?.start()
            mp?.isLooping = false
        }
        findViewById<CustomVideoView>(R.id.videoView).setOnCompletionListener {
            //如果是第一次进入则先显示功能性的dialog
            val isFirst = PreUtil.getValue(SP_IS_FIRST, "0")
            // "0" is also the default when the key was never stored, so a fresh install always
            // sees the dialog. clickConfirm stores "1", so the dialog keeps appearing until it is
            // accepted.
            if (!TextUtils.isEmpty(isFirst) && isFirst == "0") {
                // Declining finishes the activity and ends the process, while accepting stores "1"
                // so the dialog is skipped on later launches and then continues to refreshToken.
                val firstInfoDialog = FirstInfoDialog(this, object : FirstInfoDialog.OnClickDialogListener {
                    override fun clickOut() {
                        //关闭app
                        finish()
                        System.exit(0)
                    }

                    override fun clickConfirm() {
                        PreUtil.setValue(SP_IS_FIRST, "1")
                        if (it != null) {
                            refreshToken()
                        }
                    }
                })
                firstInfoDialog.show()
            } else {
                if (it != null) {
                    refreshToken()
                }
            }
        }
    }

    /**
     * The refresh is attempted only when both refreshToken and token are non-empty, and otherwise
     * HomeActivity opens directly; success and failure both end on HomeActivity. On failure the
     * message is toasted, and only the exact refresh-failure text triggers logout before
     * navigating.
     */
    fun refreshToken() {
        val user = UserManager.getUser()
        if (user != null && !TextUtils.isEmpty(user.refreshToken)
                && !TextUtils.isEmpty(user.token)) {
            request(CommonApi.refreshUserToken(user.refreshToken!!, user.token!!), success = {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }, error = {
                myToast(it.message.toString())
                if (!TextUtils.isEmpty(it.message.toString()) && "刷新token失败!"==(it.message.toString())) {
                    //退出登录
                    YlyApplication.instance()?.logout()
                }
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                ResponseExceptionHandler.handle(this, it, false, {}, {}, {}, {})
            })
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }


    companion object {

        /**
         * Preference key whose value is "0" until the first-launch dialog is confirmed and "1"
         * after that.
         */
        const val SP_IS_FIRST = "SP_IS_FIRST"

    }
}
