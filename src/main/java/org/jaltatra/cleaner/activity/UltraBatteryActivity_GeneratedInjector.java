/*
 * Declares one method that receives an UltraBatteryActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface UltraBatteryActivity_GeneratedInjector {
  void injectUltraBatteryActivity(UltraBatteryActivity ultraBatteryActivity);
}
