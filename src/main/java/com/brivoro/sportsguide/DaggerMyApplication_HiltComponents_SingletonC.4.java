package com.brivoro.sportsguide;

import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM;
import com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MySetActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyUpdateUserInfoActivityVM;
import com.brivoro.sportsguide.my.ui.vm.MyViewCertificatesActivityVM;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo_Factory;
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

import javax.inject.Provider;

/**
 * Root singleton component for the application under Hilt. The nested component classes below are
 * reached through it, so their lifetimes are bounded by the application's.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC extends
    MyApplication_HiltComponents.SingletonC {
  /**
   * Component for bindings that live as long as an activity's retained state. It holds the
   * view-model component class below.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {


    /**
     * Builds the view models for the my and sporty modules. Each view model has a factory method
     * that builds a new instance and a provider accessor that creates its provider lazily, on
     * first request.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {

      /**
       * Provider fields start out null and are filled on first use. They are volatile so that a
       * provider written by one thread is seen complete by any other thread that reads the field.
       */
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


      /**
       * Lazy single-check accessor. The same pattern is repeated for every provider below. The
       * field is read once into a local so that the null test and the return use the same value.
       * There is no lock, so two threads arriving together can each create a SwitchingProvider,
       * and the later write wins. Both carry the same number, so they stand for the same binding.
       */
      private Provider<MyNewFragmentVM> myNewFragmentVMProvider() {
        Object local = myNewFragmentVMProvider;
        if (local == null) {
          // The integer passed to SwitchingProvider is the only thing that tells these providers
          // apart. The numbers used here run from 45 to 70, one per view model, so each must stay
          // unique and must match its view model type. Reusing or reordering them would give a
          // caller a provider for the wrong class.
          local = new SwitchingProvider<MyNewFragmentVM>(45);
          // This stores the provider for later calls. Without the store, every call would allocate
          // a new SwitchingProvider.
          myNewFragmentVMProvider = (Provider<MyNewFragmentVM>) local;
        }
        // This cast is unchecked at runtime because of generic erasure. It only holds because the
        // stored object was created with the matching type argument in this same method.
        return ((Provider<MyNewFragmentVM>) local);
      }

      /**
       * Builds a new view model on every call. Nothing here caches the instance, so any reuse
       * depends on whoever calls through the provider. The repository comes from myModuleRepo(),
       * which is called again for each view model built.
       */
      private MyPrivacySetActivityVM myPrivacySetActivityVM() {
        return new MyPrivacySetActivityVM(myModuleRepo());
      }

      private Provider<MyPrivacySetActivityVM> myPrivacySetActivityVMProvider(
          ) {
        Object local = myPrivacySetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyPrivacySetActivityVM>(46);
          // The field is written only after the provider is fully built. A reader that sees it
          // non-null can therefore use it without further checks.
          myPrivacySetActivityVMProvider = (Provider<MyPrivacySetActivityVM>) local;
        }
        return ((Provider<MyPrivacySetActivityVM>) local);
      }

      private MyPushSetActivityVM myPushSetActivityVM() {
        return new MyPushSetActivityVM(myModuleRepo());
      }

      private Provider<MyPushSetActivityVM> myPushSetActivityVMProvider() {
        Object local = myPushSetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyPushSetActivityVM>(47);
          myPushSetActivityVMProvider = (Provider<MyPushSetActivityVM>) local;
        }
        return ((Provider<MyPushSetActivityVM>) local);
      }

      private MyQRCodeActivityVM myQRCodeActivityVM() {
        return new MyQRCodeActivityVM(myModuleRepo());
      }

      private Provider<MyQRCodeActivityVM> myQRCodeActivityVMProvider() {
        Object local = myQRCodeActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyQRCodeActivityVM>(48);
          myQRCodeActivityVMProvider = (Provider<MyQRCodeActivityVM>) local;
        }
        return ((Provider<MyQRCodeActivityVM>) local);
      }

      private MySelectSexActivityVM mySelectSexActivityVM() {
        return new MySelectSexActivityVM(myModuleRepo());
      }

      private Provider<MySelectSexActivityVM> mySelectSexActivityVMProvider(
          ) {
        Object local = mySelectSexActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MySelectSexActivityVM>(49);
          mySelectSexActivityVMProvider = (Provider<MySelectSexActivityVM>) local;
        }
        return ((Provider<MySelectSexActivityVM>) local);
      }

      private MySetActivityVM mySetActivityVM() {
        return new MySetActivityVM(myModuleRepo());
      }

      private Provider<MySetActivityVM> mySetActivityVMProvider() {
        Object local = mySetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MySetActivityVM>(50);
          mySetActivityVMProvider = (Provider<MySetActivityVM>) local;
        }
        return ((Provider<MySetActivityVM>) local);
      }

      private MyUpdateHobbyActivityVM myUpdateHobbyActivityVM() {
        return new MyUpdateHobbyActivityVM(myModuleRepo());
      }

      private Provider<MyUpdateHobbyActivityVM> myUpdateHobbyActivityVMProvider(
          ) {
        Object local = myUpdateHobbyActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyUpdateHobbyActivityVM>(51);
          myUpdateHobbyActivityVMProvider = (Provider<MyUpdateHobbyActivityVM>) local;
        }
        return ((Provider<MyUpdateHobbyActivityVM>) local);
      }

      private MyUpdateUserInfoActivityVM myUpdateUserInfoActivityVM() {
        return new MyUpdateUserInfoActivityVM(myModuleRepo());
      }

      private Provider<MyUpdateUserInfoActivityVM> myUpdateUserInfoActivityVMProvider(
          ) {
        Object local = myUpdateUserInfoActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<MyUpdateUserInfoActivityVM>(52);
          myUpdateUserInfoActivityVMProvider = (Provider<MyUpdateUserInfoActivityVM>) local;
        }
        return ((Provider<MyUpdateUserInfoActivityVM>) local);
      }

      private MyViewCertificatesActivityVM myViewCertificatesActivityVM() {
        return new MyViewCertificatesActivityVM(myModuleRepo());
      }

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
       * Builds a new SportyModuleRepo on every call. It first creates the instance through the
       * factory, then runs member injection on it before handing it out. Because of this order, no
       * sporty view model ever receives a repository whose injected fields are still unset. Each
       * view model gets its own repository instance, so state held in one is not shared with
       * another.
       */
      private SportyModuleRepo sportyModuleRepo() {
        // If member injection were skipped, the factory instance would reach view models without
        // its injected members. The injection step must stay between creation and return.
        return injectSportyModuleRepo(SportyModuleRepo_Factory.newInstance());
      }

      /**
       * Each sporty view model takes exactly one argument, a freshly built SportyModuleRepo. For
       * example, opening two add-community screens builds two view models and two repositories.
       */
      private SportyAddCommunityActivityVM sportyAddCommunityActivityVM() {
        return new SportyAddCommunityActivityVM(sportyModuleRepo());
      }

      /**
       * Uses number 54, the first number of the sporty group. The my-module view models use 45 to
       * 53, and the sporty view models continue from 54 up to 70.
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

      private SportyCommunityFragmentVM sportyCommunityFragmentVM() {
        return new SportyCommunityFragmentVM(sportyModuleRepo());
      }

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
       * Same shape as the other sporty factories: a new view model wrapping a new, member-injected
       * repository.
       */
      private SportyCommunityVideoPlayActivityVM sportyCommunityVideoPlayActivityVM(
          ) {
        return new SportyCommunityVideoPlayActivityVM(sportyModuleRepo());
      }

      private Provider<SportyCommunityVideoPlayActivityVM> sportyCommunityVideoPlayActivityVMProvider(
          ) {
        Object local = sportyCommunityVideoPlayActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyCommunityVideoPlayActivityVM>(56);
          sportyCommunityVideoPlayActivityVMProvider = (Provider<SportyCommunityVideoPlayActivityVM>) local;
        }
        return ((Provider<SportyCommunityVideoPlayActivityVM>) local);
      }

      private SportyCustomizeTargetActivityVM sportyCustomizeTargetActivityVM(
          ) {
        return new SportyCustomizeTargetActivityVM(sportyModuleRepo());
      }

      private Provider<SportyCustomizeTargetActivityVM> sportyCustomizeTargetActivityVMProvider(
          ) {
        Object local = sportyCustomizeTargetActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyCustomizeTargetActivityVM>(57);
          sportyCustomizeTargetActivityVMProvider = (Provider<SportyCustomizeTargetActivityVM>) local;
        }
        return ((Provider<SportyCustomizeTargetActivityVM>) local);
      }

      private SportyDetailActivityVM sportyDetailActivityVM() {
        return new SportyDetailActivityVM(sportyModuleRepo());
      }

      private Provider<SportyDetailActivityVM> sportyDetailActivityVMProvider(
          ) {
        Object local = sportyDetailActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyDetailActivityVM>(58);
          sportyDetailActivityVMProvider = (Provider<SportyDetailActivityVM>) local;
        }
        return ((Provider<SportyDetailActivityVM>) local);
      }

      private SportyDynamicDetailsActivityVM sportyDynamicDetailsActivityVM(
          ) {
        return new SportyDynamicDetailsActivityVM(sportyModuleRepo());
      }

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
       * SportyFragmentV2VM and SportyFragmentVM are separate bindings. They use separate provider
       * fields and separate numbers, 60 and 61, so each can be requested without affecting the
       * other.
       */
      private SportyFragmentV2VM sportyFragmentV2VM() {
        return new SportyFragmentV2VM(sportyModuleRepo());
      }

      private Provider<SportyFragmentV2VM> sportyFragmentV2VMProvider() {
        Object local = sportyFragmentV2VMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFragmentV2VM>(60);
          sportyFragmentV2VMProvider = (Provider<SportyFragmentV2VM>) local;
        }
        return ((Provider<SportyFragmentV2VM>) local);
      }

      private SportyFragmentVM sportyFragmentVM() {
        return new SportyFragmentVM(sportyModuleRepo());
      }

      private Provider<SportyFragmentVM> sportyFragmentVMProvider() {
        Object local = sportyFragmentVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFragmentVM>(61);
          sportyFragmentVMProvider = (Provider<SportyFragmentVM>) local;
        }
        return ((Provider<SportyFragmentVM>) local);
      }

      private SportyFriendPageActivityVM sportyFriendPageActivityVM() {
        return new SportyFriendPageActivityVM(sportyModuleRepo());
      }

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
       * SportyFriendPageNewActivityVM is bound separately from SportyFriendPageActivityVM. It uses
       * number 63 and its own provider field, and each builds its own repository.
       */
      private SportyFriendPageNewActivityVM sportyFriendPageNewActivityVM(
          ) {
        return new SportyFriendPageNewActivityVM(sportyModuleRepo());
      }

      private Provider<SportyFriendPageNewActivityVM> sportyFriendPageNewActivityVMProvider(
          ) {
        Object local = sportyFriendPageNewActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyFriendPageNewActivityVM>(63);
          sportyFriendPageNewActivityVMProvider = (Provider<SportyFriendPageNewActivityVM>) local;
        }
        return ((Provider<SportyFriendPageNewActivityVM>) local);
      }

      private SportyListDetailActivityVM sportyListDetailActivityVM() {
        return new SportyListDetailActivityVM(sportyModuleRepo());
      }

      private Provider<SportyListDetailActivityVM> sportyListDetailActivityVMProvider(
          ) {
        Object local = sportyListDetailActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyListDetailActivityVM>(64);
          sportyListDetailActivityVMProvider = (Provider<SportyListDetailActivityVM>) local;
        }
        return ((Provider<SportyListDetailActivityVM>) local);
      }

      private SportyNewRunningActivityVM sportyNewRunningActivityVM() {
        return new SportyNewRunningActivityVM(sportyModuleRepo());
      }

      private Provider<SportyNewRunningActivityVM> sportyNewRunningActivityVMProvider(
          ) {
        Object local = sportyNewRunningActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyNewRunningActivityVM>(65);
          sportyNewRunningActivityVMProvider = (Provider<SportyNewRunningActivityVM>) local;
        }
        return ((Provider<SportyNewRunningActivityVM>) local);
      }

      private SportyPlayerActivityVM sportyPlayerActivityVM() {
        return new SportyPlayerActivityVM(sportyModuleRepo());
      }

      private Provider<SportyPlayerActivityVM> sportyPlayerActivityVMProvider(
          ) {
        Object local = sportyPlayerActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyPlayerActivityVM>(66);
          sportyPlayerActivityVMProvider = (Provider<SportyPlayerActivityVM>) local;
        }
        return ((Provider<SportyPlayerActivityVM>) local);
      }

      private SportyReadToRunActivityVM sportyReadToRunActivityVM() {
        return new SportyReadToRunActivityVM(sportyModuleRepo());
      }

      private Provider<SportyReadToRunActivityVM> sportyReadToRunActivityVMProvider(
          ) {
        Object local = sportyReadToRunActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyReadToRunActivityVM>(67);
          sportyReadToRunActivityVMProvider = (Provider<SportyReadToRunActivityVM>) local;
        }
        return ((Provider<SportyReadToRunActivityVM>) local);
      }

      private SportyReportActivityVM sportyReportActivityVM() {
        return new SportyReportActivityVM(sportyModuleRepo());
      }

      private Provider<SportyReportActivityVM> sportyReportActivityVMProvider(
          ) {
        Object local = sportyReportActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyReportActivityVM>(68);
          sportyReportActivityVMProvider = (Provider<SportyReportActivityVM>) local;
        }
        return ((Provider<SportyReportActivityVM>) local);
      }

      private SportyRunMapActivityVM sportyRunMapActivityVM() {
        return new SportyRunMapActivityVM(sportyModuleRepo());
      }

      private Provider<SportyRunMapActivityVM> sportyRunMapActivityVMProvider(
          ) {
        Object local = sportyRunMapActivityVMProvider;
        if (local == null) {
          local = new SwitchingProvider<SportyRunMapActivityVM>(69);
          sportyRunMapActivityVMProvider = (Provider<SportyRunMapActivityVM>) local;
        }
        return ((Provider<SportyRunMapActivityVM>) local);
      }

      private SportyRunSetTargetActivityVM sportyRunSetTargetActivityVM() {
        return new SportyRunSetTargetActivityVM(sportyModuleRepo());
      }

      /**
       * This is the last provider in the group and uses number 70. Adding another view model here
       * means adding a volatile field, a factory method, this accessor pattern and an unused
       * number. All four must agree on the type, or the unchecked cast in the accessor fails only
       * when the object is used.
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
    }
  }
}
