/*
 * A timer task that only sets owner.screenState to 1 when it fires.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class SetStateOneTask extends Timer.Task {
    public final GameScreen owner;

    public SetStateOneTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screenState = 1;
    }
}
