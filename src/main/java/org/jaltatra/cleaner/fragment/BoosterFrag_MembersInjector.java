/*
 * Fills a BoosterFrag's interstitial ad manager field after the fragment is constructed.
 * injectMembers takes one instance from the stored provider and passes it to the static setter,
 * which callers can also use directly with a manager they already hold.
 */
package org.jaltatra.cleaner.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoosterFrag_MembersInjector implements MembersInjector<BoosterFrag> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public BoosterFrag_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<BoosterFrag> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new BoosterFrag_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(BoosterFrag instance) {
    // The provider is asked again on every injection, so whether fragments share one manager
    // depends on how that provider is scoped.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(BoosterFrag instance,
      InterstitialAdManager interstitialAdManager) {
    // The field is written directly, so it must not be private.
    instance.interstitialAdManager = interstitialAdManager;
  }
}
