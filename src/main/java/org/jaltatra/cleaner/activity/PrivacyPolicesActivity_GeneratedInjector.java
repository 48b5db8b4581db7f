/*
 * Declares one method that receives a PrivacyPolicesActivity for member injection.
 */
package org.jaltatra.cleaner.activity;

public interface PrivacyPolicesActivity_GeneratedInjector {
  void injectPrivacyPolicesActivity(PrivacyPolicesActivity privacyPolicesActivity);
}
