/*
 * Connects a 3D scene and a Swing control panel to the fields of a reflection and refraction
 * model, moving values both ways by name. The constructor resets the model, builds every element
 * on the Swing event thread and registers one listener per variable. read(name) copies one view
 * value into the matching model field, and propagateValues() pushes model fields back into the
 * view, skipping any name that blockVariable(name) has frozen. One boolean flag per variable is
 * the state these methods share: blockVariable clears it, read for the same name sets it again,
 * and reset() sets all of them after restoring the fixed element properties.
 */
package users.ntnu.fkh.reflectionRefraction3D_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DBox;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.ElementPlane;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;

/**
 * Handles the visualization of the simulation.
 */
class reflectionRefraction3DView extends EjsControl implements View {
  /**
   * The simulation that owns this view. propagateValues asks it for the playing and paused state
   * on every pass, and createControl uses it to look up translated titles, labels and formats.
   */
  private reflectionRefraction3DSimulation _simulation;
  /**
   * Taken from simulation.getModel() and cast, so the simulation must hold a
   * reflectionRefraction3D or construction throws ClassCastException. Every read and propagate
   * step works directly on its public fields and arrays.
   */
  private reflectionRefraction3D _model;

  /**
   * Each public element field below holds the object that getObject() returns for one element in
   * createControl, cast to its display or Swing type. All of them are null until createControl has
   * run.
   */
  public Component drawingFrame;
  /**
   * The 3D panel whose axis limits are bound to xmin, xmax, ymin, ymax, zmin and zmax. It is the
   * parent of every 3D element that follows.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementPlane plane3D;
  public ElementBox box3D;
  /**
   * Drawn from the point (x, y, z), with its three components computed by model methods.
   */
  public ElementArrow arrow3D;
  /**
   * Tail fixed at the origin and vertical component equal to z; shown only while showI1 is true.
   */
  public ElementArrow arrow3DReflected;
  /**
   * Components x3, y3 and z3; shown only while showI2 is true.
   */
  public ElementArrow arrow3DRefracted;
  public ElementSegment segment3DV;
  public ElementText text3D;
  /**
   * The analytic curve is held as a plain Group; its formulas are set in createControl.
   */
  public Group analyticCurve3D;
  public ElementSegment segment3DH;
  public ElementSegment segment3DH1;
  public ElementSegment segment3DH12;
  public ElementText text3D2;
  /**
   * Three arrow sets. The first gets its count from a model method and the other two from n, and
   * each draws one arrow per entry of its position and component arrays.
   */
  public Group arrowSet3D;
  public Group arrowSet3D2;
  public Group arrowSet3D3;
  public ElementPlane plane3D2;
  /**
   * Swing containers and controls. panel sits south of the drawing frame and panel4 east of it.
   */
  public JPanel panel;
  public JPanel buttonsPanel;
  public JPanel panel3;
  public JRadioButton radioButtonS;
  public JRadioButton radioButtonP;
  public JCheckBox checkBox2;
  public JPanel panel6;
  public JCheckBox checkBox;
  public JCheckBox checkBox3;
  public JPanel panel5;
  public JButton resetButton;
  public JButton twoStateButton;
  public JPanel panel2;
  /**
   * barI and barI2 display I1 and I2 on a 0 to 1 scale, while slidercta and sliderphi write c1 and
   * phi.
   */
  public JProgressBar barI;
  public JSliderDouble slidercta;
  public JProgressBar barI2;
  public JSliderDouble sliderphi;
  public JPanel panel4;
  /**
   * Vertical sliders for index1 and index2, each over 1.0 to 2.5.
   */
  public JSliderDouble slidern1;
  public JSliderDouble slidern12;

  /**
   * One flag per model variable, all starting true. propagateValues() writes a variable into the
   * view only while its flag is true; blockVariable(name) sets it false, and read(name) or reset()
   * sets it true again. Adding a model variable therefore needs a flag here, a branch in read,
   * propagateValues, blockVariable and reset, and a listener in the constructor, all spelled with
   * the same name.
   */
  private boolean __range_canBeChanged__   = true;
  private boolean __xmin_canBeChanged__    = true;
  private boolean __xmax_canBeChanged__    = true;
  private boolean __ymin_canBeChanged__    = true;
  private boolean __ymax_canBeChanged__    = true;
  private boolean __zmin_canBeChanged__    = true;
  private boolean __zmax_canBeChanged__    = true;
  private boolean __t_canBeChanged__       = true;
  private boolean __dt_canBeChanged__      = true;
  private boolean __size_canBeChanged__    = true;
  private boolean __size2_canBeChanged__   = true;
  private boolean __stroke_canBeChanged__  = true;
  private boolean __pi_canBeChanged__      = true;
  private boolean __npt_canBeChanged__     = true;
  private boolean __x_canBeChanged__       = true;
  private boolean __y_canBeChanged__       = true;
  private boolean __rho_canBeChanged__     = true;
  private boolean __z_canBeChanged__       = true;
  private boolean __r_canBeChanged__       = true;
  private boolean __x2_canBeChanged__      = true;
  private boolean __y2_canBeChanged__      = true;
  private boolean __z2_canBeChanged__      = true;
  private boolean __I1_canBeChanged__      = true;
  private boolean __I2_canBeChanged__      = true;
  private boolean __blue_canBeChanged__    = true;
  private boolean __red_canBeChanged__     = true;
  private boolean __clr1_canBeChanged__    = true;
  private boolean __clr2_canBeChanged__    = true;
  private boolean __clre1_canBeChanged__   = true;
  private boolean __clre2_canBeChanged__   = true;
  private boolean __index1_canBeChanged__  = true;
  private boolean __index2_canBeChanged__  = true;
  private boolean __c1_canBeChanged__      = true;
  private boolean __c2_canBeChanged__      = true;
  private boolean __phi_canBeChanged__     = true;
  private boolean __x3_canBeChanged__      = true;
  private boolean __y3_canBeChanged__      = true;
  private boolean __z3_canBeChanged__      = true;
  private boolean __pwave_canBeChanged__   = true;
  private boolean __swave_canBeChanged__   = true;
  private boolean __a_canBeChanged__       = true;
  private boolean __b_canBeChanged__       = true;
  private boolean __c_canBeChanged__       = true;
  private boolean __d_canBeChanged__       = true;
  private boolean __showI_canBeChanged__   = true;
  private boolean __L1s_canBeChanged__     = true;
  private boolean __L2s_canBeChanged__     = true;
  private boolean __v1_canBeChanged__      = true;
  private boolean __v2_canBeChanged__      = true;
  private boolean __showI1_canBeChanged__  = true;
  private boolean __showI2_canBeChanged__  = true;
  private boolean __n_canBeChanged__       = true;
  private boolean __X_canBeChanged__       = true;
  private boolean __Y_canBeChanged__       = true;
  private boolean __Z_canBeChanged__       = true;
  private boolean __X1_canBeChanged__      = true;
  private boolean __Y1_canBeChanged__      = true;
  private boolean __Z1_canBeChanged__      = true;
  private boolean __X2_canBeChanged__      = true;
  private boolean __Y2_canBeChanged__      = true;
  private boolean __Z2_canBeChanged__      = true;
  private boolean __E_canBeChanged__       = true;
  private boolean __E1_canBeChanged__      = true;
  private boolean __E2_canBeChanged__      = true;
  private boolean __Ex_canBeChanged__      = true;
  private boolean __Ey_canBeChanged__      = true;
  private boolean __Ez_canBeChanged__      = true;
  private boolean __Ex1_canBeChanged__     = true;
  private boolean __Ey1_canBeChanged__     = true;
  private boolean __Ez1_canBeChanged__     = true;
  private boolean __Ex2_canBeChanged__     = true;
  private boolean __Ey2_canBeChanged__     = true;
  private boolean __Ez2_canBeChanged__     = true;
  private boolean __dr_canBeChanged__      = true;
  private boolean __ri_canBeChanged__      = true;
  private boolean __k_canBeChanged__       = true;
  private boolean __k1_canBeChanged__      = true;
  private boolean __k2_canBeChanged__      = true;
  private boolean __w_canBeChanged__       = true;
  private boolean __E0_canBeChanged__      = true;
  private boolean __sc_canBeChanged__      = true;
  private boolean __cs_canBeChanged__      = true;
  private boolean __sp_canBeChanged__      = true;
  private boolean __cp_canBeChanged__      = true;
  private boolean __angle_canBeChanged__   = true;
  private boolean __cs2_canBeChanged__     = true;
  private boolean __sc2_canBeChanged__     = true;
  private boolean __dangle_canBeChanged__  = true;
  private boolean __showE_canBeChanged__   = true;
  private boolean __showBase_canBeChanged__= true;

