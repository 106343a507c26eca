package com.brivoro.sportsguide;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel;
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity;
import com.brivoro.sportsguide.home.ui.activity.HomePlatformMsgActivity;
import com.brivoro.sportsguide.main.ui.activity.MainHobbyActivity;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo_MembersInjector;
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity;
import com.brivoro.sportsguide.my.ui.activity.MyDynamicListActivity;
import com.brivoro.sportsguide.my.ui.activity.MyFansAndFollowersActivity;
import com.brivoro.sportsguide.my.ui.activity.MyLikeCommentsActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMainPageActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMedalListActivity;
import com.brivoro.sportsguide.my.ui.activity.MyUpdateHobbyActivity;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo_MembersInjector;
import com.brivoro.sportsguide.sporty.ui.activity.SportyAddCommunityActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyDetailActivityDEL;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyListDetailActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunSetTargetActivityDEL;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo_MembersInjector;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo_MembersInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton Hilt component for the application. It holds the four API services as lazily created,
 * application-wide instances, and nests the activity-retained, view-model and activity components,
 * which reach back to it through the outer-class reference.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {

  /**
   * Starts as a MemoizedSentinel, so the first call to mainApiService() can tell "not yet built"
   * apart from any real value. The field is volatile so that an instance published by one thread
   * is seen fully built by the others. Every repo injected with this service shares the one
   * instance.
   */
  private volatile Object mainApiService = new MemoizedSentinel();

  private volatile Object myApiService = new MemoizedSentinel();

  private volatile Object sportyApiService = new MemoizedSentinel();

  private volatile Object webApiService = new MemoizedSentinel();

  /**
   * Supplies the Application when the view-model factory is built. It is final, so it is fixed for
   * the life of the component.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Scoped to a retained activity lifetime, so it outlives configuration changes. Anything built
   * inside it can still read the singleton fields above.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {

    /**
     * One instance is built per view model through ViewModelCBuilder, and it always carries a
     * non-null SavedStateHandle.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {

      /**
       * Field injection for a repo created elsewhere. The mApi field is set to the singleton main
       * service, so every MainModuleRepo shares one service object. The same instance is returned
       * so the call can be chained.
       */
      private MainModuleRepo injectMainModuleRepo(MainModuleRepo instance) {
        MainModuleRepo_MembersInjector.injectMApi(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.mainApiService());
        return instance;
      }

      /**
       * Same as for MainModuleRepo, but it sets the repo's mApi to the singleton "my" service.
       */
      private MyModuleRepo injectMyModuleRepo(MyModuleRepo instance) {
        MyModuleRepo_MembersInjector.injectMApi(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.myApiService());
        return instance;
      }

      /**
       * Same as for MainModuleRepo, but it sets the repo's mApi to the singleton sporty service.
       */
      private SportyModuleRepo injectSportyModuleRepo(SportyModuleRepo instance) {
        SportyModuleRepo_MembersInjector.injectMApi(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.sportyApiService());
        return instance;
      }

      /**
       * Sets WebModuleRepo's web service field, not an mApi field, to the singleton web service.
       */
      private WebModuleRepo injectWebModuleRepo(WebModuleRepo instance) {
        WebModuleRepo_MembersInjector.injectWebApiService(instance,
            DaggerMyApplication_HiltComponents_SingletonC.this.webApiService());
        return instance;
      }

      // Creates the view model selected by id.
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed when the provider is built. It selects the branch in get() for the whole life of
         * the provider.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Each call builds through the matching factory method. Nothing is cached here, so scoping
         * depends on whatever that method does.
         */
        @Override
        public T get() {
          // The ids are positional. Each number must stay paired with the view-model binding that
          // was given it when the provider was made. Renumbering or reordering the cases without
          // updating the provider creation sites would silently hand out the wrong view model, and
          // the unchecked (T) cast would only fail later, at the caller's use site.
          switch (id) {
            case 0: return (T) ViewModelCImpl.this.courseFragmentVM();
            // EmptyViewModel has no dependencies, so it is constructed directly rather than
            // through a factory method.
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

            // Only reachable if a provider was built with an id outside 0..80. The id goes into
            // the error so the bad mapping can be traced.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builds one ViewModelCImpl per view-model request. The handle must be set before build().
     */
    private final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {

      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects a null handle at the point it is set, so the failure appears at the caller and
        // not later during build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ViewModelC build() {
        // Fails fast if savedStateHandle() was never called. A view-model component cannot be
        // built without the handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      /**
       * The activity argument is not kept. These injectors only delegate to the injectXxx2 helpers
       * and to the factory below.
       */
      private ActivityCImpl(Activity activity) {}

      @Override
      public void injectMainHobbyActivity(MainHobbyActivity mainHobbyActivity) {
        // Each public inject method delegates to the matching injectXxx2 helper, which does the
        // actual member injection. The same pattern holds for every activity below.
        injectMainHobbyActivity2(mainHobbyActivity);
      }

      @Override
      public void injectHomeMsgMainActivity(HomeMsgMainActivity homeMsgMainActivity) {
        injectHomeMsgMainActivity2(homeMsgMainActivity);
      }

      @Override
      public void injectHomePlatformMsgActivity(HomePlatformMsgActivity homePlatformMsgActivity) {
        injectHomePlatformMsgActivity2(homePlatformMsgActivity);
      }

      @Override
      public void injectMyMainPageActivity(MyMainPageActivity myMainPageActivity) {
        injectMyMainPageActivity2(myMainPageActivity);
      }

      @Override
      public void injectMyMainNewPageActivity(MyMainNewPageActivity myMainNewPageActivity) {
        injectMyMainNewPageActivity2(myMainNewPageActivity);
      }

      @Override
      public void injectMyDynamicListActivity(MyDynamicListActivity myDynamicListActivity) {
        injectMyDynamicListActivity2(myDynamicListActivity);
      }

      @Override
      public void injectMyLikeCommentsActivity(MyLikeCommentsActivity myLikeCommentsActivity) {
        injectMyLikeCommentsActivity2(myLikeCommentsActivity);
      }

      @Override
      public void injectMyMedalListActivity(MyMedalListActivity myMedalListActivity) {
        injectMyMedalListActivity2(myMedalListActivity);
      }

      @Override
      public void injectMyFansAndFollowersActivity(MyFansAndFollowersActivity myFansAndFollowersActivity) {
        injectMyFansAndFollowersActivity2(myFansAndFollowersActivity);
      }

      @Override
      public void injectMyUpdateHobbyActivity(MyUpdateHobbyActivity myUpdateHobbyActivity) {
        injectMyUpdateHobbyActivity2(myUpdateHobbyActivity);
      }

      @Override
      public void injectMyAddressBookActivity(MyAddressBookActivity myAddressBookActivity) {
        injectMyAddressBookActivity2(myAddressBookActivity);
      }

      @Override
      public void injectSportyAddCommunityActivity(SportyAddCommunityActivity sportyAddCommunityActivity) {
        injectSportyAddCommunityActivity2(sportyAddCommunityActivity);
      }

      @Override
      public void injectSportyListDetailActivity(SportyListDetailActivity sportyListDetailActivity) {
        injectSportyListDetailActivity2(sportyListDetailActivity);
      }

      /**
       * The "DEL" activities are still bound, so their inject entry points must stay while those
       * classes are part of the component.
       */
      @Override
      public void injectSportyDetailActivityDEL(SportyDetailActivityDEL sportyDetailActivityDEL) {
        injectSportyDetailActivityDEL2(sportyDetailActivityDEL);
      }

      @Override
      public void injectSportyRunSetTargetActivityDEL(
          SportyRunSetTargetActivityDEL sportyRunSetTargetActivityDEL) {
        injectSportyRunSetTargetActivityDEL2(sportyRunSetTargetActivityDEL);
      }

      @Override
      public void injectSportyFriendPageActivity(SportyFriendPageActivity sportyFriendPageActivity) {
        injectSportyFriendPageActivity2(sportyFriendPageActivity);
      }

      @Override
      public void injectSportyFriendPageNewActivity(
          SportyFriendPageNewActivity sportyFriendPageNewActivity) {
        injectSportyFriendPageNewActivity2(sportyFriendPageNewActivity);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds the factory that Hilt activities use to create view models. It combines the
        // Application, the set of view-model keys that tells which classes Hilt may create, and a
        // new ViewModelCBuilder, so each view model gets its own ViewModelC carrying its own
        // SavedStateHandle.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                DaggerMyApplication_HiltComponents_SingletonC.this.applicationContextModule),
            getViewModelKeys(), new ViewModelCBuilder());
      }
    }
  }
}
