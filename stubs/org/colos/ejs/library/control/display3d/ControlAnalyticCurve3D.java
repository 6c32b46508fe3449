/*
 * Stand-in for the host library (not the library itself): a 3D curve given by formulas, evaluated
 * with exp4j.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Group;

/**
 * The curve (functionx, functiony, functionz) of its variable from min to max, at the given number
 * of points. The formulas are text, never bound; they read the control's named numbers and the
 * curve's own variable, which hides a value of the same name.
 */
public class ControlAnalyticCurve3D extends ControlElement3D {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*");
  private int points = 2;
  private double min;
  private double max;
  private String variable = "t";
  private final String[] functions = { "0", "0", "0" };
  private final Group curve = new Group() {
    @Override
    protected void draw(DrawingPanel3D panel, Graphics2D g) {
      Expression[] expressions = new Expression[3];
      for (int i = 0; i < 3; i++) expressions[i] = expression(functions[i]);
      double[] last = null;
      for (int i = 0; i < points; i++) {
        double[] point = new double[3];
        for (int j = 0; j < 3; j++) {
          expressions[j].setVariable(variable, min + (max - min) * i / Math.max(1, points - 1));
          try {
            point[j] = expressions[j].evaluate();
          } catch (ArithmeticException exc) {
            point[j] = Double.NaN;
          }
        }
        if (last != null && !Double.isNaN(last[0] + last[1] + last[2] + point[0] + point[1] + point[2])) {
          panel.line(g, last[0], last[1], last[2], point[0], point[1], point[2]);
        }
        last = point;
      }
    }
  };

  @Override
  public Object getObject() { return curve; }

  @Override
  public ControlElement setProperty(String property, String value) {
    if ("variable".equals(property)) variable = value;
    else if (property.startsWith("function")) functions[property.charAt(8) - 'x'] = value;
    else return super.setProperty(property, value);
    return this;
  }

  @Override
  protected void set(String property, Object value) {
    if ("points".equals(property)) points = (int) toDouble(value);
    else if ("min".equals(property)) min = toDouble(value);
    else if ("max".equals(property)) max = toDouble(value);
    else super.set(property, value);
  }

  /** The formula with the curve's variable and the control's named numbers that it uses. */
  private Expression expression(String formula) {
    ExpressionBuilder builder = new ExpressionBuilder(formula).variable(variable);
    Matcher matcher = NAME.matcher(formula);
    Map<String, Double> values = new HashMap<>();
    while (matcher.find()) {
      Object value = control.getObject(matcher.group());
      if (!matcher.group().equals(variable) && value instanceof Number) {
        values.put(matcher.group(), ((Number) value).doubleValue());
      }
    }
    return builder.variables(values.keySet()).build().setVariables(values);
  }

}
