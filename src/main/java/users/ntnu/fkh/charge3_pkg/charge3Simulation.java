/*
 * Connects a charge3 model to the EJS Simulation runtime. The constructor registers the model,
 * creates the charge3View, and sets the frame rate and the steps per display. It also calls reset.
 * drawingFrame is named as the only and main window. setViewLocale pushes translatable titles,
 * sizes, images and formats into the view elements before passing control to the superclass.
 */
package users.ntnu.fkh.charge3_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class charge3Simulation extends Simulation {
  
static { ToolForData.setTool(new ToolForDataFull()); }

public charge3Simulation(charge3 _model,   // The model 
		  String _view_name, // What view to show
		  Frame _drawing_frame,
		  URL _codeBase,
		  boolean _autoplay_first)
{
  super();
  translatorUtil = new TranslatorUtilClass (this);
  videoUtil = new VideoUtilClass ();
  try {
    // The simulation counts as running under EJS only when the osp_ejs property is exactly "true";
    // any exception while reading the property falls back to false.
    setUnderEjs("true".equals(System.getProperty("osp_ejs")));
  } catch (Exception _exc) {
    setUnderEjs(false);
  }
  
  setCodebase(_codeBase);
  // The model is registered, and its _simulation is set, before charge3View is constructed.
  // setView then gives the simulation the same view object that the model stores.
  setModel(_model); 
  _model._simulation = this; 
  _model._view = new charge3View(this,_view_name,_drawing_frame); 
  setView(_model._view);
  
  if (_model._isApplet()) {
    // In an applet, the applet captures the drawingFrame window, the same name that getMainWindow
    // returns.
    _model._getApplet().captureWindow(_model,"drawingFrame");
  }
  
  setFPS(20);
  
  // The model returns 1, so the display refreshes after every step.
  setStepsPerDisplay(_model._getStepsPerDisplay());
  // Both branches leave autoplay off; they differ only in whether it is switched off before or
  // after the reset.
  if (_autoplay_first) {
    setAutoplay(false);
    this.reset();
  } else {
    this.reset();
    setAutoplay(false);
  }
}

public ArrayList getWindowsList() {
  ArrayList<String> _windows_list = new ArrayList<String>();
  _windows_list.add("drawingFrame");
  return _windows_list;
}


public String getMainWindow() { return "drawingFrame";}

protected void setViewLocale() {
  // Each property value is looked up under a View.element.property key, and the quoted text is the
  // fallback when no translation exists.
  getView().getElement("drawingFrame")
      .setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("size",translateString("View.drawingFrame.size","\"498,520\""));
  getView().getElement("buttonsPanel");
  getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
  getView().getElement("sliderq1")
      .setProperty("format",translateString("View.sliderq1.format","\"qa=0.0\""));
  getView().getElement("sliderq12")
      .setProperty("format",translateString("View.sliderq12.format","\"qb=0.0\""));
  getView().getElement("sliderq13")
      .setProperty("format",translateString("View.sliderq13.format","\"qc=0.0\""));
  getView().getElement("panel");
  getView().getElement("drawingPanel");
  getView().getElement("shapea");
  getView().getElement("shapeb");
  getView().getElement("shapec");
  getView().getElement("texta")
      .setProperty("text",translateString("View.texta.text","\"a\""));
  getView().getElement("textb")
      .setProperty("text",translateString("View.textb.text","\"b\""));
  getView().getElement("textc")
      .setProperty("text",translateString("View.textc.text","\"c\""));
  getView().getElement("arrowab");
  getView().getElement("arrowba");
  getView().getElement("arrowbc");
  getView().getElement("arrowcb");
  getView().getElement("arrowca");
  getView().getElement("arrowac");
  super.setViewLocale();
}



} // End of class
