/*
 * Stand-in for the host library (not the library itself): a 3D text of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementText;

/**
 * A 3D text.
 */
public class ControlElement3DText extends ControlElement3D {
  private final ElementText element = new ElementText();

  @Override
  public Object getObject() { return element; }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) element.text = String.valueOf(value);
    else super.set(property, value);
  }

}
