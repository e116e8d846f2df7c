package app.game.scene;

import c.b.a.t.k0.a_2;

public class EndGameAction extends a_2 {
    public final GameScreen screen;
    public final boolean isFinal;

    public EndGameAction(GameScreen screen, boolean isFinal) {
        this.screen = screen;
        this.isFinal = isFinal;
    }
    @Override
    public void run() {
        // Only the final case changes the screen: state 4, input enabled, transition completed.
        // Otherwise only c_4.c() is called.
        if (isFinal) {
            screen.screenState = 4;
            screen.canInteract = true;
            screen.renderer.completeTransition();
        }
        else {
            a.b.c.c.e0.j.c_4.c();
        }
    }
}
