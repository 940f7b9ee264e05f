// Stand-in for the EJS runtime's Simulation (no registry serves EJS): resets and updates the model,
// redraws the view and opens its windows. The model never plays, so there is no animation thread.
package org.colos.ejs.library;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  static public String pathToLibrary;
  public TranslatorUtilClass translatorUtil;
  public VideoUtilClass videoUtil;
  private boolean underEjs, autoplay, loopEnabled = true;
  private int fps, stepsPerDisplay;
  private URL codebase;
  private AbstractModel model;
  private View view;
  /** The windows that an applet took in, which don't open on their own */
  Set<String> captured = new HashSet<String>();

  static public void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }
  public void setCodebase(URL _codebase) { codebase = _codebase; }
  public void setModel(AbstractModel _model) { model = _model; }
  public AbstractModel getModel() { return model; }
  public void setView(View _view) { view = _view; setViewLocale(); }
  public View getView() { return view; }
  public void setFPS(int _fps) { fps = _fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }
  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }

  public void reset() { model.reset(); initialize(); }
  public void initialize() { model.initialize(); update(); }
  /** After a change by the user: the model's update() and the view redrawn */
  public void update() { model.update(); view.update(); }

  public String translateString(String key, String fallback) {
    return translatorUtil.translate(key,fallback);
  }
  /** Called after the elements got their localized properties */
  protected void setViewLocale() { view.update(); }
  public ArrayList getWindowsList() { return new ArrayList(); }
  public String getMainWindow() { return null; }

  /** The last step of building a model: opens its windows, on the default screen where it exists */
  public void processArguments(String[] args) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    for (Object name : getWindowsList()) {
      if (captured.contains(name)) continue;
      Window window = (Window) view.getElement((String) name).visual;
      if (EjsControl.defaultScreen>=0 && EjsControl.defaultScreen<screens.length) {
        Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
        window.setLocation(bounds.x+window.getX(),bounds.y+window.getY());
      }
      if (name.equals(getMainWindow())) window.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent _event) { model._onExit(); System.exit(0); }
      });
      window.setVisible(true);
    }
  }

  /** Completes the start inside an applet: the captured view laid out and drawn */
  public void initEmersion() {
    model._getApplet().validate();
    view.update();
  }
} // End of class
