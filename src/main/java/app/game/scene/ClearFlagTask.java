/*
 * A libGDX timer task that, when it fires, sets skipAnimation back to false on the GameScreen
 * passed to its constructor.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;

public class ClearFlagTask extends Timer.Task {
    public final GameScreen owner;

    public ClearFlagTask(GameScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.skipAnimation = false;
    }
}
