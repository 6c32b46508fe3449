/*
 * Stand-in for the host library (not the library itself): what the simulation asks of its view.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation.
 */
public interface View {

  /** Puts the view's constant properties back to their creation values. */
  void reset();

  /** Sends the model's values to the elements and redraws them. */
  void update();

  /** The element registered under this name, or null. */
  ControlElement getElement(String name);

}
