package com.brivoro.sportsguide;

import com.google.common.collect.ImmutableSet;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter;
import com.brivoro.sportsguide.home.adapter.HomePlatformMsgAdapter;
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity_MembersInjector;
import com.brivoro.sportsguide.home.ui.activity.HomePlatformMsgActivity;
import com.brivoro.sportsguide.home.ui.activity.HomePlatformMsgActivity_MembersInjector;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.adapter.HobbyAdapter;
import com.brivoro.sportsguide.main.adapter.SportsBasicsAdapter;
import com.brivoro.sportsguide.main.adapter.SportsVenueAdapter;
import com.brivoro.sportsguide.main.ui.activity.MainHobbyActivity;
import com.brivoro.sportsguide.main.ui.activity.MainHobbyActivity_MembersInjector;
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.adapter.MyAddressBookListAdapter;
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity;
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity_MembersInjector;
import com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MySetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Set;

/**
 * Application-wide root component; the nested retained and activity components hang off this
 * single instance for the process lifetime.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {

  /**
   * Component that survives configuration changes of an activity; the activity component nested
   * here is rebuilt per activity instance.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {


    /**
     * Activity-scoped component nested in the retained component, so it can reach bindings kept
     * across configuration changes while its own objects live only as long as one activity
     * instance.
     */
    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      @Override
      public Set<String> getViewModelKeys() {
        // The returned set holds one key string per @HiltViewModel class; Hilt's view model
        // factory only builds view models whose key appears here, so a view model missing from
        // this list is not created through Hilt. ImmutableSet.of drops duplicate keys, so two
        // factories returning the same string would leave one entry.
        return ImmutableSet.<String>of(CourseFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeInformationActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), HomeNewMainFragmentVMV2_HiltModules_KeyModule_ProvideFactory.provide(), HomeNewMainFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralCreateAnEventActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), IntegralTaskActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHistoryActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHistoryListFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveHomeActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainHobbyActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainJumpLinkActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyDynamicListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFansAndFollowersActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MySetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyUpdateUserInfoActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyReportActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyRunMapActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyRunSetTargetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyRunningActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySetActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySetDurationFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), SportySingleSportDetailActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory.provide(), WebH5FragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory.provide());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is returned on every call, so each view model gets its own ViewModelC
        // component rather than sharing one per activity.
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder is returned per call, so each fragment gets its own fragment component
        // under this activity component.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder is returned per call, so each view that requests injection gets its own
        // view component.
        return new ViewCBuilder();
      }

      /**
       * Each call injects a new HobbyAdapter, SportsBasicsAdapter and SportsVenueAdapter, so every
       * MainHobbyActivity instance gets its own adapters and none are shared between activities or
       * across recreation.
       */
      private MainHobbyActivity injectMainHobbyActivity2(MainHobbyActivity instance) {
        // The three adapters are set on the same instance in a fixed order, but none depends on
        // another, so their order does not matter; the instance is returned so the caller can
        // chain injection.
        MainHobbyActivity_MembersInjector.injectHobbyAdapter(instance, new HobbyAdapter());
        MainHobbyActivity_MembersInjector.injectSportsBasicsAdapter(instance, new SportsBasicsAdapter());
        MainHobbyActivity_MembersInjector.injectSportsVenueAdapter(instance, new SportsVenueAdapter());
        return instance;
      }

      /**
       * Sets one new MyAddressBookListAdapter on the given activity; the adapter is not scoped, so
       * a recreated activity receives a fresh adapter rather than the previous one.
       */
      private MyAddressBookActivity injectMyAddressBookActivity2(MyAddressBookActivity instance) {
        MyAddressBookActivity_MembersInjector.injectListAdapter(instance, new MyAddressBookListAdapter());
        return instance;
      }

      /**
       * Sets a new HomeMsgActivityAdapter on each HomeMsgMainActivity instance; nothing is cached,
       * so calling this twice on one instance replaces the first adapter.
       */
      private HomeMsgMainActivity injectHomeMsgMainActivity2(HomeMsgMainActivity instance) {
        HomeMsgMainActivity_MembersInjector.injectHomeMsgActivityAdapter(instance, new HomeMsgActivityAdapter());
        return instance;
      }

      /**
       * Sets a new HomePlatformMsgAdapter on each HomePlatformMsgActivity instance; like the other
       * inject methods it mutates and returns the same object passed in.
       */
      private HomePlatformMsgActivity injectHomePlatformMsgActivity2(HomePlatformMsgActivity instance) {
        HomePlatformMsgActivity_MembersInjector.injectHomePlatformMsgAdapter(instance, new HomePlatformMsgAdapter());
        return instance;
      }
    }
  }
}
