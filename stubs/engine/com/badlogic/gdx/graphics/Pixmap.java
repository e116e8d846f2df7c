/* Plain stand-in for the engine's Pixmap: only its Format. */
package com.badlogic.gdx.graphics;

public class Pixmap {
    public enum Format {
        RGBA8888
    }
}
