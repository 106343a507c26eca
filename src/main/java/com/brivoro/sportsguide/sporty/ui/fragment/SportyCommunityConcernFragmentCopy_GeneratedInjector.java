/*
 * Declares the single method a dependency component implements to fill a
 * SportyCommunityConcernFragmentCopy's injected fields.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

public interface SportyCommunityConcernFragmentCopy_GeneratedInjector {
  void injectSportyCommunityConcernFragmentCopy(
      SportyCommunityConcernFragmentCopy sportyCommunityConcernFragmentCopy);
}
