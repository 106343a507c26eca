package com.brivoro.sportsguide;

import com.brivoro.sportsguide.live.ui.vm.LiveInputPwdRoomActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM;
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo_Factory;
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel;
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM;
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo_Factory;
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

import javax.inject.Provider;

/**
 * Root component. Only the view-model scope nested inside it is shown, with its providers and the
 * factory methods behind them.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /**
     * Holds one lazily created provider per view model. Each provider method keeps the same order:
     * read the field, create a provider if it is null, store it, return it.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
      /**
       * These fields are volatile so that a provider stored by one thread is fully visible to a
       * thread that reads the field later. Nothing locks the null check, so two threads racing on
       * a null field can each build a provider. The one written last is what the field keeps.
       */
      private volatile Provider<LiveInputPwdRoomActivityVM> liveInputPwdRoomActivityVMProvider;

      private volatile Provider<LiveJoinFragmentVM> liveJoinFragmentVMProvider;

      private volatile Provider<LiveReportActivityVM> liveReportActivityVMProvider;

      private volatile Provider<LiveReportInfoActivityVM> liveReportInfoActivityVMProvider;

      private volatile Provider<MainBindPhoneActivityVM> mainBindPhoneActivityVMProvider;

      private volatile Provider<MainSplashActivityVM> mainSplashActivityVMProvider;

      private volatile Provider<MainUpdateActivityVM> mainUpdateActivityVMProvider;

      private volatile Provider<MainHobbyActivityViewModel> mainHobbyActivityViewModelProvider;

      private volatile Provider<MainLoginActivityViewModel> mainLoginActivityViewModelProvider;

      private volatile Provider<MainHomeViewModel> mainHomeViewModelProvider;

      private volatile Provider<MainJumpLinkActivityVM> mainJumpLinkActivityVMProvider;

      private volatile Provider<MyMainNewActivityVM> myMainNewActivityVMProvider;

      private volatile Provider<MyFragmentVM> myFragmentVMProvider;

      private volatile Provider<MyMainPageActivityVM> myMainPageActivityVMProvider;

      private volatile Provider<MyMedalListActivityVM> myMedalListActivityVMProvider;

      private volatile Provider<MyMedalDetailActivityVM> myMedalDetailActivityVMProvider;

      private volatile Provider<MyFansAndFollowersActivityVM> myFansAndFollowersActivityVMProvider;

      private volatile Provider<MyDynamicListActivityVM> myDynamicListActivityVMProvider;

      private volatile Provider<MyLikeCommentsActivityVM> myLikeCommentsActivityVMProvider;

      private volatile Provider<MyHelpAndFeedBackActivityVM> myHelpAndFeedBackActivityVMProvider;

      private volatile Provider<MyFeedBackListActivityVM> myFeedBackListActivityVMProvider;

      private volatile Provider<MyAddressListActivityVM> myAddressListActivityVMProvider;

      private volatile Provider<MyAddAddressActivityVM> myAddAddressActivityVMProvider;

      private volatile Provider<MyLeaderCertificationActivityVM> myLeaderCertificationActivityVMProvider;

      private volatile Provider<MyFavoritesCommentCollectionActivityVM> myFavoritesCommentCollectionActivityVMProvider;

      private volatile Provider<MyAddressBookActivityVM> myAddressBookActivityVMProvider;

      /**
       * Every call builds and injects a fresh repository. Each view model constructed below
       * therefore gets its own MainModuleRepo instance rather than a shared one.
       */
      private MainModuleRepo mainModuleRepo() {
        // Members injection runs on the new instance before it is returned. No caller ever sees a
        // repository whose injected fields are still unset.
        return injectMainModuleRepo(MainModuleRepo_Factory.newInstance());
      }

      /**
       * A new view model and a new repository are created on every call. Nothing here caches the
       * result.
       */
      private MainLoginActivityViewModel mainLoginActivityViewModel() {
        return new MainLoginActivityViewModel(mainModuleRepo());
      }

      private MainHomeViewModel mainHomeViewModel() {
        return new MainHomeViewModel(mainModuleRepo());
      }

      /**
       * Same rule as mainModuleRepo. Each call builds and injects a separate MyModuleRepo, so no
       * two view models share one through this method.
       */
      private MyModuleRepo myModuleRepo() {
        return injectMyModuleRepo(MyModuleRepo_Factory.newInstance());
      }

      /**
       * Each of the My* view model factories hands its constructor a repository made just for it.
       */
      private MyNewFragmentVM myNewFragmentVM() {
        return new MyNewFragmentVM(myModuleRepo());
      }

      private MyFragmentVM myFragmentVM() {
        return new MyFragmentVM(myModuleRepo());
      }

      private MyMainPageActivityVM myMainPageActivityVM() {
        return new MyMainPageActivityVM(myModuleRepo());
      }

      private MyFansAndFollowersActivityVM myFansAndFollowersActivityVM() {
        return new MyFansAndFollowersActivityVM(myModuleRepo());
      }

      private MyDynamicListActivityVM myDynamicListActivityVM() {
        return new MyDynamicListActivityVM(myModuleRepo());
      }

      private MyLikeCommentsActivityVM myLikeCommentsActivityVM() {
        return new MyLikeCommentsActivityVM(myModuleRepo());
      }

      private MyHelpAndFeedBackActivityVM myHelpAndFeedBackActivityVM() {
        return new MyHelpAndFeedBackActivityVM(myModuleRepo());
      }

      /**
       * Live view models take their repository from liveModuleRepo instead of the main or my
       * repositories.
       */
      private LiveReportInfoActivityVM liveReportInfoActivityVM() {
        return new LiveReportInfoActivityVM(liveModuleRepo());
      }

      private MyFeedBackListActivityVM myFeedBackListActivityVM() {
        return new MyFeedBackListActivityVM(myModuleRepo());
      }

      private LiveReportActivityVM liveReportActivityVM() {
        return new LiveReportActivityVM(liveModuleRepo());
      }

      private MyLeaderCertificationActivityVM myLeaderCertificationActivityVM() {
        return new MyLeaderCertificationActivityVM(myModuleRepo());
      }

      private MyMedalListActivityVM myMedalListActivityVM() {
        return new MyMedalListActivityVM(myModuleRepo());
      }

      private MyAddAddressActivityVM myAddAddressActivityVM() {
        return new MyAddAddressActivityVM(myModuleRepo());
      }

      /**
       * Same pattern for the main module. The repository comes from mainModuleRepo, so each view
       * model gets a distinct, freshly injected instance.
       */
      private MainHobbyActivityViewModel mainHobbyActivityViewModel() {
        return new MainHobbyActivityViewModel(mainModuleRepo());
      }

      private MainUpdateActivityVM mainUpdateActivityVM() {
        return new MainUpdateActivityVM(mainModuleRepo());
      }

      private MyAddressListActivityVM myAddressListActivityVM() {
        return new MyAddressListActivityVM(myModuleRepo());
      }

      private MainBindPhoneActivityVM mainBindPhoneActivityVM() {
        return new MainBindPhoneActivityVM(mainModuleRepo());
      }

      private MyAddressBookActivityVM myAddressBookActivityVM() {
        return new MyAddressBookActivityVM(myModuleRepo());
      }

      private LiveJoinFragmentVM liveJoinFragmentVM() {
        return new LiveJoinFragmentVM(liveModuleRepo());
      }

      private MainJumpLinkActivityVM mainJumpLinkActivityVM() {
        return new MainJumpLinkActivityVM(mainModuleRepo());
      }

      private MyMedalDetailActivityVM myMedalDetailActivityVM() {
        return new MyMedalDetailActivityVM(myModuleRepo());
      }

      private MyMainNewActivityVM myMainNewActivityVM() {
        return new MyMainNewActivityVM(myModuleRepo());
      }

      private MyFavoritesCommentCollectionActivityVM myFavoritesCommentCollectionActivityVM() {
        return new MyFavoritesCommentCollectionActivityVM(myModuleRepo());
      }

      private MainSplashActivityVM mainSplashActivityVM() {
        return new MainSplashActivityVM(mainModuleRepo());
      }

      /**
       * Returns a cached provider, creating it on first use. The integer given to
       * SwitchingProvider is the only thing that differs between these provider methods. Each
       * field here gets its own number, from 19 to 44 with none repeated, so that number is what
       * tells one provider from another.
       */
      private Provider<LiveInputPwdRoomActivityVM> liveInputPwdRoomActivityVMProvider() {
        // The volatile field is read once into a local. The null check and the return then both
        // act on the same reference, even if another thread writes the field in between.
        Provider provider = liveInputPwdRoomActivityVMProvider;
        if (provider == null) {
          // The raw Provider local lets a SwitchingProvider built with the diamond operator be
          // stored into this typed field without a cast. The assignment is unchecked, so the
          // compiler does not confirm that id 19 yields a LiveInputPwdRoomActivityVM.
          provider = new SwitchingProvider<>(19);
          // Storing the provider makes later calls skip creation. Without this line a new
          // SwitchingProvider would be allocated on every call.
          liveInputPwdRoomActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Same lazy pattern, with id 20. Changing the id changes which provider this field caches.
       */
      private Provider<LiveJoinFragmentVM> liveJoinFragmentVMProvider() {
        Provider provider = liveJoinFragmentVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          liveJoinFragmentVMProvider = provider;
        }
        return provider;
      }

      private Provider<LiveReportActivityVM> liveReportActivityVMProvider() {
        Provider provider = liveReportActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          liveReportActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<LiveReportInfoActivityVM> liveReportInfoActivityVMProvider() {
        Provider provider = liveReportInfoActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(22);
          liveReportInfoActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MainBindPhoneActivityVM> mainBindPhoneActivityVMProvider() {
        Provider provider = mainBindPhoneActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(23);
          mainBindPhoneActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * The ids do not follow field order: splash uses 28 and update uses 29, while hobby, home,
       * jump-link and login take 24 to 27. Match by id, not by position, when adding or moving an
       * entry.
       */
      private Provider<MainSplashActivityVM> mainSplashActivityVMProvider() {
        Provider provider = mainSplashActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(28);
          mainSplashActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MainUpdateActivityVM> mainUpdateActivityVMProvider() {
        Provider provider = mainUpdateActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(29);
          mainUpdateActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Id 24. Hobby comes before home (25), jump-link (26) and login (27), even though the fields
       * are declared in a different order.
       */
      private Provider<MainHobbyActivityViewModel> mainHobbyActivityViewModelProvider() {
        Provider provider = mainHobbyActivityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(24);
          mainHobbyActivityViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainLoginActivityViewModel> mainLoginActivityViewModelProvider() {
        Provider provider = mainLoginActivityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(27);
          mainLoginActivityViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainHomeViewModel> mainHomeViewModelProvider() {
        Provider provider = mainHomeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(25);
          mainHomeViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainJumpLinkActivityVM> mainJumpLinkActivityVMProvider() {
        Provider provider = mainJumpLinkActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(26);
          mainJumpLinkActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * The My* providers use ids 30 to 44. The main-module providers use 23 to 29 and the live
       * ones 19 to 22.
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
       * Id 37. Ids 30 to 44 are assigned out of declaration order, so keep each id paired with its
       * own field.
       */
      private Provider<MyFragmentVM> myFragmentVMProvider() {
        Provider provider = myFragmentVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(37);
          myFragmentVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyMainPageActivityVM> myMainPageActivityVMProvider() {
        Provider provider = myMainPageActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(42);
          myMainPageActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyMedalListActivityVM> myMedalListActivityVMProvider() {
        Provider provider = myMedalListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(44);
          myMedalListActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyMedalDetailActivityVM> myMedalDetailActivityVMProvider() {
        Provider provider = myMedalDetailActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(43);
          myMedalDetailActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyFansAndFollowersActivityVM> myFansAndFollowersActivityVMProvider() {
        Provider provider = myFansAndFollowersActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(34);
          myFansAndFollowersActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyDynamicListActivityVM> myDynamicListActivityVMProvider() {
        Provider provider = myDynamicListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          myDynamicListActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyLikeCommentsActivityVM> myLikeCommentsActivityVMProvider() {
        Provider provider = myLikeCommentsActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(40);
          myLikeCommentsActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyHelpAndFeedBackActivityVM> myHelpAndFeedBackActivityVMProvider() {
        Provider provider = myHelpAndFeedBackActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(38);
          myHelpAndFeedBackActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyFeedBackListActivityVM> myFeedBackListActivityVMProvider() {
        Provider provider = myFeedBackListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          myFeedBackListActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyAddressListActivityVM> myAddressListActivityVMProvider() {
        Provider provider = myAddressListActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(32);
          myAddressListActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Id 30 is the lowest My* id, and 31 goes to the address book provider further down.
       */
      private Provider<MyAddAddressActivityVM> myAddAddressActivityVMProvider() {
        Provider provider = myAddAddressActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(30);
          myAddAddressActivityVMProvider = provider;
        }
        return provider;
      }

      private Provider<MyLeaderCertificationActivityVM> myLeaderCertificationActivityVMProvider() {
        Provider provider = myLeaderCertificationActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(39);
          myLeaderCertificationActivityVMProvider = provider;
        }
        return provider;
      }

      /**
       * Same lazy, unlocked creation as the rest, with id 35.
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
       * Id 31. Every provider method returns the value it stored, so repeated calls on one thread
       * get the same provider object back.
       */
      private Provider<MyAddressBookActivityVM> myAddressBookActivityVMProvider() {
        Provider provider = myAddressBookActivityVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(31);
          myAddressBookActivityVMProvider = provider;
        }
        return provider;
      }
    }
  }
}
