package app.game.scene;

import c.b.a.t.k0.a_2;

/**
 * When run, only sets the owner's screen state to 1.
 */
public class SetStateOneTask extends a_2 {
    public final GameScreen owner;

    public SetStateOneTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screenState = 1;
    }
}
