/*
 * Declares one method that receives a NormModeActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface NormModeActivity_GeneratedInjector {
  void injectNormModeActivity(NormModeActivity normModeActivity);
}
