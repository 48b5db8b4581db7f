/*
 * Declares one method that receives a MainActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
