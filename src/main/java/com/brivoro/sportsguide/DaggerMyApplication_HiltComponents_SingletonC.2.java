package com.brivoro.sportsguide;

import androidx.lifecycle.SavedStateHandle;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel;
import com.brivoro.sportsguide.course.ui.repo.CourseModuleRepo;
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo_Factory;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2;
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo_Factory;
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo_Factory;
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM;
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM;
import com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM;
import com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM;

import javax.inject.Provider;

/**
 * Root singleton component for the application. Each nested class below is one narrower scope, and
 * view model creation sits in ViewModelCImpl.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  /**
   * Component scoped to a retained activity. It holds the per-view-model component that builds
   * each screen's view model.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /**
     * Builds view models. Each type has a provider field filled on first use, and a factory method
     * that makes a fresh instance on every call.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
      /**
       * The provider fields are volatile so a provider stored by one thread is seen fully built by
       * any other thread that reads the field next.
       */
      private volatile Provider<CourseFragmentVM> courseFragmentVMProvider;

      private volatile Provider<EmptyViewModel> emptyViewModelProvider;

      private volatile Provider<HomeDynamicMsgActivityVM> homeDynamicMsgActivityVMProvider;

      private volatile Provider<HomeDynamicMsgFragmentVM> homeDynamicMsgFragmentVMProvider;

      private volatile Provider<HomeFragmentVM> homeFragmentVMProvider;

      private volatile Provider<HomeInformationActivityVM> homeInformationActivityVMProvider;

      private volatile Provider<HomeMsgMainActivityVM> homeMsgMainActivityVMProvider;

      private volatile Provider<HomeNewMainFragmentVMV2> homeNewMainFragmentVMV2Provider;

      private volatile Provider<HomeNewMainFragmentVM> homeNewMainFragmentVMProvider;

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

      private volatile Provider<SportySetDistanceFragmentVM> sportySetDistanceFragmentVMProvider;

      private volatile Provider<SportySetDurationFragmentVM> sportySetDurationFragmentVMProvider;

      private volatile Provider<SportySingleSportDetailActivityVM> sportySingleSportDetailActivityVMProvider;

      private volatile Provider<SportyStartBgActivityVM> sportyStartBgActivityVMProvider;

      private volatile Provider<SportyStepCounterActivityVM> sportyStepCounterActivityVMProvider;

      private volatile Provider<WebH5ActivityVM> webH5ActivityVMProvider;

      private volatile Provider<WebH5FragmentVM> webH5FragmentVMProvider;

      private volatile Provider<WebSplashH5ActivityVM> webSplashH5ActivityVMProvider;

      /**
       * The SavedStateHandle is accepted but never stored, so no view model built here receives
       * it.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * Every call returns a new view model with a new CourseModuleRepo. The repo is built with
       * its plain constructor and gets no member injection, unlike the Home, Integral and Live
       * repos.
       */
      private CourseFragmentVM courseFragmentVM() {
        return new CourseFragmentVM(new CourseModuleRepo());
      }

      /**
       * Lazy, unsynchronized check-then-set. Two threads that race past the null check may each
       * build a provider, and whichever write lands last is the one kept. After the first store,
       * every call returns the same provider object.
       */
      private Provider<CourseFragmentVM> courseFragmentVMProvider() {
        Provider<CourseFragmentVM> result = courseFragmentVMProvider;
        if (result == null) {
          // The integer is the key this provider carries. Each provider field uses a different key
          // (0 here, 1 for EmptyViewModel, and so on), and reusing a key would give two fields the
          // same one.
          result = new SwitchingProvider<>(0);
          courseFragmentVMProvider = result;
        }
        return result;
      }

      private Provider<EmptyViewModel> emptyViewModelProvider() {
        Provider<EmptyViewModel> result = emptyViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(1);
          emptyViewModelProvider = result;
        }
        return result;
      }

      /**
       * Builds a new HomeModuleRepo on every call, so each Home view model owns a separate repo
       * and none share state through it. The factory creates the instance, and members are
       * injected before it is returned. That order means the view model never sees a repo with
       * unset injected fields.
       */
      private HomeModuleRepo homeModuleRepo() {
        return injectHomeModuleRepo(HomeModuleRepo_Factory.newInstance());
      }

      /**
       * A new repo per view model. Two screens that both use HomeModuleRepo hold two different
       * repo objects.
       */
      private HomeDynamicMsgActivityVM homeDynamicMsgActivityVM() {
        return new HomeDynamicMsgActivityVM(homeModuleRepo());
      }

      private Provider<HomeDynamicMsgActivityVM> homeDynamicMsgActivityVMProvider() {
        Provider<HomeDynamicMsgActivityVM> result = homeDynamicMsgActivityVMProvider;
        if (result == null) {
          // Key 2. The keys climb by one in field order, from 0 for CourseFragmentVM up to 18 for
          // LiveHomeActivityVM.
          result = new SwitchingProvider<>(2);
          homeDynamicMsgActivityVMProvider = result;
        }
        return result;
      }

      private HomeDynamicMsgFragmentVM homeDynamicMsgFragmentVM() {
        return new HomeDynamicMsgFragmentVM(homeModuleRepo());
      }

      private Provider<HomeDynamicMsgFragmentVM> homeDynamicMsgFragmentVMProvider() {
        Provider<HomeDynamicMsgFragmentVM> result = homeDynamicMsgFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(3);
          homeDynamicMsgFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Same pattern as the other Home view models: one fresh view model with its own fresh
       * HomeModuleRepo.
       */
      private HomeFragmentVM homeFragmentVM() {
        return new HomeFragmentVM(homeModuleRepo());
      }

      private Provider<HomeFragmentVM> homeFragmentVMProvider() {
        Provider<HomeFragmentVM> result = homeFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(4);
          homeFragmentVMProvider = result;
        }
        return result;
      }

      private HomeInformationActivityVM homeInformationActivityVM() {
        return new HomeInformationActivityVM(homeModuleRepo());
      }

      private Provider<HomeInformationActivityVM> homeInformationActivityVMProvider() {
        Provider<HomeInformationActivityVM> result = homeInformationActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(5);
          homeInformationActivityVMProvider = result;
        }
        return result;
      }

      private HomeMsgMainActivityVM homeMsgMainActivityVM() {
        return new HomeMsgMainActivityVM(homeModuleRepo());
      }

      private Provider<HomeMsgMainActivityVM> homeMsgMainActivityVMProvider() {
        Provider<HomeMsgMainActivityVM> result = homeMsgMainActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(6);
          homeMsgMainActivityVMProvider = result;
        }
        return result;
      }

      /**
       * The V2 and non-V2 HomeNewMainFragment view models are distinct types with distinct keys, 7
       * and 8. Swapping the keys would change which type each field's provider is tied to.
       */
      private HomeNewMainFragmentVMV2 homeNewMainFragmentVMV2() {
        return new HomeNewMainFragmentVMV2(homeModuleRepo());
      }

      private Provider<HomeNewMainFragmentVMV2> homeNewMainFragmentVMV2Provider() {
        Provider<HomeNewMainFragmentVMV2> result = homeNewMainFragmentVMV2Provider;
        if (result == null) {
          result = new SwitchingProvider<>(7);
          homeNewMainFragmentVMV2Provider = result;
        }
        return result;
      }

      private HomeNewMainFragmentVM homeNewMainFragmentVM() {
        return new HomeNewMainFragmentVM(homeModuleRepo());
      }

      private Provider<HomeNewMainFragmentVM> homeNewMainFragmentVMProvider() {
        Provider<HomeNewMainFragmentVM> result = homeNewMainFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(8);
          homeNewMainFragmentVMProvider = result;
        }
        return result;
      }

      private HomePlatformMsgActivityVM homePlatformMsgActivityVM() {
        return new HomePlatformMsgActivityVM(homeModuleRepo());
      }

      private Provider<HomePlatformMsgActivityVM> homePlatformMsgActivityVMProvider() {
        Provider<HomePlatformMsgActivityVM> result = homePlatformMsgActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(9);
          homePlatformMsgActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Like homeModuleRepo, this creates the repo through its factory and injects members before
       * handing it on. Each call gives a separate instance.
       */
      private IntegralModuleRepo integralModuleRepo() {
        return injectIntegralModuleRepo(IntegralModuleRepo_Factory.newInstance());
      }

      /**
       * Each Integral view model gets its own IntegralModuleRepo from integralModuleRepo(), not a
       * shared one.
       */
      private IntegralCreateAnEventActivityVM integralCreateAnEventActivityVM() {
        return new IntegralCreateAnEventActivityVM(integralModuleRepo());
      }

      private Provider<IntegralCreateAnEventActivityVM> integralCreateAnEventActivityVMProvider(
          ) {
        Provider<IntegralCreateAnEventActivityVM> result = integralCreateAnEventActivityVMProvider;
        if (result == null) {
          // Key 10, the first of the four Integral keys, which run from 10 to 13.
          result = new SwitchingProvider<>(10);
          integralCreateAnEventActivityVMProvider = result;
        }
        return result;
      }

      private IntegralFragmentVM integralFragmentVM() {
        return new IntegralFragmentVM(integralModuleRepo());
      }

      private Provider<IntegralFragmentVM> integralFragmentVMProvider() {
        Provider<IntegralFragmentVM> result = integralFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(11);
          integralFragmentVMProvider = result;
        }
        return result;
      }

      private IntegralPointsDetailsActivityVM integralPointsDetailsActivityVM() {
        return new IntegralPointsDetailsActivityVM(integralModuleRepo());
      }

      private Provider<IntegralPointsDetailsActivityVM> integralPointsDetailsActivityVMProvider() {
        Provider<IntegralPointsDetailsActivityVM> result = integralPointsDetailsActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(12);
          integralPointsDetailsActivityVMProvider = result;
        }
        return result;
      }

      private IntegralTaskActivityVM integralTaskActivityVM() {
        return new IntegralTaskActivityVM(integralModuleRepo());
      }

      private Provider<IntegralTaskActivityVM> integralTaskActivityVMProvider() {
        Provider<IntegralTaskActivityVM> result = integralTaskActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(13);
          integralTaskActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Builds and member-injects a new LiveModuleRepo on each call. Live view models never share
       * one repo instance.
       */
      private LiveModuleRepo liveModuleRepo() {
        return injectLiveModuleRepo(LiveModuleRepo_Factory.newInstance());
      }

      /**
       * A fresh LiveModuleRepo for this view model alone.
       */
      private LiveAllFragmentVM liveAllFragmentVM() {
        return new LiveAllFragmentVM(liveModuleRepo());
      }

      private Provider<LiveAllFragmentVM> liveAllFragmentVMProvider() {
        Provider<LiveAllFragmentVM> result = liveAllFragmentVMProvider;
        if (result == null) {
          // Key 14, the first of the Live keys, which run from 14 to 18.
          result = new SwitchingProvider<>(14);
          liveAllFragmentVMProvider = result;
        }
        return result;
      }

      private LiveHistoryActivityVM liveHistoryActivityVM() {
        return new LiveHistoryActivityVM(liveModuleRepo());
      }

      private Provider<LiveHistoryActivityVM> liveHistoryActivityVMProvider() {
        Provider<LiveHistoryActivityVM> result = liveHistoryActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(15);
          liveHistoryActivityVMProvider = result;
        }
        return result;
      }

      private LiveHistoryDetailActivityVM liveHistoryDetailActivityVM() {
        return new LiveHistoryDetailActivityVM(liveModuleRepo());
      }

      private Provider<LiveHistoryDetailActivityVM> liveHistoryDetailActivityVMProvider() {
        Provider<LiveHistoryDetailActivityVM> result = liveHistoryDetailActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(16);
          liveHistoryDetailActivityVMProvider = result;
        }
        return result;
      }

      private LiveHistoryListFragmentVM liveHistoryListFragmentVM() {
        return new LiveHistoryListFragmentVM(liveModuleRepo());
      }

      private Provider<LiveHistoryListFragmentVM> liveHistoryListFragmentVMProvider() {
        Provider<LiveHistoryListFragmentVM> result = liveHistoryListFragmentVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(17);
          liveHistoryListFragmentVMProvider = result;
        }
        return result;
      }

      /**
       * Gets a separate LiveModuleRepo, the same as the other Live view models.
       */
      private LiveHomeActivityVM liveHomeActivityVM() {
        return new LiveHomeActivityVM(liveModuleRepo());
      }

      private Provider<LiveHomeActivityVM> liveHomeActivityVMProvider() {
        Provider<LiveHomeActivityVM> result = liveHomeActivityVMProvider;
        if (result == null) {
          result = new SwitchingProvider<>(18);
          liveHomeActivityVMProvider = result;
        }
        return result;
      }

      /**
       * Each call builds a new view model with its own fresh LiveModuleRepo.
       */
      private LiveInputPwdRoomActivityVM liveInputPwdRoomActivityVM() {
        return new LiveInputPwdRoomActivityVM(liveModuleRepo());
      }
    }
  }
}
