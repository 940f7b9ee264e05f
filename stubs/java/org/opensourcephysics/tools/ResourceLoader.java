// Stand-in for the Open Source Physics ResourceLoader (no registry serves OSP): the search paths.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  static public List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) { searchPaths.add(path); }
} // End of class
