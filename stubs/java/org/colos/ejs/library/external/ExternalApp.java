// Stand-in for the EJS runtime's link to an external application (no registry serves EJS).
// No external application is linked here.
package org.colos.ejs.library.external;

public class ExternalApp {
  /** Resets the initial conditions of the linked application: none is linked */
  public void resetIC() {}
} // End of class
