package users.ntnu.fkh.reflectionRefraction3D_pkg;

import java.awt.Color;
import java.util.Locale;

import org.colos.ejs.library.Model;

/**
 * The model: a light wave meets the flat boundary z = 0 between medium 1 (index1, above) and
 * medium 2 (index2, below). The normal is the z axis and every ray meets the boundary at the
 * origin.
 */
public class reflectionRefraction3D extends Model {
  public reflectionRefraction3DSimulation _simulation;
  public reflectionRefraction3DView _view;

  public double range;
  public double xmin, xmax, ymin, ymax, zmin, zmax;
  public double t, dt;
  // size is the length of the rays, size2 the size of the texts, stroke the width of the lines.
  public double size, size2, stroke;
  public double pi;
  public int npt;
  // (x, y, z) is the start of the incident ray, rho its distance from the normal, r the radius of
  // the arc that marks the angle of incidence.
  public double x, y, rho, z, r;
  public double x2, y2, z2;
  public double I1, I2;
  public Color blue, red, clr1, clr2, clre1, clre2;
  public double index1, index2, c1, c2, phi;
  // (x3, y3, z3) is the tip of the refracted ray.
  public double x3, y3, z3;
  public boolean pwave, swave;
  // a and b span the plane of incidence, c and d the boundary.
  public double[] a = new double[3];
  public double[] b = new double[3];
  public double[] c = new double[3];
  public double[] d = new double[3];
  public boolean showI;
  public String L1s, L2s;
  public int v1, v2;
  public boolean showI1, showI2;
  // n field arrows along each ray: positions X, Y, Z and fields Ex, Ey, Ez for the incident wave,
  // with 1 for the reflected and 2 for the refracted wave.
  public int n;
  public double[] X, Y, Z, X1, Y1, Z1, X2, Y2, Z2;
  public double E, E1, E2;
  public double[] Ex, Ey, Ez, Ex1, Ey1, Ez1, Ex2, Ey2, Ez2;
  public double dr, ri, k, k1, k2, w, E0;
  public double sc, cs, sp, cp, angle, cs2, sc2, dangle;
  public boolean showE, showBase;

  /**
   * The start: creates the model, on the Swing thread, whose constructor creates the simulation and
   * the view.
   */
  public static void main(String[] args) {
    // The constructor builds the simulation and view, so it runs on the Swing thread like every
    // later change.
    javax.swing.SwingUtilities.invokeLater(() -> new reflectionRefraction3D());
  }

  /**
   * Creates the simulation, which builds the view, resets and plays.
   */
  public reflectionRefraction3D() {
    new reflectionRefraction3DSimulation(this, null, null, null, true);
  }

  /**
   * Puts every variable back to its initial value, then runs the relations.
   */
  public void reset() {
    range = 1.0;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    zmin = -range;
    zmax = range;
    t = 0.0;
    dt = 0.05;
    size = 0.9 * range;
    size2 = 0.1;
    stroke = 2.0;
    pi = Math.PI;
    npt = 30;
    r = 0.3 * range;
    x2 = 0.0;
    y2 = 0.0;
    z2 = 0.0;
    blue = Color.BLUE;
    red = Color.RED;
    clr1 = blue;
    clr2 = blue;
    clre1 = red;
    clre2 = red;
    index1 = 1.0;
    index2 = 1.5;
    c1 = pi / 4;
    phi = pi / 4;
    pwave = true;
    swave = false;
    showI = true;
    showE = true;
    showBase = false;
    // a is set in update from phi. b, c and d never change after this.
    b[0] = 0; b[1] = 0; b[2] = 1;
    c[0] = 1; c[1] = 0; c[2] = 0;
    d[0] = 0; d[1] = 1; d[2] = 0;
    // n fixes the length of all eighteen field arrays and the arrow sets' element count, so the
    // arrays are reallocated here after n is set.
    n = 20;
    X = new double[n];
    Y = new double[n];
    Z = new double[n];
    X1 = new double[n];
    Y1 = new double[n];
    Z1 = new double[n];
    X2 = new double[n];
    Y2 = new double[n];
    Z2 = new double[n];
    Ex = new double[n];
    Ey = new double[n];
    Ez = new double[n];
    Ex1 = new double[n];
    Ey1 = new double[n];
    Ez1 = new double[n];
    Ex2 = new double[n];
    Ey2 = new double[n];
    Ez2 = new double[n];
    // With size = 0.9 and n = 20, the arrows are 0.045 apart. This must follow size and n.
    dr = size / n;
    // Wavelength 2π/k = 0.4 at index 1. k1 and k2 scale it by the indices, giving 0.267 at index
    // 1.5.
    k = 5 * pi;
    // w = 2π gives a period of 1 time unit, which is 20 steps of dt = 0.05.
    w = 2 * pi;
    E0 = 0.2;
    angle = 0.0;
    dangle = 0.0;
    // Runs last, so the derived values are ready before the view first reads them.
    update();
  }

