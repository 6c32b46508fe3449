/*
 * Stand-in for the host library (not the library itself): a window of the view.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A frame. Closing it runs its onExit action and, when exit is true, ends the program; otherwise
 * it only hides.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { runAction("onExit"); }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "exit":
        frame.setDefaultCloseOperation(toBoolean(value) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE);
        break;
      case "title": frame.setTitle((String) value); break;
      case "layout": ControlPanel.setLayout(frame.getContentPane(), (String) value); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "location": frame.setLocation(toInts(value)[0], toInts(value)[1]); break;
      case "size": frame.setSize(toInts(value)[0], toInts(value)[1]); break;
      case "visible": frame.setVisible(toBoolean(value)); break;
      default: break;
    }
  }

}
