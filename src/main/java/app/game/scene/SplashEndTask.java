package app.game.scene;

import c.b.a.t.k0.a_2;

/**
 * Ends the splash: when run, opens the language screen, state 10.
 */
public class SplashEndTask extends a_2 {
    public final GameScreen owner;

    public SplashEndTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screenState = 10;
    }
}