  /**
   * One step of time, then the relations.
   */
  public void step() {
    t += dt;
    update();
  }

  /**
   * The relations: the rays from c1, phi and Snell's law, the Fresnel intensities, and the field
   * arrows of the three waves at the time t.
   */
  public void update() {
    sc = Math.sin(c1);
    cs = Math.cos(c1);
    sp = Math.sin(phi);
    cp = Math.cos(phi);
    x = size * sc * cp;
    y = size * sc * sp;
    z = size * cs;
    rho = size * sc;
    a[0] = cp; a[1] = sp; a[2] = 0;
    // Snell: index1 sin c1 = index2 sin c2. Past the critical angle there is no refracted wave:
    // c2 stays at its limit, pi/2, and the refracted ray, with its sin-leg, shrinks to the origin.
    ri = index1 / index2;
    // At exactly ri·sc = 1 the refracted ray still shows, lying along the boundary.
    boolean refracted = ri * sc <= 1;
    // The clamp keeps asin's argument at most 1. Without it asin gives NaN past the critical
    // angle, and the NaN spreads through x3, rf and tf. Example: n1 = 1.5, n2 = 1, c1 = π/4 gives
    // ri·sc = 1.06.
    sc2 = Math.min(ri * sc, 1);
    c2 = Math.asin(sc2);
    cs2 = Math.cos(c2);
    double length = refracted ? size : 0;
    x3 = -length * sc2 * cp;
    y3 = -length * sc2 * sp;
    z3 = -length * cs2;
    // Fresnel amplitudes of the reflected and refracted waves.
    double rf, tf;
    // Defaults n1 = 1, n2 = 1.5, c1 = π/4 give sc2 = 0.4714 and cs2 = 0.8819, so rf = -0.3033 for
    // s and 0.0920 for p.
    if (swave) {
      rf = (index1 * cs - index2 * cs2) / (index1 * cs + index2 * cs2);
      tf = 2 * index1 * cs / (index1 * cs + index2 * cs2);
    } else {
      // For p, rf is zero at Brewster's angle, where tan c1 = index2/index1 (56.3° for 1 to 1.5).
      // The p arrows' sign convention below makes cs(1 - rf) = tf·cs2 hold at the origin, as 1 +
      // rf = tf does for s.
      rf = (index2 * cs - index1 * cs2) / (index2 * cs + index1 * cs2);
      tf = 2 * index1 * cs / (index2 * cs + index1 * cs2);
    }
    // Past the critical angle the formulas above give finite values that do not apply, and all
    // light is reflected.
    if (!refracted) {
      rf = 1;
      tf = 0;
    }
    I1 = rf * rf;
    // I2 comes from energy conservation. It equals the refracted flux index2·cs2·tf²/(index1·cs).
    I2 = 1 - I1;
    // Intensities in thousandths: I1 = 0.008466 gives v1 = 8 and L1s "0.008", and I2 gives v2 =
    // 992. Locale.US keeps the decimal point a dot whatever the default locale.
    v1 = (int) Math.round(1000 * I1);
    v2 = (int) Math.round(1000 * I2);
    L1s = String.format(Locale.US, "%.3f", v1 / 1000.0);
    L2s = String.format(Locale.US, "%.3f", v2 / 1000.0);
    showI1 = showI;
    // Past the critical angle the refracted field arrows are hidden.
    showI2 = showI && refracted;
    // The fields: amplitude times cos(k s - w t), s the signed path length through the origin, so
    // that the three waves meet in phase there.
    E = E0;
    E1 = rf * E0;
    E2 = tf * E0;
    k1 = index1 * k;
    k2 = index2 * k;
    for (int i = 0; i < n; i++) {
      // s runs from -size to -dr and never reaches 0. At i = 0 the arrow is at the start of the
      // incident ray (X = x, Z = z). Arrow i of each wave lies size - i·dr from the origin.
      double s = -size + i * dr;
      // The incident phase uses +k1 s, so that wave travels towards the origin as t grows. The
      // outgoing waves use -k s and travel away. All three equal cos(-w t) at s = 0.
      double f = E * Math.cos(k1 * s - w * t);
      double f1 = E1 * Math.cos(-k1 * s - w * t);
      double f2 = E2 * Math.cos(-k2 * s - w * t);
      X[i] = -s * sc * cp;
      Y[i] = -s * sc * sp;
      Z[i] = -s * cs;
      // The reflected points mirror the incident horizontally and stay above the boundary. The
      // refracted points lie below it, at angle c2 on the far side of the normal.
      X1[i] = s * sc * cp;
      Y1[i] = s * sc * sp;
      Z1[i] = -s * cs;
      // Past the critical angle sc2 = 1, so these points lie on the boundary. E2 = 0 there.
      X2[i] = s * sc2 * cp;
      Y2[i] = s * sc2 * sp;
      Z2[i] = s * cs2;
      if (swave) {
        // s: at right angles to the plane of incidence, the same direction for the three waves.
        Ex[i] = -f * sp;    Ey[i] = f * cp;     Ez[i] = 0;
        Ex1[i] = -f1 * sp;  Ey1[i] = f1 * cp;   Ez1[i] = 0;
        Ex2[i] = -f2 * sp;  Ey2[i] = f2 * cp;   Ez2[i] = 0;
      } else {
        // p: in the plane of incidence, at right angles to each ray.
        Ex[i] = f * cs * cp;     Ey[i] = f * cs * sp;     Ez[i] = -f * sc;
        Ex1[i] = -f1 * cs * cp;  Ey1[i] = -f1 * cs * sp;  Ez1[i] = -f1 * sc;
        Ex2[i] = f2 * cs2 * cp;  Ey2[i] = f2 * cs2 * sp;  Ez2[i] = -f2 * sc2;
      }
    }
  }

