package com.brivoro.sportsguide;

import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportySingleSportDetailActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM;
import com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo;
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo_Factory;
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM;
import com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM;
import com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM;

import javax.inject.Provider;

public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /*
     * Builds the view-model instances and their lazily created providers.
     */
    private final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
      /**
       * Volatile so that a provider written by one thread is fully visible to another thread
       * reading the field without a lock.
       */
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
       * Builds a new view model on every call. Any caching happens in whatever calls this, not
       * here.
       */
      private SportyRunningActivityVM sportyRunningActivityVM() {
        return new SportyRunningActivityVM(sportyModuleRepo());
      }

      private Provider<SportyRunningActivityVM> sportyRunningActivityVMProvider() {
        // Reads the volatile field once into a local so the null check and the return see the same
        // value, even if another thread writes the field in between.
        Provider<SportyRunningActivityVM> localProvider = sportyRunningActivityVMProvider;
        // The provider is created on first use only. There is no lock, so two threads racing here
        // may each build one, and the last write wins.
        if (localProvider == null) {
          // Each provider getter passes a different number: 71 through 80 across the ten view
          // models.
          localProvider = new SwitchingProvider<>(71);
          sportyRunningActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      private SportySetActivityVM sportySetActivityVM() {
        return new SportySetActivityVM(sportyModuleRepo());
      }

      private Provider<SportySetActivityVM> sportySetActivityVMProvider() {
        Provider<SportySetActivityVM> localProvider = sportySetActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(72);
          sportySetActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      private SportySetDistanceFragmentVM sportySetDistanceFragmentVM() {
        return new SportySetDistanceFragmentVM(sportyModuleRepo());
      }

      private Provider<SportySetDistanceFragmentVM> sportySetDistanceFragmentVMProvider() {
        Provider<SportySetDistanceFragmentVM> localProvider = sportySetDistanceFragmentVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(73);
          sportySetDistanceFragmentVMProvider = localProvider;
        }
        return localProvider;
      }

      private SportySetDurationFragmentVM sportySetDurationFragmentVM() {
        return new SportySetDurationFragmentVM(sportyModuleRepo());
      }

      private Provider<SportySetDurationFragmentVM> sportySetDurationFragmentVMProvider() {
        Provider<SportySetDurationFragmentVM> localProvider = sportySetDurationFragmentVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(74);
          sportySetDurationFragmentVMProvider = localProvider;
        }
        return localProvider;
      }

      private SportySingleSportDetailActivityVM sportySingleSportDetailActivityVM() {
        return new SportySingleSportDetailActivityVM(sportyModuleRepo());
      }

      private Provider<SportySingleSportDetailActivityVM> sportySingleSportDetailActivityVMProvider(
          ) {
        Provider<SportySingleSportDetailActivityVM> localProvider = sportySingleSportDetailActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(75);
          sportySingleSportDetailActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      private SportyStartBgActivityVM sportyStartBgActivityVM() {
        return new SportyStartBgActivityVM(sportyModuleRepo());
      }

      private Provider<SportyStartBgActivityVM> sportyStartBgActivityVMProvider() {
        Provider<SportyStartBgActivityVM> localProvider = sportyStartBgActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(76);
          sportyStartBgActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      private SportyStepCounterActivityVM sportyStepCounterActivityVM() {
        return new SportyStepCounterActivityVM(sportyModuleRepo());
      }

      private Provider<SportyStepCounterActivityVM> sportyStepCounterActivityVMProvider() {
        Provider<SportyStepCounterActivityVM> localProvider = sportyStepCounterActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(77);
          sportyStepCounterActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      /**
       * Returns a new, injected repository on every call, so each web view model below gets its
       * own instance rather than a shared one.
       */
      private WebModuleRepo webModuleRepo() {
        // Injection runs on the freshly created instance before it is returned, so callers never
        // see it uninjected.
        return injectWebModuleRepo(WebModuleRepo_Factory.newInstance());
      }

      private WebH5ActivityVM webH5ActivityVM() {
        return new WebH5ActivityVM(webModuleRepo());
      }

      /**
       * Same lazy, lock-free caching as the sporty providers above. The field stays null until
       * this getter is first called.
       */
      private Provider<WebH5ActivityVM> webH5ActivityVMProvider() {
        Provider<WebH5ActivityVM> localProvider = webH5ActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(78);
          webH5ActivityVMProvider = localProvider;
        }
        return localProvider;
      }

      private WebH5FragmentVM webH5FragmentVM() {
        return new WebH5FragmentVM(webModuleRepo());
      }

      private Provider<WebH5FragmentVM> webH5FragmentVMProvider() {
        Provider<WebH5FragmentVM> localProvider = webH5FragmentVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(79);
          webH5FragmentVMProvider = localProvider;
        }
        return localProvider;
      }

      private WebSplashH5ActivityVM webSplashH5ActivityVM() {
        return new WebSplashH5ActivityVM(webModuleRepo());
      }

      private Provider<WebSplashH5ActivityVM> webSplashH5ActivityVMProvider() {
        Provider<WebSplashH5ActivityVM> localProvider = webSplashH5ActivityVMProvider;
        if (localProvider == null) {
          localProvider = new SwitchingProvider<>(80);
          webSplashH5ActivityVMProvider = localProvider;
        }
        return localProvider;
      }
    }
  }
}
