package app.game.scene;

import app.game.scene.BaseLevel.Location;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A level object, drawn either from a single region or from a tile set.
 * Objects with a fall speed move to the left until they leave the screen.
 */
public class Debris extends Bounds {

    /**
     * Region of this object
     */
    public TextureRegion sprite = null;

    /**
     * Tiles of this object
     */
    public TileSet shape = null;
    public boolean gravityOn = false;
    public float fallSpeed = 0;
    public Location location = Location.HOUSE;
    /**
     * Holds the starting x, not a y value: the sprite constructor stores x here and reset() moves
     * x back to it.
     */
    public float startY = 0;


    public ItemListener listener = null;

    /**
     * Seconds accumulated by update(); reset() zeroes it only when a listener is set and the object
     * was inactive.
     */
    public float elapsed;

    public GameWorld.SpriteType kind;
    public boolean active;


    /**
     * The third and fourth Bounds arguments are the first tile's f and g divided by scale, so
     * shape needs at least one tile; a scale of 0 gives infinite values.
     */
    public Debris(float x, float y, float scale, TileSet shape, GameWorld.SpriteType kind, boolean gravityOn, float fallSpeed, Location location) {
        super(x, y, shape.tiles[0].regionWidth / scale, shape.tiles[0].regionHeight / scale);
        elapsed = 0;

        this.kind = kind;
        this.shape = shape;
        this.active = true;
        this.gravityOn = gravityOn;
        this.fallSpeed = fallSpeed;
        this.location = location;
    }

    /**
     * Any nonzero fallSpeed turns gravityOn on, including a negative one, although update() only
     * moves objects whose speed is positive.
     */
    public Debris(float x, float y, float scale, TextureRegion sprite, GameWorld.SpriteType kind, float fallSpeed, Location location) {
        super(x, y, sprite.regionWidth / scale, sprite.regionHeight / scale);
        startY = x;

        this.location = location;
        this.kind = kind;
        this.sprite = sprite;
        this.active = true;

        this.fallSpeed = fallSpeed;
        if (fallSpeed != 0) {
            gravityOn = true;
        }
    }

    /**
     * Always reactivates. The listener callback and the rewind of x run only when a listener is set and
     * the object had gone inactive.
     */
    public void reset() {
        if (listener != null && !active) {
            listener.onReset();
            elapsed = 0;

            if (fallSpeed > 0) {
                elapsed = 0;
                x = startY;
            }
        }

        active = true;
    }

    /**
     * Update timed and moving objects.
     * @param delta Time elapsed since last frame.
     */
    public void update (float delta) {
        // Accumulates even for objects that never move.
        elapsed += delta;

        if (fallSpeed > 0) {
            x -= delta * fallSpeed;

            // Deactivates once the whole width plus 5 units is past the left edge, e.g. width 10
            // deactivates at x below -15.
            if (x < 0 - width - 5) {
                active = false;
            }
        }
    }

    /**
     * Leaves fallSpeed at 0, so update() never moves this object.
     */
    public Debris(float x, float y, float width, float height, TileSet shape, GameWorld.SpriteType kind) {
        super(x, y, width, height);
        elapsed = 0;

        this.kind = kind;
        this.shape = shape;
        this.active = true;
    }

    public Debris(float x, float y, float width, float height, TileSet shape, GameWorld.SpriteType kind, boolean gravityOn) {
        super(x, y, width, height);
        elapsed = 0;

        this.kind = kind;
        this.shape = shape;
        this.active = true;
        this.gravityOn = gravityOn;
    }

    /**
     * elapsed keeps its field default of 0.
     */
    public Debris(float x, float y, float width, float height, TextureRegion sprite, GameWorld.SpriteType kind) {
        super(x, y, width, height);
        this.kind = kind;
        this.sprite = sprite;
        this.active = true;
    }
}
