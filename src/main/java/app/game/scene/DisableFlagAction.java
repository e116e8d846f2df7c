package app.game.scene;

import c.b.a.t.k0.a_2;

public class DisableFlagAction extends a_2 {
    public final GameScreen screen;

    public DisableFlagAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Only hides the settings icon; canInteract is left unchanged.
        screen.showSettingsIcon = false;
    }
}
