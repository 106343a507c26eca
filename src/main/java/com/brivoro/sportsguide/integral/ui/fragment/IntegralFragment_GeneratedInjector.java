/*
 * Declares the hook that injects dependencies into an IntegralFragment passed to it.
 */
package com.brivoro.sportsguide.integral.ui.fragment;

public interface IntegralFragment_GeneratedInjector {
  void injectIntegralFragment(IntegralFragment integralFragment);
}
