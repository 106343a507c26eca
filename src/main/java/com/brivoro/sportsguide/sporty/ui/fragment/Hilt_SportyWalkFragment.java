package com.brivoro.sportsguide.sporty.ui.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_SportyWalkFragment extends SportyRunFragment {
  private boolean injected = false;

  Hilt_SportyWalkFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SportyWalkFragment_GeneratedInjector) this.generatedComponent()).injectSportyWalkFragment(UnsafeCasts.<SportyWalkFragment>unsafeCast(this));
    }
  }
}
