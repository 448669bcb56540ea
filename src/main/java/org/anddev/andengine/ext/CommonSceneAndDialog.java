/*
 * Shows the dialog in a plain CommonSceneWrapper instead of a camera scene; the camera passed to b
 * is not used.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

public class CommonSceneAndDialog extends AndDialog
{
  public CommonSceneAndDialog(SceneManager sceneManager, Engine engine)
  {
    super(sceneManager, engine);
  }

  @Override
  protected Scene b(Camera camera, float x, float y)
  {
    return new CommonSceneWrapper(this, this, x, y);
  }
}
