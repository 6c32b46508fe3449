/*
 * Checks the model's formulas directly: each test writes the indices, the angle and the
 * polarisation into the fields and calls update(), bypassing the widgets. A single model built
 * once for the class is paused right away, so only these calls change it. Each test starts from
 * reset() and compares the results with values worked out from Snell's and Fresnel's relations.
 */
package users.ntnu.fkh.reflectionRefraction3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules that the jobs rest on: Snell's law, the Fresnel intensities, Brewster's angle, total
 * internal reflection and the field directions.
 */
public class PhysicsTest {
  /**
   * Static, so all tests share one model and one window.
   */
  private static reflectionRefraction3D model;

  @BeforeClass
  public static void start() throws Exception {
    JobsTest.onEdt(() -> {
      model = new reflectionRefraction3D();
      model._simulation.pause();
    });
  }

  @AfterClass
  public static void close() throws Exception {
    JobsTest.onEdt(() -> ((JFrame) model._view.drawingFrame).dispose());
  }

  @Before
  public void resetModel() throws Exception {
    // Calls the model's reset() directly, which restores the indices, angle and polarisation but
    // leaves the timer paused.
    JobsTest.onEdt(() -> model.reset());
  }

  /** Sets the indices, the angle of incidence and the polarisation, then runs the relations. */
  private static void set(double n1, double n2, double c1, boolean s) {
    model.index1 = n1;
    model.index2 = n2;
    model.c1 = c1;
    model.swave = s;
    model.pwave = !s;
    // Only the model's relations run; the view is not updated.
    model.update();
  }

  @Test
  public void fresnelWorkedValues() {
    set(1.0, 1.5, 0.0, true);
    // At normal incidence s and p agree: ((1.5 - 1) / 2.5)^2 = 0.04.
    assertEquals(0.04, model.I1, 1e-12);
    set(1.0, 1.5, 0.0, false);
    assertEquals(0.04, model.I1, 1e-12);
    set(1.0, 1.5, Math.PI / 4, true);
    assertEquals(0.0920, model.I1, 1e-4);
    assertEquals("0.092", model.L1s);
    // I2 = 1 - 0.092015 = 0.907985, so v2 = round(907.985) = 908.
    assertEquals(908, model.v2);
    set(1.0, 1.5, Math.PI / 4, false);
    assertEquals(0.0085, model.I1, 1e-4);
  }

  @Test
  public void pAtBrewstersAngleReflectsNothing() {
    set(1.0, 1.5, Math.atan(1.5), false);
    // At tan c1 = 1.5, sin c2 = sin c1 / 1.5 = cos c1, so cos c2 = sin c1 and the p numerator 1.5
    // cos c1 - sin c1 is zero.
    assertEquals(0.0, model.I1, 1e-12);
    assertEquals(1.0, model.I2, 1e-12);
    set(1.5, 1.0, Math.atan(1 / 1.5), false);
    assertEquals(0.0, model.I1, 1e-12);
    set(1.0, 1.5, Math.atan(1.5), true);
    // For s at the same angle, rf = (1 - 2.25) / (1 + 2.25) = -0.385, so I1 = 0.148.
    assertTrue(model.I1 > 0.1);
  }

  @Test
  public void totalInternalReflectionPastTheCriticalAngle() {
    // asin(1 / 1.5) = 0.7297, where (index1 / index2) sin c1 reaches 1.
    double critical = Math.asin(1 / 1.5);
    set(1.5, 1.0, critical - 1e-4, true);
    assertTrue(model.I1 < 1);
    assertTrue(model.showI2 && model._method_for_arrowSet3D3_visible());
    assertTrue(model.E2 > 0);
    set(1.5, 1.0, critical + 1e-4, false);
    assertEquals(1.0, model.I1, 0.0);
    assertEquals(0.0, model.I2, 0.0);
    assertEquals(0.0, model.E2, 0.0);
    assertEquals(model.E0, Math.abs(model.E1), 1e-12);
    assertTrue(model.showI1);
    assertFalse(model.showI2 || model._method_for_arrowSet3D3_visible());
    // With no refracted wave the ray's length is 0, so x3 and y3 are zero.
    assertEquals(0.0, Math.hypot(model._method_for_segment3DH12_sizeX(), model._method_for_segment3DH12_sizeY()), 0.0);
    assertEquals("1.000", model.L1s);
    assertEquals("0.000", model.L2s);
    set(1.0, 1.5, Math.PI / 2 - 1e-3, true);
    // From the lower index to the higher, (1 / 1.5) sin c1 stays below 1, so there is a refracted
    // wave even near grazing.
    assertTrue(model.showI2);
  }

