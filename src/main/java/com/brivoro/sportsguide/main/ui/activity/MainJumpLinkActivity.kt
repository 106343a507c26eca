/*
 * Acts as a pass-through screen for push deep links. It pulls the link string out of the push
 * intent, splits it into a jump type and a jump path, starts the matching screen, and then closes
 * itself. initRequestData drives the flow and always ends with finish(). parseContent stores
 * jumpType and jumpPath on the view model, and goToDynamicDetail reads jumpPath back from there,
 * so parsing has to finish before routing starts. Users who are not logged in, and links with no
 * path, are sent to the splash screen instead.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.kerwin.carsh_tools.tool.ToolAppManager
import com.mob.pushsdk.MobPushUtils
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.databinding.MainActivityJumpLinkBinding
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

@AndroidEntryPoint
class MainJumpLinkActivity : Hilt_MainJumpLinkActivity() {

    override val mViewModel: MainJumpLinkActivityVM by viewModels()

    override fun MainActivityJumpLinkBinding.initView() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {
        LogUtil.d("parseContent  initRequestData")

        // Only the first array entry whose text contains the mobpush_link_v key is used, and later
        // entries are ignored. With an empty array nothing is parsed and the activity simply
        // finishes.
        val array : JSONArray =  MobPushUtils.parseSchemePluginPushIntent(intent)
        var len = array.length();
        var i = 0;

        if (len > 0) {
            // The loop stops after parsing a match or once i reaches len, so it never reads past
            // the end of the array.
            while (true){
                if (array.get(i).toString().contains("mobpush_link_v")) {
                    val linkContext = array.getJSONObject(i).getString("mobpush_link_v")
                    parseContent(linkContext)
                    break
                }else{
                    i++
                    if (i>=len)
                        break
                }
            }
        }


        // Runs on every path, including the logged-out and no-match cases, so this screen never
        // stays open; any target screen has already been started by this point.
        finish()
    }

    private fun parseContent(linkContent: String) {
        if (isNotLogin()) {
            //如果未登录，去启动页
            goToLunchActivity()
            return
        }
        // Each &-separated segment is checked. Segments with neither key, such as trailing
        // parameters, are skipped here, but they may be added to jumpPath in the jumpPath branch.
        val arr = linkContent.split("&")
        for (str in arr) {
            LogUtil.d("parseContent $str")
            when {
                str.contains("jumpType") -> {
                    // 跳转类型 不需要进行转码
                    // 1-H5 其他-原生
                    mViewModel.jumpType = str.getInterceptString("=", 1).toInt()
                }
                str.contains("jumpPath") -> {
                    // 跳转路径
                    //截取 jumpPath 之后第一个 & 符号的小标，然后根据此小标，在原链接中找到需要截取的字符串
                    val index = linkContent.indexOf("&", linkContent.indexOf(str))
                    val filterStr = if (index >= 0) linkContent.substring(index) else linkContent
                    mViewModel.jumpPath = str.getInterceptString("=", 1, true)
                    // 如果截取到的字符串中不含有 jumpPath 则将挽留的参数加上
                    if (!filterStr.contains("jumpPath")) {
                        mViewModel.jumpPath +=  filterStr
                    }
                }
            }
        }
        LogUtil.d("${"parseContent jumpType=${mViewModel.jumpType} " + "jumpPath ${mViewModel.jumpPath}  "}")
        // A link without a jumpPath segment leaves the path null. In that case every activity is
        // closed and the app restarts from the splash screen.
        val jumpPath = mViewModel.jumpPath ?: run {
            ToolAppManager.getAppManager().finishAllActivity()
            goToLunchActivity()
            return
        }
        // 跳转H5
        if (mViewModel.jumpType == 1) {
            // If the H5 screen is already on top, it is closed first, and a new one is then opened
            // with jumpPath.
            if (
                ToolAppManager.getAppManager().isActivityTop(
                    this,
                    "com.brivoro.sportsguide.web.ui.activity.WebH5Activity"
                )
            ) {
                LogUtil.d("parseContent 当前处于栈顶，需要finish当前页面")
                ToolAppManager.getAppManager().finishActivity(
                    Class.forName("com.brivoro.sportsguide.web.ui.activity.WebH5Activity")
                )
            }
            goToWebH5Activity(jumpPath)
            return
        }
        // 跳转原生
        when {
            // Matching is by substring in this order, so the first key found wins. A path that
            // matches none of the keys opens nothing.
            jumpPath.contains("DynamicDetail") -> {
                // 动态详情
                goToDynamicDetail()
            }
            jumpPath.contains("MyFans") -> {
                // 粉丝
                goToFans()
            }
            jumpPath.contains("IntegralTask") -> {
                // 任务中心
                goToIntegralTask()
            }
            jumpPath.contains("SportyData") -> {
                // 运动数据
                goToSportyData()
            }
            jumpPath.contains("SportyHome") -> {
                // 首页
                goToSportyHome()
            }
            jumpPath.contains("LeaderCertification") -> {
                // 引领员认证
                goToLeaderCertification()
            }
        }
    }

    private fun goToLunchActivity() {
        startActivity(Intent(this, MainSplashActivity::class.java))
    }

    /**
     * 跳转到引领员认证页面
     */
    private fun goToLeaderCertification() {
        onClickCertification()
    }

    /**
     * 跳转到运动首页，需要点击开始运动
     */
    private fun goToSportyHome() {
        // 先判断是否已经在首页，若在则发送通知
        if (ToolAppManager.getAppManager().isActivityExistsInStack(MainHomeActivity::class.java)) {
            val bundle = Bundle()
            bundle.putString("flag", "HomeNewMainFragment_onClickStartSport")
            //点击开始运动
            EventBusUtils.postEvent(MessageEvent(bundle))
        } else {
            // 重新启动首页
            //点击开始运动
            SpUtils.put("IS_CLICK_START_SPORTY", true)
            // No extra is put on this intent, so on this path the start-sport request is carried
            // only by the persisted IS_CLICK_START_SPORTY flag set above.
            startActivity(Intent(this, MainSplashActivity::class.java))
        }
    }

    /**
     * 跳转到运动列表详情页
     */
    private fun goToSportyData() {
        ARouter.getInstance().build("/module_sporty/SportyListDetailActivity").navigation()
    }

    /**
     * 跳转到积分任务中心
     */
    private fun goToIntegralTask() {
        // A missing USER_LEADER value reads as 0, so users with no stored status see the
        // certification dialog.
        val userLeader = SpUtils.getInt("USER_LEADER", 0)
        userLeader?.let {
            // 0 未认证引领员
            if (it == 0) {
                showCertificationDialog()
            } else {
                ARouter.getInstance().build("/module_integral/IntegralTaskActivity").navigation()
            }
        }
    }

    /**
     * 弹框提示用户去认证
     */
    private fun showCertificationDialog() {
        BaseMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("点击了跳过")
                dialog.dismiss()
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了认证")
                dialog.dismiss()
                // Only the right button goes on to certification; the left button just closes the
                // dialog.
                onClickCertification()
            }
            .setWidth_2(dp2px(270f))
            .build()
            .setTitleStr("引领员认证")
            .setLeftBtnTxt("取消")
            .setRightBtnTxt("认证")
            .setContentTxt("完善认证信息，领取引领员证书")
            .show()
    }

    /**
     * 点击了认证
     */
    private fun onClickCertification() {
        val userLeader = SpUtils.getInt("USER_LEADER", 0)
        // The same certification introduction page opens whatever status value is stored.
        userLeader?.let { status ->
            // 使用H5信息页
            goToWebH5Activity(
                url = "https://wap.leader-h5.example/apph5/index.html#/pages/certification/introduce"
            )
        }
    }

    /**
     * 跳转到粉丝和关注页面
     */
    private fun goToFans() {
        ARouter.getInstance()
            .build("/module_my/MyFansAndFollowersActivity")
            .withString("initType", "1") // 选中部分：0-关注 1-粉丝
            .navigation()
    }

    /**
     * 跳转到动态详情页
     */
    private fun goToDynamicDetail() {
        // Reads jumpPath from the view model, which parseContent set before routing here.
        mViewModel.jumpPath?.let { path ->
            if (!path.contains("?") || !path.contains("communityId")) {
                LogUtil.d("跳转动态详情，没有关键参数")
                return
            }
            // 取 ? 后面的参数部分
            val query = path.getInterceptString("?", 1)
            // 解析参数
            val keyValue = query.split("=")
            // Catches a query with no = sign, which split leaves as a single piece.
            if (keyValue.size < 2) {
                LogUtil.d("跳转动态详情，参数解析失败")
                return
            }

            ARouter.getInstance().build("/module_sporty/SportyDynamicDetailsActivity")
                .withString(keyValue[0], keyValue[1])
                .navigation()
        }
    }
}
