/*
 * Stand-in for the host library (not the library itself): the common properties of the 3D
 * elements of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element;

/**
 * A 3D element's position x, y, z, its sizes, its visibility, its colours and its line width.
 */
public abstract class ControlElement3D extends ControlElement {

  @Override
  protected void set(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      default: break;
    }
  }

}
