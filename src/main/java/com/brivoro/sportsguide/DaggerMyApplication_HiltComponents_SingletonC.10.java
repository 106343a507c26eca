package com.brivoro.sportsguide;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.bralaro.androidbaseframemvvm.common.di.DINetworkModule;
import com.brivoro.sportsguide.course.ui.fragment.CourseFragment;
import com.brivoro.sportsguide.home.adapter.HomeActivityAdapter;
import com.brivoro.sportsguide.home.adapter.HomeActivityNewsAdapter;
import com.brivoro.sportsguide.home.adapter.HomeArea5Adapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseAdapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformation2Adapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformationAdapter;
import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter;
import com.brivoro.sportsguide.home.adapter.HomeNewsTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomePolicyAdapter;
import com.brivoro.sportsguide.home.adapter.HomePopularCourseAdapter;
import com.brivoro.sportsguide.home.adapter.HomeSeeInformationAdapter;
import com.brivoro.sportsguide.home.adapter.HomeTodayNewsAdapter;
import com.brivoro.sportsguide.home.adapter.HomeType2Adapter;
import com.brivoro.sportsguide.home.adapter.HomeTypeAdapter;
import com.brivoro.sportsguide.home.di.DISportyNetServiceModule;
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
import com.brivoro.sportsguide.integral.ui.fragment.IntegralFragment;
import com.brivoro.sportsguide.live.di.DILiveNetServiceModule;
import com.brivoro.sportsguide.live.ui.fragment.LiveAllFragment;
import com.brivoro.sportsguide.live.ui.fragment.LiveJoinFragment;
import com.brivoro.sportsguide.live.ui.fragment.LiveReportListFragment;
import com.brivoro.sportsguide.live.ui.fragment.LiveWatchListFragment;
import com.brivoro.sportsguide.main.di.DIMainNetServiceModule;
import com.brivoro.sportsguide.my.adapter.MyFragmentCompetitionListAdapter;
import com.brivoro.sportsguide.my.adapter.MyFragmentMenuAdapter;
import com.brivoro.sportsguide.my.adapter.MyIconAdapter;
import com.brivoro.sportsguide.my.adapter.MyIconSetAdapter;
import com.brivoro.sportsguide.my.ui.fragment.MyFragment;
import com.brivoro.sportsguide.my.ui.fragment.MyFragment_MembersInjector;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragment;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2_MembersInjector;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragment_MembersInjector;
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyHomeRunRankAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyHomeWalkRankAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter;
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
import com.brivoro.sportsguide.web.ui.fragment.WebH5Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Root singleton component. It holds one instance of each module for the life of the component.
 * Activity-retained, activity, fragment and view components are inner classes, so each can reach
 * the modules and scopes of the components around it.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final DISportyNetServiceModule dISportyNetServiceModule;

  private final DINetworkModule dINetworkModule;

  /**
   * Four module classes in different packages share the simple name DISportyNetServiceModule. They
   * are told apart by full package name and a numeric suffix, and each suffix must stay tied to
   * the same package here, in Builder and in the constructor call.
   */
  private final com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule2;

  private final DILiveNetServiceModule dILiveNetServiceModule;

  private final DIMainNetServiceModule dIMainNetServiceModule;

  private final com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule3;

  private final com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule4;

  private final com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule5;

  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {

    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {

      private final class FragmentCI extends MyApplication_HiltComponents.FragmentC {

        @Override
        public void injectSportySetDistanceFragment(SportySetDistanceFragment sportySetDistanceFragment) {
          // Delegates to the private helper. The helper returns the instance so it can also be
          // used in expressions, and that return value is dropped here.
          injectSportySetDistanceFragment2(sportySetDistanceFragment);
        }

        @Override
        public void injectSportySetDurationFragment(SportySetDurationFragment sportySetDurationFragment) {
          injectSportySetDurationFragment2(sportySetDurationFragment);
        }

        @Override
        public void injectSportyWalkFragment(SportyWalkFragment sportyWalkFragment) {
          injectSportyWalkFragment2(sportyWalkFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments reuse the activity's view-model factory source, so fragment view models come
          // from the same bindings as the activity's.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // A new builder is returned on each call, so unfinished builders never share state. Each
          // one needs view() before build().
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Every injection builds a fresh adapter. No adapter is shared between fragment instances,
         * so a recreated fragment starts with an empty adapter.
         */
        private HomeDynamicMsgFragment injectHomeDynamicMsgFragment2(HomeDynamicMsgFragment instance) {
          HomeDynamicMsgFragment_MembersInjector.injectHomeMsgActivityAdapter(instance, new HomeMsgActivityAdapter());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectListPopularCourseAdapter(instance, new HomePopularCourseAdapter());
          HomeFragment_MembersInjector.injectListHomeActivityAdapter(instance, new HomeActivityAdapter());
          return instance;
        }

        /**
         * The trailing 2 in the name comes from the helper suffix added to
         * injectHomeNewMainFragmentV2. Each field gets its own new adapter, in the order the
         * setters are listed.
         */
        private HomeNewMainFragmentV2 injectHomeNewMainFragmentV22(HomeNewMainFragmentV2 instance) {
          HomeNewMainFragmentV2_MembersInjector.injectListHomeTypeAdapter(instance, new HomeType2Adapter());
          HomeNewMainFragmentV2_MembersInjector.injectListArea5Adapter(instance, new HomeArea5Adapter());
          HomeNewMainFragmentV2_MembersInjector.injectHomeTodayNewsAdapter(instance, new HomeTodayNewsAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectInformationAdapterOne(instance, new HomeMainInformation2Adapter());
          // Two and Three each get their own HomeMainInformationAdapter, so the two lists never
          // share adapter state. One, on line 149, uses HomeMainInformation2Adapter instead.
          HomeNewMainFragmentV2_MembersInjector.injectInformationAdapterTwo(instance, new HomeMainInformationAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectInformationAdapterThree(instance, new HomeMainInformationAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectCourseTypeAdapter(instance, new HomeCourseTypeAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectNewsTypeAdapter(instance, new HomeNewsTypeAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectCourseAdapter(instance, new HomeCourseAdapter());
          HomeNewMainFragmentV2_MembersInjector.injectHomeActivityNewsAdapter(instance, new HomeActivityNewsAdapter());
          return instance;
        }

        private HomeNewMainFragment injectHomeNewMainFragment2(HomeNewMainFragment instance) {
          HomeNewMainFragment_MembersInjector.injectListHomeTypeAdapter(instance, new HomeTypeAdapter());
          HomeNewMainFragment_MembersInjector.injectInformationAdapterOne(instance, new HomeMainInformationAdapter());
          HomeNewMainFragment_MembersInjector.injectInformationAdapterTwo(instance, new HomeMainInformationAdapter());
          HomeNewMainFragment_MembersInjector.injectInformationAdapterThree(instance, new HomeMainInformationAdapter());
          HomeNewMainFragment_MembersInjector.injectCourseTypeAdapter(instance, new HomeCourseTypeAdapter());
          HomeNewMainFragment_MembersInjector.injectCourseAdapter(instance, new HomeCourseAdapter());
          return instance;
        }

        private HomeReadPolicyFragment injectHomeReadPolicyFragment2(HomeReadPolicyFragment instance) {
          HomeReadPolicyFragment_MembersInjector.injectHomePolicyAdapter(instance, new HomePolicyAdapter());
          return instance;
        }

        private HomeSeeInformationFragment injectHomeSeeInformationFragment2(
            HomeSeeInformationFragment instance) {
          HomeSeeInformationFragment_MembersInjector.injectHomeSeeInformationAdapter(instance, new HomeSeeInformationAdapter());
          return instance;
        }

        private MyFragment injectMyFragment2(MyFragment instance) {
          MyFragment_MembersInjector.injectListAdapter(instance, new MyFragmentCompetitionListAdapter());
          return instance;
        }

        private MyNewFragmentV2 injectMyNewFragmentV22(MyNewFragmentV2 instance) {
          MyNewFragmentV2_MembersInjector.injectMyIconAdapter(instance, new MyIconAdapter());
          MyNewFragmentV2_MembersInjector.injectMyIconSetAdapter(instance, new MyIconSetAdapter());
          return instance;
        }

        private MyNewFragment injectMyNewFragment2(MyNewFragment instance) {
          MyNewFragment_MembersInjector.injectMyFragmentMenuAdapter(instance, new MyFragmentMenuAdapter());
          return instance;
        }

        private SportyCommunityConcernFragmentCopy injectSportyCommunityConcernFragmentCopy2(
            SportyCommunityConcernFragmentCopy instance) {
          SportyCommunityConcernFragmentCopy_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
          return instance;
        }

        private SportyFeaturedCommunitiesFragmentCopy injectSportyFeaturedCommunitiesFragmentCopy2(
            SportyFeaturedCommunitiesFragmentCopy instance) {
          SportyFeaturedCommunitiesFragmentCopy_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
          return instance;
        }

        private SportyFragmentV2 injectSportyFragmentV22(SportyFragmentV2 instance) {
          // These are the sporty package's HomeCourseTypeAdapter and HomeCourseAdapter, not the
          // imported home ones. They are fully qualified because the simple names clash with the
          // home imports.
          SportyFragmentV2_MembersInjector.injectCourseTypeAdapter(instance, new com.brivoro.sportsguide.sporty.adapter.HomeCourseTypeAdapter());
          SportyFragmentV2_MembersInjector.injectCourseAdapter(instance, new com.brivoro.sportsguide.sporty.adapter.HomeCourseAdapter());
          return instance;
        }

        private SportyRunFragment injectSportyRunFragment2(SportyRunFragment instance) {
          SportyRunFragment_MembersInjector.injectRunRankAdapter(instance, new SportyHomeRunRankAdapter());
          return instance;
        }

        private SportySetDistanceFragment injectSportySetDistanceFragment2(
            SportySetDistanceFragment instance) {
          SportySetDistanceFragment_MembersInjector.injectSetTargetDistanceWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
          return instance;
        }

        private SportySetDurationFragment injectSportySetDurationFragment2(
            SportySetDurationFragment instance) {
          // The duration fragment receives a SportySetTargetDistanceWheelViewAdapter. The
          // parameter type of injectSetTargetDurationWheelViewAdapter has to accept that class for
          // this line to compile.
          SportySetDurationFragment_MembersInjector.injectSetTargetDurationWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
          return instance;
        }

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

        private final class ViewWithFragmentCI extends MyApplication_HiltComponents.ViewWithFragmentC {
          /**
           * The view argument is not stored. This component has no members that depend on it.
           */
          private ViewWithFragmentCI(View view) {
          }
        }

        private final class ViewWithFragmentCBuilder
            implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // checkNotNull throws a NullPointerException on null, so a builder never holds a null
            // view.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MyApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws an IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }
      }

      /**
       * Same null rules as the other builders: fragment() rejects null, and build() rejects a
       * missing fragment.
       */
      private final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Rejects a null fragment here, so the failure happens at the call site rather than
          // later in build().
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.FragmentC build() {
          // build() fails with an IllegalStateException if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }
    }

    private final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity fails here with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ActivityC build() {
        // build() requires that activity() was called first.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  private final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Takes no inputs, so build() always succeeds, and each call yields a separate retained
      // component.
      return new ActivityRetainedCImpl();
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DILiveNetServiceModule dILiveNetServiceModule;

    private DIMainNetServiceModule dIMainNetServiceModule;

    private DINetworkModule dINetworkModule;

    private DISportyNetServiceModule dISportyNetServiceModule;

    private com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule2;

    private com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule3;

    private com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule4;

    private com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule5;

    /**
     * Private, so instances are obtained only through the component's own factory method.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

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
     * These five setters are overloads told apart only by parameter type. Passing an untyped null
     * would be ambiguous at compile time, and a typed null throws a NullPointerException.
     */
    public Builder dISportyNetServiceModule(DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.integral.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule2 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.my.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule3 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.sporty.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule4 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    public Builder dISportyNetServiceModule(com.brivoro.sportsguide.web.di.DISportyNetServiceModule dISportyNetServiceModule) {
      this.dISportyNetServiceModule5 = Preconditions.checkNotNull(dISportyNetServiceModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // applicationContextModule is the only module the caller must supply. Without it, build()
      // throws an IllegalStateException before any default modules are created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules that were not supplied are created with their default constructors.
      if (dILiveNetServiceModule == null) {
        // Assigning through this keeps the default module in the builder, so a second build()
        // reuses the same module instances.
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
      // Arguments are positional and follow the constructor's order, not the field order in
      // Builder. Swapping two of the DISportyNetServiceModule arguments would not compile, since
      // each has a distinct type.
      return new DaggerMyApplication_HiltComponents_SingletonC(applicationContextModule, dILiveNetServiceModule, dIMainNetServiceModule, dINetworkModule, dISportyNetServiceModule, dISportyNetServiceModule2, dISportyNetServiceModule3, dISportyNetServiceModule4, dISportyNetServiceModule5);
    }
  }
}
