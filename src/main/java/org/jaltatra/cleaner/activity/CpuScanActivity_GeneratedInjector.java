/*
 * Declares one method that receives a CpuScanActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface CpuScanActivity_GeneratedInjector {
  void injectCpuScanActivity(CpuScanActivity cpuScanActivity);
}
