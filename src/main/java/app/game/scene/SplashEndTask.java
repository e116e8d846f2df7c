/*
 * A libGDX Timer task whose run does one thing: it sets its owner screen's screenState to 10.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

/**
 * Ends the splash: when run, opens the language screen, state 10.
 */
public class SplashEndTask extends Timer.Task {
    public final GameScreen owner;

    public SplashEndTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screenState = 10;
    }
}
