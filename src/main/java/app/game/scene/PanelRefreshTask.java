package app.game.scene;

import c.b.a.t.k0.a_2;

/**
 * When run, only redraws the owner's renderer; no state changes.
 */
public class PanelRefreshTask extends a_2 {
    public final GameScreen owner;

    public PanelRefreshTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.render();
    }
}
