/*
 * Launches the charge3 model from within an applet, embedding its view in the parent frame when
 * one exists.
 */
package users.ntnu.fkh.charge3_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class charge3Applet extends LauncherApplet {

static {
  OSPRuntime.loadExportTool = false;
}


public void init() {
  super.init();
  ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
  ResourceLoader.addSearchPath("users/ntnu/fkh/");
  // With a parent frame, the view named drawingFrame is placed into it. Otherwise the model is
  // built with no view name and no drawing frame.
  if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) { 
    _model = new charge3("drawingFrame",getParentFrame(),getCodeBase(),this,null,true); 
    _simulation = _model.getSimulation(); 
    _view = _model.getView(); 
  } else {
    _model = new charge3(null,null,getCodeBase(),this,null,true); 
    _simulation = _model.getSimulation(); 
    _view = _model.getView(); 
  }
  _simulation.initEmersion();
  
}

public void _reset() {_model._reset();}
public void _initialize() {_model._initialize();}
/**
 * Stopping the applet runs the model's exit handling.
 */
public void stop() {_model._onExit(); }

} // End of class
