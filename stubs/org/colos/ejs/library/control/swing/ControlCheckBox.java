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
    // Only a real change is passed on: in a group, setSelected(false) would also select a button
    // that the group is selecting just now.
    if (("variable".equals(property) || "selected".equals(property)) && toBoolean(value) != button.isSelected()) {
      button.setSelected(toBoolean(value));
    }
    if ("text".equals(property)) button.setText((String) value);
  }

}
