/*
 * Fills the interstitialAdManager field of a NormModeActivity. injectMembers pulls a value from
 * the Provider stored at construction and passes it to the static setter. That setter can also be
 * called on its own with any manager the caller holds.
 */
package org.jaltatra.cleaner.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NormModeActivity_MembersInjector implements MembersInjector<NormModeActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public NormModeActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<NormModeActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new NormModeActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(NormModeActivity instance) {
    // The provider is asked again on each call; this class keeps no instance of its own.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(NormModeActivity instance,
      InterstitialAdManager interstitialAdManager) {
    // A plain field write, which needs the field to be non-private and reachable from this
    // package.
    instance.interstitialAdManager = interstitialAdManager;
  }
}
