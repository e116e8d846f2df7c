/* Plain stand-in for the engine's InputProcessor: screen pixels, y down. */
package com.badlogic.gdx;

/**
 * Only touchDown here; libGDX's interface also has key, touchUp, drag and scroll methods.
 */
public interface InputProcessor {
    boolean touchDown(int screenX, int screenY, int pointer, int button);
}
