/*
 * Tests each user job end to end through the real start: the model's constructor builds the
 * simulation and its view, which resets and begins playing. Every check runs inside onEdt, on the
 * Swing thread, so widget clicks, slider moves and the model's update() finish before the
 * assertions that follow them. Most tests pause first, so the timer's steps cannot move t or the
 * fields between a change and its check. The frame is disposed and the timer stopped after each
 * test.
 */
package users.ntnu.fkh.reflectionRefraction3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display3d.core.Element;

/**
 * One test for each job, through the model that the start creates, driving the view's own widgets.
 */
public class JobsTest {
  private reflectionRefraction3D model;
  private reflectionRefraction3DView view;

  /** Runs the code on the Swing thread and waits for it. */
  static void onEdt(Runnable code) throws Exception {
    // invokeAndWait wraps anything thrown inside the code in an InvocationTargetException and
    // rethrows it, so a failed assertion on the Swing thread still fails the test.
    SwingUtilities.invokeAndWait(code);
  }

  @Before
  public void start() throws Exception {
    onEdt(() -> model = new reflectionRefraction3D());
    // The constructor has run completely by the time invokeAndWait returns, so the view it created
    // is already stored in the model.
    view = model._view;
  }

  @After
  public void close() throws Exception {
    onEdt(() -> {
      // The timer stops before the window goes, so no later tick steps the model or redraws a
      // disposed frame.
      model._simulation.pause();
      ((JFrame) view.drawingFrame).dispose();
    });
  }

  /** Pauses the waves, so that no step runs between a change and its check. */
  private void pause() throws Exception {
    onEdt(() -> model._simulation.pause());
  }

  @Test
  public void startOpensTheWindowWithTheInitialStateAndRuns() throws Exception {
    onEdt(() -> {
      JFrame frame = (JFrame) view.drawingFrame;
      assertTrue(frame.isVisible());
      assertEquals("Frame", frame.getTitle());
      assertEquals(new Dimension(627, 632), frame.getSize());
      Container pane = frame.getContentPane();
      assertSame(view.drawingPanel3D, ((BorderLayout) pane.getLayout()).getLayoutComponent(BorderLayout.CENTER));
      // Worked value at c1 = pi/4, index 1.0 to 1.5, p wave: sin c2 = 0.7071 / 1.5 = 0.4714 and
      // cos c2 = 0.8819, so rf = (1.0607 - 0.8819) / (1.0607 + 0.8819) = 0.0920 and I1 = 0.00847.
      assertEquals(0.0085, model.I1, 1e-4);
      assertEquals("Reflected I=0.00847", view.barI.getString());
      assertEquals("Refracted I=0.99153", view.barI2.getString());
      // The bar takes v1, and v1 = round(1000 * 0.00847) = 8.
      assertEquals(8, view.barI.getValue());
      assertEquals("0.008", view.text3D.text);
      assertTrue(view.radioButtonP.isSelected());
      assertTrue(model._simulation.isPlaying());
    });
    // t is read after the block, while the timer still plays, and each tick adds dt, so 400 ms
    // later it has grown.
    double t = model.t;
    Thread.sleep(400);
    assertTrue(model.t > t);
  }

  @Test
  public void angleSliderMovesTheRaysAndIntensities() throws Exception {
    pause();
    onEdt(() -> {
      view.slidercta.setDoubleValue(0.0);
      assertEquals(0.0, model.c1, 0.0);
      // At normal incidence the p formula gives rf = (1.5 - 1) / (1.5 + 1) = 0.2, so I1 = 0.04.
      assertEquals(0.04, model.I1, 1e-9);
      assertEquals("Reflected I=0.04000", view.barI.getString());
      view.slidercta.setDoubleValue(Math.PI / 3);
      assertEquals(Math.PI / 3, model.c1, 1e-9);
      // The incident ray ends at the origin, the reflected one is its mirror image.
      assertEquals(0.0, view.arrow3D.x + view.arrow3D.sizeX, 1e-12);
      // The incident ray starts at height z = size cos c1 above the boundary.
      assertEquals(model.size * Math.cos(Math.PI / 3), view.arrow3D.z, 1e-9);
      assertEquals(-view.arrow3D.x, view.arrow3DReflected.sizeX, 1e-12);
      assertEquals(view.arrow3D.z, view.arrow3DReflected.sizeZ, 1e-12);
      // Snell: the refracted ray leaves at sin c2 = sin c1 / 1.5.
      double sc2 = Math.hypot(view.arrow3DRefracted.sizeX, view.arrow3DRefracted.sizeY) / model.size;
      // The horizontal length of the refracted ray is size sin c2, which gives sin c2 back:
      // sin(pi/3) / 1.5 = 0.5774.
      assertEquals(Math.sin(Math.PI / 3) / 1.5, sc2, 1e-9);
      // This segment runs from the start of the incident ray down to the normal, so its length is
      // rho = size sin c1.
      assertEquals(model.size * Math.sin(Math.PI / 3), Math.hypot(view.segment3DH1.sizeX, view.segment3DH1.sizeY), 1e-9);
      assertEquals(String.format("%.3f", model.I1), view.text3D.text);
    });
  }

