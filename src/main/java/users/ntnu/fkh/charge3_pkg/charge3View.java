/*
 * Builds the Swing window for three point charges and keeps it in step with the charge3 model. The
 * window has a drawing panel, a reset button and three sliders. The constructor registers a
 * ViewElement for each named element, lays out the components and wires the listeners. Slider
 * moves and mouse drags write straight into the model's fields and then call the simulation's
 * update(), which recomputes the model and calls this view's update(). That method copies the
 * charges back onto the sliders and repaints, and painting reads positions, labels and force
 * arrows from the model.
 */
package users.ntnu.fkh.charge3_pkg;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.colos.ejs.library.View;
import org.colos.ejs.library.ViewElement;

class charge3View implements View {

  private charge3Simulation _simulation = null;
  private charge3 _model = null;
  /**
   * Holds an element for every name, including names with no Swing component; the sliders'
   * elements supply the number format for their titles and the text elements supply the label
   * strings.
   */
  private Map<String,ViewElement> _elements = new HashMap<String,ViewElement>();
  private int _dragged = -1; // the charge being dragged: 0, 1, 2 for a, b, c

  // Element declarations

  public JFrame drawingFrame = new JFrame();
  public JPanel buttonsPanel = new JPanel();
  public JButton resetButton = new JButton();
  public JSlider sliderq1 = new JSlider(-50,50,10); // tenths of a charge: -5.0 to 5.0
  public JSlider sliderq12 = new JSlider(-50,50,10);
  public JSlider sliderq13 = new JSlider(-50,50,10);
  public JPanel panel = new JPanel(new BorderLayout());
  /**
   * Everything in the drawing is painted here over the cleared background, so a change shows only
   * after repaint() is called.
   */
  public JPanel drawingPanel = new JPanel() {
    protected void paintComponent(Graphics _g) {
      super.paintComponent(_g);
      paintDrawing((Graphics2D) _g);
    }
  };

