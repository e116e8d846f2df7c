package app.game.scene;

import c.b.a.t.k0.a_2;

public class EnableFlagAction extends a_2 {
    public final GameScreen screen;

    public EnableFlagAction(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * Only turns input back on; no other flag is touched.
     */
    @Override
    public void run() {
        screen.canInteract = true;
    }
}
