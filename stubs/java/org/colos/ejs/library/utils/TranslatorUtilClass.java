// Stand-in for the EJS runtime's translator (no registry serves EJS). No translation ships, so
// every key gives its fallback.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {}

  public String translate(String key, String fallback) { return fallback; }
} // End of class
