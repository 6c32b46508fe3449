/*
 * Stand-in for the host library (not the library itself): a radio button of the view.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/**
 * A radio button; those that share a parent form one group, and the one that goes off writes
 * false to its variable.
 */
public class ControlRadioButton extends ControlCheckBox {

  public ControlRadioButton() { super(new JRadioButton()); }

}
