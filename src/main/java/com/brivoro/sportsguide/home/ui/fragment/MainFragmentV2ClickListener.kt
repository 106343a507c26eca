/*
 * Routes clicks on the second home screen layout to handler methods on its fragment. The course
 * and information "look more" views open their lists for everyone. Any other click while not
 * logged in goes to login. Logged-in clicks on the real name or the head image both open leader
 * info, and a view with no branch is ignored.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.view.View
import com.brivoro.sportsguide.home.databinding.HomeFragmentNew2Binding

class MainFragmentV2ClickListener(
    private val binding: HomeFragmentNew2Binding,
    private val fragment: HomeNewMainFragmentV2,
) : (View) -> Unit {

    override fun invoke(v: View) {

        if (v == binding.homeTextCourseLookMore) {
            fragment.onClickLookAllInfoCourse()
            return
        }
        if (v == binding.homeTextInformationLookMore){
            fragment.onClickLookAllInformation()
            return
        }
        // Runs after both open views are handled, so neither of them needs a login.
        if (fragment.isNotLogin()) {
            fragment.goToLoginActivity()
            return
        }

        when (v) {
            binding.homeTextRealName -> {
                //真实姓名
                fragment.goToLeaderInfo()
            }
            binding.homeRoundImageHead -> {
                //头像
                fragment.goToLeaderInfo()
            }
            binding.imgSgin -> {
                //积分
                fragment.onClickIntegral()
            }
            binding.imgMsg2 -> {
                //消息
                fragment.onClickImageMsg()
            }
            binding.homeTextCertification -> {
                //认证
                fragment.onClickCertification()
            }

            binding.homeTextCompetitionLookMore -> {
                //活动赛事查看更多
                fragment.onClickActivity()
            }
        }
    }

}
