/* Plain stand-in for the engine's SequenceAction: runs its actions one after another. */
package c.b.a.s.a.c;

import c.b.a.s.a.a_2;

public class b_2 extends a_2 {
    private final a_2[] actions;
    private int index;

    public b_2(a_2 first, a_2 second) {
        actions = new a_2[] {first, second};
    }

    @Override
    public boolean b(float delta) {
        while (index < actions.length) {
            if (!actions[index].b(delta)) {
                return false;
            }
            index++;
            delta = 0;
        }
        return true;
    }

    @Override
    public void d(c.b.a.s.a.b_2 actor) {
        super.d(actor);
        for (a_2 action : actions) {
            action.d(actor);
        }
    }
}
