package app.game.scene;

import app.game.scene.BaseLevel.Location;
import com.badlogic.gdx.audio.Sound;

/**
 * The player state, in terms of position and context.
 * Does not hold the level state though. Only player.
 */
public class Player extends Bounds {

    public float targetX, targetY; // Where do we need to go.
    public float lastX, lastY; // The last requested point.
    /**
     * x around which the landing zone sits; setState() changes it together with reach.
     */
    public int threshold = 108;
    public int state; // Player state
    public Location location = Location.HOUSE;
    public boolean facingRight = true;

    public float minHeight = 8;
    public float slideRange = 14.4f;
    public float reach = 40.0f;
    public float idleTime = 0; // Time since the last target change or stop.
    public int jumpState = 1;
    public GameAssets assets;


    /**
     * Instance on player at the given level position.
     * @param x
     * @param y
     * @param assets
     */
    public Player(float x, float y, GameAssets assets) {
        super(x, y, 0.352f, 0.836f);

        state = 0;
        this.assets = assets;

        // resetJump() calls assets.snowSound.stop(), so assets must not be null.
        resetJump();
    }

    public float getSpeedFactor() {
        float speedFactor;
        // With defaults (minHeight 8, slideRange 14.4): y=0 gives 1, y=4 gives about 0.72, and any
        // y of 8 or more gives about 0.44.
        speedFactor = 1 - Math.min(y, minHeight) / slideRange;
        if (speedFactor < 0.1)
            speedFactor = 0.1f;

        // In the landing zone, states 2 and 3 replace the height-based factor with fixed values.
        if (isLandingOn() && state == 2) {
            speedFactor = 0.36f;
        }
        else if (isLandingOn() && state == 3) {
            speedFactor = 0.45f;
        }

        return speedFactor;
    }


    public boolean isLandingOn() {
        // Open interval: with threshold 108, x must lie in (103, 113) and y must exceed minHeight
        // + 1, i.e. 9.
        if (x > threshold - 5 && x < threshold + 5) {
            if (y > minHeight + 1) {
                return true;
            }
        }

        return false;
    }

    public void setLocation (Location location) {
        this.location = location;

        if (location == Location.HOUSE) {
            // 576 / 40 = 14.4 here and 720 / 40 = 18 below; minHeight is 8 in both modes.
            slideRange = 576.0f / 40.0f;
            minHeight = 8;
        }
        else {
            slideRange = 720.0f / 40;
            minHeight = 8;
        }
    }

    /**
     * Any other state, including 0, keeps the previous threshold and reach.
     */
    public void setState (int state) {
        this.state = state;
        if (state == 1) {
            threshold = 108;
            reach = 40.0f;
        }
        else if (state == 2) {
            threshold = 54;
            reach = 30.0f;
        }
        else if (state == 3) {
            threshold = 104;
            reach = 25.0f;
        }
    }

    /**
     * Set where the player should move
     * @param x
     * @param y
     */
    public void updateTarget(float x, float y) {
        boolean onGround = false;
        // In state 0 the zone logic is skipped, so the target is always clamped below.
        if (state > 0) {
            // Standing at the threshold of the current state
            if (this.x > threshold - 5 && this.x < threshold + 5) {
                this.lastY = y;

                float reachY = y > reach ? reach : y; // Limited by the reach of the current state

                onGround = true;
                if (this.y >= minHeight + 1) {
                    // Above the minimum height
                    if (reachY < minHeight) {
                        this.targetX = threshold;
                        this.targetY = reachY;
                        this.lastX = this.targetX;
                        this.lastY = reachY;
                    } else if (x > threshold - 30 && x < threshold + 30) {
                        this.lastX = x;
                        this.targetX = threshold;
                        this.targetY = reachY;
                    }
                } else if (!(reachY < minHeight + 1) && x > threshold - 10 && x < threshold + 10) {
                    // Going up from below the minimum height
                    this.targetX = threshold;
                    this.targetY = reachY;
                    this.lastX = this.targetX;
                } else {
                    onGround = false;
                }
            }
        }

        if (!onGround) {
            // Proceed where user wants us to go
            this.lastX = x;
            this.lastY = y;
            // HOUSE caps y at 0.3x - 5, e.g. x=50 gives 10; the minHeight cap then lowers it to 8.
            // lastX and lastY keep the unclamped request.
            if (location == Location.HOUSE) {
                float limit = 0.3f * x - 5;
                if (y > limit) {
                    y = limit;
                }
            }

            y = y > minHeight ? minHeight : y;
            this.targetX = x;
            this.targetY = y;
        }

        idleTime = 0;
        if (isLandingOn()) {
            jumpState = 3;
        }
        else {
            jumpState = 0;
            Sound music = assets.snowSound;
            // Music is restarted only when sound is on, but resetJump() stops it either way.
            if (SaveManager.instance.data.musicOn) {
                music.stop();
                music.play(0.2f);
                music.loop(0.2f);
            }
        }
    }

    /**
     * final because the constructor calls it, so a subclass cannot override it. 1, 2 and 4 are the
     * values GameWorld treats as standing still.
     */
    public final void resetJump() {
        idleTime = 0;
        if (isLandingOn()) {
            jumpState = 4;
        }
        else {
            if (this.lastY > this.y) {
                jumpState = 2;
            }
            else {
                jumpState = 1;
            }
        }

        assets.snowSound.stop();
    }
}
