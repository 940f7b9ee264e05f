// Stand-in for an element of an EJS view: applies the EJS constants of its properties to its
// visual (a window, a button or nothing, for a drawable that its view paints itself).
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import java.text.DecimalFormat;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

public class ViewElement {
  public Object visual;
  public String text = "";
  public DecimalFormat format = new DecimalFormat();

  public ViewElement(Object _visual) { visual = _visual; }

  /** The value is a quoted string ("\"Frame\"", "\"498,520\"", "\"qa=0.0\"") or a resource path */
  public ViewElement setProperty(String property, String value) {
    if (value.startsWith("\"")) value = value.substring(1,value.length()-1);
    if (property.equals("title")) ((Frame)visual).setTitle(value);
    else if (property.equals("size")) {
      String[] size = value.split(",");
      ((Component)visual).setSize(Integer.parseInt(size[0].trim()),Integer.parseInt(size[1].trim()));
    }
    else if (property.equals("image")) ((AbstractButton)visual).setIcon(new ImageIcon(ViewElement.class.getResource(value)));
    else if (property.equals("format")) {
      format = new DecimalFormat(value);
      format.setNegativePrefix(format.getPositivePrefix()+"-"); // "qa=-1.0"
    }
    else if (property.equals("text")) text = value;
    return this;
  }
} // End of class
