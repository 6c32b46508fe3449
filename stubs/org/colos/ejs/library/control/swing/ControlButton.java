/*
 * Stand-in for the host library (not the library itself): a push button of the view.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button with an image or a text; a click runs its action.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> runAction("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    if ("text".equals(property)) button.setText((String) value);
  }

  /** The image at this resource path. */
  static ImageIcon icon(Object path) { return new ImageIcon(ControlButton.class.getResource((String) path)); }

}
