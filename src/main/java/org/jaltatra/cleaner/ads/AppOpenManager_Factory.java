/*
 * Builds AppOpenManager objects for Dagger. get() pulls a Context from the stored provider and
 * passes it to newInstance, which calls the constructor. create only wraps a provider in a new
 * factory.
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
public final class AppOpenManager_Factory implements Factory<AppOpenManager> {
  private final Provider<Context> contextProvider;

  public AppOpenManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpenManager get() {
    // Each get() constructs a new AppOpenManager; this class holds no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static AppOpenManager_Factory create(Provider<Context> contextProvider) {
    return new AppOpenManager_Factory(contextProvider);
  }

  public static AppOpenManager newInstance(Context context) {
    return new AppOpenManager(context);
  }
}
