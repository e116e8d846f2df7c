package app.game.scene;

import c.b.a.t.k0.a_2;

public class MarkDirtyTask extends a_2 {
    public final GameScreen owner;

    public MarkDirtyTask(GameScreen owner) {
        this.owner = owner;
    }

    /**
     * Only sets canInteract to true; no other field changes.
     */
    @Override
    public void run() {
        owner.canInteract = true;
    }
}
