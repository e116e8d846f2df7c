/* Plain stand-in for the engine's Scaling. */
package com.badlogic.gdx.utils;

public enum Scaling {
    fit
}
