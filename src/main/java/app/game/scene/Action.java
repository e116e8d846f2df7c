package app.game.scene;

/**
 * Unlike the Timer.Task tasks in this package, subclasses supply execute() rather than run().
 */
public abstract class Action {
    public abstract void execute();
}
