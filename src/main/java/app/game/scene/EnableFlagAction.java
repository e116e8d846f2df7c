/*
 * Timer task whose run sets the given screen's canInteract flag to true when the timer fires.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class EnableFlagAction extends Timer.Task {
    public final GameScreen screen;

    public EnableFlagAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.canInteract = true;
    }
}
