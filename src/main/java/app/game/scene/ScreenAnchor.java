/*
 * An abstract GameWorld.Host fixed to one GameScreen, which its subclasses reach through the final
 * screen field.
 */
package app.game.scene;

/**
 * The host that a screen hands its world; the world reaches the screen through it when the hook
 * picks an object.
 */
public abstract class ScreenAnchor implements GameWorld.Host {
    public final GameScreen screen;

    public ScreenAnchor(GameScreen screen) {
        this.screen = screen;
    }
}
