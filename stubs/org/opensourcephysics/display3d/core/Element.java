/*
 * Stand-in for the host library (not the library itself): the common part of the 3D elements.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A 3D element: a position, a size along each axis, colours, a line width and whether it shows.
 */
public abstract class Element {
  public double x, y, z;
  public double sizeX, sizeY, sizeZ;
  public boolean visible = true;
  public Color lineColor = Color.BLACK;
  public Color fillColor;
  public float lineWidth = 1;

  /** Draws the element, when visible, with its colour and line width. */
  void paint(DrawingPanel3D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    draw(panel, g);
  }

  /** Draws the element in the panel's projection. */
  protected abstract void draw(DrawingPanel3D panel, Graphics2D g);

}
