/*
 * Stand-in for the host library (not the library itself): the table of named values that binds a
 * model's variables to the view's elements, with only the members that the given code calls.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

/**
 * A table of named values and of the elements bound to them. setValue stores a value and sends it
 * to every element property bound to its name; a user's change in an element comes back through
 * the listener of its variable and then through the element's actions. Property values between
 * % signs are named values or method calls on the named targets, evaluated on every update.
 */
public class EjsControl {

  /** The value stored under a name. */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  private final Simulation simulation;
  private final Frame ownerFrame;
  private URL userCodebase;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<Object[]>> bindings = new HashMap<>();
  private final List<Object[]> expressions = new ArrayList<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  /** Above zero while values go out to the elements, so that their widgets' events are not taken as a user's. */
  int setting;

  public EjsControl(Simulation simulation, String viewName, Frame ownerFrame) {
    this.simulation = simulation;
    this.ownerFrame = ownerFrame;
  }

  /** Starts an empty table of values and elements; the targets stay. */
  public void initialize() {
    values.clear();
    bindings.clear();
    expressions.clear();
    elements.clear();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** While false, a user's changes in the elements stay in this table and reach no model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Runs the action when a user changes this variable through an element. */
  public void addListener(String variable, String action) { listeners.put(variable, action); }

  /** The listener action of every variable: copies the view's value into the model. */
  public void apply(String variable) { read(variable); }

  /** Copies one named value into the model; the view knows which field. */
  public void read(String name) { }

  /** Sends the model's values to this table; the view knows which. */
  public void propagateValues() { }

  /** The second action of every element: the simulation's update. */
  public void updateAfterModelAction() { simulation.update(); }

  /** No menus in this stand-in, so there are no entries to add. */
  public void addElementsMenuEntries() { }

  /** Nothing beyond the view's own constants to restore. */
  public void reset() { }

  /**
   * Sends the model's values out, evaluates every %…% property, and repaints the 3D panels; the
   * Swing widgets repaint themselves when their values change.
   */
  public void update() {
    propagateValues();
    for (Object[] expression : expressions) {
      ((ControlElement) expression[0]).apply((String) expression[1], evaluate((String) expression[2]));
    }
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel3D) ((DrawingPanel3D) element.getObject()).repaint();
    }
  }

  /** Stores the value and sends it to every element property bound to the name. */
  public void setValue(String name, Object value) {
    values.put(name, value);
    for (Object[] binding : bindings.getOrDefault(name, List.of())) {
      ((ControlElement) binding[0]).apply((String) binding[1], value);
    }
  }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public Object getObject(String name) { return values.get(name); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  boolean hasValue(String name) { return values.containsKey(name); }

  void bind(ControlElement element, String property, String name) {
    bindings.computeIfAbsent(name, key -> new ArrayList<>()).add(new Object[] { element, property });
    element.apply(property, values.get(name));
  }

  void addExpression(ControlElement element, String property, String expression) {
    expressions.add(new Object[] { element, property, expression });
  }

  /** A user changed the variable through an element: stores it and runs its listener. */
  void changed(String variable, Object value) {
    setValue(variable, value);
    if (updateSimulation) run(listeners.get(variable));
  }

  boolean updatesSimulation() { return updateSimulation; }

  /** A named value, or else the method call that the text names. */
  Object evaluate(String expression) {
    return values.containsKey(expression) ? values.get(expression) : run(expression);
  }

  /**
   * Runs a call such as target.method() or method("text"): on the named target, or on this
   * control when no target is named. Arguments are quoted strings. A null action does nothing.
   */
  Object run(String action) {
    if (action == null) return null;
    int open = action.indexOf('(');
    String head = action.substring(0, open).trim();
    String arguments = action.substring(open + 1, action.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    Object[] args = arguments.isEmpty() ? new Object[0] : arguments.split("\\s*,\\s*");
    for (int i = 0; i < args.length; i++) {
      String arg = (String) args[i];
      args[i] = arg.substring(1, arg.length() - 1);
    }
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(head.substring(dot + 1)) && method.getParameterCount() == args.length) {
        try {
          method.setAccessible(true);
          return method.invoke(target, args);
        } catch (ReflectiveOperationException exc) {
          throw new IllegalStateException("Cannot run " + action, exc);
        }
      }
    }
    throw new IllegalArgumentException("No such method: " + action);
  }

}
