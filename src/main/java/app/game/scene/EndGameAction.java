package app.game.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.Timer;

public class EndGameAction extends Timer.Task {
    public final GameScreen screen;
    public final boolean isFinal;

    public EndGameAction(GameScreen screen, boolean isFinal) {
        this.screen = screen;
        this.isFinal = isFinal;
    }
    @Override
    public void run() {
        // Only the final case changes the screen: state 4, input enabled, transition completed.
        // Otherwise only Gdx.app.exit() is called.
        if (isFinal) {
            screen.screenState = 4;
            screen.canInteract = true;
            screen.renderer.completeTransition();
        }
        else {
            Gdx.app.exit();
        }
    }
}
