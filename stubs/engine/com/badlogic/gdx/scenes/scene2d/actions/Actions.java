/* Plain stand-in for the engine's Actions: only alpha. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class Actions {
    /** An action that moves the actor's alpha to {@code alpha} over {@code duration} seconds. */
    public static AlphaAction alpha(float alpha, float duration, Interpolation interpolation) {
        // A new instance; libGDX takes one from a pool.
        return new AlphaAction(alpha, duration, interpolation);
    }
}
