// Stand-in for the EJS runtime's LauncherApplet (no registry serves EJS): runs a model in an applet.
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public abstract class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

  /** Takes the content of the view's window of that name into the applet; that window doesn't open */
  public void captureWindow(AbstractModel model, String name) {
    setContentPane(((RootPaneContainer) model.getView().getElement(name).visual).getContentPane());
    model.getSimulation().captured.add(name);
  }

  public abstract void _reset();
  public abstract void _initialize();
} // End of class
