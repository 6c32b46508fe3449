/*
 * Stand-in for the host library (not the library itself): a slider of a double value.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider of a double between a minimum and a maximum, in a thousand steps, with the value shown
 * through its format as its title. A value set keeps all its digits; a move of the knob gives the
 * value of its step. A width given narrower than the title needs is widened to that need, so the
 * title reads in full: the border's minimum size, and 3 pixels more a side, as the title is drawn
 * 5 pixels in from the line where the minimum size counts 2.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double value;
  private double minimum = 0;
  private double maximum = 1;
  private DecimalFormat format;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double newValue) {
    value = newValue;
    setValue(step(newValue));
    showValue();
  }

  /** Sets the lower bound, keeping the value. */
  void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  /** Sets the upper bound, keeping the value. */
  void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  @Override
  public Dimension getPreferredSize() {
    Dimension size = super.getPreferredSize();
    if (format != null) size.width = Math.max(size.width, ((TitledBorder) getBorder()).getMinimumSize(this).width + 6);
    return size;
  }

  private int step(double newValue) { return (int) Math.round(STEPS * (newValue - minimum) / (maximum - minimum)); }

  @Override
  protected void fireStateChanged() {
    if (getValue() != step(value)) value = minimum + (maximum - minimum) * getValue() / STEPS;
    showValue();
    super.fireStateChanged();
  }

  private void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }

}
