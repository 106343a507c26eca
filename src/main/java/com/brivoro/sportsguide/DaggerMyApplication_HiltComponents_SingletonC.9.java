package com.brivoro.sportsguide;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.brivoro.sportsguide.home.ui.activity.HomeDynamicMsgActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeInformationActivity;
import com.brivoro.sportsguide.home.ui.activity.HomeLoadH5TextActivity;
import com.brivoro.sportsguide.home.ui.fragment.HomeDynamicMsgFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragmentV2;
import com.brivoro.sportsguide.home.ui.fragment.HomeReadPolicyFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeSeeInformationFragment;
import com.brivoro.sportsguide.integral.ui.activity.IntegralCreateAnEventActivity;
import com.brivoro.sportsguide.integral.ui.activity.IntegralPointsDetailsActivity;
import com.brivoro.sportsguide.integral.ui.activity.IntegralTaskActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveHistoryActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveHistoryDetailActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveHomeActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveInputPwdRoomActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveReportActivity;
import com.brivoro.sportsguide.live.ui.activity.LiveReportInfoActivity;
import com.brivoro.sportsguide.main.ui.activity.MainBindPhoneActivity;
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity;
import com.brivoro.sportsguide.main.ui.activity.MainJumpLinkActivity;
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity;
import com.brivoro.sportsguide.main.ui.activity.MainNewUpdateActivity;
import com.brivoro.sportsguide.main.ui.activity.MainSplashActivity;
import com.brivoro.sportsguide.my.adapter.MyActivityListAdapter;
import com.brivoro.sportsguide.my.adapter.MyCommunityListAdapter;
import com.brivoro.sportsguide.my.adapter.MyDynamicListAdapter;
import com.brivoro.sportsguide.my.adapter.MyFansAndFollowListAdapter;
import com.brivoro.sportsguide.my.adapter.MyHobbyAdapter;
import com.brivoro.sportsguide.my.adapter.MyLikeCommentListAdapter;
import com.brivoro.sportsguide.my.adapter.MyMedalListAdapter;
import com.brivoro.sportsguide.my.adapter.MySportsBasicsAdapter;
import com.brivoro.sportsguide.my.adapter.MySportsVenueAdapter;
import com.brivoro.sportsguide.my.ui.activity.MyAboutUsActivity;
import com.brivoro.sportsguide.my.ui.activity.MyAddAddressActivity;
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
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragment;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2;
import com.brivoro.sportsguide.sporty.adapter.SportyAddListImageAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyDetailListAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportyListDetailAdapter;
import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter;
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
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityConcernFragmentCopy;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFeaturedCommunitiesFragmentCopy;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFragmentV2;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyRunFragment;
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity;
import com.brivoro.sportsguide.web.ui.activity.WebLinkActivity;
import com.brivoro.sportsguide.web.ui.activity.WebSplashH5Activity;
import dagger.internal.Preconditions;

