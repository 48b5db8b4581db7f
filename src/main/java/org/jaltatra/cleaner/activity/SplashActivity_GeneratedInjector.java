/*
 * Declares one method that receives a SplashActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
