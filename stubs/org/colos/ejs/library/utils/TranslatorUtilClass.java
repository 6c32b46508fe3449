/*
 * Stand-in for the host library (not the library itself): no translations ship, so
 * Simulation.translateString always gives the default text.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Translations of a simulation's texts. None ship with this program.
 */
public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) { }

}