  /**
   * Builds the view in a fixed order: register the simulation and model as targets, reset the
   * model, initialize, run update() once before and once after the elements exist, then add the
   * listeners. The two setUpdateSimulation calls switch simulation updates off for the whole setup
   * and back on at its end.
   */
  public reflectionRefraction3DView (final reflectionRefraction3DSimulation simulation, final String _viewName, final Frame _ownerFrame) {
    super(simulation,_viewName,_ownerFrame);
    _simulation = simulation;
    _model = (reflectionRefraction3D) simulation.getModel();
    // _simulation and _model are the names that the action strings in createControl begin with,
    // such as _model._onExit() or _model._method_for_resetButton_action(). Both are registered
    // here, before createControl runs.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and the first update(), so the values that reach the
    // view come from a freshly reset model.
    _model.reset();
    initialize();
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is absent or not a valid URL, the URL constructor
    // throws. The empty catch then leaves the user codebase unset and construction goes on.
    try  { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }catch(Exception exc) {};
    update();
    // Swing components have to be created on the event dispatch thread. On that thread
    // createControl runs directly. From any other thread, invokeAndWait runs it there and blocks
    // until it finishes, so the following lines find the elements built. If it throws or the wait
    // is interrupted, the stack trace is printed and construction continues.
    if (SwingUtilities.isEventDispatchThread() )
      createControl();
    else try {
      SwingUtilities.invokeAndWait( new Runnable() {
        // The qualified this refers to the view being built, not to the anonymous Runnable.
        public void run() { reflectionRefraction3DView.this.createControl(); }
      });
    } catch (InvocationTargetException exc) { exc.printStackTrace(); }
      catch (InterruptedException exc) { exc.printStackTrace(); }

    // Menu entries are added and the view refreshed only after the element tree exists. Simulation
    // updates are switched back on as the last step before the listeners are added.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each model variable change triggers apply() for that variable
    addListener("range","apply(\"range\")");
    // Listeners are registered under the same names that read(name) and blockVariable(name)
    // compare against. A variable left out here gets no apply call when its view value changes.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("npt","apply(\"npt\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("rho","apply(\"rho\")");
    addListener("z","apply(\"z\")");
    addListener("r","apply(\"r\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("z2","apply(\"z2\")");
    addListener("I1","apply(\"I1\")");
    addListener("I2","apply(\"I2\")");
    addListener("blue","apply(\"blue\")");
    addListener("red","apply(\"red\")");
    addListener("clr1","apply(\"clr1\")");
    addListener("clr2","apply(\"clr2\")");
    addListener("clre1","apply(\"clre1\")");
    addListener("clre2","apply(\"clre2\")");
    addListener("index1","apply(\"index1\")");
    addListener("index2","apply(\"index2\")");
    addListener("c1","apply(\"c1\")");
    addListener("c2","apply(\"c2\")");
    addListener("phi","apply(\"phi\")");
    addListener("x3","apply(\"x3\")");
    addListener("y3","apply(\"y3\")");
    addListener("z3","apply(\"z3\")");
    addListener("pwave","apply(\"pwave\")");
    addListener("swave","apply(\"swave\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("c","apply(\"c\")");
    addListener("d","apply(\"d\")");
    addListener("showI","apply(\"showI\")");
    addListener("L1s","apply(\"L1s\")");
    addListener("L2s","apply(\"L2s\")");
    addListener("v1","apply(\"v1\")");
    addListener("v2","apply(\"v2\")");
    addListener("showI1","apply(\"showI1\")");
    addListener("showI2","apply(\"showI2\")");
    addListener("n","apply(\"n\")");
    addListener("X","apply(\"X\")");
    addListener("Y","apply(\"Y\")");
    addListener("Z","apply(\"Z\")");
    addListener("X1","apply(\"X1\")");
    addListener("Y1","apply(\"Y1\")");
    addListener("Z1","apply(\"Z1\")");
    addListener("X2","apply(\"X2\")");
    addListener("Y2","apply(\"Y2\")");
    addListener("Z2","apply(\"Z2\")");
    addListener("E","apply(\"E\")");
    addListener("E1","apply(\"E1\")");
    addListener("E2","apply(\"E2\")");
    addListener("Ex","apply(\"Ex\")");
    addListener("Ey","apply(\"Ey\")");
    addListener("Ez","apply(\"Ez\")");
    addListener("Ex1","apply(\"Ex1\")");
    addListener("Ey1","apply(\"Ey1\")");
    addListener("Ez1","apply(\"Ez1\")");
    addListener("Ex2","apply(\"Ex2\")");
    addListener("Ey2","apply(\"Ey2\")");
    addListener("Ez2","apply(\"Ez2\")");
    addListener("dr","apply(\"dr\")");
    addListener("ri","apply(\"ri\")");
    addListener("k","apply(\"k\")");
    addListener("k1","apply(\"k1\")");
    addListener("k2","apply(\"k2\")");
    addListener("w","apply(\"w\")");
    addListener("E0","apply(\"E0\")");
    addListener("sc","apply(\"sc\")");
    addListener("cs","apply(\"cs\")");
    addListener("sp","apply(\"sp\")");
    addListener("cp","apply(\"cp\")");
    addListener("angle","apply(\"angle\")");
    addListener("cs2","apply(\"cs2\")");
    addListener("sc2","apply(\"sc2\")");
    addListener("dangle","apply(\"dangle\")");
    addListener("showE","apply(\"showE\")");
    addListener("showBase","apply(\"showBase\")");
  }


  /**
   * Does nothing. Values reach the model only one name at a time, through read(String).
   */
  public void read() {  }

  /**
   * Copies the view value with the given name into the model field of the same name, then sets
   * that name's flag back to true, ending any block from blockVariable. Names match
   * case-sensitively, so X and x, or E and e, are different variables, and an unknown name changes
   * nothing. Each name has its own if rather than an else-if, so every test runs on each call.
   */
  public void read(final String name) {
    if ("range".equals(name)) {
      // Plain numbers come through getDouble. npt, v1, v2 and n use getInt, the show and wave
      // switches use getBoolean, and L1s and L2s use getString.
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("zmin".equals(name)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    if ("zmax".equals(name)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    if ("t".equals(name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(name)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("stroke".equals(name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("pi".equals(name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("npt".equals(name)) {
      // npt is read as an int and sets the number of points on analyticCurve3D.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("x".equals(name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("rho".equals(name)) {
      _model.rho = getDouble("rho");
      __rho_canBeChanged__ = true;
    }
    if ("z".equals(name)) {
      _model.z = getDouble("z");
      __z_canBeChanged__ = true;
    }
    if ("r".equals(name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("x2".equals(name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("z2".equals(name)) {
      _model.z2 = getDouble("z2");
      __z2_canBeChanged__ = true;
    }
    if ("I1".equals(name)) {
      _model.I1 = getDouble("I1");
      __I1_canBeChanged__ = true;
    }
    if ("I2".equals(name)) {
      _model.I2 = getDouble("I2");
      __I2_canBeChanged__ = true;
    }
    if ("blue".equals(name)) {
      // Colors are fetched as objects and cast, so the view value must be a java.awt.Color or the
      // cast throws ClassCastException.
      _model.blue = (java.awt.Color) getObject("blue");
      __blue_canBeChanged__ = true;
    }
    if ("red".equals(name)) {
      _model.red = (java.awt.Color) getObject("red");
      __red_canBeChanged__ = true;
    }
    if ("clr1".equals(name)) {
      _model.clr1 = (java.awt.Color) getObject("clr1");
      __clr1_canBeChanged__ = true;
    }
    if ("clr2".equals(name)) {
      _model.clr2 = (java.awt.Color) getObject("clr2");
      __clr2_canBeChanged__ = true;
    }
    if ("clre1".equals(name)) {
      _model.clre1 = (java.awt.Color) getObject("clre1");
      __clre1_canBeChanged__ = true;
    }
    if ("clre2".equals(name)) {
      _model.clre2 = (java.awt.Color) getObject("clre2");
      __clre2_canBeChanged__ = true;
    }
    if ("index1".equals(name)) {
      _model.index1 = getDouble("index1");
      __index1_canBeChanged__ = true;
    }
    if ("index2".equals(name)) {
      _model.index2 = getDouble("index2");
      __index2_canBeChanged__ = true;
    }
    if ("c1".equals(name)) {
      _model.c1 = getDouble("c1");
      __c1_canBeChanged__ = true;
    }
    if ("c2".equals(name)) {
      _model.c2 = getDouble("c2");
      __c2_canBeChanged__ = true;
    }
    if ("phi".equals(name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("x3".equals(name)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if ("y3".equals(name)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    if ("z3".equals(name)) {
      _model.z3 = getDouble("z3");
      __z3_canBeChanged__ = true;
    }
    if ("pwave".equals(name)) {
      // pwave and swave are the variables behind the p and s radio buttons.
      _model.pwave = getBoolean("pwave");
      __pwave_canBeChanged__ = true;
    }
    if ("swave".equals(name)) {
      _model.swave = getBoolean("swave");
      __swave_canBeChanged__ = true;
    }
    if ("a".equals(name)) {
      // Arrays are copied element by element into the model's existing array, not swapped for the
      // view's, and only as many entries as both arrays hold. Example: a view array of 5 values
      // and a model array a of length 3 copies indices 0 to 2 and drops the rest. A view array of
      // 2 overwrites indices 0 and 1 and leaves index 2 at its old value. The view value must be a
      // double[] or the cast throws.
      double[] array = (double[]) getValue("a").getObject();
      int length = array.length;
      // Clamping to the model length keeps the loop inside _model.a; a longer view array would
      // otherwise index past its end.
      if (length>_model.a.length)
        length = _model.a.length;
      for (int index=0; index<length; index++) {
        _model.a[index] = array[index];
      }
      __a_canBeChanged__ = true;
    }
    if ("b".equals(name)) {
      // The same bounded copy as for a. a and b are the two directions of plane3D.
      double[] array = (double[]) getValue("b").getObject();
      int length = array.length;
      if (length>_model.b.length)
        length = _model.b.length;
      for (int index=0; index<length; index++) {
        _model.b[index] = array[index];
      }
      __b_canBeChanged__ = true;
    }
    if ("c".equals(name)) {
      // c and d get the same bounded copy and feed the two directions of plane3D2.
      double[] array = (double[]) getValue("c").getObject();
      int length = array.length;
      if (length>_model.c.length)
        length = _model.c.length;
      for (int index=0; index<length; index++) {
        _model.c[index] = array[index];
      }
      __c_canBeChanged__ = true;
    }
    if ("d".equals(name)) {
      double[] array = (double[]) getValue("d").getObject();
      int length = array.length;
      if (length>_model.d.length)
        length = _model.d.length;
      for (int index=0; index<length; index++) {
        _model.d[index] = array[index];
      }
      __d_canBeChanged__ = true;
    }
    if ("showI".equals(name)) {
      _model.showI = getBoolean("showI");
      __showI_canBeChanged__ = true;
    }
    if ("L1s".equals(name)) {
      // L1s is the text that text3D displays by default, and L2s below is the text for text3D2.
      _model.L1s = getString("L1s");
      __L1s_canBeChanged__ = true;
    }
    if ("L2s".equals(name)) {
      _model.L2s = getString("L2s");
      __L2s_canBeChanged__ = true;
    }
    if ("v1".equals(name)) {
      _model.v1 = getInt("v1");
      __v1_canBeChanged__ = true;
    }
    if ("v2".equals(name)) {
      _model.v2 = getInt("v2");
      __v2_canBeChanged__ = true;
    }
    if ("showI1".equals(name)) {
      _model.showI1 = getBoolean("showI1");
      __showI1_canBeChanged__ = true;
    }
    if ("showI2".equals(name)) {
      _model.showI2 = getBoolean("showI2");
      __showI2_canBeChanged__ = true;
    }
    if ("n".equals(name)) {
      // n sets how many arrows arrowSet3D2 and arrowSet3D3 draw; it is read as an int.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("X".equals(name)) {
      // X, Y and Z hold the arrow positions of arrowSet3D and are copied with the same bounded
      // loop as the other arrays.
      double[] array = (double[]) getValue("X").getObject();
      int length = array.length;
      if (length>_model.X.length)
        length = _model.X.length;
      for (int index=0; index<length; index++) {
        _model.X[index] = array[index];
      }
      __X_canBeChanged__ = true;
    }
    if ("Y".equals(name)) {
      double[] array = (double[]) getValue("Y").getObject();
      int length = array.length;
      if (length>_model.Y.length)
        length = _model.Y.length;
      for (int index=0; index<length; index++) {
        _model.Y[index] = array[index];
      }
      __Y_canBeChanged__ = true;
    }
    if ("Z".equals(name)) {
      double[] array = (double[]) getValue("Z").getObject();
      int length = array.length;
      if (length>_model.Z.length)
        length = _model.Z.length;
      for (int index=0; index<length; index++) {
        _model.Z[index] = array[index];
      }
      __Z_canBeChanged__ = true;
    }
    if ("X1".equals(name)) {
      // X1 through Z1 position arrowSet3D2, and X2 through Z2 position arrowSet3D3.
      double[] array = (double[]) getValue("X1").getObject();
      int length = array.length;
      if (length>_model.X1.length)
        length = _model.X1.length;
      for (int index=0; index<length; index++) {
        _model.X1[index] = array[index];
      }
      __X1_canBeChanged__ = true;
    }
    if ("Y1".equals(name)) {
      double[] array = (double[]) getValue("Y1").getObject();
      int length = array.length;
      if (length>_model.Y1.length)
        length = _model.Y1.length;
      for (int index=0; index<length; index++) {
        _model.Y1[index] = array[index];
      }
      __Y1_canBeChanged__ = true;
    }
    if ("Z1".equals(name)) {
      double[] array = (double[]) getValue("Z1").getObject();
      int length = array.length;
      if (length>_model.Z1.length)
        length = _model.Z1.length;
      for (int index=0; index<length; index++) {
        _model.Z1[index] = array[index];
      }
      __Z1_canBeChanged__ = true;
    }
    if ("X2".equals(name)) {
      double[] array = (double[]) getValue("X2").getObject();
      int length = array.length;
      if (length>_model.X2.length)
        length = _model.X2.length;
      for (int index=0; index<length; index++) {
        _model.X2[index] = array[index];
      }
      __X2_canBeChanged__ = true;
    }
    if ("Y2".equals(name)) {
      double[] array = (double[]) getValue("Y2").getObject();
      int length = array.length;
      if (length>_model.Y2.length)
        length = _model.Y2.length;
      for (int index=0; index<length; index++) {
        _model.Y2[index] = array[index];
      }
      __Y2_canBeChanged__ = true;
    }
    if ("Z2".equals(name)) {
      double[] array = (double[]) getValue("Z2").getObject();
      int length = array.length;
      if (length>_model.Z2.length)
        length = _model.Z2.length;
      for (int index=0; index<length; index++) {
        _model.Z2[index] = array[index];
      }
      __Z2_canBeChanged__ = true;
    }
    if ("E".equals(name)) {
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if ("E1".equals(name)) {
      _model.E1 = getDouble("E1");
      __E1_canBeChanged__ = true;
    }
    if ("E2".equals(name)) {
      _model.E2 = getDouble("E2");
      __E2_canBeChanged__ = true;
    }
    if ("Ex".equals(name)) {
      // Ex, Ey and Ez are the arrow components of arrowSet3D. The variants ending in 1 and 2 size
      // arrowSet3D2 and arrowSet3D3.
      double[] array = (double[]) getValue("Ex").getObject();
      int length = array.length;
      if (length>_model.Ex.length)
        length = _model.Ex.length;
      for (int index=0; index<length; index++) {
        _model.Ex[index] = array[index];
      }
      __Ex_canBeChanged__ = true;
    }
    if ("Ey".equals(name)) {
      double[] array = (double[]) getValue("Ey").getObject();
      int length = array.length;
      if (length>_model.Ey.length)
        length = _model.Ey.length;
      for (int index=0; index<length; index++) {
        _model.Ey[index] = array[index];
      }
      __Ey_canBeChanged__ = true;
    }
    if ("Ez".equals(name)) {
      double[] array = (double[]) getValue("Ez").getObject();
      int length = array.length;
      if (length>_model.Ez.length)
        length = _model.Ez.length;
      for (int index=0; index<length; index++) {
        _model.Ez[index] = array[index];
      }
      __Ez_canBeChanged__ = true;
    }
    if ("Ex1".equals(name)) {
      double[] array = (double[]) getValue("Ex1").getObject();
      int length = array.length;
      if (length>_model.Ex1.length)
        length = _model.Ex1.length;
      for (int index=0; index<length; index++) {
        _model.Ex1[index] = array[index];
      }
      __Ex1_canBeChanged__ = true;
    }
    if ("Ey1".equals(name)) {
      double[] array = (double[]) getValue("Ey1").getObject();
      int length = array.length;
      if (length>_model.Ey1.length)
        length = _model.Ey1.length;
      for (int index=0; index<length; index++) {
        _model.Ey1[index] = array[index];
      }
      __Ey1_canBeChanged__ = true;
    }
    if ("Ez1".equals(name)) {
      double[] array = (double[]) getValue("Ez1").getObject();
      int length = array.length;
      if (length>_model.Ez1.length)
        length = _model.Ez1.length;
      for (int index=0; index<length; index++) {
        _model.Ez1[index] = array[index];
      }
      __Ez1_canBeChanged__ = true;
    }
    if ("Ex2".equals(name)) {
      double[] array = (double[]) getValue("Ex2").getObject();
      int length = array.length;
      if (length>_model.Ex2.length)
        length = _model.Ex2.length;
      for (int index=0; index<length; index++) {
        _model.Ex2[index] = array[index];
      }
      __Ex2_canBeChanged__ = true;
    }
    if ("Ey2".equals(name)) {
      double[] array = (double[]) getValue("Ey2").getObject();
      int length = array.length;
      if (length>_model.Ey2.length)
        length = _model.Ey2.length;
      for (int index=0; index<length; index++) {
        _model.Ey2[index] = array[index];
      }
      __Ey2_canBeChanged__ = true;
    }
    if ("Ez2".equals(name)) {
      double[] array = (double[]) getValue("Ez2").getObject();
      int length = array.length;
      if (length>_model.Ez2.length)
        length = _model.Ez2.length;
      for (int index=0; index<length; index++) {
        _model.Ez2[index] = array[index];
      }
      __Ez2_canBeChanged__ = true;
    }
    if ("dr".equals(name)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if ("ri".equals(name)) {
      _model.ri = getDouble("ri");
      __ri_canBeChanged__ = true;
    }
    if ("k".equals(name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("k1".equals(name)) {
      _model.k1 = getDouble("k1");
      __k1_canBeChanged__ = true;
    }
    if ("k2".equals(name)) {
      _model.k2 = getDouble("k2");
      __k2_canBeChanged__ = true;
    }
    if ("w".equals(name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if ("E0".equals(name)) {
      _model.E0 = getDouble("E0");
      __E0_canBeChanged__ = true;
    }
    if ("sc".equals(name)) {
      _model.sc = getDouble("sc");
      __sc_canBeChanged__ = true;
    }
    if ("cs".equals(name)) {
      _model.cs = getDouble("cs");
      __cs_canBeChanged__ = true;
    }
    if ("sp".equals(name)) {
      _model.sp = getDouble("sp");
      __sp_canBeChanged__ = true;
    }
    if ("cp".equals(name)) {
      _model.cp = getDouble("cp");
      __cp_canBeChanged__ = true;
    }
    if ("angle".equals(name)) {
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if ("cs2".equals(name)) {
      _model.cs2 = getDouble("cs2");
      __cs2_canBeChanged__ = true;
    }
    if ("sc2".equals(name)) {
      _model.sc2 = getDouble("sc2");
      __sc2_canBeChanged__ = true;
    }
    if ("dangle".equals(name)) {
      _model.dangle = getDouble("dangle");
      __dangle_canBeChanged__ = true;
    }
    if ("showE".equals(name)) {
      // showE controls whether arrowSet3D is shown, and showBase controls plane3D2. checkBox2 and
      // checkBox3 write them.
      _model.showE = getBoolean("showE");
      __showE_canBeChanged__ = true;
    }
    if ("showBase".equals(name)) {
      _model.showBase = getBoolean("showBase");
      __showBase_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view. The play and pause state is sent first and without any flag
   * check, and twoStateButton is bound to _isPaused, so it follows the simulation on every pass.
   * Every other variable is sent only while its flag is true. A blocked variable keeps whatever
   * value the view already holds.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("range"), this step skips range on every pass, so changes to
    // _model.range do not reach the view until read("range") or reset() sets the flag again.
    if (__range_canBeChanged__)  setValue("range", _model.range);
    if (__xmin_canBeChanged__)  setValue("xmin", _model.xmin);
    if (__xmax_canBeChanged__)  setValue("xmax", _model.xmax);
    if (__ymin_canBeChanged__)  setValue("ymin", _model.ymin);
    if (__ymax_canBeChanged__)  setValue("ymax", _model.ymax);
    if (__zmin_canBeChanged__)  setValue("zmin", _model.zmin);
    if (__zmax_canBeChanged__)  setValue("zmax", _model.zmax);
    if (__t_canBeChanged__)  setValue("t", _model.t);
    if (__dt_canBeChanged__)  setValue("dt", _model.dt);
    if (__size_canBeChanged__)  setValue("size", _model.size);
    if (__size2_canBeChanged__)  setValue("size2", _model.size2);
    if (__stroke_canBeChanged__)  setValue("stroke", _model.stroke);
    if (__pi_canBeChanged__)  setValue("pi", _model.pi);
    if (__npt_canBeChanged__)  setValue("npt", _model.npt);
    if (__x_canBeChanged__)  setValue("x", _model.x);
    if (__y_canBeChanged__)  setValue("y", _model.y);
    if (__rho_canBeChanged__)  setValue("rho", _model.rho);
    if (__z_canBeChanged__)  setValue("z", _model.z);
    if (__r_canBeChanged__)  setValue("r", _model.r);
    if (__x2_canBeChanged__)  setValue("x2", _model.x2);
    if (__y2_canBeChanged__)  setValue("y2", _model.y2);
    if (__z2_canBeChanged__)  setValue("z2", _model.z2);
    if (__I1_canBeChanged__)  setValue("I1", _model.I1);
    if (__I2_canBeChanged__)  setValue("I2", _model.I2);
    if (__blue_canBeChanged__)  setValue("blue", _model.blue);
    if (__red_canBeChanged__)  setValue("red", _model.red);
    if (__clr1_canBeChanged__)  setValue("clr1", _model.clr1);
    if (__clr2_canBeChanged__)  setValue("clr2", _model.clr2);
    if (__clre1_canBeChanged__)  setValue("clre1", _model.clre1);
    if (__clre2_canBeChanged__)  setValue("clre2", _model.clre2);
    if (__index1_canBeChanged__)  setValue("index1", _model.index1);
    if (__index2_canBeChanged__)  setValue("index2", _model.index2);
    if (__c1_canBeChanged__)  setValue("c1", _model.c1);
    if (__c2_canBeChanged__)  setValue("c2", _model.c2);
    if (__phi_canBeChanged__)  setValue("phi", _model.phi);
    if (__x3_canBeChanged__)  setValue("x3", _model.x3);
    if (__y3_canBeChanged__)  setValue("y3", _model.y3);
    if (__z3_canBeChanged__)  setValue("z3", _model.z3);
    if (__pwave_canBeChanged__)  setValue("pwave", _model.pwave);
    if (__swave_canBeChanged__)  setValue("swave", _model.swave);
    if (__a_canBeChanged__)  setValue("a", _model.a);
    if (__b_canBeChanged__)  setValue("b", _model.b);
    if (__c_canBeChanged__)  setValue("c", _model.c);
    if (__d_canBeChanged__)  setValue("d", _model.d);
    if (__showI_canBeChanged__)  setValue("showI", _model.showI);
    if (__L1s_canBeChanged__)  setValue("L1s", _model.L1s);
    if (__L2s_canBeChanged__)  setValue("L2s", _model.L2s);
    if (__v1_canBeChanged__)  setValue("v1", _model.v1);
    if (__v2_canBeChanged__)  setValue("v2", _model.v2);
    if (__showI1_canBeChanged__)  setValue("showI1", _model.showI1);
    if (__showI2_canBeChanged__)  setValue("showI2", _model.showI2);
    if (__n_canBeChanged__)  setValue("n", _model.n);
    if (__X_canBeChanged__)  setValue("X", _model.X);
    if (__Y_canBeChanged__)  setValue("Y", _model.Y);
    if (__Z_canBeChanged__)  setValue("Z", _model.Z);
    if (__X1_canBeChanged__)  setValue("X1", _model.X1);
    if (__Y1_canBeChanged__)  setValue("Y1", _model.Y1);
    if (__Z1_canBeChanged__)  setValue("Z1", _model.Z1);
    if (__X2_canBeChanged__)  setValue("X2", _model.X2);
    if (__Y2_canBeChanged__)  setValue("Y2", _model.Y2);
    if (__Z2_canBeChanged__)  setValue("Z2", _model.Z2);
    if (__E_canBeChanged__)  setValue("E", _model.E);
    if (__E1_canBeChanged__)  setValue("E1", _model.E1);
    if (__E2_canBeChanged__)  setValue("E2", _model.E2);
    if (__Ex_canBeChanged__)  setValue("Ex", _model.Ex);
    if (__Ey_canBeChanged__)  setValue("Ey", _model.Ey);
    if (__Ez_canBeChanged__)  setValue("Ez", _model.Ez);
    if (__Ex1_canBeChanged__)  setValue("Ex1", _model.Ex1);
    if (__Ey1_canBeChanged__)  setValue("Ey1", _model.Ey1);
    if (__Ez1_canBeChanged__)  setValue("Ez1", _model.Ez1);
    if (__Ex2_canBeChanged__)  setValue("Ex2", _model.Ex2);
    if (__Ey2_canBeChanged__)  setValue("Ey2", _model.Ey2);
    if (__Ez2_canBeChanged__)  setValue("Ez2", _model.Ez2);
    if (__dr_canBeChanged__)  setValue("dr", _model.dr);
    if (__ri_canBeChanged__)  setValue("ri", _model.ri);
    if (__k_canBeChanged__)  setValue("k", _model.k);
    if (__k1_canBeChanged__)  setValue("k1", _model.k1);
    if (__k2_canBeChanged__)  setValue("k2", _model.k2);
    if (__w_canBeChanged__)  setValue("w", _model.w);
    if (__E0_canBeChanged__)  setValue("E0", _model.E0);
    if (__sc_canBeChanged__)  setValue("sc", _model.sc);
    if (__cs_canBeChanged__)  setValue("cs", _model.cs);
    if (__sp_canBeChanged__)  setValue("sp", _model.sp);
    if (__cp_canBeChanged__)  setValue("cp", _model.cp);
    if (__angle_canBeChanged__)  setValue("angle", _model.angle);
    if (__cs2_canBeChanged__)  setValue("cs2", _model.cs2);
    if (__sc2_canBeChanged__)  setValue("sc2", _model.sc2);
    if (__dangle_canBeChanged__)  setValue("dangle", _model.dangle);
    if (__showE_canBeChanged__)  setValue("showE", _model.showE);
    if (__showBase_canBeChanged__)  setValue("showBase", _model.showBase);

  }


  /**
   * Freezes one variable so that propagateValues() stops writing it into the view. Only the flag
   * changes; the model field and the view value stay as they are. An unknown name does nothing,
   * and blocking the same name twice has the same effect as blocking it once.
   */
  public void blockVariable(String name) {
    if ("range".equals(name))
      __range_canBeChanged__ = false;
    if ("xmin".equals(name))
      __xmin_canBeChanged__ = false;
    if ("xmax".equals(name))
      __xmax_canBeChanged__ = false;
    if ("ymin".equals(name))
      __ymin_canBeChanged__ = false;
    if ("ymax".equals(name))
      __ymax_canBeChanged__ = false;
    if ("zmin".equals(name))
      __zmin_canBeChanged__ = false;
    if ("zmax".equals(name))
      __zmax_canBeChanged__ = false;
    if ("t".equals(name))
      __t_canBeChanged__ = false;
    if ("dt".equals(name))
      __dt_canBeChanged__ = false;
    if ("size".equals(name))
      __size_canBeChanged__ = false;
    if ("size2".equals(name))
      __size2_canBeChanged__ = false;
    if ("stroke".equals(name))
      __stroke_canBeChanged__ = false;
    if ("pi".equals(name))
      __pi_canBeChanged__ = false;
    if ("npt".equals(name))
      __npt_canBeChanged__ = false;
    if ("x".equals(name))
      __x_canBeChanged__ = false;
    if ("y".equals(name))
      __y_canBeChanged__ = false;
    if ("rho".equals(name))
      __rho_canBeChanged__ = false;
    if ("z".equals(name))
      __z_canBeChanged__ = false;
    if ("r".equals(name))
      __r_canBeChanged__ = false;
    if ("x2".equals(name))
      __x2_canBeChanged__ = false;
    if ("y2".equals(name))
      __y2_canBeChanged__ = false;
    if ("z2".equals(name))
      __z2_canBeChanged__ = false;
    if ("I1".equals(name))
      __I1_canBeChanged__ = false;
    if ("I2".equals(name))
      __I2_canBeChanged__ = false;
    if ("blue".equals(name))
      __blue_canBeChanged__ = false;
    if ("red".equals(name))
      __red_canBeChanged__ = false;
    if ("clr1".equals(name))
      __clr1_canBeChanged__ = false;
    if ("clr2".equals(name))
      __clr2_canBeChanged__ = false;
    if ("clre1".equals(name))
      __clre1_canBeChanged__ = false;
    if ("clre2".equals(name))
      __clre2_canBeChanged__ = false;
    if ("index1".equals(name))
      __index1_canBeChanged__ = false;
    if ("index2".equals(name))
      __index2_canBeChanged__ = false;
    if ("c1".equals(name))
      __c1_canBeChanged__ = false;
    if ("c2".equals(name))
      __c2_canBeChanged__ = false;
    if ("phi".equals(name))
      __phi_canBeChanged__ = false;
    if ("x3".equals(name))
      __x3_canBeChanged__ = false;
    if ("y3".equals(name))
      __y3_canBeChanged__ = false;
    if ("z3".equals(name))
      __z3_canBeChanged__ = false;
    if ("pwave".equals(name))
      __pwave_canBeChanged__ = false;
    if ("swave".equals(name))
      __swave_canBeChanged__ = false;
    if ("a".equals(name))
      __a_canBeChanged__ = false;
    if ("b".equals(name))
      __b_canBeChanged__ = false;
    if ("c".equals(name))
      __c_canBeChanged__ = false;
    if ("d".equals(name))
      __d_canBeChanged__ = false;
    if ("showI".equals(name))
      __showI_canBeChanged__ = false;
    if ("L1s".equals(name))
      __L1s_canBeChanged__ = false;
    if ("L2s".equals(name))
      __L2s_canBeChanged__ = false;
    if ("v1".equals(name))
      __v1_canBeChanged__ = false;
    if ("v2".equals(name))
      __v2_canBeChanged__ = false;
    if ("showI1".equals(name))
      __showI1_canBeChanged__ = false;
    if ("showI2".equals(name))
      __showI2_canBeChanged__ = false;
    if ("n".equals(name))
      __n_canBeChanged__ = false;
    if ("X".equals(name))
      __X_canBeChanged__ = false;
    if ("Y".equals(name))
      __Y_canBeChanged__ = false;
    if ("Z".equals(name))
      __Z_canBeChanged__ = false;
    if ("X1".equals(name))
      __X1_canBeChanged__ = false;
    if ("Y1".equals(name))
      __Y1_canBeChanged__ = false;
    if ("Z1".equals(name))
      __Z1_canBeChanged__ = false;
    if ("X2".equals(name))
      __X2_canBeChanged__ = false;
    if ("Y2".equals(name))
      __Y2_canBeChanged__ = false;
    if ("Z2".equals(name))
      __Z2_canBeChanged__ = false;
    if ("E".equals(name))
      __E_canBeChanged__ = false;
    if ("E1".equals(name))
      __E1_canBeChanged__ = false;
    if ("E2".equals(name))
      __E2_canBeChanged__ = false;
    if ("Ex".equals(name))
      __Ex_canBeChanged__ = false;
    if ("Ey".equals(name))
      __Ey_canBeChanged__ = false;
    if ("Ez".equals(name))
      __Ez_canBeChanged__ = false;
    if ("Ex1".equals(name))
      __Ex1_canBeChanged__ = false;
    if ("Ey1".equals(name))
      __Ey1_canBeChanged__ = false;
    if ("Ez1".equals(name))
      __Ez1_canBeChanged__ = false;
    if ("Ex2".equals(name))
      __Ex2_canBeChanged__ = false;
    if ("Ey2".equals(name))
      __Ey2_canBeChanged__ = false;
    if ("Ez2".equals(name))
      __Ez2_canBeChanged__ = false;
    if ("dr".equals(name))
      __dr_canBeChanged__ = false;
    if ("ri".equals(name))
      __ri_canBeChanged__ = false;
    if ("k".equals(name))
      __k_canBeChanged__ = false;
    if ("k1".equals(name))
      __k1_canBeChanged__ = false;
    if ("k2".equals(name))
      __k2_canBeChanged__ = false;
    if ("w".equals(name))
      __w_canBeChanged__ = false;
    if ("E0".equals(name))
      __E0_canBeChanged__ = false;
    if ("sc".equals(name))
      __sc_canBeChanged__ = false;
    if ("cs".equals(name))
      __cs_canBeChanged__ = false;
    if ("sp".equals(name))
      __sp_canBeChanged__ = false;
    if ("cp".equals(name))
      __cp_canBeChanged__ = false;
    if ("angle".equals(name))
      __angle_canBeChanged__ = false;
    if ("cs2".equals(name))
      __cs2_canBeChanged__ = false;
    if ("sc2".equals(name))
      __sc2_canBeChanged__ = false;
    if ("dangle".equals(name))
      __dangle_canBeChanged__ = false;
    if ("showE".equals(name))
      __showE_canBeChanged__ = false;
    if ("showBase".equals(name))
      __showBase_canBeChanged__ = false;
  }

  /**
   * Builds every element, each parent before its children. A property value that names a model
   * variable, such as xmin, binds the property to that variable. A value wrapped in percent signs
   * is computed by the named model method, and other values are fixed settings. translateString
   * looks up text by key and falls back to the given default. Every element also names
   * updateAfterModelAction() as its _ejs_SecondAction_.
   */
  private void createControl() {
    // A frame named _TOP_SECRET_ is added invisible at 100 by 100 with waitForReset set. No
    // element in this method uses it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window uses a border layout, with the 3D panel in the center, panel to the south
    // and panel4 to the east. Closing it calls _model._onExit(), with exit set to true. The title
    // and size come from translation keys and default to Frame and 627 by 632, placed at 14,55.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","14,55")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"627,632\""))
      .getObject();
    // The axis limits are bound to the six range variables, so changing them in the model rescales
    // the scene. The camera and decoration literals here are repeated in reset(); change both
    // places together or the next reset undoes the edit.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("minimumZ","zmin")
      .setProperty("maximumZ","zmax")
      .setProperty("projectionMode","PERSPECTIVE_OFF")
      .setProperty("cameraAzimuth","0.38000000000000067")
      .setProperty("cameraAltitude","0.3850000000000001")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","500.0")
      .setProperty("decorationType","AXES")
      .getObject();
    // The first plane spans the directions held in arrays a and b, with sizes from model methods.
    // Its fill 64,64,64,128 gives red, green, blue and alpha, so an alpha of 128 out of 255 draws
    // it about half transparent.
    plane3D = (ElementPlane) addElement(new ControlElement3DPlane(),"plane3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("firstDirection","a")
      .setProperty("secondDirection","b")
      .setProperty("sizeX","%_model._method_for_plane3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_plane3D_sizeY()%")
      .setProperty("visible","true")
      .setProperty("fillColor","64,64,64,128")
      .getObject();
    // The box is created hidden, and reset() sets it hidden again. Its height is bound to range,
    // while its z position and base sizes come from model methods.
    box3D = (ElementBox) addElement(new ControlElement3DBox(),"box3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("z","%_model._method_for_box3D_z()%")
      .setProperty("sizeX","%_model._method_for_box3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_box3D_sizeY()%")
      .setProperty("sizeZ","range")
      .setProperty("visible","false")
      .setProperty("fillColor","192,192,192,128")
      .setProperty("resolution","1,1,1")
      .getObject();
    // The blue arrow starts at (x, y, z) with components computed by the model. Its lineWidth
    // follows stroke, as do the other line elements.
    arrow3D = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_arrow3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3D_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrow3D_sizeZ()%")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","stroke")
      .getObject();
    // Tail pinned at the origin. The horizontal components come from model methods and the
    // vertical one is z itself. It shares showI1 with text3D, so arrow and label appear together,
    // and its color follows clr1.
    arrow3DReflected = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3DReflected")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_arrow3DReflected_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3DReflected_sizeY()%")
      .setProperty("sizeZ","z")
      .setProperty("visible","showI1")
      .setProperty("lineColor","clr1")
      .setProperty("fillColor","clr1")
      .setProperty("lineWidth","stroke")
      .getObject();
    // No position is set, so the tail stays at the element's default position, and x3, y3 and z3
    // give its components. It shares showI2 with text3D2, and its color follows clr2.
    arrow3DRefracted = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3DRefracted")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("sizeX","x3")
      .setProperty("sizeY","y3")
      .setProperty("sizeZ","z3")
      .setProperty("visible","showI2")
      .setProperty("lineColor","clr2")
      .setProperty("fillColor","clr2")
      .setProperty("lineWidth","stroke")
      .getObject();
    // Only the starting height zmin and a model-computed vertical size are set. The other
    // coordinates keep the element's defaults.
    segment3DV = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3DV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("z","zmin")
      .setProperty("sizeZ","%_model._method_for_segment3DV_sizeZ()%")
      .setProperty("lineWidth","stroke")
      .getObject();
    // A label at height z, with horizontal position and size from model methods. The default text
    // %L1s% displays the current value of L1s unless the translation key View.text3D.text supplies
    // other text.
    text3D = (ElementText) addElement(new ControlElement3DText(),"text3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_text3D_x()%")
      .setProperty("y","%_model._method_for_text3D_y()%")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_text3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_text3D_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_text3D_sizeZ()%")
      .setProperty("visible","showI1")
      .setProperty("text",_simulation.translateString("View.text3D.text","%L1s%"))
      .getObject();
    // Draws a curve with its own parameter c running from 0 to a model-computed maximum over npt
    // points: x = r·sin(c)·x/rho, y = r·sin(c)·y/rho, z = r·cos(c). When rho² = x² + y², every
    // point lies at distance r from the origin; c = 0 then gives (0, 0, r) on the vertical axis
    // and c = π/2 gives r·(x, y)/rho in the horizontal plane. The formulas divide by rho, so rho
    // must be nonzero for finite points.
    analyticCurve3D = (Group) addElement(new ControlAnalyticCurve3D(),"analyticCurve3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("points","npt")
      .setProperty("min","0")
      .setProperty("max","%_model._method_for_analyticCurve3D_max()%")
      .setProperty("variable","c")
      .setProperty("functionx","r*sin(c)*x/rho")
      .setProperty("functiony","r*sin(c)*y/rho")
      .setProperty("functionz","r*cos(c)")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","stroke")
      .getObject();
    // A flat segment in the plane z = 0, with its start and horizontal extent from model methods.
    segment3DH = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3DH")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_segment3DH_x()%")
      .setProperty("y","%_model._method_for_segment3DH_y()%")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_segment3DH_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segment3DH_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("lineWidth","stroke")
      .getObject();
    // A green segment from (x, y, z) with zero vertical extent, so it stays level at height z.
    // Only its horizontal extent comes from the model.
    segment3DH1 = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3DH1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_segment3DH1_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segment3DH1_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","GREEN")
      .getObject();
    // Built the same level way as segment3DH1, but starting at (x3, y3, z3).
    segment3DH12 = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3DH12")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("z","z3")
      .setProperty("sizeX","%_model._method_for_segment3DH12_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segment3DH12_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","GREEN")
      .getObject();
    // A label for the second arrow at height z3, shown with showI2. Its default text %L2s%
    // displays the value of L2s.
    text3D2 = (ElementText) addElement(new ControlElement3DText(),"text3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_text3D2_x()%")
      .setProperty("y","%_model._method_for_text3D2_y()%")
      .setProperty("z","z3")
      .setProperty("sizeX","%_model._method_for_text3D2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_text3D2_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_text3D2_sizeZ()%")
      .setProperty("visible","showI2")
      .setProperty("text",_simulation.translateString("View.text3D2.text","%L2s%"))
      .getObject();
    // Draws one arrow per entry of X, Y and Z, with components from Ex, Ey and Ez and a count from
    // a model method. It is shown while showE is true, which checkBox2 toggles.
    arrowSet3D = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","%_model._method_for_arrowSet3D_numberOfElements()%")
      .setProperty("x","X")
      .setProperty("y","Y")
      .setProperty("z","Z")
      .setProperty("sizeX","Ex")
      .setProperty("sizeY","Ey")
      .setProperty("sizeZ","Ez")
      .setProperty("visible","showE")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .getObject();
    // The count is bound to n, and X1 through Ez1 supply one entry per arrow. Visibility comes
    // from a model method rather than from a variable, and the color follows clre1.
    arrowSet3D2 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","X1")
      .setProperty("y","Y1")
      .setProperty("z","Z1")
      .setProperty("sizeX","Ex1")
      .setProperty("sizeY","Ey1")
      .setProperty("sizeZ","Ez1")
      .setProperty("visible","%_model._method_for_arrowSet3D2_visible()%")
      .setProperty("lineColor","clre1")
      .setProperty("fillColor","clre1")
      .getObject();
    // Mirrors arrowSet3D2, using the X2 through Ez2 arrays and the color clre2.
    arrowSet3D3 = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","X2")
      .setProperty("y","Y2")
      .setProperty("z","Z2")
      .setProperty("sizeX","Ex2")
      .setProperty("sizeY","Ey2")
      .setProperty("sizeZ","Ez2")
      .setProperty("visible","%_model._method_for_arrowSet3D3_visible()%")
      .setProperty("lineColor","clre2")
      .setProperty("fillColor","clre2")
      .getObject();
    // The second plane is spanned by arrays c and d and shown while showBase is true, which
    // checkBox3 toggles. Its fill has alpha 128 like plane3D.
    plane3D2 = (ElementPlane) addElement(new ControlElement3DPlane(),"plane3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("firstDirection","c")
      .setProperty("secondDirection","d")
      .setProperty("sizeX","%_model._method_for_plane3D2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_plane3D2_sizeY()%")
      .setProperty("visible","showBase")
      .setProperty("fillColor","192,192,192,128")
      .getObject();
    // The bottom strip, with buttonsPanel on its east side and panel2 in its center.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .getObject();
    // GRID:0,1,0,0 gives a single column with as many rows as children, so panel3, panel6 and
    // panel5 stack top to bottom in the order they are added.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Holds the s and p buttons and the E checkbox in one row.
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // The s and p buttons each write their own boolean, swave or pwave. Sharing the parent panel3,
    // they form one group, so exactly one is on and the one that goes off writes false. p starts
    // selected.
    radioButtonS = (JRadioButton) addElement(new ControlRadioButton(),"radioButtonS")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","swave")
      .setProperty("selected","false")
      .setProperty("text",_simulation.translateString("View.radioButtonS.text","\"s\""))
      .getObject();
    radioButtonP = (JRadioButton) addElement(new ControlRadioButton(),"radioButtonP")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","pwave")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.radioButtonP.text","\"p\""))
      .getObject();
    // Writes showE, which shows or hides arrowSet3D.
    checkBox2 = (JCheckBox) addElement(new ControlCheckBox(),"checkBox2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","showE")
      .setProperty("text",_simulation.translateString("View.checkBox2.text","\"E\""))
      .getObject();
    panel6 = (JPanel) addElement(new ControlPanel(),"panel6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel6")
      .setProperty("variable","showI")
      .setProperty("text",_simulation.translateString("View.checkBox.text","\"Intensity\""))
      .getObject();
    // Writes showBase and so shows or hides plane3D2. It starts unselected, and its default label
    // is empty, so only the box appears unless the translation key adds text.
    checkBox3 = (JCheckBox) addElement(new ControlCheckBox(),"checkBox3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel6")
      .setProperty("variable","showBase")
      .setProperty("selected","false")
      .setProperty("text",_simulation.translateString("View.checkBox3.text","\"\""))
      .getObject();
    panel5 = (JPanel) addElement(new ControlPanel(),"panel5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Pressing runs _model._method_for_resetButton_action() and then the shared
    // updateAfterModelAction().
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel5")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Has two states, each with its own image and model action: play with actionOn, and pause with
    // actionOff. The state is bound to _isPaused, which propagateValues refreshes from the
    // simulation on every pass.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel5")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
      .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
      .getObject();
    // GRID:0,2,0,0 makes two columns filled row by row, so the four children form two rows: barI
    // beside slidercta, then barI2 beside sliderphi.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("layout","GRID:0,2,0,0")
      .getObject();
    // Shows I1 on a fixed scale of 0.0 to 1.0. The five zeros after the decimal point set how many
    // digits follow the Reflected I= label.
    barI = (JProgressBar) addElement(new ControlBar(),"barI")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","I1")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barI.format","\"Reflected I=0.00000\""))
      .getObject();
    // Sets c1 from 0 up to a maximum computed by a model method. While the slider is dragged it
    // also runs _model._method_for_slidercta_dragaction(). The format shows two decimals after
    // cta=.
    slidercta = (JSliderDouble) addElement(new ControlSlider(),"slidercta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","c1")
      .setProperty("minimum","0")
      .setProperty("maximum","%_model._method_for_slidercta_maximum()%")
      .setProperty("format",_simulation.translateString("View.slidercta.format","\"cta=0.00\""))
      .setProperty("dragaction","_model._method_for_slidercta_dragaction()")
      .getObject();
    // Works like barI but for I2, with the Refracted I= label.
    barI2 = (JProgressBar) addElement(new ControlBar(),"barI2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","I2")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barI2.format","\"Refracted I=0.00000\""))
      .getObject();
    // Sets phi from a model-computed minimum up to the model variable pi. Because the upper end is
    // bound to pi, changing pi in the model moves it.
    sliderphi = (JSliderDouble) addElement(new ControlSlider(),"sliderphi")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","phi")
      .setProperty("minimum","%_model._method_for_sliderphi_minimum()%")
      .setProperty("maximum","pi")
      .setProperty("format",_simulation.translateString("View.sliderphi.format","\"phi=0.00\""))
      .setProperty("dragaction","_model._method_for_sliderphi_dragaction()")
      .getObject();
    // The right-hand column, holding the two index sliders one above the other.
    panel4 = (JPanel) addElement(new ControlPanel(),"panel4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","GRID:0,1,0,0")
      .getObject();
    // Sets index1 over 1.0 to 2.5. The slider is vertical, and its size comes from a translation
    // key that defaults to 60,0.
    slidern1 = (JSliderDouble) addElement(new ControlSlider(),"slidern1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel4")
      .setProperty("variable","index1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.slidern1.format","\"n1=0.00\""))
      .setProperty("orientation","VERTICAL")
      .setProperty("size",_simulation.translateString("View.slidern1.size","\"60,0\""))
      .getObject();
    // Uses the same range and orientation for index2 but sets no size of its own.
    slidern12 = (JSliderDouble) addElement(new ControlSlider(),"slidern12")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel4")
      .setProperty("variable","index2")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.slidern12.format","\"n2=0.00\""))
      .setProperty("orientation","VERTICAL")
      .getObject();
  }

  /**
   * Returns the view to its starting look by re-applying a set of literal properties from
   * createControl: colors, camera, titles, formats, slider ranges and initial selections.
   * Properties bound to variables or model methods are left to follow the model. It then unblocks
   * every variable and finally calls super.reset(). A literal changed in createControl may also
   * need changing here.
   */
  public void reset() {
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true");
    // The camera literals match those in createControl, so a reset returns the scene to its
    // opening view.
    getElement("drawingPanel3D")
      .setProperty("projectionMode","PERSPECTIVE_OFF")
      .setProperty("cameraAzimuth","0.38000000000000067")
      .setProperty("cameraAltitude","0.3850000000000001")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","500.0")
      .setProperty("decorationType","AXES");
    // plane3D is made visible again and gets back its half-transparent fill.
    getElement("plane3D")
      .setProperty("visible","true")
      .setProperty("fillColor","64,64,64,128");
    // The box is set hidden again and gets back its fill and resolution.
    getElement("box3D")
      .setProperty("visible","false")
      .setProperty("fillColor","192,192,192,128")
      .setProperty("resolution","1,1,1");
    getElement("arrow3D")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE");
    // The reflected arrow's tail is pinned back to the origin.
    getElement("arrow3DReflected")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0");
    getElement("arrow3DRefracted");
    getElement("segment3DV");
    getElement("text3D");
    // Only the curve's fixed parts are restored: its parameter name, lower bound, formulas and
    // color. npt and the model-computed upper bound stay with their bindings.
    getElement("analyticCurve3D")
      .setProperty("min","0")
      .setProperty("variable","c")
      .setProperty("functionx","r*sin(c)*x/rho")
      .setProperty("functiony","r*sin(c)*y/rho")
      .setProperty("functionz","r*cos(c)")
      .setProperty("lineColor","MAGENTA");
    getElement("segment3DH")
      .setProperty("z","0")
      .setProperty("sizeZ","0");
    getElement("segment3DH1")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","GREEN");
    getElement("segment3DH12")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","GREEN");
    getElement("text3D2");
    // arrowSet3D gets back its red color. The other two arrow sets take their colors from clre1
    // and clre2, so they have no literal color to restore.
    getElement("arrowSet3D")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED");
    getElement("arrowSet3D2");
    getElement("arrowSet3D3");
    getElement("plane3D2")
      .setProperty("fillColor","192,192,192,128");
    getElement("panel");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("panel3");
    // The radio selection returns to p, and below, checkBox3 returns to unselected, as when the
    // controls were created.
    getElement("radioButtonS")
      .setProperty("selected","false")
      .setProperty("text",_simulation.translateString("View.radioButtonS.text","\"s\""));
    getElement("radioButtonP")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.radioButtonP.text","\"p\""));
    getElement("checkBox2")
      .setProperty("text",_simulation.translateString("View.checkBox2.text","\"E\""));
    getElement("panel6");
    getElement("checkBox")
      .setProperty("text",_simulation.translateString("View.checkBox.text","\"Intensity\""));
    getElement("checkBox3")
      .setProperty("selected","false")
      .setProperty("text",_simulation.translateString("View.checkBox3.text","\"\""));
    getElement("panel5");
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("twoStateButton")
      .setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("panel2");
    // Only literal ranges are restored. slidercta's maximum and both of sliderphi's bounds come
    // from the model and are not touched.
    getElement("barI")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barI.format","\"Reflected I=0.00000\""));
    getElement("slidercta")
      .setProperty("minimum","0")
      .setProperty("format",_simulation.translateString("View.slidercta.format","\"cta=0.00\""));
    getElement("barI2")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barI2.format","\"Refracted I=0.00000\""));
    getElement("sliderphi")
      .setProperty("format",_simulation.translateString("View.sliderphi.format","\"phi=0.00\""));
    getElement("panel4");
    // The index sliders get back their 1.0 to 2.5 range and vertical orientation, and slidern1
    // also gets back its size.
    getElement("slidern1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.slidern1.format","\"n1=0.00\""))
      .setProperty("orientation","VERTICAL")
      .setProperty("size",_simulation.translateString("View.slidern1.size","\"60,0\""));
    getElement("slidern12")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.slidern12.format","\"n2=0.00\""))
      .setProperty("orientation","VERTICAL");
    // Every flag goes back to true, so a variable blocked before the reset is written into the
    // view again by propagateValues. This happens before super.reset() is called.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __rho_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __z2_canBeChanged__ = true;
    __I1_canBeChanged__ = true;
    __I2_canBeChanged__ = true;
    __blue_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __clr1_canBeChanged__ = true;
    __clr2_canBeChanged__ = true;
    __clre1_canBeChanged__ = true;
    __clre2_canBeChanged__ = true;
    __index1_canBeChanged__ = true;
    __index2_canBeChanged__ = true;
    __c1_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __z3_canBeChanged__ = true;
    __pwave_canBeChanged__ = true;
    __swave_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __showI_canBeChanged__ = true;
    __L1s_canBeChanged__ = true;
    __L2s_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __showI1_canBeChanged__ = true;
    __showI2_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __X_canBeChanged__ = true;
    __Y_canBeChanged__ = true;
    __Z_canBeChanged__ = true;
    __X1_canBeChanged__ = true;
    __Y1_canBeChanged__ = true;
    __Z1_canBeChanged__ = true;
    __X2_canBeChanged__ = true;
    __Y2_canBeChanged__ = true;
    __Z2_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __E1_canBeChanged__ = true;
    __E2_canBeChanged__ = true;
    __Ex_canBeChanged__ = true;
    __Ey_canBeChanged__ = true;
    __Ez_canBeChanged__ = true;
    __Ex1_canBeChanged__ = true;
    __Ey1_canBeChanged__ = true;
    __Ez1_canBeChanged__ = true;
    __Ex2_canBeChanged__ = true;
    __Ey2_canBeChanged__ = true;
    __Ez2_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __ri_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __k1_canBeChanged__ = true;
    __k2_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __E0_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __sp_canBeChanged__ = true;
    __cp_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __cs2_canBeChanged__ = true;
    __sc2_canBeChanged__ = true;
    __dangle_canBeChanged__ = true;
    __showE_canBeChanged__ = true;
    __showBase_canBeChanged__ = true;
    super.reset();
  }

}
