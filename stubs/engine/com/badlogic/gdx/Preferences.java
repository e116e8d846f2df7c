/* Plain stand-in for the engine's Preferences. */
package com.badlogic.gdx;

/**
 * Empty here; libGDX's Preferences declares getters, putters and flush.
 */
public interface Preferences {
}
