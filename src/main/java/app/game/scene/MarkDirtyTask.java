/*
 * A timer task whose only effect is to set owner.canInteract to true when it fires.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class MarkDirtyTask extends Timer.Task {
    public final GameScreen owner;

    public MarkDirtyTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.canInteract = true;
    }
}
