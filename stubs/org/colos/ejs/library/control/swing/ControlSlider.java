/*
 * Stand-in for the host library (not the library itself): a slider of the view.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider of its variable between minimum and maximum; every move writes the variable and runs
 * the drag action.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> changed(slider.getDoubleValue(), "dragaction"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object newValue) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(newValue)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(newValue)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(newValue)); break;
      case "format": slider.setFormat((String) newValue); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(newValue) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      case "size": slider.setPreferredSize(new Dimension(toInts(newValue)[0], toInts(newValue)[1])); break;
      default: break;
    }
  }

}
