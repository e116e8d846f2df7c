/* Plain stand-in for the engine's Game: the application listener that the frame loop creates, resizes and renders. */
package com.badlogic.gdx;

public class Game {
    public void create() {
    }

    public void resize(int width, int height) {
    }

    public void render() {
    }
}
