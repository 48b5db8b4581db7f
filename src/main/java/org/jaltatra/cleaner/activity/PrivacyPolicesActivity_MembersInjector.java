/*
 * Injects an InterstitialAdManager into a PrivacyPolicesActivity. create or the constructor stores
 * a Dagger Provider, and injectMembers takes one value from it per call. That value is assigned
 * through the static setter, which is also usable by itself when the manager is already at hand.
 */
package org.jaltatra.cleaner.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicesActivity_MembersInjector implements MembersInjector<PrivacyPolicesActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public PrivacyPolicesActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<PrivacyPolicesActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new PrivacyPolicesActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicesActivity instance) {
    // Each injection calls get() afresh; sharing between activities comes only from the provider's
    // scoping.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(PrivacyPolicesActivity instance,
      InterstitialAdManager interstitialAdManager) {
    // Assigns straight to the field, so that field has to stay accessible from this package.
    instance.interstitialAdManager = interstitialAdManager;
  }
}
