/*
 * Stand-in for the host library (not the library itself): a plain 3D drawing panel.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements through one fixed parallel projection: the camera looks at the
 * centre of the bounds from its azimuth (about the z axis) and altitude, and the bounds' diagonal
 * fits the panel.
 */
public class DrawingPanel3D extends JPanel {
  public final double[] minimum = { -1, -1, -1 };
  public final double[] maximum = { 1, 1, 1 };
  public double cameraAzimuth, cameraAltitude;
  private final List<Element> elements = new ArrayList<>();

  public DrawingPanel3D() { setBackground(java.awt.Color.WHITE); }

  public void addElement(Element element) { elements.add(element); }

  /** The screen point of a point in space. */
  public double[] project(double x, double y, double z) {
    double dx = x - (minimum[0] + maximum[0]) / 2;
    double dy = y - (minimum[1] + maximum[1]) / 2;
    double dz = z - (minimum[2] + maximum[2]) / 2;
    double sa = Math.sin(cameraAzimuth), ca = Math.cos(cameraAzimuth);
    double sb = Math.sin(cameraAltitude), cb = Math.cos(cameraAltitude);
    double scale = Math.min(getWidth(), getHeight()) / Math.sqrt(square(maximum[0] - minimum[0])
      + square(maximum[1] - minimum[1]) + square(maximum[2] - minimum[2]));
    return new double[] { getWidth() / 2.0 + scale * (-sa * dx + ca * dy),
      getHeight() / 2.0 - scale * (-sb * ca * dx - sb * sa * dy + cb * dz) };
  }

  /** Draws the line between two points in space. */
  public void line(Graphics2D g, double x1, double y1, double z1, double x2, double y2, double z2) {
    double[] from = project(x1, y1, z1);
    double[] to = project(x2, y2, z2);
    g.draw(new Line2D.Double(from[0], from[1], to[0], to[1]));
  }

  private static double square(double value) { return value * value; }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.paint(this, g);
  }

}
