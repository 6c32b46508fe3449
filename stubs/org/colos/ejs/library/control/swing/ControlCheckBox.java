/*
 * Stand-in for the host library (not the library itself): a check box of the view.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box; its variable follows whether it is selected, both ways.
 */
public class ControlCheckBox extends ControlElement {
  private final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addItemListener(event -> changed(button.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) button.setSelected(toBoolean(value));
    if ("text".equals(property)) button.setText((String) value);
  }

}