  @Test
  public void snellAndTheRefractedFluxMatchTheIntensities() {
    double[][] indices = { { 1.0, 1.5 }, { 1.5, 1.0 }, { 2.5, 1.2 } };
    for (double[] n : indices) {
      // 16 angles, 0.05 to 1.55, for each index pair and each polarisation.
      for (double c1 = 0.05; c1 < Math.PI / 2; c1 += 0.1) {
        for (boolean s : new boolean[] { true, false }) {
          set(n[0], n[1], c1, s);
          // Holds by construction, since update() sets I2 = 1 - I1.
          assertEquals(1.0, model.I1 + model.I2, 1e-12);
          if (!model.showI2) continue;
          assertEquals(n[0] * Math.sin(c1), n[1] * model.sc2, 1e-12);
          double t = model.E2 / model.E0;
          // The refracted intensity is the transmitted amplitude squared times n2 cos c2 / (n1 cos
          // c1), with t = E2 / E0 = tf.
          assertEquals(model.I2, n[1] * model.cs2 / (n[0] * model.cs) * t * t, 1e-9);
        }
      }
    }
  }

  @Test
  public void fieldsStandAtRightAnglesToTheirRaysAndMeetInPhase() {
    for (boolean s : new boolean[] { true, false }) {
      set(1.0, 1.5, 0.7, s);
      model.phi = 2.0;
      model.t = 0.3;
      model.update();
      // n arrows dr apart along each ray, the first at the start of the incident ray.
      assertEquals(model.x, model.X[0], 1e-12);
      // Each ray's direction is a unit vector, so neighbouring arrows are dr apart.
      double step = Math.hypot(Math.hypot(model.X[1] - model.X[0], model.Y[1] - model.Y[0]), model.Z[1] - model.Z[0]);
      assertEquals(model.dr, step, 1e-12);
      for (int i = 0; i < model.n; i++) {
        // Each ray passes through the origin, so a field at right angles to it has a zero dot
        // product with the arrow's position.
        assertEquals(0.0, model.X[i] * model.Ex[i] + model.Y[i] * model.Ey[i] + model.Z[i] * model.Ez[i], 1e-12);
        assertEquals(0.0, model.X1[i] * model.Ex1[i] + model.Y1[i] * model.Ey1[i] + model.Z1[i] * model.Ez1[i], 1e-12);
        assertEquals(0.0, model.X2[i] * model.Ex2[i] + model.Y2[i] * model.Ey2[i] + model.Z2[i] * model.Ez2[i], 1e-12);
      }
      // The tangential field along the plane of incidence's trace, or at right angles to the
      // plane, is the same on both sides of the boundary: the three waves meet in phase.
      double[] e = { model.Ex[0], model.Ey[0], model.Ez[0] };
      // At i = 0 all three waves have s = -size, so dividing by these cosines leaves each wave's
      // amplitude times its direction.
      double f = Math.cos(model.k1 * -model.size - model.w * model.t);
      double f1 = Math.cos(model.k1 * model.size - model.w * model.t);
      double f2 = Math.cos(model.k2 * model.size - model.w * model.t);
      double[] tangent = s ? new double[] { -model.sp, model.cp, 0 } : new double[] { model.cp, model.sp, 0 };
      double incident = (e[0] * tangent[0] + e[1] * tangent[1]) / f;
      double reflected = (model.Ex1[0] * tangent[0] + model.Ey1[0] * tangent[1]) / f1;
      double refracted = (model.Ex2[0] * tangent[0] + model.Ey2[0] * tangent[1]) / f2;
      // For s this is 1 + rf = tf. For p, cos c1 (1 - rf) = tf cos c2, which follows from both
      // formulas sharing the denominator n2 cos c1 + n1 cos c2.
      assertEquals(incident + reflected, refracted, 1e-12);
    }
  }

}
