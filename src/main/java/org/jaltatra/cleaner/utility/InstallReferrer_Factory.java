/*
 * Builds InstallReferrer objects for Dagger. get asks the stored provider for a Context on each
 * call and passes it to newInstance, which constructs a fresh InstallReferrer. Each get call
 * therefore returns a distinct object, and any reuse must come from an enclosing scope.
 */
package org.jaltatra.cleaner.utility;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallReferrer_Factory implements Factory<InstallReferrer> {
  private final Provider<Context> contextProvider;

  public InstallReferrer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrer get() {
    return newInstance(contextProvider.get());
  }

  public static InstallReferrer_Factory create(Provider<Context> contextProvider) {
    return new InstallReferrer_Factory(contextProvider);
  }

  public static InstallReferrer newInstance(Context context) {
    return new InstallReferrer(context);
  }
}
