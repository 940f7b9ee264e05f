// Stand-in for the Open Source Physics full data tool (no registry serves OSP): not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
} // End of class
