/*
 * A timer task that moves the owner to screen state 9, reverses the pulse direction, and then
 * renders once.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class ResetTask extends Timer.Task {
    public final GameScreen owner;

    public ResetTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screenState = 9;
        owner.togglePulseDirection();
        owner.renderer.render();
    }
}
