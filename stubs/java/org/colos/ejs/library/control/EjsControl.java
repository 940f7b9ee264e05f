// Stand-in for the EJS runtime's EjsControl (no registry serves EJS): the screen windows open on.
package org.colos.ejs.library.control;

public class EjsControl {
  static public int defaultScreen = 0;

  static public void setDefaultScreen(int screen) { defaultScreen = screen; }
} // End of class
