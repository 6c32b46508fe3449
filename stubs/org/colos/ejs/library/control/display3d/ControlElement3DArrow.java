/*
 * Stand-in for the host library (not the library itself): a 3D arrow of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementArrow;

/**
 * A 3D arrow.
 */
public class ControlElement3DArrow extends ControlElement3D {
  private final ElementArrow element = new ElementArrow();

  @Override
  public Object getObject() { return element; }

}
