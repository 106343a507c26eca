/*
 * Groups ARouter path strings by feature module, so callers and @Route annotations share one
 * compile-time constant instead of repeating a literal. Every path has the form /group/Name, where
 * the first segment is the ARouter group and matches the owner's module, except Http.ErrorCode.
 */
package com.bralaro.androidbaseframemvvm.common.constant

object RouteUrl {

    /**
     * Paths under the module_main group; each value ends with the simple name of its own constant.
     */
    object Main {
        const val MainHomeActivity = "/module_main/MainHomeActivity"
        const val MainLoginActivity = "/module_main/MainLoginActivity"
        const val MainUpdateActivity = "/module_main/MainUpdateActivity"
        const val MainNewUpdateActivity = "/module_main/MainNewUpdateActivity"
    }

    object Http {
        const val ErrorCode = "/http_error/Non200ErrorNotification"
    }

    object Live {
        const val LiveHomeActivity = "/module_live/LiveHomeActivity"
    }

    object Web {
        const val WebH5Activity = "/module_web/WebH5Activity"
        const val WebSplashH5Activity = "/module_web/WebSplashH5Activity"
        const val WebH5Fragment = "/module_web/WebH5Fragment"
    }

    object My {
        /**
         * Declared with an explicit String type, which is the same type the other constants infer.
         */
        const val MyNewFragment: String = "/module_my/MyNewFragment"
        const val MyNewFragment2: String = "/module_my/MyNewFragment2"
        const val MySetActivity = "/module_my/MySetActivity"
        const val MyMainNewPageActivity = "/module_my/MyMainNewPageActivity"
        const val MyPrivacySetActivity = "/module_my/MyPrivacySetActivity"
        const val MyFansAndFollowersActivity = "/module_my/MyFansAndFollowersActivity"
        const val MyViewCertificatesActivity = "/module_my/MyViewCertificatesActivity"
        const val MyLeaderCertificationActivity = "/module_my/MyLeaderCertificationActivity"
    }

    object Home {
        const val HomeNewMainFragment = "/module_home/HomeNewMainFragment"
        /**
         * Keeps the lowercase v2 suffix inside the path, and ARouter looks paths up as exact
         * strings, so callers must use this constant rather than retyping it.
         */
        const val HomeNewMainFragmentv2 = "/module_home/HomeNewMainFragmentv2"
        const val HomeMsgMainActivity = "/module_home/HomeMsgMainActivity"
    }

    object Course {
        const val CourseFragment = "/module_course/CourseFragment"
    }

    object Sporty {
        const val SportyActivity = "/module_sporty/SportyActivity"

        const val SportyFragment = "/module_sporty/SportyFragment"

        const val SportyCommunityFragment = "/module_sporty/SportyCommunityFragment"

        /**
         * 运动社区视频播放页
         */
        const val SportyCommunityVideoPlayActivity = "/module_sporty/SportyCommunityVideoPlayActivity"
        const val SportyFriendPageNewActivity = "/module_sporty/SportyFriendPageNewActivity"
        const val SportyListDetailActivity = "/module_sporty/SportyListDetailActivity"
        const val SportyStartBgActivity = "/module_sporty/SportyStartBgActivity"
        const val SportyDynamicDetailsActivity = "/module_sporty/SportyDynamicDetailsActivity"
    }

    object Integral {
        const val IntegralFragment = "/module_integral/IntegralFragment"
        const val IntegralTaskActivity = "/module_integral/IntegralTaskActivity"
    }

}
