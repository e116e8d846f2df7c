/* Plain stand-in for the engine's BitmapFontCache. */
package c.b.a.p.q;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    /** The font. */
    public final b_2 a;
    /** Layouts taken from the pool. */
    public final c.b.a.t.a_2 d = new c.b.a.t.a_2();
    /** The font's colour. */
    public final c.b.a.p.a_2 f = new c.b.a.p.a_2(1.0F, 1.0F, 1.0F, 1.0F);

    private final List<d> layouts = new ArrayList<>();

    c_2(b_2 font) {
        a = font;
    }

    /** clear */
    public void b() {
        layouts.clear();
    }

    /** addText(layout, x, y) */
    public void a(d layout, float x, float y) {
        layouts.add(layout);
    }

    /** draw(batch): texts that are not fully transparent count as drawn. */
    public void c(m batch) {
        for (d layout : layouts) {
            if (layout.alpha > 0 && !layout.text.isEmpty()) {
                b_2.drawn.add(layout.text);
            }
        }
    }
}
