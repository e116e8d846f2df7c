/* Plain stand-in for the engine's fill resolution strategy: the game view fills its parent. */
package com.badlogic.gdx.backends.android.surfaceview;

public class FillResolutionStrategy {
}
