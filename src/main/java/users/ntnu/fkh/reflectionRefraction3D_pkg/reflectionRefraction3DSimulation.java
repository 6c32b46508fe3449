/*
 * Connects a simulation model to its generated view and runs it. The constructor attaches the
 * codebase, the model and a new view, sets the rate and steps per display, then combines reset
 * with autoplay in an order chosen by a flag. The model and this object reference each other
 * through the model's `_simulation` and `_view` fields. One window, "drawingFrame", is exported
 * and is the main window, and `setViewLocale` applies translatable titles, labels, images and
 * number formats to named view elements.
 */
package users.ntnu.fkh.reflectionRefraction3D_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class provides the connection between the Model and the View.
 */
class reflectionRefraction3DSimulation extends Simulation {

  /**
   * Constructor
   * @param _model <b>Model</b> : the model
   * @param view <b>String</b> : the view configuration
   * @param _frame <b>Frame</b> : the simulation frame
   * @param _codebase <b>URL</b> : the codebase
   * @param autoplayFirst <b>boolean</b> : sets the autoplay before resetting
   */ 
  public reflectionRefraction3DSimulation (reflectionRefraction3D _model,
                        String view, Frame _frame, java.net.URL _codebase, boolean autoplayFirst) {
  	
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Only the exact value "true" of the `osp_ejs` system property turns this mode on. Any
    // exception while reading it, such as a SecurityException under a restrictive security
    // manager, falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(_model);
    // The back-reference is set before the view is built, so the model already points at this
    // simulation when the view is constructed.
    _model._simulation = this;
    // One expression both stores the new view in the model's `_view` field and registers it with
    // this simulation.
    setView(_model._view = new reflectionRefraction3DView(this, view, _frame));
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "drawingFrame");
    }
    // Twenty frames per second, with the model supplying how many steps run between redraws.
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // With `autoplayFirst` true, autoplay is already on when `reset` runs. Otherwise `reset` runs
    // first and autoplay is switched on afterwards.
    if (autoplayFirst) {
      setAutoplay (true);
      reset();
    } else {
      reset();
      setAutoplay (true);
    }
  }

  /**
   * Gets a collection with the names of the exported windows.
   * @return the window names
   */
  public java.util.List<String> getWindowsList() {
    // The list holds the single name that `getMainWindow` also returns.
    java.util.List<String> res = new java.util.ArrayList<String>();
    res.add("drawingFrame");
    return res;
  }

  /**
   * Gets the default window name.
   * @return the default window
   */
  public String getMainWindow() { return "drawingFrame"; }

  /**
   * Sets the simulation locale and sets the (visual) component properties.
   */
  protected void setViewLocale( ) {
    // `translateString` takes a resource key and a default value. Many defaults keep their
    // surrounding quotes, and the default size "627,632" gives the frame's width and height.
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"627,632\""));
    // Elements with no translatable property are only looked up here, and the result is discarded.
    getView().getElement("drawingPanel3D");
    getView().getElement("plane3D");
    getView().getElement("box3D");
    getView().getElement("arrow3D");
    getView().getElement("arrow3DReflected");
    getView().getElement("arrow3DRefracted");
    getView().getElement("segment3DV");
    getView().getElement("text3D");
    getView().getElement("analyticCurve3D");
    getView().getElement("segment3DH");
    getView().getElement("segment3DH1");
    getView().getElement("segment3DH12");
    getView().getElement("text3D2");
    getView().getElement("arrowSet3D");
    getView().getElement("arrowSet3D2");
    getView().getElement("arrowSet3D3");
    getView().getElement("plane3D2");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("panel3");
    getView().getElement("radioButtonS").setProperty("text",translateString("View.radioButtonS.text","\"s\""));
    getView().getElement("radioButtonP").setProperty("text",translateString("View.radioButtonP.text","\"p\""));
    getView().getElement("checkBox2").setProperty("text",translateString("View.checkBox2.text","\"E\""));
    getView().getElement("panel6");
    getView().getElement("checkBox").setProperty("text",translateString("View.checkBox.text","\"Intensity\""));
    getView().getElement("checkBox3").setProperty("text",translateString("View.checkBox3.text","\"\""));
    getView().getElement("panel5");
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("twoStateButton").setProperty("imageOn",translateString("View.twoStateButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",translateString("View.twoStateButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("panel2");
    // The zeros in the format set the displayed precision, so "Reflected I=0.00000" shows the
    // value with five decimals.
    getView().getElement("barI").setProperty("format",translateString("View.barI.format","\"Reflected I=0.00000\""));
    getView().getElement("slidercta").setProperty("format",translateString("View.slidercta.format","\"cta=0.00\""));
    getView().getElement("barI2").setProperty("format",translateString("View.barI2.format","\"Refracted I=0.00000\""));
    getView().getElement("sliderphi").setProperty("format",translateString("View.sliderphi.format","\"phi=0.00\""));
    getView().getElement("panel4");
    // Besides its format, this slider also gets a size of "60,0".
    getView().getElement("slidern1").setProperty("format",translateString("View.slidern1.format","\"n1=0.00\"")).setProperty("size",translateString("View.slidern1.size","\"60,0\""));
    getView().getElement("slidern12").setProperty("format",translateString("View.slidern12.format","\"n2=0.00\""));
    // The superclass step runs only after all element properties above have been set.
    super.setViewLocale();
  }

}
