/*
 * Zero-size bounds that GameWorld.update steers toward a target and marks attached on arrival.
 */
package app.game.scene;

/**
 * Mostly a drawable object.
 */
public class Hook extends Bounds {

    public float targetX, targetY;
    public boolean attached = false;
    public Tagged anchor;

    public Hook(float x, float y, Tagged anchor) {
        super(x, y, 0, 0);
        this.anchor = anchor;
    }
}
