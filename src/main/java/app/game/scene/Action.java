package app.game.scene;

/**
 * Unlike the a_2 tasks in this package, subclasses supply execute() rather than run().
 */
public abstract class Action {
    public abstract void execute();
}
