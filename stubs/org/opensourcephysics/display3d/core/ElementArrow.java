/*
 * Stand-in for the host library (not the library itself): a 3D arrow.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * An arrow from its position to its position plus its size, with a head drawn on the screen.
 */
public class ElementArrow extends ElementSegment {

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    super.draw(panel, g);
    double[] tail = panel.project(x, y, z);
    double[] tip = panel.project(x + sizeX, y + sizeY, z + sizeZ);
    double dx = tip[0] - tail[0], dy = tip[1] - tail[1];
    double length = Math.hypot(dx, dy);
    if (length == 0) return;
    double head = Math.min(8, length / 3) / length;
    for (int side = -1; side <= 1; side += 2) {
      g.draw(new Line2D.Double(tip[0], tip[1],
        tip[0] - head * (dx + side * dy / 2), tip[1] - head * (dy - side * dx / 2)));
    }
  }

}
