/*
 * Stand-in for the host library (not the library itself): a 3D text.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;

/**
 * A text written at its position.
 */
public class ElementText extends Element {
  public String text = "";

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    double[] point = panel.project(x, y, z);
    g.drawString(text, (float) point[0], (float) point[1]);
  }

}
