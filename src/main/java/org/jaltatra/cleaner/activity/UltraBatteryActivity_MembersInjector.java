/*
 * Gives an UltraBatteryActivity its InterstitialAdManager. injectMembers fetches one value from
 * the Provider passed to create or the constructor, then stores it with the static setter. Callers
 * holding a manager may use that setter directly.
 */
package org.jaltatra.cleaner.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UltraBatteryActivity_MembersInjector implements MembersInjector<UltraBatteryActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public UltraBatteryActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<UltraBatteryActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new UltraBatteryActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(UltraBatteryActivity instance) {
    // The provider is queried on every call, so instance sharing is up to its scoping.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(UltraBatteryActivity instance,
      InterstitialAdManager interstitialAdManager) {
    // Writes the field without a setter method, which requires the field to stay non-private in
    // this package.
    instance.interstitialAdManager = interstitialAdManager;
  }
}
