/* Plain stand-in for the engine's ApplicationAdapter: resize and render, which do nothing here. */
package com.badlogic.gdx;

public class ApplicationAdapter {
    public void resize(int width, int height) {
    }

    public void render() {
    }
}
