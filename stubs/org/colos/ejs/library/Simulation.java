/*
 * Stand-in for the host library (not the library itself): joins a model and its view and runs the
 * model on a Swing timer, with only the members that the given code calls.
 */
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model and its view. While playing, a Swing timer runs, at the frame rate, the model's
 * steps for one display and then updates the view, all on the Swing thread.
 */
public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    view.update();
  });

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  /** Sets the view and then its texts, through setViewLocale(). */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  /** Sets the texts of the view that a translation could change. Subclasses add their own. */
  protected void setViewLocale() { }

  /** The translation of the key; none ship, so it is always the default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** With autoplay on, every reset ends with the simulation playing. */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Resets the model and then the view, plays when autoplay is on, and updates. */
  public void reset() {
    model.reset();
    view.reset();
    if (autoplay) play();
    update();
  }

  /** Runs the model's relations and then updates the view. */
  public void update() {
    model.update();
    view.update();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

}
