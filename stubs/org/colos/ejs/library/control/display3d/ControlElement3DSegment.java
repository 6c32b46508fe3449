/*
 * Stand-in for the host library (not the library itself): a 3D segment of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementSegment;

/**
 * A 3D segment.
 */
public class ControlElement3DSegment extends ControlElement3D {
  private final ElementSegment element = new ElementSegment();

  @Override
  public Object getObject() { return element; }

}
