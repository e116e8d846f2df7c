/* Plain stand-in for the engine's GlyphLayout: a fixed advance for every character. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class GlyphLayout {
    /** Pixels a character. */
    public static final float ADVANCE = 16.0F;

    public float width;
    String text = "";
    float alpha = 1.0F;

    /** setText(font, text), in the font's colour. */
    public void setText(BitmapFont font, String text) {
        setText(font, text, 0, text.length(), font.cache.color, 0.0F, 8, false, null);
    }

    public void setText(BitmapFont font, String text, int start, int end, Color color, float targetWidth, int halign, boolean wrap, String truncate) {
        this.text = text.substring(start, end);
        this.alpha = color.a;
        // libGDX measures real glyphs and honours wrap and truncate; here every character is 16
        // wide.
        width = this.text.length() * ADVANCE;
    }
}