  @Test
  public void azimuthSliderTurnsThePlaneOfIncidence() throws Exception {
    pause();
    // Read after the pause, so it is the intensity at the initial angles.
    double i1 = model.I1;
    onEdt(() -> {
      view.sliderphi.setDoubleValue(-Math.PI / 2);
      assertEquals(-Math.PI / 2, model.phi, 1e-9);
      // With phi = -pi/2, cos phi = 0 and sin phi = -1, so the ray's start lies on the negative y
      // axis and a becomes (0, -1, 0).
      assertEquals(0.0, view.arrow3D.x, 1e-9);
      assertTrue(view.arrow3D.y < 0);
      assertEquals(0.0, model.a[0], 1e-9);
      assertEquals(-1.0, model.a[1], 1e-9);
      // The Fresnel amplitudes use only c1, the indices and the polarisation, so turning phi
      // leaves I1 unchanged.
      assertEquals(i1, model.I1, 1e-12);
    });
  }

  @Test
  public void indexSlidersReachTotalInternalReflection() throws Exception {
    pause();
    onEdt(() -> {
      // n1 is set first, so for a moment both indices are 1.5 and the wave is still refracted.
      view.slidern1.setDoubleValue(1.5);
      view.slidern12.setDoubleValue(1.0);
      assertEquals(1.5, model.index1, 1e-9);
      assertEquals(1.0, model.index2, 1e-9);
      // At c1 = pi/4, (index1 / index2) sin c1 = 1.5 * 0.7071 = 1.06 > 1, so update() forces rf =
      // 1 and tf = 0.
      assertEquals(1.0, model.I1, 0.0);
      assertEquals(0.0, model.I2, 0.0);
      assertEquals(0, view.barI2.getValue());
      assertFalse(((Element) view.arrow3DRefracted).visible);
      assertFalse(((Element) view.text3D2).visible);
      // arrowSet3D3 shows only when showE and showI2 both hold, and showI2 is false without a
      // refracted wave.
      assertFalse(((Element) view.arrowSet3D3).visible);
      view.slidern12.setDoubleValue(2.5);
      // Worked: with index2 = 2.5, sin c2 = 0.2828 and cos c2 = 0.9592, so rf = (1.7678 - 1.4388)
      // / (1.7678 + 1.4388) = 0.103 and I2 = 0.989.
      assertTrue(model.I2 > 0.5);
      assertTrue(view.arrow3DRefracted.visible);
    });
  }

  @Test
  public void polarisationButtonsFormOneGroup() throws Exception {
    pause();
    onEdt(() -> {
      view.radioButtonS.doClick();
      assertTrue(model.swave);
      assertFalse(model.pwave);
      assertFalse(view.radioButtonP.isSelected());
      // s wave at pi/4: rf = (0.7071 - 1.3229) / (0.7071 + 1.3229) = -0.303, so I1 = 0.0920.
      assertEquals(0.0920, model.I1, 1e-4);
      // s: the fields stand at right angles to the plane of incidence.
      assertEquals(0.0, model.Ex[3] * model.cp + model.Ey[3] * model.sp, 1e-12);
      view.radioButtonP.doClick();
      assertTrue(model.pwave);
      assertFalse(model.swave);
      assertFalse(view.radioButtonS.isSelected());
      assertEquals(0.0085, model.I1, 1e-4);
      // Clicking the button already selected leaves it selected, and pwave stays true.
      view.radioButtonP.doClick();
      assertTrue(view.radioButtonP.isSelected());
      assertTrue(model.pwave);
    });
  }

