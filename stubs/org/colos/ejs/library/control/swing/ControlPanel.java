/*
 * Stand-in for the host library (not the library itself): a panel of the view.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel. The radio buttons that it holds form one group.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private final ButtonGroup group = new ButtonGroup();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    super.addChild(child);
    if (child.getObject() instanceof JRadioButton) group.add((JRadioButton) child.getObject());
  }

  @Override
  protected void set(String property, Object value) {
    if ("layout".equals(property)) setLayout(panel, (String) value);
    if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }
  }

  /** Layouts: border, HBOX, or GRID:rows,columns,hgap,vgap. */
  static void setLayout(Container container, String layout) {
    if ("border".equals(layout)) container.setLayout(new BorderLayout());
    else if ("HBOX".equals(layout)) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else if (layout.startsWith("GRID:")) {
      int[] grid = toInts(layout.substring(5));
      container.setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
    }
  }

}
