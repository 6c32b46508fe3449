/*
 * Stand-in for the host library (not the library itself): an element of the view, with its
 * properties, its bound variable and its actions.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of the view. A property value is a %…% expression, a quoted string constant, the name
 * of a value of the control (bound to it), or else a constant that the element parses. The action
 * properties hold method calls on the control's targets.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS =
    List.of("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");

  protected EjsControl control;
  /** The name of the value bound to the "variable" property, which a user's change writes back. */
  protected String variable;
  /** Where the element goes in its parent: center, south, east… */
  protected String position;
  private final Map<String, String> actions = new HashMap<>();

  public ControlElement setProperty(String property, String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      control.addExpression(this, property, value.substring(1, value.length() - 1));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      apply(property, value.substring(1, value.length() - 1));
    } else if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
    } else if ("position".equals(property)) {
      position = value;
    } else if (control.hasValue(value)) {
      if ("variable".equals(property)) variable = value;
      control.bind(this, property, value);
    } else {
      apply(property, value);
    }
    return this;
  }

  /** The Swing component or 3D element that this element shows. */
  public abstract Object getObject();

  /** Sets one property to a value: a constant as text, or a bound or evaluated value. */
  protected abstract void set(String property, Object value);

  /** Sets a property from the control, so that the widget's own events are not taken as a user's. */
  void apply(String property, Object value) {
    control.setting++;
    try {
      set(property, value);
    } finally {
      control.setting--;
    }
  }

  /** The container that holds this element's children. */
  protected Container getContainer() { return (Container) getObject(); }

  /** Adds a child element's component, at its position, to this element's container. */
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    String where = child.position == null ? null
      : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
    container.add((Component) child.getObject(), where);
    container.revalidate();
  }

  /**
   * A user changed the element: the value goes to its variable and on to the model, then the named
   * action and the second action run.
   */
  protected void changed(Object value, String action) {
    if (control.setting > 0) return;
    if (variable != null) control.changed(variable, value);
    runAction(action);
  }

  /** Runs the named action and then the second action, unless changes are kept from the model. */
  protected void runAction(String action) {
    if (!control.updatesSimulation()) return;
    control.run(actions.get(action));
    control.run(actions.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  /** A colour, a colour name such as BLUE, or r,g,b[,a]. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = (String) value;
    if (!text.contains(",")) {
      try {
        return (Color) Color.class.getField(text.toUpperCase()).get(null);
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("Unknown colour " + text, exc);
      }
    }
    int[] c = toInts(text);
    return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
  }

  /** Integers separated by commas, as in "627,632". */
  protected static int[] toInts(Object value) {
    String[] parts = ((String) value).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

}
