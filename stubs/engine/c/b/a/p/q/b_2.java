/* Plain stand-in for the engine's BitmapFont: nothing is drawn; the texts drawn in the current frame are kept,
 * so that what the screen shows can be printed. */
package c.b.a.p.q;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** Texts drawn since the frame began, in drawing order; the frame loop clears it. */
    public static final List<String> drawn = new ArrayList<>();

    /** The font's own cache. */
    public final c_2 c_4 = new c_2(this);

    /** setColor */
    public void m(float r, float g, float b, float a) {
        c_4.f.r = r;
        c_4.f.g = g;
        c_4.f.b = b;
        c_4.f.a = a;
    }

    /** draw(batch, layout, x, y) */
    public void f(m batch, d layout, float x, float y) {
        c_4.b();
        c_4.a(layout, x, y);
        c_4.c(batch);
    }
}
