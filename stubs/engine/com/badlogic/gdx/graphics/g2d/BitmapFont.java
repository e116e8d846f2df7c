/* Plain stand-in for the engine's BitmapFont: nothing is drawn; the texts drawn in the current frame are kept,
 * so that what the screen shows can be printed. */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class BitmapFont {
    /** Texts drawn since the frame began, in drawing order; the frame loop clears it. */
    public static final List<String> drawn = new ArrayList<>();

    /** The font's own cache. */
    public final BitmapFontCache cache = new BitmapFontCache(this);

    public void setColor(float r, float g, float b, float a) {
        cache.color.r = r;
        cache.color.g = g;
        cache.color.b = b;
        cache.color.a = a;
    }

    public void draw(SpriteBatch batch, GlyphLayout layout, float x, float y) {
        cache.clear();
        cache.addText(layout, x, y);
        cache.draw(batch);
    }
}
