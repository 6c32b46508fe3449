/*
 * Stand-in for the host library (not the library itself): a 3D box of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementBox;

/**
 * A 3D box.
 */
public class ControlElement3DBox extends ControlElement3D {
  private final ElementBox element = new ElementBox();

  @Override
  public Object getObject() { return element; }

}
