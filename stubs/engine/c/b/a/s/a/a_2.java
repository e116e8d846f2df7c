/* Plain stand-in for the engine's scene2d Action. */
package c.b.a.s.a;

public abstract class a_2 {
    protected b_2 actor;

    /** act(delta): true once the action is done. */
    public abstract boolean b(float delta);

    /** setActor */
    public void d(b_2 actor) {
        this.actor = actor;
    }
}
