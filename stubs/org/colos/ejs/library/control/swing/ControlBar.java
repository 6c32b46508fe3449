/*
 * Stand-in for the host library (not the library itself): a bar of the view.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

/**
 * A bar showing its variable between minimum and maximum, with the value as its text through the
 * format pattern.
 */
public class ControlBar extends ControlElement {
  private static final int STEPS = 1000;
  private final JProgressBar bar = new JProgressBar(0, STEPS);
  private double value;
  private double minimum = 0;
  private double maximum = 1;
  private DecimalFormat format;

  public ControlBar() { bar.setStringPainted(true); }

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void set(String property, Object newValue) {
    if ("variable".equals(property)) value = toDouble(newValue);
    if ("minimum".equals(property)) minimum = toDouble(newValue);
    if ("maximum".equals(property)) maximum = toDouble(newValue);
    if ("format".equals(property)) format = new DecimalFormat((String) newValue);
    bar.setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
    bar.setString(format == null ? null : format.format(value));
  }

}