  @Test
  public void eBoxShowsAndHidesTheFieldArrows() throws Exception {
    pause();
    onEdt(() -> {
      assertTrue(view.arrowSet3D.visible && view.arrowSet3D2.visible && view.arrowSet3D3.visible);
      // This box writes showE, which the three arrow sets' visibility follows.
      view.checkBox2.doClick();
      assertFalse(model.showE);
      assertFalse(view.arrowSet3D.visible || view.arrowSet3D2.visible || view.arrowSet3D3.visible);
      view.checkBox2.doClick();
      assertTrue(view.arrowSet3D.visible && view.arrowSet3D2.visible && view.arrowSet3D3.visible);
    });
  }

  @Test
  public void intensityBoxShowsAndHidesTheOutgoingRays() throws Exception {
    pause();
    onEdt(() -> {
      view.checkBox.doClick();
      assertFalse(model.showI);
      assertFalse(view.arrow3DReflected.visible || view.arrow3DRefracted.visible);
      assertFalse(view.text3D.visible || view.text3D2.visible);
      assertFalse(view.arrowSet3D2.visible);
      // The incident field arrows depend on showE alone, not on showI.
      assertTrue(view.arrowSet3D.visible);
      view.checkBox.doClick();
      assertTrue(view.arrow3DReflected.visible && view.text3D2.visible);
    });
  }

  @Test
  public void baseBoxShowsAndHidesTheBoundary() throws Exception {
    pause();
    onEdt(() -> {
      // reset() sets showBase to false, so the boundary starts hidden.
      assertFalse(view.plane3D2.visible);
      view.checkBox3.doClick();
      assertTrue(model.showBase);
      assertTrue(view.plane3D2.visible);
      view.checkBox3.doClick();
      assertFalse(view.plane3D2.visible);
    });
  }

  @Test
  public void playPauseButtonStopsAndRestartsTime() throws Exception {
    // The button's off action calls pause(), which stops the timer.
    onEdt(() -> view.twoStateButton.doClick());
    assertTrue(model._simulation.isPaused());
    double t = model.t;
    double field = model.Ex[5];
    Thread.sleep(300);
    // With the timer stopped, nothing runs step(), so t stays exactly the same.
    assertEquals(t, model.t, 0.0);
    onEdt(() -> view.twoStateButton.doClick());
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(300);
    pause();
    assertTrue(model.t > t);
    // The fields contain the term w t, so they move as t grows.
    assertNotEquals(field, model.Ex[5], 1e-9);
  }

  @Test
  public void resetButtonRestoresValuesChangedThroughTheWidgets() throws Exception {
    pause();
    // The whole block runs on the Swing thread, so no timer tick can fire between the reset and
    // the checks, even though reset starts playing again.
    onEdt(() -> {
      view.slidercta.setDoubleValue(1.2);
      view.sliderphi.setDoubleValue(-2.0);
      view.slidern12.setDoubleValue(2.2);
      view.radioButtonS.doClick();
      view.checkBox2.doClick();
      view.checkBox3.doClick();
      model.t = 5;
      // The button runs the simulation's reset: the model's reset(), then the view's, then play,
      // then update.
      view.resetButton.doClick();
      assertEquals(Math.PI / 4, model.c1, 0.0);
      assertEquals(Math.PI / 4, view.slidercta.getDoubleValue(), 1e-9);
      assertEquals(Math.PI / 4, model.phi, 0.0);
      assertEquals(1.5, view.slidern12.getDoubleValue(), 1e-9);
      assertEquals(0.0, model.t, 0.02);
      assertTrue(model.pwave && !model.swave && view.radioButtonP.isSelected());
      assertTrue(model.showE && view.checkBox2.isSelected());
      assertFalse(model.showBase || view.checkBox3.isSelected());
      assertEquals("Reflected I=0.00847", view.barI.getString());
      // The simulation is built with autoplay on, so every reset ends playing.
      assertTrue(model._simulation.isPlaying());
    });
  }

}
