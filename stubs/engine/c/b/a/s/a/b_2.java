/* Plain stand-in for the engine's scene2d Actor: its actions and its colour. */
package c.b.a.s.a;

public class b_2 {
    /** actions */
    public final c.b.a.t.a_2 a = new c.b.a.t.a_2();
    /** colour */
    public final c.b.a.p.a_2 b = new c.b.a.p.a_2(1.0F, 1.0F, 1.0F, 1.0F);

    /** clearActions */
    public void b() {
        for (int i = a.b - 1; i >= 0; i--) {
            ((a_2) a.h(i)).d(null);
        }
        a.clear();
    }

    /** addAction */
    public void a(a_2 action) {
        action.d(this);
        a.a(action);
    }
}
