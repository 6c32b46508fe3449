/*
 * Stand-in for the host library (not the library itself): a 3D box.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;

/**
 * A box centred on its position, with its sizes along the axes, drawn as its twelve edges.
 */
public class ElementBox extends Element {

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    for (int corner = 0; corner < 8; corner++) {
      for (int axis = 1; axis < 8; axis <<= 1) {
        if ((corner & axis) == 0) {
          int other = corner | axis;
          panel.line(g, x + sizeX * ((corner & 1) - 0.5), y + sizeY * ((corner >> 1 & 1) - 0.5),
            z + sizeZ * ((corner >> 2 & 1) - 0.5), x + sizeX * ((other & 1) - 0.5),
            y + sizeY * ((other >> 1 & 1) - 0.5), z + sizeZ * ((other >> 2 & 1) - 0.5));
        }
      }
    }
  }

}
