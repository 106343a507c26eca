/*
 * Shows the settings screen. Each time it resumes, it reads the current user from UserManager to
 * fill a masked phone number and to show or hide the logout button. Clicks on four views go
 * through one handler. That handler opens two web pages, opens the phone-change screen for a
 * logged-in user, or shows a confirm dialog that ends the session and returns to login.
 */
package com.brivoro.sportsguide.ui.me.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.application.YlyApplication
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.dialog.CommonDialog
import com.brivoro.sportsguide.dialog.factroy.CommonDialogFactroy
import com.brivoro.sportsguide.entity.BaseDialogBean
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.ui.home.bean.HomeRefreshEvent
import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity
import com.brivoro.sportsguide.utils.ActivityStack
import com.brivoro.sportsguide.utils.setOnClickListener
import org.greenrobot.eventbus.EventBus

/**
 * 设置页面主页
 */
class SettingActivity : BaseActivity(){

    /**
     * Only the click handlers are wired here. The user-dependent views are filled in onResume, so
     * they are refreshed whenever the screen comes back into view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        setTitleText("设置")
        initListener()
    }



    /**
     * The logout button is hidden when there is no user, so loginOut can only be reached while
     * someone is logged in.
     */
    private fun setViewVisible(){
        val user = UserManager.getUser()
        findViewById<TextView>(R.id.loginOut).visibility = if (user == null) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        initUserInfo()

    }

    private fun initUserInfo() {

       val user = UserManager.getUser()
        // With no user the phone text is cleared rather than left at its old value.
        if (user == null){
            findViewById<TextView>(R.id.txtPhone).text = ""
        } else {
            var phone = user.user?.phoneNum
            // Only numbers of exactly 11 characters are masked: "12345678901" keeps its first
            // three and last four characters and becomes "123****8901". Any other length is shown
            // unchanged, and a missing phone gives an empty text.
            if (!TextUtils.isEmpty(phone) && phone!=null && phone.length == 11) {
                val head = phone.substring(0, 3)
                val foot = phone.substring(7)
                findViewById<TextView>(R.id.txtPhone).text = head + "****" + foot
            }else {
                findViewById<TextView>(R.id.txtPhone).text = user.user?.phoneNum ?: ""
            }
        }
        // Runs last, so the logout button's visibility is recomputed on every resume.
        setViewVisible()
    }

    private fun initListener() {
        setOnClickListener(
            findViewById<RelativeLayout>(R.id.rlYs),
            findViewById<RelativeLayout>(R.id.rlFw),
            findViewById<RelativeLayout>(R.id.rlZh),
            findViewById<TextView>(R.id.loginOut)
        ){
            // the clicked view is the lambda receiver; look the targets up on the activity
            when(this){
                // Branches match by identity: findViewById returns the same view objects
                // registered above, so the clicked receiver equals exactly one branch.
                this@SettingActivity.findViewById<RelativeLayout>(R.id.rlYs) -> {
                    val url = "page/myInfo/agreement/index.html?type=2"
                    BrowserUtils.jumpBrowserActivity(this@SettingActivity,url)
                }
                this@SettingActivity.findViewById<RelativeLayout>(R.id.rlFw) -> {
                    val url = "page/myInfo/agreement/index.html?type=3"
                    BrowserUtils.jumpBrowserActivity(this@SettingActivity,url)
                }
                this@SettingActivity.findViewById<RelativeLayout>(R.id.rlZh) -> {
                    val user = UserManager.getUser()
                    // With no user the click does nothing.
                    if (user != null){
                        startActivity(Intent(this@SettingActivity, ChangePhoneActivity::class.java))
                    }
                }
                this@SettingActivity.findViewById<TextView>(R.id.loginOut) -> {
                    loginOut()
                }
            }
        }
    }

    private fun loginOut() {
        val commonDialogFactroy = CommonDialogFactroy()
        val baseBean = BaseDialogBean(this, "温馨提示", "确认退出登录", "取消", "确认")
        baseBean.isHideCloseImg = true
        baseBean.listener = object : CommonDialog.OnDialogListener {
            override fun onClickCancel() {}

            override fun onClickImgCancel() {}

            // Clears the activity stack through ActivityStack and opens the login screen. It then
            // ends the session on the application, which is skipped if instance() is null. Finally
            // it posts a HomeRefreshEvent so EventBus subscribers can reload for the logged-out
            // state.
            override fun onClickSure() {
                ActivityStack.finishAllOnlyMain()
                val intent =
                    Intent(this@SettingActivity, LoginAndWeChatActivity::class.java)

                startActivity(intent)
                val application = YlyApplication.instance()
                application?.logout()
                EventBus.getDefault().post(HomeRefreshEvent())
            }
        }
        val dailog = commonDialogFactroy.createDailog(baseBean)
        dailog.show()
    }

}
