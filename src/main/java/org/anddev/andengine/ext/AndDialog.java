/*
 * Shows this container as a dialog. The six-argument a wraps it in the scene made by b(camera, x,
 * y), pushes that scene as a child scene of the scene manager and attaches a DialogTouchListener.
 * b() returns the manager to that scene and clears it. Every other show overload ends in that
 * six-argument a, and subclasses choose the wrapping scene type by overriding b(camera, x, y).
 */
package org.anddev.andengine.ext;

import com.cyvelix.bubblegame.guide.DialogListener;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

public class AndDialog extends AndviewContainer
{
  private final SceneManager sceneManager;
  private final Engine engine;
  /**
   * Scene of the current showing, or null while hidden; a non-null value here is how a repeated
   * show is detected.
   */
  private Scene scene;
  boolean modal = false;
  private DialogListener listener;
  private boolean shown = false;

  public AndDialog(SceneManager sceneManager, Engine engine)
  {
    this(sceneManager, engine, false, 0.0F, 0.0F);
  }

  public AndDialog(SceneManager sceneManager, Engine engine, boolean modal, float width, float height)
  {
    super(width, height);
    this.sceneManager = sceneManager;
    this.engine = engine;
    this.modal = modal;
  }
  /**
   * Shows the dialog centred, passing false, false and true as the three modal flags.
   */
  public Scene a(Camera camera) {
    return a(camera, false, false, true);
  }
  public Scene a(Camera camera, float x, float y) {
    return a(camera, x, y, false, false, true);
  }

  public Scene a(Camera camera, float x, float y, boolean modalDraw, boolean modalUpdate, boolean modalTouch)
  {
    // a dialog that is still shown is dismissed before it is shown again
    if (this.scene != null) {
      AndLog.warn("AndDialog", "Dialog is allready shown! Not show again!");
      b();
    }
    this.scene = b(camera, x, y);
    // The three flags go to setChildScene unchanged, and modalTouch is also handed to the
    // DialogTouchListener below.
    this.sceneManager.setChildScene(this.scene, modalDraw, modalUpdate, modalTouch);
    this.shown = true;

    this.scene
      .a(new DialogTouchListener(this, modalTouch));
    // The listener's onShown() runs only after the scene is pushed and the shown flag is set.
    if (this.listener != null) {
      this.listener.onShown();
    }
    return this.scene;
  }

  /**
   * Example: if camera.i() returns 480 and this dialog's width c() is 200, x becomes (480 - 200) /
   * 2 = 140; y is derived the same way from j() and d().
   */
  public Scene a(Camera camera, boolean modalDraw, boolean modalUpdate, boolean modalTouch)
  {
    // centred on the camera
    return a(camera, (camera.i() - c()) / 2.0F, (camera.j() - d()) / 2.0F, modalDraw, modalUpdate, modalTouch);
  }

  protected Scene b(Camera camera, float x, float y)
  {
    return new CameraSceneWrapper(this, this, camera, x, y);
  }

  /**
   * The listener's onHidden runs only after the scene and the flag are cleared, so a k() call made
   * from it returns false.
   */
  public void b()
  {
    this.sceneManager.backToScene(this.scene);
    this.scene = null;
    this.shown = false;
    if (this.listener != null)
      this.listener.onHidden();
  }

  public boolean k()
  {
    return this.shown;
  }
}
