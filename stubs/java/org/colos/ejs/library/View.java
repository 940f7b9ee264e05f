// Stand-in for the EJS runtime's View (no registry serves EJS): a view's elements by name.
package org.colos.ejs.library;

public interface View {
  public ViewElement getElement(String name);
  /** Shows the model's current values */
  public void update();
} // End of class
