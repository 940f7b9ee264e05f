// Stand-in for the Open Source Physics OSPRuntime (no registry serves OSP): the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  static public boolean loadExportTool = true;

  /** Installs the look and feel of that class name or installed name; the windows are decorated by it or not */
  static public void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
    }
    try { UIManager.setLookAndFeel(name); }
    catch (Exception exc) { System.err.println("Look and feel not set: "+exc); }
  }
} // End of class
