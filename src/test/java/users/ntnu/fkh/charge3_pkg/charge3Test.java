/*
 * JUnit tests that build the model the way main() does and then drive it through the view's Swing
 * components: setting sliders, dispatching mouse events and clicking reset. After each action they
 * check the slider titles, charge positions, force values and arrow visibility. Further tests
 * cover the look-and-feel argument, running inside an applet hosted by AppletHost, and the exit
 * path.
 */
package users.ntnu.fkh.charge3_pkg;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Locale;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import browser.AppletHost;
import org.junit.Test;

public class charge3Test {

  private charge3 start() { return new charge3(new String[0]); } // as main() builds it

  @Test public void startShowsFrameChargesAndForces() {
    // The title asserted below still uses a decimal point, although the default format locale uses
    // a decimal comma.
    Locale.setDefault(Locale.Category.FORMAT,Locale.GERMANY); // decimal comma
    charge3 model = start();
    assertTrue(model._view.drawingFrame.isShowing());
    assertEquals("Frame",model._view.drawingFrame.getTitle());
    assertEquals(new Dimension(498,520),model._view.drawingFrame.getSize());
    assertEquals("qa=1.0",((TitledBorder) model._view.sliderq1.getBorder()).getTitle());
    assertEquals(4,model.fabx,1e-9);
    assertEquals(0,model.faby,1e-9);
  }

  @Test public void slidersTurnAndHideForces() {
    charge3 model = start();
    model._view.sliderq12.setValue(-10);
    // Making qb negative flips the sign of fabx from 4 to -4.
    assertEquals(-4,model.fabx,1e-9);
    assertEquals("qb=-1.0",((TitledBorder) model._view.sliderq12.getBorder()).getTitle());
    model._view.sliderq1.setValue(0);
    // With qa zero, both arrows at charge a are hidden, while the arrow at b from c stays visible.
    assertFalse(model._method_for_arrowab_visible() || model._method_for_arrowac_visible());
    assertTrue(model._method_for_arrowbc_visible());
  }

  @Test public void draggingMovesCharge() {
    charge3 model = start();
    JPanel panel = model._view.drawingPanel;
    // A press at 3/8 of the width and 5/8 of the height lands on charge a, and dragging to the
    // centre moves it to x = 0.
    int y = panel.getHeight()*5/8;
    panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_PRESSED,0,0,panel.getWidth()*3/8,y,1,false));
    panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_DRAGGED,0,0,panel.getWidth()/2,y,1,false));
    assertEquals(0,model.xa,0.1);
    assertEquals(-2.5,model.ya,0.1);
    assertEquals(16,model.fabx,1);
  }

  @Test public void resetButtonRestoresStart() {
    charge3 model = start();
    model._view.sliderq1.setValue(-30);
    model.xa = 3;
    model._view.resetButton.doClick();
    assertEquals(10,model._view.sliderq1.getValue());
    assertEquals(-2.5,model.xa,0);
    assertEquals(4,model.fabx,1e-9);
  }

  @Test public void lookAndFeelOption() {
    // OSPRuntime matches the installed look-and-feel name case-insensitively before installing it.
    charge3.main(new String[] { "-_lookAndFeel", "Nimbus" });
    assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
  }

  @Test public void appletHoldsTheView() {
    charge3Applet applet = new charge3Applet();
    AppletHost.open(applet);
    charge3 model = (charge3) applet._model;
    assertTrue(model._view.drawingPanel.isShowing());
    // The applet takes in the frame's content, so the drawing panel shows inside the applet while
    // the frame itself never opens.
    assertFalse(model._view.drawingFrame.isShowing());
    model._view.sliderq13.setValue(20);
    assertEquals(2,model.qc,0);
    charge3Applet withoutFrame = new charge3Applet();
    // This applet has a stub but no enclosing frame, and init() must still build a model with the
    // starting force.
    withoutFrame.setStub(new AppletHost());
    withoutFrame.init();
    assertEquals(4,((charge3) withoutFrame._model).fabx,1e-9);
  }

  @Test public void exitDisposesWindows() {
    charge3 model = start();
    // Exit disposes every window, so the frame is no longer displayable.
    model._onExit();
    assertFalse(model._view.drawingFrame.isDisplayable());
  }

} // End of class
