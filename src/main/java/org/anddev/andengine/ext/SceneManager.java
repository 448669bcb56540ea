/*
 * Manages the engine's current scene and the chain of scenes reached from it through X().
 * getLastScene walks to the end of that chain, setChildScene attaches a scene to that last scene
 * through a(), closeLastScene calls aa() on it, and backToScene keeps closing until a given scene
 * has been closed. setScene switches the engine's scene at once, unless the current scene is a
 * DialogHost. In that case it passes the dialog a SceneOutCallback carrying the new scene as its
 * dismiss callback, and sets transitioning so that later requests do nothing.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

public class SceneManager {
    private Engine engine;
    /**
     * Once set, setScene ignores requests while the current scene is a DialogHost.
     */
    boolean transitioning ;

    public SceneManager(Engine engine) {
        this.engine = engine;
    }

    /**
     * Walks from start through X() links. Returns true if target is met before the chain ends in
     * null.
     */
    private boolean isSceneInChain(Scene target, Scene start) {
        if (start == target) {
            return true;
        }

        if (start == null) {
            return false;
        }

        return isSceneInChain(target, start.X());
    }

    /**
     * An entering DialogHost gets its scene callback cleared after the engine switches to it.
     */
    final void enterScene(Scene scene) {
        this.engine.a(scene);
        AndLog.debug("SceneManager", "on scene in! scene= " + scene);
        if ((scene instanceof DialogHost)) {
            ((DialogHost) scene).setSceneCallback(null);
        }
    }

    private boolean containsScene(Scene scene) {
        return isSceneInChain(scene, this.engine.d());
    }

    /**
     * Returns null and closes nothing when W() of the last scene is null; backToScene uses that
     * null to stop.
     */
    public Scene closeLastScene() {
        Scene scene = getLastScene();
        if (scene.W() == null) {
            return null;
        }
        scene.aa();
        return scene;
    }


    public void setScene(Scene scene) {
        Scene current;
        if ((current = this.engine.d()) != null) {
            if ((current instanceof DialogHost)) {
                if (this.transitioning != true) {
                    this.transitioning = true;
                    AndLog.debug("SceneManager", "on scene out!scene=" + current);
                    ((DialogHost) current).setDismissCallback(new SceneOutCallback(this, scene));
                }
            }
            else {
                enterScene(scene);
            }
        }
        else {
            enterScene(scene);
        }
    }

    public void setChildScene(Scene scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        getLastScene().a(scene, modalDraw, modalUpdate, modalTouch);
    }

    /**
     * Requires the engine to have a current scene; with none, the first X() call throws
     * NullPointerException.
     */
    public Scene getLastScene() {
        Scene scene = this.engine.d();
        while (scene.X() != null) {
            scene = scene.X();
        }
        return scene;
    }


    /**
     * The target itself is closed too. For example, with a chain A, B, C, calling backToScene(B)
     * closes C and then B. The loop exits only once closeLastScene has returned the target, or has
     * returned null.
     */
    public void backToScene(Scene scene) {
        if (!containsScene(scene)) {
            // Checking the chain first keeps the loop from closing scenes in search of a target
            // that is not there.
            if(AndLog.DEBUG)AndLog.warn("SceneManager", "can not found pScene in scene list!Back failed!");
            return;
        }

        Scene active;
        while ((active = closeLastScene()) != scene && active != null)
            ;

    }
}
