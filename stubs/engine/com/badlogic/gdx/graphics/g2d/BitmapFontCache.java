/* Plain stand-in for the engine's BitmapFontCache. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;
import java.util.List;

public class BitmapFontCache {
    /** The font. */
    public final BitmapFont font;
    /** Layouts taken from the pool. */
    public final Array pooledLayouts = new Array();
    /** The font's colour. */
    public final Color color = new Color(1.0F, 1.0F, 1.0F, 1.0F);

    private final List<GlyphLayout> layouts = new ArrayList<>();

    BitmapFontCache(BitmapFont font) {
        this.font = font;
    }

    public void clear() {
        layouts.clear();
    }

    public void addText(GlyphLayout layout, float x, float y) {
        // x and y are ignored; libGDX's addText places the glyph vertices at that position.
        layouts.add(layout);
    }

    /** Texts that are not fully transparent count as drawn. */
    public void draw(SpriteBatch batch) {
        for (GlyphLayout layout : layouts) {
            if (layout.alpha > 0 && !layout.text.isEmpty()) {
                BitmapFont.drawn.add(layout.text);
            }
        }
    }
}