  public int _getStepsPerDisplay() { return 1; }

  public double _method_for_plane3D_sizeX() { return 2 * range; }

  public double _method_for_plane3D_sizeY() { return 2 * range; }

  public double _method_for_box3D_z() { return -range / 2; }

  public double _method_for_box3D_sizeX() { return 2 * range; }

  public double _method_for_box3D_sizeY() { return 2 * range; }

  /**
   * The incident arrow starts at (x, y, z) and ends at the origin.
   */
  public double _method_for_arrow3D_sizeX() { return -x; }

  public double _method_for_arrow3D_sizeY() { return -y; }

  public double _method_for_arrow3D_sizeZ() { return -z; }

  public double _method_for_arrow3DReflected_sizeX() { return -x; }

  public double _method_for_arrow3DReflected_sizeY() { return -y; }

  public double _method_for_segment3DV_sizeZ() { return zmax - zmin; }

  public double _method_for_text3D_x() { return -x; }

  public double _method_for_text3D_y() { return -y; }

  public double _method_for_text3D_sizeX() { return size2; }

  public double _method_for_text3D_sizeY() { return size2; }

  public double _method_for_text3D_sizeZ() { return size2; }

  /**
   * The arc of radius r runs from the normal up to c1.
   */
  public double _method_for_analyticCurve3D_max() { return c1; }

  /**
   * The trace of the plane of incidence on the boundary, from -range to +range along (cp, sp).
   */
  public double _method_for_segment3DH_x() { return -range * cp; }

  public double _method_for_segment3DH_y() { return -range * sp; }

  public double _method_for_segment3DH_sizeX() { return 2 * range * cp; }

  public double _method_for_segment3DH_sizeY() { return 2 * range * sp; }

  public double _method_for_segment3DH1_sizeX() { return -x; }

  public double _method_for_segment3DH1_sizeY() { return -y; }

  /**
   * x3 and y3 are zero past the critical angle, so this segment then has zero length.
   */
  public double _method_for_segment3DH12_sizeX() { return -x3; }

  public double _method_for_segment3DH12_sizeY() { return -y3; }

  public double _method_for_text3D2_x() { return x3; }

  public double _method_for_text3D2_y() { return y3; }

  public double _method_for_text3D2_sizeX() { return size2; }

  public double _method_for_text3D2_sizeY() { return size2; }

  public double _method_for_text3D2_sizeZ() { return size2; }

  public int _method_for_arrowSet3D_numberOfElements() { return n; }

  public boolean _method_for_arrowSet3D2_visible() { return showE && showI1; }

  public boolean _method_for_arrowSet3D3_visible() { return showE && showI2; }

  public double _method_for_plane3D2_sizeX() { return 2 * range; }

  public double _method_for_plane3D2_sizeY() { return 2 * range; }

  public void _method_for_resetButton_action() { _simulation.reset(); }

  public void _method_for_twoStateButton_actionOn() { _simulation.play(); }

  public void _method_for_twoStateButton_actionOff() { _simulation.pause(); }

  public double _method_for_slidercta_maximum() { return pi / 2; }

  public void _method_for_slidercta_dragaction() { update(); }

  public double _method_for_sliderphi_minimum() { return -pi; }

  public void _method_for_sliderphi_dragaction() { update(); }

}
