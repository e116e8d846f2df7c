package app.game.scene;

import c.b.a.t.k0;
import c.b.a.t.k0.a_2;

public class DelayedAdvance extends a_2 {
    public final HouseScene game;
    public final boolean restart;

    public DelayedAdvance(HouseScene houseScene, boolean restart) {
        game = houseScene;
        this.restart = restart;
    }

    /**
     * The transition starts at once; state 4 and re-enabling input happen in the second task
     * passed to k0.b with 1.
     */
    @Override
    public void run() {
        game.game.renderer.pulse();
        k0.b(new a_2() {
            @Override
            public void run() {
                game.applyState(4, restart);
                game.game.canInteract = true;
            }
        }, 1);
    }
}
