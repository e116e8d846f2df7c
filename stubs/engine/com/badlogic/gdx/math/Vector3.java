/* Plain stand-in for the engine's Vector3. */
package com.badlogic.gdx.math;

public class Vector3 {
    /** x, y, z */
    public float x, y, z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
