/*
 * Fills the two ad-manager fields of a SplashActivity, interstitialAdManager and appOpenManager,
 * from two Dagger Providers kept by the constructor. injectMembers pulls one value from each
 * provider and assigns it through the matching static setter. The interstitial manager is set
 * first and the app-open manager second. Either setter can be called on its own with a value the
 * caller holds.
 */
package org.jaltatra.cleaner.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaltatra.cleaner.ads.AppOpenManager;
import org.jaltatra.cleaner.ads.InterstitialAdManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AppOpenManager> appOpenManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppOpenManager> appOpenManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.appOpenManagerProvider = appOpenManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppOpenManager> appOpenManagerProvider) {
    return new SplashActivity_MembersInjector(interstitialAdManagerProvider,
        appOpenManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Provider order matters only if the providers have side effects: the interstitial provider is
    // asked before the app-open one, and if it throws, appOpenManager stays unset.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectAppOpenManager(instance, appOpenManagerProvider.get());
  }

  public static void injectInterstitialAdManager(SplashActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectAppOpenManager(SplashActivity instance,
      AppOpenManager appOpenManager) {
    // Like the other setter, this writes the field directly and needs it to be visible to this
    // package.
    instance.appOpenManager = appOpenManager;
  }
}
