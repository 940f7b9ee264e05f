// Stand-in for a browser that hosts an applet: puts it in a frame with a code base, calls init()
// and start(), and stop() and destroy() when the frame closes. Usage: AppletHost CLASS_NAME
package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import javax.swing.JFrame;

public class AppletHost implements AppletStub {
  public static void main(String[] args) throws Exception {
    open((Applet) Class.forName(args[0]).newInstance()).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  public static JFrame open(final Applet applet) {
    JFrame frame = new JFrame(applet.getClass().getName());
    applet.setStub(new AppletHost());
    frame.add(applet);
    frame.setSize(498,520);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { applet.stop(); applet.destroy(); }
    });
    return frame;
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return getCodeBase(); }
  public URL getCodeBase() {
    try { return new File("").getAbsoluteFile().toURI().toURL(); }
    catch (Exception exc) { throw new RuntimeException(exc); }
  }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) {}
} // End of class
