/*
 * Stand-in for the host library (not the library itself): a slider of a double value.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A slider of a double between a minimum and a maximum, in a thousand steps, with the value shown
 * through its format as its title.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0;
  private double maximum = 1;
  private DecimalFormat format;

  public JSliderDouble() {
    super(0, STEPS, 0);
    addChangeListener(event -> showValue());
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double value) {
    setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
    showValue();
  }

  /** Sets the bounds, keeping the value. */
  void setDoubleBounds(double newMinimum, double newMaximum) {
    double value = getDoubleValue();
    minimum = newMinimum;
    maximum = newMaximum;
    setDoubleValue(value);
  }

  void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  private void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(getDoubleValue())));
  }

}
