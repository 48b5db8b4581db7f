/*
 * Supplies a ScanJunkActivity with its InterstitialAdManager. injectMembers reads one value from
 * the stored Provider and assigns it via the static setter. That setter also works alone when a
 * caller already has a manager.
 */
package org.jaltatra.cleaner.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanJunkActivity_MembersInjector implements MembersInjector<ScanJunkActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public ScanJunkActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<ScanJunkActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new ScanJunkActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(ScanJunkActivity instance) {
    // get() is invoked on each call; no manager is cached between injections here.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(ScanJunkActivity instance,
      InterstitialAdManager interstitialAdManager) {
    // Direct field access, so the target field must remain non-private within this package.
    instance.interstitialAdManager = interstitialAdManager;
  }
}
