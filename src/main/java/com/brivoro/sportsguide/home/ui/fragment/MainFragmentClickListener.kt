/*
 * Routes clicks on the main home screen to the matching fragment handler by comparing the clicked
 * view with views from the screen binding. The course "look more" view is handled first for
 * everyone. When the fragment reports no login, any other view except the information "look more"
 * one sends the user to login instead. Only logged-in clicks, or a click on the information view,
 * reach the when, and a view that matches no branch does nothing.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.view.View
import com.brivoro.sportsguide.home.databinding.HomeFragmentNewBinding

class MainFragmentClickListener(
    private val binding: HomeFragmentNewBinding,
    private val fragment: HomeNewMainFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {

        // Checked before the login gate, so the course list opens even when not logged in.
        if (v == binding.homeTextCourseLookMore) {
            fragment.onClickLookAllInfoCourse()
            return
        }

        // Example: a tap on the city row while logged out goes to login, but a tap on the
        // information view falls through to its branch.
        if (fragment.isNotLogin() && v != binding.homeTextInformationLookMore) {
            fragment.goToLoginActivity()
            return
        }

        when (v) {
            binding.homeTextStepStatus -> {
                //天气
                fragment.onClickGetWeather()
            }
            binding.homeLineCity -> {
                //切换城市
                fragment.onClickChangeCity()
            }
            binding.homeRoundImageHead -> {
                //头像
                fragment.onClickImageHead()
            }
            binding.homeTextDaySportLookMore -> {
                //更多
                fragment.onClickDaySportLookMore()
            }
            binding.homeViewIntegralTop -> {
                //积分
                fragment.onClickIntegral()
            }
            binding.homeLineMsg -> {
                //消息
                fragment.onClickImageMsg()
            }
            binding.homeTextStepCount -> {
                //步数
                fragment.onClickStepCount()
            }
            binding.homeTextStartSport -> {
                //开始运动
                fragment.onClickStartSport()
            }
            binding.homeTextInformationLookMore -> {
                //资讯查看更多
                fragment.onClickLookAllInformation()
            }
            binding.homeTextCompetitionLookMore -> {
                //活动赛事查看更多
                fragment.onClickActivity()
            }
            binding.homeTextCertification -> {
                //认证
                fragment.onClickCertification()
            }
            binding.homeTopView -> {
                //顶部视图
                fragment.onClickTopView()
            }
            binding.homeTextCourseLookMore -> {
                //查看所有课程
                fragment.onClickLookAllInfoCourse()
            }
        }
    }

}
