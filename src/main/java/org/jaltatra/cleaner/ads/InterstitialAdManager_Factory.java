/*
 * Produces InterstitialAdManager instances for Dagger. get() takes a Context from the provider
 * held since construction and forwards it to newInstance, which runs the constructor. create is a
 * static shortcut for building the factory from a provider.
 */
package org.jaltatra.cleaner.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  private final Provider<Context> contextProvider;

  public InterstitialAdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // Nothing is cached, so every get() call yields a separate InterstitialAdManager built with
    // whatever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static InterstitialAdManager_Factory create(Provider<Context> contextProvider) {
    return new InterstitialAdManager_Factory(contextProvider);
  }

  public static InterstitialAdManager newInstance(Context context) {
    return new InterstitialAdManager(context);
  }
}
