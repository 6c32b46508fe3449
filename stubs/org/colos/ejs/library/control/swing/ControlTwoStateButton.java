/*
 * Stand-in for the host library (not the library itself): a button with two states.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button whose variable picks its state: true shows imageOn and a click runs actionOn; false
 * shows imageOff and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state;
  private ImageIcon imageOn;
  private ImageIcon imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> runAction(state ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property)) state = toBoolean(value);
    if ("imageOn".equals(property)) imageOn = ControlButton.icon(value);
    if ("imageOff".equals(property)) imageOff = ControlButton.icon(value);
    button.setIcon(state ? imageOn : imageOff);
  }

}
