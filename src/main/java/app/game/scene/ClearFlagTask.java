package app.game.scene;

/**
 * Clears the owner's skipAnimation flag when run.
 */
public class ClearFlagTask extends c.b.a.t.k0.a_2 {
    public final GameScreen owner;

    public ClearFlagTask(GameScreen owner) {
        super();
        this.owner = owner;
    }

    /**
     * Only clears the flag; nothing here sets it back to true.
     */
    @Override
    public void run() {
        owner.skipAnimation = false;
    }
}
