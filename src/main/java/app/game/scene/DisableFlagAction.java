/*
 * Timer task whose run only clears the given screen's showSettingsIcon flag, leaving its other
 * state untouched.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class DisableFlagAction extends Timer.Task {
    public final GameScreen screen;

    public DisableFlagAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.showSettingsIcon = false;
    }
}
