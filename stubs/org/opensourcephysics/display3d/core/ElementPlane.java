/*
 * Stand-in for the host library (not the library itself): a 3D plane.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A rectangle of a plane centred on its position, sizeX along the first direction and sizeY along
 * the second, filled with its fill colour and outlined.
 */
public class ElementPlane extends Element {
  public double[] firstDirection = { 1, 0, 0 };
  public double[] secondDirection = { 0, 1, 0 };

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    Path2D.Double outline = new Path2D.Double();
    for (int corner = 0; corner < 4; corner++) {
      double u = sizeX * ((corner == 1 || corner == 2) ? 0.5 : -0.5);
      double v = sizeY * (corner >= 2 ? 0.5 : -0.5);
      double[] point = panel.project(x + u * firstDirection[0] + v * secondDirection[0],
        y + u * firstDirection[1] + v * secondDirection[1], z + u * firstDirection[2] + v * secondDirection[2]);
      if (corner == 0) outline.moveTo(point[0], point[1]);
      else outline.lineTo(point[0], point[1]);
    }
    outline.closePath();
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(outline);
      g.setColor(lineColor);
    }
    g.draw(outline);
  }

}
