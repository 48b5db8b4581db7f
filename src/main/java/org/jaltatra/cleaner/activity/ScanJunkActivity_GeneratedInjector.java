/*
 * Declares one method that receives a ScanJunkActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface ScanJunkActivity_GeneratedInjector {
  void injectScanJunkActivity(ScanJunkActivity scanJunkActivity);
}