  public charge3View (charge3Simulation _sim, String _replaceName, Frame _replaceOwnerFrame) {
    _simulation = _sim;
    _model = (charge3) _sim.getModel();
    Object[] _visuals = { drawingFrame, buttonsPanel, resetButton, sliderq1, sliderq12, sliderq13, panel, drawingPanel };
    String[] _names = { "drawingFrame", "buttonsPanel", "resetButton", "sliderq1", "sliderq12", "sliderq13", "panel", "drawingPanel",
      "shapea", "shapeb", "shapec", "texta", "textb", "textc", "arrowab", "arrowba", "arrowbc", "arrowcb", "arrowca", "arrowac" };
    // Only the first eight names have components; the shapes, texts and arrows get a null visual
    // because paintDrawing draws them itself.
    for (int i=0; i<_names.length; i++) _elements.put(_names[i],new ViewElement(i<_visuals.length ? _visuals[i] : null));
    // The frame is placed relative to the owner frame only when the frame being replaced is this
    // one.
    if ("drawingFrame".equals(_replaceName)) drawingFrame.setLocationRelativeTo(_replaceOwnerFrame);
    buttonsPanel.setLayout(new BoxLayout(buttonsPanel,BoxLayout.X_AXIS));
    buttonsPanel.add(resetButton);
    buttonsPanel.add(sliderq1);
    buttonsPanel.add(sliderq12);
    buttonsPanel.add(sliderq13);
    panel.add(drawingPanel,BorderLayout.CENTER);
    drawingFrame.getContentPane().add(panel,BorderLayout.CENTER);
    drawingFrame.getContentPane().add(buttonsPanel,BorderLayout.SOUTH);
    resetButton.addActionListener(_e -> _model._method_for_resetButton_action());
    // The slider works in tenths, so a position of -10 sets qa to -1.0; the model and the whole
    // view are then refreshed.
    sliderq1.addChangeListener(_e -> { _model.qa = sliderq1.getValue()/10.0; _simulation.update(); });
    sliderq12.addChangeListener(_e -> { _model.qb = sliderq12.getValue()/10.0; _simulation.update(); });
    sliderq13.addChangeListener(_e -> { _model.qc = sliderq13.getValue()/10.0; _simulation.update(); });
    MouseAdapter _mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent _e) {
        double x = toX(_e.getX()), y = toY(_e.getY());
        // Charges are tested in the order a, b, c, so when they overlap the first match wins; a
        // press on no charge leaves -1 and later drags are ignored.
        _dragged = near(x,y,_model.xa,_model.ya) ? 0 : near(x,y,_model.xb,_model.yb) ? 1 : near(x,y,_model.xc,_model.yc) ? 2 : -1;
      }
      public void mouseDragged(MouseEvent _e) {
        double x = toX(_e.getX()), y = toY(_e.getY());
        if (_dragged==0) { _model.xa = x; _model.ya = y; }
        else if (_dragged==1) { _model.xb = x; _model.yb = y; }
        else if (_dragged==2) { _model.xc = x; _model.yc = y; }
        else return;
        // Reached only when a charge was grabbed, so a drag over empty space causes no update.
        _simulation.update();
      }
    };
    drawingPanel.addMouseListener(_mouse);
    drawingPanel.addMouseMotionListener(_mouse);
  }

  /**
   * Returns null for a name that was never registered.
   */
  public ViewElement getElement (String _name) { return _elements.get(_name); }

  public void update () {
    showCharge(sliderq1,"sliderq1",_model.qa);
    showCharge(sliderq12,"sliderq12",_model.qb);
    showCharge(sliderq13,"sliderq13",_model.qc);
    drawingPanel.repaint();
  }

  private void showCharge (JSlider _slider, String _name, double _q) {
    // A value that rounds to a new slider position fires the slider's listener, which writes the
    // position divided by 10 back into the model. A charge of 0.13 therefore becomes 0.1, and one
    // outside -5.0 to 5.0 is pinned to the slider's end. Setting an unchanged value fires nothing,
    // which stops the loop.
    _slider.setValue((int) Math.round(_q*10));
    _slider.setBorder(BorderFactory.createTitledBorder(getElement(_name).format.format(_q)));
  }

  // Drawing: xmin..xmax and ymin..ymax onto the panel's pixels

  private int toPixelX (double _x) { return (int) Math.round((_x-_model.xmin)*drawingPanel.getWidth()/(_model.xmax-_model.xmin)); }
  /**
   * ymax maps to pixel 0 and ymin to the panel height, so y grows upward on screen. With ymin -10,
   * ymax 10 and a 400-pixel panel, y = -2.5 gives 12.5*400/20 = 250.
   */
  private int toPixelY (double _y) { return (int) Math.round((_model.ymax-_y)*drawingPanel.getHeight()/(_model.ymax-_model.ymin)); }
  /**
   * Inverts toPixelX without rounding, so a mouse position becomes a model coordinate in the same
   * range.
   */
  private double toX (int _px) { return _model.xmin+_px*(_model.xmax-_model.xmin)/drawingPanel.getWidth(); }
  private double toY (int _py) { return _model.ymax-_py*(_model.ymax-_model.ymin)/drawingPanel.getHeight(); }
  /**
   * The hit area is a square reaching size either way from the centre, not a circle.
   */
  private boolean near (double _x, double _y, double _cx, double _cy) {
    return Math.abs(_x-_cx)<=_model.size && Math.abs(_y-_cy)<=_model.size;
  }

  /**
   * Charges are painted first, then their labels, then the arrows, so later layers cover earlier
   * ones.
   */
  private void paintDrawing (Graphics2D _g) {
    _g.setColor((Color) _model.red);
    paintShape(_g,_model.xa,_model.ya);
    paintShape(_g,_model.xb,_model.yb);
    paintShape(_g,_model.xc,_model.yc);
    _g.setColor(Color.black);
    _g.drawString(getElement("texta").text,toPixelX(_model.xa),toPixelY(_model._method_for_texta_y()));
    _g.drawString(getElement("textb").text,toPixelX(_model.xb),toPixelY(_model._method_for_textb_y()));
    _g.drawString(getElement("textc").text,toPixelX(_model.xc),toPixelY(_model._method_for_textc_y()));
    _g.setColor((Color) _model.blue);
    _g.setStroke(new BasicStroke((float) _model.stroke));
    // Each pair of charges gets two arrows, one at each charge. One arrow's size comes from the
    // model's methods and the other's from the stored force fields.
    paintArrow(_g,_model._method_for_arrowab_visible(),_model.xa,_model.ya,_model._method_for_arrowab_sizeX(),_model._method_for_arrowab_sizeY());
    paintArrow(_g,_model._method_for_arrowba_visible(),_model.xb,_model.yb,_model.fabx,_model.faby);
    paintArrow(_g,_model._method_for_arrowbc_visible(),_model.xb,_model.yb,_model._method_for_arrowbc_sizeX(),_model._method_for_arrowbc_sizeY());
    paintArrow(_g,_model._method_for_arrowcb_visible(),_model.xc,_model.yc,_model.fbcx,_model.fbcy);
    paintArrow(_g,_model._method_for_arrowca_visible(),_model.xc,_model.yc,_model._method_for_arrowca_sizeX(),_model._method_for_arrowca_sizeY());
    paintArrow(_g,_model._method_for_arrowac_visible(),_model.xa,_model.ya,_model.fcax,_model.fcay);
  }

  private void paintShape (Graphics2D _g, double _x, double _y) {
    // The top-left corner uses y+size2 because pixel y runs downward. Width and height are
    // differences of rounded pixel positions, so the oval meets the same pixels that toPixelX and
    // toPixelY give for its edges.
    int x0 = toPixelX(_x-_model.size2), y0 = toPixelY(_y+_model.size2);
    _g.fillOval(x0,y0,toPixelX(_x+_model.size2)-x0,toPixelY(_y-_model.size2)-y0);
  }

  private void paintArrow (Graphics2D _g, boolean _visible, double _x, double _y, double _sizeX, double _sizeY) {
    if (!_visible) return;
    int x0 = toPixelX(_x), y0 = toPixelY(_y), x1 = toPixelX(_x+_sizeX), y1 = toPixelY(_y+_sizeY);
    _g.drawLine(x0,y0,x1,y1);
    // The angle is measured in pixel space, where the y flip is already applied. Each of the two
    // head strokes runs 8 pixels back from the tip at 0.5 radians to one side of the shaft.
    double angle = Math.atan2(y1-y0,x1-x0);
    for (int side=-1; side<=1; side+=2) {
      _g.drawLine(x1,y1,(int) Math.round(x1-8*Math.cos(angle+side*0.5)),(int) Math.round(y1-8*Math.sin(angle+side*0.5)));
    }
  }

} // End of class
