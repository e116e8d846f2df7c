/* Plain stand-in for the engine's Interpolation. */
package com.badlogic.gdx.math;

public class Interpolation {
    /** Linear, clamped to 0..1. */
    public static final Interpolation linear = new Interpolation();

    public float apply(float t) {
        // Clamps; libGDX's linear returns t unchanged.
        return Math.max(0.0F, Math.min(1.0F, t));
    }
}
