/*
 * Stand-in for the host library (not the library itself): a set of 3D arrows of the view.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.Group;

/**
 * A set of numberOfElements arrows, arrow i at (x[i], y[i], z[i]) with the sizes (sizeX[i],
 * sizeY[i], sizeZ[i]), in the colour and line width of the set.
 */
public class ControlArrowSet3D extends ControlElement3D {
  private final Map<String, double[]> arrays = new HashMap<>();
  private int count;
  private final Group group = new Group() {
    @Override
    protected void draw(DrawingPanel3D panel, Graphics2D g) {
      elements.clear();
      for (int i = 0; i < count; i++) {
        ElementArrow arrow = new ElementArrow();
        arrow.x = arrays.get("x")[i];
        arrow.y = arrays.get("y")[i];
        arrow.z = arrays.get("z")[i];
        arrow.sizeX = arrays.get("sizeX")[i];
        arrow.sizeY = arrays.get("sizeY")[i];
        arrow.sizeZ = arrays.get("sizeZ")[i];
        arrow.lineColor = lineColor;
        arrow.lineWidth = lineWidth;
        elements.add(arrow);
      }
      super.draw(panel, g);
    }
  };

  @Override
  public Object getObject() { return group; }

  @Override
  protected void set(String property, Object value) {
    if (value instanceof double[]) arrays.put(property, (double[]) value);
    else if ("numberOfElements".equals(property)) count = (int) toDouble(value);
    else super.set(property, value);
  }

}
