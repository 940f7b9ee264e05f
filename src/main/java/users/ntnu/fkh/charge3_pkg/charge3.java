/*
 * Models three point charges a, b and c at fixed positions in a 20 by 20 square and computes the
 * pairwise inverse-square force components between them, which the view draws as arrows. The
 * constructor builds a charge3Simulation, which attaches a charge3View to this model. Each update
 * runs _constraints1, which calls calF six times and stores the results in the fab, fbc and fca
 * fields that the arrow getters negate. calF also writes the shared r2 and r3 fields, so after an
 * update they hold the values from the last pair, c to a.
 */
package users.ntnu.fkh.charge3_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class charge3 extends AbstractModel {

public charge3Simulation _simulation = null;
public charge3View _view = null;
public charge3 _model=this;

public int _getStepsPerDisplay () { return 1; }

public static String _getEjsModel()         { return "users/ntnu/fkh/charge3.xml"; }
public static String _getModelDirectory()   { return "users/ntnu/fkh/"; }
public static Set<String> _getEjsResources(){ return new HashSet<String>(); }


public static void main(String[] args) {
  String _look_and_feel = null;
  boolean _should_decorate_windows = true;
  if (args!=null) for (int i=0; i<args.length; i++) {
    // -_lookAndFeel takes the next argument as the look-and-feel name by advancing i. The
    // decoration flags only take effect when a look and feel is given, because setLookAndFeel is
    // called only then.
    if (args[i].equals("-_lookAndFeel")) _look_and_feel = args[++i]; 
    else if (args[i].equals("-_decorateWindows")) _should_decorate_windows = true; 
    else if (args[i].equals("-_doNotDecorateWindows")) _should_decorate_windows = false; 
  }
  if (_look_and_feel!=null) OSPRuntime.setLookAndFeel(_should_decorate_windows, _look_and_feel);

  ResourceLoader.addSearchPath("users/ntnu/fkh/");
  boolean _under_ejs = false;
  try {
    if (System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("E:/EJS_4.1/bin/config/");
      _under_ejs = true;
    }
  } 
  catch (Exception _exc) {} // Nothing should be done here. _under_ejs = false already
  try {                   
    // If the screen property is unset or not an integer, parseInt throws, and the empty catch
    // leaves the default screen unchanged.
    int _default_screen = Integer.parseInt(System.getProperty("screen")); 
    EjsControl.setDefaultScreen(_default_screen);
  } 
  catch (Exception _exc) {}
  
  // Outside EJS the library path is set here; under EJS the block above has already set it.
  if (!_under_ejs) Simulation.setPathToLibrary("E:/EJS_4.1/bin/config/");

  new charge3(args);
}


/** Constructor charge3 */
public charge3() {
  this (null,null,null,null,null,false);
}

/** Constructor charge3 */
public charge3(final String[] _start_simulation_args) {  
  this(null,null,null,null,_start_simulation_args,true);
}


/** Constructor charge3 */
public charge3 (String _view_name, // What view to show
		  Frame _drawing_frame,
		  URL _codeBase,
		  LauncherApplet _applet,
		  String[] _start_simulation_args, // arguments for the simulator
		  boolean _autoplay_first)
{
  __theArguments = _start_simulation_args;
  __theApplet = _applet;
  NumberFormat _number_format = NumberFormat.getInstance(); 
  if (_number_format instanceof DecimalFormat) {
    // Only the FORMAT category of the default locale changes; the display language is left as it
    // was.
    Locale.setDefault(Locale.Category.FORMAT,Locale.US); // number formats show '.' as the decimal separator
  }
  // charge3Simulation assigns _simulation and _view on this model itself, and _view is read back
  // from it afterwards. The arguments are processed only once the simulation and view exist.
  _simulation = new charge3Simulation(this,_view_name,_drawing_frame,_codeBase,_autoplay_first); 
  _view = (charge3View)_simulation.getView(); 
  _simulation.processArguments(_start_simulation_args); 
}


/** Returns the View object associated with this Model  */
public View getView() {
  return _view;
}

/** Returns the Simulation object associated with this Model  */
public Simulation getSimulation() {
  return _simulation;
}

public void _resetSolvers () {
  _external.resetIC(); 
}
public String _externalInitCommand (String command) {
  StringBuffer cmd_buffer = new StringBuffer();
  return cmd_buffer.toString();
}
public synchronized void _externalSetValues (boolean init, ExternalApp app) {
}
public synchronized void _externalGetValues (boolean init, ExternalApp app) {
}
// Variable declarations

public double range = 20;
/**
 * These bounds are derived from range only when the object is created, so changing range later
 * does not move them unless reset recomputes them. With range 20, xmin = -10 and xmax = 10.
 */
public double xmin = -range/2;
public double xmax = range/2;
public double ymin = -range/2;
public double ymax = range/2;
public double t = 0;
public double dt = 0.05;
public double stroke = 2;
/**
 * size = 20/40 = 0.5 is the offset that places each label above its charge; size2 is half of it,
 * 0.25.
 */
public double size = range/40;
public double size2 = size/2;
public double pi = Math.PI;
public Object blue = new Color(0,0,255);
public Object red = new Color(255,0,0);

/**
 * The default positions are a at (-2.5, -2.5), b at (2.5, -2.5) and c at (0, 2.5), since -10/4 =
 * -2.5.
 */
public double xa = xmin/4;
public double ya = ymin/4;
public double xb = xmax/4;
public double yb = ymin/4;
public double xc = 0;
public double yc = xmax/4;

public double qa = 1;
public double qb =1;
public double qc = 1;

/**
 * Force components for each pair, written by _constraints1 and read by the arrow getters. Each is
 * computed from the vector running from the first charge to the second, for example b minus a for
 * fab.
 */
public double fabx;
public double faby;

public double fbcx;
public double fbcy;

public double fcax;
public double fcay;

/**
 * Scratch values that every calF call overwrites.
 */
public double r2;
public double r3;

public double k = 100;

// Method declarations

public void _constraints1 () {
    // The y component swaps the arguments, so calF's numerator uses dy while r2 stays the same sum
    // of squares. For example, with a at (-2.5,-2.5), b at (2.5,-2.5) and unit charges: dx=5,
    // dy=0, r2=25, r3=125, so fabx=100*5/125=4 and faby=0.
    fabx = calF(xb-xa,yb-ya,qa*qb);
    faby = calF(yb-ya,xb-xa,qa*qb);
    
    fbcx = calF(xc-xb,yc-yb,qb*qc);
    fbcy = calF(yc-yb,xc-xb,qb*qc);
    
    fcax = calF(xa-xc,ya-yc,qc*qa);
    fcay = calF(ya-yc,xa-xc,qc*qa);
}
/**
 * Returns k*qq*dx/r^3, one component of the inverse-square force along (dx, dy). If the two
 * charges coincide, r3 is 0 and the result is NaN.
 */
public double calF (double dx, double dy, double qq){
    r2 = dx*dx+dy*dy;
    r3 = r2*Math.sqrt(r2);
    return k*qq*dx/r3;
}
public void _method_for_resetButton_action () {
  // The loop is paused so that no step or update runs while the fields are being reset, and it is
  // restarted afterwards.
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
}
public double _method_for_texta_y () {
     // Places label a one size unit above charge a, for example -2.5 + 0.5 = -2.0.
     return ya+size;
}
public double _method_for_textb_y () {
     return yb+size;
}
public double _method_for_textc_y () {
     return yc+size;
}
public double _method_for_arrowab_sizeX () {
     // The arrow shows the negated b-minus-a force, so for like-signed charges it points from b
     // back toward a. With the example numbers it is (-4, 0).
     return -fabx;
}
public double _method_for_arrowab_sizeY () {
     return -faby;
}
public boolean _method_for_arrowab_visible () {
     // The arrows of a pair are hidden when either of its charges is zero, because the product,
     // and so the force, is then zero.
     return (qa*qb)!=0;
}
public boolean _method_for_arrowba_visible () {
     return (qa*qb)!=0;
}
public double _method_for_arrowbc_sizeX () {
     return -fbcx;
}
public double _method_for_arrowbc_sizeY () {
     return -fbcy;
}
public boolean _method_for_arrowbc_visible () {
     return (qb*qc)!=0;
}
public boolean _method_for_arrowcb_visible () {
     return (qb*qc)!=0;
}
public double _method_for_arrowca_sizeX () {
     return -fcax;
}
public double _method_for_arrowca_sizeY () {
     return -fcay;
}
public boolean _method_for_arrowca_visible () {
     return (qc*qa)!=0;
}
public boolean _method_for_arrowac_visible () {
     return (qc*qa)!=0;
}


public synchronized void reset() { // sets the initial values
  // Repeats the declaration initialisers, so the two must be kept in step. Derived values are
  // recomputed in the same order, so the bounds, positions and size follow range.
  range = 20.0;
  xmin = -range/2;
  xmax = range/2;
  ymin = -range/2;
  ymax = range/2;
  t = 0.0;
  dt = 0.05;
  stroke = 2.0;
  size = range/40;
  size2 = size/2;
  pi = Math.PI;
  blue = new Color(0,0,255);
  red = new Color(255,0,0);
  xa = xmin/4;
  ya = ymin/4;
  xb = xmax/4;
  yb = ymin/4;
  xc = 0.0;
  yc = xmax/4;
  qa = 1.0;
  qb = 1.0;
  qc = 1.0;
  k = 100.0;
  
}
public synchronized void initialize() {
  _resetSolvers();
  
}
public synchronized void step() {
   
}
public synchronized void update() {
  // Recomputes all six force components from the current positions and charges.
  _constraints1 ();
  
}

public void _freeMemory() {
  System.gc();
}

} // End of class
