/*
 * Stand-in for the host library (not the library itself): a 3D segment.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;

/**
 * A segment from its position to its position plus its size.
 */
public class ElementSegment extends Element {

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    panel.line(g, x, y, z, x + sizeX, y + sizeY, z + sizeZ);
  }

}
