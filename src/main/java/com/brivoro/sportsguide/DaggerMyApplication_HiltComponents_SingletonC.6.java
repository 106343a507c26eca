package com.brivoro.sportsguide;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel;
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo_MembersInjector;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2;
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo_MembersInjector;
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo_MembersInjector;
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyFragmentVM;
import com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM;
import com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MySetActivityVM;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. Nested classes form a scope chain: a retained-activity
 * component holds a view-model component, and each inner class reaches the outer one's bindings
 * through the enclosing instance.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  /**
   * Component that sits between the application and view-model scopes. It exists only to enclose
   * the view-model component here, and no members of its own are shown.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /**
     * View-model component. It exposes one keyed map of providers so a view-model factory can
     * create any listed view model by its class name.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
      /**
       * Each provider field is volatile, so a provider written by one thread is seen fully built
       * by any other thread reading the field without a lock. Every field below follows the same
       * rule.
       */
      private volatile Provider<CourseFragmentVM> courseFragmentVMProvider;

      private volatile Provider<EmptyViewModel> emptyViewModelProvider;

      private volatile Provider<HomeDynamicMsgActivityVM> homeDynamicMsgActivityVMProvider;

      private volatile Provider<HomeDynamicMsgFragmentVM> homeDynamicMsgFragmentVMProvider;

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

      /**
       * Keys must be fully qualified class names that match each view model's real class name
       * exactly. A renamed or moved class that keeps its old key here will not be found by name
       * lookup.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 81 only presizes the builder. A different number of entries still
        // builds a correct map and costs at most a resize. Insertion order has no effect on
        // lookup; for example, HomeNewMainFragmentVMV2 going in before HomeNewMainFragmentVM is
        // harmless. The builder rejects a key put twice when build() runs, so each class name may
        // appear only once. Each entry is cast through the raw Provider type because a provider of
        // a ViewModel subclass is not a Provider<ViewModel> in Java generics. A provider that
        // returns an object of a different type than its key names would fail only when the view
        // model is used, not when the map is built. The result cannot be modified, so callers
        // cannot add or replace entries.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(81).put("com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM", ((Provider) (courseFragmentVMProvider()))).put("com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel", ((Provider) (emptyViewModelProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM", ((Provider) (homeDynamicMsgActivityVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM", ((Provider) (homeDynamicMsgFragmentVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM", ((Provider) (homeFragmentVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM", ((Provider) (homeInformationActivityVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM", ((Provider) (homeMsgMainActivityVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2", ((Provider) (homeNewMainFragmentVMV2Provider()))).put("com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM", ((Provider) (homeNewMainFragmentVMProvider()))).put("com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM", ((Provider) (homePlatformMsgActivityVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM", ((Provider) (integralCreateAnEventActivityVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM", ((Provider) (integralFragmentVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM", ((Provider) (integralPointsDetailsActivityVMProvider()))).put("com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM", ((Provider) (integralTaskActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM", ((Provider) (liveAllFragmentVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM", ((Provider) (liveHistoryActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM", ((Provider) (liveHistoryDetailActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM", ((Provider) (liveHistoryListFragmentVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM", ((Provider) (liveHomeActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM", ((Provider) (liveInputPwdRoomActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM", ((Provider) (liveJoinFragmentVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM", ((Provider) (liveReportActivityVMProvider()))).put("com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM", ((Provider) (liveReportInfoActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM", ((Provider) (mainBindPhoneActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel", ((Provider) (mainHobbyActivityViewModelProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel", ((Provider) (mainHomeViewModelProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM", ((Provider) (mainJumpLinkActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel", ((Provider) (mainLoginActivityViewModelProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM", ((Provider) (mainSplashActivityVMProvider()))).put("com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM", ((Provider) (mainUpdateActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM", ((Provider) (myAddAddressActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM", ((Provider) (myAddressBookActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM", ((Provider) (myAddressListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM", ((Provider) (myDynamicListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM", ((Provider) (myFansAndFollowersActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM", ((Provider) (myFavoritesCommentCollectionActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM", ((Provider) (myFeedBackListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyFragmentVM", ((Provider) (myFragmentVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM", ((Provider) (myHelpAndFeedBackActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM", ((Provider) (myLeaderCertificationActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM", ((Provider) (myLikeCommentsActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM", ((Provider) (myMainNewActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM", ((Provider) (myMainPageActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM", ((Provider) (myMedalDetailActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM", ((Provider) (myMedalListActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM", ((Provider) (myNewFragmentVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM", ((Provider) (myPrivacySetActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM", ((Provider) (myPushSetActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM", ((Provider) (myQRCodeActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM", ((Provider) (mySelectSexActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MySetActivityVM", ((Provider) (mySetActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM", ((Provider) (myUpdateHobbyActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM", ((Provider) (myUpdateUserInfoActivityVMProvider()))).put("com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM", ((Provider) (myViewCertificatesActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM", ((Provider) (sportyAddCommunityActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM", ((Provider) (sportyCommunityFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM", ((Provider) (sportyCommunityVideoPlayActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM", ((Provider) (sportyCustomizeTargetActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM", ((Provider) (sportyDetailActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM", ((Provider) (sportyDynamicDetailsActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM", ((Provider) (sportyFragmentV2VMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM", ((Provider) (sportyFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM", ((Provider) (sportyFriendPageActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM", ((Provider) (sportyFriendPageNewActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM", ((Provider) (sportyListDetailActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM", ((Provider) (sportyNewRunningActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM", ((Provider) (sportyPlayerActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM", ((Provider) (sportyReadToRunActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM", ((Provider) (sportyReportActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM", ((Provider) (sportyRunMapActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM", ((Provider) (sportyRunSetTargetActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM", ((Provider) (sportyRunningActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM", ((Provider) (sportySetActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM", ((Provider) (sportySetDistanceFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM", ((Provider) (sportySetDurationFragmentVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM", ((Provider) (sportySingleSportDetailActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM", ((Provider) (sportyStartBgActivityVMProvider()))).put("com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM", ((Provider) (sportyStepCounterActivityVMProvider()))).put("com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM", ((Provider) (webH5ActivityVMProvider()))).put("com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM", ((Provider) (webH5FragmentVMProvider()))).put("com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM", ((Provider) (webSplashH5ActivityVMProvider()))).build();
      }

      /**
       * Fills the injectable members of an already constructed HomeModuleRepo. It returns the same
       * instance so a caller can construct and inject in one expression.
       */
      private HomeModuleRepo injectHomeModuleRepo(HomeModuleRepo instance) {
        // The API service comes from the application-level component through the enclosing
        // instance. Every repo injected here therefore receives whatever that component's
        // homeApiService() returns.
        HomeModuleRepo_MembersInjector.injectHomeApiService(instance, DaggerMyApplication_HiltComponents_SingletonC.this.homeApiService());
        return instance;
      }

      /**
       * Same pattern as injectHomeModuleRepo: it sets the repo's member from the application
       * component and hands back the same instance.
       */
      private IntegralModuleRepo injectIntegralModuleRepo(IntegralModuleRepo instance) {
        // The member is set after construction, so code in the IntegralModuleRepo constructor
        // cannot yet use it.
        IntegralModuleRepo_MembersInjector.injectMApi(instance, DaggerMyApplication_HiltComponents_SingletonC.this.integralApiService());
        return instance;
      }

      /**
       * Same pattern as the other repo injectors: it sets the repo's member from the application
       * component and returns the same instance.
       */
      private LiveModuleRepo injectLiveModuleRepo(LiveModuleRepo instance) {
        // Like the other injectors, this only assigns the member. Calling it twice on one instance
        // simply overwrites the field with the service returned by the second call.
        LiveModuleRepo_MembersInjector.injectMApi(instance, DaggerMyApplication_HiltComponents_SingletonC.this.liveApiService());
        return instance;
      }
    }
  }
}
