/*
 * Stand-in for the host library (not the library itself): the base of a simulation's model, with
 * only the members that the given code and the model call.
 */
package org.colos.ejs.library;

/**
 * A model: its variables, its initial state, its evolution step and the relations among its
 * variables.
 */
public abstract class Model {

  /** What a host applet offers the model: it can take over a window of the simulation. */
  public interface Applet {
    void captureWindow(Model model, String windowName);
  }

  /** Puts every variable back to its initial value, then runs the relations. */
  public abstract void reset();

  /** One evolution step, followed by the relations. */
  public abstract void step();

  /** The relations, run after every step and after every change from the view. */
  public abstract void update();

  /** Always false: the program runs as a desktop application, never inside an applet host. */
  public boolean _isApplet() { return false; }

  /** The host applet, of which there is none here. */
  public Applet _getApplet() { return null; }

  /** Runs when the main window closes, before the program ends. Nothing to release by default. */
  public void _onExit() { }

}
