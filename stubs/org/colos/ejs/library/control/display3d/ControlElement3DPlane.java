/*
 * Stand-in for the host library (not the library itself): a 3D plane of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementPlane;

/**
 * A 3D plane spanned by its first and second directions.
 */
public class ControlElement3DPlane extends ControlElement3D {
  private final ElementPlane element = new ElementPlane();

  @Override
  public Object getObject() { return element; }

  @Override
  protected void set(String property, Object value) {
    if ("firstDirection".equals(property)) element.firstDirection = (double[]) value;
    else if ("secondDirection".equals(property)) element.secondDirection = (double[]) value;
    else super.set(property, value);
  }

}
