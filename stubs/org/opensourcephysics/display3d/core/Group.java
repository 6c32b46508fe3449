/*
 * Stand-in for the host library (not the library itself): a group of 3D elements.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of elements, drawn together while the group is visible.
 */
public class Group extends Element {
  protected final List<Element> elements = new ArrayList<>();

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    for (Element element : elements) element.paint(panel, g);
  }

}
