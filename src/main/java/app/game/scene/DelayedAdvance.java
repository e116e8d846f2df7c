package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class DelayedAdvance extends Timer.Task {
    public final HouseScene game;
    public final boolean restart;

    public DelayedAdvance(HouseScene houseScene, boolean restart) {
        game = houseScene;
        this.restart = restart;
    }

    /**
     * The transition starts at once; state 4 and re-enabling input happen in the second task
     * passed to Timer.schedule with 1.
     */
    @Override
    public void run() {
        game.game.renderer.pulse();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                game.applyState(4, restart);
                game.game.canInteract = true;
            }
        }, 1);
    }
}
