package com.brivoro.sportsguide;

import android.app.Service;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel;
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM;
import com.brivoro.sportsguide.home.di.DISportyNetServiceModule;
import com.brivoro.sportsguide.home.di.DISportyNetServiceModule_ProvideMainApiServiceFactory;
import com.brivoro.sportsguide.home.net.HomeApiService;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM;
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2;
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM;
import com.brivoro.sportsguide.integral.net.IntegralApiService;
import com.brivoro.sportsguide.integral.ui.vm.IntegralCreateAnEventActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralFragmentVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM;
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM;
import com.brivoro.sportsguide.live.di.DILiveNetServiceModule;
import com.brivoro.sportsguide.live.di.DILiveNetServiceModule_ProvideMainApiServiceFactory;
import com.brivoro.sportsguide.live.net.LiveApiService;
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM;
import com.brivoro.sportsguide.main.di.DIMainNetServiceModule;
import com.brivoro.sportsguide.main.di.DIMainNetServiceModule_ProvideMainApiServiceFactory;
import com.brivoro.sportsguide.main.net.MainApiService;
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM;
import com.brivoro.sportsguide.my.net.MyApiService;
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
import com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM;
import com.brivoro.sportsguide.sporty.net.SportyApiService;
import com.brivoro.sportsguide.web.net.WebApiService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-scoped Hilt component. It holds the network singletons (OkHttpClient, Retrofit and
 * one API service per feature module), each built lazily on its first request and then reused.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  /**
   * Each volatile field starts as a MemoizedSentinel and is replaced exactly once by its built
   * value; the volatile write makes the finished object visible to threads that take the fast path
   * without locking.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object homeApiService = new MemoizedSentinel();

  private volatile Object integralApiService = new MemoizedSentinel();

  private volatile Object liveApiService = new MemoizedSentinel();

  private volatile Object mainApiService = new MemoizedSentinel();

  private volatile Object myApiService = new MemoizedSentinel();

  private volatile Object sportyApiService = new MemoizedSentinel();

  private volatile Object webApiService = new MemoizedSentinel();

  private final ApplicationContextModule applicationContextModule;

  private final DISportyNetServiceModule dISportyNetServiceModule;

  private final DINetworkModule dINetworkModule;

  /**
   * Five different classes share the simple name DISportyNetServiceModule, so all but the home one
   * are referred to by fully qualified name and told apart by a numeric suffix.
   */
  private final com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule2;

  private final DILiveNetServiceModule dILiveNetServiceModule;

  private final DIMainNetServiceModule dIMainNetServiceModule;

  private final com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule3;

  private final com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule4;

  private final com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule5;

  /**
   * Module instances are only stored here; nothing is built until a getter is first called.
   * Constructor parameters arrive in a different order from the fields, so pair them by name when
   * editing.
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMyApplication(MyApplication myApplication) {

  }

  /**
   * Returns the single OkHttpClient, building it on first call under double-checked locking.
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object stored in this field, so callers that read the field
      // before the first write all lock the same object; once a value is written, the fast path
      // above skips the lock.
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(dINetworkModule);
          // DoubleCheck.reentrantCheck throws if the field no longer holds the sentinel it started
          // with but a different value, which means the provider call recursed back into this
          // getter and built a second client; if the field already holds the same object, it is
          // kept.
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Returns the single Retrofit. Building it also builds the OkHttpClient first if that has not
   * happened yet.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // okHttpClient() is called while this lock is held; it takes a different sentinel lock,
          // and no path shown here locks in the opposite order, so the nesting cannot deadlock.
          local = DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(dINetworkModule, okHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private HomeApiService homeApiService() {
    Object local = homeApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = homeApiService;
        if (local instanceof MemoizedSentinel) {
          // Every API service getter builds on the same memoized Retrofit, so all nine services
          // share one Retrofit and one OkHttpClient for the life of this component.
          local = DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule, retrofit());
          homeApiService = DoubleCheck.reentrantCheck(homeApiService, local);
        }
      }
    }
    return (HomeApiService) local;
  }

  private IntegralApiService integralApiService() {
    Object local = integralApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = integralApiService;
        if (local instanceof MemoizedSentinel) {
          // The suffix 2 module matches the integral package factory; using the wrong suffix would
          // bind a module instance to the factory of another package.
          local = com.brivoro.sportsguide.integral.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule2, retrofit());
          integralApiService = DoubleCheck.reentrantCheck(integralApiService, local);
        }
      }
    }
    return (IntegralApiService) local;
  }

  private LiveApiService liveApiService() {
    Object local = liveApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = liveApiService;
        if (local instanceof MemoizedSentinel) {
          local = DILiveNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dILiveNetServiceModule, retrofit());
          liveApiService = DoubleCheck.reentrantCheck(liveApiService, local);
        }
      }
    }
    return (LiveApiService) local;
  }

  private MainApiService mainApiService() {
    Object local = mainApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mainApiService;
        if (local instanceof MemoizedSentinel) {
          local = DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dIMainNetServiceModule, retrofit());
          mainApiService = DoubleCheck.reentrantCheck(mainApiService, local);
        }
      }
    }
    return (MainApiService) local;
  }

  private MyApiService myApiService() {
    Object local = myApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myApiService;
        if (local instanceof MemoizedSentinel) {
          local = com.brivoro.sportsguide.my.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule3, retrofit());
          myApiService = DoubleCheck.reentrantCheck(myApiService, local);
        }
      }
    }
    return (MyApiService) local;
  }

  private SportyApiService sportyApiService() {
    Object local = sportyApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sportyApiService;
        if (local instanceof MemoizedSentinel) {
          local = com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule4, retrofit());
          sportyApiService = DoubleCheck.reentrantCheck(sportyApiService, local);
        }
      }
    }
    return (SportyApiService) local;
  }

  private WebApiService webApiService() {
    Object local = webApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = webApiService;
        if (local instanceof MemoizedSentinel) {
          local = com.brivoro.sportsguide.web.di.DISportyNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(dISportyNetServiceModule5, retrofit());
          webApiService = DoubleCheck.reentrantCheck(webApiService, local);
        }
      }
    }
    return (WebApiService) local;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder is returned on every call; the component it builds carries its own lifecycle,
    // separate from any other retained component.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * This service component keeps no state; the Service passed in is checked by the builder and
   * then not stored.
   */
  private final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  private final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here at once rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Fails if build() runs before service(...) was called, since the field is still null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Survives configuration changes of an activity. Its lifecycle object is created lazily, once
   * per instance of this component.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because lifecycle() returns Object; the field holds only the sentinel
      // or the object created by the factory.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked pattern as the singleton getters, but the result is scoped to this
     * retained component rather than to the application.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Each provider field is volatile and starts as null; nothing shown assigns them, so every one
     * stays null in the code given.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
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

      private volatile Provider<MyUpdateHobbyActivityVM> myUpdateHobbyActivityVMProvider;

    }
  }
}
