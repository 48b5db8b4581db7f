/*
 * Sets the interstitialAdManager field of a CpuScanActivity from a Dagger Provider. injectMembers
 * asks the stored provider for a value and hands it to the static setter. Callers that already
 * hold a manager can use that setter directly.
 */
package org.jaltatra.cleaner.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CpuScanActivity_MembersInjector implements MembersInjector<CpuScanActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public CpuScanActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<CpuScanActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new CpuScanActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(CpuScanActivity instance) {
    // get() runs on every injection, so whether activities share one manager depends on how the
    // provider is scoped.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(CpuScanActivity instance,
      InterstitialAdManager interstitialAdManager) {
    // Writes the field directly, so it must stay visible to this package; making it private stops
    // this line compiling.
    instance.interstitialAdManager = interstitialAdManager;
  }
}
