/*
 * Builds the app's Hilt object graph. One application-wide object holds the network stack and the
 * per-feature API services, and nested component classes for retained activity scope, view models,
 * activities, fragments, views and services hang off it. A single OkHttpClient feeds one Retrofit
 * instance, and each feature module turns that Retrofit instance into its API service. Those
 * services are built once, lazily, and injected into a new repository every time a view model is
 * made. View models are reached through a class-name-keyed map of providers whose get() switches
 * on an integer id, while activities and fragments receive newly created list adapters through
 * their member injectors. Builder.build(), given an ApplicationContextModule, must run before any
 * component or binding can be obtained.
 */
package com.brivoro.sportsguide;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.course.ui.fragment.CourseFragment;
import com.brivoro.sportsguide.course.ui.repo.CourseModuleRepo;
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM;
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.adapter.HomeActivityAdapter;
import com.brivoro.sportsguide.home.adapter.HomeActivityNewsAdapter;
import com.brivoro.sportsguide.home.adapter.HomeArea5Adapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseAdapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformation2Adapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformationAdapter;
import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter;
import com.brivoro.sportsguide.home.adapter.HomeNewsTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomePlatformMsgAdapter;
import com.brivoro.sportsguide.home.adapter.HomePolicyAdapter;
import com.brivoro.sportsguide.home.adapter.HomePopularCourseAdapter;
import com.brivoro.sportsguide.home.adapter.HomeSeeInformationAdapter;
import com.brivoro.sportsguide.home.adapter.HomeTodayNewsAdapter;
import com.brivoro.sportsguide.home.adapter.HomeType2Adapter;
import com.brivoro.sportsguide.home.adapter.HomeTypeAdapter;
import com.brivoro.sportsguide.home.di.DISportyNetServiceModule;
import com.brivoro.sportsguide.home.di.DISportyNetServiceModule_ProvideMainApiServiceFactory;
import com.brivoro.sportsguide.home.net.HomeApiService;
import com.brivoro.sportsguide.home.ui.activity.HomeDynamicMsgActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeInformationActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeLoadH5TextActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity_MembersInjector;
import com.brivoro.sportsguide.home.ui.activity.HomePlatformMsgActivity;
import com.brivoro.sportsguide.home.ui.activity.HomePlatformMsgActivity_MembersInjector;
import com.brivoro.sportsguide.home.ui.fragment.HomeConsultFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeDynamicMsgFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeDynamicMsgFragment_MembersInjector;
import com.brivoro.sportsguide.home.ui.fragment.HomeFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeFragment_MembersInjector;
import com.brivoro.sportsguide.home.ui.fragment.HomeMainFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragmentV2;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragmentV2_MembersInjector;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragment_MembersInjector;
import com.brivoro.sportsguide.home.ui.fragment.HomeReadPolicyFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeReadPolicyFragment_MembersInjector;
import com.brivoro.sportsguide.home.ui.fragment.HomeSeeInformationFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeSeeInformationFragment_MembersInjector;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo_Factory;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo_MembersInjector;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.net.IntegralApiService;
import com.brivoro.sportsguide.integral.ui.activity.IntegralCreateAnEventActivity;
import com.brivoro.sportsguide.integral.ui.activity.IntegralPointsDetailsActivity;
import com.brivoro.sportsguide.integral.ui.activity.IntegralTaskActivity;
import com.brivoro.sportsguide.integral.ui.fragment.IntegralFragment;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo_Factory;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo_MembersInjector;
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.di.DILiveNetServiceModule;
import com.brivoro.sportsguide.live.di.DILiveNetServiceModule_ProvideMainApiServiceFactory;
import com.brivoro.sportsguide.live.net.LiveApiService;
import com.brivoro.sportsguide.live.ui.activity.LiveHistoryActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveHistoryDetailActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveHomeActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveInputPwdRoomActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveReportActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveReportInfoActivity;
import com.brivoro.sportsguide.live.ui.fragment.LiveAllFragment;
import com.brivoro.sportsguide.live.ui.fragment.LiveJoinFragment;
import com.brivoro.sportsguide.live.ui.fragment.LiveReportListFragment;
import com.brivoro.sportsguide.live.ui.fragment.LiveWatchListFragment;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo_Factory;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo_MembersInjector;
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.adapter.HobbyAdapter;
import com.brivoro.sportsguide.main.adapter.SportsBasicsAdapter;
import com.brivoro.sportsguide.main.adapter.SportsVenueAdapter;
import com.brivoro.sportsguide.main.di.DIMainNetServiceModule;
import com.brivoro.sportsguide.main.di.DIMainNetServiceModule_ProvideMainApiServiceFactory;
import com.brivoro.sportsguide.main.net.MainApiService;
import com.brivoro.sportsguide.main.ui.activity.MainBindPhoneActivity;
import com.brivoro.sportsguide.main.ui.activity.MainHobbyActivity;
import com.brivoro.sportsguide.main.ui.activity.MainHobbyActivity_MembersInjector;
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity;
import com.brivoro.sportsguide.main.ui.activity.MainJumpLinkActivity;
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity;
import com.brivoro.sportsguide.main.ui.activity.MainNewUpdateActivity;
import com.brivoro.sportsguide.main.ui.activity.MainSplashActivity;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo_Factory;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo_MembersInjector;
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.adapter.MyActivityListAdapter;
import com.brivoro.sportsguide.my.adapter.MyAddressBookListAdapter;
import com.brivoro.sportsguide.my.adapter.MyCommunityListAdapter;
import com.brivoro.sportsguide.my.adapter.MyDynamicListAdapter;
import com.brivoro.sportsguide.my.adapter.MyFansAndFollowListAdapter;
import com.brivoro.sportsguide.my.adapter.MyFragmentCompetitionListAdapter;
import com.brivoro.sportsguide.my.adapter.MyFragmentMenuAdapter;
import com.brivoro.sportsguide.my.adapter.MyHobbyAdapter;
import com.brivoro.sportsguide.my.adapter.MyIconAdapter;
import com.brivoro.sportsguide.my.adapter.MyIconSetAdapter;
import com.brivoro.sportsguide.my.adapter.MyLikeCommentListAdapter;
import com.brivoro.sportsguide.my.adapter.MyMedalListAdapter;
import com.brivoro.sportsguide.my.adapter.MySportsBasicsAdapter;
import com.brivoro.sportsguide.my.adapter.MySportsVenueAdapter;
import com.brivoro.sportsguide.my.net.MyApiService;
import com.brivoro.sportsguide.my.ui.activity.MyAboutUsActivity;
import com.brivoro.sportsguide.my.ui.activity.MyAddAddressActivity;
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity;
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity;
import com.brivoro.sportsguide.my.ui.activity.MyDestroyActivity;
import com.brivoro.sportsguide.my.ui.activity.MyDynamicListActivity;
import com.brivoro.sportsguide.my.ui.activity.MyDynamicListActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyFansAndFollowersActivity;
import com.brivoro.sportsguide.my.ui.activity.MyFansAndFollowersActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyFavoritesCommentCollectionActivity;
import com.brivoro.sportsguide.my.ui.activity.MyFeedBackListActivity;
import com.brivoro.sportsguide.my.ui.activity.MyHelpAndFeedBackActivity;
import com.brivoro.sportsguide.my.ui.activity.MyLeaderCertificationActivity;
import com.brivoro.sportsguide.my.ui.activity.MyLikeCommentsActivity;
import com.brivoro.sportsguide.my.ui.activity.MyLikeCommentsActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyMainPageActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMainPageActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyMedalDetailActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMedalListActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMedalListActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyPrivacySetActivity;
import com.brivoro.sportsguide.my.ui.activity.MyPushSetActivity;
import com.brivoro.sportsguide.my.ui.activity.MyQRCodeActivity;
import com.brivoro.sportsguide.my.ui.activity.MySelectSexActivity;
import com.brivoro.sportsguide.my.ui.activity.MySetActivity;
import com.brivoro.sportsguide.my.ui.activity.MyUpdateHobbyActivity;
import com.brivoro.sportsguide.my.ui.activity.MyUpdateHobbyActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyUpdateUserInfoActivity;
import com.brivoro.sportsguide.my.ui.activity.MyViewCertificatesActivity;
import com.brivoro.sportsguide.my.ui.fragment.MyFragment;
import com.brivoro.sportsguide.my.ui.fragment.MyFragment_MembersInjector;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragment;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2_MembersInjector;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragment_MembersInjector;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo_Factory;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo_MembersInjector;
import com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFragmentVM;
import com.brivoro.sportsguide.my.ui.vm.MyFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM;
import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MySetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MySetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.adapter.SportyAddListImageAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyDetailListAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyHomeRunRankAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyHomeWalkRankAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyListDetailAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter;
import com.brivoro.sportsguide.sporty.net.SportyApiService;
import com.brivoro.sportsguide.sporty.ui.activity.SportyActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyAddCommunityActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyAddCommunityActivity_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyCustomizeTargetActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyDetailActivityDEL;
import com.brivoro.sportsguide.sporty.ui.activity.SportyDetailActivityDEL_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageActivity_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyListDetailActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyListDetailActivity_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyPlayerActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyReadToRunActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyReportActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunMapActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunSetTargetActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunSetTargetActivityDEL;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunSetTargetActivityDEL_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunningActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunningNewActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportySetActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportySingleSportDetailActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyStartBgActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyStepCounterActivity;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityConcernFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityConcernFragmentCopy;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityConcernFragmentCopy_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFeaturedCommunitiesFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFeaturedCommunitiesFragmentCopy;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFeaturedCommunitiesFragmentCopy_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFragmentV2;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFragmentV2_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyRunFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyRunFragment_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.fragment.SportySetDistanceFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportySetDistanceFragment_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.fragment.SportySetDurationFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportySetDurationFragment_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyWalkFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyWalkFragment_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo_Factory;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.web.net.WebApiService;
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity;
import com.brivoro.sportsguide.web.ui.activity.WebLinkActivity;
import com.brivoro.sportsguide.web.ui.activity.WebSplashH5Activity;
import com.brivoro.sportsguide.web.ui.fragment.WebH5Fragment;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo_Factory;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo_MembersInjector;
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM;
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM;
import com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM;
import com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component that lives as long as the application. Every nested component reads its memoized
 * fields through the enclosing instance (DaggerMyApplication_HiltComponents_SingletonC.this), so
 * all activities, fragments and view models built under one root share the same client, Retrofit
 * instance and API services. A second root built from another builder would get its own set of all
 * of them.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  /**
   * Holds a MemoizedSentinel until okHttpClient() first runs, then holds the built client. The
   * field is volatile, so a thread that reads a non-sentinel value also sees a fully constructed
   * client. The sentinel object itself serves as the lock for that first build, which gives this
   * binding a lock no other binding uses.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Memoized Retrofit, built from the memoized client. All seven API services below are created
   * from this one object, so they share its base settings and its OkHttpClient.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Memoized home feature service, injected into every HomeModuleRepo. Like each service field, it
   * starts with its own sentinel, so the first builds of different services take different locks
   * and meet only on the retrofit() and okHttpClient() locks they all need.
   */
  private volatile Object homeApiService = new MemoizedSentinel();

  /**
   * Memoized integral feature service, injected into every IntegralModuleRepo through
   * injectIntegralModuleRepo. It is not built until the first integral view model is requested.
   */
  private volatile Object integralApiService = new MemoizedSentinel();

  /**
   * Memoized live feature service, handed to every LiveModuleRepo the view model component
   * creates.
   */
  private volatile Object liveApiService = new MemoizedSentinel();

  /**
   * Memoized main feature service, handed to every MainModuleRepo. Splash, login, home, hobby,
   * update, bind-phone and jump-link view models reach it this way.
   */
  private volatile Object mainApiService = new MemoizedSentinel();

  /**
   * Memoized service for the "my" feature, shared by the 24 view models built on MyModuleRepo.
   */
  private volatile Object myApiService = new MemoizedSentinel();

  /**
   * Memoized sporty feature service, shared by the 24 view models built on SportyModuleRepo.
   */
  private volatile Object sportyApiService = new MemoizedSentinel();

  /**
   * Memoized web feature service, shared by the three view models built on WebModuleRepo.
   */
  private volatile Object webApiService = new MemoizedSentinel();

  /**
   * Supplies the Application object used in getHiltInternalFactoryFactory. It is the one module
   * Builder.build() will not create by default, so it must be passed in.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Home feature's service module, of the type imported at the top from the home.di package. Four
   * other modules share its simple name; they are told apart by fully qualified type and by the
   * suffixes 2 to 5 on their fields.
   */
  private final DISportyNetServiceModule dISportyNetServiceModule;

  /**
   * Source of both the OkHttpClient and the Retrofit instance. retrofit() passes this same module
   * back in along with the built client.
   */
  private final DINetworkModule dINetworkModule;

  /**
   * Module from the integral.di package; only integralApiService() reads it.
   */
  private final com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule2;

  /**
   * Only liveApiService() reads this module.
   */
  private final DILiveNetServiceModule dILiveNetServiceModule;

  /**
   * Only mainApiService() reads this module.
   */
  private final DIMainNetServiceModule dIMainNetServiceModule;

  /**
   * Module from the my.di package; only myApiService() reads it.
   */
  private final com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule3;

  /**
   * Module from the sporty.di package; only sportyApiService() reads it.
   */
  private final com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule4;

  /**
   * Module from the web.di package; only webApiService() reads it.
   */
  private final com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule5;

  /**
   * Only stores the modules and builds nothing, so creating the root is cheap and every binding is
   * made on first request. The parameters follow the order Builder.build() passes them, which
   * differs from the assignment order below. All nine parameter types are distinct, so a call with
   * arguments in the wrong order would fail to compile rather than swap modules.
   */
  private DaggerMyApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DILiveNetServiceModule dILiveNetServiceModuleParam,
      DIMainNetServiceModule dIMainNetServiceModuleParam,
      DINetworkModule dINetworkModuleParam,
      DISportyNetServiceModule dISportyNetServiceModuleParam,
      com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModuleParam2,
      com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModuleParam3,
      com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModuleParam4,
      com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModuleParam5) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dISportyNetServiceModule = dISportyNetServiceModuleParam;
    this.dINetworkModule = dINetworkModuleParam;
    this.dISportyNetServiceModule2 = dISportyNetServiceModuleParam2;
    this.dILiveNetServiceModule = dILiveNetServiceModuleParam;
    this.dIMainNetServiceModule = dIMainNetServiceModuleParam;
    this.dISportyNetServiceModule3 = dISportyNetServiceModuleParam3;
    this.dISportyNetServiceModule4 = dISportyNetServiceModuleParam4;
    this.dISportyNetServiceModule5 = dISportyNetServiceModuleParam5;

  }

  /**
   * Entry point to the graph. The returned Builder must be given an ApplicationContextModule
   * before build(); the other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called for the application instance. The body is empty, so MyApplication receives no fields
   * from this component.
   */
  @Override
  public void injectMyApplication(MyApplication myApplication) {

  }

  /**
   * Double-checked lazy initialisation. The first, unsynchronised read makes every call after the
   * first build free of locking. The second read inside the lock catches the case where another
   * thread finished the build while this one waited, so two callers racing on the first call end
   * up with the same client. Locking on the sentinel instead of on this keeps this binding's lock
   * apart from the others.
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // Re-read under the lock. Without this step, a thread that waited for the lock would build
        // a second client and overwrite the first.
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Client configuration lives in DINetworkModule's provider method; this class only
          // decides when that method runs and caches the result.
          local = DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(dINetworkModule);
          // DoubleCheck.reentrantCheck returns the new client when the field still holds the
          // sentinel. If a recursive call during the build has already stored a different object,
          // it throws IllegalStateException rather than keep two clients.
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    // Reached with either the client just built here or one another thread stored earlier; the
    // cast unwraps the Object-typed holder.
    return (OkHttpClient) local;
  }

  /**
   * Same lazy pattern as okHttpClient(). The okHttpClient() call inside the lock may take the
   * client's own sentinel lock, so a first build locks Retrofit before the client. Nothing in this
   * class locks them the other way round, because okHttpClient() calls nothing else.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Example of first use: the first caller finds both fields holding sentinels, builds the
          // client and stores it, then builds Retrofit around that same client. Later callers of
          // either method get the stored objects without locking.
          local = DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(dINetworkModule, okHttpClient());
          // The same reentrancy guard as for the client, so a recursive request during the
          // Retrofit build cannot leave two instances behind.
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Lazily builds the home service from the shared Retrofit through the home module's provider. On
   * a cold start the first call goes service lock, then Retrofit lock, then client lock. The same
   * order holds for all seven services, since each one calls retrofit() in the same position.
   */
  private HomeApiService homeApiService() {
    Object local = homeApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // Second read under this service's own sentinel lock; a thread that lost the race returns
        // the winner's service instead of building another.
        local = homeApiService;
        if (local instanceof MemoizedSentinel) {
          // The provider method receives the already-memoized Retrofit, so building this service
          // never creates a second Retrofit or client.
          local = DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule, retrofit());
          homeApiService = DoubleCheck.reentrantCheck(homeApiService, local);
        }
      }
    }
    // Cast from the Object holder; later calls return here straight after the first unsynchronised
    // read.
    return (HomeApiService) local;
  }

  /**
   * Integral service, built lazily from the same Retrofit instance. It is first triggered when
   * injectIntegralModuleRepo runs for any of the four integral view models.
   */
  private IntegralApiService integralApiService() {
    Object local = integralApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = integralApiService;
        if (local instanceof MemoizedSentinel) {
          // Uses the integral package's provider class, written with its full name because the
          // home package's provider class of the same simple name is imported.
          local = com.brivoro.sportsguide.integral.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule2, retrofit());
          // The reentrancy check keeps a single integral service per root component.
          integralApiService = DoubleCheck.reentrantCheck(integralApiService, local);
        }
      }
    }
    return (IntegralApiService) local;
  }

  /**
   * Live service built lazily from the shared Retrofit. It is requested by injectLiveModuleRepo
   * for any of the nine live view models.
   */
  private LiveApiService liveApiService() {
    Object local = liveApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = liveApiService;
        if (local instanceof MemoizedSentinel) {
          // The provider takes the live module and the memoized Retrofit; the resulting service is
          // cached below for the life of the root.
          local = DILiveNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dILiveNetServiceModule, retrofit());
          liveApiService = DoubleCheck.reentrantCheck(liveApiService, local);
        }
      }
    }
    return (LiveApiService) local;
  }

  /**
   * Main feature service built lazily from the shared Retrofit. Because the splash view model is
   * built on MainModuleRepo, it is likely among the first services requested, but nothing here
   * depends on that order.
   */
  private MainApiService mainApiService() {
    Object local = mainApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mainApiService;
        if (local instanceof MemoizedSentinel) {
          // Same Retrofit passed in as for every other service, so this service's calls go through
          // the same client.
          local = DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dIMainNetServiceModule, retrofit());
          mainApiService = DoubleCheck.reentrantCheck(mainApiService, local);
        }
      }
    }
    return (MainApiService) local;
  }

  /**
   * Service for the "my" feature, built on first use from the shared Retrofit.
   */
  private MyApiService myApiService() {
    Object local = myApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myApiService;
        if (local instanceof MemoizedSentinel) {
          // Full package name needed to pick the my.di provider rather than the imported home one.
          local = com.brivoro.sportsguide.my.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule3, retrofit());
          myApiService = DoubleCheck.reentrantCheck(myApiService, local);
        }
      }
    }
    return (MyApiService) local;
  }

  /**
   * Sporty service built lazily from the shared Retrofit; all sporty view models share it through
   * their separate repositories.
   */
  private SportyApiService sportyApiService() {
    Object local = sportyApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sportyApiService;
        if (local instanceof MemoizedSentinel) {
          // Full package name selects the sporty.di provider.
          local = com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule4, retrofit());
          sportyApiService = DoubleCheck.reentrantCheck(sportyApiService, local);
        }
      }
    }
    return (SportyApiService) local;
  }

  /**
   * Web service built lazily from the shared Retrofit for the three web view models.
   */
  private WebApiService webApiService() {
    Object local = webApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = webApiService;
        if (local instanceof MemoizedSentinel) {
          // Full package name selects the web.di provider.
          local = com.brivoro.sportsguide.web.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule5, retrofit());
          webApiService = DoubleCheck.reentrantCheck(webApiService, local);
        }
      }
    }
    return (WebApiService) local;
  }

  /**
   * Returns a new builder on each call. The retained component it builds owns one lifecycle object
   * and is the parent of the view model and activity components.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * New builder on each call. The service component defines no inject methods, so services obtain
   * nothing from it.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Component for Android services. It declares no members and overrides nothing, so it adds no
   * bindings to the graph.
   */
  private final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  /**
   * Builder for the service component. service() must be called before build().
   */
  private final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    /**
     * Set by service(); null until then, which is what build() checks.
     */
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException right here, so a null service fails at the setter
      // instead of later at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * One instance per retained activity scope, created by ActivityRetainedCBuilder. View model
   * components and activity components are nested inside it, so they can reach the root's
   * singletons through the outer instances.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /**
     * Starts as a sentinel and is replaced by the lifecycle object the first time lifecycle()
     * runs. Each retained component has its own field, so different retained scopes never share a
     * lifecycle.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * New builder on each call; each activity built through it gets its own ActivityCImpl under
     * this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Casts the memoized Object. The holder is Object-typed because lifecycle() stores whatever
     * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() returns.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked pattern as the root's bindings, applied per retained component. Repeated
     * calls on one retained component return one lifecycle instance; a second retained component
     * builds its own.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // The factory takes no inputs, so the first build here cannot recurse into other
            // bindings.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Component that builds view models. Its providers are created lazily and cached here, but a
     * provider's get() builds a new view model, with a new repository, on each call. The only
     * thing two view models of the same feature share is the API service inside their
     * repositories, which lives in the root.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
      /**
       * Cached providers start null and are filled on first use without locking. Two threads
       * racing can each create a SwitchingProvider with the same id; either result works, because
       * the id is a provider's only state.
       */
      private volatile Provider<CourseFragmentVM> courseFragmentVMProvider;

      /**
       * Filled with the id-1 provider, the only one whose view model is built without a
       * repository.
       */
      private volatile Provider<EmptyViewModel> emptyViewModelProvider;

      private volatile Provider<HomeDynamicMsgActivityVM> homeDynamicMsgActivityVMProvider;

      private volatile Provider<HomeDynamicMsgFragmentVM> homeDynamicMsgFragmentVMProvider;

      /**
       * Filled with the id-4 provider. Like the other home view model providers, its get() yields
       * a view model that owns a new HomeModuleRepo.
       */
      private volatile Provider<HomeFragmentVM> homeFragmentVMProvider;

      private volatile Provider<HomeInformationActivityVM> homeInformationActivityVMProvider;

      private volatile Provider<HomeMsgMainActivityVM> homeMsgMainActivityVMProvider;

      private volatile Provider<HomeNewMainFragmentVM> homeNewMainFragmentVMProvider;

      private volatile Provider<HomeNewMainFragmentVMV2> homeNewMainFragmentVMV2Provider;

      private volatile Provider<HomePlatformMsgActivityVM> homePlatformMsgActivityVMProvider;

      private volatile Provider<IntegralCreateAnEventActivityVM> integralCreateAnEventActivityVMProvider;

      private volatile Provider<IntegralFragmentVM> integralFragmentVMProvider;

      private volatile Provider<IntegralPointsDetailsActivityVM> integralPointsDetailsActivityVMProvider;

      private volatile Provider<IntegralTaskActivityVM> integralTaskActivityVMProvider;

      private volatile Provider<LiveAllFragmentVM> liveAllFragmentVMProvider;

      private volatile Provider<LiveHistoryActivityVM> liveHistoryActivityVMProvider;

      private volatile Provider<LiveHistoryDetailActivityVM> liveHistoryDetailActivityVMProvider;

      private volatile Provider<LiveHistoryListFragmentVM> liveHistoryListFragmentVMProvider;

      private volatile Provider<LiveHomeActivityVM> liveHomeActivityVMProvider;

      private volatile Provider<LiveInputPwdRoomActivityVM> liveInputPwdRoomActivityVMProvider;

      private volatile Provider<LiveJoinFragmentVM> liveJoinFragmentVMProvider;

      private volatile Provider<LiveReportActivityVM> liveReportActivityVMProvider;

      private volatile Provider<LiveReportInfoActivityVM> liveReportInfoActivityVMProvider;

      private volatile Provider<MainBindPhoneActivityVM> mainBindPhoneActivityVMProvider;

      private volatile Provider<MainHobbyActivityViewModel> mainHobbyActivityViewModelProvider;

      private volatile Provider<MainHomeViewModel> mainHomeViewModelProvider;

      private volatile Provider<MainJumpLinkActivityVM> mainJumpLinkActivityVMProvider;

      private volatile Provider<MainLoginActivityViewModel> mainLoginActivityViewModelProvider;

      private volatile Provider<MainSplashActivityVM> mainSplashActivityVMProvider;

      private volatile Provider<MainUpdateActivityVM> mainUpdateActivityVMProvider;

      private volatile Provider<MyAddAddressActivityVM> myAddAddressActivityVMProvider;

      /**
       * Filled with the id-31 provider. The activity that uses this view model also receives a
       * MyAddressBookListAdapter through ActivityCImpl, which is separate from what this field
       * supplies.
       */
      private volatile Provider<MyAddressBookActivityVM> myAddressBookActivityVMProvider;

      private volatile Provider<MyAddressListActivityVM> myAddressListActivityVMProvider;

      private volatile Provider<MyDynamicListActivityVM> myDynamicListActivityVMProvider;

      private volatile Provider<MyFansAndFollowersActivityVM> myFansAndFollowersActivityVMProvider;

      private volatile Provider<MyFavoritesCommentCollectionActivityVM> myFavoritesCommentCollectionActivityVMProvider;

      private volatile Provider<MyFeedBackListActivityVM> myFeedBackListActivityVMProvider;

      private volatile Provider<MyFragmentVM> myFragmentVMProvider;

      private volatile Provider<MyHelpAndFeedBackActivityVM> myHelpAndFeedBackActivityVMProvider;

      private volatile Provider<MyLeaderCertificationActivityVM> myLeaderCertificationActivityVMProvider;

      private volatile Provider<MyLikeCommentsActivityVM> myLikeCommentsActivityVMProvider;

      private volatile Provider<MyMainNewActivityVM> myMainNewActivityVMProvider;

      private volatile Provider<MyMainPageActivityVM> myMainPageActivityVMProvider;

      private volatile Provider<MyMedalDetailActivityVM> myMedalDetailActivityVMProvider;

      private volatile Provider<MyMedalListActivityVM> myMedalListActivityVMProvider;

      private volatile Provider<MyNewFragmentVM> myNewFragmentVMProvider;

      private volatile Provider<MyPrivacySetActivityVM> myPrivacySetActivityVMProvider;

      private volatile Provider<MyPushSetActivityVM> myPushSetActivityVMProvider;

      private volatile Provider<MyQRCodeActivityVM> myQRCodeActivityVMProvider;

      private volatile Provider<MySelectSexActivityVM> mySelectSexActivityVMProvider;

      private volatile Provider<MySetActivityVM> mySetActivityVMProvider;

      private volatile Provider<MyUpdateHobbyActivityVM> myUpdateHobbyActivityVMProvider;

      private volatile Provider<MyUpdateUserInfoActivityVM> myUpdateUserInfoActivityVMProvider;

      private volatile Provider<MyViewCertificatesActivityVM> myViewCertificatesActivityVMProvider;

      private volatile Provider<SportyAddCommunityActivityVM> sportyAddCommunityActivityVMProvider;

      private volatile Provider<SportyCommunityFragmentVM> sportyCommunityFragmentVMProvider;

      private volatile Provider<SportyCommunityVideoPlayActivityVM> sportyCommunityVideoPlayActivityVMProvider;

      private volatile Provider<SportyCustomizeTargetActivityVM> sportyCustomizeTargetActivityVMProvider;

      private volatile Provider<SportyDetailActivityVM> sportyDetailActivityVMProvider;

      private volatile Provider<SportyDynamicDetailsActivityVM> sportyDynamicDetailsActivityVMProvider;

      private volatile Provider<SportyFragmentV2VM> sportyFragmentV2VMProvider;

      private volatile Provider<SportyFragmentVM> sportyFragmentVMProvider;

      private volatile Provider<SportyFriendPageActivityVM> sportyFriendPageActivityVMProvider;

      private volatile Provider<SportyFriendPageNewActivityVM> sportyFriendPageNewActivityVMProvider;

      private volatile Provider<SportyListDetailActivityVM> sportyListDetailActivityVMProvider;

      private volatile Provider<SportyNewRunningActivityVM> sportyNewRunningActivityVMProvider;

      private volatile Provider<SportyPlayerActivityVM> sportyPlayerActivityVMProvider;

      private volatile Provider<SportyReadToRunActivityVM> sportyReadToRunActivityVMProvider;

      private volatile Provider<SportyReportActivityVM> sportyReportActivityVMProvider;

      private volatile Provider<SportyRunMapActivityVM> sportyRunMapActivityVMProvider;

      private volatile Provider<SportyRunSetTargetActivityVM> sportyRunSetTargetActivityVMProvider;

      private volatile Provider<SportyRunningActivityVM> sportyRunningActivityVMProvider;

      private volatile Provider<SportySetActivityVM> sportySetActivityVMProvider;

      /**
       * Filled with the id-73 provider, one of the 24 sporty providers built on SportyModuleRepo.
       */
      private volatile Provider<SportySetDistanceFragmentVM> sportySetDistanceFragmentVMProvider;

      private volatile Provider<SportySetDurationFragmentVM> sportySetDurationFragmentVMProvider;

      private volatile Provider<SportySingleSportDetailActivityVM> sportySingleSportDetailActivityVMProvider;

      private volatile Provider<SportyStartBgActivityVM> sportyStartBgActivityVMProvider;

      private volatile Provider<SportyStepCounterActivityVM> sportyStepCounterActivityVMProvider;

      private volatile Provider<WebH5ActivityVM> webH5ActivityVMProvider;

      private volatile Provider<WebH5FragmentVM> webH5FragmentVMProvider;

      private volatile Provider<WebSplashH5ActivityVM> webSplashH5ActivityVMProvider;

      /**
       * Created by ViewModelCBuilder.build(), which requires a non-null SavedStateHandle before
       * calling this constructor.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * Builds the course view model on a CourseModuleRepo made with new and no member injection,
       * unlike the other six repository kinds here, so no API service from this component is set
       * on it. Reached from case 0.
       */
      private CourseFragmentVM courseFragmentVM() {
        return new CourseFragmentVM(new CourseModuleRepo());
      }

      /**
       * Lazily caches the id-0 SwitchingProvider. Its get() reaches case 0 and so
       * courseFragmentVM(), giving a new view model and repository on each get().
       */
      private Provider<CourseFragmentVM> courseFragmentVMProvider() {
        Provider<CourseFragmentVM> result = courseFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(0);
          courseFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Caches the id-1 provider; case 1 builds EmptyViewModel with its no-argument constructor,
       * with no repository or service involved.
       */
      private Provider<EmptyViewModel> emptyViewModelProvider() {
        Provider<EmptyViewModel> result = emptyViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(1);
          emptyViewModelProvider = result;
        }
        return result;
      }

      /**
       * Each call makes a new repository through HomeModuleRepo_Factory and then sets its home
       * service, so two home view models never share a repository but do share the root's service.
       * Construction has to come first, because the member injector writes into an instance that
       * already exists.
       */
      private HomeModuleRepo homeModuleRepo() {
        return injectHomeModuleRepo(HomeModuleRepo_Factory.newInstance());
      }

      /**
       * Case 2 lands here. The view model gets its own new HomeModuleRepo, whose service comes
       * from homeApiService() on the root.
       */
      private HomeDynamicMsgActivityVM homeDynamicMsgActivityVM() {
        return new HomeDynamicMsgActivityVM(homeModuleRepo());
      }

      /**
       * Caches the id-2 provider. The null check and assignment are unsynchronised; the volatile
       * field makes a stored provider visible to other threads.
       */
      private Provider<HomeDynamicMsgActivityVM> homeDynamicMsgActivityVMProvider() {
        Provider<HomeDynamicMsgActivityVM> result = homeDynamicMsgActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(2);
          homeDynamicMsgActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 3 lands here, building the fragment-side counterpart of the dynamic message view
       * model on a separate new repository.
       */
      private HomeDynamicMsgFragmentVM homeDynamicMsgFragmentVM() {
        return new HomeDynamicMsgFragmentVM(homeModuleRepo());
      }

      /**
       * Caches the id-3 provider that leads to homeDynamicMsgFragmentVM().
       */
      private Provider<HomeDynamicMsgFragmentVM> homeDynamicMsgFragmentVMProvider() {
        Provider<HomeDynamicMsgFragmentVM> result = homeDynamicMsgFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(3);
          homeDynamicMsgFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Case 4 lands here. The first home view model built triggers the home service build, and
       * with it the Retrofit and client builds if they have not run yet.
       */
      private HomeFragmentVM homeFragmentVM() {
        return new HomeFragmentVM(homeModuleRepo());
      }

      /**
       * Caches the id-4 provider; repeat calls return the stored provider, not a new one.
       */
      private Provider<HomeFragmentVM> homeFragmentVMProvider() {
        Provider<HomeFragmentVM> result = homeFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(4);
          homeFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Case 5 lands here: a new information view model on a new home repository.
       */
      private HomeInformationActivityVM homeInformationActivityVM() {
        return new HomeInformationActivityVM(homeModuleRepo());
      }

      /**
       * Caches the id-5 provider leading to homeInformationActivityVM().
       */
      private Provider<HomeInformationActivityVM> homeInformationActivityVMProvider() {
        Provider<HomeInformationActivityVM> result = homeInformationActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(5);
          homeInformationActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 6 lands here: a new message-main view model on a new home repository.
       */
      private HomeMsgMainActivityVM homeMsgMainActivityVM() {
        return new HomeMsgMainActivityVM(homeModuleRepo());
      }

      /**
       * Caches the id-6 provider. The activity using this view model is separately given a
       * HomeMsgActivityAdapter by ActivityCImpl.
       */
      private Provider<HomeMsgMainActivityVM> homeMsgMainActivityVMProvider() {
        Provider<HomeMsgMainActivityVM> result = homeMsgMainActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(6);
          homeMsgMainActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 7 lands here. The V2 view model is a different class from the one built in
       * homeNewMainFragmentVM(), and each gets its own repository.
       */
      private HomeNewMainFragmentVMV2 homeNewMainFragmentVMV2() {
        return new HomeNewMainFragmentVMV2(homeModuleRepo());
      }

      /**
       * Caches the id-7 provider. This accessor appears before the non-V2 one, matching the key
       * order in getHiltViewModelMap.
       */
      private Provider<HomeNewMainFragmentVMV2> homeNewMainFragmentVMV2Provider() {
        Provider<HomeNewMainFragmentVMV2> result = homeNewMainFragmentVMV2Provider;
        if (result == null) {
          result = new SwitchingProvider<>(7);
          homeNewMainFragmentVMV2Provider = result;
        }
        return result;
      }

      /**
       * Case 8 lands here: the non-V2 main fragment view model on its own new home repository.
       */
      private HomeNewMainFragmentVM homeNewMainFragmentVM() {
        return new HomeNewMainFragmentVM(homeModuleRepo());
      }

      /**
       * Caches the id-8 provider leading to homeNewMainFragmentVM().
       */
      private Provider<HomeNewMainFragmentVM> homeNewMainFragmentVMProvider() {
        Provider<HomeNewMainFragmentVM> result = homeNewMainFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(8);
          homeNewMainFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Case 9 lands here: a new platform message view model on a new home repository.
       */
      private HomePlatformMsgActivityVM homePlatformMsgActivityVM() {
        return new HomePlatformMsgActivityVM(homeModuleRepo());
      }

      /**
       * Caches the id-9 provider, the last of the eight home view model providers (ids 2 to 9).
       */
      private Provider<HomePlatformMsgActivityVM> homePlatformMsgActivityVMProvider() {
        Provider<HomePlatformMsgActivityVM> result = homePlatformMsgActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(9);
          homePlatformMsgActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Each call returns a new integral repository with the root's integral service set through
       * injectIntegralModuleRepo. Four view models (ids 10 to 13) are built on it.
       */
      private IntegralModuleRepo integralModuleRepo() {
        return injectIntegralModuleRepo(IntegralModuleRepo_Factory.newInstance());
      }

      /**
       * Case 10 lands here: a new event-creation view model with its own integral repository.
       */
      private IntegralCreateAnEventActivityVM integralCreateAnEventActivityVM() {
        return new IntegralCreateAnEventActivityVM(integralModuleRepo());
      }

      /**
       * Caches the id-10 provider. The empty parameter list is only split across two lines; the
       * accessor takes no arguments.
       */
      private Provider<IntegralCreateAnEventActivityVM> integralCreateAnEventActivityVMProvider(
          ) {
        Provider<IntegralCreateAnEventActivityVM> result = integralCreateAnEventActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(10);
          integralCreateAnEventActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 11 lands here: a new integral fragment view model on a new repository.
       */
      private IntegralFragmentVM integralFragmentVM() {
        return new IntegralFragmentVM(integralModuleRepo());
      }

      /**
       * Caches the id-11 provider leading to integralFragmentVM().
       */
      private Provider<IntegralFragmentVM> integralFragmentVMProvider() {
        Provider<IntegralFragmentVM> result = integralFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(11);
          integralFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Case 12 lands here: a new points-details view model on a new integral repository.
       */
      private IntegralPointsDetailsActivityVM integralPointsDetailsActivityVM() {
        return new IntegralPointsDetailsActivityVM(integralModuleRepo());
      }

      /**
       * Caches the id-12 provider.
       */
      private Provider<IntegralPointsDetailsActivityVM> integralPointsDetailsActivityVMProvider() {
        Provider<IntegralPointsDetailsActivityVM> result = integralPointsDetailsActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(12);
          integralPointsDetailsActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 13 lands here: a new task view model on a new integral repository.
       */
      private IntegralTaskActivityVM integralTaskActivityVM() {
        return new IntegralTaskActivityVM(integralModuleRepo());
      }

      /**
       * Caches the id-13 provider, the last integral one.
       */
      private Provider<IntegralTaskActivityVM> integralTaskActivityVMProvider() {
        Provider<IntegralTaskActivityVM> result = integralTaskActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(13);
          integralTaskActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Each call returns a new live repository with the root's live service set. Nine view models
       * (ids 14 to 22) are built on it, so nine separate repositories can exist at once while one
       * service is shared.
       */
      private LiveModuleRepo liveModuleRepo() {
        return injectLiveModuleRepo(LiveModuleRepo_Factory.newInstance());
      }

      /**
       * Case 14 lands here: a new view model for the all-live list, on a new live repository.
       */
      private LiveAllFragmentVM liveAllFragmentVM() {
        return new LiveAllFragmentVM(liveModuleRepo());
      }

      /**
       * Caches the id-14 provider.
       */
      private Provider<LiveAllFragmentVM> liveAllFragmentVMProvider() {
        Provider<LiveAllFragmentVM> result = liveAllFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(14);
          liveAllFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Case 15 lands here: a new live history view model on a new repository.
       */
      private LiveHistoryActivityVM liveHistoryActivityVM() {
        return new LiveHistoryActivityVM(liveModuleRepo());
      }

      /**
       * Caches the id-15 provider.
       */
      private Provider<LiveHistoryActivityVM> liveHistoryActivityVMProvider() {
        Provider<LiveHistoryActivityVM> result = liveHistoryActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(15);
          liveHistoryActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 16 lands here: a new history-detail view model on a new live repository.
       */
      private LiveHistoryDetailActivityVM liveHistoryDetailActivityVM() {
        return new LiveHistoryDetailActivityVM(liveModuleRepo());
      }

      /**
       * Caches the id-16 provider.
       */
      private Provider<LiveHistoryDetailActivityVM> liveHistoryDetailActivityVMProvider() {
        Provider<LiveHistoryDetailActivityVM> result = liveHistoryDetailActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(16);
          liveHistoryDetailActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 17 lands here. Note that the map key for this view model names
       * LiveHistoryListFragmentVM, while the fragments listed in FragmentCI have other names; the
       * key, not the fragment name, decides the lookup.
       */
      private LiveHistoryListFragmentVM liveHistoryListFragmentVM() {
        return new LiveHistoryListFragmentVM(liveModuleRepo());
      }

      /**
       * Caches the id-17 provider.
       */
      private Provider<LiveHistoryListFragmentVM> liveHistoryListFragmentVMProvider() {
        Provider<LiveHistoryListFragmentVM> result = liveHistoryListFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(17);
          liveHistoryListFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Case 18 lands here: a new live home view model on a new repository.
       */
      private LiveHomeActivityVM liveHomeActivityVM() {
        return new LiveHomeActivityVM(liveModuleRepo());
      }

      /**
       * Caches the id-18 provider.
       */
      private Provider<LiveHomeActivityVM> liveHomeActivityVMProvider() {
        Provider<LiveHomeActivityVM> result = liveHomeActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(18);
          liveHomeActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Case 19 lands here: a new password-room view model on a new live repository.
       */
      private LiveInputPwdRoomActivityVM liveInputPwdRoomActivityVM() {
        return new LiveInputPwdRoomActivityVM(liveModuleRepo());
      }

      /**
       * Each call returns a new main repository with the root's main service set. Seven view
       * models (ids 23 to 29) are built on it.
       */
      private MainModuleRepo mainModuleRepo() {
        return injectMainModuleRepo(MainModuleRepo_Factory.newInstance());
      }

      /**
       * Case 27 lands here. The factory methods from here on are not in id order, so the switch in
       * SwitchingProvider, not the order of declarations, is the map from id to view model.
       */
      private MainLoginActivityViewModel mainLoginActivityViewModel() {
        return new MainLoginActivityViewModel(mainModuleRepo());
      }

      /**
       * Case 25 lands here: a new main home view model on a new main repository.
       */
      private MainHomeViewModel mainHomeViewModel() {
        return new MainHomeViewModel(mainModuleRepo());
      }

      /**
       * Each call returns a new repository for the "my" feature with the root's service set. The
       * 24 view models with ids 30 to 53 are built on it.
       */
      private MyModuleRepo myModuleRepo() {
        return injectMyModuleRepo(MyModuleRepo_Factory.newInstance());
      }

      /**
       * Case 45 lands here: a new view model on its own repository.
       */
      private MyNewFragmentVM myNewFragmentVM() {
        return new MyNewFragmentVM(myModuleRepo());
      }

      /**
       * Case 37 lands here. It is a different class from the one in myNewFragmentVM(), though both
       * take a MyModuleRepo.
       */
      private MyFragmentVM myFragmentVM() {
        return new MyFragmentVM(myModuleRepo());
      }

      /**
       * Case 42 lands here: a new main-page view model on its own repository.
       */
      private MyMainPageActivityVM myMainPageActivityVM() {
        return new MyMainPageActivityVM(myModuleRepo());
      }

      /**
       * Case 34 lands here: a new fans-and-followers view model on its own repository.
       */
      private MyFansAndFollowersActivityVM myFansAndFollowersActivityVM() {
        return new MyFansAndFollowersActivityVM(myModuleRepo());
      }

      /**
       * Case 33 lands here: a new dynamic-list view model on its own repository.
       */
      private MyDynamicListActivityVM myDynamicListActivityVM() {
        return new MyDynamicListActivityVM(myModuleRepo());
      }

      /**
       * Case 40 lands here: a new like-comments view model on its own repository.
       */
      private MyLikeCommentsActivityVM myLikeCommentsActivityVM() {
        return new MyLikeCommentsActivityVM(myModuleRepo());
      }

      /**
       * Case 38 lands here: a new help-and-feedback view model on its own repository.
       */
      private MyHelpAndFeedBackActivityVM myHelpAndFeedBackActivityVM() {
        return new MyHelpAndFeedBackActivityVM(myModuleRepo());
      }

      /**
       * Case 22 lands here. Although declared among the "my" methods, it is built on a live
       * repository.
       */
      private LiveReportInfoActivityVM liveReportInfoActivityVM() {
        return new LiveReportInfoActivityVM(liveModuleRepo());
      }

      /**
       * Case 36 lands here: a new feedback-list view model on its own repository.
       */
      private MyFeedBackListActivityVM myFeedBackListActivityVM() {
        return new MyFeedBackListActivityVM(myModuleRepo());
      }

      /**
       * Case 21 lands here, built on a new live repository.
       */
      private LiveReportActivityVM liveReportActivityVM() {
        return new LiveReportActivityVM(liveModuleRepo());
      }

      /**
       * Case 39 lands here: a new leader-certification view model on its own repository.
       */
      private MyLeaderCertificationActivityVM myLeaderCertificationActivityVM() {
        return new MyLeaderCertificationActivityVM(myModuleRepo());
      }

      /**
       * Case 44 lands here: a new medal-list view model on its own repository.
       */
      private MyMedalListActivityVM myMedalListActivityVM() {
        return new MyMedalListActivityVM(myModuleRepo());
      }

      /**
       * Case 30 lands here, the lowest id among the view models for the "my" feature.
       */
      private MyAddAddressActivityVM myAddAddressActivityVM() {
        return new MyAddAddressActivityVM(myModuleRepo());
      }

      /**
       * Case 24 lands here, built on a new main repository.
       */
      private MainHobbyActivityViewModel mainHobbyActivityViewModel() {
        return new MainHobbyActivityViewModel(mainModuleRepo());
      }

      /**
       * Case 29 lands here, built on a new main repository.
       */
      private MainUpdateActivityVM mainUpdateActivityVM() {
        return new MainUpdateActivityVM(mainModuleRepo());
      }

      /**
       * Case 32 lands here: a new address-list view model on its own repository.
       */
      private MyAddressListActivityVM myAddressListActivityVM() {
        return new MyAddressListActivityVM(myModuleRepo());
      }

      /**
       * Case 23 lands here, the lowest id among the main view models.
       */
      private MainBindPhoneActivityVM mainBindPhoneActivityVM() {
        return new MainBindPhoneActivityVM(mainModuleRepo());
      }

      /**
       * Case 31 lands here: a new address-book view model on its own repository.
       */
      private MyAddressBookActivityVM myAddressBookActivityVM() {
        return new MyAddressBookActivityVM(myModuleRepo());
      }

      /**
       * Case 20 lands here, built on a new live repository.
       */
      private LiveJoinFragmentVM liveJoinFragmentVM() {
        return new LiveJoinFragmentVM(liveModuleRepo());
      }

      /**
       * Case 26 lands here, built on a new main repository.
       */
      private MainJumpLinkActivityVM mainJumpLinkActivityVM() {
        return new MainJumpLinkActivityVM(mainModuleRepo());
      }

      /**
       * Case 43 lands here: a new medal-detail view model on its own repository.
       */
      private MyMedalDetailActivityVM myMedalDetailActivityVM() {
        return new MyMedalDetailActivityVM(myModuleRepo());
      }

      /**
       * Case 41 lands here: a new view model on its own repository.
       */
      private MyMainNewActivityVM myMainNewActivityVM() {
        return new MyMainNewActivityVM(myModuleRepo());
      }

      /**
       * Case 35 lands here: a new favourites view model on its own repository.
       */
      private MyFavoritesCommentCollectionActivityVM myFavoritesCommentCollectionActivityVM() {
        return new MyFavoritesCommentCollectionActivityVM(myModuleRepo());
      }

      /**
       * Case 28 lands here, built on a new main repository.
       */
      private MainSplashActivityVM mainSplashActivityVM() {
        return new MainSplashActivityVM(mainModuleRepo());
      }

      /**
       * Caches the id-19 provider. The local is a raw Provider; storing it in the typed field and
       * returning it compiles with an unchecked conversion and behaves like the typed accessors
       * above.
       */
      private Provider<LiveInputPwdRoomActivityVM> liveInputPwdRoomActivityVMProvider() {
        Provider provider = liveInputPwdRoomActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(19);
          liveInputPwdRoomActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-20 provider, leading to liveJoinFragmentVM().
       */
      private Provider<LiveJoinFragmentVM> liveJoinFragmentVMProvider() {
        Provider provider = liveJoinFragmentVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          liveJoinFragmentVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-21 provider, leading to liveReportActivityVM().
       */
      private Provider<LiveReportActivityVM> liveReportActivityVMProvider() {
        Provider provider = liveReportActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          liveReportActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-22 provider, the last live one.
       */
      private Provider<LiveReportInfoActivityVM> liveReportInfoActivityVMProvider() {
        Provider provider = liveReportInfoActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(22);
          liveReportInfoActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-23 provider. The main accessors that follow are in a different order from
       * their ids (28, 29, 24, 27, 25, 26); each id still matches its switch case.
       */
      private Provider<MainBindPhoneActivityVM> mainBindPhoneActivityVMProvider() {
        Provider provider = mainBindPhoneActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(23);
          mainBindPhoneActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-28 provider; case 28 calls mainSplashActivityVM().
       */
      private Provider<MainSplashActivityVM> mainSplashActivityVMProvider() {
        Provider provider = mainSplashActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(28);
          mainSplashActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-29 provider; case 29 calls mainUpdateActivityVM().
       */
      private Provider<MainUpdateActivityVM> mainUpdateActivityVMProvider() {
        Provider provider = mainUpdateActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(29);
          mainUpdateActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-24 provider; case 24 calls mainHobbyActivityViewModel().
       */
      private Provider<MainHobbyActivityViewModel> mainHobbyActivityViewModelProvider() {
        Provider provider = mainHobbyActivityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(24);
          mainHobbyActivityViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-27 provider; case 27 calls mainLoginActivityViewModel().
       */
      private Provider<MainLoginActivityViewModel> mainLoginActivityViewModelProvider() {
        Provider provider = mainLoginActivityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(27);
          mainLoginActivityViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-25 provider; case 25 calls mainHomeViewModel().
       */
      private Provider<MainHomeViewModel> mainHomeViewModelProvider() {
        Provider provider = mainHomeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(25);
          mainHomeViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-26 provider; case 26 calls mainJumpLinkActivityVM().
       */
      private Provider<MainJumpLinkActivityVM> mainJumpLinkActivityVMProvider() {
        Provider provider = mainJumpLinkActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(26);
          mainJumpLinkActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-41 provider. Like the other raw-typed accessors, it assigns back without
       * locking, so a race can store either of two equivalent providers.
       */
      private Provider<MyMainNewActivityVM> myMainNewActivityVMProvider() {
        Provider provider = myMainNewActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(41);
          myMainNewActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-37 provider.
       */
      private Provider<MyFragmentVM> myFragmentVMProvider() {
        Provider provider = myFragmentVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(37);
          myFragmentVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-42 provider.
       */
      private Provider<MyMainPageActivityVM> myMainPageActivityVMProvider() {
        Provider provider = myMainPageActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(42);
          myMainPageActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-44 provider.
       */
      private Provider<MyMedalListActivityVM> myMedalListActivityVMProvider() {
        Provider provider = myMedalListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(44);
          myMedalListActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-43 provider.
       */
      private Provider<MyMedalDetailActivityVM> myMedalDetailActivityVMProvider() {
        Provider provider = myMedalDetailActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(43);
          myMedalDetailActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-34 provider.
       */
      private Provider<MyFansAndFollowersActivityVM> myFansAndFollowersActivityVMProvider() {
        Provider provider = myFansAndFollowersActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(34);
          myFansAndFollowersActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-33 provider.
       */
      private Provider<MyDynamicListActivityVM> myDynamicListActivityVMProvider() {
        Provider provider = myDynamicListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          myDynamicListActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-40 provider.
       */
      private Provider<MyLikeCommentsActivityVM> myLikeCommentsActivityVMProvider() {
        Provider provider = myLikeCommentsActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(40);
          myLikeCommentsActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-38 provider.
       */
      private Provider<MyHelpAndFeedBackActivityVM> myHelpAndFeedBackActivityVMProvider() {
        Provider provider = myHelpAndFeedBackActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(38);
          myHelpAndFeedBackActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-36 provider.
       */
      private Provider<MyFeedBackListActivityVM> myFeedBackListActivityVMProvider() {
        Provider provider = myFeedBackListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          myFeedBackListActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-32 provider.
       */
      private Provider<MyAddressListActivityVM> myAddressListActivityVMProvider() {
        Provider provider = myAddressListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(32);
          myAddressListActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-30 provider.
       */
      private Provider<MyAddAddressActivityVM> myAddAddressActivityVMProvider() {
        Provider provider = myAddAddressActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(30);
          myAddAddressActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-39 provider.
       */
      private Provider<MyLeaderCertificationActivityVM> myLeaderCertificationActivityVMProvider() {
        Provider provider = myLeaderCertificationActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(39);
          myLeaderCertificationActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-35 provider; the split empty parameter list carries no arguments.
       */
      private Provider<MyFavoritesCommentCollectionActivityVM> myFavoritesCommentCollectionActivityVMProvider(
          ) {
        Provider provider = myFavoritesCommentCollectionActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(35);
          myFavoritesCommentCollectionActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-31 provider.
       */
      private Provider<MyAddressBookActivityVM> myAddressBookActivityVMProvider() {
        Provider provider = myAddressBookActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(31);
          myAddressBookActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Caches the id-45 provider. This style holds the value as Object and casts on store and
       * return; the casts are unchecked for the type argument, and the result matches the other
       * accessor styles.
       */
      private Provider<MyNewFragmentVM> myNewFragmentVMProvider() {
        Object local = myNewFragmentVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyNewFragmentVM>(45);
          myNewFragmentVMProvider = (Provider<MyNewFragmentVM>) local;
        }
        return ((Provider<MyNewFragmentVM>) local);
      }

      /**
       * Case 46 lands here: a new privacy-settings view model on its own repository.
       */
      private MyPrivacySetActivityVM myPrivacySetActivityVM() {
        return new MyPrivacySetActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-46 provider.
       */
      private Provider<MyPrivacySetActivityVM> myPrivacySetActivityVMProvider(
          ) {
        Object local = myPrivacySetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyPrivacySetActivityVM>(46);
          myPrivacySetActivityVMProvider = (Provider<MyPrivacySetActivityVM>) local;
        }
        return ((Provider<MyPrivacySetActivityVM>) local);
      }

      /**
       * Case 47 lands here: a new push-settings view model on its own repository.
       */
      private MyPushSetActivityVM myPushSetActivityVM() {
        return new MyPushSetActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-47 provider.
       */
      private Provider<MyPushSetActivityVM> myPushSetActivityVMProvider() {
        Object local = myPushSetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyPushSetActivityVM>(47);
          myPushSetActivityVMProvider = (Provider<MyPushSetActivityVM>) local;
        }
        return ((Provider<MyPushSetActivityVM>) local);
      }

      /**
       * Case 48 lands here: a new QR code view model on its own repository.
       */
      private MyQRCodeActivityVM myQRCodeActivityVM() {
        return new MyQRCodeActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-48 provider.
       */
      private Provider<MyQRCodeActivityVM> myQRCodeActivityVMProvider() {
        Object local = myQRCodeActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyQRCodeActivityVM>(48);
          myQRCodeActivityVMProvider = (Provider<MyQRCodeActivityVM>) local;
        }
        return ((Provider<MyQRCodeActivityVM>) local);
      }

      /**
       * Case 49 lands here: a new view model on its own repository.
       */
      private MySelectSexActivityVM mySelectSexActivityVM() {
        return new MySelectSexActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-49 provider.
       */
      private Provider<MySelectSexActivityVM> mySelectSexActivityVMProvider(
          ) {
        Object local = mySelectSexActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MySelectSexActivityVM>(49);
          mySelectSexActivityVMProvider = (Provider<MySelectSexActivityVM>) local;
        }
        return ((Provider<MySelectSexActivityVM>) local);
      }

      /**
       * Case 50 lands here. It is a different class from sportySetActivityVM(), and is built on a
       * repository for the "my" feature rather than a sporty one.
       */
      private MySetActivityVM mySetActivityVM() {
        return new MySetActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-50 provider.
       */
      private Provider<MySetActivityVM> mySetActivityVMProvider() {
        Object local = mySetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MySetActivityVM>(50);
          mySetActivityVMProvider = (Provider<MySetActivityVM>) local;
        }
        return ((Provider<MySetActivityVM>) local);
      }

      /**
       * Case 51 lands here. The matching activity also receives three new adapters from
       * ActivityCImpl, which are independent of this view model.
       */
      private MyUpdateHobbyActivityVM myUpdateHobbyActivityVM() {
        return new MyUpdateHobbyActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-51 provider.
       */
      private Provider<MyUpdateHobbyActivityVM> myUpdateHobbyActivityVMProvider(
          ) {
        Object local = myUpdateHobbyActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyUpdateHobbyActivityVM>(51);
          myUpdateHobbyActivityVMProvider = (Provider<MyUpdateHobbyActivityVM>) local;
        }
        return ((Provider<MyUpdateHobbyActivityVM>) local);
      }

      /**
       * Case 52 lands here: a new user-info view model on its own repository.
       */
      private MyUpdateUserInfoActivityVM myUpdateUserInfoActivityVM() {
        return new MyUpdateUserInfoActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-52 provider.
       */
      private Provider<MyUpdateUserInfoActivityVM> myUpdateUserInfoActivityVMProvider(
          ) {
        Object local = myUpdateUserInfoActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyUpdateUserInfoActivityVM>(52);
          myUpdateUserInfoActivityVMProvider = (Provider<MyUpdateUserInfoActivityVM>) local;
        }
        return ((Provider<MyUpdateUserInfoActivityVM>) local);
      }

      /**
       * Case 53 lands here, the highest id among the view models for the "my" feature.
       */
      private MyViewCertificatesActivityVM myViewCertificatesActivityVM() {
        return new MyViewCertificatesActivityVM(myModuleRepo());
      }

      /**
       * Caches the id-53 provider.
       */
      private Provider<MyViewCertificatesActivityVM> myViewCertificatesActivityVMProvider(
          ) {
        Object local = myViewCertificatesActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyViewCertificatesActivityVM>(53);
          myViewCertificatesActivityVMProvider = (Provider<MyViewCertificatesActivityVM>) local;
        }
        return ((Provider<MyViewCertificatesActivityVM>) local);
      }

      /**
       * Each call returns a new sporty repository with the root's sporty service set. The 24 view
       * models with ids 54 to 77 are built on it.
       */
      private SportyModuleRepo sportyModuleRepo() {
        return injectSportyModuleRepo(SportyModuleRepo_Factory.newInstance());
      }

      /**
       * Case 54 lands here: a new add-community view model on its own sporty repository.
       */
      private SportyAddCommunityActivityVM sportyAddCommunityActivityVM() {
        return new SportyAddCommunityActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-54 provider.
       */
      private Provider<SportyAddCommunityActivityVM> sportyAddCommunityActivityVMProvider(
          ) {
        Object local = sportyAddCommunityActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyAddCommunityActivityVM>(54);
          sportyAddCommunityActivityVMProvider = (Provider<SportyAddCommunityActivityVM>) local;
        }
        return ((Provider<SportyAddCommunityActivityVM>) local);
      }

      /**
       * Case 55 lands here: a new community fragment view model on its own repository.
       */
      private SportyCommunityFragmentVM sportyCommunityFragmentVM() {
        return new SportyCommunityFragmentVM(sportyModuleRepo());
      }

      /**
       * Caches the id-55 provider.
       */
      private Provider<SportyCommunityFragmentVM> sportyCommunityFragmentVMProvider(
          ) {
        Object local = sportyCommunityFragmentVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyCommunityFragmentVM>(55);
          sportyCommunityFragmentVMProvider = (Provider<SportyCommunityFragmentVM>) local;
        }
        return ((Provider<SportyCommunityFragmentVM>) local);
      }

      /**
       * Case 56 lands here: a new video-play view model on its own repository.
       */
      private SportyCommunityVideoPlayActivityVM sportyCommunityVideoPlayActivityVM(
          ) {
        return new SportyCommunityVideoPlayActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-56 provider.
       */
      private Provider<SportyCommunityVideoPlayActivityVM> sportyCommunityVideoPlayActivityVMProvider(
          ) {
        Object local = sportyCommunityVideoPlayActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyCommunityVideoPlayActivityVM>(56);
          sportyCommunityVideoPlayActivityVMProvider = (Provider<SportyCommunityVideoPlayActivityVM>) local;
        }
        return ((Provider<SportyCommunityVideoPlayActivityVM>) local);
      }

      /**
       * Case 57 lands here: a new customize-target view model on its own repository.
       */
      private SportyCustomizeTargetActivityVM sportyCustomizeTargetActivityVM(
          ) {
        return new SportyCustomizeTargetActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-57 provider.
       */
      private Provider<SportyCustomizeTargetActivityVM> sportyCustomizeTargetActivityVMProvider(
          ) {
        Object local = sportyCustomizeTargetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyCustomizeTargetActivityVM>(57);
          sportyCustomizeTargetActivityVMProvider = (Provider<SportyCustomizeTargetActivityVM>) local;
        }
        return ((Provider<SportyCustomizeTargetActivityVM>) local);
      }

      /**
       * Case 58 lands here, built on its own sporty repository.
       */
      private SportyDetailActivityVM sportyDetailActivityVM() {
        return new SportyDetailActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-58 provider.
       */
      private Provider<SportyDetailActivityVM> sportyDetailActivityVMProvider(
          ) {
        Object local = sportyDetailActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyDetailActivityVM>(58);
          sportyDetailActivityVMProvider = (Provider<SportyDetailActivityVM>) local;
        }
        return ((Provider<SportyDetailActivityVM>) local);
      }

      /**
       * Case 59 lands here: a new dynamic-details view model on its own repository.
       */
      private SportyDynamicDetailsActivityVM sportyDynamicDetailsActivityVM(
          ) {
        return new SportyDynamicDetailsActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-59 provider.
       */
      private Provider<SportyDynamicDetailsActivityVM> sportyDynamicDetailsActivityVMProvider(
          ) {
        Object local = sportyDynamicDetailsActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyDynamicDetailsActivityVM>(59);
          sportyDynamicDetailsActivityVMProvider = (Provider<SportyDynamicDetailsActivityVM>) local;
        }
        return ((Provider<SportyDynamicDetailsActivityVM>) local);
      }

      /**
       * Case 60 lands here; this V2 class is separate from the one in sportyFragmentVM() and gets
       * its own repository.
       */
      private SportyFragmentV2VM sportyFragmentV2VM() {
        return new SportyFragmentV2VM(sportyModuleRepo());
      }

      /**
       * Caches the id-60 provider.
       */
      private Provider<SportyFragmentV2VM> sportyFragmentV2VMProvider() {
        Object local = sportyFragmentV2VMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFragmentV2VM>(60);
          sportyFragmentV2VMProvider = (Provider<SportyFragmentV2VM>) local;
        }
        return ((Provider<SportyFragmentV2VM>) local);
      }

      /**
       * Case 61 lands here: the non-V2 sporty fragment view model.
       */
      private SportyFragmentVM sportyFragmentVM() {
        return new SportyFragmentVM(sportyModuleRepo());
      }

      /**
       * Caches the id-61 provider.
       */
      private Provider<SportyFragmentVM> sportyFragmentVMProvider() {
        Object local = sportyFragmentVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFragmentVM>(61);
          sportyFragmentVMProvider = (Provider<SportyFragmentVM>) local;
        }
        return ((Provider<SportyFragmentVM>) local);
      }

      /**
       * Case 62 lands here: a new friend-page view model on its own repository.
       */
      private SportyFriendPageActivityVM sportyFriendPageActivityVM() {
        return new SportyFriendPageActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-62 provider.
       */
      private Provider<SportyFriendPageActivityVM> sportyFriendPageActivityVMProvider(
          ) {
        Object local = sportyFriendPageActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFriendPageActivityVM>(62);
          sportyFriendPageActivityVMProvider = (Provider<SportyFriendPageActivityVM>) local;
        }
        return ((Provider<SportyFriendPageActivityVM>) local);
      }

      /**
       * Case 63 lands here; it is a different class from the one in sportyFriendPageActivityVM(),
       * with its own repository.
       */
      private SportyFriendPageNewActivityVM sportyFriendPageNewActivityVM(
          ) {
        return new SportyFriendPageNewActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-63 provider.
       */
      private Provider<SportyFriendPageNewActivityVM> sportyFriendPageNewActivityVMProvider(
          ) {
        Object local = sportyFriendPageNewActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFriendPageNewActivityVM>(63);
          sportyFriendPageNewActivityVMProvider = (Provider<SportyFriendPageNewActivityVM>) local;
        }
        return ((Provider<SportyFriendPageNewActivityVM>) local);
      }

      /**
       * Case 64 lands here: a new list-detail view model on its own repository.
       */
      private SportyListDetailActivityVM sportyListDetailActivityVM() {
        return new SportyListDetailActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-64 provider.
       */
      private Provider<SportyListDetailActivityVM> sportyListDetailActivityVMProvider(
          ) {
        Object local = sportyListDetailActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyListDetailActivityVM>(64);
          sportyListDetailActivityVMProvider = (Provider<SportyListDetailActivityVM>) local;
        }
        return ((Provider<SportyListDetailActivityVM>) local);
      }

      /**
       * Case 65 lands here, built on its own sporty repository; it is a different class from
       * sportyRunningActivityVM() at id 71.
       */
      private SportyNewRunningActivityVM sportyNewRunningActivityVM() {
        return new SportyNewRunningActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-65 provider.
       */
      private Provider<SportyNewRunningActivityVM> sportyNewRunningActivityVMProvider(
          ) {
        Object local = sportyNewRunningActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyNewRunningActivityVM>(65);
          sportyNewRunningActivityVMProvider = (Provider<SportyNewRunningActivityVM>) local;
        }
        return ((Provider<SportyNewRunningActivityVM>) local);
      }

      /**
       * Case 66 lands here: a new player view model on its own repository.
       */
      private SportyPlayerActivityVM sportyPlayerActivityVM() {
        return new SportyPlayerActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-66 provider.
       */
      private Provider<SportyPlayerActivityVM> sportyPlayerActivityVMProvider(
          ) {
        Object local = sportyPlayerActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyPlayerActivityVM>(66);
          sportyPlayerActivityVMProvider = (Provider<SportyPlayerActivityVM>) local;
        }
        return ((Provider<SportyPlayerActivityVM>) local);
      }

      /**
       * Case 67 lands here: a new ready-to-run view model on its own repository.
       */
      private SportyReadToRunActivityVM sportyReadToRunActivityVM() {
        return new SportyReadToRunActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-67 provider.
       */
      private Provider<SportyReadToRunActivityVM> sportyReadToRunActivityVMProvider(
          ) {
        Object local = sportyReadToRunActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyReadToRunActivityVM>(67);
          sportyReadToRunActivityVMProvider = (Provider<SportyReadToRunActivityVM>) local;
        }
        return ((Provider<SportyReadToRunActivityVM>) local);
      }

      /**
       * Case 68 lands here; it is built on a sporty repository, unlike liveReportActivityVM(),
       * which uses a live one.
       */
      private SportyReportActivityVM sportyReportActivityVM() {
        return new SportyReportActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-68 provider.
       */
      private Provider<SportyReportActivityVM> sportyReportActivityVMProvider(
          ) {
        Object local = sportyReportActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyReportActivityVM>(68);
          sportyReportActivityVMProvider = (Provider<SportyReportActivityVM>) local;
        }
        return ((Provider<SportyReportActivityVM>) local);
      }

      /**
       * Case 69 lands here: a new run-map view model on its own repository.
       */
      private SportyRunMapActivityVM sportyRunMapActivityVM() {
        return new SportyRunMapActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-69 provider.
       */
      private Provider<SportyRunMapActivityVM> sportyRunMapActivityVMProvider(
          ) {
        Object local = sportyRunMapActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyRunMapActivityVM>(69);
          sportyRunMapActivityVMProvider = (Provider<SportyRunMapActivityVM>) local;
        }
        return ((Provider<SportyRunMapActivityVM>) local);
      }

      /**
       * Case 70 lands here: a new set-target view model on its own repository.
       */
      private SportyRunSetTargetActivityVM sportyRunSetTargetActivityVM() {
        return new SportyRunSetTargetActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-70 provider.
       */
      private Provider<SportyRunSetTargetActivityVM> sportyRunSetTargetActivityVMProvider(
          ) {
        Object local = sportyRunSetTargetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyRunSetTargetActivityVM>(70);
          sportyRunSetTargetActivityVMProvider = (Provider<SportyRunSetTargetActivityVM>) local;
        }
        return ((Provider<SportyRunSetTargetActivityVM>) local);
      }

      /**
       * Case 71 lands here: a new running view model on its own repository.
       */
      private SportyRunningActivityVM sportyRunningActivityVM() {
        return new SportyRunningActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-71 provider. The typed local needs no cast, since SwitchingProvider's type
       * argument is inferred from the field.
       */
      private Provider<SportyRunningActivityVM> sportyRunningActivityVMProvider() {
        Provider<SportyRunningActivityVM> localProvider = sportyRunningActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(71);
          sportyRunningActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 72 lands here: a new sporty settings view model on its own repository.
       */
      private SportySetActivityVM sportySetActivityVM() {
        return new SportySetActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-72 provider.
       */
      private Provider<SportySetActivityVM> sportySetActivityVMProvider() {
        Provider<SportySetActivityVM> localProvider = sportySetActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(72);
          sportySetActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 73 lands here: a new set-distance view model on its own repository.
       */
      private SportySetDistanceFragmentVM sportySetDistanceFragmentVM() {
        return new SportySetDistanceFragmentVM(sportyModuleRepo());
      }

      /**
       * Caches the id-73 provider.
       */
      private Provider<SportySetDistanceFragmentVM> sportySetDistanceFragmentVMProvider() {
        Provider<SportySetDistanceFragmentVM> localProvider = sportySetDistanceFragmentVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(73);
          sportySetDistanceFragmentVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 74 lands here: a new set-duration view model on its own repository.
       */
      private SportySetDurationFragmentVM sportySetDurationFragmentVM() {
        return new SportySetDurationFragmentVM(sportyModuleRepo());
      }

      /**
       * Caches the id-74 provider.
       */
      private Provider<SportySetDurationFragmentVM> sportySetDurationFragmentVMProvider() {
        Provider<SportySetDurationFragmentVM> localProvider = sportySetDurationFragmentVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(74);
          sportySetDurationFragmentVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 75 lands here: a new single-sport detail view model on its own repository.
       */
      private SportySingleSportDetailActivityVM sportySingleSportDetailActivityVM() {
        return new SportySingleSportDetailActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-75 provider.
       */
      private Provider<SportySingleSportDetailActivityVM> sportySingleSportDetailActivityVMProvider(
          ) {
        Provider<SportySingleSportDetailActivityVM> localProvider = sportySingleSportDetailActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(75);
          sportySingleSportDetailActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 76 lands here, built on its own sporty repository.
       */
      private SportyStartBgActivityVM sportyStartBgActivityVM() {
        return new SportyStartBgActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-76 provider.
       */
      private Provider<SportyStartBgActivityVM> sportyStartBgActivityVMProvider() {
        Provider<SportyStartBgActivityVM> localProvider = sportyStartBgActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(76);
          sportyStartBgActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 77 lands here, the highest sporty id.
       */
      private SportyStepCounterActivityVM sportyStepCounterActivityVM() {
        return new SportyStepCounterActivityVM(sportyModuleRepo());
      }

      /**
       * Caches the id-77 provider.
       */
      private Provider<SportyStepCounterActivityVM> sportyStepCounterActivityVMProvider() {
        Provider<SportyStepCounterActivityVM> localProvider = sportyStepCounterActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(77);
          sportyStepCounterActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Each call returns a new web repository with the root's web service set. Three view models
       * (ids 78 to 80) are built on it.
       */
      private WebModuleRepo webModuleRepo() {
        return injectWebModuleRepo(WebModuleRepo_Factory.newInstance());
      }

      /**
       * Case 78 lands here: a new web activity view model on its own repository.
       */
      private WebH5ActivityVM webH5ActivityVM() {
        return new WebH5ActivityVM(webModuleRepo());
      }

      /**
       * Caches the id-78 provider.
       */
      private Provider<WebH5ActivityVM> webH5ActivityVMProvider() {
        Provider<WebH5ActivityVM> localProvider = webH5ActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(78);
          webH5ActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 79 lands here: a new web fragment view model on its own repository.
       */
      private WebH5FragmentVM webH5FragmentVM() {
        return new WebH5FragmentVM(webModuleRepo());
      }

      /**
       * Caches the id-79 provider.
       */
      private Provider<WebH5FragmentVM> webH5FragmentVMProvider() {
        Provider<WebH5FragmentVM> localProvider = webH5FragmentVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(79);
          webH5FragmentVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Case 80 lands here, the highest id in the switch.
       */
      private WebSplashH5ActivityVM webSplashH5ActivityVM() {
        return new WebSplashH5ActivityVM(webModuleRepo());
      }

      /**
       * Caches the id-80 provider, the last one the map needs.
       */
      private Provider<WebSplashH5ActivityVM> webSplashH5ActivityVMProvider() {
        Provider<WebSplashH5ActivityVM> localProvider = webSplashH5ActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(80);
          webSplashH5ActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Builds a new map on each call, but from the cached providers, so the same provider objects
       * come back across calls. Keys are fully qualified class names. ImmutableMap.build() throws
       * IllegalArgumentException on a duplicate key, so two entries with the same name would fail
       * here. The expected size of 81 equals the number of put calls, one per id from 0 to 80. The
       * raw Provider casts widen each typed provider to Provider<ViewModel>. To add a view model,
       * add a field, an accessor with an unused id, a matching switch case, a map entry here and a
       * key provider in getViewModelKeys.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(81).put("com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM", ((Provider) (courseFragmentVMProvider()))).put("com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel", ((Provider) (emptyViewModelProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM", ((Provider) (homeDynamicMsgActivityVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM", ((Provider) (homeDynamicMsgFragmentVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM", ((Provider) (homeFragmentVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM", ((Provider) (homeInformationActivityVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM", ((Provider) (homeMsgMainActivityVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2", ((Provider) (homeNewMainFragmentVMV2Provider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM", ((Provider) (homeNewMainFragmentVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM", ((Provider) (homePlatformMsgActivityVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM", ((Provider) (integralCreateAnEventActivityVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM", ((Provider) (integralFragmentVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM", ((Provider) (integralPointsDetailsActivityVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM", ((Provider) (integralTaskActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM", ((Provider) (liveAllFragmentVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM", ((Provider) (liveHistoryActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM", ((Provider) (liveHistoryDetailActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM", ((Provider) (liveHistoryListFragmentVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM", ((Provider) (liveHomeActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM", ((Provider) (liveInputPwdRoomActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM", ((Provider) (liveJoinFragmentVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM", ((Provider) (liveReportActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM", ((Provider) (liveReportInfoActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM", ((Provider) (mainBindPhoneActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel", ((Provider) (mainHobbyActivityViewModelProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel", ((Provider) (mainHomeViewModelProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM", ((Provider) (mainJumpLinkActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel", ((Provider) (mainLoginActivityViewModelProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM", ((Provider) (mainSplashActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM", ((Provider) (mainUpdateActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM", ((Provider) (myAddAddressActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM", ((Provider) (myAddressBookActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM", ((Provider) (myAddressListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM", ((Provider) (myDynamicListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM", ((Provider) (myFansAndFollowersActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM", ((Provider) (myFavoritesCommentCollectionActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM", ((Provider) (myFeedBackListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFragmentVM", ((Provider) (myFragmentVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM", ((Provider) (myHelpAndFeedBackActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM", ((Provider) (myLeaderCertificationActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM", ((Provider) (myLikeCommentsActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM", ((Provider) (myMainNewActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM", ((Provider) (myMainPageActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM", ((Provider) (myMedalDetailActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM", ((Provider) (myMedalListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM", ((Provider) (myNewFragmentVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM", ((Provider) (myPrivacySetActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM", ((Provider) (myPushSetActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM", ((Provider) (myQRCodeActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM", ((Provider) (mySelectSexActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MySetActivityVM", ((Provider) (mySetActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM", ((Provider) (myUpdateHobbyActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM", ((Provider) (myUpdateUserInfoActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM", ((Provider) (myViewCertificatesActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM", ((Provider) (sportyAddCommunityActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM", ((Provider) (sportyCommunityFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM", ((Provider) (sportyCommunityVideoPlayActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM", ((Provider) (sportyCustomizeTargetActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM", ((Provider) (sportyDetailActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM", ((Provider) (sportyDynamicDetailsActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM", ((Provider) (sportyFragmentV2VMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM", ((Provider) (sportyFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM", ((Provider) (sportyFriendPageActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM", ((Provider) (sportyFriendPageNewActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM", ((Provider) (sportyListDetailActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM", ((Provider) (sportyNewRunningActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM", ((Provider) (sportyPlayerActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM", ((Provider) (sportyReadToRunActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM", ((Provider) (sportyReportActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM", ((Provider) (sportyRunMapActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM", ((Provider) (sportyRunSetTargetActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM", ((Provider) (sportyRunningActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM", ((Provider) (sportySetActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM", ((Provider) (sportySetDistanceFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM", ((Provider) (sportySetDurationFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM", ((Provider) (sportySingleSportDetailActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM", ((Provider) (sportyStartBgActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM", ((Provider) (sportyStepCounterActivityVMProvider()))).put("com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM", ((Provider) (webH5ActivityVMProvider()))).put("com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM", ((Provider) (webH5FragmentVMProvider()))).put("com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM", ((Provider) (webSplashH5ActivityVMProvider()))).build();
      }

      /**
       * Fills the repository's home service from the root. The first call anywhere triggers the
       * home service build, which may in turn build Retrofit and the client.
       */
      private HomeModuleRepo injectHomeModuleRepo(HomeModuleRepo instance) {
        HomeModuleRepo_MembersInjector.injectHomeApiService(instance, DaggerMyApplication_HiltComponents_SingletonC.this.homeApiService());
        return instance;
      }

      /**
       * Sets the integral repository's API member from the root's memoized integral service;
       * repeat calls hand in the same service object.
       */
      private IntegralModuleRepo injectIntegralModuleRepo(IntegralModuleRepo instance) {
        IntegralModuleRepo_MembersInjector.injectMApi(instance, DaggerMyApplication_HiltComponents_SingletonC.this.integralApiService());
        return instance;
      }

      /**
       * Sets the live repository's API member from the root's memoized live service.
       */
      private LiveModuleRepo injectLiveModuleRepo(LiveModuleRepo instance) {
        LiveModuleRepo_MembersInjector.injectMApi(instance, DaggerMyApplication_HiltComponents_SingletonC.this.liveApiService());
        return instance;
      }

      /**
       * Sets the main repository's API member from the root's memoized main service.
       */
      private MainModuleRepo injectMainModuleRepo(MainModuleRepo instance) {
        MainModuleRepo_MembersInjector.injectMApi(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.mainApiService());
        return instance;
      }

      /**
       * Sets the API member of the repository for the "my" feature from the root's memoized
       * service.
       */
      private MyModuleRepo injectMyModuleRepo(MyModuleRepo instance) {
        MyModuleRepo_MembersInjector.injectMApi(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.myApiService());
        return instance;
      }

      /**
       * Sets the sporty repository's API member from the root's memoized sporty service.
       */
      private SportyModuleRepo injectSportyModuleRepo(SportyModuleRepo instance) {
        SportyModuleRepo_MembersInjector.injectMApi(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.sportyApiService());
        return instance;
      }

      /**
       * Sets the web repository's service member from the root's memoized web service.
       */
      private WebModuleRepo injectWebModuleRepo(WebModuleRepo instance) {
        WebModuleRepo_MembersInjector.injectWebApiService(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.webApiService());
        return instance;
      }

      // Creates the view model selected by id.
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction. It is the case number get() switches on, and each accessor in
         * ViewModelCImpl passes a different value from 0 to 80.
         */
        private final int id;

        /**
         * Package-private and inner, so it can only be made inside ViewModelCImpl, where it calls
         * that instance's private factory methods.
         */
        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Builds a new object on each call; nothing is cached, so two get() calls give two view
         * models and two repositories. The unchecked cast to T holds because each accessor pairs
         * its id with the matching case. For example, mainSplashActivityVMProvider() uses 28, and
         * case 28 calls mainSplashActivityVM().
         */
        @Override
        public T get() {
          switch (id) {
            case 0: return (T) ViewModelCImpl.this.courseFragmentVM();
            case 1: return (T) new EmptyViewModel();
            case 2: return (T) ViewModelCImpl.this.homeDynamicMsgActivityVM();
            case 3: return (T) ViewModelCImpl.this.homeDynamicMsgFragmentVM();
            case 4: return (T) ViewModelCImpl.this.homeFragmentVM();
            case 5: return (T) ViewModelCImpl.this.homeInformationActivityVM();
            case 6: return (T) ViewModelCImpl.this.homeMsgMainActivityVM();
            case 7: return (T) ViewModelCImpl.this.homeNewMainFragmentVMV2();
            case 8: return (T) ViewModelCImpl.this.homeNewMainFragmentVM();
            case 9: return (T) ViewModelCImpl.this.homePlatformMsgActivityVM();
            case 10: return (T) ViewModelCImpl.this.integralCreateAnEventActivityVM();
            case 11: return (T) ViewModelCImpl.this.integralFragmentVM();
            case 12: return (T) ViewModelCImpl.this.integralPointsDetailsActivityVM();
            case 13: return (T) ViewModelCImpl.this.integralTaskActivityVM();
            case 14: return (T) ViewModelCImpl.this.liveAllFragmentVM();
            case 15: return (T) ViewModelCImpl.this.liveHistoryActivityVM();
            case 16: return (T) ViewModelCImpl.this.liveHistoryDetailActivityVM();
            case 17: return (T) ViewModelCImpl.this.liveHistoryListFragmentVM();
            case 18: return (T) ViewModelCImpl.this.liveHomeActivityVM();
            case 19: return (T) ViewModelCImpl.this.liveInputPwdRoomActivityVM();
            case 20: return (T) ViewModelCImpl.this.liveJoinFragmentVM();
            case 21: return (T) ViewModelCImpl.this.liveReportActivityVM();
            case 22: return (T) ViewModelCImpl.this.liveReportInfoActivityVM();
            case 23: return (T) ViewModelCImpl.this.mainBindPhoneActivityVM();
            case 24: return (T) ViewModelCImpl.this.mainHobbyActivityViewModel();
            case 25: return (T) ViewModelCImpl.this.mainHomeViewModel();
            case 26: return (T) ViewModelCImpl.this.mainJumpLinkActivityVM();
            case 27: return (T) ViewModelCImpl.this.mainLoginActivityViewModel();
            case 28: return (T) ViewModelCImpl.this.mainSplashActivityVM();
            case 29: return (T) ViewModelCImpl.this.mainUpdateActivityVM();
            case 30: return (T) ViewModelCImpl.this.myAddAddressActivityVM();
            case 31: return (T) ViewModelCImpl.this.myAddressBookActivityVM();
            case 32: return (T) ViewModelCImpl.this.myAddressListActivityVM();
            case 33: return (T) ViewModelCImpl.this.myDynamicListActivityVM();
            case 34: return (T) ViewModelCImpl.this.myFansAndFollowersActivityVM();
            case 35: return (T) ViewModelCImpl.this.myFavoritesCommentCollectionActivityVM();
            case 36: return (T) ViewModelCImpl.this.myFeedBackListActivityVM();
            case 37: return (T) ViewModelCImpl.this.myFragmentVM();
            case 38: return (T) ViewModelCImpl.this.myHelpAndFeedBackActivityVM();
            case 39: return (T) ViewModelCImpl.this.myLeaderCertificationActivityVM();
            case 40: return (T) ViewModelCImpl.this.myLikeCommentsActivityVM();
            case 41: return (T) ViewModelCImpl.this.myMainNewActivityVM();
            case 42: return (T) ViewModelCImpl.this.myMainPageActivityVM();
            case 43: return (T) ViewModelCImpl.this.myMedalDetailActivityVM();
            case 44: return (T) ViewModelCImpl.this.myMedalListActivityVM();
            case 45: return (T) ViewModelCImpl.this.myNewFragmentVM();
            case 46: return (T) ViewModelCImpl.this.myPrivacySetActivityVM();
            case 47: return (T) ViewModelCImpl.this.myPushSetActivityVM();
            case 48: return (T) ViewModelCImpl.this.myQRCodeActivityVM();
            case 49: return (T) ViewModelCImpl.this.mySelectSexActivityVM();
            case 50: return (T) ViewModelCImpl.this.mySetActivityVM();
            case 51: return (T) ViewModelCImpl.this.myUpdateHobbyActivityVM();
            case 52: return (T) ViewModelCImpl.this.myUpdateUserInfoActivityVM();
            case 53: return (T) ViewModelCImpl.this.myViewCertificatesActivityVM();
            case 54: return (T) ViewModelCImpl.this.sportyAddCommunityActivityVM();
            case 55: return (T) ViewModelCImpl.this.sportyCommunityFragmentVM();
            case 56: return (T) ViewModelCImpl.this.sportyCommunityVideoPlayActivityVM();
            case 57: return (T) ViewModelCImpl.this.sportyCustomizeTargetActivityVM();
            case 58: return (T) ViewModelCImpl.this.sportyDetailActivityVM();
            case 59: return (T) ViewModelCImpl.this.sportyDynamicDetailsActivityVM();
            case 60: return (T) ViewModelCImpl.this.sportyFragmentV2VM();
            case 61: return (T) ViewModelCImpl.this.sportyFragmentVM();
            case 62: return (T) ViewModelCImpl.this.sportyFriendPageActivityVM();
            case 63: return (T) ViewModelCImpl.this.sportyFriendPageNewActivityVM();
            case 64: return (T) ViewModelCImpl.this.sportyListDetailActivityVM();
            case 65: return (T) ViewModelCImpl.this.sportyNewRunningActivityVM();
            case 66: return (T) ViewModelCImpl.this.sportyPlayerActivityVM();
            case 67: return (T) ViewModelCImpl.this.sportyReadToRunActivityVM();
            case 68: return (T) ViewModelCImpl.this.sportyReportActivityVM();
            case 69: return (T) ViewModelCImpl.this.sportyRunMapActivityVM();
            case 70: return (T) ViewModelCImpl.this.sportyRunSetTargetActivityVM();
            case 71: return (T) ViewModelCImpl.this.sportyRunningActivityVM();
            case 72: return (T) ViewModelCImpl.this.sportySetActivityVM();
            case 73: return (T) ViewModelCImpl.this.sportySetDistanceFragmentVM();
            case 74: return (T) ViewModelCImpl.this.sportySetDurationFragmentVM();
            case 75: return (T) ViewModelCImpl.this.sportySingleSportDetailActivityVM();
            case 76: return (T) ViewModelCImpl.this.sportyStartBgActivityVM();
            case 77: return (T) ViewModelCImpl.this.sportyStepCounterActivityVM();
            case 78: return (T) ViewModelCImpl.this.webH5ActivityVM();
            case 79: return (T) ViewModelCImpl.this.webH5FragmentVM();
            case 80: return (T) ViewModelCImpl.this.webSplashH5ActivityVM();

            // Reached only with an id outside 0 to 80, which no accessor in this class passes; the
            // AssertionError carries the id.
            default: throw new AssertionError(id);
          }
        }
      }

    }

    /**
     * Builder for the view model component, created fresh in getHiltInternalFactoryFactory() and
     * getViewModelComponentBuilder().
     */
    private final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
      /**
       * Null until savedStateHandle() is called; build() refuses to proceed while it is null.
       */
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // NullPointerException at the setter for a null handle.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ViewModelC build() {
        // IllegalStateException naming SavedStateHandle if the setter was skipped.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Per-activity component. Its inject methods forward to private helpers that give each
     * activity newly created adapters through its member injector, and activities with nothing to
     * set get empty methods. It also supplies the view model factory inputs for the activity and,
     * through FragmentCI, for the activity's fragments.
     */
    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      /**
       * Takes the Activity to satisfy ActivityCBuilder; none of the helpers below need it.
       */
      private ActivityCImpl(Activity activity) {}

      /**
       * Public entry for the hobby activity. The numbered helper does the work and returns the
       * instance, a form other private callers could chain on.
       */
      @Override
      public void injectMainHobbyActivity(MainHobbyActivity mainHobbyActivity) {
        injectMainHobbyActivity2(mainHobbyActivity);
      }

      /**
       * Forwards to the helper that sets the message-main activity's adapter.
       */
      @Override
      public void injectHomeMsgMainActivity(HomeMsgMainActivity homeMsgMainActivity) {
        injectHomeMsgMainActivity2(homeMsgMainActivity);
      }

      /**
       * Forwards to the helper that sets the platform message adapter.
       */
      @Override
      public void injectHomePlatformMsgActivity(HomePlatformMsgActivity homePlatformMsgActivity) {
        injectHomePlatformMsgActivity2(homePlatformMsgActivity);
      }

      /**
       * Forwards to the helper that sets both of the main-page activity's adapters.
       */
      @Override
      public void injectMyMainPageActivity(MyMainPageActivity myMainPageActivity) {
        injectMyMainPageActivity2(myMainPageActivity);
      }

      /**
       * Forwards to the helper that sets the community list adapter.
       */
      @Override
      public void injectMyMainNewPageActivity(MyMainNewPageActivity myMainNewPageActivity) {
        injectMyMainNewPageActivity2(myMainNewPageActivity);
      }

      /**
       * Forwards to the helper that sets the dynamic list adapter.
       */
      @Override
      public void injectMyDynamicListActivity(MyDynamicListActivity myDynamicListActivity) {
        injectMyDynamicListActivity2(myDynamicListActivity);
      }

      /**
       * Forwards to the helper that sets the like-comment list adapter.
       */
      @Override
      public void injectMyLikeCommentsActivity(MyLikeCommentsActivity myLikeCommentsActivity) {
        injectMyLikeCommentsActivity2(myLikeCommentsActivity);
      }

      /**
       * Forwards to the helper that sets the medal list adapter.
       */
      @Override
      public void injectMyMedalListActivity(MyMedalListActivity myMedalListActivity) {
        injectMyMedalListActivity2(myMedalListActivity);
      }

      /**
       * Forwards to the helper that sets the fans-and-follow list adapter.
       */
      @Override
      public void injectMyFansAndFollowersActivity(MyFansAndFollowersActivity myFansAndFollowersActivity) {
        injectMyFansAndFollowersActivity2(myFansAndFollowersActivity);
      }

      /**
       * Forwards to the helper that sets three adapters.
       */
      @Override
      public void injectMyUpdateHobbyActivity(MyUpdateHobbyActivity myUpdateHobbyActivity) {
        injectMyUpdateHobbyActivity2(myUpdateHobbyActivity);
      }

      /**
       * Forwards to the helper that sets the address book list adapter.
       */
      @Override
      public void injectMyAddressBookActivity(MyAddressBookActivity myAddressBookActivity) {
        injectMyAddressBookActivity2(myAddressBookActivity);
      }

      /**
       * Forwards to the helper that sets the image list adapter.
       */
      @Override
      public void injectSportyAddCommunityActivity(SportyAddCommunityActivity sportyAddCommunityActivity) {
        injectSportyAddCommunityActivity2(sportyAddCommunityActivity);
      }

      /**
       * Forwards to the helper that sets the list-detail adapter.
       */
      @Override
      public void injectSportyListDetailActivity(SportyListDetailActivity sportyListDetailActivity) {
        injectSportyListDetailActivity2(sportyListDetailActivity);
      }

      /**
       * Forwards to the helper that sets the detail list adapter.
       */
      @Override
      public void injectSportyDetailActivityDEL(SportyDetailActivityDEL sportyDetailActivityDEL) {
        injectSportyDetailActivityDEL2(sportyDetailActivityDEL);
      }

      /**
       * Forwards to the helper that sets both wheel adapters.
       */
      @Override
      public void injectSportyRunSetTargetActivityDEL(
          SportyRunSetTargetActivityDEL sportyRunSetTargetActivityDEL) {
        injectSportyRunSetTargetActivityDEL2(sportyRunSetTargetActivityDEL);
      }

      /**
       * Forwards to the helper that sets the community list adapter.
       */
      @Override
      public void injectSportyFriendPageActivity(SportyFriendPageActivity sportyFriendPageActivity) {
        injectSportyFriendPageActivity2(sportyFriendPageActivity);
      }

      /**
       * Forwards to the helper that sets a community list adapter, a separate instance from the
       * one SportyFriendPageActivity receives.
       */
      @Override
      public void injectSportyFriendPageNewActivity(
          SportyFriendPageNewActivity sportyFriendPageNewActivity) {
        injectSportyFriendPageNewActivity2(sportyFriendPageNewActivity);
      }

      /**
       * Combines the Application, the set of view model keys and a new ViewModelCBuilder. Hilt's
       * default factories use the key set to choose which view model classes to build through a
       * ViewModelC, whose provider map then supplies the instance. A new factory object and a new
       * builder are made on each call.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                DaggerMyApplication_HiltComponents_SingletonC.this.applicationContextModule),
            getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // ImmutableSet.of drops repeated elements without error, so two key providers returning
        // the same string would leave one entry. There is one key provider for each class mapped
        // in getHiltViewModelMap, 81 in all, and their order follows that map's order.
        return ImmutableSet.<String>of(CourseFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeInformationActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeNewMainFragmentVMV2_HiltModules_KeyModule_ProvideFactory.provide(), HomeNewMainFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralCreateAnEventActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralTaskActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHistoryActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHistoryListFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHomeActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainHobbyActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainJumpLinkActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyDynamicListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFansAndFollowersActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MySetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyUpdateUserInfoActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyReportActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyRunMapActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyRunSetTargetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyRunningActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySetDurationFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySingleSportDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), WebH5FragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * New view model component builder on each call; its build() still requires a
       * SavedStateHandle.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * New fragment component builder on each call; each fragment gets its own FragmentCI.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * New view component builder on each call, for views hosted directly by this activity.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Three independent adapters, one for each list. Because each is made with new, no two
       * activities, and no two lists in one activity, share adapter state.
       */
      private MainHobbyActivity injectMainHobbyActivity2(MainHobbyActivity instance) {
        MainHobbyActivity_MembersInjector.injectHobbyAdapter(instance, new HobbyAdapter());
        MainHobbyActivity_MembersInjector.injectSportsBasicsAdapter(instance, new SportsBasicsAdapter());
        MainHobbyActivity_MembersInjector.injectSportsVenueAdapter(instance, new SportsVenueAdapter());
        return instance;
      }

      /**
       * One new address book list adapter per injected activity.
       */
      private MyAddressBookActivity injectMyAddressBookActivity2(MyAddressBookActivity instance) {
        MyAddressBookActivity_MembersInjector.injectListAdapter(instance, new MyAddressBookListAdapter());
        return instance;
      }

      /**
       * Creates a HomeMsgActivityAdapter for the activity. HomeDynamicMsgFragment receives
       * another, separate instance of the same class from FragmentCI.
       */
      private HomeMsgMainActivity injectHomeMsgMainActivity2(HomeMsgMainActivity instance) {
        HomeMsgMainActivity_MembersInjector.injectHomeMsgActivityAdapter(instance, new HomeMsgActivityAdapter());
        return instance;
      }

      /**
       * One new platform message adapter per injected activity.
       */
      private HomePlatformMsgActivity injectHomePlatformMsgActivity2(HomePlatformMsgActivity instance) {
        HomePlatformMsgActivity_MembersInjector.injectHomePlatformMsgAdapter(instance, new HomePlatformMsgAdapter());
        return instance;
      }

      /**
       * New dynamic list adapter, separate from the one MyMainPageActivity also receives.
       */
      private MyDynamicListActivity injectMyDynamicListActivity2(MyDynamicListActivity instance) {
        MyDynamicListActivity_MembersInjector.injectListAdapter(instance, new MyDynamicListAdapter());
        return instance;
      }

      /**
       * One new fans-and-follow list adapter per injected activity.
       */
      private MyFansAndFollowersActivity injectMyFansAndFollowersActivity2(
          MyFansAndFollowersActivity instance) {
        MyFansAndFollowersActivity_MembersInjector.injectListAdapter(instance, new MyFansAndFollowListAdapter());
        return instance;
      }

      /**
       * One new like-comment list adapter per injected activity.
       */
      private MyLikeCommentsActivity injectMyLikeCommentsActivity2(MyLikeCommentsActivity instance) {
        MyLikeCommentsActivity_MembersInjector.injectListAdapter(instance, new MyLikeCommentListAdapter());
        return instance;
      }

      /**
       * One new community list adapter per injected activity.
       */
      private MyMainNewPageActivity injectMyMainNewPageActivity2(MyMainNewPageActivity instance) {
        MyMainNewPageActivity_MembersInjector.injectListAdapter(instance, new MyCommunityListAdapter());
        return instance;
      }

      /**
       * Two adapters for two members: an activity list adapter and a MyDynamicListAdapter. The
       * latter is a separate instance from the one MyDynamicListActivity receives.
       */
      private MyMainPageActivity injectMyMainPageActivity2(MyMainPageActivity instance) {
        MyMainPageActivity_MembersInjector.injectMyActivityAdapter(instance, new MyActivityListAdapter());
        MyMainPageActivity_MembersInjector.injectListAdapter(instance, new MyDynamicListAdapter());
        return instance;
      }

      /**
       * One new medal list adapter per injected activity.
       */
      private MyMedalListActivity injectMyMedalListActivity2(MyMedalListActivity instance) {
        MyMedalListActivity_MembersInjector.injectListMedalAdapter(instance, new MyMedalListAdapter());
        return instance;
      }

      /**
       * Same shape as the hobby activity's injection but with the "my" package's adapter classes;
       * all three are new instances.
       */
      private MyUpdateHobbyActivity injectMyUpdateHobbyActivity2(MyUpdateHobbyActivity instance) {
        MyUpdateHobbyActivity_MembersInjector.injectHobbyAdapter(instance, new MyHobbyAdapter());
        MyUpdateHobbyActivity_MembersInjector.injectSportsBasicsAdapter(instance, new MySportsBasicsAdapter());
        MyUpdateHobbyActivity_MembersInjector.injectSportsVenueAdapter(instance, new MySportsVenueAdapter());
        return instance;
      }

      /**
       * One new image list adapter per injected activity.
       */
      private SportyAddCommunityActivity injectSportyAddCommunityActivity2(
          SportyAddCommunityActivity instance) {
        SportyAddCommunityActivity_MembersInjector.injectSetTargetDurationAdapter(instance, new SportyAddListImageAdapter());
        return instance;
      }

      /**
       * One new detail list adapter per injected activity.
       */
      private SportyDetailActivityDEL injectSportyDetailActivityDEL2(
          SportyDetailActivityDEL instance) {
        SportyDetailActivityDEL_MembersInjector.injectSportyDetailListAdapter(instance, new SportyDetailListAdapter());
        return instance;
      }

      /**
       * One new community list adapter per injected activity.
       */
      private SportyFriendPageActivity injectSportyFriendPageActivity2(
          SportyFriendPageActivity instance) {
        SportyFriendPageActivity_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
        return instance;
      }

      /**
       * One new community list adapter per injected activity.
       */
      private SportyFriendPageNewActivity injectSportyFriendPageNewActivity2(
          SportyFriendPageNewActivity instance) {
        SportyFriendPageNewActivity_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
        return instance;
      }

      /**
       * One new list-detail adapter per injected activity.
       */
      private SportyListDetailActivity injectSportyListDetailActivity2(
          SportyListDetailActivity instance) {
        SportyListDetailActivity_MembersInjector.injectListDetailAdapter(instance, new SportyListDetailAdapter());
        return instance;
      }

      /**
       * Both members receive their own SportySetTargetDistanceWheelViewAdapter, created
       * separately, so neither member holds the other's adapter object.
       */
      private SportyRunSetTargetActivityDEL injectSportyRunSetTargetActivityDEL2(
          SportyRunSetTargetActivityDEL instance) {
        SportyRunSetTargetActivityDEL_MembersInjector.injectSetTargetDistanceWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
        SportyRunSetTargetActivityDEL_MembersInjector.injectSetTargetDurationWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
        return instance;
      }

      /**
       * From here to the end of the class, each inject method has an empty body: the activity it
       * serves still goes through this call, but receives no members from this component.
       */
      @Override
      public void injectHomeDynamicMsgActivity(HomeDynamicMsgActivity homeDynamicMsgActivity) {
      }

      @Override
      public void injectHomeInformationActivity(HomeInformationActivity homeInformationActivity) {
      }

      @Override
      public void injectHomeLoadH5TextActivity(HomeLoadH5TextActivity homeLoadH5TextActivity) {
      }

      @Override
      public void injectIntegralCreateAnEventActivity(
          IntegralCreateAnEventActivity integralCreateAnEventActivity) {
      }

      @Override
      public void injectIntegralPointsDetailsActivity(
          IntegralPointsDetailsActivity integralPointsDetailsActivity) {
      }

      @Override
      public void injectIntegralTaskActivity(IntegralTaskActivity integralTaskActivity) {
      }

      @Override
      public void injectLiveHistoryActivity(LiveHistoryActivity liveHistoryActivity) {
      }

      @Override
      public void injectLiveHistoryDetailActivity(LiveHistoryDetailActivity liveHistoryDetailActivity) {
      }

      @Override
      public void injectLiveHomeActivity(LiveHomeActivity liveHomeActivity) {
      }

      @Override
      public void injectLiveInputPwdRoomActivity(LiveInputPwdRoomActivity liveInputPwdRoomActivity) {
      }

      @Override
      public void injectLiveReportActivity(LiveReportActivity liveReportActivity) {
      }

      @Override
      public void injectLiveReportInfoActivity(LiveReportInfoActivity liveReportInfoActivity) {
      }

      @Override
      public void injectMainBindPhoneActivity(MainBindPhoneActivity mainBindPhoneActivity) {
      }

      @Override
      public void injectMainHomeActivity(MainHomeActivity mainHomeActivity) {
      }

      @Override
      public void injectMainJumpLinkActivity(MainJumpLinkActivity mainJumpLinkActivity) {
      }

      @Override
      public void injectMainLoginActivity(MainLoginActivity mainLoginActivity) {
      }

      @Override
      public void injectMainNewUpdateActivity(MainNewUpdateActivity mainNewUpdateActivity) {
      }

      @Override
      public void injectMainSplashActivity(MainSplashActivity mainSplashActivity) {
      }

      @Override
      public void injectMyAboutUsActivity(MyAboutUsActivity myAboutUsActivity) {
      }

      @Override
      public void injectMyAddAddressActivity(MyAddAddressActivity myAddAddressActivity) {
      }

      @Override
      public void injectMyAddressListActivity(MyAddressListActivity myAddressListActivity) {
      }

      @Override
      public void injectMyDestroyActivity(MyDestroyActivity myDestroyActivity) {
      }

      @Override
      public void injectMyFavoritesCommentCollectionActivity(
          MyFavoritesCommentCollectionActivity myFavoritesCommentCollectionActivity) {
      }

      @Override
      public void injectMyFeedBackListActivity(MyFeedBackListActivity myFeedBackListActivity) {
      }

      @Override
      public void injectMyHelpAndFeedBackActivity(MyHelpAndFeedBackActivity myHelpAndFeedBackActivity) {
      }

      @Override
      public void injectMyLeaderCertificationActivity(
          MyLeaderCertificationActivity myLeaderCertificationActivity) {
      }

      @Override
      public void injectMyMedalDetailActivity(MyMedalDetailActivity myMedalDetailActivity) {
      }

      @Override
      public void injectMyPrivacySetActivity(MyPrivacySetActivity myPrivacySetActivity) {
      }

      @Override
      public void injectMyPushSetActivity(MyPushSetActivity myPushSetActivity) {
      }

      @Override
      public void injectMyQRCodeActivity(MyQRCodeActivity myQRCodeActivity) {
      }

      @Override
      public void injectMySelectSexActivity(MySelectSexActivity mySelectSexActivity) {
      }

      @Override
      public void injectMySetActivity(MySetActivity mySetActivity) {
      }

      @Override
      public void injectMyUpdateUserInfoActivity(MyUpdateUserInfoActivity myUpdateUserInfoActivity) {
      }

      @Override
      public void injectMyViewCertificatesActivity(MyViewCertificatesActivity myViewCertificatesActivity) {
      }

      @Override
      public void injectSportyActivity(SportyActivity sportyActivity) {
      }

      @Override
      public void injectSportyCommunityVideoPlayActivity(
          SportyCommunityVideoPlayActivity sportyCommunityVideoPlayActivity) {
      }

      @Override
      public void injectSportyCustomizeTargetActivity(
          SportyCustomizeTargetActivity sportyCustomizeTargetActivity) {
      }

      @Override
      public void injectSportyDynamicDetailsActivity(
          SportyDynamicDetailsActivity sportyDynamicDetailsActivity) {
      }

      @Override
      public void injectSportyPlayerActivity(SportyPlayerActivity sportyPlayerActivity) {
      }

      @Override
      public void injectSportyReadToRunActivity(SportyReadToRunActivity sportyReadToRunActivity) {
      }

      @Override
      public void injectSportyReportActivity(SportyReportActivity sportyReportActivity) {
      }

      @Override
      public void injectSportyRunMapActivity(SportyRunMapActivity sportyRunMapActivity) {
      }

      @Override
      public void injectSportyRunSetTargetActivity(SportyRunSetTargetActivity sportyRunSetTargetActivity) {
      }

      @Override
      public void injectSportyRunningActivity(SportyRunningActivity sportyRunningActivity) {
      }

      @Override
      public void injectSportyRunningNewActivity(SportyRunningNewActivity sportyRunningNewActivity) {
      }

      @Override
      public void injectSportySetActivity(SportySetActivity sportySetActivity) {
      }

      @Override
      public void injectSportySingleSportDetailActivity(
          SportySingleSportDetailActivity sportySingleSportDetailActivity) {
      }

      @Override
      public void injectSportyStartBgActivity(SportyStartBgActivity sportyStartBgActivity) {
      }

      @Override
      public void injectSportyStepCounterActivity(SportyStepCounterActivity sportyStepCounterActivity) {
      }

      @Override
      public void injectWebH5Activity(WebH5Activity webH5Activity) {
      }

      @Override
      public void injectWebLinkActivity(WebLinkActivity webLinkActivity) {
      }

      @Override
      public void injectWebSplashH5Activity(WebSplashH5Activity webSplashH5Activity) {
      }

      /**
       * View component for views hosted by an activity. It declares no members, so such views
       * receive nothing from it.
       */
      private final class ViewCI extends MyApplication_HiltComponents.ViewC {
        private ViewCI(View view) {
        }
      }

      /**
       * Builder for the view component; view() must be called before build().
       */
      private final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
        /**
         * Null until view() is called; build() checks it.
         */
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          // NullPointerException at the setter for a null view.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewC build() {
          // IllegalStateException naming View if view() was skipped.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      /**
       * Per-fragment component, a child of ActivityCImpl. Like the activity component it injects
       * only new adapters, and it reuses the activity's view model factory inputs, so fragments
       * see the same key set and provider map.
       */
      private final class FragmentCI extends MyApplication_HiltComponents.FragmentC {
        /**
         * Takes the Fragment to satisfy FragmentCBuilder; none of the helpers below need it.
         */
        private FragmentCI(Fragment fragment) {
        }

        /**
         * Forwards to the helper that sets a message adapter for this fragment.
         */
        @Override
        public void injectHomeDynamicMsgFragment(HomeDynamicMsgFragment homeDynamicMsgFragment) {
          injectHomeDynamicMsgFragment2(homeDynamicMsgFragment);
        }

        /**
         * Forwards to the helper that sets two adapters.
         */
        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        /**
         * Forwards to the helper that sets ten adapters; the helper's name ends in V22 because it
         * appends 2 to a type name that already ends in V2.
         */
        @Override
        public void injectHomeNewMainFragmentV2(HomeNewMainFragmentV2 homeNewMainFragmentV2) {
          injectHomeNewMainFragmentV22(homeNewMainFragmentV2);
        }

        /**
         * Forwards to the helper that sets six adapters.
         */
        @Override
        public void injectHomeNewMainFragment(HomeNewMainFragment homeNewMainFragment) {
          injectHomeNewMainFragment2(homeNewMainFragment);
        }

        /**
         * Forwards to the helper that sets the policy adapter.
         */
        @Override
        public void injectHomeReadPolicyFragment(HomeReadPolicyFragment homeReadPolicyFragment) {
          injectHomeReadPolicyFragment2(homeReadPolicyFragment);
        }

        /**
         * Forwards to the helper that sets the see-information adapter.
         */
        @Override
        public void injectHomeSeeInformationFragment(
            HomeSeeInformationFragment homeSeeInformationFragment) {
          injectHomeSeeInformationFragment2(homeSeeInformationFragment);
        }

        /**
         * Forwards to the helper that sets the competition list adapter.
         */
        @Override
        public void injectMyFragment(MyFragment myFragment) {
          injectMyFragment2(myFragment);
        }

        /**
         * Forwards to the helper that sets two icon adapters.
         */
        @Override
        public void injectMyNewFragmentV2(MyNewFragmentV2 myNewFragmentV2) {
          injectMyNewFragmentV22(myNewFragmentV2);
        }

        /**
         * Forwards to the helper that sets the menu adapter.
         */
        @Override
        public void injectMyNewFragment(MyNewFragment myNewFragment) {
          injectMyNewFragment2(myNewFragment);
        }

        /**
         * Forwards to the helper that sets a community list adapter.
         */
        @Override
        public void injectSportyCommunityConcernFragmentCopy(
            SportyCommunityConcernFragmentCopy sportyCommunityConcernFragmentCopy) {
          injectSportyCommunityConcernFragmentCopy2(sportyCommunityConcernFragmentCopy);
        }

        /**
         * Forwards to the helper that sets a community list adapter.
         */
        @Override
        public void injectSportyFeaturedCommunitiesFragmentCopy(
            SportyFeaturedCommunitiesFragmentCopy sportyFeaturedCommunitiesFragmentCopy) {
          injectSportyFeaturedCommunitiesFragmentCopy2(sportyFeaturedCommunitiesFragmentCopy);
        }

        /**
         * Forwards to the helper that sets the two sporty-package course adapters.
         */
        @Override
        public void injectSportyFragmentV2(SportyFragmentV2 sportyFragmentV2) {
          injectSportyFragmentV22(sportyFragmentV2);
        }

        /**
         * Forwards to the helper that sets the run rank adapter.
         */
        @Override
        public void injectSportyRunFragment(SportyRunFragment sportyRunFragment) {
          injectSportyRunFragment2(sportyRunFragment);
        }

        /**
         * Forwards to the helper that sets the distance wheel adapter.
         */
        @Override
        public void injectSportySetDistanceFragment(SportySetDistanceFragment sportySetDistanceFragment) {
          injectSportySetDistanceFragment2(sportySetDistanceFragment);
        }

        /**
         * Forwards to the helper that sets the duration wheel adapter.
         */
        @Override
        public void injectSportySetDurationFragment(SportySetDurationFragment sportySetDurationFragment) {
          injectSportySetDurationFragment2(sportySetDurationFragment);
        }

        /**
         * Forwards to the helper that sets the walk rank adapter.
         */
        @Override
        public void injectSportyWalkFragment(SportyWalkFragment sportyWalkFragment) {
          injectSportyWalkFragment2(sportyWalkFragment);
        }

        /**
         * Delegates to the enclosing ActivityCImpl, which builds a new factory object on each
         * call. The fragment's factory and the activity's factory hold equal inputs but are
         * distinct objects.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * New builder on each call, for views created inside this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * New HomeMsgActivityAdapter for the fragment, distinct from the one the message-main
         * activity receives.
         */
        private HomeDynamicMsgFragment injectHomeDynamicMsgFragment2(HomeDynamicMsgFragment instance) {
          HomeDynamicMsgFragment_MembersInjector.injectHomeMsgActivityAdapter(instance, new HomeMsgActivityAdapter());
          return instance;
        }

        /**
         * Two new adapters, one for the popular course list and one for the activity list.
         */
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectListPopularCourseAdapter(instance, new HomePopularCourseAdapter());
          HomeFragment_MembersInjector.injectListHomeActivityAdapter(instance, new HomeActivityAdapter());
          return instance;
        }

        /**
         * Ten adapters. The three information slots take one HomeMainInformation2Adapter and two
         * HomeMainInformationAdapter objects, each created separately, so the three lists never
         * share one adapter.
         */
        private HomeNewMainFragmentV2 injectHomeNewMainFragmentV22(HomeNewMainFragmentV2 instance) {
          HomeNewMainFragmentV2_MembersInjector.injectListHomeTypeAdapter(instance, new HomeType2Adapter());
          HomeNewMainFragmentV2_MembersInjector.injectListArea5Adapter(instance, new HomeArea5Adapter());
          HomeNewMainFragmentV2_MembersInjector.injectHomeTodayNewsAdapter(instance, new HomeTodayNewsAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectInformationAdapterOne(instance, new HomeMainInformation2Adapter());
          HomeNewMainFragmentV2_MembersInjector.injectInformationAdapterTwo(instance, new HomeMainInformationAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectInformationAdapterThree(instance, new HomeMainInformationAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectCourseTypeAdapter(instance, new HomeCourseTypeAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectNewsTypeAdapter(instance, new HomeNewsTypeAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectCourseAdapter(instance, new HomeCourseAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectHomeActivityNewsAdapter(instance, new HomeActivityNewsAdapter());
          return instance;
        }

        /**
         * Six adapters. The three information slots each receive a separately created
         * HomeMainInformationAdapter, so one list's data does not reach the others.
         */
        private HomeNewMainFragment injectHomeNewMainFragment2(HomeNewMainFragment instance) {
          HomeNewMainFragment_MembersInjector.injectListHomeTypeAdapter(instance, new HomeTypeAdapter());
          HomeNewMainFragment_MembersInjector.injectInformationAdapterOne(instance, new HomeMainInformationAdapter());
          HomeNewMainFragment_MembersInjector.injectInformationAdapterTwo(instance, new HomeMainInformationAdapter());
          HomeNewMainFragment_MembersInjector.injectInformationAdapterThree(instance, new HomeMainInformationAdapter());
          HomeNewMainFragment_MembersInjector.injectCourseTypeAdapter(instance, new HomeCourseTypeAdapter());
          HomeNewMainFragment_MembersInjector.injectCourseAdapter(instance, new HomeCourseAdapter());
          return instance;
        }

        /**
         * One new policy adapter per injected fragment.
         */
        private HomeReadPolicyFragment injectHomeReadPolicyFragment2(HomeReadPolicyFragment instance) {
          HomeReadPolicyFragment_MembersInjector.injectHomePolicyAdapter(instance, new HomePolicyAdapter());
          return instance;
        }

        /**
         * One new see-information adapter per injected fragment.
         */
        private HomeSeeInformationFragment injectHomeSeeInformationFragment2(
            HomeSeeInformationFragment instance) {
          HomeSeeInformationFragment_MembersInjector.injectHomeSeeInformationAdapter(instance, new HomeSeeInformationAdapter());
          return instance;
        }

        /**
         * One new competition list adapter per injected fragment.
         */
        private MyFragment injectMyFragment2(MyFragment instance) {
          MyFragment_MembersInjector.injectListAdapter(instance, new MyFragmentCompetitionListAdapter());
          return instance;
        }

        /**
         * Two new adapters, one per icon member.
         */
        private MyNewFragmentV2 injectMyNewFragmentV22(MyNewFragmentV2 instance) {
          MyNewFragmentV2_MembersInjector.injectMyIconAdapter(instance, new MyIconAdapter());
          MyNewFragmentV2_MembersInjector.injectMyIconSetAdapter(instance, new MyIconSetAdapter());
          return instance;
        }

        /**
         * One new menu adapter per injected fragment.
         */
        private MyNewFragment injectMyNewFragment2(MyNewFragment instance) {
          MyNewFragment_MembersInjector.injectMyFragmentMenuAdapter(instance, new MyFragmentMenuAdapter());
          return instance;
        }

        /**
         * A new SportyCommunityListAdapter, one of several separate instances of that class handed
         * out by this file.
         */
        private SportyCommunityConcernFragmentCopy injectSportyCommunityConcernFragmentCopy2(
            SportyCommunityConcernFragmentCopy instance) {
          SportyCommunityConcernFragmentCopy_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
          return instance;
        }

        /**
         * Another separate SportyCommunityListAdapter instance, for the featured communities
         * fragment copy.
         */
        private SportyFeaturedCommunitiesFragmentCopy injectSportyFeaturedCommunitiesFragmentCopy2(
            SportyFeaturedCommunitiesFragmentCopy instance) {
          SportyFeaturedCommunitiesFragmentCopy_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
          return instance;
        }

        /**
         * These adapters come from the sporty.adapter package, not the home.adapter classes with
         * the same simple names imported at the top. The full names are what select them, so
         * changing them to simple names would switch the type.
         */
        private SportyFragmentV2 injectSportyFragmentV22(SportyFragmentV2 instance) {
          SportyFragmentV2_MembersInjector.injectCourseTypeAdapter(instance, new com.brivoro.sportsguide.sporty.adapter.HomeCourseTypeAdapter());
          SportyFragmentV2_MembersInjector.injectCourseAdapter(instance, new com.brivoro.sportsguide.sporty.adapter.HomeCourseAdapter());
          return instance;
        }

        /**
         * One new run rank adapter per injected fragment.
         */
        private SportyRunFragment injectSportyRunFragment2(SportyRunFragment instance) {
          SportyRunFragment_MembersInjector.injectRunRankAdapter(instance, new SportyHomeRunRankAdapter());
          return instance;
        }

        /**
         * One new distance wheel adapter per injected fragment.
         */
        private SportySetDistanceFragment injectSportySetDistanceFragment2(
            SportySetDistanceFragment instance) {
          SportySetDistanceFragment_MembersInjector.injectSetTargetDistanceWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
          return instance;
        }

        /**
         * Receives its own SportySetTargetDistanceWheelViewAdapter instance, separate from the one
         * in SportySetDistanceFragment.
         */
        private SportySetDurationFragment injectSportySetDurationFragment2(
            SportySetDurationFragment instance) {
          SportySetDurationFragment_MembersInjector.injectSetTargetDurationWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
          return instance;
        }

        /**
         * One new walk rank adapter per injected fragment.
         */
        private SportyWalkFragment injectSportyWalkFragment2(SportyWalkFragment instance) {
          SportyWalkFragment_MembersInjector.injectRankAdapter(instance, new SportyHomeWalkRankAdapter());
          return instance;
        }

        // The fragments below have no injected members.
        @Override
        public void injectCourseFragment(CourseFragment courseFragment) {
        }

        @Override
        public void injectHomeConsultFragment(HomeConsultFragment homeConsultFragment) {
        }

        @Override
        public void injectHomeMainFragment(HomeMainFragment homeMainFragment) {
        }

        @Override
        public void injectIntegralFragment(IntegralFragment integralFragment) {
        }

        @Override
        public void injectLiveAllFragment(LiveAllFragment liveAllFragment) {
        }

        @Override
        public void injectLiveJoinFragment(LiveJoinFragment liveJoinFragment) {
        }

        @Override
        public void injectLiveReportListFragment(LiveReportListFragment liveReportListFragment) {
        }

        @Override
        public void injectLiveWatchListFragment(LiveWatchListFragment liveWatchListFragment) {
        }

        @Override
        public void injectSportyCommunityConcernFragment(SportyCommunityConcernFragment sportyCommunityConcernFragment) {
        }

        @Override
        public void injectSportyCommunityFragment(SportyCommunityFragment sportyCommunityFragment) {
        }

        @Override
        public void injectSportyFeaturedCommunitiesFragment(SportyFeaturedCommunitiesFragment sportyFeaturedCommunitiesFragment) {
        }

        @Override
        public void injectWebH5Fragment(WebH5Fragment webH5Fragment) {
        }

        /**
         * View component for views created inside a fragment. It declares no members, so those
         * views receive nothing from it.
         */
        private final class ViewWithFragmentCI extends MyApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View view) {
          }
        }

        /**
         * Builder for the fragment-hosted view component; view() must be called before build().
         */
        private final class ViewWithFragmentCBuilder
            implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // NullPointerException at the setter for a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MyApplication_HiltComponents.ViewWithFragmentC build() {
            // IllegalStateException naming View if view() was skipped.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }
      }

      /**
       * Builder for the fragment component; fragment() must be called before build().
       */
      private final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // NullPointerException at the setter for a null fragment.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.FragmentC build() {
          // IllegalStateException naming Fragment if fragment() was skipped.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }
    }

    /**
     * Builder for the activity component, created fresh by activityComponentBuilder().
     */
    private final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // NullPointerException at the setter for a null activity.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ActivityC build() {
        // IllegalStateException naming Activity if activity() was skipped.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Needs no input, so build() can be called directly. Each call makes a new retained component
   * with its own lifecycle sentinel, so lifecycle objects are never shared between retained
   * scopes.
   */
  private final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Collects the modules for the root. Every setter rejects null with NullPointerException and
   * returns this for chaining, and only the application context module is required.
   */
  public static final class Builder {
    /**
     * Required; build() throws if this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional; build() creates a default one if this is still null. The same holds for every
     * module field below.
     */
    private DILiveNetServiceModule dILiveNetServiceModule;

    private DIMainNetServiceModule dIMainNetServiceModule;

    private DINetworkModule dINetworkModule;

    private DISportyNetServiceModule dISportyNetServiceModule;

    private com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule2;

    private com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule3;

    private com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule4;

    private com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule5;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Must be called before build(); it supplies the Application used by the view model factories.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional override; any module passed here replaces the default instance build() would
     * create.
     */
    public Builder dILiveNetServiceModule(DILiveNetServiceModule dILiveNetServiceModule) {
      this.dILiveNetServiceModule = Preconditions.checkNotNull(dILiveNetServiceModule);
      return this;
    }

    public Builder dIMainNetServiceModule(DIMainNetServiceModule dIMainNetServiceModule) {
      this.dIMainNetServiceModule = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    public Builder dINetworkModule(DINetworkModule dINetworkModule) {
      this.dINetworkModule = Preconditions.checkNotNull(dINetworkModule);
      return this;
    }

    /**
     * Overload taking the home package's module, which is the type imported at the top.
     */
    public Builder dISportyNetServiceModule(DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    /**
     * The dISportyNetServiceModule overloads share one name, and Java picks among them by argument
     * type at compile time. Each writes a different field: the integral module here goes to field
     * 2, the "my" module to 3, the sporty module to 4, the web module to 5, and the home module to
     * the field without a suffix.
     */
    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule2 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    /**
     * Stores into dISportyNetServiceModule3, the field myApiService() reads.
     */
    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule3 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    /**
     * Stores into dISportyNetServiceModule4, the field sportyApiService() reads.
     */
    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule4 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    /**
     * Stores into dISportyNetServiceModule5, the field webApiService() reads.
     */
    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule5 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    /**
     * Example: Builder().applicationContextModule(m).build() yields a root holding m and eight
     * default-built modules. Leaving out applicationContextModule throws IllegalStateException
     * before any default module is created.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // The first check, so a missing context fails before any default module is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules that were not supplied are created with their default constructors.
      if (dILiveNetServiceModule == null) {
        this.dILiveNetServiceModule = new DILiveNetServiceModule();
      }
      if (dIMainNetServiceModule == null) {
        this.dIMainNetServiceModule = new DIMainNetServiceModule();
      }
      if (dINetworkModule == null) {
        this.dINetworkModule = new DINetworkModule();
      }
      if (dISportyNetServiceModule == null) {
        this.dISportyNetServiceModule = new DISportyNetServiceModule();
      }
      if (dISportyNetServiceModule2 == null) {
        this.dISportyNetServiceModule2 = new com.brivoro.sportsguide.integral.di.DISportyNetServiceModule();
      }
      if (dISportyNetServiceModule3 == null) {
        this.dISportyNetServiceModule3 = new com.brivoro.sportsguide.my.di.DISportyNetServiceModule();
      }
      if (dISportyNetServiceModule4 == null) {
        this.dISportyNetServiceModule4 = new com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule();
      }
      if (dISportyNetServiceModule5 == null) {
        this.dISportyNetServiceModule5 = new com.brivoro.sportsguide.web.di.DISportyNetServiceModule();
      }
      // Calling build() twice on one builder hands the same module objects to two roots. The roots
      // share modules but not memoized bindings, since those live in each root's own fields.
      return new DaggerMyApplication_HiltComponents_SingletonC(applicationContextModule, dILiveNetServiceModule, dIMainNetServiceModule, dINetworkModule, dISportyNetServiceModule, dISportyNetServiceModule2, dISportyNetServiceModule3, dISportyNetServiceModule4, dISportyNetServiceModule5);
    }
  }
}
