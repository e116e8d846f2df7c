/* Plain stand-in for the engine's GlyphLayout: a fixed advance for every character. */
package c.b.a.p.q;

public class d {
    /** Pixels a character. */
    public static final float ADVANCE = 16.0F;

    /** width */
    public float b;
    String text = "";
    float alpha = 1.0F;

    /** setText(font, text), in the font's colour. */
    public void c(b_2 font, String text) {
        d(font, text, 0, text.length(), font.c_4.f, 0.0F, 8, false, null);
    }

    /** setText(font, text, start, end, color, targetWidth, halign, wrap, truncate) */
    public void d(b_2 font, String text, int start, int end, c.b.a.p.a_2 color, float targetWidth, int halign, boolean wrap, String truncate) {
        this.text = text.substring(start, end);
        this.alpha = color.a;
        b = this.text.length() * ADVANCE;
    }
}
