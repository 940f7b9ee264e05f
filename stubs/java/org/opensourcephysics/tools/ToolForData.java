// Stand-in for the Open Source Physics data tool (no registry serves OSP): not rebuilt.
package org.opensourcephysics.tools;

public class ToolForData {
  static public ToolForData tool;

  static public void setTool(ToolForData _tool) { tool = _tool; }
} // End of class
