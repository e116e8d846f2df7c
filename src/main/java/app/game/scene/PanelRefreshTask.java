/*
 * A timer task that calls the owner's renderer once when it fires and changes no other state.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class PanelRefreshTask extends Timer.Task {
    public final GameScreen owner;

    public PanelRefreshTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.render();
    }
}
