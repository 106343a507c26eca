/*
 * Runs the login screen, which offers WeChat or phone login only after the consent checkbox is
 * ticked. WeChat login starts through WeChatLoginUtil, and its result comes back later as a
 * WeChatLoginEvent on EventBus. onEvent sends the returned code to the server. If the server
 * reports an existing user, it saves the user, posts a refresh and finishes the screen. Otherwise
 * it opens LoginActivity with the open id so a phone number can be bound. Subscription starts in
 * onCreate and must end in onDestroy.
 */
package com.brivoro.sportsguide.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.WeChatLoginEvent
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.network.api.UserApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.ui.exam.ExamFragment
import com.brivoro.sportsguide.utils.setOnClickListener
import com.brivoro.sportsguide.utils.WeChatLoginUtil
import com.brivoro.sportsguide.utils.exts.hideLoading
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.exts.showLoading

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LoginAndWeChatActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_and_wechat)
        hideTopDivider()
        initClick()
        // Registering here lets onEvent receive the WeChat result, which arrives after this screen
        // has passed control to WeChat.
        EventBus.getDefault().register(this)
    }

    private fun initClick() {
        // The block runs with the clicked view as its receiver, so the when compares that view
        // against each view and uses this@LoginAndWeChatActivity to reach the activity.
        setOnClickListener(
            (findViewById<TextView>(R.id.txtWechat)),
            (findViewById<TextView>(R.id.txtPhone)),
            (findViewById<LinearLayout>(R.id.llCheck)),
            (findViewById<CheckBox>(R.id.checkboxBook)),
            (findViewById<TextView>(R.id.txtUser)),
            (findViewById<TextView>(R.id.txtProvate)),
        ) {
            // checkboxBook has no branch, so tapping the box itself only changes its own checked
            // state.
            when (this) {
                (this@LoginAndWeChatActivity.findViewById<TextView>(R.id.txtWechat)) -> {
                    // Consent gate: return@setOnClickListener leaves only this click handler, so
                    // loginWechat is skipped while the box is unticked.
                    this@LoginAndWeChatActivity.findViewById<CheckBox>(R.id.checkboxBook).apply {
                        if (!isChecked) {
                            myToast("请同意“用户协议”和“隐私协议”"
                            )
                            return@setOnClickListener
                        }
                    }
                    //微信登录
                    loginWechat()
                }

                (this@LoginAndWeChatActivity.findViewById<TextView>(R.id.txtPhone)) -> {
                    // Same consent gate as the WeChat branch, here guarding phone login.
                    this@LoginAndWeChatActivity.findViewById<CheckBox>(R.id.checkboxBook).apply {
                        if (!isChecked) {
                            myToast("请同意“用户协议”和“隐私协议”"
                            )
                            return@setOnClickListener
                        }
                    }
                    //手机号登录
                    loginPhone()
                }

                (this@LoginAndWeChatActivity.findViewById<TextView>(R.id.txtUser)) -> {
//                    用户协议
                    val url: String = "page/myInfo/agreement/index.html?type=3"
                    // Both agreement links open the same relative page and differ only in the type
                    // query value (3 here, 2 for privacy).
                    BrowserUtils.jumpBrowserActivityForLogin(this@LoginAndWeChatActivity, url)
                }

                (this@LoginAndWeChatActivity.findViewById<TextView>(R.id.txtProvate)) -> {
//                    隐私协议
                    val url: String = "page/myInfo/agreement/index.html?type=2"
                    BrowserUtils.jumpBrowserActivityForLogin(this@LoginAndWeChatActivity, url)
                }

                (this@LoginAndWeChatActivity.findViewById<LinearLayout>(R.id.llCheck)) -> {
                    //点击checkbox
                    this@LoginAndWeChatActivity.findViewById<CheckBox>(R.id.checkboxBook).isChecked =
                        !this@LoginAndWeChatActivity.findViewById<CheckBox>(R.id.checkboxBook).isChecked
                }

            }

        }

    }


    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onEvent(event: WeChatLoginEvent) {
        Log.e(
            "TAG",
            "WeChatLoginEvent code=" + event.code + ",wechatCode=" + event.codeWeChat
        )
        // Code 1 means authorisation succeeded and 2 means it failed; any other code is ignored.
        when (event.code) {
            1 -> //微信授权成功
                if (!TextUtils.isEmpty(event.codeWeChat)) {
                    //用户信息以及登录态写入
                    showLoading()
                    // The !! cannot fail here, because TextUtils.isEmpty treats null as empty and
                    // that case is filtered out above. An empty code does nothing, and no loading
                    // is shown.
                    request(
                        UserApi.guideUserOtherLogin(
                            "1",
                            event.codeWeChat!!
                        ), { data ->
                            hideLoading()
                            // A null data hides the loading and leaves the user on this screen.
                            data?.let {
                                // Only an exact "1" counts as an existing user; null, empty or any
                                // other value leads to the phone-binding path.
                                if (!TextUtils.isEmpty(it.userExistStatus) && it.userExistStatus == "1") {
                                    UserManager.save(it)
                                    //发送登录刷新消息
                                    EventBus.getDefault().post(ExamFragment())
                                    // finish runs only after the user is saved, so the screen
                                    // underneath sees the saved login.
                                    finish()
                                } else {
                                    //去手机号登录界面 需要去绑定手机号
                                    var intent = Intent(context, LoginActivity::class.java)
                                    // This key must match the one LoginActivity reads. This screen
                                    // is not finished, so it stays in the back stack.
                                    intent.putExtra(
                                        "PARAM_WECHAT_CODE",
                                        it.wechartOpenId
                                    )
                                    startActivity(intent)
                                }
                            }
                        }, { error ->
                            hideLoading()
                            myToast(error.message.toString())
                            // Passes empty callbacks, so the handler's follow-up actions do
                            // nothing here.
                            ResponseExceptionHandler.handle(this, error, false, {}, {}, {}, {})
                        })
                }

            2 -> myToast("微信授权失败")
        }
    }

    private fun loginWechat() {
        //微信登录
        WeChatLoginUtil.loginWx(this@LoginAndWeChatActivity)

    }

    /**
     * Starts LoginActivity without PARAM_WECHAT_CODE, which distinguishes plain phone login from
     * the WeChat binding flow.
     */
    private fun loginPhone() {
        //手机号登录
        startActivity(Intent(context, LoginActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register call in onCreate, so EventBus no longer holds or
        // calls this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
