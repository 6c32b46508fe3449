/*
 * Stand-in for the host library (not the library itself): the 3D drawing panel of the view.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element;

/**
 * The 3D panel: its bounds, its camera angles, and the 3D elements that name it as their parent.
 */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimum[0] = toDouble(value); break;
      case "minimumY": panel.minimum[1] = toDouble(value); break;
      case "minimumZ": panel.minimum[2] = toDouble(value); break;
      case "maximumX": panel.maximum[0] = toDouble(value); break;
      case "maximumY": panel.maximum[1] = toDouble(value); break;
      case "maximumZ": panel.maximum[2] = toDouble(value); break;
      case "cameraAzimuth": panel.cameraAzimuth = toDouble(value); break;
      case "cameraAltitude": panel.cameraAltitude = toDouble(value); break;
      default: break;
    }
  }

}
