/* Plain stand-in for the engine's orthographic camera: a position and a matrix holder; no GL. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class Camera {
    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();

    /**
     * Does nothing here; libGDX recomputes the projection, view and combined matrices.
     */
    public void update() {
    }
}