/**
 * Singleton-level component. Scoped children nest inside it, so each inner class can only reach
 * bindings from its enclosing scopes.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {

  /**
   * Component that lives across configuration changes of one activity. Activity components are
   * created beneath it.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {

    /**
     * Per-activity component. Each inject method fills the fields of one activity type; the
     * methods ending in "2" do the actual field writes and return the same instance they were
     * given.
     */
    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {

      /**
       * A fresh adapter is built on every call, so two instances of this activity never share one
       * adapter.
       */
      private MyDynamicListActivity injectMyDynamicListActivity2(MyDynamicListActivity instance) {
        // The adapter is written through the members injector rather than a constructor, so the
        // field is only populated after injection runs. Code reading it earlier sees it unset.
        MyDynamicListActivity_MembersInjector.injectListAdapter(instance, new MyDynamicListAdapter());
        return instance;
      }

      private MyFansAndFollowersActivity injectMyFansAndFollowersActivity2(
          MyFansAndFollowersActivity instance) {
        // A new instance is created per injection, with no reuse across activities.
        MyFansAndFollowersActivity_MembersInjector.injectListAdapter(instance, new MyFansAndFollowListAdapter());
        return instance;
      }

      private MyLikeCommentsActivity injectMyLikeCommentsActivity2(MyLikeCommentsActivity instance) {
        // A new instance is created per injection, with no reuse across activities.
        MyLikeCommentsActivity_MembersInjector.injectListAdapter(instance, new MyLikeCommentListAdapter());
        return instance;
      }

      private MyMainNewPageActivity injectMyMainNewPageActivity2(MyMainNewPageActivity instance) {
        // This activity's list field receives a community list adapter, not a dynamic list
        // adapter. Changing the field's type needs a matching change here.
        MyMainNewPageActivity_MembersInjector.injectListAdapter(instance, new MyCommunityListAdapter());
        return instance;
      }

      /**
       * Two fields are injected with two distinct adapter types. The order of the two calls does
       * not matter, since each writes an independent field.
       */
      private MyMainPageActivity injectMyMainPageActivity2(MyMainPageActivity instance) {
        // Activity list field, injected with its own new instance.
        MyMainPageActivity_MembersInjector.injectMyActivityAdapter(instance, new MyActivityListAdapter());
        // A MyDynamicListAdapter instance separate from the one given to MyDynamicListActivity, so
        // state never leaks between the screens.
        MyMainPageActivity_MembersInjector.injectListAdapter(instance, new MyDynamicListAdapter());
        return instance;
      }

      private MyMedalListActivity injectMyMedalListActivity2(MyMedalListActivity instance) {
        // A new medal adapter is built per injection.
        MyMedalListActivity_MembersInjector.injectListMedalAdapter(instance, new MyMedalListAdapter());
        return instance;
      }

      /**
       * Three independent adapters are injected into three separate fields. Each gets its own new
       * instance.
       */
      private MyUpdateHobbyActivity injectMyUpdateHobbyActivity2(MyUpdateHobbyActivity instance) {
        MyUpdateHobbyActivity_MembersInjector.injectHobbyAdapter(instance, new MyHobbyAdapter());
        MyUpdateHobbyActivity_MembersInjector.injectSportsBasicsAdapter(instance, new MySportsBasicsAdapter());
        MyUpdateHobbyActivity_MembersInjector.injectSportsVenueAdapter(instance, new MySportsVenueAdapter());
        return instance;
      }

      private SportyAddCommunityActivity injectSportyAddCommunityActivity2(
          SportyAddCommunityActivity instance) {
        // The field named for a target duration receives a SportyAddListImageAdapter. The field
        // name and the bound type differ, so check the field's declared type before renaming
        // either.
        SportyAddCommunityActivity_MembersInjector.injectSetTargetDurationAdapter(instance, new SportyAddListImageAdapter());
        return instance;
      }

      private SportyDetailActivityDEL injectSportyDetailActivityDEL2(
          SportyDetailActivityDEL instance) {
        // A new detail list adapter is built per injection.
        SportyDetailActivityDEL_MembersInjector.injectSportyDetailListAdapter(instance, new SportyDetailListAdapter());
        return instance;
      }

      private SportyFriendPageActivity injectSportyFriendPageActivity2(
          SportyFriendPageActivity instance) {
        // SportyFriendPageActivity and SportyFriendPageNewActivity bind the same adapter type, but
        // each injection builds its own instance.
        SportyFriendPageActivity_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
        return instance;
      }

      private SportyFriendPageNewActivity injectSportyFriendPageNewActivity2(
          SportyFriendPageNewActivity instance) {
        // A separate instance from the one given to SportyFriendPageActivity.
        SportyFriendPageNewActivity_MembersInjector.injectListAdapter(instance, new SportyCommunityListAdapter());
        return instance;
      }

      private SportyListDetailActivity injectSportyListDetailActivity2(
          SportyListDetailActivity instance) {
        // A new list detail adapter is built per injection.
        SportyListDetailActivity_MembersInjector.injectListDetailAdapter(instance, new SportyListDetailAdapter());
        return instance;
      }

      private SportyRunSetTargetActivityDEL injectSportyRunSetTargetActivityDEL2(
          SportyRunSetTargetActivityDEL instance) {
        // Two fields receive the same adapter type. Each call builds its own instance, so the two
        // wheels never share data.
        SportyRunSetTargetActivityDEL_MembersInjector.injectSetTargetDistanceWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
        // A second, independent instance of the same adapter class used in the line above.
        SportyRunSetTargetActivityDEL_MembersInjector.injectSetTargetDurationWheelViewAdapter(instance, new SportySetTargetDistanceWheelViewAdapter());
        return instance;
      }

      /**
       * Empty override: this activity has no injected members here. The method must still exist
       * because the parent component declares it, and removing it breaks the contract the activity
       * calls into.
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

      /**
       * Empty override. Adding an injected field to this activity requires a real body here, or
       * the field stays unset.
       */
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

      /**
       * Empty override: the splash screen receives nothing from this component.
       */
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

      /**
       * Empty override for the web screens, which have no injected fields in this component.
       */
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
       * View-level component. The constructor takes the view but keeps no reference to it, so
       * nothing in this component can depend on it.
       */
      private final class ViewCI extends MyApplication_HiltComponents.ViewC {
        private ViewCI(View view) {
        }
      }

      /**
       * Builder for the view component. view(...) must be called before build().
       */
      private final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          // Passing null throws NullPointerException at once, so a null view never gets stored.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException when view(...) was never called. A null stored value can
          // only mean the setter was skipped, since the setter itself rejects null.
          Preconditions.checkBuilderRequirement(view, View.class);
          // Every build creates a new view component, with no caching across views.
          return new ViewCI(view);
        }
      }

      /**
       * Fragment-level component. The fragment argument is accepted but not stored. Each override
       * forwards to a matching method ending in "2", which does the member injection.
       */
      private final class FragmentCI extends MyApplication_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragment) {
        }

        /**
         * Public entry point the fragment calls during attachment. It delegates so that the field
         * writes stay in one private method per fragment type.
         */
        @Override
        public void injectHomeDynamicMsgFragment(HomeDynamicMsgFragment homeDynamicMsgFragment) {
          injectHomeDynamicMsgFragment2(homeDynamicMsgFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        /**
         * The V2 fragment's helper is named with a doubled "2" suffix (V22). Keep that name
         * pairing when renaming.
         */
        @Override
        public void injectHomeNewMainFragmentV2(HomeNewMainFragmentV2 homeNewMainFragmentV2) {
          injectHomeNewMainFragmentV22(homeNewMainFragmentV2);
        }

        @Override
        public void injectHomeNewMainFragment(HomeNewMainFragment homeNewMainFragment) {
          injectHomeNewMainFragment2(homeNewMainFragment);
        }

        @Override
        public void injectHomeReadPolicyFragment(HomeReadPolicyFragment homeReadPolicyFragment) {
          injectHomeReadPolicyFragment2(homeReadPolicyFragment);
        }

        @Override
        public void injectHomeSeeInformationFragment(
            HomeSeeInformationFragment homeSeeInformationFragment) {
          injectHomeSeeInformationFragment2(homeSeeInformationFragment);
        }

        @Override
        public void injectMyFragment(MyFragment myFragment) {
          injectMyFragment2(myFragment);
        }

        /**
         * Same doubled-suffix naming as the other V2 fragments.
         */
        @Override
        public void injectMyNewFragmentV2(MyNewFragmentV2 myNewFragmentV2) {
          injectMyNewFragmentV22(myNewFragmentV2);
        }

        @Override
        public void injectMyNewFragment(MyNewFragment myNewFragment) {
          injectMyNewFragment2(myNewFragment);
        }

        /**
         * The fragments ending in "Copy" have their own entry points, separate from any same-named
         * fragment without the suffix.
         */
        @Override
        public void injectSportyCommunityConcernFragmentCopy(
            SportyCommunityConcernFragmentCopy sportyCommunityConcernFragmentCopy) {
          injectSportyCommunityConcernFragmentCopy2(sportyCommunityConcernFragmentCopy);
        }

        @Override
        public void injectSportyFeaturedCommunitiesFragmentCopy(
            SportyFeaturedCommunitiesFragmentCopy sportyFeaturedCommunitiesFragmentCopy) {
          injectSportyFeaturedCommunitiesFragmentCopy2(sportyFeaturedCommunitiesFragmentCopy);
        }

        /**
         * Forwards to the V22 helper, following the same pattern as the other V2 fragments.
         */
        @Override
        public void injectSportyFragmentV2(SportyFragmentV2 sportyFragmentV2) {
          injectSportyFragmentV22(sportyFragmentV2);
        }

        /**
         * Forwards the run fragment to its injection helper. Like every other override here, it
         * returns nothing, and the fragment is modified in place.
         */
        @Override
        public void injectSportyRunFragment(SportyRunFragment sportyRunFragment) {
          injectSportyRunFragment2(sportyRunFragment);
        }
      }
    }
  }
}
