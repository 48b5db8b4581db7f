/*
 * Declares the one method a component calls to fill a BoosterFrag's dependencies.
 */
package org.jaltatra.cleaner.fragment;

public interface BoosterFrag_GeneratedInjector {
  void injectBoosterFrag(BoosterFrag boosterFrag);
}
