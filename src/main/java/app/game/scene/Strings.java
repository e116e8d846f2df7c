package app.game.scene;

import c.b.a.t.i;
import java.util.Locale;

public class Strings {
    /**
     * Набор локализованных строк.
     */
    public i bundle;
    /**
     * The locale is fixed at construction; nothing here reloads the strings for another one.
     */
    public Strings(Locale locale) {
        bundle = c.b.a.t.i.a(a.b.c.c.e0.j.g.c("strings/strings"), locale, "UTF-8");
    }
}
