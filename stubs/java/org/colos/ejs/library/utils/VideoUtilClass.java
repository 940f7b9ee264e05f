// Stand-in for the EJS runtime's video capture (no registry serves EJS): not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
} // End of class
